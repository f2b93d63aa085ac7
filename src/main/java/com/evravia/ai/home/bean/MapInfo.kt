/*
 * Named map point at x, y, with a chat flag and a mutable bounds rectangle.
 */
package com.evravia.ai.home.bean

import android.graphics.RectF

data class MapInfo(
    val id: String,
    val name: String,
    val x: Float,
    val y: Float,
    val hasChatted: Boolean = false, // 是否已聊天
    var rect: RectF = RectF()
)
