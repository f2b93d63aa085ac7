/*
 * Passes each newly selected ViewPager2 page position to ChatActivity.scrollPoint after the base
 * callback runs.
 */
package com.evravia.chat

import androidx.viewpager2.widget.ViewPager2

class MoreViewPagerPageListener(
    private val activity: ChatActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.scrollPoint(position)
    }
}
