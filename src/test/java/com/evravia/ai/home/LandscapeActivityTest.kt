package com.evravia.ai.home

import android.widget.EditText
import com.evravia.ai.R
import com.evravia.ai.main.fragment.HomeRun
import com.evravia.ai.main.fragment.tap
import com.evravia.middleware.JumpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class LandscapeActivityTest : AppTest() {

    private fun feedbacks() = AppHost.backend.requests().filter { it.path == "/feedbacks" }

    @Test
    fun indoorGuideStartsTheGuideAndSendsFeedback() {
        val run = HomeRun.main()
        // An indoor attraction, as the map and the feed open it.
        JumpActivity.jumpLandscapeActivity("2103")
        run.runUntil { run.top() is LandscapeActivity && run.visibleTexts().containsAll(listOf("Crystal Cave Hall", "Start")) }
        assertEquals(listOf("/attractions/2103/sites", "/attractions/2103"),
            AppHost.backend.requests().map { it.path }.filter { it.startsWith("/attractions/2103") }.take(2))

        run.tap("Start")
        run.runUntil { run.top() is ChatPasswordActivity && "Crystal Cave Hall" in run.visibleTexts() }
        (run.top() as ChatPasswordActivity).onBackPressedDispatcher.onBackPressed()
        run.runUntil { run.top() is LandscapeActivity }

        run.tap("More").tap("Feedback")
        // Nothing picked or typed: the dialog says so and sends nothing.
        run.tap("Submit")
        assertEquals("Please pick a question or describe the problem", ShadowToast.getTextOfLatestToast())
        assertTrue(feedbacks().isEmpty())

        run.tap("Wrong route")
        run.dialogs().last().findViewById<EditText>(R.id.suggestion_edit_text).setText("The route skips the echo gallery")
        run.tap("Submit")
        run.runUntil { run.dialogs().isEmpty() }
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast())
        assertEquals("""{"issueType":2,"type":0,"content":"The route skips the echo gallery"}""", feedbacks().single().body)
    }
}
