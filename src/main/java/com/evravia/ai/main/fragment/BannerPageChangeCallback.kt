/*
 * Forwards each ViewPager2 page selection to the fragment's scrollPoint with the selected index,
 * after the base callback has run.
 */
package com.evravia.ai.main.fragment

import androidx.viewpager2.widget.ViewPager2

class BannerPageChangeCallback(private val fragment: HomeCityFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.scrollPoint(position)
    }
}
