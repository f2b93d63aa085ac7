/*
 * Builds the rows of a lettered list. fill turns the entities into a flat rows list of headers and
 * entries, and records each header's side-bar letter in headerLetters, keyed by row position. The
 * constructor and update both call it, and the adapter overrides and side-bar lookups only read
 * those two structures. Popular entries appear twice: once in the popular section and again under
 * their own letter, because the letter grouping uses the whole list.
 */
package com.evravia.ai.login.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evravia.map.interfaces.LetterInterface
import java.util.Locale

/**
 * Lists entries under letter headers: first the popular entries (by popularity) under
 * specialLetter, then every entry sorted by English name under the upper-case first letter of that
 * name, and names that do not start with a letter under "#". Subclasses create and bind the two
 * kinds of rows.
 */
abstract class CountryCodeLetterAdapter<VH : RecyclerView.ViewHolder>(
    context: Context,
    entities: List<LetterInterface>?,
    private val specialLetter: String
) : RecyclerView.Adapter<VH>() {

    /** Each row: a LetterEntity header or a LetterInterface entry. */
    private val rows = mutableListOf<Any>()

    /** The side-bar letter of each header row, by row position. */
    private val headerLetters = mutableMapOf<Int, String>()

    init {
        // Runs before any subclass initializer, which is possible only because fill calls no
        // abstract method.
        fill(entities)
    }

    abstract fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun onBindHolder(holder: VH, entity: LetterInterface?, position: Int)
    abstract fun onBindLetterHolder(holder: VH, entity: LetterEntity?, position: Int)

    fun update(entities: List<LetterInterface>?) {
        fill(entities)
        // The whole list is rebuilt, so every row is redrawn.
        notifyDataSetChanged()
    }

    private fun fill(entities: List<LetterInterface>?) {
        rows.clear()
        headerLetters.clear()
        // A null list gives no rows and no headers.
        val list = entities ?: emptyList()
        // Only popular == true counts; a null popularity sorts as 0, ahead of 1 and up.
        val popular = list.filter { it.popular == true }.sortedBy { it.popularity ?: 0 }
        if (popular.isNotEmpty()) {
            // The header shows the whole specialLetter and the side bar uses only its first
            // character; e.g. "★ Hot" shows that text, with "★" as its letter.
            addHeader(specialLetter, specialLetter.take(1))
            rows.addAll(popular)
        }
        // The comparator puts "#" last (false sorts before true) and orders the rest
        // alphabetically: keys B, #, A become A, B, #.
        list.groupBy { letterOf(it) }
            .toSortedMap(compareBy<String> { it == "#" }.thenBy { it })
            .forEach { (letter, group) ->
                addHeader(letter, letter)
                // Names are compared in upper case so case does not matter; entries with no
                // English name sort first.
                rows.addAll(group.sortedBy { it.englishName?.uppercase(Locale.getDefault()) })
            }
    }

    private fun addHeader(text: String, letter: String) {
        // The key is the position the header is about to take, since it is read before the add.
        headerLetters[rows.size] = letter
        rows.add(LetterEntity(text))
    }

    private fun letterOf(entity: LetterInterface): String {
        val first = entity.englishName?.trim()?.firstOrNull()?.uppercaseChar()
        // Null, blank, digit-led or non-Latin names, and accented letters outside A-Z, all fall
        // under "#".
        return if (first != null && first in 'A'..'Z') first.toString() else "#"
    }

    /** The letters A to Z that have a header, in list order, for the side bar. */
    fun getEntityList(): List<String> =
        headerLetters.entries.sortedBy { it.key }.map { it.value }
            .filter { it.length == 1 && it[0] in 'A'..'Z' && it != specialLetter.take(1) }

    /** Row position of the header of letter, or -1 when the list has none. */
    fun getLetterPosition(letter: String): Int =
        headerLetters.entries.sortedBy { it.key }.firstOrNull { it.value == letter }?.key ?: -1

    /** Side-bar letter of the section that holds position, or null outside the list. */
    fun getLetter(position: Int): String? =
        headerLetters.entries.filter { it.key <= position }.maxByOrNull { it.key }?.value

    /**
     * Header rows are LetterEntity; every other row is an entry.
     */
    override fun getItemViewType(position: Int): Int =
        if (rows[position] is LetterEntity) TYPE_LETTER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == TYPE_LETTER) onCreateLetterHolder(parent, viewType) else onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A row that is not LetterInterface reaches onBindHolder as null.
        when (val row = rows[position]) {
            is LetterEntity -> onBindLetterHolder(holder, row, position)
            else -> onBindHolder(holder, row as? LetterInterface, position)
        }
    }

    override fun getItemCount(): Int = rows.size

    companion object {
        const val TYPE_LETTER = 0
        const val TYPE_ITEM = 1
    }
}
