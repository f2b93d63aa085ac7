package com.evravia.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.formatToInteger
import com.ai.utils.ext.formatToOneDecimal
import com.ai.utils.ext.getDp
import com.ai.utils.global.AppHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityGoogleMapBinding
import com.evravia.map.databinding.ItemMapRecordBinding
import com.evravia.map.dialog.MapTipsDialog
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.MapPointData
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.evravia.middleware.ILanguageUtilsFacade
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.vertical
import kotlin.math.abs
import kotlin.math.roundToInt

class GoogleMapActivity : BaseActivity(), View.OnClickListener {
    var audioProgress = 0
    var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null
    private lateinit var binding: ActivityGoogleMapBinding

    // 地理位置相关
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    // Google地图
    private lateinit var googleMap: GoogleMap

    // 当前地图的比例尺
    private var currentZoom = 0f
    private var clusterDistance = 0.0 // 米
    private var currentCityItemData: MapPointData.MapPointItemData? = null

    // 地图自己移动的标识
    private var isUserMoving = false
    /**
     * Cluster radius in pixels, wider for non-"zh" language tags. It is computed once when the
     * activity is constructed, so a language change only takes effect on the next activity
     * instance.
     */
    private val CLUSTER_MILE = if (ILanguageUtilsFacade.getLanguageTag().contains("zh")) {
        getDp(40f).roundToInt()
    } else {
        getDp(60f).roundToInt()
    }

    companion object

    private fun initRecyclerView() {
        val recordRecyclerView = binding.recordRecyclerView
        recordRecyclerView.vertical()
        val bindItem: ItemMapRecordBinding.(IncludeViewData.IncludeViewItemData, Int) -> Unit = { data, _ ->
            setData(data)

            if (data.distance != null && !data.isBrief) {
                distance.visibility = View.VISIBLE
                // Under 1000 the distance is shown as whole metres, otherwise as kilometres with
                // one decimal. For example, 850 gives "850m" and 1530 gives "1.5km".
                val dis = if (data.distance!! < 1000) {
                    formatToInteger(data.distance!!) + "m"
                } else {
                    formatToOneDecimal(data.distance!! / 1000f) + "km"
                }
                distance.text = String.format(
                    StringHelper.getString(recordRecyclerView.resources, R.string.distance_format),
                    dis
                )
            } else {
                distance.visibility = View.GONE
            }

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(bar: SeekBar?) {
                }

                // Any drag is undone when released. The bar always snaps back to the last progress
                // reported by the player, so seeking by hand is never possible.
                override fun onStopTrackingTouch(bar: SeekBar?) {
                    // 进度条只跟随播放进度
                    seekBar.progress = audioProgress
                }
            })
            name.setOnClickListener {
                recordStatus.performClick()
            }
            chat.setOnClickListener {
                clickBuildItem(data.toMapDetailData())
            }
            recordStatus.setOnClickListener {
                // A tap on the item already tied to autoAudioPlayData toggles pause and resume. A
                // tap on any other item starts new playback through updateRecord.
                if (autoAudioPlayData?.id == data.id) {
                    // 相同的音频
                    if (MediaUtil.getInstance().isAudioPlaying()) {
                        MediaUtil.getInstance().pauseAudio()
                        recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                    } else {
                        // The tracking events are sent inside the resume callback. They fire only
                        // once playback actually resumes, not on every tap.
                        MediaUtil.getInstance().resumeAudio {
                            IBuryingPointUtilFacade.initPoint2(
                                "guide_play", hashMapOf(
                                    "attractionId" to (data.attraction?.id ?: ""),
                                    "siteId" to (data.id ?: ""),
                                    "triggerType" to "click",
                                )
                            )
                            if (AppHelper.isGoogleChannel()) {
                                IFacebookFacade.initBuryingPoint(
                                    this@GoogleMapActivity,
                                    "StartTrial"
                                )
                            }
                        }
                        recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                    }
                } else {
                    // 不同的音频或者第一次点击
                    updateRecord(data, "click")
                }
            }

            if (autoAudioPlayData?.id == data.id) {
                // While the "ChatLandscapeDialog" fragment is showing, the icon is forced to the
                // idle state and no progress listener is attached for this row.
                val showAudio =
                    supportFragmentManager.findFragmentByTag("ChatLandscapeDialog") == null
                if (MediaUtil.getInstance()
                        .isAudioPlaying() && showAudio
                ) {
                    recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                } else {
                    recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                }
                timeStart.visibility = View.VISIBLE
                seekBar.visibility = View.VISIBLE
                chat.visibility = View.VISIBLE
                timeEnd.visibility = View.VISIBLE

                // 播放进度更新
                if (showAudio) {
                    // This is registered on every bind of the active row, so the listener passed
                    // to MediaUtil is tied to this activity as its owner.
                    MediaUtil.getInstance().addProgressListener(this@GoogleMapActivity, {
                        audioProgress = it.roundToInt()
                        seekBar.progress = it.roundToInt()
                        // Progress is treated as a percentage. Reaching 100 resets the icon to the
                        // played state.
                        if (it.roundToInt() >= 100) {
                            recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                        }
                    }, { time, duration ->
                        timeStart.text = MediaUtil.getInstance().formatTime(time)
                        timeEnd.text = MediaUtil.getInstance().formatTime(duration)
                    })
                }
            } else {
                // 默认状态
                val hasHistory = hasRecordList.contains(data.id)
                val src = if (hasHistory) com.ai.utils.R.drawable.icon_record_started else com.ai.utils.R.drawable.icon_record_start
                recordStatus.setImageResource(src)
                timeStart.visibility = View.GONE
                seekBar.visibility = View.GONE
                chat.visibility = View.GONE
                timeEnd.visibility = View.GONE
            }
        }
        (recordRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // An existing adapter is reused. It must be a BaseRvMultipleDataBindingAdapter, or the
        // cast below throws.
        if (recordRecyclerView.adapter == null) {
            recordRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = recordRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        adapter.registerItemLayout(
            recordRecyclerView.context,
            R.layout.item_map_record,
            IncludeViewData.IncludeViewItemData::class.java,
            bindItem
        )
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        // Every map-dependent setup runs inside this callback, because googleMap is lateinit and
        // only assigned here. Calling any method that reads it before the callback fires throws.
        binding.mapView.getMapAsync { googleMap ->
            this.googleMap = googleMap
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL // 设置地图类型
            val uiSettings: UiSettings = googleMap.uiSettings
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isCompassEnabled = false
            googleMap.moveCamera(CameraUpdateFactory.zoomTo(14f))
            // 初始化FusedLocationProviderClient，用于获取设备位置
            fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(this)
            // This must come after fusedLocationProviderClient is assigned, because initMyLocation
            // can start the location service.
            initMyLocation()// 首次进入地图查询
            // First cluster radius in metres, taken from the zoom-14 camera set above. If the map
            // has not laid out yet, the projection can give a pixel distance of 0 and the radius
            // becomes 0.
            clusterDistance = (getScalePerPixel() * CLUSTER_MILE).toDouble()
            googleMap.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    isUserMoving = false
                }
            }
            googleMap.setOnCameraIdleListener {
                // 检测地图移动后停止，触发图层样式改变
                val newZoom = googleMap.cameraPosition.zoom
                // The radius is recomputed and clustering rerun only when the zoom changes. Pure
                // pans keep the previous clusters.
                if (currentZoom != newZoom) {
                    currentZoom = newZoom
                    clusterDistance = (getScalePerPixel() * CLUSTER_MILE).toDouble()
                    calculateCluster()
                }
            }

            // 初始化地图Mark点击
            initPointWindowClick()
        }
    }

    /**
     * Returns metres per screen pixel at the camera target, measured along a meridian. A 0.0001°
     * latitude step is about 11 m, so if those two points land 22 px apart the result is about 0.5
     * m/px. Returns 0 when both points map to the same pixel row, which makes clusterDistance 0.
     */
    private fun getScalePerPixel(): Float {
        val cameraTarget = googleMap.cameraPosition.target
        // 获取当前视图中的两个点的经纬度
        val projection = googleMap.projection
        val latLng1 = cameraTarget
        // Only the latitude is offset, so just the y screen coordinate differs between the two
        // points and the pixel distance can be read from y alone.
        val latLng2 = LatLng(cameraTarget.latitude + 0.0001, cameraTarget.longitude)
        // 使用Location类的distanceBetween方法计算米距离
        val results = FloatArray(1)
        Location.distanceBetween(
            latLng1.latitude, latLng1.longitude,
            latLng2.latitude, latLng2.longitude,
            results
        )
        val point1 = projection.toScreenLocation(latLng1)
        val point2 = projection.toScreenLocation(latLng2)
        // 计算像素距离
        val pixelDistance = abs(point2.y - point1.y)
        // 计算米/像素
        return if (pixelDistance > 0) results[0] / pixelDistance else 0f
    }

    /**
     * Location is enabled only when both fine and coarse permissions are granted. Otherwise the
     * method does nothing and never asks for them.
     */
    private fun initMyLocation() {
        // 检查权限
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startLocateService()
            // 开启位置追踪，使用内置定位服务
            googleMap.isMyLocationEnabled = true
        }
    }

    private fun updateMyLocate(){
        // 检查权限
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // This uses the cached last location, which may be null (for example, right after
            // boot). In that case the camera does not move.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    val currentLatLng = LatLng(location.latitude, location.longitude)
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLatLng, 18f)
                    googleMap.moveCamera(cameraUpdate)
                }
            }
        }
    }

    /**
     * The list is refreshed at once to show the new active item. It is refreshed again in the
     * callback after hasRecordList is updated.
     */
    private fun updateRecord(data: IncludeViewData.IncludeViewItemData, triggerType: String) {
        startRecord(data, triggerType) {
            updateHasRecordList()
            refreshRecordRecyclerView(true)
        }
        refreshRecordRecyclerView(true)
    }

    private fun initTipsDialog() {
        // The tips dialog needs both the guide flag and a resolved city. Without a city it is not
        // shown.
        if (MMKVUtil.mapAudioGuide) {
            if (currentCityItemData != null) {
                MapTipsDialog().show(supportFragmentManager, "MapTipsDialog")
            }
        }
    }

    private fun initPointWindowClick() {
        googleMap.setOnInfoWindowClickListener { marker ->
            // 引导点标记物点击
            onClickMark(marker)
        }
        // Returning true consumes the click, so the default marker behaviour (centring the camera
        // and opening the info window) does not run. The tap is handled by onClickMark alone.
        googleMap.setOnMarkerClickListener { marker ->
            // 引导点标记物点击
            onClickMark(marker)
            true
        }
    }
}
