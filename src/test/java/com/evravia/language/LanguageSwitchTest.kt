/*
 * Checks that a downloaded language pack replaces the app's packaged strings. Each case saves a
 * language code, has the language facade download a zip on the main thread, and resets the
 * translator so lookups reload from that language's cache directory. The cases cover a good pack,
 * where missing names fall back to packaged text. They also cover a body that is not a zip, a zip
 * whose entry climbs out of its directory, and the parsing of a hand-written strings file.
 */
package com.evravia.language

import android.app.Application
import com.ai.utils.db.MMKVUtil
import com.ai.utils.file.FileUtil
import com.evravia.language.utils.StringHelper
import com.evravia.language.utils.StringTranslate
import com.evravia.middleware.ILanguageHelperFacade
import com.tugugu.www.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class LanguageSwitchTest : AppTest() {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = AppHost.start()
    }

    /**
     * The default url is the stub backend's static zip for that code. The reset after the download
     * is what makes later lookups see the new files. The download's own result is returned for the
     * caller to assert.
     */
    private fun switchTo(code: String, url: String = AppHost.backend.url() + "static/languages/$code.zip"): Boolean {
        MMKVUtil.saveLanguage(code)
        val done = AppHost.onMain { ILanguageHelperFacade.downloadText(url, code) }
        StringTranslate.resetLanguage()
        return done
    }

    @Test
    fun downloadedLanguageReplacesThePackagedTexts() {
        assertTrue(switchTo("zh-CN"))
        assertEquals("设置", StringHelper.getString(app, R.string.setting))
        assertArrayEquals(arrayOf("行程", "城市", "推荐"), StringTranslate.getStringArray("index_home_list"))
        // A name the language file lacks keeps its packaged text.
        assertEquals("Travel Guide", StringHelper.getString(app, R.string.app_name))
    }

    @Test
    fun brokenOrEscapingZipLeavesThePackagedTexts() {
        AppHost.backend.answer("/broken.zip", 200, "not a zip".toByteArray())
        assertFalse(switchTo("fr", AppHost.backend.url() + "broken.zip"))
        assertEquals("Settings", StringHelper.getString(app, R.string.setting))

        // The entry name steps up one directory, so if it were unpacked it would land beside the
        // language's cache directory rather than inside it.
        val escaping = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("../escaped.txt"))
                zip.write("x".toByteArray())
                zip.closeEntry()
            }
        }.toByteArray()
        AppHost.backend.answer("/escaping.zip", 200, escaping)
        assertFalse(switchTo("de", AppHost.backend.url() + "escaping.zip"))
        // The check looks in the parent of the "de" cache directory, which is where the "../"
        // entry would have been written.
        assertFalse(File(File(FileUtil.getDownloadTranslateCacheDir("de")).parentFile, "escaped.txt").exists())
        assertEquals("Settings", StringHelper.getString(app, R.string.setting))
    }

    @Test
    fun stringsFileParsing() {
        // Nothing is downloaded here. The strings file is written straight into the code's cache
        // directory and is only read after the reset below.
        MMKVUtil.saveLanguage("xx")
        File(FileUtil.getDownloadTranslateCacheDir("xx"), "strings.xml").writeText(
            """
            <resources>
                <string name="first" formatted="false">One\ntwo &amp; &lt;three&gt;</string>
                <string name="empty"></string>
                <string-array name="list">
                    <item>A</item>
                    <item>B</item>
                </string-array>
            </resources>
            """.trimIndent()
        )
        StringTranslate.resetLanguage()
        // The backslash-n becomes a newline and the entities are decoded, while an empty string
        // element reads as null rather than "".
        assertEquals("One\ntwo & <three>", StringTranslate.getString("first"))
        assertEquals(null, StringTranslate.getString("empty"))
        assertArrayEquals(arrayOf("A", "B"), StringTranslate.getStringArray("list"))
    }
}
