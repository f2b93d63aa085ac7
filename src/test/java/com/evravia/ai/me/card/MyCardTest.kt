/*
 * Opens the coupon screen from the Me tab, walks its three tabs and checks that each one lists its
 * own coupons. It then checks that a coupon's rule text appears only after that coupon's rule
 * button is tapped. Each tab's page is looked up by the fragment tag "f" plus the tab index.
 */
package com.evravia.ai.me.card

import android.view.View
import com.evravia.ai.me.MeTab
import com.evravia.ai.me.click
import com.evravia.ai.me.requests
import com.evravia.ai.me.row
import com.evravia.ai.me.texts
import com.google.android.material.tabs.TabLayout
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class MyCardTest : AppTest() {

    @Test
    fun eachTabListsItsCouponsAndARuleOpens() {
        val run = MeTab.open().click(R.id.me_card_bg)
        val cards = run.runUntil { run.top() is MyCardActivity }.top() as MyCardActivity
        // Returns null until that tab's fragment exists and has a view, so the waits below keep
        // polling until it does.
        val page = { i: Int -> cards.supportFragmentManager.findFragmentByTag("f$i")?.view }
        listOf(listOf("Tickets（2）", "Lakeside Garden free entry", "Old Town Museum free entry"), listOf("Lakeside boat tour ticket", "Night market walk ticket"),
            listOf("5 off audio guide", "20 off hotel booking")).forEachIndexed { i, names ->
            cards.findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)!!.select()
            run.runUntil { page(i)?.texts()?.containsAll(names) == true }
        }
        // Each tab asks /coupons/mine with its own status. distinct() drops repeated loads, and
        // sorting makes the check independent of the order the tabs were visited.
        assertEquals(listOf("status=EXPIRED", "status=UNUSED", "status=USED"), requests("GET", "/coupons/mine").map { it.query() }.distinct().sorted())

        cards.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        val rule = "Show the code at the gate; one per order."
        run.run(300)
        // Before the click, the rule text is not on the first page.
        assertTrue(rule !in page(0)!!.texts())
        page(0)!!.row("Lakeside Garden free entry").findViewById<View>(R.id.rule).performClick()
        run.runUntil { rule in page(0)!!.texts() }
    }
}
