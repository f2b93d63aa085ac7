/*
 * Drives the app from its launcher intent through the splash screen, checking the first-run terms
 * dialog, the signed-in path to the main screen with its startup requests, the back-key prompt and
 * the update offer. Each test starts through launch(), which boots AppHost before the launcher
 * intent is built, so the package manager and backend answers exist before SplashActivity is
 * created. A test that needs a saved session calls SignedIn.save() before launch(). The returned
 * AppRun is the only handle for advancing time and reading the top activity, its dialogs and the
 * shown texts.
 */
package com.evravia.ai.login

import android.view.KeyEvent
import android.view.View
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.init.MyApplication
import com.evravia.ai.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.AppHost
import support.AppRun
import support.AppTest
import support.SignedIn

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    private fun launch(): AppRun {
        val app = AppHost.start()
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the !!
        // makes that fail here rather than later in the splash.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return AppRun().apply { start(SplashActivity::class.java, launcher) }
    }

    @Test
    fun newUserIsAskedToSignInAndDisagreeCloses() {
        val run = launch()
        // MyApplication.onCreate ran whole: the app's Koin modules are loaded.
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        // Resolving RepositoryViewModel from the global container throws when the modules are not
        // loaded, so this call is itself the check.
        GlobalContext.get().get<RepositoryViewModel>()

        // The terms dialog shows at once; the other ways in show when the server's switch has come.
        run.runUntil { run.top() is LoginActivity && run.dialogs().isNotEmpty() && "Other ways to sign in" in run.visibleTexts() }
        val texts = run.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign in with this phone number", "Other ways to sign in")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Agree", "Disagree")))

        val login = run.top()!!
        // single() also asserts that exactly one dialog is open when Disagree is pressed.
        run.dialogs().single().findViewById<View>(R.id.disagree).performClick()
        run.run(500)
        assertTrue(login.isFinishing)
    }

    @Test
    fun signedInUserGoesFromTheBannerToTheMainScreen() {
        SignedIn.save()
        val run = launch()
        // The skip button's text starts with "Skip(" only once the banner's countdown shows, so
        // the click below lands on a ready banner.
        run.runUntil { run.top() is SplashActivity && run.visibleTexts().any { it.startsWith("Skip(") } }
        run.top()!!.findViewById<View>(R.id.skip).performClick()
        run.run(200)
        val main = run.top() as MainActivity

        run.runUntil { run.visibleTexts().containsAll(listOf("Recommended", "City")) }
        // Read after the home texts show, so every startup call made while the main screen loaded
        // is in the list.
        val asked = AppHost.backend.requests().map { it.path }
        for (path in listOf("/version/check", "/app/languages", "/user/common-data", "/home/popups", "/app/start-up",
            "/rong-cloud/token", "/configs/home/nav")) {
            assertTrue("$path not requested: $asked", path in asked)
        }

        // The server's version is the installed one: no update is offered.
        assertNull(main.supportFragmentManager.findFragmentByTag("CheckVersionDialog"))

        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_me
        run.runUntil { "Traveller Lin" in run.visibleTexts() }

        // Only ACTION_DOWN is sent, and the main activity must stay on top, so the first back
        // press only asks.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        run.runUntil { "Leave the app?" in run.visibleTexts() }
        assertEquals(main, run.top())
    }

    @Test
    fun newerServerVersionOffersTheUpdate() {
        SignedIn.save()
        val run = launch()
        // versionCode 2 is above the installed version, so the version check is expected to add
        // CheckVersionDialog to the main screen.
        AppHost.backend.answer("/version/check", 200, """{"data":{"description":"New","versionCode":2}}""".toByteArray())
        run.runUntil { (run.top() as? MainActivity)?.supportFragmentManager?.findFragmentByTag("CheckVersionDialog") != null }
    }
}
