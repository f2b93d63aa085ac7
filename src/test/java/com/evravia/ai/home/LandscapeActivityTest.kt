/*
 * Robolectric test of an indoor attraction. Opening it from the city list leads to the landscape
 * page, whose Start button opens the password chat screen. Its feedback dialog checks the input
 * before it sends a single /feedbacks POST.
 */
package com.evravia.ai.home

import android.widget.EditText
import com.evravia.ai.R
import com.evravia.ai.main.fragment.HomeRun
import com.evravia.ai.main.fragment.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class LandscapeActivityTest : AppTest() {

    private fun feedbacks() = AppHost.backend.requests().filter { it.path == "/feedbacks" }

    @Test
    fun indoorGuideStartsTheGuideAndSendsFeedback() {
        // An indoor attraction in the city list: its map sees it is indoor and opens the indoor guide.
        val run = HomeRun.cityTab()
        run.tap("An indoor hall of crystals.")
        run.runUntil { run.top() is LandscapeActivity && run.visibleTexts().containsAll(listOf("Crystal Cave Hall", "Start")) }
        // The map's look at the attraction, then the guide's sites and attraction.
        assertEquals(listOf("/attractions/2103", "/attractions/2103/sites", "/attractions/2103"),
            AppHost.backend.requests().map { it.path }.filter { it.startsWith("/attractions/2103") }.take(3))

        run.tap("Start")
        run.runUntil { run.top() is ChatPasswordActivity && "Crystal Cave Hall" in run.visibleTexts() }
        (run.top() as ChatPasswordActivity).onBackPressedDispatcher.onBackPressed()
        // Going back from the chat screen lands on the landscape page again.
        run.runUntil { run.top() is LandscapeActivity }

        run.tap("More").tap("Feedback")
        // Nothing picked or typed: the dialog says so and sends nothing.
        run.tap("Submit")
        // The toast is read with no wait, so the empty-input check runs at once on Submit.
        assertEquals("Please pick a question or describe the problem", ShadowToast.getTextOfLatestToast())
        assertTrue(feedbacks().isEmpty())

        // A picked question alone would pass the check; the text is added as well, so both go into
        // the body.
        run.tap("Wrong route")
        // The suggestion field lives in the last dialog opened, the feedback one.
        run.dialogs().last().findViewById<EditText>(R.id.suggestion_edit_text).setText("The route skips the echo gallery")
        run.tap("Submit")
        // The suggestion dialog closes (the main screen under the guide may hold a dialog of its own).
        run.runUntil { "Submit" !in run.visibleTexts() }
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast())
        // The whole body is compared as a string, so the key order and the number fields must
        // match exactly.
        assertEquals("""{"issueType":2,"type":0,"content":"The route skips the echo gallery"}""", feedbacks().single().body)
    }
}
