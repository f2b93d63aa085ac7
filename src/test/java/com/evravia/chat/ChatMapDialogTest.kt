/*
 * Opens the site chat dialog over a bare BaseActivity for agent 101, site 20011 and attraction
 * 2001. It checks that the history loads through /ai/chat/open and that a question carries the
 * site's ids and streams an answer with links and suggestions. It then checks that a stream
 * breaking off inside its references shows the served error in the same dialog.
 */
package com.evravia.chat

import android.view.View
import android.widget.EditText
import com.ai.utils.base.BaseActivity
import com.evravia.middleware.JumpDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppHost
import support.AppRun
import support.AppTest
import support.SignedIn

@RunWith(RobolectricTestRunner::class)
class ChatMapDialogTest : AppTest() {

    @Test
    fun aSitesChatOpensWithItsHistoryAndStreamsTheAnswer() {
        SignedIn.save()
        AppHost.start()
        val run = AppRun()
        // The started activity serves only as the dialog's host and fragment manager.
        val map = run.start(BaseActivity::class.java)
        // As the map's chat bar opens it for the attraction and site shown.
        JumpDialog.jumpChatMapDialog(map.supportFragmentManager, map, "101", "20011", "2001")
        run.runUntil { "The old harbour is a ten minute walk east of the station." in run.visibleTexts() }
        assertTrue(AppHost.backend.requests().any { it.path == "/ai/chat/open" && it.query == "agentId=101" })

        val dialog = run.dialogs().single().window!!.decorView
        dialog.findViewById<EditText>(R.id.talk_edit_text).setText("What is at this site?")
        dialog.findViewById<View>(R.id.send_text).performClick()
        run.runUntil { run.visibleTexts().containsAll(listOf("2 reference links", "Is there a boat tour?")) }
        val asked = AppHost.backend.requests().single { it.path == "/ai/chat/completion" }.body
        // The ids are passed as strings but must be sent as JSON numbers: "20011" is sent as
        // "siteId":20011 and "2001" as "attractionId":2001.
        for (field in listOf("\"query\":\"What is at this site?\"", "\"action\":\"JQZNT\"", "\"attractionId\":2001", "\"siteId\":20011")) {
            assertTrue(asked, field in asked)
        }

        // An answer that breaks off inside its reference links shows the error.
        AppHost.backend.answer("/ai/chat/completion", 200, ("data: {\"role\":\"USER\",\"taskId\":\"task-10\",\"messageId\":\"m-10\"}\n\n" +
            "data: {\"event\":\"message\",\"messageId\":\"m-11\",\"content\":\"<references>[\"}\n\n" +
            "data: {\"event\":\"ERROR\",\"errorMessage\":\"The answer broke off\"}\n\n").toByteArray())
        // The second question is typed into the same dialog, so the error has to appear there.
        dialog.findViewById<EditText>(R.id.talk_edit_text).setText("Is it open late?")
        dialog.findViewById<View>(R.id.send_text).performClick()
        run.runUntil { "The answer broke off" in run.visibleTexts() }
    }
}
