/*
 * Exercises the attraction map opened from the feed's first card: its site markers, auto-played
 * guide audio, routes, and the float that keeps audio going after leaving the app. Tests move the
 * stub location client to fixed coordinates, tap markers, and read what MediaUtil is playing. They
 * then check the requests the map sent through sent. openGarden is the shared start: it waits for
 * the garden's name, brief card and a site, then counts the list.
 */
package com.evravia.map

import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.audio.MediaUtil
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.evravia.ai.floatservice.service.FloatService
import com.tugugu.www.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import support.AppHost
import support.AppRun
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class MapGuideTest : AppTest() {

    /**
     * With no query given, this matches on path alone. With a query, the whole query string must
     * be equal.
     */
    private fun sent(path: String, query: String? = null) =
        AppHost.backend.requests().any { it.path == path && (query == null || it.query == query) }

    /** The garden's map, with its brief card and three sites in the list. */
    private fun openGarden(): AppRun = Feed.open(0).apply {
        runUntil { top() is BaiduMapActivity && visibleTexts().containsAll(listOf("Lakeside Garden", "Welcome to Lakeside Garden", "Moon Gate")) }
        // The count of four is the brief card plus the three sites.
        assertEquals(4, top()!!.findViewById<RecyclerView>(R.id.record_recycler_view).adapter!!.itemCount)
    }

    /** The device's fix at this place. */
    private fun fix(latitude: Double, longitude: Double) = LocationClient.receiveLocation(BDLocation().apply {
        // The fix is typed as a GPS location, as a device's satellite fix would be.
        this.latitude = latitude; this.longitude = longitude; locType = BDLocation.TypeGpsLocation
    })

    @Test
    fun theMapShowsTheSitesAMarkerOpensItsCardAndAFixNearASitePlaysIt() {
        val run = openGarden()
        // Each path is awaited in turn, but they may arrive in any order, since earlier requests
        // stay in the log and are still found.
        for (path in listOf("/attractions/2001/sites", "/v2/products", "/user/info/chat-credits", "/attractions/feedback/reward")) {
            run.runUntil { sent(path) }
        }
        val map = run.top() as BaiduMapActivity
        // tapMarker is retried inside the wait until it returns true, since the marker may not be
        // on the map yet. These coordinates are site 20013's.
        run.runUntil { map.findViewById<MapView>(R.id.map_view).map.tapMarker(LatLng(30.2466, 120.1489)) }
        run.runUntil { map.supportFragmentManager.findFragmentByTag("ChatMapDialog") != null }
        assertTrue(sent("/play-guide", "siteId=20013"))
        // The playing audio is recognised by its url ending in the site's id.
        run.runUntil { MediaUtil.instance.mediaUrl.orEmpty().endsWith("site=20013") && MediaUtil.instance.isAudioPlaying() }

        // These are Moon Gate's coordinates, the same ones the one-stop route below gives for site
        // 20012. So this fix switches playback from 20013 to 20012.
        fix(30.2452, 120.1471)
        run.runUntil { MediaUtil.instance.mediaUrl.orEmpty().endsWith("site=20012") && MediaUtil.instance.isAudioPlaying() }
        assertTrue(sent("/play-guide", "siteId=20012"))
    }

    @Test
    fun aSiteThatIsNotPlayedSwitchesAutoPlayOff() {
        val run = openGarden()
        val map = run.top() as BaiduMapActivity
        assertTrue(map.findViewById<CheckBox>(R.id.auto_audio_play).isChecked)
        // From here on the stub answers play-guide with an error body, so the tapped site is not
        // played.
        AppHost.backend.answer("/play-guide", 200, """{"error":{"code":"4001","message":"No guide credits left"}}""".toByteArray())
        run.runUntil { map.findViewById<MapView>(R.id.map_view).map.tapMarker(LatLng(30.2466, 120.1489)) }
        run.runUntil { sent("/play-guide", "siteId=20013") && !map.findViewById<CheckBox>(R.id.auto_audio_play).isChecked }
        // A refused play leaves the chat dialog closed, unlike a played site in the first test.
        assertNull(map.supportFragmentManager.findFragmentByTag("ChatMapDialog"))
    }

    @Test
    fun aGuidedRouteOpensWithItsStopsAndStarsIt() {
        val run = openGarden()
        run.runUntil { "Garden loop" in run.visibleTexts() }
        val map = run.top() as BaiduMapActivity
        // Searching only inside the route pager, and only among shown views, picks the confirm of
        // the route page on screen.
        Feed.find(map.findViewById(R.id.path_view_pager)) { it.id == R.id.confirm && it.isShown }!!.performClick()
        run.runUntil { run.top() is BaiduPathActivity && run.visibleTexts().containsAll(listOf("Garden loop", "Moon Gate", "Willow Bridge")) }
        // Three rows match the route's two stops plus its header, which the first text check also
        // looks for.
        assertEquals(3, run.top()!!.findViewById<RecyclerView>(R.id.record_recycler_view).adapter!!.itemCount)
        assertTrue(sent("/attractions/2001/routes/enabled"))
        run.runUntil { AppHost.backend.requests().any { it.path == "/attractions/route/star" && it.body.contains("\"start\":1") } }
        // Each stop plays its own audio.
        Feed.row(run.top()!!.window.decorView, "Willow Bridge")!!.findViewById<View>(R.id.record_status).performClick()
        run.runUntil { MediaUtil.instance.mediaUrl.orEmpty().endsWith("site=20013") && MediaUtil.instance.isAudioPlaying() }

        run.top()!!.findViewById<View>(R.id.preview_all_path).performClick()
        run.runUntil { run.top() is BaiduPreviewAllPathActivity }
    }

    @Test
    fun aRouteOfOneStopEndsItsLoading() {
        val run = Feed.open(0)
        // This is set right after the card tap, while the map is still opening, so the map's route
        // list comes from this one-stop answer.
        AppHost.backend.answer("/attractions/2001/routes", 200, """{"data":[{"id":"3","name":"Gate only","siteQuantity":"1","routeSites":[
            {"id":"301","name":"Moon Gate","latitude":30.2452,"longitude":120.1471,"attractionSiteId":"20012","guideRange":60}]}]}""".toByteArray())
        run.runUntil { run.top() is BaiduMapActivity && "Gate only" in run.visibleTexts() }
        // Two more seconds of run time give a loading state that would stay up the chance to show
        // before it is checked.
        run.run(2_000)
        // The visible texts go in as the failure message, so a failure shows what was on screen.
        assertTrue(run.visibleTexts().toString(), "Generating…" !in run.visibleTexts())
    }

    @Test
    fun leavingFromTheMapKeepsTheAudioInTheFloatOnceOverlaysAreAllowed() {
        val run = openGarden()
        val map = run.top() as BaiduMapActivity
        // Without the overlay permission nothing floats, and the app asks for it on coming back.
        run.home().run(500)
        assertNull(run.service(FloatService::class.java))
        // reopen brings the same map back, so the permission dialog is looked up on the activity
        // held from before.
        run.reopen().runUntil { map.supportFragmentManager.findFragmentByTag("FloatPermissionDialog") != null }

        fix(30.2452, 120.1471)
        run.runUntil { MediaUtil.instance.mediaUrl.orEmpty().endsWith("site=20012") && MediaUtil.instance.isAudioPlaying() }
        ShadowSettings.setCanDrawOverlays(true)
        run.home().run(500)
        // With overlays now allowed, leaving the app again starts the float service. Its window is
        // picked from the shadow window manager's views as the one holding a replay view.
        val float = run.service(FloatService::class.java)!!
        val view = Shadow.extract<ShadowWindowManagerImpl>(float.getSystemService(WindowManager::class.java)).views
            .single { it.findViewById<View>(AppR.id.replay) != null }
        assertEquals("Lakeside Garden", view.findViewById<TextView>(AppR.id.title).text.toString())
        // The site's audio ends: the float offers it again, and plays it.
        val replay = view.findViewById<View>(AppR.id.replay)
        // The title starts as the attraction's name and turns to the site's name once the replay
        // is offered.
        run.runUntil { replay.visibility == View.VISIBLE && view.findViewById<TextView>(AppR.id.title).text.toString() == "Moon Gate" }
        replay.performClick()
        run.runUntil { MediaUtil.instance.isAudioPlaying() && MediaUtil.instance.mediaUrl.orEmpty().endsWith("site=20012") }
    }
}
