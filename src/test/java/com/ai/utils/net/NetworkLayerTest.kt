/*
 * Robolectric tests of the network layer, run against the backend that AppHost starts. That
 * backend records every request and can be told to answer a path differently. One test checks the
 * launch log that comes after the ad-channel fetch. The other sends an error reply through a view
 * model and expects ErrorCodeHelper and a toast to react.
 */
package com.ai.utils.net

import com.ai.utils.db.MMKVUtil
import com.ai.utils.net.status.ErrorCodeHelper
import com.evravia.buryingpoint.BuryingPointUtil
import com.evravia.language.viewmodel.LanguageViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest : AppTest() {

    @Test
    fun adChannelIsFetchedThenTheLaunchIsLogged() {
        AppHost.start()
        BuryingPointUtil.initRequest()
        // Waits only for the log POST; the stored channel and its GET are asserted after it, so
        // both must be done by then.
        AppHost.waitFor { AppHost.backend.requests().any { it.method == "POST" && it.path == "/logs" } }

        assertEquals("official", MMKVUtil.getChannel())
        val get = AppHost.backend.requests().first { it.path == "/ad/channel" }
        assertEquals("GET", get.method)
        val post = AppHost.backend.requests().first { it.path == "/logs" }
        assertTrue(post.body, post.body.contains("\"event\":\"APP_LAUNCH\""))
        assertTrue(post.body, post.body.contains("\"launchType\":\"cold_start\""))
        assertTrue(post.headers["content-type"]!!.startsWith("application/json"))
    }

    @Test
    fun errorEnvelopeGoesToErrorCodeHelper() {
        val app = AppHost.start()
        val viewModel = LanguageViewModel(app)
        // The default /app/languages answer has two entries, and a normal reply leaves the
        // photo-error flag off.
        assertEquals(2, runBlocking { viewModel.requestLanguage() }?.data?.size)
        assertFalse(ErrorCodeHelper.isPhotoError())

        AppHost.backend.answer(
            "/app/languages", 200,
            """{"error":{"code":"B2002","message":"Photo not accepted"}}""".toByteArray()
        )
        // Even with status 200, an error body makes requestLanguage return null and turns the
        // photo-error flag on.
        assertNull(runBlocking { viewModel.requestLanguage() })
        assertTrue(ErrorCodeHelper.isPhotoError())
        // The toast can appear after the call returns, so the test waits for it before reading its
        // text.
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Photo not accepted", ShadowToast.getTextOfLatestToast())
    }
}
