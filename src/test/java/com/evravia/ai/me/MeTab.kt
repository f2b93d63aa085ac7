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

/** A signed-in user on the main screen's Me tab, as the splash leaves them. */
object MeTab {
    fun open(): AppRun {
        SignedIn.save()
        AppHost.start()
        val run = AppRun()
        run.start(MainActivity::class.java).findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = R.id.navigation_me
        return run.runUntil { "Traveller Lin" in run.visibleTexts() }
    }
}

/** Clicks the view of the top activity (or of its last open dialog) and lets the app run. */
fun AppRun.click(id: Int, inDialog: Boolean = false): AppRun {
    val root = if (inDialog) dialogs().last().window!!.decorView else top()!!.window.decorView
    root.findViewById<View>(id).performClick()
    return run(300)
}

/** The shown texts under a view. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOfNotNull(text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The list row (a child of a RecyclerView under this view) that shows the text. */
fun View.row(text: String): View = findRow(text) ?: error("no row shows $text: ${texts()}")

private fun View.findRow(text: String): View? = when (this) {
    is RecyclerView -> (0 until childCount).map(::getChildAt).firstOrNull { text in it.texts() }
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findRow(text) }
    else -> null
}
