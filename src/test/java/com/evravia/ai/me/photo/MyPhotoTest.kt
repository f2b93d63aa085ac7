/*
 * Covers the my-photos screen. Its first tab lists AI camera photos by place, where one photo is
 * deleted. Its second tab lists footprint photos by place, where one photo opens in a preview.
 * Each place row opens its own list, and that list's requests carry the place's id, which ties
 * each screen to the row tapped.
 */
package com.evravia.ai.me.photo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evravia.ai.me.MeTab
import com.evravia.ai.me.click
import com.evravia.ai.me.requests
import com.evravia.ai.me.row
import com.evravia.ai.me.texts
import com.google.android.material.tabs.TabLayout
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class MyPhotoTest : AppTest() {

    @Test
    fun aiCameraPhotosListByPlaceAndOneIsDeleted() {
        val run = MeTab.open().click(R.id.me_photo_bg)
        val photos = run.runUntil { run.top() is MyPhotoActivity && "Old Town Museum" in run.visibleTexts() }.top() as MyPhotoActivity
        photos.window.decorView.row("Lakeside Garden").performClick()
        val item = run.runUntil { run.top() is PhotoAiCameraItemActivity }.top()!!
        val grid = item.findViewById<RecyclerView>(R.id.recycler_view)
        // Three photos are shown for the place, counted as the grid's laid-out children.
        run.runUntil { grid.childCount == 3 }
        assertEquals("ownership=ATTRACTION&ownerId=2001", requests("GET", "/user/used-templates").single().query())
        // Photos are requested by page, page 0 with 30 per page, filtered by ownership and owner
        // id.
        assertEquals("ownership=ATTRACTION&ownerId=2001&page=0&size=30", requests("GET", "/v2/user/photos").single().query())
        // The delete icon is tapped before a photo is selected; then delete and its confirm
        // follow.
        run.click(R.id.delete_icon)
        grid.getChildAt(0).findViewById<View>(R.id.click_bg).performClick()
        run.run(300).click(R.id.delete).click(R.id.confirm, inDialog = true)
        run.runUntil { grid.childCount == 2 }
        // The DELETE query names id 9101, the photo removed, and two photos remain.
        assertEquals("id=9101", requests("DELETE", "/user/photos").single().query())
    }

    @Test
    fun footprintPhotosListByPlaceAndOpenInThePreview() {
        val run = MeTab.open().click(R.id.me_photo_bg)
        val photos = run.runUntil { run.top() is MyPhotoActivity }.top() as MyPhotoActivity
        photos.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // The footprint page is fragment f1 and is built only after its tab is selected, hence the
        // wait.
        run.runUntil { photos.supportFragmentManager.findFragmentByTag("f1")?.view?.texts()?.contains("Old Town Museum") == true }
        photos.supportFragmentManager.findFragmentByTag("f1")!!.requireView().row("Old Town Museum").performClick()
        val footprints = run.runUntil { run.top() is PhotoFootPrintItemActivity }.top()!!
        val list = footprints.findViewById<RecyclerView>(R.id.recycler_view)
        run.runUntil { list.childCount == 2 }
        // Footprints are requested by attraction id 2002, page 0.
        assertEquals("attractionId=2002&page=0", requests("GET", "/user/moment/files").single().query())
        // The second row (index 1) opens the preview, which shows the place name.
        list.getChildAt(1).findViewById<View>(R.id.click_bg).performClick()
        run.runUntil { run.top() is PhotoFootPrintPreviewActivity && "Old Town Museum" in run.visibleTexts() }
    }
}
