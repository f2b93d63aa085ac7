/*
 * Opens the Me tab and checks that contact us shows the ways served by /configs/contact. It then
 * walks from About us to both protocol links, each opening WebActivity, and finishes every screen
 * to get back.
 */
package com.evravia.ai.me

import com.evravia.ai.web.WebActivity
import com.tugugu.www.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class ContactUsTest : AppTest() {

    @Test
    fun contactUsShowsTheServedWaysAndAboutUsOpens() {
        val run = MeTab.open().click(R.id.check_q_r_code)
        run.runUntil { run.top() is ContactUsActivity && run.visibleTexts().containsAll(listOf("400-800-1234", "help@travelguide.example")) }
        assertTrue(requests("GET", "/configs/contact").isNotEmpty())
        run.top()!!.finish()
        // The 300 ms run lets the contact screen close before the About us grid entry is clicked.
        run.run(300).grid("About us").runUntil { run.top() is AboutUsActivity }
        run.click(R.id.protocol_user).runUntil { run.top() is WebActivity }
        // With no app here to view a link, the model protocol opens in the app too.
        run.top()!!.finish()
        run.runUntil { run.top() is AboutUsActivity }.click(R.id.protocol_model).runUntil { run.top() is WebActivity }
    }
}
