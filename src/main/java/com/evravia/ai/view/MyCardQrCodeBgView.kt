/*
 * Paints a dark rounded card behind its children, with semicircular notches cut into the left and
 * right edges at the same height. dispatchDraw clips the canvas to this shape before filling the
 * colour and drawing the children, so the children are clipped too.
 */
package com.evravia.ai.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ai.utils.ext.getDp

class MyCardQrCodeBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val radius: Float = getDp(12f)
    private val circleRadius: Float = getDp(15f)
    /**
     * Places the circle centres so that each notch's lower edge sits 134dp from the top.
     */
    private val circleY: Float = getDp(134f) - circleRadius
    private val bgColor: Int = Color.parseColor("#26293B")

    override fun dispatchDraw(canvas: Canvas) {
        val width = getWidth()
        val height = getHeight()
        val path = Path()
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            radius,
            radius,
            Path.Direction.CW
        )
        // A counter-clockwise circle inside the clockwise rectangle becomes a hole under the
        // default winding fill. Centring each circle on an edge cuts away half of it.
        path.addCircle(0f, circleY, circleRadius, Path.Direction.CCW)
        path.addCircle(width.toFloat(), circleY, circleRadius, Path.Direction.CCW)
        path.close()
        canvas.clipPath(path)
        canvas.drawColor(bgColor)
        super.dispatchDraw(canvas)
    }

}
