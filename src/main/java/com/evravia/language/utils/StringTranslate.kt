/*
 * Loads translated strings and string arrays from a downloaded strings.xml in the stored
 * language's translate cache folder and serves them by key. Each map is filled lazily by the first
 * lookup that finds it empty, and resetLanguage empties both, so the next lookup rereads the file.
 * Parsing is regex-based: single strings are read line by line, and arrays are read from the whole
 * file text.
 */
package com.evravia.language.utils

import android.text.Html
import com.ai.utils.context.GlobalContext
import com.ai.utils.db.MMKVUtil
import com.ai.utils.file.FileUtil
import java.io.File
import java.util.regex.Pattern

object StringTranslate {

    private val strings = mutableMapOf<String, String>()

    //simple xml return stringarray types only
    private val stringArrays = mutableMapOf<String, List<String>>()

    private fun initStrings() {
        // Nothing loads until the global context is ready. A missing file leaves both maps empty,
        // so every lookup retries the read.
        if (GlobalContext.inited()) {
            // Lazy match: the name ends at its own closing quote.
            val pntName = Pattern.compile("name=\".+?\"")
            // This pattern is greedy, so a line's value runs from its first '>' to its last
            // </string>.
            val pntValue = Pattern.compile(">.+</string>")
            // (?s) lets an array body span lines, and the lazy body stops at the first closing
            // tag.
            val pntStringArr = Pattern.compile("<string-array[^>]*>(?s)(.*?)</string-array>")
            val pntItem = Pattern.compile("<item>(.+?)</item>")
            val language = MMKVUtil.getLanguage() ?: ""
            val stringsFile = File(FileUtil.getDownloadTranslateCacheDir(language), "strings.xml")
            if (stringsFile.exists()) {
                //plain text
                stringsFile.inputStream().use {
                    it.bufferedReader().use { reader ->
                        reader.readLines().forEach { line ->
                            val mName = pntName.matcher(line)
                            val name = if (mName.find()) {
                                val text = mName.group()
                                // Drops the 6-character prefix name=" and the closing quote, so
                                // name="title" gives title.
                                text.substring(6, text.length - 1)
                            } else {
                                ""
                            }
                            val mValue = pntValue.matcher(line)
                            val value = if (mValue.find()) {
                                val text = mValue.group()
                                // Drops the leading '>' and the 9-character </string>, so
                                // >Hi</string> gives Hi.
                                text.substring(1, text.length - 9)
                            } else {
                                ""
                            }
                            // Lines lacking either a name or a value are skipped, and a repeated
                            // name keeps its last value.
                            if (name.isNotEmpty() && value.isNotEmpty()) {
                                // Entities and tags are decoded, and a literal backslash-n becomes
                                // a real newline.
                                strings[name] = Html.fromHtml(value).toString().replace("\\n", "\n")
                            }
                        }
                    }
                }
                //stringarray
                stringsFile.inputStream().use {
                    it.bufferedReader().use { reader ->
                        val text = reader.readText()
                        val mArr = pntStringArr.matcher(text)
                        while (mArr.find()) {
                            val group = mArr.group()
                            val items = mutableListOf<String>()
                            // The first name attribute inside the block names the array.
                            val mName = pntName.matcher(group)
                            val name = if (mName.find()) {
                                val name = mName.group()
                                name.substring(6, name.length - 1)
                            } else {
                                ""
                            }
                            val mItems = pntItem.matcher(group)
                            while (mItems.find()) {
                                val value = mItems.group()
                                // Item text is kept raw, without the HTML decoding applied to
                                // single strings.
                                val item = value.replace("<item>", "").replace("</item>", "")
                                items.add(item)
                            }
                            if (name.isNotEmpty() && items.isNotEmpty()) {
                                stringArrays[name] = items
                            }
                        }
                    }
                }
            }
        }
    }

    fun getString(key: String?): String? {
        if (key == null) return null
        // An empty map triggers a full reread of both maps, which also happens when the file
        // simply has no strings.
        if (strings.isEmpty()) initStrings()
        return strings[key]
    }

    fun getStringArray(key: String?): Array<String>? {
        if (key == null) return null
        if (stringArrays.isEmpty()) initStrings()
        // Returns a fresh array copy, or null when the key has no array.
        return stringArrays[key]?.toTypedArray()
    }

    /**
     * After clearing, the next lookup loads the file for whichever language is stored at that
     * moment.
     */
    fun resetLanguage() {
        strings.clear()
        stringArrays.clear()
    }
}
