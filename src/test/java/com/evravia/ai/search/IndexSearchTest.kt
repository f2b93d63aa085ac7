/*
 * Tests the search screen reached from the main screen's recommended tab: typed searches and their
 * history, the scope tabs and what their results open, and hot words and the empty search.
 * openSearch signs in and starts from the launcher intent through the splash screen. search()
 * types a term and waits until a new /search request for it is recorded, which is how later steps
 * know that results were asked for. searched() decodes the recorded queries so that checks can
 * match plain text.
 */
package com.evravia.ai.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evravia.ai.hotel.HotelActivity
import com.evravia.ai.login.SplashActivity
import com.evravia.ai.main.MainActivity
import com.evravia.map.BaiduMapActivity
import com.google.android.material.tabs.TabLayout
import com.tugugu.www.R
import com.zl.recyclerviewext.BaseRvAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppRun
import support.AppTest
import support.SignedIn
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class IndexSearchTest : AppTest() {

    /** Signed in, from the start to the recommended tab, then its search button. */
    private fun openSearch(): Pair<AppRun, IndexSearchActivity> {
        // The signed-in state is saved before the app is started.
        SignedIn.save()
        val app = AppHost.start()
        // Starts the splash screen with the package's launcher intent.
        val run = AppRun().apply { start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!) }
        run.runUntil { run.top() is SplashActivity && run.visibleTexts().any { it.startsWith("Skip(") } }
        // Skip is tapped once its countdown text shows, instead of waiting for the countdown to
        // end.
        run.top()!!.findViewById<View>(R.id.skip).performClick()
        run.runUntil { run.top() is MainActivity && "Recommended" in run.visibleTexts() }
        run.top()!!.findViewById<View>(R.id.search).performClick()
        run.runUntil { run.top() is IndexSearchActivity && "Lakeside Garden" in run.visibleTexts() }
        return run to run.top() as IndexSearchActivity
    }

    private fun search(run: AppRun, screen: IndexSearchActivity, text: String) {
        // Counts earlier searches for this term, so a repeated term still waits for a new request.
        // For example, term3 searched a second time needs a count above 1.
        val before = searched().count { "q=$text&" in it }
        screen.findViewById<EditText>(R.id.search_edit).setText(text)
        screen.findViewById<View>(R.id.search).performClick()
        // The "&" after the term keeps "q=term1&" from matching "q=term10&".
        run.runUntil { searched().count { "q=$text&" in it } > before }
        // A short run after the request lets the results and history update before the caller
        // checks them.
        run.run(100)
    }

    /**
     * Queries are URL-decoded so that terms with spaces match, as in "q=Old Town Museum&".
     */
    private fun searched() = AppHost.backend.requests().filter { it.path == "/search" }.map { URLDecoder.decode(it.query, "UTF-8") }

    private fun history(screen: IndexSearchActivity): List<String> {
        val list = screen.findViewById<RecyclerView?>(R.id.history_recycler_view)
        // A missing or hidden history list counts as no history.
        if (list == null || !list.isShown) return emptyList()
        // The rows the list holds, in its order (a small screen lays out only the first few).
        return (list.adapter as BaseRvAdapter<*, *>).data.map { it as String }
    }

    @Test
    fun typedSearchesAreKeptTenNewestFirstAndShowAllSections() {
        val (run, screen) = openSearch()
        search(run, screen, "Lake")
        // A typed search uses the ALL scope.
        assertTrue(searched().last(), "scope=ALL" in searched().last())
        run.runUntil { "Lakeview Inn" in run.visibleTexts() }
        assertTrue(run.visibleTexts().toString(),
            run.visibleTexts().containsAll(listOf("Lakeside Garden", "Moon Gate", "Old Town Museum", "Lakeside Garden pass with audio guide", "Riverton")))

        // A repeated term moves to the top once.
        for (i in 1..10) search(run, screen, "term$i")
        // Ten terms fill the history. Searching term3 again moves it to the top instead of adding
        // a copy, so the list is term3, then term10 down to term1 without term3: ten entries.
        search(run, screen, "term3")
        screen.findViewById<View>(R.id.clean).performClick()
        run.runUntil { history(screen).isNotEmpty() }
        assertEquals(listOf("term3") + (10 downTo 1).filter { it != 3 }.map { "term$it" }, history(screen))

        // Delete one, then clear all.
        screen.findViewById<RecyclerView>(R.id.history_recycler_view).getChildAt(0).findViewById<View>(R.id.close).performClick()
        // Deleting the first row (term3) leaves nine entries, with term10 first.
        run.runUntil { history(screen).size == 9 }
        assertEquals("term10", history(screen).first())
        screen.findViewById<View>(R.id.search_clear_all).performClick()
        run.runUntil { history(screen).isEmpty() }
    }

    @Test
    fun scopeTabsServeTheirListsAndResultsOpenTheirScreens() {
        val (run, screen) = openSearch()
        search(run, screen, "Lake")
        run.runUntil { "Lakeview Inn" in run.visibleTexts() }

        // "More" on the hotels moves to the hotel tab, which asks for its own scope.
        screen.findViewById<View>(R.id.hotel_more).performClick()
        // The hotels' "more" sends a HOTEL-scope search and selects tab 5.
        run.runUntil { searched().any { "scope=HOTEL" in it } && "Lakeview Inn" in run.visibleTexts() }
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(5, tabs.selectedTabPosition)

        tabs.getTabAt(1)!!.select()
        // The "&" keeps the match to exactly the ATTRACTION scope.
        run.runUntil { searched().any { "scope=ATTRACTION&" in it } }
        run.run(300)
        // The started activity is read from the shadow application instead of being waited for on
        // screen.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val pager = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        // Several views may hold the same name; only the one shown on the current page is taken.
        val attractions = pager.findViewsWithText("Lakeside Garden").first { it.isShown }
        clickRow(attractions)
        app.peekNextStartedActivity().let {
            // An attraction result opens the map activity with the attraction id as a string
            // extra.
            assertEquals(BaiduMapActivity::class.java.name, it.component!!.className)
            assertEquals("2001", it.getStringExtra("attraction_id"))
        }
        // The peeked intent is consumed so it does not linger for later checks.
        app.nextStartedActivity

        tabs.getTabAt(5)!!.select()
        run.run(300)
        clickRow(pager.findViewsWithText("Lakeview Inn").first { it.isShown })
        run.runUntil { run.top() is HotelActivity && "8 Lake Road, Riverton" in run.visibleTexts() }
        // The hotel screen is loaded for id 5001.
        assertTrue(AppHost.backend.requests().any { it.path == "/hotel" && it.query.startsWith("id=5001&") })
    }

    @Test
    fun hotWordIsSearchedAndAnEmptySearchIsNot() {
        val (run, screen) = openSearch()
        // With an empty field, search only shows a toast, and no /search is recorded.
        screen.findViewById<View>(R.id.search).performClick()
        run.run(300)
        assertEquals("Please enter something to search", ShadowToast.getTextOfLatestToast())
        assertTrue(searched().isEmpty())

        val hot = screen.findViewById<RecyclerView>(R.id.hot_search_recycler_view)
        // The second hot word is searched with the ALL scope and also fills the search field.
        hot.getChildAt(1).performClick()
        run.runUntil { searched().any { it.startsWith("q=Old Town Museum&scope=ALL") } }
        assertEquals("Old Town Museum", screen.findViewById<EditText>(R.id.search_edit).text.toString())
    }

    /**
     * Collects into a list the views below this one whose text matches, using the platform's
     * FIND_VIEWS_WITH_TEXT lookup.
     */
    private fun View.findViewsWithText(text: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /** Clicks the list row that holds this view. */
    private fun clickRow(view: View) {
        var v = view
        // Climbs parents until reaching the direct child of a RecyclerView, which is the row. If
        // no RecyclerView is above, the cast of a non-View parent throws.
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        v.performClick()
    }
}
