/*
 * Checks that the Trip tab lists photo templates for the Popular tag, and that tapping a
 * template's first style picture opens AiShowMakingActivity with the template id, the app id and
 * the fragment to open.
 */
package com.evravia.ai.main.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evravia.map.AiShowMakingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class HomePhotoFragmentTest : AppTest() {

    @Test
    fun tripTabOpensTheAiCameraForTheTappedTemplate() {
        val run = HomeRun.main()
        run.tap("Trip")
        run.runUntil { run.visibleTexts().containsAll(listOf("Popular", "Portraits", "Lakeside Portrait", "Old Town Duo")) }
        // The query must begin with tag then page, in that order; query!! fails the test on a
        // request without one.
        assert(AppHost.backend.requests().any { it.path == "/v2/photo/discovery/templates" && it.query!!.startsWith("tag=Popular&page=0") })

        // The template's first style picture.
        var row: View = run.shown("Lakeside Portrait")!!
        // Climbs from the name's text view to the row that is a direct child of the list, since
        // the style pictures' own recycler_view lives inside that row.
        while (row.parent !is RecyclerView) row = row.parent as View
        // getChildAt(0) is the first laid-out picture, which is the first style only while the
        // inner list is unscrolled.
        row.findViewById<RecyclerView>(com.tugugu.www.R.id.recycler_view).getChildAt(0).performClick()
        run.runUntil { run.top() is AiShowMakingActivity }
        with(run.top()!!.intent) {
            assertEquals("4001", getStringExtra("templateId"))
            assertEquals("lake-1", getStringExtra("appId"))
            assertEquals("open_fragment_step2", getStringExtra("fragment"))
        }
    }
}
