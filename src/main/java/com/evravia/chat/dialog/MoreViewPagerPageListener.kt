/*
 * Each page selected in the ViewPager2 passes its position to the dialog's scrollPoint.
 */
package com.evravia.chat.dialog

import androidx.viewpager2.widget.ViewPager2

class MoreViewPagerPageListener(private val dialog: ChatMapDialog) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        dialog.scrollPoint(position)
    }
}
