/*
 * Covers each way a new user signs in from the login screen: a phone code with a picked country,
 * the operator quick login, WeChat and Google. Each is checked by the request body the backend
 * received and by landing on MainActivity with SignedIn.UID stored. loginScreen() brings every
 * test to the same start, with the terms agreed in their dialog and the protocol box ticked.
 * installForTest, answerForTest and signInForTest set what each outside sign-in returns, and the
 * @After method clears them so one test's answer cannot reach the next.
 */
package com.evravia.ai.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.credentials.CredentialManager
import com.ai.utils.db.MMKVUtil
import com.evravia.ai.main.MainActivity
import com.evravia.ai.web.WebActivity
import com.evravia.quicklogin.QuickLoginHelper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tugugu.www.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppRun
import support.AppTest
import support.SignedIn

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @After
    fun nobodySignedInAgain() {
        // Returns WeChat to not installed with no auth code, the state the first half of
        // weChatSignsInOnlyWhenInstalled relies on.
        WXAPIFactory.installForTest(false, null, -2)
        QuickLoginHelper.answerForTest(null)
        CredentialManager.signInForTest(null)
    }

    /** A new user from the splash to the login screen, terms agreed and their box ticked. */
    private fun loginScreen(beforeStart: () -> Unit = {}): AppRun {
        val app = AppHost.start()
        // beforeStart runs after AppHost.start() but before the splash exists, so a value it
        // stores, such as the store channel, is in place when the screens first read it.
        beforeStart()
        val run = AppRun().apply { start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!) }
        // The dialog is found by its agree button rather than by position, and the wait ends only
        // once that dialog is open.
        run.runUntil { run.top() is LoginActivity && run.dialogs().any { it.findViewById<View>(R.id.agree) != null } }
        run.dialogs().first { it.findViewById<View>(R.id.agree) != null }.findViewById<View>(R.id.agree).performClick()
        run.top()!!.findViewById<View>(R.id.protocol_check_box).performClick()
        run.run(300)
        return run
    }

    /**
     * Clicks the view with this id on the top activity and lets 300 ms run; slower results are
     * awaited with runUntil afterwards.
     */
    private fun AppRun.click(id: Int) = top()!!.findViewById<View>(id).performClick().also { run(300) }

    /**
     * Parses the body of the latest request to this path; last() throws when the path was never
     * requested, which fails the test.
     */
    private fun body(path: String) = JSONObject(AppHost.backend.requests().last { it.path == path }.body)

    private fun signedInToMain(run: AppRun) {
        // Reaching MainActivity is not enough: the stored uid must also be SignedIn.UID.
        run.runUntil { run.top() is MainActivity }
        assertEquals(SignedIn.UID, MMKVUtil.getUid())
    }

    @Test
    fun phoneCodeSignsInWithThePickedCountry() {
        val run = loginScreen()
        run.click(R.id.other_phone)
        run.runUntil { run.top() is LoginPhoneActivity }
        run.click(R.id.country_code)
        run.runUntil { run.top() is SelectCountryCodeActivity && "Hong Kong" in run.visibleTexts() }
        textView(run.top()!!.window.decorView, "China")!!.performClick()
        run.runUntil { run.top() is LoginPhoneActivity && run.visibleTexts().any { it.startsWith("China") } }

        // Ten digits are too few for China: no code is asked for.
        val phone = run.top()!!.findViewById<EditText>(R.id.edit_phone_number)
        phone.setText("1380013800")
        assertFalse(run.top()!!.findViewById<View>(R.id.next).isEnabled)
        // performClick calls the listener even on a disabled view, so this also checks that the
        // listener itself refuses the ten digits.
        run.click(R.id.next)
        assertTrue(run.top() is LoginPhoneActivity)
        assertTrue(AppHost.backend.requests().none { it.path == "/v2/auth/sms-code" })

        phone.setText("13800138000")
        run.click(R.id.next)
        run.runUntil { run.top() is LoginPhoneCodeActivity && AppHost.backend.requests().any { it.path == "/v2/auth/sms-code" } }
        // The mobile is the picked country's code, a dash and the number: "+86", "-", then the
        // eleven digits.
        assertEquals("+86-13800138000", body("/v2/auth/sms-code").getString("mobile"))
        // No button is clicked after this: entering the code alone is expected to sign in.
        run.top()!!.findViewById<EditText>(R.id.edit_phone_code).setText("2468")
        signedInToMain(run)
        body("/auth/sign-in").let {
            assertEquals("+86-13800138000", it.getString("mobile"))
            assertEquals("2468", it.getString("code"))
        }
        assertEquals("Traveller Lin", MMKVUtil.getUserNickName())
    }

    @Test
    fun termsLinkOpensItsPageThenQuickLoginSignsIn() {
        // Set before the app starts; the one-click body must carry both tokens back unchanged.
        QuickLoginHelper.answerForTest("138****8000", "operator-token", "operator-access")
        val run = loginScreen()
        run.click(R.id.protocol_user)
        run.runUntil { run.top() is WebActivity }
        assertTrue(run.visibleTexts().toString(), "User Agreement" in run.visibleTexts())
        // Back from the agreement page must land on the same LoginActivity, still agreed, for the
        // quick login that follows.
        run.top()!!.onBackPressed()
        run.runUntil { run.top() is LoginActivity }

        run.click(R.id.quick_login)
        signedInToMain(run)
        body("/auth/one-click-login").let {
            assertEquals("operator-token", it.getString("token"))
            assertEquals("operator-access", it.getString("accessToken"))
        }
    }

    @Test
    fun weChatSignsInOnlyWhenInstalled() {
        val run = loginScreen()
        run.runUntil { run.top()!!.findViewById<View>(R.id.we_chat_login).isShown }
        run.click(R.id.we_chat_login)
        // Without WeChat installed the click only toasts and stays on LoginActivity, sending
        // nothing.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast())
        assertTrue(run.top() is LoginActivity)
        assertTrue(AppHost.backend.requests().none { it.path == "/auth/wechat-login" })

        WXAPIFactory.installForTest(true, "wx-auth-code", -2)
        run.click(R.id.we_chat_login)
        signedInToMain(run)
        assertEquals("wx-auth-code", body("/auth/wechat-login").getString("code"))
    }

    @Test
    fun googleChannelSignsInOnlyWithAnAccount() {
        // The "google" store channel is saved before the splash starts and is expected to hide
        // quick login.
        val run = loginScreen { MMKVUtil.saveAppStore("google") }
        assertFalse(run.top()!!.findViewById<View>(R.id.quick_login).isShown)
        run.click(R.id.google_login)
        assertTrue(run.top() is LoginActivity)
        assertTrue(AppHost.backend.requests().none { it.path == "/auth/google/login" })

        // Before this the credential hook returns null and the Google click does nothing; now it
        // hands back this id token.
        CredentialManager.signInForTest("google-id-token")
        run.click(R.id.google_login)
        signedInToMain(run)
        assertEquals("google-id-token", body("/auth/google/login").getString("idToken"))
    }

    /**
     * Depth-first search for a clickable TextView with exactly this text; a label with the same
     * text but no click listener is passed over, and null comes back when none matches.
     */
    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.hasOnClickListeners() -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
