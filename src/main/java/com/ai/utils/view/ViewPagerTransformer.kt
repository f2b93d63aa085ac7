/*
 * A ViewPager2 page transform that shifts each page sideways by twice the margin per unit of
 * position and shrinks pages as they move away from the center.
 */
package com.ai.utils.view

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.max

class ViewPagerTransformer(private val marginPx: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scaleOffset = 0.85f
        // Example: margin 20, position 0.1 gives moveX -4 and scale max(0.85, 0.9) = 0.9; at
        // position 0.5 the scale stops at 0.85.
        val moveX = -marginPx * 2 * position

        if (position < -1) { // 屏幕外左侧
            page.translationX = -moveX
        } else if (position <= 1) { // 屏幕内及相邻
            // 按距中心的偏移缩放，最小缩放到 scaleOffset
            val scale = max(scaleOffset, 1 - abs(position))
            page.scaleX = scale
            page.scaleY = scale
            page.translationX = moveX
        } else { // 屏幕外右侧
            // Scale is not reset in the off-screen branches, so those pages keep the last scale
            // they were given.
            page.translationX = moveX
        }
    }
}
