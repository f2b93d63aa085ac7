package com.evravia.ai.city

import com.evravia.ai.main.fragment.HomeRun
import com.evravia.ai.main.fragment.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class HomeCityDetailActivityTest : AppTest() {

    @Test
    fun restaurantFromTheCityListShowsItsFieldsAndTheLikeCountTheServerAnswers() {
        val run = HomeRun.cityTab()
        run.tap("Tea and dumplings under the willows.")
        run.runUntil {
            run.top() is HomeCityDetailActivity &&
                run.visibleTexts().containsAll(listOf("Willow Tea House", "Old Town | 8 Willow Lane, Riverton", "128", "Wi-Fi", "Shrimp dumplings"))
        }
        assertEquals("id=2121", AppHost.backend.requests().last { it.path == "/restaurant" }.query!!.substringBefore("&"))

        run.tap("128")
        run.runUntil { "129" in run.visibleTexts() }
        val like = AppHost.backend.requests().single { it.path == "/restaurant/upvote" }
        assertEquals("PUT", like.method)
        assertEquals(mapOf("id" to "2121", "type" to true), com.ai.utils.ext.moshi.adapter(Map::class.java).fromJson(like.body))
    }
}
