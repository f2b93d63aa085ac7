/*
 * Walks the AI photo flow from the trip tab's template list to the making screen. It picks a photo
 * through the picker, has the photo made, and then asks for the copy without a watermark. Along
 * the way it checks what the backend received: the photo's upload, a generate request naming the
 * template and the uploaded file's id, a poll of the resulting task, and finally an HD request for
 * the made photo.
 */
package com.evravia.map

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evravia.ai.me.AiShowActivity
import com.evravia.middleware.JumpActivity
import com.luck.picture.lib.basic.PictureSelectionModel
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.AppHost
import support.AppRun
import support.AppTest
import support.SignedIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AiShowMakingTest : AppTest() {

    /**
     * The !! throws if the row at that position is not bound yet, so callers wait until the list
     * shows its items before using this.
     */
    private fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun tripTemplateWithAPickedPhotoMakesTheAiPhotoAndItsHdCopy() {
        val app = AppHost.start()
        SignedIn.save()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val run = AppRun()
        // The trip tab's templates, as JumpAction "aiPhoto" shows them.
        JumpActivity.jumpAiShowActivity()
        run.runUntil { run.top() is AiShowActivity && "Lakeside Portrait" in run.visibleTexts() }
        val templates = run.top()!!.findViewById<ViewGroup>(R.id.recycler_view_include)
            .findViewById<RecyclerView>(R.id.recycler_view)
        // Each row of the outer list carries its own inner list under the same id. The first card
        // of the first row's inner list is the template tapped.
        templates.item(0).findViewById<RecyclerView>(R.id.recycler_view).item(0).performClick()

        run.runUntil { run.top() is AiShowMakingActivity && "Watercolour" in run.visibleTexts() }
        val making = run.top()!!
        making.findViewById<RecyclerView>(R.id.photo_recycler_view).item(0).findViewById<View>(R.id.image).performClick()
        run.runUntil { run.dialogs().any { it.findViewById<View>(R.id.circle1) != null } }
        run.dialogs().last().findViewById<View>(R.id.confirm).performClick()
        run.runUntil { run.dialogs().any { it.findViewById<View>(R.id.album_upload) != null } }
        // The photo path is handed to the picker before the upload tap that opens it.
        PictureSelectionModel.pickNext(photo.absolutePath)
        run.dialogs().last().findViewById<View>(R.id.album_upload).performClick()
        run.runUntil { "Upload photos 1/1" in run.visibleTexts() }

        making.findViewById<View>(R.id.make_now).performClick()
        run.runUntil { "1/2" in run.visibleTexts() }
        val sent = AppHost.backend.requests()
        assertTrue(sent.single { it.path == "/photo/files" }.body.contains(photo.name))
        val generate = sent.single { it.path == "/photo/generate" }.body
        // The template id goes out as a number and the file id as a quoted string, and both must
        // match for the test to pass.
        assertTrue(generate, generate.contains("\"templateId\":4001") && generate.contains("\"id\":\"7301\""))
        assertTrue(sent.any { it.path == "/photo/tasks/4101" })

        // The confirm dialog is waited for and tapped before the HD request is expected.
        making.findViewById<View>(R.id.no_watermark).performClick()
        run.runUntil { run.dialogs().isNotEmpty() }
        run.dialogs().last().findViewById<View>(R.id.confirm).performClick()
        run.runUntil { AppHost.backend.requests().any { it.path == "/photo/generate-hd" } }
        // The made photo's id travels in the query string, not the body.
        assertEquals("photoId=7401", AppHost.backend.requests().single { it.path == "/photo/generate-hd" }.query)
    }
}
