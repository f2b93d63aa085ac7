package com.evravia.map

import android.hardware.SensorEventListener
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.dp
import com.ai.utils.ext.showSoftIInput
import com.ai.utils.view.ViewPagerTransformer
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.model.MapPathData
import kotlin.math.abs
import kotlin.math.roundToInt

class BaiduMapActivity : BaseActivity(), View.OnClickListener, SensorEventListener {

    companion object

    /** ViewBinding 实例 */
    private lateinit var binding: ActivityBaiduMapBinding

    private var pathGuideData: MapPathData? = null

    private var bottomTouchY = 0F
    private var bottomLayoutHeight = 0

    /**
     * 点击事件监听器
     */
    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.myLocation.setOnClickListener(this)
        binding.mapPath.setOnClickListener(this)
        binding.topShop.setOnClickListener(this)
        binding.shop.setOnClickListener(this)
        binding.subscribe.setOnClickListener(this)
        binding.reportError.setOnClickListener(this)
        binding.report.setOnClickListener(this)
        binding.autoAudioPlay.setOnClickListener(this)
        binding.bottomLayoutStatus.setOnClickListener(this)
        binding.offline.setOnClickListener(this)

        binding.searchEditText.setOnClickListener {
            binding.bottomLayoutStatus.tag = "mid"
            clickBottomLayoutStatus()
            binding.searchEditText.showSoftIInput()
        }

        binding.searchEditText.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    velocityTracker?.addMovement(event)
                    val deltaY = event.rawY - bottomTouchY
                    if (abs(deltaY) > touchSlop) {
                        val layoutParams = binding.bottomLayout.layoutParams
                        // Dragging up gives a negative deltaY, which grows the sheet. Moving 50px
                        // up from a 400px height gives 450px. Moves inside touchSlop leave the
                        // height unchanged.
                        layoutParams.height = bottomLayoutHeight - deltaY.roundToInt()
                        binding.bottomLayout.layoutParams = layoutParams
                        binding.bottomLayout.requestLayout()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    velocityTracker?.addMovement(event)
                    // Units of 1000 give velocity in pixels per second, the same unit
                    // minFlingVelocity is compared in.
                    velocityTracker?.computeCurrentVelocity(1000)
                    val yVelocity = velocityTracker?.yVelocity ?: 0F
                    // A fast fling overrides the drag distance: a downward fling (positive
                    // yVelocity) sets "max" and an upward one sets "mid". The tracker is released
                    // here because the early return skips the reset below.
                    if (abs(yVelocity) > minFlingVelocity) {
                        if (yVelocity > 0F) {
                            binding.bottomLayoutStatus.tag = "max"
                        } else {
                            binding.bottomLayoutStatus.tag = "mid"
                        }
                        clickBottomLayoutStatus()
                        velocityTracker?.recycle()
                        velocityTracker = null
                        return@setOnTouchListener true
                    }
                    val bottomLayoutActualHeight = binding.bottomLayout.measuredHeight
                    // A release within touchSlop of the press point, and still inside the search
                    // box, counts as a tap. performClick then runs the click listener, which opens
                    // the sheet at "mid" and shows the keyboard.
                    if (abs(event.rawY - bottomTouchY) <= touchSlop) {
                        if (binding.searchEditText.isTouchInsideView(event)) {
                            view.performClick()
                            return@setOnTouchListener true
                        }
                    }
                    // A sheet dragged below 110dp is set to "max". Otherwise it snaps to whichever
                    // of the 224dp shop height or the max height is nearer. For example, at 300dp
                    // with a 600dp max, the differences are 76dp and 300dp, so "min" is chosen.
                    if (bottomLayoutActualHeight < 110F.dp) {
                        binding.bottomLayoutStatus.tag = "max"
                        clickBottomLayoutStatus()
                    } else {
                        val shopHeight = 224F.dp.roundToInt()
                        val midHeightDiff = abs(bottomLayoutActualHeight - shopHeight)
                        val maxHeightDiff = abs(bottomLayoutActualHeight - getBottomStatusHeightMax())
                        if (midHeightDiff < maxHeightDiff) {
                            binding.bottomLayoutStatus.tag = "min"
                            clickBottomLayoutStatus()
                        } else {
                            binding.bottomLayoutStatus.tag = "mid"
                            clickBottomLayoutStatus()
                        }
                    }
                }

                // Records the start point and height that every later ACTION_MOVE offset is
                // measured against. A new tracker is obtained for each gesture.
                MotionEvent.ACTION_DOWN -> {
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker?.addMovement(event)
                    bottomTouchY = event.rawY
                    bottomLayoutHeight = binding.bottomLayout.measuredHeight
                }

                else -> {}
            }
            // Returns true for every action so the search box keeps getting the whole gesture and
            // its default text handling does not run.
            return@setOnTouchListener true
        }
        // Forwards touches on this view to the search box, so the same drag and snap logic handles
        // them.
        binding.touch.setOnTouchListener { view, event ->
            binding.searchEditText.dispatchTouchEvent(event)
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchResult(s?.toString().orEmpty())
            }
        })
    }

    /**
     * 判断当前触摸事件是否在指定的 View 内部。
     */
    private fun View.isTouchInsideView(event: MotionEvent): Boolean {
        val location = IntArray(2)
        getLocationOnScreen(location)// 获取View在屏幕中的位置
        val rawX = event.rawX
        val rawY = event.rawY
        val left = location[0]
        val top = location[1]
        // The bounds are inclusive on both ends, so a touch exactly on the right or bottom edge
        // counts as inside.
        val right = left + this@isTouchInsideView.width
        val bottom = top + this@isTouchInsideView.height

        // 判断触摸点是否在 View 内部
        return rawX.roundToInt() in left..right && rawY.roundToInt() in top..bottom
    }

    /** 用于计算滑动速度 */
    private var velocityTracker: VelocityTracker? = null

    /**
     * 初始化路径卡片ViewPager。
     */
    private fun initPathCardViewpager() {
        // Pauses audio that is playing and stops any other audio before the path cards are shown.
        if (MediaUtil.getInstance().isAudioPlaying) {
            MediaUtil.getInstance().pauseAudio()
        } else {
            MediaUtil.getInstance().stopAudio()
        }
        refreshRecordRecyclerView()
        // The adapter, callbacks and transformer are set only once. Later calls only refresh the
        // data and the selection.
        if (binding.pathViewPager.adapter == null) {
            binding.pathViewPager.adapter = mapPathAdapter
            binding.pathViewPager.offscreenPageLimit = 1
            binding.pathViewPager.setPageTransformer(ViewPagerTransformer(45F.dp.toInt()))
            val activity = this
            binding.pathViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Posted so the adapter update and path drawing run after ViewPager2 finishes
                    // its page change. Nothing happens until pathGuideData has loaded.
                    binding.pathViewPager.post {
                        if (pathGuideData != null) {
                            mapPathAdapter.updateSelect(position)
                            drawPathGuide(position)
                        }
                    }
                }
            })
            mapPathAdapter.setClickItemListener({
                activity.jumpWalkGuideActivity(it.name, it.id, it.gpsFrequency?.toInt() ?: 0)
            }, {
                pathGuideData?.data?.let {
                    val realIndex = binding.pathViewPager.currentItem
                    // Guards against currentItem pointing past the loaded route list.
                    if (realIndex < it.size) {
                        binding.pathViewPager.isVisible = false
                        val data = it[realIndex].routeSites
                        clearMap()
                        pathGuideHelper.startPreviewWalkPath()
                        pathGuideHelper.startWalkGuideTrace(data, activity) {
                            activity.stopDrawPathGuide()
                        }
                        activity.sendBuryingPointByPathGuide("ROUTE_CARD_SELECT", it[realIndex].id.orEmpty())
                    }
                }
            })

            // 当前页最后绘制，置于最上层
            val viewPager = binding.pathViewPager.getChildAt(0) as RecyclerView
            // Swaps the draw order of the current page's child and the last child, so the selected
            // card is drawn last and overlaps its neighbours. If the current item has no attached
            // view, the default order is kept.
            viewPager.setChildDrawingOrderCallback { childCount, i ->
                val selectIndex = binding.pathViewPager.currentItem
                val selectPos = viewPager.layoutManager?.findViewByPosition(selectIndex)
                    ?.let { viewPager.indexOfChild(it) }
                if (selectPos != null) {
                    if (i == childCount - 1) {
                        selectPos
                    } else if (i == selectPos) {
                        childCount - 1
                    } else {
                        i
                    }
                } else {
                    i
                }
            }
        }
        // Path data is requested only once. After that the cached pathGuideData is reused, and the
        // first path is drawn directly, since setCurrentItem(0) may not trigger onPageSelected
        // when the pager is already at 0.
        if (pathGuideData == null) {
            requestMapPath {
                binding.pathViewPager.isVisible = true
                binding.pathViewPager.setCurrentItem(0)
            }
        } else {
            binding.pathViewPager.isVisible = true
            mapPathAdapter.addAllData(pathGuideData?.data)
            binding.pathViewPager.setCurrentItem(0)
            drawPathGuide(0)
        }
    }

}
