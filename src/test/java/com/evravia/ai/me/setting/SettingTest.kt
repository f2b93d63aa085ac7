/*
 * Drives the settings screen: version check, cache clearing, the privacy rows, an info page,
 * account cancellation and log-out. settings() opens the screen from the Me tab's grid.
 * endsSignedOut is the shared end of the last two flows: the login screen is on top, and the
 * stored user id and token are cleared.
 */
package com.evravia.ai.me.setting

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import com.ai.utils.db.MMKVUtil
import com.evravia.ai.login.LoginActivity
import com.evravia.ai.me.MeTab
import com.evravia.ai.me.click
import com.evravia.ai.me.grid
import com.evravia.ai.me.requests
import com.evravia.ai.web.WebActivity
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppRun
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class SettingTest : AppTest() {

    private fun settings(): AppRun {
        val run = MeTab.open().grid("Settings")
        // Returns once the settings screen is on top.
        return run.runUntil { run.top() is SettingActivity }
    }

    private fun AppRun.endsSignedOut() {
        runUntil { top() is LoginActivity }
        // Checks the stored uid and token as well as the screen, so the sign-out has really been
        // persisted.
        assertEquals(0L, MMKVUtil.uid)
        assertEquals("", MMKVUtil.userToken)
    }

    @Test
    fun versionCheckClearCachePrivacyRowsAndInfoPages() {
        val run = settings()
        // The first check gets the default answer, which reports no newer version.
        run.click(R.id.check_version).runUntil { ShadowToast.getTextOfLatestToast() == "This is the latest version" }
        // Answering /version/check with versionCode 2 makes the next check show the update dialog,
        // which is found by its fragment tag.
        AppHost.backend.answer("/version/check", 200, """{"data":{"description":"New","versionCode":2}}""".toByteArray())
        run.click(R.id.check_version)
        run.runUntil { (run.top() as SettingActivity).supportFragmentManager.findFragmentByTag("CheckVersionDialog") != null }
        // The dialog is dismissed so that later clicks reach the settings screen.
        run.dialogs().last().dismiss()

        // Clearing the cache asks for confirmation first.
        run.click(R.id.clear_cache).click(R.id.confirm, inDialog = true)
        run.runUntil { ShadowToast.getTextOfLatestToast() == "Cache cleared" }

        // Location is its own row: storage granted leaves it to be opened, and opening it asks for location.
        shadowOf(run.top()!!.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        run.click(R.id.privacy_management)
        val privacy = run.runUntil { run.top() is SettingPrivacyManagementActivity }.top()!!
        // "Open" on location means it has not been granted yet; "Opened" on storage follows from
        // the grant above.
        assertEquals("Open", privacy.findViewById<TextView>(R.id.location_switch).text.toString())
        assertEquals("Opened", privacy.findViewById<TextView>(R.id.storage_switch).text.toString())
        run.click(R.id.location_switch)
        // Tapping location requests permission, and that last request must include fine location.
        val asked = shadowOf(privacy).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.toString(), Manifest.permission.ACCESS_FINE_LOCATION in asked)
        // Finishing the privacy screen returns to settings for the info-page row.
        privacy.finish()

        run.run(300).click(R.id.third_party_information).runUntil { run.top() is WebActivity }
    }

    @Test
    fun cancelAccountEndsOnTheLoginScreenSignedOut() {
        // Cancelling the account opens a dialog that needs an SMS code. "Get code" sends
        // /v2/auth/sms-code, and the typed code is sent on confirm.
        val run = settings().click(R.id.cancel_account)
        run.click(R.id.edit_phone_code_get, inDialog = true)
        run.runUntil { requests("POST", "/v2/auth/sms-code").isNotEmpty() }
        run.dialogs().last().findViewById<EditText>(R.id.edit_phone_code).setText("1234")
        run.click(R.id.confirm, inDialog = true).endsSignedOut()
        // The code typed in the dialog is in the single deactivate body.
        assertTrue(requests("POST", "/auth/deactivate").single().body().contains("1234"))
    }

    @Test
    fun logOutEndsOnTheLoginScreenSignedOut() {
        settings().click(R.id.login_out).click(R.id.confirm, inDialog = true).endsSignedOut()
    }
}
