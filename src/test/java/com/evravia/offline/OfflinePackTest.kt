package com.evravia.offline

import android.view.View
import androidx.fragment.app.DialogFragment
import com.ai.utils.audio.MediaUtil
import com.ai.utils.file.FileUtil
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.evravia.ai.main.MainActivity
import com.evravia.map.BaiduMapActivity
import com.evravia.map.Feed
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppHost
import support.AppTest
import java.io.File
import com.evravia.map.R as MapR
import com.tugugu.www.R as AppR

/**
 * In a sandbox of its own, as in a new process: OfflineInterpretUtil keeps the database of the first app it served
 * for the whole process, and in a sandbox shared with earlier tests that app is an earlier test's.
 */
@Config(instrumentedPackages = ["com.evravia.offline.util"])
@RunWith(RobolectricTestRunner::class)
class OfflinePackTest : AppTest() {

    @Test
    fun aSubscriberDownloadsThePackListsItPlaysFromItAndDeletesIt() {
        val run = Feed.open(0)
        run.runUntil { run.top() is BaiduMapActivity && "Moon Gate" in run.visibleTexts() }
        var map = run.top() as BaiduMapActivity
        // Not subscribed: the subscription is offered.
        map.findViewById<View>(MapR.id.offline).performClick()
        run.runUntil { map.supportFragmentManager.findFragmentByTag("OfflineOpenSubscribeDialog") != null }

        // Subscribed meanwhile (the test's own answer): the pack is offered and downloads.
        AppHost.backend.answer("/user/subscription-details", 200, """{"data":{"status":"1","name":"Explorer"}}""".toByteArray())
        map.onBackPressed()
        Feed.tap(run, 0)
        run.runUntil { run.top() is BaiduMapActivity && run.top() !== map && "Moon Gate" in run.visibleTexts() }
        map = run.top() as BaiduMapActivity
        run.runUntil { AppHost.backend.requests().count { it.path == "/user/subscription-details" } >= 2 }
        run.run(300)
        map.findViewById<View>(MapR.id.offline).performClick()
        run.runUntil { "Download (36 KB)" in run.visibleTexts() }
        (map.supportFragmentManager.findFragmentByTag("OfflineTipsDialog") as DialogFragment).requireView().findViewById<View>(MapR.id.confirm).performClick()
        val pack = File(FileUtil.getOfflineCacheDir(), "2001_c24fb5751acaf241fac2efdc931d66d4")
        run.runUntil { File(pack, "2001_20012_guide.mp3").length() == File("stubs/backend/data/static/audio/silence.mp3").length() }
        assertTrue(AppHost.backend.requests().any { it.path == "/file/key" })

        // Me → offline guides: the pack is on the downloaded tab; a tap opens the map, which plays from it.
        map.onBackPressed()
        run.runUntil { run.top() is MainActivity }
        run.top()!!.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).selectedItemId = AppR.id.navigation_me
        run.runUntil { Feed.tapRow(run.top()!!.window.decorView, "Offline guides") }
        run.runUntil { run.top() is OfflineInterpretActivity && "Lakeside Garden" in run.visibleTexts() }
        val offline = run.top() as OfflineInterpretActivity
        offline.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        run.run(300)
        assertTrue(Feed.tapRow(offline.window.decorView, "Lakeside Garden"))
        run.runUntil { run.top() is BaiduMapActivity && "Moon Gate" in run.visibleTexts() }
        LocationClient.receiveLocation(BDLocation().apply { latitude = 30.2452; longitude = 120.1471; locType = BDLocation.TypeGpsLocation })
        run.runUntil { MediaUtil.instance.mediaUrl == File(pack, "2001_20012_guide.mp3").absolutePath && MediaUtil.instance.isAudioPlaying() }

        run.top()!!.onBackPressed()
        run.runUntil { run.top() === offline }
        Feed.find(offline.window.decorView) { it is android.widget.TextView && it.text.toString() == "Lakeside Garden" }!!.let {
            var row = it
            while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
            row.performLongClick()
        }
        run.runUntil { offline.supportFragmentManager.findFragmentByTag("OfflineDeleteDialog") != null }
        (offline.supportFragmentManager.findFragmentByTag("OfflineDeleteDialog") as DialogFragment).requireView().findViewById<View>(R.id.delete).performClick()
        run.runUntil { "Lakeside Garden" !in run.visibleTexts() }
        assertFalse(pack.exists())
    }
}
