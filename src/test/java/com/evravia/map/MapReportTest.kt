/*
 * Follows a map report from the garden's map through to the server. It opens the report screen,
 * visits its record list and comes back, and tries a send that is refused for lack of a site. It
 * then picks a site, a problem type, a place and a photo before a send that closes the screen. The
 * place comes from a stub location fix on the location picker and the photo from the picker. At
 * the end, the upload and the feedback post are checked for the file, site, type and coordinates.
 */
package com.evravia.map

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.luck.picture.lib.basic.PictureSelectionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppTest
import java.io.File
import com.ai.utils.R as AiR

@RunWith(RobolectricTestRunner::class)
class MapReportTest : AppTest() {

    /**
     * Returns the first view with that id that is on screen, or null. Hidden views with the same
     * id are passed over.
     */
    private fun shown(activity: Activity, id: Int) = Feed.find(activity.window.decorView) { it.id == id && it.isShown }

    @Test
    fun aReportSendsItsPhotoTypeAndPlaceAndTheRecordListsTheServedReports() {
        val run = Feed.open(0)
        run.runUntil { run.top() is BaiduMapActivity && "Moon Gate" in run.visibleTexts() }
        val app = run.top()!!.application
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        run.top()!!.findViewById<View>(R.id.report).performClick()
        run.runUntil { run.top() is MapReportActivity && "The site is in the wrong place" in run.visibleTexts() }
        val report = run.top() as MapReportActivity

        report.findViewById<View>(R.id.record).performClick()
        run.runUntil { run.top() is MapReportRecordActivity && "The gate is by the east wall." in run.visibleTexts() }
        // Scrolling to the second record has it bound, and its text is then waited for.
        run.top()!!.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(1)
        run.runUntil { "The audio tells of the pavilion." in run.visibleTexts() }
        run.top()!!.findViewById<View>(R.id.icon_back).performClick()
        // This checks identity, not type: the very same report screen must be back on top, since
        // later steps act on the instance held in report.
        run.runUntil { run.top() === report }

        // Sent before a site is chosen: the screen says so and sends nothing.
        report.findViewById<View>(R.id.confirm).performClick()
        // A short run lets the toast post before it is read. The log is then checked for no
        // feedback POST.
        run.run(300)
        assertEquals(report.getString(R.string.toast_please_select_a_site), ShadowToast.getTextOfLatestToast())
        assertFalse(AppHost.backend.requests().any { it.path == "/attractions/feedback" && it.method == "POST" })

        report.findViewById<View>(R.id.site).performClick()
        // The row tap is retried inside the wait, because tapRow stays false until the dialog's
        // list shows that row.
        run.runUntil { run.dialogs().any { Feed.tapRow(it.window!!.decorView, "Willow Bridge") } }
        run.dialogs().single().findViewById<View>(R.id.confirm).performClick()
        run.runUntil { "Willow Bridge" in run.visibleTexts() && run.dialogs().isEmpty() }
        // This picks the problem type from the report's own list. The post later has to carry it
        // as type 4.
        assertTrue(Feed.tapRow(report.window.decorView, "The site is in the wrong place"))

        // The right place: the picker centres on where the person stands.
        run.runUntil { shown(report, R.id.upload_location) != null }
        shown(report, R.id.upload_location)!!.performClick()
        run.runUntil { run.top() is MapReportLocationActivity }
        // These coordinates are the ones the post must carry as reportLatitude and
        // reportLongitude.
        LocationClient.receiveLocation(BDLocation().apply { latitude = 30.2468; longitude = 120.1492; locType = BDLocation.TypeGpsLocation })
        run.run(500)
        run.top()!!.findViewById<View>(R.id.confirm).performClick()
        run.runUntil { run.top() === report && shown(report, R.id.upload_locationed) != null }

        // The photo copies the stub backend's placeholder image bytes. Its file name is what the
        // upload body must mention.
        val photo = File(app.cacheDir, "bridge.png").apply { writeBytes(File("stubs/backend/data/static/img/placeholder.png").readBytes()) }
        PictureSelectionModel.pickNext(photo.path)
        (report.findViewById<RecyclerView>(R.id.photo_recycler_view).getChildAt(0).findViewById<View>(AiR.id.image)).performClick()
        run.runUntil { report.findViewById<RecyclerView>(R.id.photo_recycler_view).adapter!!.itemCount == 2 }

        report.findViewById<View>(R.id.confirm).performClick()
        run.runUntil { report.isFinishing }
        // single() also asserts that the file was uploaded exactly once.
        val upload = AppHost.backend.requests().single { it.path == "/files" }
        assertTrue(upload.body.contains("bridge.png"))
        val sent = AppHost.backend.requests().single { it.path == "/attractions/feedback" && it.method == "POST" }.body
        // Site 20013 is Willow Bridge, the site chosen earlier. The uploaded file is named by its
        // path under files.
        for (part in listOf("\"siteId\":20013", "\"type\":4", "\"reportLatitude\":30.2468", "\"reportLongitude\":120.1492", "files/bridge.png")) {
            assertTrue(sent, sent.contains(part))
        }
    }
}
