/*
 * Tests relic recognition started from a museum in the feed. The museum's first chip opens the
 * chat, which goes on to the relic camera for a user with camera permission. The shutter uploads
 * the preview bitmap, sends its url for recognition and lists the choices. Confirming returns to
 * the same chat, which asks about the chosen class. When the remaining-count endpoint answers an
 * error, the camera never opens. openChatForRelics takes an optional block that sets server
 * answers after the feed opens and before the chip is tapped.
 */
package com.evravia.cameraview

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import com.evravia.cameraview.activity.CameraCulturalActivity
import com.evravia.cameraview.activity.CameraCulturalResultActivity
import com.evravia.chat.ChatActivity
import com.evravia.map.Feed
import com.evravia.map.MuseumDetailActivity
import com.tugugu.www.R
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

@RunWith(RobolectricTestRunner::class)
class CameraCulturalTest : AppTest() {

    /** From the feed's museum, its first chip opens the chat for relics, for a user who allows the camera. */
    private fun openChatForRelics(serverAnswers: () -> Unit = {}): Pair<AppRun, ChatActivity> {
        val run = Feed.open(1)
        // Answers set here are in place before the chip tap leads to the requests that use them.
        serverAnswers()
        // Camera permission is granted before the chat moves on to the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        run.runUntil { run.top() is MuseumDetailActivity && "Tell me the story" in run.visibleTexts() }
        Feed.find(run.top()!!.window.decorView) { it is TextView && it.text.toString() == "Tell me the story" }!!.performClick()
        run.runUntil { run.top() is ChatActivity }
        // The chat asks for the recognition version with style=1, exactly once.
        assertEquals("style=1", AppHost.backend.requests().single { it.path == "/user/version/artifact-recognition" }.query)
        return run to run.top() as ChatActivity
    }

    @Test
    fun shutterRecognisesTheRelicAndConfirmAsksTheSameChat() {
        val (run, chat) = openChatForRelics()
        // With permission and recognitions left, the chat opens the camera on its own.
        run.runUntil { run.top() is CameraCulturalActivity }

        // The 40x40 bitmap given to PreviewView.showNext is what the shutter below captures, as
        // the upload checks show.
        PreviewView.showNext(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
        run.top()!!.findViewById<View>(R.id.take_photo).performClick()
        run.runUntil { run.top() is CameraCulturalResultActivity }
        // The preview bitmap went up as a photo, and its url to recognition.
        val paths = AppHost.backend.requests().map { it.path }
        // The upload comes before recognition: the index of /files must be at least 0 and below
        // recognition's index. A missing /files gives -1, which falls outside that range.
        assertTrue(paths.toString(), paths.indexOf("/files") in 0 until paths.indexOf("/cultural-relic/body-recognize"))
        val recognize = AppHost.backend.requests().single { it.path == "/cultural-relic/body-recognize" }
        assertTrue(recognize.body, recognize.body.contains("\"img_url\":\"http"))
        assertTrue(run.visibleTexts().toString(), "Choose what to identify" in run.visibleTexts())
        // Two recognition choices are listed.
        assertEquals(2, run.top()!!.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        run.top()!!.findViewById<View>(R.id.confirm).performClick()
        run.runUntil { AppHost.backend.requests().any { it.path == "/ai/chat/completion" } }
        // The same ChatActivity instance is on top, not a new chat.
        assertTrue(chat === run.top())
        // Leaving the recognition flow is reported with /ai/workflow/exit.
        assertTrue(AppHost.backend.requests().any { it.path == "/ai/workflow/exit" })
        val ask = AppHost.backend.requests().single { it.path == "/ai/chat/completion" }.body
        // The question carries the task id and the chosen class.
        assertTrue(ask, ask.contains("\"task_id\":\"4151\"") && ask.contains("\"cls\":\"Bronze ding\""))
    }

    @Test
    fun noRecognitionsLeftKeepsTheCameraClosed() {
        val (run, _) = openChatForRelics {
            // An error body for the remaining count makes the chat stop before the camera.
            AppHost.backend.answer("/user/artifact/recognition/rest-num", 200,
                """{"error":{"code":"B2003","message":"No recognitions left"}}""".toByteArray())
        }
        run.runUntil { AppHost.backend.requests().any { it.path == "/user/artifact/recognition/rest-num" } }
        // A further second lets any late navigation happen before checking that the chat is still
        // on top and that no photo-guide request was sent.
        run.run(1_000)
        assertTrue(run.top() is ChatActivity)
        assertFalse(AppHost.backend.requests().any { it.path == "/cultural-relic/photo-guide" })
    }
}
