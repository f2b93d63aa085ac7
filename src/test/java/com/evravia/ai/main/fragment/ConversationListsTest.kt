/*
 * Checks the AI guide conversation list in two places, the home Social tab and the chat history
 * opened from the Me tab, on a screen tall enough for all three guides to show. Each test reaches
 * the main screen through HomeRun.main, waits for the guides, then presses the clear button and
 * waits for exactly one POST to clear unread. The chat history test also types a search and checks
 * both the server query and the narrowed list.
 */
package com.evravia.ai.main.fragment

import android.view.View
import android.widget.EditText
import com.evravia.ai.R
import com.evravia.ai.me.MsgActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppHost
import support.AppTest

/** The AI guide conversations, in the home social tab and in the Me tab's chat history (MsgActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ConversationListsTest : AppTest() {

    private val guides = listOf("Lakeside Guide", "Cave Guide", "Museum Curator")

    /**
     * Tests wait for this count to equal 1, so a repeated clear request would never meet the
     * condition.
     */
    private fun posts(path: String) = AppHost.backend.requests().count { it.method == "POST" && it.path == path }

    @Test
    fun socialTabListsConversationsAndClearsUnread() {
        val run = HomeRun.main()
        run.tap("Social")
        // The groups are on: their tab shows beside the AI guides.
        run.runUntil { run.visibleTexts().containsAll(guides + listOf("AI guide", "Groups")) }

        run.top()!!.findViewById<View>(R.id.msg_clear).performClick()
        run.runUntil { posts("/conversations/clear-all-unread") == 1 }
    }

    @Test
    fun chatHistoryOpensAndItsSearchNarrowsTheList() {
        val run = HomeRun.main()
        run.top()!!.findViewById<BottomNavigationView>(com.tugugu.www.R.id.bottom_navigation).selectedItemId =
            com.tugugu.www.R.id.navigation_me
        run.tap("Chat history")
        run.runUntil { run.top() is MsgActivity && run.visibleTexts().containsAll(guides) }

        run.top()!!.findViewById<EditText>(R.id.search_edit_text).setText("Guide")
        // The search must reach the server with q=Guide as the whole query.
        run.runUntil { AppHost.backend.requests().any { it.path == "/v2/conversations/search" && it.query == "q=Guide" } }
        run.runUntil { "Museum Curator" !in run.visibleTexts() }
        // "Guide" is in two of the three names, so two remain after "Museum Curator" goes.
        assertEquals(2, run.visibleTexts().count { it in guides })

        run.top()!!.findViewById<View>(R.id.msg_clear).performClick()
        run.runUntil { posts("/conversations/clear-all-unread") == 1 }
        // Clearing unread leaves the chat history open.
        assertFalse(run.top()!!.isFinishing)
    }
}
