package com.evravia.map

import android.annotation.SuppressLint
import android.graphics.Point
import android.hardware.SensorEventListener
import android.location.Location
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.dp
import com.ai.utils.ext.formatToInteger
import com.ai.utils.ext.formatToOneDecimal
import com.ai.utils.file.PermissionUtil
import com.ai.utils.global.AppHelper
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.OverlayUtil
import com.baidu.mapapi.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.databinding.ItemMapRecordBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.evravia.middleware.ILanguageUtilsFacade
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class BaiduMapActivity : BaseActivity(), View.OnClickListener, SensorEventListener {
    private lateinit var binding: ActivityBaiduMapBinding

    private var intentAttractionId: String? = null
    private lateinit var baiduMap: BaiduMap
    internal var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    /** If the map was moved by the user */
    internal var isUserMoving: Boolean = false

    // 聚合距离
    internal var clusterDistance: Double = 0.0
    /**
     * This is the clustering gap in pixels, taken from dp at creation. Chinese language tags use
     * the tighter 40dp, and all others use 60dp.
     */
    internal val CLUSTER_MILE: Int = if (ILanguageUtilsFacade.getLanguageTag().contains("zh")) {
        40f.dp.roundToInt()
    } else {
        60f.dp.roundToInt()
    }

    companion object

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        binding.recordRecyclerView.vertical()
            .registerItemLayout(R.layout.item_map_record, IncludeViewData.IncludeViewItemData::class.java) { binding, data, _ ->
                binding.data = data
                // 当前位置距离多远
                if (data.distance != null && !data.isBrief) {
                    binding.distance.visibility = View.VISIBLE
                    // Distances under 1000 are shown as whole metres. From 1000 up they are shown
                    // as km with one decimal, so 1530 becomes "1.5km".
                    val distance = if (data.distance!! < 1000) {
                        "${data.distance!!.formatToInteger()}m"
                    } else {
                        "${(data.distance!! / 1000).formatToOneDecimal()}km"
                    }
                    binding.distance.text = String.format(
                        StringHelper.getString(this@BaiduMapActivity.binding.recordRecyclerView.resources, R.string.distance_format),
                        distance
                    )
                } else {
                    binding.distance.visibility = View.GONE
                }
                // 收费状态
                when (data.listenStatus) {
                    // listenStatus 0 shows the paid badge, and 1 shows the free badge in the
                    // current language. Any other value, including null, hides the badge.
                    0 -> {
                        binding.listenStatus.visibility = View.VISIBLE
                        binding.listenStatus.setImageResource(R.drawable.ic_map_site_pay)
                    }
                    1 -> {
                        binding.listenStatus.visibility = View.VISIBLE
                        binding.listenStatus.setImageResource(
                            if (ILanguageUtilsFacade.isCnLanguage()) {
                                R.drawable.ic_map_site_free_cn
                            } else {
                                R.drawable.ic_map_site_free_en
                            }
                        )
                    }
                    else -> binding.listenStatus.visibility = View.GONE
                }
                // 播放
                binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this, binding))
                binding.bg.setOnClickListener {
                    hideEditText()
                    binding.recordStatus.performClick()
                }
                binding.recordStatus.setOnClickListener {
                    hideEditText()
                    // A tap on the item that is already current toggles pause and resume. A tap on
                    // any other item starts that item through updateRecord.
                    if (autoAudioPlayData?.id == data.id) { // 当前播放的是该条数据
                        if (MediaUtil.getInstance().isAudioPlaying()) { // 正在播放
                            MediaUtil.getInstance().pauseAudio()
                            binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                        } else {
                            // 重新播放
                            hideEditText()

                            clickBuildItem(data.toMapDetailData())
                            // The play analytics and the Google-channel event are sent from the
                            // resume callback, not when the tap happens.
                            MediaUtil.getInstance().resumeAudio {
                                IBuryingPointUtilFacade.initPoint2(
                                    "guide_play", hashMapOf(
                                        "attractionId" to (data.attraction?.id ?: ""),
                                        "siteId" to (data.id ?: ""),
                                        "triggerType" to "click"
                                    )
                                )
                                // 打点
                                if (AppHelper.isGoogleChannel()) {
                                    IFacebookFacade.initBuryingPoint(this, "StartTrial")
                                }
                            }

                            binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                        }
                    } else {
                        updateRecord(data, "click")
                        hideEditText()

                        clickBuildItem(data.toMapDetailData())
                    }
                }
                // 布局显隐
                if (autoAudioPlayData?.id == data.id) {
                    // 子页面显示时不同步主页面的播放进度
                    val canPlay = supportFragmentManager.findFragmentByTag("ChatMapDialog") == null
                    if (MediaUtil.getInstance().isAudioPlaying() && canPlay) {
                        binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                    } else {
                        binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                    }
                    binding.timeStart.visibility = View.VISIBLE
                    binding.seekBar.visibility = View.VISIBLE
                    binding.timeEnd.visibility = View.VISIBLE
                    if (canPlay) {
                        updateProgressStatus(
                            binding,
                            MediaUtil.getInstance().getProgressAudio(),
                            MediaUtil.getInstance().getCurrentDurationAudio(),
                            MediaUtil.getInstance().getTotalDurationAudio(),
                        )
                        // The listener is registered against this activity on every bind of the
                        // playing item. It updates the binding of whichever row was bound last.
                        MediaUtil.getInstance().addProgressListener(this@BaiduMapActivity) { progress, currentPosition, totalDuration ->
                            updateProgressStatus(binding, progress, currentPosition, totalDuration)
                        }
                    }
                } else {
                    // An item that is not playing shows "started" if it was played before, and
                    // "start" otherwise.
                    val hasRecord = getHasRecordList().contains(data.id)
                    binding.recordStatus.setImageResource(
                        if (hasRecord) com.ai.utils.R.drawable.icon_record_started else com.ai.utils.R.drawable.icon_record_start
                    )
                    binding.timeStart.visibility = View.GONE
                    binding.seekBar.visibility = View.GONE
                    binding.timeEnd.visibility = View.GONE
                }
            }
        (binding.recordRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Change animations are turned off so that frequent progress rebinds don't make rows
            // flicker.
            supportsChangeAnimations = false // 禁用数据变化动画
            changeDuration = 0 // 设置变化动画时长为0，也可禁用
        }
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    internal fun updateProgressStatus(
        binding: ItemMapRecordBinding,
        progress: Float,
        currentPosition: Int = -1,
        totalDuration: Int = -1
    ) {
        // Progress is on a 0–100 scale. Reaching 100 (after rounding) counts as finished: the bar
        // and the start time reset to zero and the icon shows "started".
        if (progress.roundToInt() >= 100) {
            binding.seekBar.progress = 0
            binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
            binding.timeStart.text = MediaUtil.getInstance().formatTime(0)
        } else {
            binding.seekBar.progress = progress.roundToInt()
        }
        // -1 means no position was given. In that case only the bar moves and the time labels stay
        // as they are.
        if (currentPosition != -1) {
            binding.timeStart.text = MediaUtil.getInstance().formatTime(currentPosition)
            binding.timeEnd.text = MediaUtil.getInstance().formatTime(totalDuration)
        }
    }

    private fun initMapView() {
        // 百度logo位置
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        OverlayUtil.setOverlayUpgrade(false)

        // 获取百度地图对象
        baiduMap = binding.mapView.map
        // 设置地图类型
        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        baiduMap.uiSettings.isCompassEnabled = false

        baiduMap.setOnMapLoadedCallback {
            // 百度地图加载完成
            intentAttractionId?.takeIf { it.isNotEmpty() }?.let { requestAttractionsDetails(it) }
            requestPermissionLocate()
            // 隐藏放大缩小的图标
            binding.mapView.showZoomControls(false)
            // 隐藏比例尺
            binding.mapView.showScaleControl(false)
            // 聚合距离
            clusterDistance = getScalePerPixel().times(CLUSTER_MILE).toDouble()
            // 地图区域拖动
            baiduMap.setOnMapTouchListener {
                // Only the start of a touch counts as a user move. Later MOVE events would repeat
                // work that handleUserMapMove already guards against.
                if (it?.action == MotionEvent.ACTION_DOWN) {
                    stopDrawPathGuide()
                    handleUserMapMove()
                }
            }
            // 点击选点
            baiduMap.setOnMarkerClickListener { mark ->
                onClickMark(mark)
                // Returning true marks the marker click as consumed by onClickMark.
                true
            }
            // 监听手势
            baiduMap.setOnMapGestureListener(MapGestureListener(this))
            // 监听地图的状态
            baiduMap.setOnMapStatusChangeListener(MapStatusChangeListener(this))
        }
    }

    /**
     * 处理用户移动地图
     */
    internal fun handleUserMapMove() {
        // This guard makes the method run once per move. isUserMoving must be cleared elsewhere
        // before the next move can take effect.
        if (isUserMoving) return
        isUserMoving = true
        hideEditText()
    }

    /**
     * 根据当前地图的级别计算 1个像素相当于地图上的多少米
     */
    internal fun getScalePerPixel(): Float {
        val center = baiduMap.mapStatus.target
        // 获取投影对象
        val projection = baiduMap.projection
        // 地图级别确定偏移量
        val level: Float = baiduMap.mapStatus.zoom
        // The probe offset in degrees shrinks as the zoom grows, so the probe stays a short
        // on-screen distance from the centre. For example, above zoom 18 it is 0.00001°, and below
        // zoom 10 it is 0.01°.
        val offset = if (level > 18) {
            0.00001
        } else if (level > 15) {
            0.0001
        } else if (level > 10) {
            0.001
        } else {
            0.01
        }
        // The probe moves only north, so the screen gap is measured on the y axis alone. The
        // result is metres per vertical pixel at the map centre.
        val markLatLng = LatLng(center.latitude + offset, center.longitude)
        val results = FloatArray(1)
        // results[0] receives the geodesic distance in metres between the centre and the probe.
        Location.distanceBetween(center.latitude, center.longitude, markLatLng.latitude, markLatLng.longitude, results)
        val origin: Point = projection.toScreenLocation(center)
        val markPoint: Point = projection.toScreenLocation(markLatLng)
        // The gap is clamped to at least 1 pixel so the division never hits zero. At high zoom the
        // probe point can land on the same pixel row as the centre, and then the division would be
        // by zero.
        val pixelsY = (markPoint.y - origin.y).absoluteValue.coerceAtLeast(1)
        return if (pixelsY > 0) {
            results[0] / pixelsY
        } else {
            0f
        }

    }

    private fun initMyLocation() {
        // Location tracking and the location icon are enabled only when the location setting check
        // passes. Otherwise nothing is started.
        if (PermissionUtil.isLocateSetting(this)) {
            startLocateService()
            // 开启位置图标
            baiduMap.isMyLocationEnabled = true
            updateLocateFollow(false)
        }
    }
}
