/*
 * Draws a dimming mask with one highlighted region and a dot on every other region, and turns taps
 * on those dots into selection changes. updateRegions fills the region list and selects its first
 * entry. Taps and updateRegionRect change the selection through updateSelection, which keeps
 * selectedRegion and the isSelected flags in step. It also animates the chosen region's scale,
 * which onDraw reads to size the cut-out and place the corner bitmaps.
 */
package com.evravia.cameraview.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.ai.utils.ext.dp
import com.evravia.cameraview.R

class RecognitionOverlayView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val paint = Paint()
    private val dimColor = Color.parseColor("#33000000")
    private val regions: MutableList<Region> = mutableListOf()
    /**
     * Null until updateRegions runs; afterwards it is the one region whose isSelected is true.
     */
    private var selectedRegion: Region? = null

    // 角标资源
    private val cornerLeftTopBitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_camera_left_top) }
    private val cornerRightTopBitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_camera_right_top) }
    private val cornerLeftBottomBitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_camera_left_bottom) }
    private val cornerRightBottomBitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_camera_right_bottom) }

    /**
     * Each corner bitmap overhangs the highlighted rectangle outward by this many pixels on both
     * axes.
     */
    private val cornerBitmapStroke = 4.0f.dp

    private val dotBitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_camera_dot) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(dimColor)
        // 在遮罩上挖出选中区域
        if (selectedRegion != null) {
            // Outside the rectangle the layer adds a second coat of dimColor over the one from
            // drawColor. Clearing inside the layer removes only that second coat, so the selected
            // area stays lighter than the rest.
            val saveLayer = canvas.saveLayer(null, null)
            paint.reset()
            paint.style = Paint.Style.FILL
            paint.color = dimColor // 遮罩颜色
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            // 设置混合模式为清除
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            val rect = scaleRect(selectedRegion!!.rectF, selectedRegion!!.scale)
            canvas.drawRect(rect, paint)
            // 重置混合模式
            paint.xfermode = null
            canvas.restoreToCount(saveLayer)
            drawCornerMarkers(canvas, rect)
        }

        // 未选中的区域绘制小圆点
        for (i in regions.filter { !it.isSelected }) {
            val cx = i.rectF.centerX()
            val cy = i.rectF.centerY()
            // Integer halves of the bitmap size center it on the region; a 25-pixel-wide dot with
            // cx 100 is drawn from x 88.
            canvas.drawBitmap(
                dotBitmap, cx - dotBitmap.width / 2, cy - dotBitmap.height / 2, null
            )
        }
    }

    private fun scaleRect(rect: RectF, scale: Float): RectF {
        val centerX = rect.centerX()
        val centerY = rect.centerY()
        val width = rect.width()
        val height = rect.height()
        // Half-extents times scale keep the center fixed: a 100x60 rect centered at (50,30) with
        // scale 0.5 becomes (25,15,75,45).
        val scaledWidth = width / 2 * scale
        val scaledHeight = height / 2 * scale
        return RectF(
            centerX - scaledWidth,
            centerY - scaledHeight,
            centerX + scaledWidth,
            centerY + scaledHeight
        )
    }

    private fun drawCornerMarkers(canvas: Canvas, rectF: RectF) {
        // The other three corners are placed with the top-left bitmap's size, so they line up only
        // if they share it.
        val cornerSize = cornerLeftTopBitmap.width
        val cornerHeight = cornerLeftTopBitmap.height
        // 左上角
        canvas.drawBitmap(
            cornerLeftTopBitmap,
            rectF.left - cornerBitmapStroke,
            rectF.top - cornerBitmapStroke,
            null
        )
        // 右上角
        canvas.drawBitmap(
            cornerRightTopBitmap,
            rectF.right - cornerSize + cornerBitmapStroke,
            rectF.top - cornerBitmapStroke,
            null
        )
        // 左下角
        canvas.drawBitmap(
            cornerLeftBottomBitmap,
            rectF.left - cornerBitmapStroke,
            rectF.bottom - cornerHeight + cornerBitmapStroke,
            null
        )
        // 右下角
        canvas.drawBitmap(
            cornerRightBottomBitmap,
            rectF.right - cornerSize + cornerBitmapStroke,
            rectF.bottom - cornerHeight + cornerBitmapStroke,
            null
        )
    }

    private var clickDotListener: ((position: Int) -> Unit)? = null

    fun setClickDotListener(clickDotListener: (position: Int) -> Unit) {
        this.clickDotListener = clickDotListener
    }

    /**
     * Only a down event on an unselected region is consumed. The hit test uses the region's full
     * rect, not the dot, and the first match in list order wins.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val clickedRegion =
                regions.firstOrNull { !it.isSelected && it.rectF.contains(event.x, event.y) }
            if (clickedRegion != null) {
                updateSelection(clickedRegion)
                clickDotListener?.invoke(clickedRegion.position)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun updateSelection(newSelectedRegion: Region) {
        selectedRegion?.isSelected = false
        selectedRegion = newSelectedRegion
        // 更新选中状态
        newSelectedRegion.isSelected = true
        // 开始缩放动画
        val animator = ValueAnimator.ofFloat(0.5f, 1.0f)
        animator.duration = 200  // 动画持续时间
        animator.addUpdateListener { valueAnimator ->
            val scale = valueAnimator.animatedValue as Float
            newSelectedRegion.scale = scale
            invalidate()
        }
        animator.start()
        invalidate()
    }

    /**
     * Positions are list indices. The first region is selected without calling the dot listener,
     * and an empty list makes regions[0] throw IndexOutOfBoundsException.
     */
    fun updateRegions(regionList: List<RectF>) {
        regions.clear()
        regionList.forEachIndexed { index, rectF ->
            val region = Region(rectF, index)
            regions.add(region)
        }
        updateSelection(regions[0])
    }

    /**
     * Matches by identical coordinates. No match leaves the selection unchanged, and the dot
     * listener is never called here.
     */
    fun updateRegionRect(rectF: RectF) {
        val clickedRegion = regions.firstOrNull { it.rectF == rectF }
        clickedRegion?.let {
            updateSelection(it)
        }
    }

    data class Region(
        val rectF: RectF,
        val position: Int,
        var isSelected: Boolean = false,
        var scale: Float = 1.0f
    )
}
