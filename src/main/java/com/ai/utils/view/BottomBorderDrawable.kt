/*
 * Draws a rectangle in one fill color whose two bottom corners are rounded by cornerRadius, with a
 * stroke only along the bottom edge and around those two corners. Colors are given as hex strings
 * without the leading '#' and are parsed once, when the paints are built. Alpha and the color
 * filter are applied to both paints together.
 */
package com.ai.utils.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable

class BottomBorderDrawable(private val borderColor: String,private val fillColor: String, private val borderWidth: Float, private val cornerRadius: Float) : Drawable() {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Color.parseColor throws IllegalArgumentException on invalid text; for example, "FF0000"
        // becomes "#FF0000", while "#FF0000" would become "##FF0000" and fail.
        color = Color.parseColor("#${borderColor}")
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#${fillColor}")
        style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        val bounds = RectF(bounds)
        val path = Path().apply {
            moveTo(bounds.left, bounds.top)
            lineTo(bounds.right, bounds.top)
            lineTo(bounds.right, bounds.bottom - cornerRadius)
            // The arc starts at 0° (the right side) and sweeps 90° clockwise down to the bottom,
            // rounding the bottom-right corner. The next arc runs from 90° to 180° and rounds the
            // bottom-left corner.
            arcTo(RectF(bounds.right - cornerRadius * 2, bounds.bottom - cornerRadius * 2, bounds.right, bounds.bottom), 0f, 90f)
            lineTo(bounds.left + cornerRadius, bounds.bottom)
            arcTo(RectF(bounds.left, bounds.bottom - cornerRadius * 2, bounds.left + cornerRadius * 2, bounds.bottom), 90f, 90f)
            close()
        }

        // 填充形状
        canvas.drawPath(path, fillPaint)

        val halfBorderWidth = borderWidth / 2

        // 绘制底部描边
        canvas.drawLine(
            bounds.left + cornerRadius,
            bounds.bottom - halfBorderWidth,
            bounds.right - cornerRadius,
            bounds.bottom - halfBorderWidth,
            borderPaint
        )
        canvas.drawArc(
            RectF(bounds.left + halfBorderWidth, bounds.bottom - cornerRadius * 2, bounds.left + cornerRadius * 2, bounds.bottom - halfBorderWidth),
            90f, 90f, false, borderPaint
        )
        canvas.drawArc(
            RectF(bounds.right - cornerRadius * 2, bounds.bottom - cornerRadius * 2, bounds.right - halfBorderWidth, bounds.bottom - halfBorderWidth),
            0f, 90f, false, borderPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        borderPaint.alpha = alpha
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        borderPaint.colorFilter = colorFilter
        fillPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = borderPaint.alpha
}
