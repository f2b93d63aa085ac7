/*
 * Checks the key-to-screen table of JumpAction.jumpAction by calling it with a bare activity and
 * reading the next intent the application shadow recorded. Each key must open its activity with
 * the value under its extra, a blank subscribe entry falls back to "other", and an unknown key
 * starts nothing.
 */
package com.evravia.ai.main

import android.app.Activity
import com.evravia.ai.main.global.JumpAction
import com.evravia.ai.museum.MuseumActivity
import com.evravia.ai.web.WebActivity
import com.evravia.map.BaiduMapActivity
import com.evravia.map.MuseumDetailActivity
import com.evravia.pay.AutoRenewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class JumpActionTest : AppTest() {

    @Test
    fun keysOpenTheirScreensWithTheirExtras() {
        // The application shadow records every started activity; nextStartedActivity hands them
        // back one at a time and removes each.
        val app = shadowOf(AppHost.start())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each call reads nextStartedActivity right after the jump, so the intent belongs to this
        // key; null means nothing was started.
        fun opened(key: String, value: String?, url: String? = null, entry: String? = null) =
            JumpAction.jumpAction(activity, key, value, url, entry).let { app.nextStartedActivity }

        opened("TGGMuseumDetailsVC", "42").let {
            assertEquals(MuseumDetailActivity::class.java.name, it.component!!.className)
            assertEquals("42", it.getStringExtra("attraction_id"))
        }
        opened("TGGHomeMapOutdoorController", "7").let {
            assertEquals(BaiduMapActivity::class.java.name, it.component!!.className)
            assertEquals("7", it.getStringExtra("attraction_id"))
        }
        opened("web", "https://x.example/page").let {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            assertEquals("https://x.example/page", it.getStringExtra("url"))
        }
        // An empty entry becomes "other", while "home" below is passed through as given.
        assertEquals("other", opened("subscribe", null, entry = "").getStringExtra("entry"))
        opened("subscribe", null, entry = "home").let {
            assertEquals(AutoRenewActivity::class.java.name, it.component!!.className)
            assertEquals("home", it.getStringExtra("entry"))
        }
        assertEquals(MuseumActivity::class.java.name, opened("museum", null).component!!.className)
        // Null here needs both that this key starts nothing and that every earlier intent was
        // already taken by opened.
        assertNull(opened("no-such-key", "1"))
    }
}
