/*
 * Forwards each ViewPager2 page selection to the chat activity's scrollPoint, along with the
 * selected position.
 */
package com.evravia.ai.chat

import androidx.viewpager2.widget.ViewPager2

internal class MorePageChangeCallback(private val activity: ChatActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.scrollPoint(position)
    }
}
