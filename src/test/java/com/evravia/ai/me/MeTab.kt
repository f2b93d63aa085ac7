/*
 * Helpers for the Me tab tests. MeTab.open saves a session and starts MainActivity directly,
 * without the splash, then selects the Me item and waits for the nickname. grid, click, row and
 * texts find and press views by their text or id, and requests and photoFile give tests what the
 * backend received and a file for the picture selector to return.
 */
package com.evravia.ai.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evravia.ai.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tugugu.www.R
import support.AppHost
import support.AppRun
import support.SignedIn
import java.io.File

/** A signed-in user on the main screen's Me tab, as the splash leaves them. */
object MeTab {
    fun open(): AppRun {
        SignedIn.save()
        AppHost.start()
        val run = AppRun()
        // start returns the activity, so its bottom navigation is switched at once.
        run.start(MainActivity::class.java).findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = R.id.navigation_me
        // The nickname showing means the profile has loaded.
        return run.runUntil { "Traveller Lin" in run.visibleTexts() }
    }
}

/** Opens an entry of the Me tab's grid by its name. */
fun AppRun.grid(name: String): AppRun {
    top()!!.window.decorView.row(name).performClick()
    return run(300)
}

/** The requests the backend stand-in got with this method and path. */
fun requests(method: String, path: String) = AppHost.backend.requests().filter { it.method() == method && it.path() == path }

/** A photo file on the device, as the gallery would hand it. */
fun photoFile() = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

/** Clicks the view of the top activity (or of its last open dialog) and lets the app run. */
fun AppRun.click(id: Int, inDialog: Boolean = false): AppRun {
    // last() takes the dialog opened most recently and throws when none is open.
    val root = if (inDialog) dialogs().last().window!!.decorView else top()!!.window.decorView
    root.findViewById<View>(id).performClick()
    return run(300)
}

/** The shown texts under a view. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    // Blank texts are dropped, so empty labels never enter the list.
    this is TextView -> listOfNotNull(text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The innermost list row (a child of a RecyclerView under this view) that shows the text. */
fun View.row(text: String): View = findRow(text) ?: error("no row shows $text: ${texts()}")

/**
 * In a RecyclerView the first child showing the text is taken and searched again for a deeper list
 * row, falling back to that child, so nested lists give their innermost row; plain views never
 * match.
 */
private fun View.findRow(text: String): View? = when (this) {
    is RecyclerView -> (0 until childCount).map(::getChildAt).firstOrNull { text in it.texts() }?.let { it.findRow(text) ?: it }
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findRow(text) }
    else -> null
}
