/*
 * Walks the notification screen. Picking the order category lists its notices. A hotel notice is
 * marked read and opens the hotel detail. A product notice opens its order detail. Clearing marks
 * the category read, and an activity notice opens the AI shows. One decor view, notices, is reused
 * for both the categories and a category's list, and icon_back returns from the list to the
 * categories.
 */
package com.evravia.ai.me.systemnotification

import android.view.View
import com.evravia.ai.me.AiShowActivity
import com.evravia.ai.me.MeTab
import com.evravia.ai.me.click
import com.evravia.ai.me.grid
import com.evravia.ai.me.order.OrderDetailActivity
import com.evravia.ai.me.order.OrderHotelDetailActivity
import com.evravia.ai.me.requests
import com.evravia.ai.me.row
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class SystemNotificationTest : AppTest() {

    @Test
    fun aNoticeIsMarkedReadAndOpensItsOrder() {
        val run = MeTab.open().grid("Notifications")
        val notices = run.runUntil { run.top() is SystemNotificationActivity && "Your order T9001 is waiting for payment" in run.visibleTexts() }.top()!!
        notices.window.decorView.row("Orders").performClick()
        run.runUntil { run.visibleTexts().containsAll(listOf("Waiting for payment", "Hotel booked")) }
        // Only the ORDER category is requested, once.
        assertEquals("category=ORDER", requests("GET", "/user/notifications").single().query())

        notices.window.decorView.row("Hotel booked").performClick()
        run.runUntil { run.top() is OrderHotelDetailActivity && "1 Lake Road, Riverton" in run.visibleTexts() }
        // Opening the notice marks it read, once, by its id 9202.
        assertEquals(1, requests("PUT", "/user/notifications/9202/read").size)
        run.top()!!.finish()
        run.run(300)
        // Back on the list, that row's unread mark is no longer visible.
        assertTrue(notices.window.decorView.row("Hotel booked").findViewById<View>(R.id.unread).visibility != View.VISIBLE)

        // A product order's notice opens its detail by id.
        notices.window.decorView.row("Waiting for payment").performClick()
        // A product notice opens the product order detail for T9001.
        run.runUntil { run.top() is OrderDetailActivity && "T9001" in run.visibleTexts() }
        // It waits for payment: the ways to pay and the cancel show.
        assertTrue(run.visibleTexts().toString(), run.visibleTexts().containsAll(listOf("WeChat", "Cancel order", "Order now")))
        run.top()!!.finish()

        run.run(300).click(R.id.msg_clear)
        run.runUntil { requests("PUT", "/user/notifications/read-all").isNotEmpty() }
        // Clearing marks only the open category read.
        assertEquals("category=ORDER", requests("PUT", "/user/notifications/read-all").single().query())

        // Back to the categories; an activity notice opens the AI shows.
        run.click(R.id.icon_back).runUntil { "Activities" in run.visibleTexts() }
        notices.window.decorView.row("Activities").performClick()
        // The Activities category lists its notices; the AI travel photos notice opens the AI
        // shows screen.
        run.runUntil { "AI travel photos" in run.visibleTexts() }
        notices.window.decorView.row("AI travel photos").performClick()
        run.runUntil { run.top() is AiShowActivity }
    }
}
