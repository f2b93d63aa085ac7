/*
 * Drives the hotel booking flow end to end under Robolectric, using real activities, dialogs and
 * popups. openBooking signs in, starts the app host and its scripted backend, passes the splash
 * screen, and jumps to the booking screen. Each step clicks a view and then advances the looper
 * with run or runUntil, so that backend answers and view updates land before the next step.
 * Assertions read the visible texts and the requests the backend recorded, filtered by path. A
 * test that needs a different answer registers it in the served lambda, which runs after the host
 * starts and before the first screen opens.
 */
package com.evravia.ai.hotel

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evravia.ai.login.SplashActivity
import com.evravia.ai.main.MainActivity
import com.evravia.ai.main.global.JumpAction
import com.evravia.ai.me.order.MyOrderActivity
import com.tugugu.www.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppRun
import support.AppTest
import support.SignedIn

/**
 * Robolectric gives each test real Android views, dialogs and toasts on a simulated main looper.
 */
@RunWith(RobolectricTestRunner::class)
class HotelBookingTest : AppTest() {

    /** Signed in, from the start to the main screen, then the "hotel" key as a city-tab icon runs it. */
    private fun openBooking(served: () -> Unit = {}): AppRun {
        // The signed-in state is saved before the host starts, so the app starts already signed
        // in.
        SignedIn.save()
        val app = AppHost.start()
        // served runs after AppHost.start and before the splash activity launches, so any answer
        // it registers already applies to the first requests the screens make.
        served()
        val run = AppRun().apply { start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!) }
        // The countdown text on the splash screen shows that the skip button is up before it is
        // clicked.
        run.runUntil { run.top() is SplashActivity && run.visibleTexts().any { it.startsWith("Skip(") } }
        run.top()!!.findViewById<View>(R.id.skip).performClick()
        run.runUntil { run.top() is MainActivity && "City" in run.visibleTexts() }
        // The jump is made from the activity on top, which is MainActivity here. The AppRun that
        // runUntil hands back is what callers chain on.
        JumpAction.jumpAction(run.top(), "hotel", null)
        return run.runUntil { run.top() is HotelBookingActivity }
    }

    /**
     * Builds an EXACTLY measure spec of px pixels; the sort popup's content is measured with it at
     * a fixed 1080 by 1920.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /**
     * Returns every recorded request whose path equals this one, in the order the backend saw
     * them; queries are checked separately by callers.
     */
    private fun asked(path: String) = AppHost.backend.requests().filter { it.path == path }

    /**
     * findViewById on the top activity throws if no activity is on top. The default 300 ms lets
     * the handlers and responses that the click starts run before the next step.
     */
    private fun click(run: AppRun, id: Int, ms: Long = 300) {
        run.top()!!.findViewById<View>(id).performClick()
        run.run(ms)
    }

    /** The shown views with this id under the root, in layout order. */
    private fun views(root: View, id: Int): List<View> = when {
        // A hidden view cuts off its whole subtree, so cells on pages that are not shown are never
        // returned.
        !root.isShown -> emptyList()
        // A match is returned without searching its children, so a view nested inside a match with
        // the same id is not collected.
        root.id == id -> listOf(root)
        // Children are searched depth first in index order, which gives the layout order the
        // caller indexes into.
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /** Picks a stay of two nights from today in the open calendar dialog. */
    private fun pickTwoNights(run: AppRun) {
        // This is a lambda, so the cell list is rebuilt after each click; the first pick can
        // change which cells are enabled. Disabled cells are dropped, so index 0 is the first day
        // that can be picked.
        val days = { views(run.dialogs().last().window!!.decorView, R.id.bg).filter { it.isEnabled } }
        days()[0].performClick()
        run.run(100)
        // The third enabled cell is two days after the first. Check-in on day 0 and check-out on
        // day 2 give the "2 nights" the form then shows.
        days()[2].performClick()
        // The longer run lets the dialog apply the range before the caller reads the screen.
        run.run(1500)
    }

    /** From the booking screen with the served city to the list of hotels. */
    private fun toHotelList(run: AppRun): HotelCheckActivity {
        // Waiting for both the city name and the /hotel/ad request means the form has its city
        // before check is clicked.
        run.runUntil { "Riverton" in run.visibleTexts() && asked("/hotel/ad").isNotEmpty() }
        click(run, R.id.check)
        // The cast cannot fail, because the wait condition already requires a HotelCheckActivity
        // on top.
        return run.runUntil { run.top() is HotelCheckActivity && "Lakeview Inn" in run.visibleTexts() }.top() as HotelCheckActivity
    }

    @Test
    fun priceRangeWithoutBucketsStillOpensTheLevels() {
        val run = openBooking {
            AppHost.backend.answer("/hotel/search/condition", 200, """{"data":{"priceRange":{"min":0,"max":800,"step":100,"priceSymbol":"¥","dataList":[]},
                "starLevels":[{"dictCode":"s4","dictSort":"1","dictLabel":"4 stars","dictValue":"4","dictType":"hotel_star"}]}}""".toByteArray())
        }
        run.runUntil { "Riverton" in run.visibleTexts() }
        click(run, R.id.level_bg)
        run.runUntil { "4 stars" in run.visibleTexts() }
        val levels = run.dialogs().last().window!!.decorView
        // Child 0 is the only level served, "4 stars".
        levels.findViewById<RecyclerView>(R.id.level_recycler_view).getChildAt(0).performClick()
        levels.findViewById<View>(R.id.finish).performClick()
        // endsWith allows any text before the level label in the form's summary.
        run.runUntil { run.visibleTexts().any { it.endsWith("4 stars") } }
    }

    @Test
    fun setUpSearchAndFilterShowTheServedHotels() {
        val run = openBooking()
        run.runUntil { "Riverton" in run.visibleTexts() }
        click(run, R.id.time_bg)
        pickTwoNights(run)
        // The message argument prints all visible texts if the check fails.
        assertTrue(run.visibleTexts().toString(), "2 nights" in run.visibleTexts())

        // Price and star level: the served levels, their rules, and a pick.
        click(run, R.id.level_bg)
        // "¥0-300" is a price bucket from the default condition answer, so the dialog has filled
        // both of its sections.
        run.runUntil { run.visibleTexts().containsAll(listOf("4 stars", "¥0-300")) }
        val levels = run.dialogs().last().window!!.decorView
        // The rule link opens HotelLevelIntroActivity, which has to fetch the star level
        // description. Finishing it returns to the booking screen, and the dialog is still
        // reachable through levels.
        levels.findViewById<View>(R.id.level_rule).performClick()
        run.runUntil { run.top() is HotelLevelIntroActivity && asked("/hotel/search/star_level_desc").isNotEmpty() }
        run.top()!!.finish()
        run.runUntil { run.top() is HotelBookingActivity }
        // Child 1 is the second level in the list. This pick is what later puts starLevel=4 into
        // the list's search query.
        levels.findViewById<RecyclerView>(R.id.level_recycler_view).getChildAt(1).performClick()
        levels.findViewById<View>(R.id.finish).performClick()
        run.runUntil { run.visibleTexts().any { it.endsWith("4 stars") } }

        // Search: the hot names of the city, then a typed name among the hotels of the city.
        click(run, R.id.search_bg)
        run.runUntil { run.top() is HotelSearchActivity && "Riverton Grand Hotel" in run.visibleTexts() }
        // single() also requires exactly one hot-name request, made for city 11.
        assertEquals("cityId=11", asked("/hotel/search/most").single().query)
        val edit = run.top()!!.findViewById<EditText>(R.id.search_edit)
        edit.setText("Lake")
        // A letter typed inside the query keeps the cursor where it was typed.
        edit.setSelection(2)
        // With "Lake" and the cursor at 2, inserting "k" gives "Lakke" with the cursor at 3. The
        // delete of range 2 to 3 restores "Lake", so the search still asks q=Lake.
        edit.text.insert(2, "k")
        assertEquals(3, edit.selectionEnd)
        edit.text.delete(2, 3)
        run.runUntil { asked("/search").any { "q=Lake" in it.query } && "8 Lake Road, Riverton" in run.visibleTexts() }
        // Row 0 of the typed-name results is the hotel picked, Lakeview Inn.
        run.top()!!.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()

        // The picked hotel goes back to the form, which goes on to the list.
        val list = run.runUntil { run.top() is HotelCheckActivity && asked("/search").last().query.contains("startDate=") }.top()!!
        val query = asked("/search").last().query
        // The space in the hotel name is sent as %20, so the query has to contain
        // "q=Lakeview%20Inn".
        assertTrue(query, "scope=HOTEL" in query && "cityId=11" in query && "q=Lakeview Inn".replace(" ", "%20") in query)
        assertTrue(query, "starLevel=4" in query)
        // Both groups are greedy: the first ends at the last "&endDate=", and the second runs to
        // the end of the query. The two captures must differ.
        assertTrue(query, Regex("startDate=(\\S+)&endDate=(\\S+)").find(query)!!.groupValues.let { it[1] != it[2] })

        // Filter by the sort pop the served params offer.
        run.runUntil { list.findViewById<View>(R.id.sort).isShown }
        list.findViewById<View>(R.id.sort).performClick()
        // The shadow application keeps the most recent PopupWindow, which is how the sort popup is
        // found.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The popup is polled for up to 2000 ms until it is showing.
        val pop = run.runUntil(2_000) { app.latestPopupWindow?.isShowing == true }.let { app.latestPopupWindow }
        // The host lays out the pop's window as Android would.
        pop.contentView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        // Child 1 is the second sort option, "Lowest price", which must make the next search ask
        // sort=PRICE_ASC.
        pop.contentView.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        run.runUntil { asked("/search").last().query.contains("sort=PRICE_ASC") }
        assertEquals("Lowest price", list.findViewById<android.widget.TextView>(R.id.sort).text.toString())
        run.runUntil { run.visibleTexts().containsAll(listOf("Lakeview Inn", "8 Lake Road, Riverton", "299")) }
    }

    @Test
    fun aHotelItsRoomsAndBookingEndUnpaidOnTheOrdersScreen() {
        val run = openBooking()
        val list = toHotelList(run)
        list.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        run.runUntil { run.top() is HotelActivity && "Lake View Double" in run.visibleTexts() }
        // The detail request must name hotel 5001 as its first parameter.
        assertTrue(asked("/hotel").single().query.startsWith("id=5001&"))
        assertTrue(run.visibleTexts().containsAll(listOf("Garden Twin", "Free Wi-Fi", "Breakfast")))
        // Family Suite must be absent from the rooms shown for the default dates.
        assertFalse("Family Suite" in run.visibleTexts())

        // Other dates: the rooms for them.
        click(run, R.id.room_time_bg)
        // Opening the room calendar fetches the lowest price for each day before a stay is picked.
        run.runUntil { asked("/hotel/day/lowest-price").isNotEmpty() }
        pickTwoNights(run)
        run.runUntil { asked("/hotel/room/lowest-price").isNotEmpty() && "¥279" in run.visibleTexts() }

        // Photos and their preview.
        val hotel = run.top()!!
        click(run, R.id.banner)
        run.runUntil { run.top() is HotelPhotoActivity && run.visibleTexts().containsAll(listOf("Lobby", "Rooms")) }
        run.top()!!.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        run.runUntil { run.top() is PhotoPreviewActivity }
        // The first finish closes the preview and the second closes the photo screen.
        run.top()!!.finish()
        run.top()!!.finish()
        run.runUntil { run.top() === hotel }

        // A room's detail, then Book.
        hotel.findViewById<RecyclerView>(R.id.room_recycler_view).getChildAt(0).performClick()
        run.runUntil { run.top() is HotelDetailActivity && "One 1.8m double bed" in run.visibleTexts() }
        click(run, R.id.confirm)
        val order = run.runUntil { run.top() is HotelOrderActivity && "Lakeview Inn" in run.visibleTexts() }.top()!!
        // RP-50011 is the rate plan of the room row that was clicked.
        assertTrue(asked("/hotel/order/info").single().query.contains("ratePlanId=RP-50011"))

        // Two rooms: the total the stand-in priced.
        click(run, R.id.room_number_add)
        run.runUntil { order.findViewById<android.widget.TextView>(R.id.room_number).text.toString() == "2" }
        // Two rooms at 299 each make the ¥598 shown, priced by the /hotel/order/price answer.
        assertEquals("¥598", order.findViewById<android.widget.TextView>(R.id.price).text.toString())
        // single() means that raising the count to two sent exactly one price request, with
        // roomQuantity 2 in its JSON body.
        assertEquals(2, JSONObject(asked("/hotel/order/price").single().body).getInt("roomQuantity"))

        order.findViewById<EditText>(R.id.edit_user_name).setText("Lin")
        order.findViewById<EditText>(R.id.edit_phone).setText("13800138000")
        // ali_check_box is ticked as the pay option before the order is confirmed.
        click(run, R.id.ali_check_box)
        click(run, R.id.confirm)
        run.runUntil { run.top() is MyOrderActivity }
        // The prepay body has to carry the chosen rate plan, room and count inside
        // hotelBookingInfo.
        val booking = JSONObject(asked("/pay/prepay").single().body).getJSONObject("hotelBookingInfo")
        assertEquals("RP-50011", booking.getString("ratePlanId"))
        assertEquals("50011", booking.getString("roomId"))
        assertEquals(2, booking.getInt("roomNum"))
        // The failed payment still leaves MyOrderActivity on top, with the failure told in a
        // toast.
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutACitySearchAndCheckOnlyShowTheirMessage() {
        val run = openBooking {
            AppHost.backend.answer("/city/location", 404, """{"error":{"code":"404","message":"none"}}""".toByteArray())
        }
        run.runUntil { asked("/hotel/ad").isNotEmpty() }
        click(run, R.id.search_bg)
        // The toast is read straight after the click, because click has already run the looper for
        // 300 ms.
        assertEquals("Choose a city or use your location first", ShadowToast.getTextOfLatestToast())
        click(run, R.id.check)
        // Check does not leave the booking screen, and neither search endpoint is ever asked.
        assertTrue(run.top() is HotelBookingActivity)
        assertTrue(asked("/hotel/search/most").isEmpty() && asked("/search").isEmpty())
    }
}

