/*
 * Robolectric test on a screen 1500dp high. It opens a restaurant from the city tab through
 * HomeRun and walks its detail page: fields, like count, contact dialog, coupon list and the
 * places a coupon applies. It checks the query each screen sends.
 */
package com.evravia.ai.city

import android.view.View
import com.evravia.ai.R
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
        // Only the first parameter is compared; the query is cut at the first ampersand.
        assertEquals("id=2121", AppHost.backend.requests().last { it.path == "/restaurant" }.query!!.substringBefore("&"))

        run.tap("128")
        // Tapping the count sends one like, and the shown count goes up by one, from 128 to 129.
        run.runUntil { "129" in run.visibleTexts() }
        val like = AppHost.backend.requests().single { it.path == "/restaurant/upvote" }
        assertEquals("PUT", like.method)
        // The PUT body is parsed as a map and must hold the id as a string and type as true.
        assertEquals(mapOf("id" to "2121", "type" to true), com.ai.utils.ext.moshi.adapter(Map::class.java).fromJson(like.body))

        // The merchant's and the platform's numbers.
        run.top()!!.findViewById<View>(R.id.phone).performClick()
        run.runUntil { run.visibleTexts().containsAll(listOf("Contact the merchant: +86-571-5550101", "Contact the platform: +86-400-5550100")) }
        // Closes the contact dialog so that the next click reaches the page.
        run.dialogs().last().dismiss()

        // The restaurant's coupon, and the places it can be used.
        run.top()!!.findViewById<View>(R.id.gift_check_all).performClick()
        run.runUntil { run.top() is HomeCityCouponActivity && run.visibleTexts().containsAll(listOf("Lakeside cafe drink", "Willow Tea House")) }
        // The child ticket has no coupon; the adult one shows its coupon again.
        run.tap("Child")
        run.runUntil { "Lakeside cafe drink" !in run.visibleTexts() }
        run.tap("Adult")
        run.runUntil { run.visibleTexts().containsAll(listOf("Lakeside cafe drink", "Willow Tea House")) }
        run.top()!!.findViewById<View>(R.id.check_all).performClick()
        run.runUntil { run.top() is HomeCityCouponMoreActivity && "Willow Tea House (Bay)" in run.visibleTexts() }
        // The query is compared only up to longitude, so the location values after it do not
        // matter.
        assertEquals("ownership=2&couponId=3101&page=0", AppHost.backend.requests().last { it.path == "/city/coupon/applicable-spots" }.query!!.substringBefore("&longitude"))
    }
}
