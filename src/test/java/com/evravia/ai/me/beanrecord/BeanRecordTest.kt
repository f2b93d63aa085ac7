/*
 * Drives the payment-records screen from the Me tab's grid and checks that its type and time
 * dialogs narrow both the list and the request sent. The type filter is picked first, so the later
 * time query must still carry type=CHAT. The steps depend on that order.
 */
package com.evravia.ai.me.beanrecord

import com.evravia.ai.me.MeTab
import com.evravia.ai.me.click
import com.evravia.ai.me.grid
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
class BeanRecordTest : AppTest() {

    @Test
    fun recordsShowAndTheTypeAndTimeDialogsFilterThem() {
        val run = MeTab.open().grid("Payment records")
        run.runUntil { run.top() is BeanRecordActivity && run.visibleTexts().containsAll(listOf("AI guide chat", "Daily sign-in")) }

        run.click(R.id.all_type).runUntil { "Chat" in run.visibleTexts() }
        run.dialogs().last().window!!.decorView.row("Chat").performClick()
        run.run(300).click(R.id.confirm, inDialog = true)
        run.runUntil { "Museum guide chat" in run.visibleTexts() && "Daily sign-in" !in run.visibleTexts() }
        // The type dialog's choices are fetched exactly once, even after the dialog has been
        // opened and confirmed.
        assertEquals(1, requests("GET", "/expense-types").size)

        run.click(R.id.all_time).click(R.id.confirm, inDialog = true)
        // Three /expenses requests by now: the first load, the type confirm and the time confirm.
        // Only the last query is checked, for the kept type plus the year and month.
        run.runUntil { requests("GET", "/expenses").size == 3 }
        val query = requests("GET", "/expenses").last().query()
        assertTrue(query, query.startsWith("page=0&type=CHAT&year=") && "&month=" in query)
    }
}
