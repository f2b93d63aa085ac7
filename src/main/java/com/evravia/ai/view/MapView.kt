/*
 * Draws labelled point markers, optional wc markers and an animated dashed route on top of a large
 * scrollable image. Every stored coordinate is a fraction of the map, and it becomes a content
 * pixel when multiplied by drawableWidth or drawableHeight times scaleHeight. Callers set the size
 * with updateMapSize and load data with updatePointList and updatePathList, then call startDraw,
 * startWcDraw or startDrawPath, all of which end in invalidate. Each onDraw pass stores a hit
 * rectangle on every point. onTouchEvent tests touches against those rectangles, after shifting
 * the touch by the scroll offsets kept in scrollX and scrollY.
 */
package com.evravia.ai.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.ai.utils.ext.getDp
import com.shizhefei.view.largeimage.LargeImageView
import com.evravia.ai.R
import com.evravia.ai.home.bean.MapInfo
import com.evravia.map.model.LandscapeDetailData
import kotlin.math.roundToInt
import kotlin.math.sqrt

class MapView : LargeImageView {

    /**
     * Items whose type is not 1. onDraw writes each entry's rect, so hit-testing only works after
     * at least one draw.
     */
    private val pointList = mutableListOf<MapInfo>()
    /**
     * Items of type 1. They are drawn only while needDrawWc is on and are never hit-tested.
     */
    private val wcList = mutableListOf<MapInfo>()
    /**
     * Route vertices. Only indices 0 and 1 of each inner list are read, as x and y fractions.
     */
    private val pathList = mutableListOf<List<Float>>()
    private var clickView: ((MapInfo) -> Unit)? = null
    private var clickMap: (() -> Unit)? = null
    /**
     * Together with drawableHeight and scaleHeight this maps fractions to pixels: width 1000,
     * scaleHeight 1.5 and x 0.2 give 300px. All three stay 0 until updateMapSize runs, so every
     * marker lands at the origin.
     */
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var scaleHeight = 0f
    private var needDrawWc = false
    /**
     * Local copy of the scroll offset. onOverScrolled and startWcDraw update it, and touches use
     * it to reach content coordinates.
     */
    private var scrollX = 0
    private var scrollY = 0

    // 绘制路线
    private var needDrawPath = false
    /**
     * Route length in content pixels that drawPath stops at. A value of 0 makes drawPath draw the
     * whole route.
     */
    private var pathLength = 0f
    private val pathCurrentMove = Point()
    private val path = Path()
    private val textPaint by lazy {
        Paint().apply {
            color = Color.WHITE
            textSize = getDp(12f)
        }
    }

    private val textBgPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#013EE0")
            style = Paint.Style.FILL
        }
    }

    private val avatarPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }
    }

    private val pathPaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.color013EE0)
            style = Paint.Style.STROKE
            strokeWidth = 5f
            isAntiAlias = true
            pathEffect = DashPathEffect(floatArrayOf(20f, 10f), 0f)
        }
    }

    private val textWidthPadding by lazy { getDp(10f) }
    private val textHeightPadding by lazy { getDp(5f) }

    private val avatarPaddingText by lazy { getDp(5f) }

    /**
     * Used for its size only: its height sets the bottom of each hit rect and its width centres
     * the point icon.
     */
    private val pointAvatar: Bitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            com.ai.utils.R.drawable.icon_listen_guide
        )
    }
    private val wcIcon: Bitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.icon_wc
        )
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    fun setClickView(listener: (MapInfo) -> Unit) {
        clickView = listener
    }

    fun setClickMap(listener: () -> Unit) {
        clickMap = listener
    }

    /**
     * Splits one item list by type into points and wc markers, with null ids and names becoming
     * empty strings. Both lists are replaced wholesale.
     */
    fun updatePointList(pointList: List<LandscapeDetailData.LandscapeDetailItemData>) {
        this.pointList.clear()
        this.pointList.addAll(pointList.filter { it.type != 1 }
            .map { MapInfo(it.id ?: "", it.name ?: "", it.x, it.y, it.hasChatted) })
        wcList.clear()
        wcList.addAll(pointList.filter { it.type == 1 }
            .map { MapInfo(it.id ?: "", it.name ?: "", it.x, it.y, it.hasChatted) })
    }

    /**
     * A null list keeps the previous route.
     */
    fun updatePathList(pathList: List<List<Float>>?) {
        if (pathList == null) {
            return
        }
        this.pathList.clear()
        this.pathList.addAll(pathList)
    }


    fun updateMapSize(drawableWidth: Int, drawableHeight: Int, scaleHeight: Float) {
        this.drawableWidth = drawableWidth
        this.drawableHeight = drawableHeight
        this.scaleHeight = scaleHeight
    }

    fun startDraw() {
        invalidate()
    }

    /**
     * Toggles the wc layer. When it turns on and markers exist, the first marker is scrolled
     * toward the view centre over one second. The local offsets take the target value at once,
     * before the animation ends.
     */
    fun startWcDraw() {
        needDrawWc = !needDrawWc
        invalidate()
        if (needDrawWc && wcList.isNotEmpty()) {
            val aniX = (drawableWidth * scaleHeight) * wcList[0].x
            val aniY = (drawableHeight * scaleHeight) * wcList[0].y
            val (x, y) = scrollToCenter(aniX.roundToInt(), aniY.roundToInt())
            val animatorX = ObjectAnimator.ofInt(this, "scrollX", scrollX, x).apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
            }
            val animatorY = ObjectAnimator.ofInt(this, "scrollY", scrollY, y).apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
            }
            val animatorSetBg = AnimatorSet()
            animatorSetBg.playTogether(animatorX, animatorY)
            animatorSetBg.start()
            scrollX = x
            scrollY = y
        }

    }

    private var animatorPath: ValueAnimator? = null
    /**
     * Toggles the route. Starting it resets the drawn length and runs progress 0 to 1 linearly
     * over three seconds. Stopping it cancels the animator and redraws without the route.
     */
    fun startDrawPath() {
        if (needDrawPath) {
            needDrawPath = false
            animatorPath?.cancel()
            invalidate()
        } else {
            pathLength = 0f
            needDrawPath = true
            animatorPath?.cancel()
            animatorPath = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 3000L
                interpolator = LinearInterpolator()
                addUpdateListener {
                    var totalLength = it.animatedValue as Float
                    // Progress 0 to 1 is scaled by the full route length every frame.
                    // calculatePathLength also scrolls the view to the start of the segment being
                    // drawn, so the map follows the route as it grows.
                    totalLength *= calculatePathLength()
                    pathLength = totalLength
                    invalidate()
                }
                start()
            }
        }
    }

    fun getWcListSize(): Int {
        return wcList.size
    }

    /**
     * The route is drawn first so markers sit above it. Markers are drawn in list order, so later
     * ones cover earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (needDrawPath) {
            drawPath(canvas)
        }
        pointList.forEach {
            val x = it.x * drawableWidth * scaleHeight
            val y = it.y * drawableHeight * scaleHeight
            val textContent = it.name
            var rectF = drawRoundRectText(canvas, textContent, x, y)
            val top = rectF.bottom + avatarPaddingText
            drawImage(canvas, x, top, textContent, it.hasChatted)
            // The hit rect spans the label width and runs from the label top down to the icon
            // bottom.
            rectF.bottom = top + pointAvatar.height
            it.rect = rectF
        }
        if (needDrawWc) {
            wcList.forEach { info ->
                val x = info.x * drawableWidth * scaleHeight
                val y = info.y * drawableHeight * scaleHeight
                val textContent = info.name
                var rectF = drawRoundRectText(canvas, textContent, x, y)
                val top = rectF.bottom + avatarPaddingText
                drawWcImage(canvas, x, top, textContent)
            }
        }
    }

    /**
     * Treats (x, y) as the bottom-left corner of a pill whose width is the text width plus twice
     * textWidthPadding. Its height is the text height plus twice textHeightPadding. Returns the
     * pill so callers can stack the icon below it.
     */
    private fun drawRoundRectText(canvas: Canvas, textContent: String, x: Float, y: Float): RectF {
        val bgRadius = getDp(14f)
        val textRect = Rect()
        textPaint.getTextBounds(textContent, 0, textContent.length, textRect)
        val rectLeft = x
        val rectRight = x + (textRect.width() + (textWidthPadding * 2))
        val rectBottom = y
        val rectTop = y - (textRect.height() + 2 * textHeightPadding)
        val rectF = RectF(rectLeft, rectTop, rectRight, rectBottom)
        canvas.drawRoundRect(rectF, bgRadius, bgRadius, textBgPaint)
        val textX = x + textWidthPadding
        // Places the baseline 1dp above the bottom padding.
        val textY = y - textHeightPadding - getDp(1f)
        canvas.drawText(textContent, textX, textY, textPaint)
        return rectF
    }

    private fun drawImage(
        canvas: Canvas,
        x: Float,
        y: Float,
        textContent: String,
        hasChat: Boolean
    ) {
        val textRect = Rect()
        textPaint.getTextBounds(textContent, 0, textContent.length, textRect)
        // Centres the icon under the label. For example, with x 100, text width 60, padding 30 and
        // icon width 80: 100 - 40 + 30 + 30 = 120. The icon spans 120 to 200, centred on the
        // label's midpoint of 160.
        val rectLeft = x - pointAvatar.width / 2 + textRect.width().toFloat() / 2 + textWidthPadding
        canvas.drawBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                if (hasChat) com.ai.utils.R.drawable.icon_listen_guide else com.ai.utils.R.drawable.icon_unlisten_guide
            ), rectLeft, y, avatarPaint
        )
    }

    private fun drawWcImage(
        canvas: Canvas,
        x: Float,
        y: Float,
        textContent: String,
    ) {
        val textRect = Rect()
        textPaint.getTextBounds(textContent, 0, textContent.length, textRect)
        val rectLeft = x - wcIcon.width / 2 + textRect.width().toFloat() / 2 + textWidthPadding
        canvas.drawBitmap(
            wcIcon, rectLeft, y, avatarPaint
        )
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is examined. clickMap fires on every press, and then only the first
        // point whose rect contains the press is reported. The event still goes to super, so
        // panning and zooming keep working.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x + scrollX
                val y = event.y + scrollY
                clickMap?.invoke()
                for (info in pointList) {
                    if (info.rect.contains(x, y)) {
                        clickView?.invoke(info)
                        break
                    }
                }
            }

            else -> {}
        }
        return super.onTouchEvent(event)
    }

    /**
     * Keeps the local offsets in step with the scroll position the base view reports.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        this.scrollX = scrollX
        this.scrollY = scrollY
    }

    /**
     * Rebuilds the path every frame from pathList and needs at least two vertices to draw
     * anything.
     */
    private fun drawPath(canvas: Canvas) {
        val scrollWidth = drawableWidth * scaleHeight
        val scrollHeight = drawableHeight * scaleHeight
        path.reset()
        var totalLength = 0f
        for (i in 0 until pathList.size - 1) {
            val startPoint = pathList[i]
            val sx = startPoint[0]
            val dy = startPoint[1]
            val endPoint = pathList[i + 1]
            val ex = endPoint[0]
            val ey = endPoint[1]
            if (i == 0) {
                path.moveTo(sx * scrollWidth, dy * scrollHeight)
            }

            val segmentLength = calculateSegmentLength(
                sx * scrollWidth,
                dy * scrollHeight,
                ex * scrollWidth,
                ey * scrollHeight
            )

            // 只画到当前动画进度对应的长度
            if (totalLength + segmentLength > pathLength && pathLength != 0f) {
                val ratio = (pathLength - totalLength) / segmentLength
                val endRemainX = sx + ratio * (ex - sx)
                val endRemainY = dy + ratio * (ey - dy)
                path.lineTo(
                    endRemainX * scrollWidth,
                    endRemainY * scrollHeight
                )
                break
            }

            path.lineTo(ex * scrollWidth, ey * scrollHeight)
            totalLength += segmentLength
        }
        canvas.drawPath(path, pathPaint)
    }

    /**
     * Sums segment lengths in content pixels; also scrolls to centre the start of the segment
     * where pathLength falls.
     */
    private fun calculatePathLength(): Float {
        var totalLength = 0f
        var scrolled = false
        val scrollWidth = drawableWidth * scaleHeight
        val scrollHeight = drawableHeight * scaleHeight
        for (i in 0 until pathList.size - 1) {
            val startPoint = pathList[i]
            val sx = startPoint[0]
            val dy = startPoint[1]
            val endPoint = pathList[i + 1]
            val ex = endPoint[0]
            val ey = endPoint[1]
            val segmentLength = calculateSegmentLength(
                sx * scrollWidth,
                dy * scrollHeight,
                ex * scrollWidth,
                ey * scrollHeight
            )
            totalLength += segmentLength
            // Picks the first segment whose cumulative end reaches pathLength and scrolls to that
            // segment's start. The loop keeps going so the returned total is always the full
            // route.
            if (!scrolled && totalLength >= pathLength) {
                scrolled = true
                val newX = sx * scrollWidth
                val newY = dy * scrollHeight
                scrollToByPath(newX.roundToInt(), newY.roundToInt())
            }
        }
        return totalLength
    }

    private fun calculateSegmentLength(sx: Float, sy: Float, ex: Float, ey: Float): Float {
        val dx = ex - sx
        val dy = ey - sy
        return sqrt(dx * dx + dy * dy)
    }

    private fun scrollToByPath(newX: Int, newY: Int) {
        val (x, y) = scrollToCenter(newX, newY)
        scrollTo(x, y)
    }

    /**
     * Returns [x, y] scroll offsets that would centre the point, clamped to 0 through content size
     * minus view size. For example, content width 2000, view width 1000 and point 1900 give 1400,
     * which is clamped to 1000. A list is returned so callers can destructure it.
     */
    private fun scrollToCenter(newX: Int, newY: Int): ArrayList<Int> {
        val scrollWidth = drawableWidth * scaleHeight
        val scrollHeight = drawableHeight * scaleHeight
        val halfViewWidth = width / 2
        val halfViewHeight = height / 2
        val maxScrollX = (scrollWidth - width).coerceAtLeast(0f)
        val maxScrollY = (scrollHeight - height).coerceAtLeast(0f)
        val x = (newX - halfViewWidth).coerceIn(0, maxScrollX.toInt())
        val y = (newY - halfViewHeight).coerceIn(0, maxScrollY.toInt())
        return arrayListOf(x, y)
    }

    private fun initPaint() {

    }
}
