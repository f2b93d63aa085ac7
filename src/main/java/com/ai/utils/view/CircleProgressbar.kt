/*
 * A square text view that paints a filled circle, an outline ring, its own text centred, and a
 * round-capped arc whose sweep follows an integer percentage. Colors and widths come from the
 * CircleProgressbar styleable. The fill is a ColorStateList that is re-read whenever the drawable
 * state changes, so states such as pressed can recolor it. setProgress rounds its value and
 * triggers a redraw.
 */
package com.ai.utils.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ai.utils.R
import kotlin.math.roundToInt

class CircleProgressbar : AppCompatTextView {
    /**
     * Percentage, normally 0 to 100. Negative values are accepted and drawn counter-clockwise; see
     * onDraw.
     */
    private var progress = 0
    /**
     * Cached fill color for the current state. onDraw reads the list directly, so this field only
     * decides whether validateCircleColor needs to invalidate.
     */
    private var circleColor: Int = 0

    private var outLineColor = Color.BLACK //外边框

    private var outLineWidth = 2f //外边框宽度
    private var inCircleColors = ColorStateList.valueOf(0)

    private var progressLineColor = Color.BLUE

    private var progressLineWidth = 8f //进度线条宽度

    private val mPaint = Paint()

    private val mArcRect = RectF()

    private val bounds = Rect()

    /**
     * Creation from code also goes through the two-argument constructor, so styled attributes are
     * read in that path as well.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
        initialize(context, attrs)
    }

    /**
     * Calling this constructor directly skips initialize, so the field defaults remain and styled
     * attributes are ignored.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    private fun initialize(context: Context, attrs: AttributeSet?) {
        mPaint.isAntiAlias = true
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar)
        // hasValue guards the nullable getColorStateList; with no attribute set, the fill color is
        // 0, which is fully transparent.
        inCircleColors =
            if (ta.hasValue(R.styleable.CircleProgressbar_in_circle_color)) ta.getColorStateList(
                R.styleable.CircleProgressbar_in_circle_color
            )!! else ColorStateList.valueOf(0)
        outLineColor = ta.getColor(R.styleable.CircleProgressbar_out_line_color, Color.BLACK)

        outLineWidth = ta.getDimension(R.styleable.CircleProgressbar_out_line_width, 2f)

        progressLineColor = ta.getColor(R.styleable.CircleProgressbar_progress_bar_color, Color.BLACK)
        progressLineWidth = ta.getDimension(R.styleable.CircleProgressbar_progress_bar_width, 2f)

        circleColor = inCircleColors.getColorForState(drawableState, 0)
        ta.recycle()
    }

    private fun validateCircleColor() {
        val newColor: Int = inCircleColors.getColorForState(drawableState, 0)
        if (this.circleColor != newColor) {
            this.circleColor = newColor
            invalidate()
        }
    }

    fun setProgress(progress: Float) {
        this.progress = progress.roundToInt()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        getDrawingRect(bounds) //得到    textView 的 Rect 范围
        // The radius comes from the shorter side. For example, bounds of 101×80 give hh = 80 and a
        // radius of 40; an odd side loses its half pixel to integer division.
        val hh = if (bounds.height() > bounds.width()) {
            bounds.width()
        } else {
            bounds.height()
        }
        val radius = (hh / 2).toFloat()
        val circleColor = inCircleColors.getColorForState(drawableState, 0)
        //画圆
        mPaint.style = Paint.Style.FILL
        mPaint.color = circleColor
        // The fill radius is reduced by the full outline width, while the outline is centred at
        // radius minus half its width, so the inner edge of the stroke meets the edge of the fill.
        canvas.drawCircle(
            bounds.centerX().toFloat(), bounds.centerY().toFloat(), radius - outLineWidth,
            mPaint
        )
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = outLineWidth
        mPaint.color = outLineColor
        canvas.drawCircle(
            bounds.centerX().toFloat(), bounds.centerY().toFloat(), radius - outLineWidth / 2,
            mPaint
        )
        //画字
        val textPaint: Paint = paint
        textPaint.color = currentTextColor
        textPaint.isAntiAlias = true // 设置画笔的锯齿效果。
        textPaint.textAlign = Paint.Align.CENTER
        // Ascent is negative, so (descent + ascent) / 2 is the offset from the baseline to the
        // text's middle; subtracting it puts that middle on bounds.centerY().
        val y =
            bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text.toString(), bounds.centerX().toFloat(), y, textPaint)
        mPaint.color = progressLineColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = progressLineWidth
        mPaint.strokeCap = Paint.Cap.ROUND
        // The arc rectangle is inset by half the progress stroke so the ring is not clipped at the
        // view edge.
        mArcRect[bounds.left + progressLineWidth / 2, bounds.top + progressLineWidth / 2, bounds.right - progressLineWidth / 2] =
            bounds.bottom - progressLineWidth / 2

        // Negative progress sweeps counter-clockwise from the top through (progress + 100)% of the
        // circle. For example, -25 gives -(75 × 360 / 100) = -270°. With color #3fd59d and
        // progress 0, this branch yields -360°, a full ring instead of nothing.
        if (progress < 0 || (progressLineColor == Color.parseColor("#3fd59d") && progress == 0)) {
            canvas.drawArc(mArcRect, -90f, -((progress + 100) * 360 / 100).toFloat(), false, mPaint)
        } else {
            // Integer arithmetic truncates the sweep; for example, progress 33 gives 11880 / 100 =
            // 118°.
            canvas.drawArc(mArcRect, -90f, (progress * 360 / 100).toFloat(), false, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = measuredWidth
        val height: Int = measuredHeight
        // Both dimensions take the larger measured side, so the view is always square, even if
        // this exceeds the parent's measure spec.
        val size = if (width <= height) height else width
        setMeasuredDimension(size, size)
    }

    /**
     * Runs after the state set changes; validateCircleColor only invalidates when the resolved
     * fill color actually differs.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        validateCircleColor()
    }
}
