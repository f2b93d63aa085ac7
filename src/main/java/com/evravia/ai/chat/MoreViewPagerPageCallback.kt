/*
 * Forwards each ViewPager2 page selection to the activity's scrollPoint, passing the selected
 * position.
 */
package com.evravia.ai.chat

import androidx.viewpager2.widget.ViewPager2

class MoreViewPagerPageCallback(
    private val activity: ChatTourActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        this.activity.scrollPoint(position)
    }
}
