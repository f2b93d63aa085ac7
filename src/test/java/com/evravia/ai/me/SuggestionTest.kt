/*
 * Checks sending feedback from the Me tab's grid: with nothing picked the save asks for a photo
 * and sends nothing. After text and picked photos, the save posts the text with the uploaded file
 * URLs to /feedbacks and closes the screen.
 */
package com.evravia.ai.me

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectionModel
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class SuggestionTest : AppTest() {

    @Test
    fun feedbackWithPickedPhotosIsSentAndTheScreenCloses() {
        val run = MeTab.open().grid("Feedback")
        val feedback = run.runUntil { run.top() is SuggestionActivity }.top()!!

        // Nothing picked: the screen asks for a photo and sends nothing.
        run.click(R.id.save)
        assertEquals("Select a photo", ShadowToast.getTextOfLatestToast())

        feedback.findViewById<EditText>(R.id.roast_edit).setText("The map froze at the museum")
        shadowOf(feedback.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = photoFile()
        // Five picked; the gallery hands back the three that feedback allows.
        PictureSelectionModel.pickNext(*Array(5) { photo.path })
        // The first cell's image opens the picker, which returns the five queued paths.
        feedback.findViewById<RecyclerView>(R.id.photo_recycler_view).getChildAt(0).findViewById<View>(R.id.image).performClick()
        run.run(300)
        // Of the five, three reach the adapter, the most feedback takes.
        assertEquals(3, feedback.findViewById<RecyclerView>(R.id.photo_recycler_view).adapter!!.itemCount)
        assertTrue(requests("POST", "/feedbacks").isEmpty())

        run.click(R.id.save).runUntil { feedback.isFinishing }
        val body = requests("POST", "/feedbacks").single().body()
        // The body carries the text and the uploaded photo's URL, the backend's url followed by
        // files/ and the file name.
        assertTrue(body, body.contains("The map froze at the museum") && body.contains("${AppHost.backend.url()}files/${photo.name}"))
    }
}
