/*
 * Dims the whole view with translucent black and clears a fully transparent hole for each
 * rectangle in transparentRect. The drawing happens inside an offscreen layer, so the clear erases
 * only this view's own mask. updateTransparentRect stores the list and redraws; assigning the
 * property directly does not redraw.
 */
package com.evravia.cameraview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.ai.utils.ext.log

class TransparentRectOverlayView(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val overlayPaint = Paint()
    private val clearPaint = Paint()
    var transparentRect: List<RectF>? = null

    init {
        // 设置透明遮罩的颜色
        overlayPaint.color = Color.parseColor("#80000000")
        // 设置清除矩形区域的画笔
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun updateTransparentRect(transparentRect: List<RectF>?) {
        this.transparentRect = transparentRect
        log("devuser transparentRect:$transparentRect")
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val saveLayer = canvas.saveLayer(null, null)
        // 绘制透明遮罩
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        // 清除矩形区域
        transparentRect?.forEach {
            canvas.drawRect(it, clearPaint)
        }
        canvas.restoreToCount(saveLayer)
    }
}
