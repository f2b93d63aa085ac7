/*
 * Draws a fixed center circle of the given radius with rings around it. Each ring is an offset in
 * spreadRadius paired with an alpha in alphas at the same index. Every onDraw paints each ring,
 * then grows its offset and lowers its alpha by distance. It then appends a ring once the newest
 * has moved far enough, trims the oldest at eight, and posts the next frame after
 * delayMilliseconds.
 */
package com.evravia.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.evravia.chat.R

/**
 * 水波纹扩散视图：中心圆不动，外圈的圆环每隔 spread_distance 出现一个并向外扩散、逐渐变淡，
 * 到 spread_max_radius 消失；每 spread_delay_milliseconds 刷新一次。
 */
class SpreadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val spreadPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = 100
    private var maxRadius = 200
    private var distance = 5
    private var delayMilliseconds = 33L

    /** 各圆环的当前半径增量与透明度 */
    private val spreadRadius = mutableListOf(0)
    /**
     * Always the same length as spreadRadius: onDraw adds to and removes from both lists together,
     * so index i describes one ring.
     */
    private val alphas = mutableListOf(255)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SpreadView, defStyleAttr, 0)
        centerPaint.color = a.getColor(R.styleable.SpreadView_spread_center_color, Color.WHITE)
        spreadPaint.color = a.getColor(R.styleable.SpreadView_spread_spread_color, Color.WHITE)
        radius = a.getInt(R.styleable.SpreadView_spread_radius, radius)
        maxRadius = a.getInt(R.styleable.SpreadView_spread_max_radius, maxRadius)
        distance = a.getInt(R.styleable.SpreadView_spread_distance, distance)
        // getInt reads a plain integer, so the delay is taken as milliseconds with no unit
        // conversion. The field's current value serves as the default.
        delayMilliseconds = a.getInt(R.styleable.SpreadView_spread_delay_milliseconds, delayMilliseconds.toInt()).toLong()
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        for (i in spreadRadius.indices) {
            val alpha = alphas[i]
            spreadPaint.alpha = alpha
            val r = spreadRadius[i]
            canvas.drawCircle(cx, cy, (radius + r).toFloat(), spreadPaint)
            // A ring stops changing once its alpha reaches 0 or its offset reaches maxRadius, yet
            // it is still drawn. With the defaults it grows 5 per frame, so after 40 frames its
            // offset is 200 and its alpha is 255 - 200 = 55. From then on it stays at that offset
            // with alpha 55 until it is trimmed.
            if (alpha > 0 && r < maxRadius) {
                alphas[i] = (alpha - distance).coerceAtLeast(0)
                spreadRadius[i] = r + distance
            }
        }
        // 最外圈扩散出一段距离后补一个新圆环
        if (spreadRadius.last() > maxRadius / distance.coerceAtLeast(1)) {
            spreadRadius.add(0)
            alphas.add(255)
        }
        // 圆环过多时移除最早的一个
        if (spreadRadius.size >= 8) {
            spreadRadius.removeAt(0)
            alphas.removeAt(0)
        }
        // Drawn after the rings so the center circle covers their inner part.
        canvas.drawCircle(cx, cy, radius.toFloat(), centerPaint)
        // Scheduling the next frame from onDraw keeps the animation running for as long as the
        // view keeps being drawn.
        postInvalidateDelayed(delayMilliseconds)
    }
}
