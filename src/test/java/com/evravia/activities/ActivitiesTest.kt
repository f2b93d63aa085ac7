/*
 * Robolectric tests of the lottery activity. From the main screen, they open the lottery page
 * either from the start-up popup or from a city-tab icon. They then call the page's JavaScript
 * bridge directly to reach the records, invite and subscription screens. Each step checks the
 * requests it sends, and WeChat actions are expected to end with the not-installed toast.
 */
package com.evravia.activities

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evravia.activities.activity.ActivitiesRecordActivity
import com.evravia.activities.di.WebJs
import com.evravia.ai.login.SplashActivity
import com.evravia.ai.main.MainActivity
import com.evravia.pay.AutoRenewActivity
import com.evravia.share.ActivitiesSharedActivity
import com.tugugu.www.R
import org.json.JSONObject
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
import support.SignedIn

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest : AppTest() {

    /**
     * Starts from the launcher intent, waits for the splash's Skip( countdown and clicks skip; the
     * returned run has MainActivity on top.
     */
    private fun mainScreen(): AppRun {
        val app = AppHost.start()
        SignedIn.save()
        val run = AppRun().apply { start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!) }
        run.runUntil { run.visibleTexts().any { it.startsWith("Skip(") } }
        run.top()!!.findViewById<View>(R.id.skip).performClick()
        run.runUntil { run.top() is MainActivity }
        return run
    }

    /** The page's script calls the app through the object the page is given as "android". */
    private fun webJs(run: AppRun) = shadowOf(run.top()!!.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("android") as WebJs

    /**
     * Depth-first search for a shown TextView with exactly this text, taken in child order. It
     * clicks the nearest view at or above it that has a click listener or is clickable. Returns
     * performClick's result, or false when nothing matches.
     */
    private fun tap(view: View, text: String): Boolean = when {
        view is TextView && view.isShown && view.text.toString() == text ->
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it.isClickable }?.performClick() ?: false
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun popupOpensTheLotteryWhoseRecordsClaimAReward() {
        val run = mainScreen()
        val main = run.top() as MainActivity
        // The popup is a dialog fragment added under this tag, so the test waits for the fragment
        // before it touches its dialog.
        run.runUntil { main.supportFragmentManager.findFragmentByTag("ActivitiesDialog0") != null }
        (main.supportFragmentManager.findFragmentByTag("ActivitiesDialog0") as DialogFragment).requireDialog()
            .findViewById<View>(R.id.bg).performClick()
        run.runUntil { run.top() is ActivitiesActivity }
        // The page address is the backend's base URL plus the lottery index path, passed in the
        // url extra.
        assertEquals(AppHost.backend.url() + "act/lottery/index.html", run.top()!!.intent.getStringExtra("url"))
        // A click on the popup also logs a POPUP_CLICK event, which the test finds by parsing each
        // /logs body as JSON.
        run.runUntil { requests("/logs").any { JSONObject(it.body).getString("event") == "POPUP_CLICK" } }

        // Calls the bridge method the way the page script would, with an empty JSON object.
        webJs(run).prizeDrawIWinningRecord("{}")
        run.runUntil { run.top() is ActivitiesRecordActivity && run.visibleTexts().containsAll(listOf("Spring travel lucky draw", "Claim")) }
        assertTrue(tap(run.top()!!.window.decorView, "Claim"))
        run.runUntil { requests("/act/lottery/reward-get").isNotEmpty() }
        // The claim sends the record's activityId and date as the whole query.
        assertEquals("activityId=8001&date=2024-05-20", requests("/act/lottery/reward-get").single().query)
        run.runUntil { ShadowToast.getTextOfLatestToast() == "Claimed" }
    }

    @Test
    fun cityIconOpensTheLotteryAndInvitingFriendsNeedsWeChat() {
        val run = mainScreen()
        // runUntil retries the tap until the City text is shown and a click lands on it.
        run.runUntil { tap(run.top()!!.window.decorView, "City") }
        run.runUntil { tap(run.top()!!.window.decorView, "Lucky draw") }
        run.runUntil { run.top() is ActivitiesActivity }
        assertEquals(AppHost.backend.url() + "act/lottery/index.html", run.top()!!.intent.getStringExtra("url"))
        // Its contact button opens the WeChat customer service.
        run.top()!!.findViewById<View>(R.id.contact).performClick()
        // The toast is read right after the click with no wait, so the message must be shown at
        // once.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast())

        webJs(run).prizeDrawInviteFriends("{}")
        run.runUntil { run.top() is ActivitiesSharedActivity && "Join me in the spring travel lucky draw" in run.visibleTexts() }
        // The invite page makes exactly one share-content request.
        assertEquals(1, requests("/act/lottery/share").size)
        run.top()!!.findViewById<View>(R.id.wechat).performClick()
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast())

        // The page's renew button opens the subscription, its back button closes the page.
        run.top()!!.finish()
        // Closing the share page brings back the lottery page, whose bridge is used again.
        run.runUntil { run.top() is ActivitiesActivity }
        webJs(run).routeNavigationBuyNow("{}")
        run.runUntil { run.top() is AutoRenewActivity }
        run.top()!!.finish()
        run.runUntil { run.top() is ActivitiesActivity }
        webJs(run).backPage("{}")
        run.runUntil { run.top() is MainActivity }
    }
}
