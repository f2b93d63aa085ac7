/*
 * Robolectric test that reaches a province page from the third card of the home feed and checks
 * its channel and list requests. It then switches city from the All cities picker.
 */
package com.evravia.ai.city

import androidx.viewpager2.widget.ViewPager2
import com.evravia.ai.main.fragment.HomeRun
import com.evravia.ai.main.fragment.tap
import com.evravia.ai.province.ProvinceActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class ProvinceActivityTest : AppTest() {

    /**
     * True when some request to the path has every given parameter among its ampersand-split query
     * parts, in any order; a missing query counts as empty.
     */
    private fun asked(path: String, vararg params: String) = AppHost.backend.requests().any { r ->
        r.path == path && params.all { it in (r.query ?: "").split("&") }
    }

    @Test
    fun provinceFromTheFeedShowsItsGuidesAndListAndSwitchesCity() {
        val run = HomeRun.main()
        HomeRun.allowLocation()
        // The feed's third card is the province.
        run.top()!!.findViewById<ViewPager2>(com.tugugu.www.R.id.view_pager).setCurrentItem(2, false)
        run.tap("Province")
        run.runUntil {
            run.top() is ProvinceActivity && run.visibleTexts().containsAll(
                listOf("Green Province", "All cities", "Willow Tea House", "Mia's pick", "Sights", "Lakeside Garden", "Crystal Cave Hall"))
        }
        assertTrue(asked("/cityChannels", "provinceId=31"))
        assertTrue(asked("/city/list", "provinceId=31", "type=attraction", "page=0"))

        // The chained tap picks the city from the list that the first tap opens.
        run.tap("All cities").tap("Maple Bay")
        run.runUntil { "Maple Bay" in run.visibleTexts() && asked("/city/homePage", "cityId=12", "provinceId=31") }
    }
}
