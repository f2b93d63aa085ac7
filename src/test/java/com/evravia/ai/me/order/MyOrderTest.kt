/*
 * Exercises the my-orders screen: its six state tabs, opening hotel and product details,
 * cancelling, deleting, paying again, and the refund apply, detail and retract flows. Every test
 * enters through myOrders. The tab helper selects a tab and waits for its page, which exists only
 * after selection and is found by fragment tag. Outcomes are checked against the requests recorded
 * by requests(method, path), as well as on screen.
 */
package com.evravia.ai.me.order

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectionModel
import com.evravia.ai.me.MeTab
import com.evravia.ai.me.click
import com.evravia.ai.me.photoFile
import com.evravia.ai.me.requests
import com.evravia.ai.me.row
import com.evravia.ai.me.texts
import com.google.android.material.tabs.TabLayout
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import support.AppRun
import support.AppTest

/**
 * The 2000dp height qualifier gives the screen more room, so more list rows are laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyOrderTest : AppTest() {

    /**
     * Opens the screen from the Me tab's order button and returns the run together with the
     * activity once it is on top.
     */
    private fun myOrders(): Pair<AppRun, MyOrderActivity> {
        val run = MeTab.open().click(R.id.me_order_bg)
        return run to run.runUntil { run.top() is MyOrderActivity }.top() as MyOrderActivity
    }

    /** Selects the tab and waits for its page to show the text. */
    private fun AppRun.tab(orders: MyOrderActivity, index: Int, shows: String): View {
        // The page lambda is evaluated again on every poll, because the fragment and its view
        // appear only after the tab is selected.
        orders.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        val page = { orders.supportFragmentManager.findFragmentByTag("f$index")?.view }
        runUntil { page()?.texts()?.contains(shows) == true }
        // Reached once the wait has seen this page holding the text, so the page returned is the
        // one that was checked.
        return page()!!
    }

    @Test
    fun eachTabListsItsStateAndARowOpensItsDetail() {
        val (run, orders) = myOrders()
        assertTrue(run.visibleTexts().containsAll(listOf("All", "Waiting", "In progress", "Finished", "Cancelled", "Refunds")))
        // Two names per tab, indexed by tab position. The first name is what tab() waits for, and
        // then both are checked.
        val tabs = listOf(listOf("Lakeside Garden ticket", "Garden double room"), listOf("Lakeside Garden ticket", "Lake view twin room"),
            listOf("Garden double room", "Old Town Museum ticket"), listOf("Lakeside boat tour", "Family suite"),
            listOf("Night market walk", "Standard single room"), listOf("Old Town audio guide", "Deluxe king room"))
        tabs.forEachIndexed { i, names ->
            val page = run.tab(orders, i, names[0])
            assertTrue(page.texts().toString(), page.texts().containsAll(names))
        }
        // Each tab requested /orders with state equal to its index and page 0; for example, tab 4
        // sends state=4&page=0. distinct() drops reloads.
        assertEquals(listOf(0, 1, 2, 3, 4, 5).map { "state=$it&page=0" }, requests("GET", "/orders").map { it.query() }.distinct().sorted())

        // A hotel order opens its detail by id; a product order shows the row's data.
        run.tab(orders, 2, "Garden double room").row("Garden double room").findViewById<View>(R.id.bg).performClick()
        // Waits for both the hotel detail screen and its address text.
        run.runUntil { run.top() is OrderHotelDetailActivity && "1 Lake Road, Riverton" in run.visibleTexts() }
        // Exactly one detail request is made, for the hotel row's id 9002.
        assertEquals(1, requests("GET", "/orders/9002").size)
        // Finishing the detail returns to the order list before the next row is tapped.
        run.top()!!.finish()
        run.run(300).tab(orders, 2, "Old Town Museum ticket").row("Old Town Museum ticket").findViewById<View>(R.id.bg).performClick()
        // T9007 is the product row's order number, shown on its detail screen.
        run.runUntil { run.top() is OrderDetailActivity && "T9007" in run.visibleTexts() }

        // A cancelled order offers no way to pay and nothing to cancel (a waiting one: SystemNotificationTest).
        run.top()!!.finish()
        run.run(300).tab(orders, 4, "Night market walk").row("Night market walk").findViewById<View>(R.id.bg).performClick()
        run.runUntil { run.top() is OrderDetailActivity && "T9004" in run.visibleTexts() }
        // The shown texts are the failure message, so a failing run prints what was on screen.
        assertTrue(run.visibleTexts().toString(), run.visibleTexts().none { it in listOf("WeChat", "Cancel order", "Order now") })
    }

    @Test
    fun cancelAWaitingOrderAndDeleteAFinishedOne() {
        val (run, orders) = myOrders()
        // Cancel is a button on the row itself, in the Waiting tab (index 1).
        run.tab(orders, 1, "Lakeside Garden ticket").row("Lakeside Garden ticket").findViewById<View>(R.id.order_cancel).performClick()
        run.run(300).click(R.id.confirm, inDialog = true)
        // The cancel goes out as PUT /orders/9001/cancel, and the toast confirms it.
        run.runUntil { requests("PUT", "/orders/9001/cancel").isNotEmpty() && ShadowToast.getTextOfLatestToast() == "Cancelled" }
        // A second state=1&page=0 request means the Waiting list reloaded after the cancel.
        run.runUntil { requests("GET", "/orders").count { it.query() == "state=1&page=0" } == 2 }

        // The Finished page's view is kept, so the same page can be checked again after the
        // delete.
        val finished = run.tab(orders, 3, "Lakeside boat tour")
        finished.row("Lakeside boat tour").findViewById<View>(R.id.order_delete).performClick()
        run.run(300).click(R.id.confirm, inDialog = true)
        run.runUntil { "Lakeside boat tour" !in finished.texts() }
        // The delete is sent once, as DELETE /orders/9003/delete.
        assertEquals(1, requests("DELETE", "/orders/9003/delete").size)
        // Only the deleted row left; the other finished order is still listed.
        assertTrue("Family suite" in finished.texts())
    }

    @Test
    fun payAgainSendsTheOrderAndTheStandInsLeaveItUnpaid() {
        val (run, orders) = myOrders()
        run.tab(orders, 1, "Lakeside Garden ticket").row("Lakeside Garden ticket").findViewById<View>(R.id.order_now).performClick()
        // Waits for the pay dialog to show before confirming it. The attempt then ends with a
        // toast saying the payment app is not installed.
        run.runUntil { run.dialogs().isNotEmpty() }.click(R.id.confirm, inDialog = true)
        run.runUntil { ShadowToast.getTextOfLatestToast() == "WeChat is not installed" }
        // Exactly one prepay request is sent; its JSON body carries order 9001, sku 3001 and the
        // pay channel.
        val body = requests("POST", "/pay/prepay").single().body()
        assertTrue(body, listOf("\"orderId\":\"9001\"", "\"skuId\":\"3001\"", "WECHAT_PAY").all { it in body })
        // Nothing reports a payment: the list is not asked for again.
        assertEquals(1, requests("GET", "/orders").count { it.query() == "state=1&page=0" })
    }

    @Test
    fun refundAppliesWithAReasonAndAPickedPhoto() {
        val (run, orders) = myOrders()
        run.tab(orders, 2, "Old Town Museum ticket").row("Old Town Museum ticket").findViewById<View>(R.id.order_refund).performClick()
        // The refund screen for order 9007 opens showing its amount.
        run.runUntil { run.top() is OrderRefundApplyActivity && "¥86.00" in run.visibleTexts() }

        // No reason picked: the screen says so and sends nothing.
        run.click(R.id.refund_apply)
        // Asserted with no wait, so the check happens as the click is handled.
        assertEquals("Select a reason", ShadowToast.getTextOfLatestToast())

        val apply = run.top()!!
        // Picking the "Other" reason row, then typing text, fills what the apply needs.
        apply.findViewById<View>(R.id.recycler_view).row("Other").performClick()
        run.run(300)
        apply.findViewById<EditText>(R.id.roast_edit).setText("The museum was closed")
        // The image permission is granted before the photo slot is tapped.
        shadowOf(apply.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = photoFile()
        // The file given to pickNext is what the photo-slot tap below ends up with, as the /files
        // check later shows.
        PictureSelectionModel.pickNext(photo.path)
        (apply.findViewById<RecyclerView>(R.id.photo_recycler_view)).getChildAt(0).findViewById<View>(R.id.image).performClick()
        run.run(300)
        // Picking a reason, typing text and adding a photo send nothing; only apply plus confirm
        // sends.
        assertTrue(requests("POST", "/orders/9007/refund/apply").isEmpty())
        run.click(R.id.refund_apply).click(R.id.confirm, inDialog = true)

        // After the apply, the product refund detail opens and offers a withdraw.
        run.runUntil { run.top() is OrderRefundDetailProductActivity && "Withdraw refund" in run.visibleTexts() }
        // The photo is uploaded first through /files. The apply body then names it as
        // files/<name>, next to the reason text and RC9007.
        assertTrue(requests("POST", "/files").single().body().contains(photo.name))
        val body = requests("POST", "/orders/9007/refund/apply").single().body()
        assertTrue(body, listOf("The museum was closed", "files/${photo.name}", "RC9007").all { it in body })
    }

    @Test
    fun refundDetailsShowAndRetractIsSent() {
        val (run, orders) = myOrders()
        run.tab(orders, 5, "Deluxe king room").row("Deluxe king room").findViewById<View>(R.id.order_refund).performClick()
        // The hotel row's refund button opens the hotel refund detail, here in its refused state.
        run.runUntil { run.top() is OrderRefundDetailHotelActivity && run.visibleTexts().containsAll(listOf("Refund refused", "Contact us")) }
        run.top()!!.finish()

        run.run(300).tab(orders, 5, "Old Town audio guide").row("Old Town audio guide").findViewById<View>(R.id.order_refund).performClick()
        run.runUntil { run.top() is OrderRefundDetailProductActivity && run.visibleTexts().containsAll(listOf("Under review", "Withdraw refund")) }
        // The first click is the detail screen's own confirm (the withdraw), and the second is the
        // dialog's confirm.
        run.click(R.id.confirm).click(R.id.confirm, inDialog = true)
        run.runUntil { "Apply again" in run.visibleTexts() }
        // One retract is posted for order 9005, after which the screen offers to apply again.
        assertEquals(1, requests("POST", "/orders/9005/refund/retract").size)
    }
}
