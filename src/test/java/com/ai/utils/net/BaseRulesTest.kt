/*
 * Plain JUnit checks, with no Android runtime, of query-string joining, image address resolution,
 * the success test on a reply and play-time formatting.
 */
package com.ai.utils.net

import com.ai.utils.audio.MediaUtil
import com.ai.utils.net.encryption.EncryptionHelper
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.net.model.isSuccess
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseRulesTest {

    @Test
    fun queryStringIsJoinedWithOneMark() {
        // A leading ampersand becomes one question mark, and a missing mark is added; empty or
        // null input gives an empty string.
        assertEquals("?a=1&b=2", EncryptionHelper.getApiCommon("&a=1&b=2"))
        assertEquals("?a=1", EncryptionHelper.getApiCommon("a=1"))
        assertEquals("", EncryptionHelper.getApiCommon(""))
        assertEquals("", EncryptionHelper.getApiCommon(null))
    }

    @Test
    fun imageAddressesGetTheImageHostUnlessRemoteOrLocal() {
        assertEquals("https://x.example/a.png", ApiUtil.getImageHost("https://x.example/a.png"))
        assertEquals("https://cdn.travelguide.example/a/b.png", ApiUtil.getImageHost("a/b.png"))
        // The path points to a file that exists on disk, and it comes back unchanged.
        val local = File.createTempFile("photo", ".png")
        assertEquals(local.path, ApiUtil.getImageHost(local.path))
    }

    @Test
    fun successMeansDataOkInAnyCase() {
        // Success needs the data string to equal OK in any letter case; a null string or a null
        // receiver is not success.
        assertTrue(BaseSuccessData("OK").isSuccess())
        assertTrue(BaseSuccessData("ok").isSuccess())
        assertFalse(BaseSuccessData("fail").isSuccess())
        assertFalse(BaseSuccessData(null).isSuccess())
        assertFalse((null as BaseSuccessData?).isSuccess())
    }

    @Test
    fun playTimeIsMinutesAndSeconds() {
        // Milliseconds are cut down to whole seconds, so 999 gives 00:00, and minutes never roll
        // over into hours: 3,661,000 ms gives 61:01.
        assertEquals("02:05", MediaUtil.instance.formatTime(125_000))
        assertEquals("00:00", MediaUtil.instance.formatTime(999))
        assertEquals("61:01", MediaUtil.instance.formatTime(3_661_000))
    }
}
