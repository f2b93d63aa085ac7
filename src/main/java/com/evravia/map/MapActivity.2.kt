package com.evravia.map

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.dp
import com.ai.utils.ext.formatToInteger
import com.ai.utils.ext.formatToOneDecimal
import com.ai.utils.file.PermissionUtil
import com.ai.utils.global.AppHelper
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.MyLocationStyle
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityMapBinding
import com.evravia.map.databinding.ItemMapRecordBinding
import com.evravia.map.dialog.MapTipsDialog
import com.evravia.map.model.IncludeViewData.IncludeViewItemData
import com.evravia.map.model.MapPointData
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.evravia.middleware.ILanguageUtilsFacade
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.vertical
import kotlin.math.roundToInt

/**
 * Map screen. Wires up the record list, the map view with its camera and
 * touch handlers, the location setup, and the tips dialog and marker click
 * listeners.
 */
class MapActivity : BaseActivity(), View.OnClickListener {

    // 地图相关属性
    private lateinit var aMap: AMap
    // 判断是否地图发生移动
    private var isUserMoving = false
    // 聚类距离
    private var clusterDistance = 0.0
    // 当前地图的缩放等级
    private var currentZoom = 0f
    // 聚类像素距离（中文 ->40dp  非中文 ->60dp）
    private val CLUSTER_MILE = if (ILanguageUtilsFacade.getLanguageTag().contains("zh")) 40f.dp.roundToInt() else 60f.dp.roundToInt()

    // data binding
    private lateinit var binding: ActivityMapBinding

    // 当前选中城市
    private var currentCityItemData: MapPointData.MapPointItemData ?= null

    // 当前播放的地点
    internal var autoAudioPlayData: IncludeViewItemData? = null
    // 当前播放地点的播放进度
    internal var audioProgress: Int = 0

    companion object

    private fun initRecyclerView() {
        val recyclerView = binding.recordRecyclerView
        recyclerView.vertical()
        val mLayout = R.layout.item_map_record
        // 关闭条目刷新动画
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Rows are rebound on every progress refresh, so change animations are turned off to
            // stop the row flashing.
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // The adapter is created only once; if something else has set an adapter of another type,
        // the cast fails and setup stops with an exception.
        if (recyclerView.adapter == null) recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        val adapter = recyclerView.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("使用的适配器不支持多样式布局")
        adapter.registerItemLayout(recyclerView.context, mLayout, IncludeViewItemData::class.java) { binding: ItemMapRecordBinding, data: IncludeViewItemData, position: Int ->
            binding.data = data
            // Brief items never show a distance, even when one is known.
            if(data.distance!= null && !data.isBrief){
                // 是否显示距离
                binding.distance.visibility = View.VISIBLE
                //  距离 >= 1000m -> 转换成 xxxkm  formatToOneDecimal
                //  距离 < 1000 -> xxxm
                val format= if(data.distance!! < 1000) {
                    "${data.distance!!.formatToInteger()}m"
                }else {
                    "${(data.distance!!/1000f).formatToOneDecimal()}km"
                }
                binding.distance.text = String.format(StringHelper.getString(recyclerView.resources,R.string.distance_format), format)
            } else binding.distance.visibility = View.GONE

            // 进度条监听
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // The position is read only when the user releases the thumb, so dragging does
                    // not overwrite audioProgress while the progress listener is also writing it.
                    audioProgress = binding.seekBar.progress
                }
            })

            binding.name.setOnClickListener {
                // Tapping the name behaves exactly like tapping the play button.
                binding.recordStatus.performClick()
            }

            // 点击聊天按钮
            binding.chat.setOnClickListener { clickBuildItem(data.toMapDetailData()) }
            // 点击播放按钮--播放录音
            binding.recordStatus.setOnClickListener {
                // Tapping the row that is already current toggles pause and resume; tapping any
                // other row starts a new clip through updateRecord.
                if(autoAudioPlayData?.id == data.id) {
                    if(MediaUtil.getInstance().isAudioPlaying()) {
                        // 暂停播放音频
                        MediaUtil.getInstance().pauseAudio()
                        // 设置播放按钮
                        binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                    }else {
                        // 继续播放音频
                        MediaUtil.getInstance().resumeAudio{
                            // 埋点
                            IBuryingPointUtilFacade.initPoint2("guide_play", hashMapOf("attractionId" to (data.attraction?.id ?: ""), "siteId" to (data.id?:""),"triggerType" to "click"))
                            // The StartTrial event is sent only on the Google channel, and only
                            // after resuming succeeds.
                            if(AppHelper.isGoogleChannel()) IFacebookFacade.initBuryingPoint(this,"StartTrial")
                        }
                        // 设置暂停按钮
                        binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                    }
                } else updateRecord(data, triggerType = "click") //更新音频数据
            }

            if(autoAudioPlayData?.id == data.id) {
                // Only the row whose id matches autoAudioPlayData gets the expanded player
                // controls; every other row collapses them in the else branch.
                val isMayDestroyFragment = supportFragmentManager.findFragmentByTag("ChatLandscapeDialog")
                // A ChatLandscapeDialog fragment being present is treated as not playing, so the
                // row shows the play icon and no progress listener is attached even if MediaUtil
                // reports audio playing.
                val isAudioPlaying = isMayDestroyFragment == null
                if(MediaUtil.getInstance().isAudioPlaying() && isAudioPlaying) binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                else binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)

                binding.timeStart.visibility = View.VISIBLE
                binding.seekBar.visibility = View.VISIBLE
                binding.chat.visibility = View.VISIBLE
                binding.timeEnd.visibility = View.VISIBLE

                // 添加监听
                if(isAudioPlaying){
                    MediaUtil.getInstance().addProgressListener(this,
                        { progress -> // 传递当前位置进度
                            audioProgress = progress.roundToInt()
                            binding.seekBar.progress = progress.roundToInt()
                            // At 100 percent the clip has finished, so the icon goes back to the
                            // "started" state without waiting for a separate completion callback.
                            if(progress.roundToInt()>=100) binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                        },
                        { currentPosition: Int, duration: Int -> // 传递当前时间
                            binding.timeStart.text = MediaUtil.getInstance().formatTime(currentPosition)
                            binding.timeEnd.text = MediaUtil.getInstance().formatTime(duration)
                        }
                    )
                }
            }
            else {
                // 是否已经录音过  未录音过则显示为 显示未开始播放
                //  已录音过则显示为 显示已录音
                val contains = getHasRecordList().contains(data.id)
                binding.recordStatus.setImageResource(if(contains) com.ai.utils.R.drawable.icon_record_started else com.ai.utils.R.drawable.icon_record_start)

                binding.timeStart.visibility = View.GONE
                binding.seekBar.visibility = View.GONE
                binding.chat.visibility = View.GONE
                binding.timeEnd.visibility = View.GONE
            }
        }
    }

    private fun initMapView(savedInstanceState: Bundle?){
        // The privacy show and agree calls are made before the map view is created and location
        // starts.
        AMapLocationClient.updatePrivacyShow(applicationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(applicationContext, true)

        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        // 标准地图视图
        aMap.mapType = 1
        // 控件管理类
        aMap.uiSettings.apply {
            // 缩放控件
            isZoomControlsEnabled = false
            // 定位按钮位置（右下角内置位置）
            isMyLocationButtonEnabled = false
            // 底部比例尺
            isScaleControlsEnabled = false
            // 指南针
            isCompassEnabled = false
        }

        // 初始缩放级别14
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))

        // 初始化 -- 地图定位
        initMyLocation()

        // 初始化 -- 聚类距离
        clusterDistance = (aMap.scalePerPixel * CLUSTER_MILE).toDouble()

        // 设置地图触摸监听
        aMap.setOnMapTouchListener { event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // Only a touch sets this flag, so camera moves made in code do not switch off
                // location following.
                isUserMoving = true
            }
        }

        aMap.setOnCameraChangeListener(object: AMap.OnCameraChangeListener{
            override fun onCameraChange(p0: CameraPosition?) {
                if(isUserMoving) {
                    // The flag is cleared on the first camera change after a touch, so following
                    // is switched off once per gesture.
                    isUserMoving = false
                    // 取关地图定位
                    updateLocateFollow(false)
                }
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                // 地图缩放
                cameraPosition?.also {
                    // Pans that keep the same zoom skip reclustering; only a zoom change
                    // recomputes the distance and the clusters.
                    if (currentZoom!= it.zoom) {
                        currentZoom = it.zoom
                        // 重新计算聚类距离
                        clusterDistance = (aMap.scalePerPixel * CLUSTER_MILE).toDouble()
                        calculateCluster()
                    }
                }
            }
        })
    }

    /**
     * 初始化 -- 开启我的定位
     */
    private fun initMyLocation() {
        // Without location permission or settings, neither the location service nor the location
        // dot is turned on.
        if (PermissionUtil.isLocateSetting(this)) {
            startLocateService()
            aMap.isMyLocationEnabled = true
            // 默认未开启手机移动跟随
            updateLocateFollow(false)
        }
    }

    /**
     * 更新手机定位跟随模式
     */
    private fun updateLocateFollow(isFollow:Boolean) {
        // The style is applied only when location is allowed, matching initMyLocation.
        if(PermissionUtil.isLocateSetting(this)) {
            // 透明色填充地图定位范围
            val myLocationStyle =MyLocationStyle()
            // Type 4 follows the device while isFollow is true; type 5 is used when following is
            // off.
            if(isFollow) myLocationStyle.myLocationType(4)
            else myLocationStyle.myLocationType(5)
            // A transparent fill and stroke hide the accuracy circle and leave only the dot.
            myLocationStyle.radiusFillColor(android.graphics.Color.TRANSPARENT)
            myLocationStyle.strokeColor(android.graphics.Color.TRANSPARENT)
            // 显示小蓝点
            myLocationStyle.showMyLocation(true)
            // 设置定位样式
            aMap.setMyLocationStyle(myLocationStyle)
        }
    }

    /**
     * 播放录音数据
     */
    private fun updateRecord(data:IncludeViewItemData,triggerType: String){
        // The list is refreshed right away and again in the callback, after the played id has been
        // added to the played list, so the icon then shows the played state.
        startRecord(data, triggerType){
            // 更新录音列表
            updateHasRecordList()
            refreshRecordRecyclerView(true)
        }
        // 刷新播放界面的UI
        refreshRecordRecyclerView(true)
    }

    /**
     * 弹出提示弹窗
     */
    private fun initTipsDialog(){
        // The dialog appears only when the audio guide setting is on and a city is selected.
        if(MMKVUtil.mapAudioGuide && currentCityItemData != null) {
            // 弹窗提示语音内容
            val dialog = MapTipsDialog()
            dialog.show(supportFragmentManager, "MapTipsDialog")
        }
    }

    /**
     * 初始化 -- 标记点击事件
     */
    private fun initPointWindowClick() {
        // 绑定 InfoWindow 点击事件
        aMap.setOnInfoWindowClickListener { marker ->
            onClickMark(marker)
        }
        aMap.setOnMarkerClickListener { marker ->
            onClickMark(marker)
            // Returning true consumes the marker click, so the map's default marker handling does
            // not also run.
            true
        }
    }
}
