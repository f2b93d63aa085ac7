/*
 * Holds shared steps that bring a test from launch to a card of the main feed, plus view-tree
 * searches the map tests reuse. open starts the host, saves a sign-in, grants location and
 * launches the app's launcher intent. It skips the splash once its countdown shows, then hands
 * over to tap. tap waits for the feed pager, jumps to the card and clicks its tag. find walks a
 * view tree depth first, and row climbs from a matching text up to the list item that holds it.
 */
package com.evravia.map

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evravia.ai.login.SplashActivity
import com.evravia.ai.main.MainActivity
import com.evravia.ai.main.adapter.HomeViewPagerAdapter
import com.tugugu.www.R
import org.robolectric.Shadows.shadowOf
import support.AppHost
import support.AppRun
import support.SignedIn

/** A signed-in user who allowed location, on the feed: its cards are Lakeside Garden (0) and Old Town Museum (1). */
object Feed {
    fun open(position: Int): AppRun {
        val app = AppHost.start()
        SignedIn.save()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val run = AppRun()
        run.start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Waiting for a text starting with "Skip(" makes sure the countdown is showing before the
        // skip button is pressed.
        run.runUntil { run.top() is SplashActivity && run.visibleTexts().any { it.startsWith("Skip(") } }
        run.top()!!.findViewById<View>(R.id.skip).performClick()
        return tap(run, position)
    }

    /** Taps the card's entry on the feed of the main screen. */
    fun tap(run: AppRun, position: Int): AppRun {
        run.runUntil { run.top() is MainActivity && feed(run) != null }
        val pager = feed(run)!!
        run.runUntil {
            // The feed goes back to its first card each time its data comes, which may be after it first shows. A jump,
            // not a smooth scroll: one still posted when the feed goes back would scroll from there across the
            // endless feed.
            if (pager.currentItem != position) pager.setCurrentItem(position, false)
            // ViewPager2 keeps its pages in a RecyclerView as its first child. The holder is null
            // until that page is bound, so the wait retries until the tag's click returns true.
            val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
            (holder as? HomeViewPagerAdapter.ViewHolder)?.binding?.tag?.performClick() == true
        }
        return run
    }

    private fun feed(run: AppRun): ViewPager2? = find(run.top()!!.window.decorView) {
        // The count above one passes over a pager with this adapter that has not yet got its
        // cards.
        it is ViewPager2 && it.adapter is HomeViewPagerAdapter && it.adapter!!.itemCount > 1
    } as ViewPager2?

    fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        // Children are searched in order and the first hit wins, so a match on the view itself, or
        // on an earlier sibling's subtree, is returned first.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The shown row of a list that shows this text. */
    fun row(root: View, text: String): View? {
        var view: View = find(root) { it is TextView && it.isShown && it.text.toString() == text } ?: return null
        // Climbs until the direct parent is a RecyclerView, which yields that list's item view. A
        // text outside any list returns null once the parent chain runs out.
        while (view.parent !is RecyclerView) view = view.parent as? View ?: return null
        return view
    }

    /** Taps the row of a list that shows this text. */
    fun tapRow(root: View, text: String): Boolean = row(root, text)?.performClick() == true
}
