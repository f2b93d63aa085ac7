/*
 * Exercises the chat screen end to end: history pages, streamed answers with suggestions, cards,
 * links and spans, speech playback and voice input, trip planning, voice calls, reset, report, and
 * stopped or refused answers. Each test reaches the chat from the main screen, or through a jump,
 * and then acts on its views. asked() returns the completion request bodies as raw strings, so
 * assertions match JSON fragments as substrings. Voice tests grant RECORD_AUDIO on the shadow
 * application and give the heard text to a facade before recording starts. Tests that need an
 * unusual answer register it with backend.answer before asking.
 */
package com.evravia.chat

import android.Manifest
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.ai.utils.audio.MediaUtil
import com.ai.utils.ext.md5
import com.ai.utils.file.FileUtil
import com.evravia.ai.login.SplashActivity
import com.evravia.ai.main.MainActivity
import com.evravia.ai.main.global.JumpAction
import com.evravia.ai.web.WebActivity
import com.evravia.chat.adapter.VideoLinkSpan
import com.evravia.photopreview.ImageSinglePreviewActivity
import com.evravia.realtimeaudio.RecordSpeakFacade
import com.evravia.realtimeaudio.SpeechRealtimeHelperFacade
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppRun
import support.AppTest
import support.SignedIn
import support.row

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest : AppTest() {

    /** Signed in, from the start to the main screen. */
    private fun mainScreen(): AppRun {
        SignedIn.save()
        val app = AppHost.start()
        val run = AppRun().apply { start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!) }
        run.runUntil { run.top() is SplashActivity && run.visibleTexts().any { it.startsWith("Skip(") } }
        run.top()!!.findViewById<View>(com.tugugu.www.R.id.skip).performClick()
        return run.runUntil { run.top() is MainActivity }
    }

    /** From the main screen's message button to the opened chat. */
    private fun openChat(): Pair<AppRun, ChatActivity> {
        val run = mainScreen()
        run.top()!!.findViewById<View>(com.tugugu.www.R.id.msg).performClick()
        // The newest history message appearing means the chat has opened and loaded its first
        // page.
        run.runUntil { HISTORY in run.visibleTexts() }
        return run to run.top() as ChatActivity
    }

    /** A finger drawn down the list, which scrolls it back towards its top. */
    private fun AppRun.dragDown(list: View) {
        // Each event is down at time 0 at x 50, at the given time and y, with no meta state.
        fun touch(action: Int, time: Long, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 50f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 10f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it * 20L, 10f + it * 100f) }
        // The finger lifts at the last move's y, so the gesture ends where it was dragged to.
        touch(MotionEvent.ACTION_UP, 2_000, 1_010f)
        run(500)
    }

    private fun ChatActivity.ask(question: String) {
        // Sends by setting the text and clicking send_text, as a user would.
        findViewById<EditText>(R.id.talk_edit_text).setText(question)
        findViewById<View>(R.id.send_text).performClick()
    }

    /**
     * Bodies of every completion request in the order sent, so asked()[1] is the second question.
     */
    private fun asked() = AppHost.backend.requests().filter { it.path == "/ai/chat/completion" }.map { it.body }

    /** The shown views under this one that pass the test. */
    private fun View.shown(test: (View) -> Boolean): List<View> = when {
        !isShown -> emptyList()
        // Unlike views in the hotel test, a matching group is kept and its children are still
        // searched, parent first, in layout order.
        this is ViewGroup -> listOfNotNull(takeIf(test)) + (0 until childCount).flatMap { getChildAt(it).shown(test) }
        else -> listOfNotNull(takeIf(test))
    }

    /**
     * Text is trimmed before it is compared, and first() throws if no shown TextView matches.
     */
    private fun View.withText(text: String) = shown { it is TextView && it.text.toString().trim() == text }.first()


    @Test
    fun openShowsHistoryAndAQuestionGetsItsAnswerSuggestionsAndCards() {
        val (run, chat) = openChat()
        val texts = run.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Riverton travel guide", "Where is the old harbour?",
            "Travel planning", "Identify relics")))
        // The first history page is asked for agent 101 without a message id.
        assertTrue(AppHost.backend.requests().any { it.path == "/chat/messages2" && "agentId=101" in it.query })
        // Scrolling back to the top of the page loads the older one.
        val list = chat.findViewById<View>(R.id.chat_recycler_view)
        // Dragging twice brings the list to its top. The next check needs a page request anchored
        // at message h-01.
        repeat(2) { run.dragDown(list) }
        assertTrue(AppHost.backend.requests().any { it.path == "/chat/messages2" && "messageId=h-01" in it.query })
        assertTrue(run.visibleTexts().toString(), "When is the best time to visit?" in run.visibleTexts())

        chat.ask("Tell me about the garden")
        run.runUntil { run.visibleTexts().containsAll(listOf("Lakeside Garden", "Is there a boat tour?")) }
        // The single completion body has to hold the typed query and agentId as a JSON number.
        assertTrue(asked().single().let { "\"query\":\"Tell me about the garden\"" in it && "\"agentId\":101" in it })
        val shown = run.visibleTexts()
        assertTrue(shown.toString(), shown.any { it.startsWith("The garden was laid out around a small lake.") })
        // Suggestions and trip cards are both fetched for the answer's message id, m-2;
        // suggestions send it in the body and cards in the query.
        assertTrue(AppHost.backend.requests().any { it.path == "/ai/chat/suggestions" && "\"messageId\":\"m-2\"" in it.body })
        assertTrue(AppHost.backend.requests().any { it.path == "/ai/trip-plan-cards" && it.query == "messageId=m-2" })

        // A liked answer is told to the server; a suggestion asks its question.
        chat.window.decorView.shown { it.id == R.id.zan }.last().performClick()
        run.run(300)
        assertTrue(AppHost.backend.requests().any { it.path == "/chat/message-feedback" && "\"textLiked\":true" in it.body })
        chat.window.decorView.withText("When does the garden open?").performClick()
        // A suggestion tap has to send a second completion with that text as its query.
        run.runUntil { asked().size == 2 }
        assertTrue(asked()[1], "\"query\":\"When does the garden open?\"" in asked()[1])
    }

    @Test
    fun theAnswersLinksOpenTheLinkListAndItsImageThePreview() {
        val (run, chat) = openChat()
        chat.ask("Tell me about the garden")
        run.runUntil { "2 reference links" in run.visibleTexts() }

        // single() also requires exactly one link summary in the chat.
        chat.window.decorView.shown { it.id == R.id.link_layout }.single().performClick()
        run.runUntil { run.top() is ChatLinkActivity }
        assertTrue(run.visibleTexts().containsAll(listOf("Lakeside Garden visitor guide", "A short history of the garden")))
        run.top()!!.window.decorView.withText("Lakeside Garden visitor guide").row().performClick()
        run.runUntil { run.top() is WebActivity }
        // The row's link reaches WebActivity through its url extra.
        assertEquals("https://riverton.example/garden", run.top()!!.intent.getStringExtra("url"))

        val answer = chat.window.decorView.shown { it is TextView && it.text.startsWith("The garden was laid out") }.single() as TextView
        (answer.text as Spanned).let { it.getSpans(0, it.length, VideoLinkSpan::class.java) }.single().onClick(answer)
        run.runUntil { run.top() is ImageSinglePreviewActivity }
        // The image path is the backend's base url joined with the served relative path.
        assertEquals(AppHost.backend.url() + "static/img/placeholder.png", run.top()!!.intent.getStringExtra("photoPath"))
    }

    @Test
    fun listenPlaysTheServedAudioAndSpeakAsksTheHeardQuestion() {
        val (run, chat) = openChat()
        // Finds the audio button inside the row of the HISTORY message.
        chat.window.decorView.withText(HISTORY).row().shown { it.id == R.id.audio }.single().performClick()
        run.runUntil { MediaUtil.getInstance().isAudioPlaying() }
        assertTrue(AppHost.backend.requests().any { it.path == "/tts" && "\"text\":\"$HISTORY\"" in it.body })
        // The spoken audio is cached in the chat audio directory, under the md5 of the message
        // text.
        assertEquals(File(FileUtil.getChatAudioCacheDir(), HISTORY.md5()).path, MediaUtil.getInstance().mediaUrl)

        // Speak: the voice button, then a long press on "press to speak" records until the finger lifts.
        shadowOf(chat.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The speak button switches the input bar to voice, which shows press_speak.
        chat.findViewById<View>(R.id.speak).performClick()
        run.run(200)
        // The heard text is set before pressing, so the recording yields it.
        RecordSpeakFacade.hear("How old is the bell?")
        val press = chat.findViewById<View>(R.id.press_speak)
        press.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        run.runUntil { chat.supportFragmentManager.findFragmentByTag("RecordSpeakDialog") != null }
        // Lifting the finger 900 ms after the press ends the recording, which sends the heard
        // question.
        press.dispatchTouchEvent(MotionEvent.obtain(0, 900, MotionEvent.ACTION_UP, 5f, 5f, 0))
        run.runUntil { asked().isNotEmpty() }
        assertTrue(asked().single(), "\"query\":\"How old is the bell?\"" in asked().single())
    }

    @Test
    fun planATripSendsTheChosenPreferences() {
        val (run, chat) = openChat()
        chat.findViewById<View>(R.id.plan).performClick()
        run.runUntil { "History" in run.visibleTexts() }
        val dialog = run.dialogs().single().window!!.decorView
        dialog.findViewById<EditText>(R.id.destination_edit_text).setText("Riverton")
        dialog.findViewById<EditText>(R.id.day_edit_text).setText("2")
        dialog.withText("History").row().performClick()
        dialog.withText("Comfortable").row().performClick()
        run.run(200)
        dialog.findViewById<View>(R.id.start_plan).performClick()
        run.runUntil { asked().isNotEmpty() }
        // Only destination, days, History and Comfortable were set, so the Relaxed pace in the
        // sent prompt is the dialog's own preset.
        assertTrue(asked().single(), "Please plan a trip for me: to Riverton, 2 days, a Relaxed pace, a Comfortable budget, I like [History]" in asked().single())
    }

    /** The "more" panel's entry with this name. */
    private fun AppRun.more(chat: ChatActivity, entry: String) {
        chat.findViewById<View>(R.id.talk_more).performClick()
        // The panel gets 300 ms to open before its entry is looked up.
        run(300)
        chat.window.decorView.withText(entry).row().performClick()
    }

    @Test
    fun theTripEntryOpensThePlannerOnceTheChatHasOpened() {
        val run = mainScreen()
        // The "trip" key opens the chat and its planner once the chat is up, with history still
        // loaded behind it.
        JumpAction.jumpAction(run.top(), "trip", null)
        run.runUntil { run.top() is ChatActivity && "Plan your trip" in run.visibleTexts() }
        assertTrue(HISTORY in run.visibleTexts())
    }

    @Test
    fun aVoiceCallAsksTheHeardQuestionAndHandsItsMessagesBack() {
        val (run, chat) = openChat()
        shadowOf(chat.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The heard text is given before the call starts, so the call's listening step returns it.
        SpeechRealtimeHelperFacade.hear("Is the garden open today?")
        run.more(chat, "Voice call")
        run.runUntil { run.top() is ChatPhoneActivity }
        val phone = run.top() as ChatPhoneActivity
        // The guide greets aloud, listens, and answers the heard question, aloud again.
        run.runUntil { run.visibleTexts().any { it.startsWith("The garden was laid out around a small lake.") } }
        assertTrue(asked().single(), "\"query\":\"Is the garden open today?\"" in asked().single())
        // Two /tts requests: one for the greeting and one for the answer.
        run.runUntil { AppHost.backend.requests().count { it.path == "/tts" } == 2 }

        // Closing the call hands its messages back to the chat.
        phone.findViewById<View>(R.id.chat_close).performClick()
        // Identity with the original chat shows that closing returns to it, not to a new chat.
        run.runUntil { run.top() === chat && run.visibleTexts().any { it.startsWith("The garden was laid out around a small lake.") } }
    }

    @Test
    fun resetClearsTheConversationAndReportSendsItsFeedback() {
        val (run, chat) = openChat()
        // An empty question is not sent.
        chat.findViewById<EditText>(R.id.talk_edit_text).onEditorAction(EditorInfo.IME_ACTION_SEND)
        run.run(300)
        assertTrue(asked().isEmpty())

        run.more(chat, "Reset chat")
        run.runUntil { run.dialogs().isNotEmpty() }
        // Confirms in the shared confirm dialog from com.ai.utils.
        run.dialogs().single().findViewById<View>(com.ai.utils.R.id.confirm).performClick()
        run.runUntil { OPENING in run.visibleTexts() }
        assertTrue(HISTORY !in run.visibleTexts())
        val requests = AppHost.backend.requests()
        // Reset deletes conversation c-501 on the server and exits the artifact_recognition
        // workflow.
        assertTrue(requests.any { it.method == "DELETE" && it.path == "/conversations/c-501/reset" })
        assertTrue(requests.any { it.path == "/ai/workflow/exit" && "name=artifact_recognition" in it.query })
        // After the reset the opening greeting and the entry cards are back, and history is gone.
        assertTrue("Travel planning" in run.visibleTexts())

        run.more(chat, "Report")
        run.runUntil { run.dialogs().isNotEmpty() }
        val report = run.dialogs().single()
        // Nothing to report: the dialog says so and sends nothing.
        report.findViewById<View>(R.id.submit).performClick()
        // The empty submit is checked at once, with no looper run, and its toast is read.
        assertEquals("Please describe the problem", ShadowToast.getTextOfLatestToast())
        report.findViewById<EditText>(R.id.edit_text).setText("The harbour answer is out of date")
        report.findViewById<View>(R.id.submit).performClick()
        run.runUntil { !report.isShowing }
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast())
        val feedback = AppHost.backend.requests().single { it.path == "/feedbacks" }.body
        // Each expected JSON field is matched as a substring of the feedback body.
        for (field in listOf("\"type\":3", "\"issueType\":4", "\"content\":\"The harbour answer is out of date\"")) {
            assertTrue(feedback, field in feedback)
        }
    }

    @Test
    fun aStoppedAnswerIsMarkedPausedAndAServersRefusalIsShown() {
        val (run, chat) = openChat()
        // The answer breaks off unfinished: the chat still waits on it, so stop is offered.
        AppHost.backend.answer("/ai/chat/completion", 200, ("data: {\"role\":\"USER\",\"taskId\":\"task-9\",\"messageId\":\"m-8\"}\n\n" +
            "data: {\"event\":\"message\",\"messageId\":\"m-9\",\"content\":\"The museum opens at\"}\n\n").toByteArray())
        chat.ask("When does the museum open?")
        run.runUntil { "The museum opens at" in run.visibleTexts() }
        chat.findViewById<View>(R.id.stop_ai).performClick()
        run.runUntil { "You stopped this answer" in run.visibleTexts() }
        // Stop must name the agent and the task, in exactly this query.
        assertTrue(AppHost.backend.requests().any { it.path == "/ai/chat/stop" && it.query == "agentId=101&taskId=task-9" })

        // An answer that breaks off inside its reference links shows the error.
        AppHost.backend.answer("/ai/chat/completion", 200, ("data: {\"role\":\"USER\",\"taskId\":\"task-10\",\"messageId\":\"m-10\"}\n\n" +
            "data: {\"event\":\"message\",\"messageId\":\"m-11\",\"content\":\"<references>[\"}\n\n" +
            "data: {\"event\":\"ERROR\",\"errorMessage\":\"The answer broke off\"}\n\n").toByteArray())
        chat.ask("Is it open late?")
        run.runUntil { "The answer broke off" in run.visibleTexts() }

        // A plain JSON error, not a stream, must show its message in the chat.
        AppHost.backend.answer("/ai/chat/completion", 200, """{"error":{"code":"4290","message":"No questions left today"}}""".toByteArray())
        chat.ask("And on Sundays?")
        run.runUntil { "No questions left today" in run.visibleTexts() }
    }

    /**
     * OPENING is the greeting shown after a reset; HISTORY is the newest served history message,
     * used to find its row.
     */
    private companion object {
        const val OPENING = "Hello, I am Mei, your Riverton guide. Ask me anything about the city."
        const val HISTORY = "The old harbour is a ten minute walk east of the station."
    }
}
