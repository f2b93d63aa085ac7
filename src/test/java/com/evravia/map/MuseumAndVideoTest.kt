/*
 * Drives the map module's museum and video screens against the backend stub and checks both what
 * they show and what they asked for. The museum test waits for the detail activity to show the
 * served texts, checks that the request named the museum, then taps the cover to reach the image
 * preview. The video test jumps straight into the video activity, opens its collection dialog and
 * taps a row, which must switch the player's source.
 */
package com.evravia.map

import android.view.View
import com.ai.utils.audio.MyVideo
import com.evravia.middleware.JumpActivity
import com.evravia.photopreview.ImageSinglePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppHost
import support.AppRun
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class MuseumAndVideoTest : AppTest() {

    @Test
    fun theMuseumShowsWhatWasServed() {
        val run = Feed.open(1)
        run.runUntil {
            run.top() is MuseumDetailActivity && run.visibleTexts().containsAll(listOf("Old Town Museum",
                "8 Market Street, Riverton", "09:00-17:00, closed on Mondays", "Bronze bell", "Painted fan", "Tell me the story"))
        }
        assertTrue(AppHost.backend.requests().any { it.path == "/attractions/museum" && it.query == "id=2002" })
        run.top()!!.findViewById<View>(R.id.cover).performClick()
        run.runUntil { run.top() is ImageSinglePreviewActivity }
    }

    @Test
    fun aVideoPlaysAndItsCollectionShowsTheServedVideos() {
        AppHost.start()
        val run = AppRun()
        // The query suffix is what tells the two videos apart: the last wait passes once the
        // player's URL ends in video=2.
        val lake = "${AppHost.backend.url()}static/audio/silence.mp3?video=1"
        JumpActivity.jumpVideoActivity(lake, "7", "${AppHost.backend.url()}static/img/placeholder.png")
        run.runUntil { run.top() is MapVideoActivity }
        val video = run.top()!!.findViewById<MyVideo>(R.id.video)
        assertEquals(lake, video.jzDataSource.currentUrl.toString())

        run.top()!!.findViewById<View>(R.id.video_collection).performClick()
        run.runUntil { run.visibleTexts().containsAll(listOf("Lakes", "Old streets", "Morning on the lake", "The willows in spring")) }
        assertTrue(AppHost.backend.requests().any { it.path == "/video/collection" && it.query == "tagId=7" })
        assertTrue(run.dialogs().any { Feed.tapRow(it.window!!.decorView, "The willows in spring") })
        run.runUntil { video.jzDataSource.currentUrl.toString().endsWith("video=2") }
    }
}
