/*
 * Robolectric test of the footprints screen, reached from the Me tab. The first footprint request
 * must carry no query. Picking a city must fetch again with that city's id, and Review must open
 * the visit review.
 */
package com.evravia.ai.home

import android.widget.TextView
import com.evravia.ai.main.fragment.HomeRun
import com.evravia.ai.main.fragment.tap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ExploreClockInActivityTest : AppTest() {

    /**
     * The queries of all footprint requests, in order; null means a request without a query.
     */
    private fun footprintQueries() = AppHost.backend.requests().filter { it.path == "/v2/user/footprints" }.map { it.query }

    @Test
    fun footprintsShowTheVisitedCitiesAndReviewAVisit() {
        val run = HomeRun.main()
        run.top()!!.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_me
        run.tap("Footprints")
        run.runUntil {
            run.top() is ExploreClockInActivity &&
                run.visibleTexts().containsAll(listOf("All", "Crystal Cave Hall", "Riverside Art Museum", "Checked in at 2 of 2 stops"))
        }
        assertEquals(listOf(null), footprintQueries())

        run.tap("All").tap("Maple Bay")
        // Picking a city causes exactly one more footprint request.
        run.runUntil { footprintQueries().size == 2 }
        assertEquals("cityId=12", footprintQueries().last())
        // The selector shows the picked city's name in place of All.
        assertEquals("Maple Bay", run.top()!!.findViewById<TextView>(com.evravia.ai.R.id.city_select).text)

        run.tap("Review")
        run.runUntil {
            run.top() is ReviewFootSprintActivity &&
                run.visibleTexts().containsAll(listOf("Crystal Cave Hall", "Visited 2 of 2 guide points", "Blue Crystal Room", "Echo Gallery"))
        }
    }
}
