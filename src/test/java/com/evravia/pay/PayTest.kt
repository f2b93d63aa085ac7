/*
 * Robolectric tests of the app's paid flows: buying a product up to prepay, subscribing through
 * WeChat, renewing a membership with coupons, and a Google Play purchase whose receipt is checked
 * later. Each test drives the screens through JumpActivity or the launcher, with short runs of the
 * main looper after each tap. It reads what the app sent to the backend stub from the last
 * recorded request body at a path. The @After method sets the payment hooks back to declining
 * answers, so an answer set by one test does not carry into the next.
 */
package com.evravia.pay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.db.MMKVUtil
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.evravia.ai.login.SplashActivity
import com.evravia.ai.main.MainActivity
import com.evravia.ai.me.order.MyOrderActivity
import com.evravia.ai.me.vip.AutoRenewDetailActivity
import com.evravia.ai.me.vip.AutoRenewRecordActivity
import com.evravia.middleware.JumpActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tugugu.www.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class PayTest : AppTest() {

    @After
    fun nothingPaidAgain() {
        WXAPIFactory.installForTest(false, null, -2)
        BillingClient.answerForTest(BillingResult.newBuilder().setResponseCode(1).setDebugMessage("User canceled").build(), null, null)
    }

    private fun signedIn(): AppRun {
        AppHost.start()
        SignedIn.save()
        return AppRun()
    }

    /**
     * Every click is followed by run(300), so whatever the tap starts can go on before the next
     * step.
     */
    private fun AppRun.click(id: Int) = top()!!.findViewById<View>(id).performClick().also { run(300) }

    /** The pay buttons ignore a tap within two seconds (real time) of the tap before, in this test or the last. */
    private fun AppRun.confirm() = Thread.sleep(2100).also { click(R.id.confirm) }


    /**
     * Parses the latest request at the path; last() throws when there is none, so a call here also
     * asserts that the request was made.
     */
    private fun body(path: String) = JSONObject(requests(path).last().body)

    /** The row of a list that shows this text. */
    private fun row(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text ->
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    private fun AppRun.clickRow(text: String) = row(top()!!.window.decorView, text)!!.performClick().also { run(300) }

    /**
     * False when the top activity is not a FragmentActivity or has no fragment under the tag.
     */
    private fun shown(run: AppRun, tag: String) = (run.top() as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(tag) != null

    @Test
    fun productBoughtUpToPrepayStaysUnpaid() {
        val run = signedIn()
        JumpActivity.jumpOrderGiftOneMoreActivity("3001")
        run.runUntil { run.top() is OrderGiftOneMoreActivity && "¥89.0" in run.visibleTexts() }
        assertTrue("Lakeside Garden pass with audio guide" in run.visibleTexts())
        run.clickRow("Child")
        // Choosing the Child option brings the shown price down from ¥89.0 to ¥39.0.
        assertTrue(run.visibleTexts().toString(), "¥39.0" in run.visibleTexts())

        run.click(R.id.confirm)
        run.runUntil { run.top() is OrderConfirmActivity && "-¥10" in run.visibleTexts() }
        // The amount request names 300102 as its owner; the same id comes back as skuId in the
        // prepay request.
        assertEquals("300102", body("/orders/amount").getString("ownerId"))
        run.click(R.id.coupons_layout)
        run.runUntil { run.top() is SelectCouponsActivity && "¥5 off for new travellers" in run.visibleTexts() }
        assertTrue(requests("/coupons/order-page").any { it.query.contains("available=true") && it.query.contains("ownerId=300102") })
        run.clickRow("¥5 off for new travellers")
        // Choosing a coupon makes a second amount request, and body() then reads that one, which
        // carries userCouponId 7002.
        run.runUntil { run.top() is OrderConfirmActivity && requests("/orders/amount").size == 2 }
        body("/orders/amount").let {
            assertEquals("PRODUCT", it.getString("ownership"))
            assertEquals("300102", it.getString("ownerId"))
            assertEquals("7002", it.getString("userCouponId"))
        }

        // Alipay, as the stand-in answers by default: cancelled, so the order waits unpaid in My orders.
        run.click(R.id.ali_check_box)
        run.confirm()
        // A cancelled Alipay answer leads to My orders with a failure toast instead of leaving the
        // user on the confirm screen.
        run.runUntil { run.top() is MyOrderActivity }
        body("/pay/prepay").let {
            assertEquals("ALIPAY", it.getString("paymentMethod"))
            assertEquals("300102", it.getString("skuId"))
        }
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun subscribingPaysOnlyWithWeChatsPaidAnswer() {
        val run = signedIn()
        JumpActivity.jumpAutoRenewActivity("home")
        run.runUntil { run.top() is AutoRenewActivity && "Monthly membership" in run.visibleTexts() && requests("/orders/amount").isNotEmpty() }
        assertEquals("3051", body("/orders/amount").getString("ownerId"))

        run.confirm()
        run.runUntil { requests("/pay/prepay").isNotEmpty() }
        // With WeChat not installed, the prepay request is still sent, but the result is a toast
        // and no success dialog.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast())
        assertFalse(shown(run, "SubscriptionSuccessDialog"))

        // With WeChat now installed, the second confirm reaches the success dialog, and the user
        // stays on AutoRenewActivity.
        WXAPIFactory.installForTest(true, null, 0)
        run.confirm()
        run.runUntil { shown(run, "SubscriptionSuccessDialog") }
        assertTrue(run.top() is AutoRenewActivity)
        body("/pay/prepay").let {
            assertEquals("WECHAT_PAY", it.getString("paymentMethod"))
            assertEquals("3051", it.getString("subscriptionId"))
        }
    }

    @Test
    fun membershipShowsAndRenewOffersTheCouponsThenTheSubscription() {
        val app = AppHost.start()
        SignedIn.save()
        val run = AppRun()
        // Starts from the splash screen with the launcher intent, as a user opening the app would,
        // and then skips its countdown.
        run.start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        run.runUntil { run.visibleTexts().any { it.startsWith("Skip(") } }
        run.click(R.id.skip)
        run.runUntil { run.top() is MainActivity }
        run.top()!!.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_me
        run.runUntil { run.top()!!.findViewById<View>(R.id.subscribe_service_title)?.isShown == true }
        run.click(R.id.subscribe_service_title)
        run.runUntil { run.top() is AutoRenewDetailActivity && "¥10 off membership" in run.visibleTexts() }
        assertTrue(run.visibleTexts().toString(), "Traveller Lin" in run.visibleTexts())

        run.click(R.id.record)
        run.runUntil { run.top() is AutoRenewRecordActivity && "Monthly membership" in run.visibleTexts() }
        run.top()!!.finish()
        run.runUntil { run.top() is AutoRenewDetailActivity }

        run.click(R.id.subscribe_service)
        run.runUntil { run.dialogs().any { d -> d.findViewById<View>(R.id.confirm) != null } }
        // The last dialog with a confirm button is the coupon offer; confirming it claims coupons
        // 3205 and 3206 before the subscription screen opens.
        run.dialogs().last().findViewById<View>(R.id.confirm).performClick()
        run.runUntil { run.top() is AutoRenewActivity && "Monthly membership" in run.visibleTexts() }
        assertEquals("[3205,3206]", body("/coupons/claim").getJSONArray("couponIds").toString())
    }

    @Test
    fun googlePlayPurchaseReachesTheReceiptCheck() {
        val run = signedIn()
        MMKVUtil.saveAppStore("google")
        JumpActivity.jumpAutoRenewActivity("home")
        run.runUntil { run.top() is AutoRenewActivity && "Monthly membership" in run.visibleTexts() }
        // Nothing bought: the purchase is cancelled and no receipt goes to the server.
        run.confirm()
        // A fixed wait, because the check is for a dialog that must not appear, so there is no
        // state to wait for.
        run.run(1000)
        assertFalse(shown(run, "SubscriptionSuccessDialog"))

        val purchase = Purchase("""{"orderId":"GPA.3051-1","productId":"membership_month","purchaseToken":"token-1","acknowledged":false}""", "sig")
        BillingClient.answerForTest(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase), null)
        run.confirm()
        run.runUntil { shown(run, "SubscriptionSuccessDialog") }
        assertTrue(requests("/google/verify-receipt").isEmpty())

        // The next pay screen checks the purchase with the server.
        JumpActivity.jumpOrderGiftOneMoreActivity("3001")
        run.runUntil { requests("/google/verify-receipt").isNotEmpty() }
        // The receipt is the purchase's original JSON, sent as it is, and the product screen
        // opened here makes no prepay request.
        assertEquals(purchase.originalJson, body("/google/verify-receipt").getString("receipt"))
        assertNull(requests("/pay/prepay").firstOrNull())
    }
}
