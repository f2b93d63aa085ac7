/*
 * Robolectric tests of the group chat built on RongCloud: finding and joining a city group,
 * sending, quoting, revoking, deleting and receiving messages, asking a group's AI guide, and
 * changing the group's settings. Screens are reached either through the home tabs or by starting
 * MainActivity with a group notification's extras. Incoming messages, recalls and mentions are
 * injected with RongCoreClient.receiveMessage and RongIMClient.receiveRecall. The helpers find
 * shown views by their text in the top activity and any open dialog, send by typing into the input
 * box and tapping send, and press the confirm button of the newest dialog.
 */
package com.evravia.rongcloud

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.audio.MediaUtil
import com.evravia.ai.main.MainActivity
import com.evravia.ai.main.fragment.HomeRun
import com.evravia.ai.main.fragment.tap
import com.evravia.rongcloud.util.RongCloudUtil
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MentionedInfo
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.AppHost
import support.AppRun
import support.AppTest
import support.SignedIn
import support.row

@RunWith(RobolectricTestRunner::class)
class GroupChatTest : AppTest() {


    /** The shown view whose text is this, in the top activity or an open dialog. */
    private fun AppRun.view(text: String): TextView {
        // Searches depth-first; a hidden view ends the search below it, since no child of a hidden
        // parent is shown either.
        fun find(v: View): TextView? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The top activity is searched before the dialogs, which are taken in the order dialogs()
        // lists them; firstNotNullOf throws when no root holds the text, so view() also asserts
        // that the text is on screen.
        val roots = listOfNotNull(top()?.window?.decorView) + dialogs().mapNotNull { it.window?.decorView }
        return roots.firstNotNullOf { find(it) }
    }

    @Test
    fun joinACityGroupThroughTheTravelTagsAndLandInItsChat() {
        // The city tab's group icon.
        val run = HomeRun.main().tap("City").tap("Group chat")
        run.runUntil { run.top() is RongCloudCityActivity && "Riverton Travellers" in run.visibleTexts() }
        assertTrue(run.visibleTexts().containsAll(listOf("Riverton", "Maple Bay", "Riverton Food Lovers")))
        // single() also asserts that the city list was fetched exactly once.
        assertEquals("overseas=false", requests("/social/cities").single().query)

        // Joining asks for travel tags first: none chosen yet, so the confirm button stays off.
        (run.view("Riverton Travellers").parent as View).findViewById<View>(R.id.enter).performClick()
        run.runUntil { "Food lover" in run.visibleTexts() }
        assertEquals("userId=10001", requests("/user/trip-tags/find").single().query)
        // The confirm button reads "Select at least one" while no tag is chosen; once a tag is
        // chosen, the test taps it under the label "Done".
        assertFalse(run.view("Select at least one").isClickable)

        run.view("Food lover").performClick()
        run.view("Done").performClick()
        run.runUntil { run.top() is RongCloudChatActivity && "Welcome to the Riverton group!" in run.visibleTexts() }
        val texts = run.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Riverton Travellers", "Mei", "Tom", "Anyone going to Lakeside Garden tomorrow?")))
        run.runUntil { requests("/social/groups/recommend/join-notify").isNotEmpty() }
        // The chosen tag is sent as ids=food, and the join notice carries group id 6001 as JSON.
        assertEquals("ids=food", requests("/user/trip-tags/select").single().query)
        assertEquals("""{"id":"6001"}""", requests("/social/groups/recommend/join-notify").single().body)
    }


    /** A signed-in user taps a group notification: the main screen connects and opens the group's chat. */
    private fun openChat(groupId: String): AppRun {
        SignedIn.save()
        val app = AppHost.start()
        val run = AppRun()
        // These are a group notification's extras; the wait below checks that MainActivity opened
        // that group's chat by looking for a message from its history.
        run.start(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("push_type", "push_type_group").putExtra("push_value", groupId))
        run.runUntil { run.top() is RongCloudChatActivity && "The night market opens at six." in run.visibleTexts() }
        return run
    }

    private fun AppRun.send(text: String) {
        top()!!.findViewById<EditText>(R.id.talk_edit_text).text.append(text)
        top()!!.findViewById<View>(R.id.send_text).performClick()
        // run(200) gives the sent message time to reach the list before the caller checks the
        // screen.
        run(200)
    }

    /** Long-presses a message and returns its menu. */
    private fun AppRun.menu(text: String): View {
        view(text).performLongClick()
        // The menu is a PopupWindow, not a dialog, so it is read as the application shadow's
        // latest popup rather than from dialogs().
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    private fun AppRun.confirm() {
        // Waits for the dialog that the previous tap opens, then confirms the newest one; the
        // confirm id comes from the utils module's resources.
        runUntil { dialogs().isNotEmpty() }
        dialogs().last().findViewById<View>(com.ai.utils.R.id.confirm).performClick()
        run(200)
    }

    @Test
    fun sendQuoteRevokeAndReceive() {
        val run = openChat("6002")
        assertTrue("Riverton Food Lovers" in run.visibleTexts())
        // One's own message can be revoked for two minutes: the one sent an hour ago only deleted.
        assertEquals(View.GONE, run.menu("Where do locals eat?").findViewById<View>(R.id.revoke).visibility)

        run.send("See you at the market")
        assertTrue(run.visibleTexts().containsAll(listOf("Traveller Lin", "See you at the market")))
        run.menu("See you at the market").findViewById<View>(R.id.quote).performClick()
        assertTrue("Traveller Lin: See you at the market" in run.visibleTexts())
        run.send("Who is coming?")
        assertTrue(run.visibleTexts().containsAll(listOf("Who is coming?", "Traveller Lin: See you at the market")))
        // Once the message is sent, the quote bar is hidden again, so a quote applies to one
        // message only.
        assertFalse(run.top()!!.findViewById<View>(R.id.quote_content).isShown)

        run.menu("Who is coming?").findViewById<View>(R.id.revoke).performClick()
        run.confirm()
        assertFalse("Who is coming?" in run.visibleTexts())

        // Arrives in group 6002 from member 6081, who is shown under the name Mei.
        RongCoreClient.receiveMessage("6002", "6081", TextMessage.obtain("Table for four at seven?"))
        run.run(200)
        assertTrue(run.visibleTexts().containsAll(listOf("Mei", "Table for four at seven?")))
        // Another member's message can be deleted, not revoked.
        val menu = run.menu("Table for four at seven?")
        assertEquals(View.GONE, menu.findViewById<View>(R.id.revoke).visibility)
        menu.findViewById<View>(R.id.delete).performClick()
        run.confirm()
        assertFalse("Table for four at seven?" in run.visibleTexts())

        // Another member revokes their message: it leaves the screen.
        val recalled = RongCoreClient.receiveMessage("6002", "6081", TextMessage.obtain("Wrong group, sorry"))
        run.run(200)
        assertTrue("Wrong group, sorry" in run.visibleTexts())
        // The recall is made on the message object that receiveMessage returned, so it targets
        // exactly that message.
        RongIMClient.receiveRecall(recalled, "6081")
        run.run(200)
        assertFalse("Wrong group, sorry" in run.visibleTexts())

        // An emoji from the panel goes into the text.
        val chat = run.top()!!
        chat.findViewById<View>(R.id.emoji).performClick()
        run.run(200)
        // The first emoji in the panel; the assertion below expects it at the start of the text,
        // ahead of " ok".
        chat.findViewById<RecyclerView>(R.id.emoji_recycler_view).getChildAt(0).performClick()
        run.send(" ok")
        assertTrue(run.visibleTexts().toString(), "\uD83D\uDE00 ok" in run.visibleTexts())

        // Voice: hold the speak button (the microphone allowed), let go, and play what was sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        chat.findViewById<View>(R.id.speak).performClick()
        val press = chat.findViewById<View>(R.id.press_speak)
        // Both event times are the current uptime and the point is (1, 1) inside the button; the
        // hold lasts run(2_500) between down and up.
        fun touch(action: Int) = press.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0))
        touch(MotionEvent.ACTION_DOWN)
        run.run(2_500)
        touch(MotionEvent.ACTION_UP)
        run.run(200)
        // A voice message shows its length with a trailing ″ mark; single() asserts that exactly
        // one is on screen.
        val voice = run.visibleTexts().single { it.endsWith("″") }
        run.view(voice).performClick()
        run.run(100)
        assertTrue(MediaUtil.getInstance().isAudioPlaying() && MediaUtil.getInstance().mediaUrl!!.startsWith("file://"))

        // With the app in the background, a message that mentions the user marks the conversation and notifies.
        run.top()!!.findViewById<View>(R.id.icon_back).performClick()
        run.runUntil { run.top() is MainActivity }
        // The app goes to the background before the mention arrives, which is the case in which a
        // system notification is expected.
        run.home()
        RongCoreClient.receiveMessage("6002", "6083", TextMessage.obtain("@Traveller Lin the stall moved")
            .apply { mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, listOf("10001"), null) })
        var mentions = -1
        // The assertion right after the call needs the callback to have run by then; the starting
        // value of -1 would show that it never ran.
        RongCloudUtil.getConversation(run.top()!!, "6002") { mentions = it!!.unreadMeMentionedCount }
        assertEquals(1, mentions)
        val notification = shadowOf(run.top()!!.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Ana", notification.extras.getString("android.title"))
        assertEquals("@Traveller Lin the stall moved", notification.extras.getString("android.text"))
        // The notification's intent carries the group id, so tapping it leads back to this group.
        assertEquals("6002", shadowOf(notification.contentIntent).savedIntent.getStringExtra("groupId"))
    }

    @Test
    fun askTheGroupsGuide() {
        // The social tab's group page lists the groups the user is in.
        val run = HomeRun.main().tap("Social").tap("Groups").tap("Riverton Food Lovers")
        run.runUntil { run.top() is RongCloudChatActivity && "The night market opens at six." in run.visibleTexts() }
        // Typing "@" opens the mention list, where the AI guide section appears.
        run.top()!!.findViewById<EditText>(R.id.talk_edit_text).setText("@")
        run.runUntil { "AI guide" in run.visibleTexts() }
        run.view("Riverton Guide").row().performClick()
        run.run(200)
        run.send("where should we eat tonight?")
        run.runUntil { requests("/ai/chat/completion").isNotEmpty() }
        val body = requests("/ai/chat/completion").single().body
        // Choosing the guide puts "@Riverton Guide " in front of the typed text, and the request
        // names the guide as agent 6051 and the group as 6002.
        assertTrue(body, body.contains("\"agentId\":6051") && body.contains("\"groupId\":\"6002\"") &&
            body.contains("\"query\":\"@Riverton Guide where should we eat tonight?\""))

        // The IM server brings the guide's answer as its group message.
        RongCoreClient.receiveMessage("6002", "6051", TextMessage.obtain("The dumpling house on Bridge Street."))
        run.run(200)
        assertTrue(run.visibleTexts().containsAll(listOf("Riverton Guide", "The dumpling house on Bridge Street.")))
    }

    @Test
    fun renameInTheGroupThenQuit() {
        val run = openChat("6002")
        run.top()!!.findViewById<View>(R.id.setting).performClick()
        run.runUntil { run.top() is RongCloudSettingActivity && "Traveller Lin" in run.visibleTexts() }
        assertTrue(run.visibleTexts().toString(), run.visibleTexts().containsAll(listOf("Riverton Food Lovers", "Ana", "Riverton Guide", "View all 4 members")))

        // Pin and mute the group; report it.
        val settings = run.top()!!
        for (id in listOf(R.id.chat_on_top_switch, R.id.message_notification_switch)) {
            settings.findViewById<ImageView>(id).performClick()
            // Each switch is checked by the drawable resource its image was set from, since an
            // ImageView has no checked state.
            assertEquals(R.drawable.setting_switch_on, shadowOf(settings.findViewById<ImageView>(id).drawable).createdFromResId)
        }
        settings.findViewById<View>(R.id.group_report).performClick()
        run.runUntil { run.dialogs().isNotEmpty() }
        run.dialogs().last().findViewById<EditText>(com.evravia.chat.R.id.edit_text).setText("Spam links")
        run.dialogs().last().findViewById<View>(com.evravia.chat.R.id.submit).performClick()
        // Waits both for the feedback request and for the dialog to close, so the report is
        // complete before the next step.
        run.runUntil { requests("/feedbacks").isNotEmpty() && run.dialogs().isEmpty() }
        assertTrue(requests("/feedbacks").single().body.contains("Spam links"))

        settings.findViewById<View>(R.id.nickname).performClick()
        run.runUntil { run.top() is RongCloudNameActivity && "Traveller Lin" in run.visibleTexts() }
        // A blank name is not offered for saving.
        run.top()!!.findViewById<View>(R.id.remove).performClick()
        run.top()!!.findViewById<View>(R.id.confirm).performClick()
        run.run(200)
        assertTrue(run.dialogs().isEmpty())
        run.top()!!.findViewById<EditText>(R.id.edit_text).setText("Lin on tour")
        run.top()!!.findViewById<View>(R.id.confirm).performClick()
        // A non-blank name asks for confirmation in a dialog before it is saved.
        run.confirm()
        run.runUntil { run.top() is RongCloudSettingActivity && "Lin on tour" in run.visibleTexts() }

        run.top()!!.findViewById<View>(R.id.icon_back).performClick()
        run.runUntil { run.top() is RongCloudChatActivity }
        run.send("Saving a seat")
        // Messages sent after the rename show the new group nickname.
        assertTrue(run.visibleTexts().containsAll(listOf("Lin on tour", "Saving a seat")))

        run.top()!!.findViewById<View>(R.id.setting).performClick()
        run.runUntil { run.top() is RongCloudSettingActivity }
        run.top()!!.findViewById<View>(R.id.group_quite).performClick()
        run.confirm()
        // Quitting the group closes both the settings and the chat and returns to the main screen.
        run.runUntil { run.top() is MainActivity }
    }
}
