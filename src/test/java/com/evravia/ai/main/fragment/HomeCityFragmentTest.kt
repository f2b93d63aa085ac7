/*
 * Follows the home City tab for a user with a location fix: what it loads for the served city,
 * re-sorting its list, and switching to a city picked on CityLocationActivity. Requests are
 * checked by path and query parameters through asked.
 */
package com.evravia.ai.main.fragment

import com.evravia.ai.main.MainActivity
import com.evravia.map.CityLocationActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppHost
import support.AppTest

/** A tall screen, so that the list under the city's banner, icons and ads shows without scrolling. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class HomeCityFragmentTest : AppTest() {

    /**
     * Splits the query on '&' and needs each given "key=value" as a whole pair, in any order; a
     * request with no query matches only when no params are given.
     */
    private fun asked(path: String, vararg params: String) = AppHost.backend.requests().any { r ->
        r.path == path && params.all { it in (r.query ?: "").split("&") }
    }

    @Test
    fun cityTabShowsTheServedCitySortsAndReloadsForThePickedCity() {
        val run = HomeRun.cityTab()
        // The nearest attraction's banner, then the city's icons, ads, tabs and list.
        run.runUntil { "Mia is nearby" in run.visibleTexts() }
        run.runUntil { run.visibleTexts().containsAll(listOf("Riverton", "Museums", "Lucky draw", "Sights", "Lakeside Garden", "Crystal Cave Hall")) }
        // 30.25 is the latitude HomeRun.allowLocation fed in, so the page is asked for with the
        // device's fix.
        assertTrue(asked("/v2/city/homePage", "latitude=30.25"))
        assertTrue(asked("/city/list", "cityId=11", "type=attraction", "sortType=smart", "page=0"))
        assertTrue(asked("/attractions/nearest", "longitude=120.16"))

        // tap returns the AppRun, so the Sort control and then its option are tapped in turn; the
        // option may sit in a popup, which shown searches first.
        run.tap("Sort").tap("Nearest first")
        run.runUntil { asked("/city/list", "cityId=11", "sortType=distance") }

        run.tap("Riverton")
        run.runUntil { run.top() is CityLocationActivity }
        run.tap("Maple Bay")
        run.runUntil { run.top() is MainActivity && run.visibleTexts().containsAll(listOf("Maple Bay", "Harbour Noodle Bar")) }
        // The picked city's id and its province both go into the new home page request.
        assertTrue(asked("/v2/city/homePage", "cityId=12", "provinceId=31"))
    }
}
