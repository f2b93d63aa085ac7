/*
 * Runs a map screen in two modes: a city view with one marker per attraction point, and an
 * attraction detail view with building, toilet and rescue markers grouped into clusters by
 * on-screen distance. Responses from MapViewModel (cities, city points, attraction details, sites,
 * routes, products, credits) fill lists held on the activity, which then feed map markers, circles
 * and the recycler list. initialMap picks which mode marker taps, title taps, chat setup and back
 * presses act on, and clickBackToCityView returns to city mode. Location updates every INTERVAL
 * refresh site distances, the nearby-circle overlay and GPS-triggered guide audio played through
 * MediaUtil. googleMap is only assigned in the getMapAsync callback, so methods that touch the map
 * rely on that callback having run.
 */
package com.evravia.map

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.collection.ArraySet
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.dp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.ViewUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.evravia.map.cluster.GoogleCluster
import com.evravia.map.databinding.ActivityGoogleMapBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.IncludeViewLineData
import com.evravia.map.model.MapData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.MapShowingType
import com.evravia.map.model.MapProductData
import com.evravia.map.viewmodel.MapViewModel
import com.evravia.middleware.ILanguageUtilsFacade
import kotlin.math.roundToInt
import net.center.blurview.ShapeBlurView
import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.audio.MediaUtil
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.formatToInteger
import com.ai.utils.ext.formatToOneDecimal
import com.ai.utils.ext.getDp
import com.ai.utils.global.AppHelper
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ItemMapRecordBinding
import com.evravia.map.dialog.MapTipsDialog
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.vertical
import kotlin.math.abs
import com.evravia.map.dialog.MapLandscapeDialog
import com.evravia.map.dialog.MapRescueDialog
import com.evravia.map.dialog.MapWcDialog
import com.evravia.middleware.JumpActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.evravia.chat.dialog.ChatLandscapeDialog
import com.evravia.map.databinding.LayoutMarkIconBinding
import com.evravia.map.databinding.LayoutMarkItemIconBinding
import com.evravia.map.databinding.LayoutMarkItemTextBinding
import com.evravia.middleware.model.MapDetailData
import kotlinx.coroutines.launch
import android.os.Looper
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.view.EventbusUtil
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.evravia.map.dialog.MapSelectLocationDialog
import com.evravia.map.util.LocationHelper
import androidx.core.view.isVisible
import com.ai.utils.base.BaseSimpleDialog
import com.google.android.gms.maps.model.CircleOptions
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.utils.anim.AnimUtil
import com.google.maps.android.SphericalUtil
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.refreshData
import android.content.Intent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/map/GoogleMapActivity")
class GoogleMapActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityGoogleMapBinding
    /**
     * City-mode attraction points from requestCityPoint; each location holds longitude first and
     * latitude second, and onClickMark finds the tapped point by rebuilding LatLng from that pair.
     */
    private val mapDataList: MutableList<MapPointData.MapPointItemData> by lazy {
        mutableListOf()
    }

    // 记录当前全部在地图上的标注
    private val hasRecordList: MutableSet<String> by lazy { ArraySet() }

    // 保存当前城市信息
    private var currentCityData: MapData.MapItemData? = null

    /**
     * Attraction shown in detail mode; non-null only while initialMap is false. Products, credits,
     * chat agent, navigation, camera and video actions all read it, and clickBackToCityView sets
     * it back to null.
     */
    private var currentCityItemData: MapPointData.MapPointItemData? = null

    // 初始化一次地图的定位和相机状态
    var initialMap = true
        /**
         * True in city mode, false in attraction detail mode; set false when an attraction is
         * entered and true again by clickBackToCityView.
         */
        private set

    // 当前城市列表
    private val cityDataList: MutableList<MapData.MapItemData> by lazy {
        mutableListOf()
    }

    // 定位
    private var locationCallback: LocationCallback? = null
    /**
     * Assigned inside the getMapAsync callback, so location calls made before the map is ready
     * would hit an uninitialized property.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Products for the current attraction from requestProduct; cleared on return to city view.
     */
    private var mapProductData: MapProductData? = null

    // 当前的地图
    private lateinit var googleMap: GoogleMap

    // 记录线路
    private val lineList: MutableList<IncludeViewLineData.IncludeViewLineItemData.Site> by lazy {
        // Sites of the first route returned by requestRoutes; requestLinePath empties it before
        // each request.
        mutableListOf()
    }

    // 记录楼宇列表
    private val buildings: MutableList<IncludeViewData.IncludeViewItemData> by lazy {
        // Sites of the current attraction (buildings, toilets, rescue points and items of type 6).
        // updateRecordList sorts it in place by distance, so its order changes with location
        // updates.
        mutableListOf()
    }

    // 标识是否用户正在移动地图
    private var isUserMoving: Boolean = false

    // 用来控制聚合的距离
    private val CLUSTER_MILE =
        if (ILanguageUtilsFacade.getLanguageTag().contains("zh")) {
            // Pixel radius for grouping markers: 40 dp for language tags containing zh, 60 dp
            // otherwise. It is turned into meters by multiplying with getScalePerPixel.
            40F.dp.roundToInt()
        } else {
            60F.dp.roundToInt()
        }

    // 记录聚合列表
    private var clusterDistance = 0.0
    /**
     * Clusters currently drawn, rebuilt by calculateCluster. Each cluster's mLatLng is the
     * position of the first site that created it, and its mBuildingList holds every site grouped
     * into it.
     */
    private val clusterList: MutableList<GoogleCluster> by lazy {
        mutableListOf()
    }

    // 当前缩放等级
    private var currentZoom = 0F

    // viewmodel
    private val viewModel: MapViewModel by viewModels()

    // 外部传入的景点 id
    private var intentAttractionId: String? = null

    // 当前展示的类型
    private var showingType = MapShowingType.BUILDING

    /**
     * While true, requestPlayGuide asks the server before each guide play. It turns false once a
     * remaining count of -1 arrives and is reset to true on return to city view.
     */
    private var payGuide = true

    /**
     * Trigger label of the last playAudio call (click, gps or auto_play); reused when the chat
     * dialog dismisses and the guide audio is restarted.
     */
    private var triggerType = ""

    /**
     * Voice id of the agent that updateChatAi last loaded into chatView.
     */
    private var chatAgentVoiceId: String? = null

    // 圆形列表
    private val circleList: MutableList<Circle> by lazy {
        // Circles drawn by drawCirclePath; clearCirclePath hides and removes each one before
        // emptying the list.
        mutableListOf()
    }

    //点位圆形状
    private val circlePointList: MutableList<GoogleCluster> by lazy {
        // Clusters that received a circle in the last drawCirclePath; an equal new list with the
        // same playing item skips the redraw.
        mutableListOf()
    }

    // 点位标注
    private val markerList: MutableList<Marker> by lazy {
        // Markers added through addMarker. googleMap.clear removes them from the map, so clearMap
        // also empties this list to keep both in step.
        mutableListOf()
    }

    /**
     * Last rounded progress value from the MediaUtil listener. Seek bar drags snap back to it, and
     * the chat dismiss listener restarts the audio from it.
     */
    var audioProgress = 0

    /**
     * Site whose guide audio is current. List rows, marker icons and circle colors compare against
     * its id or coordinates; startRecord sets it and stopRecordView clears it only when a marker
     * sits exactly at its position.
     */
    var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    /**
     * setInitSoftInputListener is called before super.onCreate. The init steps all read binding,
     * so they run after setContentView; initMapView comes before initData because the data
     * responses later move the camera of the map it requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        initEventBus()
        binding = ActivityGoogleMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置顶部状态栏高度
        binding.apply {
            iconBack.also {
                marginTopStatusBarHeight(it)
            }
        }
        initBg()
        initClickListener()
        initRecyclerView()
        initMapView(savedInstanceState)
        initData()
        // Passing false only asks for the location setting when it is off; it does not move the
        // camera.
        clickMyLocation(false)
    }

    /**
     * The registration check prevents double registration; onDestroy unregisters under the same
     * check. Events arrive in onMessageEvent.
     */
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * An attraction id extra takes priority and opens that attraction's detail directly; otherwise
     * the city code extra, defaulting to DEFAULT_CITY_CODE, loads the city list. The id extra must
     * be numeric because toInt is applied to it.
     */
    private fun initData() {
        // 初始化自动播放音频
        updateAutoAudioPlayStatus()
        // 获取当前的城市信息,如果没有，则展示默认城市信息
        intent?.let {
            val intentId = it.getStringExtra(INTENT_CITY_ATTRACTION_ID)
            if (!intentId.isNullOrEmpty()) {
                // Keeping the id makes onBackPressed finish the screen directly instead of
                // returning to a city view.
                intentAttractionId = intentId
                this.requestAttractionsDetails(intentId.toInt())
            } else {
                val cityCode = it.getIntExtra(INTENT_CITY_CODE, DEFAULT_CITY_CODE)
                initRequest(cityCode)
            }
        }
    }

    /**
     * 初始化背景
     */
    private fun initBg() {
        // Black panel with only the top corners rounded at 23; the relic button gets a fill, a
        // 1-width stroke and radius 12.
        binding.bottomLayout.background = BackgroundUtil.createTopCornerBackground(
            "000000", radius = 23F
        )
        binding.identifyCulturalRelics.background = BackgroundUtil.createBackground(
            "26293B", "5E88E1", widthStroke = 1f, radius = 12F
        )
    }

    /**
     * 初始化模糊
     */
    private fun initBlur() {
        // Inflates the blur stub. runCatching absorbs a failed inflate, such as a repeat call on a
        // stub whose view was already inflated; initRequest calls this each time a matching city
        // is found.
        binding.topBg.let {
            if (it is ViewStub) {
                runCatching {
                    it.inflate()
                }.map {
                    ViewUtil.apply {
                        when (it) {
                            is ShapeBlurView -> {
                                it
                            }

                            else -> {
                                null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化监听事件
     */
    private fun initClickListener() {
        // Every view here goes to onClick, which dispatches on the view id.
        binding.apply {
            iconBack.setOnClickListener(this@GoogleMapActivity)
            myLocation.setOnClickListener(this@GoogleMapActivity)
            title.setOnClickListener(this@GoogleMapActivity)
            moreIcon.setOnClickListener(this@GoogleMapActivity)
            folder.setOnClickListener(this@GoogleMapActivity)
            wc.setOnClickListener(this@GoogleMapActivity)
            rescue.setOnClickListener(this@GoogleMapActivity)
            suggestion.setOnClickListener(this@GoogleMapActivity)
            navigation.setOnClickListener(this@GoogleMapActivity)
            identifyCulturalRelics.setOnClickListener(this@GoogleMapActivity)
            topShop.setOnClickListener(this@GoogleMapActivity)
            shop.setOnClickListener(this@GoogleMapActivity)
            camera.setOnClickListener(this@GoogleMapActivity)
            subscribe.setOnClickListener(this@GoogleMapActivity)
            playIv.setOnClickListener(this@GoogleMapActivity)
            autoAudioPlay.setOnClickListener(this@GoogleMapActivity)
            bottomLayoutStatus.setOnClickListener(this@GoogleMapActivity)
        }
    }

    companion object {
        private const val INTERVAL = 10000L // 间隔定位时间
        private const val BUILDING_AUDIO_TIME = 3600000L // 自动播放建筑多久后可重复播放
        /**
         * City code used when the launching intent carries no INTENT_CITY_CODE extra.
         */
        const val DEFAULT_CITY_CODE = 41058

        // 地图缩放级别
        const val MAP_SCALE = 14F
        /**
         * Zoom used when the camera jumps to the user's own position.
         */
        const val MAP_MY_SCALE = 18F
        /**
         * Zoom used to focus a single site when its guide starts.
         */
        const val MAP_NEAR_SCALE = 20F

        // 时间记录
        const val TIME_RECORD = 1000L * 3600 //一小时记录一次

        const val TIME_LOCATE = 1000L * 10

        const val INTENT_CITY_CODE = "intent_city_code"
        const val INTENT_CITY_ATTRACTION_ID = "intent_city_attraction_id"
        /**
         * onNewIntent reads the same key text as a literal.
         */
        const val INTENT_OPEN_AI_CAMERA = "openAiCamera"
    }

    /**
     * Registers one row layout for IncludeViewData.IncludeViewItemData; bindItem runs on every
     * bind and sets the distance text, the audio controls and click handlers. The row of the
     * current audio item shows the seek bar and listens to MediaUtil progress, while every other
     * row shows a start or started icon depending on hasRecordList.
     */
    private fun initRecyclerView() {
        val recordRecyclerView = binding.recordRecyclerView
        recordRecyclerView.vertical()
        val bindItem: ItemMapRecordBinding.(IncludeViewData.IncludeViewItemData, Int) -> Unit = { data, _ ->
            setData(data)

            if (data.distance != null && !data.isBrief) {
                distance.visibility = View.VISIBLE
                // Below 1000 the value is shown in meters, otherwise divided by 1000 with one
                // decimal: 850 shows as 850m and 2400 shows as 2.4km.
                val dis = if (data.distance!! < 1000) {
                    data.distance!!.formatToInteger() + "m"
                } else {
                    (data.distance!! / 1000f).formatToOneDecimal() + "km"
                }
                distance.text = String.format(
                    StringHelper.getString(recordRecyclerView.resources, R.string.distance_format),
                    dis
                )
            } else {
                distance.visibility = View.GONE
            }

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Dragging never seeks: progress changes are ignored and the bar snaps back to
                // audioProgress on release.
                override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(bar: SeekBar?) {
                }

                override fun onStopTrackingTouch(bar: SeekBar?) {
                    // 进度条只跟随播放进度
                    seekBar.progress = audioProgress
                }
            })
            name.setOnClickListener {
                // Tapping the name acts like tapping the play button.
                recordStatus.performClick()
            }
            chat.setOnClickListener {
                // Opens the AI chat for this site through clickBuildItem.
                clickBuildItem(data.toMapDetailData())
            }
            recordStatus.setOnClickListener {
                // For the item already loaded, the button toggles pause and resume; any other item
                // starts a fresh guide through updateRecord with trigger click.
                if (autoAudioPlayData?.id == data.id) {
                    // 相同的音频
                    if (MediaUtil.getInstance().isAudioPlaying()) {
                        MediaUtil.getInstance().pauseAudio()
                        recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                    } else {
                        // The block given to resumeAudio records a guide_play event with trigger
                        // click.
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
                // While a ChatLandscapeDialog fragment is present, this row shows the paused icon
                // and attaches no progress listener.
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
                    // A listener is registered with the activity on each bind of the current row;
                    // it writes the shared audioProgress as well as this row's seek bar and time
                    // labels.
                    MediaUtil.getInstance().addProgressListener(this@GoogleMapActivity) { it, time, duration ->
                        audioProgress = it.roundToInt()
                        seekBar.progress = it.roundToInt()
                        // Reaching 100 switches the icon back to the replay state.
                        if (it.roundToInt() >= 100) {
                            recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                        }
                        timeStart.text = MediaUtil.getInstance().formatTime(time)
                        timeEnd.text = MediaUtil.getInstance().formatTime(duration)
                    }
                }
            } else {
                // 默认状态
                val hasHistory = hasRecordList.contains(data.id)
                // Sites played before show the started icon, never-played sites the start icon.
                val src = if (hasHistory) com.ai.utils.R.drawable.icon_record_started else com.ai.utils.R.drawable.icon_record_start
                recordStatus.setImageResource(src)
                timeStart.visibility = View.GONE
                seekBar.visibility = View.GONE
                chat.visibility = View.GONE
                timeEnd.visibility = View.GONE
            }
        }
        (recordRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations stops rows from animating on the frequent refreshData
            // calls driven by location updates.
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // A new multi-layout adapter is created only if none is set yet.
        if (recordRecyclerView.adapter == null) {
            recordRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        // Throws when the recycler already holds an adapter of another type, since row
        // registration needs the multi-layout adapter.
        val adapter = recordRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        adapter.registerItemLayout(
            recordRecyclerView.context,
            R.layout.item_map_record,
            IncludeViewData.IncludeViewItemData::class.java,
            bindItem
        )
    }

    /**
     * mapView.onCreate must receive the saved bundle before the map is requested; the lifecycle
     * overrides forward the remaining events. Everything using googleMap, including location setup
     * and map listeners, is done inside the callback because googleMap is lateinit.
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { googleMap ->
            this.googleMap = googleMap
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL // 设置地图类型
            val uiSettings: UiSettings = googleMap.uiSettings
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isCompassEnabled = false
            // Starts at MAP_SCALE; later city or attraction responses animate the camera
            // elsewhere.
            googleMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_SCALE))
            // 初始化FusedLocationProviderClient，用于获取设备位置
            fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(this)
            // Location updates start here only if both location permissions are already granted.
            initMyLocation()// 首次进入地图查询
            // Cluster radius in meters is meters per pixel times CLUSTER_MILE pixels: with 40 dp
            // at density 3 (120 px) and 0.5 m per pixel, clusterDistance is 60.
            clusterDistance = (getScalePerPixel() * CLUSTER_MILE).toDouble()
            // A camera move started by a gesture clears isUserMoving, so location updates stop
            // re-centering the camera until the user taps my location again.
            googleMap.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    isUserMoving = false
                }
            }
            // Only a change in zoom re-clusters; panning at the same zoom keeps the current
            // markers. clearMap and startRecord set currentZoom to 0, which forces the next idle
            // to re-cluster.
            googleMap.setOnCameraIdleListener {
                // 检测地图移动后停止，触发图层样式改变
                val newZoom = googleMap.cameraPosition.zoom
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
     * Meters per screen pixel near the camera target: a point 0.0001 degrees of latitude north is
     * measured on the ground with Location.distanceBetween and on screen through the projection.
     * About 11 m spread over 22 px gives roughly 0.5. Returns 0 when both points land on the same
     * pixel row, which makes getCluster put every site into the first cluster.
     */
    private fun getScalePerPixel(): Float {
        val cameraTarget = googleMap.cameraPosition.target
        // 获取当前视图中的两个点的经纬度
        val projection = googleMap.projection
        val latLng1 = cameraTarget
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
     * Needs both fine and coarse permission; otherwise nothing starts and the map's own location
     * layer stays off.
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

    /**
     * Jumps the camera without animation to the last known position at MAP_MY_SCALE; a null last
     * location leaves the camera where it is.
     */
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
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    val currentLatLng = LatLng(location.latitude, location.longitude)
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLatLng, MAP_MY_SCALE)
                    googleMap.moveCamera(cameraUpdate)
                }
            }
        }
    }

    /**
     * The list is refreshed right away and again when playback starts, after hasRecordList has the
     * new id, so the row updates both before and after the guide request returns.
     */
    private fun updateRecord(data: IncludeViewData.IncludeViewItemData, triggerType: String) {
        startRecord(data, triggerType) {
            updateHasRecordList()
            refreshRecordRecyclerView(true)
        }
        refreshRecordRecyclerView(true)
    }

    /**
     * Shows the tips dialog only when the stored guide flag is on and an attraction is open.
     */
    private fun initTipsDialog() {
        if (MMKVUtil.mapAudioGuide) {
            if (currentCityItemData != null) {
                MapTipsDialog().show(supportFragmentManager, "MapTipsDialog")
            }
        }
    }

    /**
     * Both tap paths go to onClickMark; the marker listener returns true, which consumes the tap
     * so the map's default info window and camera move do not happen.
     */
    private fun initPointWindowClick() {
        googleMap.setOnInfoWindowClickListener { marker ->
            // 引导点标记物点击
            onClickMark(marker)
        }
        googleMap.setOnMarkerClickListener { marker ->
            // 引导点标记物点击
            onClickMark(marker)
            true
        }
    }

    /**
     * In city mode the tapped position is matched against mapDataList and an attraction dialog
     * opens. In detail mode a multi-site cluster zooms to its members, and a single site opens a
     * toilet, rescue or chat dialog depending on its kind.
     */
    private fun onClickMark(mark: Marker) {
        if (initialMap) {
            val markPoint = mark.position
            // Matching uses exact LatLng equality, which works because the marker was placed at
            // the LatLng built from the same coordinate pair.
            val findData = mapDataList.find { item ->
                val mapPoint = item.location?.takeIf { it.size == 2 }?.let { LatLng(it[1], it[0]) }
                mapPoint == markPoint
            }
            // 找到匹配的数据项
            findData?.let { data ->
                // 创建并显示 MapLandscapeDialog
                val dialog = MapLandscapeDialog()
                dialog.arguments = Bundle().apply {
                    putSerializable("data", data)
                }
                // The first listener sends the attraction name to the chat view; the second
                // handles entering the attraction.
                dialog.setListener({ aiText, name ->
                    binding.chatView.sendAiContent(name)
                }, {
                    // 处理"进入景区"事件
                    if (data.indoor) {
                        // 跳转到景区内
                        JumpActivity.jumpLandscapeActivity(data.id)
                    } else {
                        // Entering an outdoor attraction: its city marker is removed, products,
                        // sites and routes are requested, and the screen switches to detail mode.
                        currentCityItemData = data
                        removeMarker(mark)
                        data.id?.let {
                            requestProduct()
                            requestIncludeView(it)
                            requestLinePath(it)
                        }
                        // Must be cleared before updateInputTitle and updateChatAi so both take
                        // their detail-mode branch.
                        initialMap = false
                        // Circles are drawn only when location updates are running.
                        locationCallback?.let { drawCirclePath() }
                        updateInputTitle(mark.title)
                        updateChatAi(mark.title)
                        openDetailMap()
                    }
                })
                dialog.show(supportFragmentManager, "MapLandscapeDialog")
            }
        } else {
            val markPoint = mark.position
            val cluster = clusterList.find { item ->
                val mapPoint = LatLng(item.mLatLng.latitude, item.mLatLng.longitude)
                mapPoint == markPoint
            }
            if (cluster != null) {
                // A cluster with several sites zooms to fit them and stops here. A single-site
                // cluster falls through to the site lookup, because its marker sits exactly at
                // that site's coordinates.
                if (cluster.mBuildingList.size > 1) {
                    // 聚合点包含多个建筑时，缩放到能显示全部建筑的范围
                    val list = cluster.mBuildingList.map { item -> LatLng(item.latitude, item.longitude) }
                    zoomToSpan(list)
                    return
                }
            }
            val findData = buildings.find { item ->
                val mapPoint = LatLng(item.latitude, item.longitude)
                mapPoint == markPoint
            }
            findData?.let { data ->
                if (data.isWc) {
                    // Toilets and rescue points get their own dialogs and skip the chat flow.
                    val dialog = MapWcDialog()
                    dialog.arguments = Bundle().apply {
                        putSerializable("data", data)
                    }
                    // 显示 Dialog
                    dialog.show(supportFragmentManager, "MapWcDialog")
                    return
                }
                if (data.isRescue) {
                    val dialog = MapRescueDialog()
                    dialog.arguments = Bundle().apply {
                        putSerializable("data", data)
                    }
                    dialog.show(supportFragmentManager, "MapRescueDialog")
                    return
                }
                // Any other site opens the AI chat for that site.
                clickBuildItem(data.toMapDetailData())
            }
        }
    }

    /**
     * 打开 详细地址
     */
    private fun openDetailMap() {
        binding.layoutMore.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.VISIBLE
        // The relic button appears only when the attraction supports relic recognition, the camera
        // only when it has at least one photo template.
        binding.identifyCulturalRelics.visibility =
            if (currentCityItemData?.relicRecognitionSupported == true) View.VISIBLE else View.GONE
        binding.camera.visibility =
            if ((currentCityItemData?.metadata?.photoTemplateCount ?: 0) != 0) View.VISIBLE else View.GONE
        binding.subscribe.visibility = View.VISIBLE
        binding.autoAudioPlayLayout.visibility = View.VISIBLE
        binding.myLocation.visibility = View.VISIBLE
    }

    /**
     * 关闭 详细地址
     */
    private fun closeDetailMap() {
        // Also hides the shop buttons, which requestProduct and updateMapAiChatFreeCount show in
        // detail mode.
        binding.layoutMore.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.topShop.visibility = View.GONE
        binding.topShopUnlock.visibility = View.GONE
        binding.subscribe.visibility = View.GONE
        binding.shop.visibility = View.GONE
        binding.camera.visibility = View.GONE
        binding.autoAudioPlayLayout.visibility = View.GONE
        binding.myLocation.visibility = View.GONE
    }

    private fun updateAutoAudioPlayStatus() {
        // Keeps the switch in step with the stored auto-play setting, for example after
        // requestPlayGuide turns it off.
        binding.autoAudioPlay.isChecked = MMKVUtil.mapAutoAudioPlay
    }

    /**
     * City mode loads the user's own agent from MMKVUtil; detail mode loads the attraction's
     * agent, and the last argument is true when the agent category value is 0. Detail mode does
     * nothing while no attraction is set.
     */
    private fun updateChatAi(title: String?) {
        if (initialMap) {
            binding.chatView.initData(
                title,
                null,
                MMKVUtil.userAgentId,
                MMKVUtil.userAgentName,
                MMKVUtil.userAgentAvatar,
                MMKVUtil.userVoiceId.toString()
            )
            chatAgentVoiceId = MMKVUtil.userVoiceId.toString()
        } else {
            currentCityItemData?.let {
                binding.chatView.initData(
                    title,
                    it.id, it.agent?.id,
                    it.agent?.name,
                    it.agent?.chatAvatar,
                    it.agent?.voiceId,
                    null,
                    it.agent?.chatBackgroundImage,
                    it.agent?.avatar,
                    it.agent?.tags,
                    it.agent?.bio,
                    it.popup,
                    it.agent?.category?.value == 0
                )
                chatAgentVoiceId = it.agent?.voiceId
            }
        }
    }

    /**
     * The dropdown arrow appears only in city mode, matching clickTitle, which opens the city
     * picker only then. The title text is also pushed into chatView.
     */
    private fun updateInputTitle(title: String?) {
        if (initialMap) {
            // 设置 Drawable 到指定的方向（这里是右侧）
            val drawable =
                ContextCompat.getDrawable(this, R.drawable.icon_xiala_hei)
            // 设置 Drawable 为右侧图标
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        } else {
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
        binding.title.text = title
        binding.chatView.updateTitle(binding.title.text.toString())
    }

    /**
     * Returns null in city mode, because currentCityItemData is null there.
     */
    fun getAvatarFloat(): String? {
        return currentCityItemData?.agent?.avatar
    }

    /**
     * Returns the title text currently shown, set by updateInputTitle.
     */
    fun getViewTitle(): CharSequence {
        return binding.title.text
    }

    /**
     * Adds one labelled marker per point that has exactly two coordinates, then fits the camera to
     * all of them. Points without a usable location are skipped, and an empty list leaves the
     * camera unchanged.
     */
    private fun createCityView() {
        if (mapDataList.isNotEmpty()) {
            val allCityPoints = arrayListOf<LatLng>()
            mapDataList.forEach { item ->
                item.location?.let { coordList ->
                    if (coordList.size == 2) {
                        // Coordinates come as [longitude, latitude]: [120.1, 30.2] becomes
                        // LatLng(30.2, 120.1).
                        val latLng = LatLng(coordList[1].toDouble(), coordList[0].toDouble())
                        allCityPoints.add(latLng)
                        val itemBinding = LayoutMarkIconBinding.inflate(LayoutInflater.from(this))
                        itemBinding.nameTv.text = item.name
                        itemBinding.iconIv.setImageResource(R.drawable.mark_point)
                        itemBinding.nameTv.background = BackgroundUtil.createBackground("013EE0", radius = 16F)
                        val markerOptions = MarkerOptions()
                            .position(latLng)
                            .title(item.name)
                            .draggable(false)
                            .snippet(item.name)
                            .anchor(0.5F, 0.7F)
                            .icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(itemBinding.root)))
                        addMarker(markerOptions)
                    }
                }
            }
            zoomToSpan(allCityPoints)
        }
    }

    /**
     * The view is measured with unspecified size, laid out at its natural size and drawn into an
     * ARGB_8888 bitmap; a view that measures to zero width or height makes createBitmap throw.
     */
    private fun viewToBitmap(view: View): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Adds no markers itself: it filters sites by showingType and, with needFocus, animates the
     * camera to fit them. Markers are placed by calculateCluster once the camera idles at a zoom
     * different from currentZoom.
     */
    private fun addBuildingMarks(
        needFocus: Boolean = true,
    ) {
        if (buildings.isEmpty()) return
        val dataList = when (showingType) {
            MapShowingType.BUILDING -> buildings.filter { it.isBuilding }
            MapShowingType.RESCUE -> buildings.filter { it.isRescue }
            MapShowingType.WC -> buildings.filter { it.isWc }
        }
        if (needFocus) {
            zoomToSpan(dataList.map { LatLng(it.latitude, it.longitude) })
        }
    }

    private fun addBuild(data: IncludeViewData.IncludeViewItemData) {
        // The listening icon is used only when both latitude and longitude equal those of the
        // playing site.
        val icon = if (autoAudioPlayData?.latitude == data.latitude) {
            if (autoAudioPlayData?.longitude == data.longitude) {
                R.drawable.icon_listen_out_door_guide
            }else {
                R.drawable.icon_unlisten_out_door_guide
            }
        }else {
            R.drawable.icon_unlisten_out_door_guide
        }
        // Toilets and rescue points get fixed icons; buildings and any other kind use the
        // listening state icon.
        val markIcon = if (data.isBuilding) {
                icon
            }else if (data.isWc) {
            R.drawable.icon_wc_light
            }else if (data.isRescue){
                R.drawable.icon_rescue_light

            }else icon
        // This local binding holds the marker layout and shadows the activity's binding inside the
        // method.
        val binding = LayoutMarkItemIconBinding.inflate(LayoutInflater.from(this))
        binding.nameTv.text = data.name
        binding.iconIv.setImageResource(markIcon)
        val latLng = LatLng(data.latitude, data.longitude)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .draggable(false)
            .anchor(0.5F, 0.7F)
            .icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(binding.root)))
        addMarker(markerOptions)
    }

    /**
     * Cluster marker whose label is the site count filled into scenic_spots_format.
     */
    private fun addCluster(latLng: LatLng, count: Int) {
        val binding = LayoutMarkItemTextBinding.inflate(LayoutInflater.from(this))
        binding.nameTv.text = String.format(StringHelper.getString(resources, R.string.scenic_spots_format), count)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .draggable(false)
            .anchor(0.5F, 0.7F)
            .icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(binding.root)))
        addMarker(markerOptions)
    }

    /**
     * 添加 marker
     */
    private fun addMarker(markerOptions: MarkerOptions) {
        // addMarker can return null; only markers actually added are tracked.
        val marker = googleMap.addMarker(markerOptions) ?: return
        markerList.add(marker)
    }

    /**
     * 移除 marker
     */
    private fun removeMarker(marker: Marker) {
        // Removes the marker from both the map and markerList so the list never holds a removed
        // marker.
        marker.remove()
        markerList.remove(marker)
    }

    /**
     * 地图视图
     * @param pointList 经纬度列表
     * @return Unit
     */
    private fun zoomToSpan(pointList: List<LatLng>) {
        // Padding is 100 dp in city mode and 50 dp in detail mode; an empty list leaves the camera
        // unchanged.
        if (pointList.isNotEmpty()) {
            val latLngBounds: LatLngBounds = getLatLngBounds(pointList)
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                (if (initialMap) 100F else 50F).dp.roundToInt()
            ))
        }
    }

    /**
     * Builds the smallest bounds containing every point; callers must pass a non-empty list, which
     * zoomToSpan checks first.
     */
    private fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for (i in pointList.indices) {
            val point = pointList[i]
            builder.include(point)
        }
        return builder.build()
    }

    /**
     * hasRecordList is seeded from the attraction's playedSiteIds only while it is empty, so ids
     * added during playback are not overwritten. The label shows the played count against the
     * number of buildings, for example 3 and 10, and is left unchanged when there are no
     * buildings.
     */
    private fun updateHasRecordList() {
        // 先初始化数据
        if (hasRecordList.isEmpty()) {
            currentCityItemData?.let { city ->
                hasRecordList.addAll(city.playedSiteIds?.toSet() ?: emptyList())
            }
        }
        val buildingDataList = buildings.filter { it.isBuilding }
        if (buildingDataList.isNotEmpty()) {
            binding.listenCount.text = String.format(StringHelper.getString(resources, R.string.listen_complete_format), hasRecordList.size, buildingDataList.size)
        }
    }

    /**
     * A remaining count of -1 turns off the per-play guide request. A count of 0 shows the top
     * shop banner only while an attraction is open and has products; any other value hides it.
     */
    private fun updateMapAiChatFreeCount(remainTxtCount: Int) {
        binding.chatView.updateTextList(remainTxtCount)

        if (remainTxtCount == -1) {
            payGuide = false
        }

        val showTopShop = when(remainTxtCount) {
            0 -> {
                (mapProductData?.data ?: emptyList()).let {
                    currentCityItemData != null && it.isNotEmpty()
                }
            }
            else -> false
        }
        binding.topShop.visibility = if (showTopShop) View.VISIBLE else View.GONE
        binding.topShopUnlock.visibility = if (showTopShop) View.VISIBLE else View.GONE
    }

    /**
     * Refreshes site distances first, then fetches the agent's remaining credits. Zero credits
     * open the order page for the product; otherwise the chat dialog opens. When that dialog
     * closes, the current guide is restarted from audioProgress if MediaUtil now holds a different
     * url, or the list is just refreshed.
     */
    private fun clickBuildItem(data: MapDetailData?) {
        updateRecordList()
        data?.let { buildItem ->
            lifecycleScope.launch {
                val remainTxtCount = viewModel.requestAiFreeCount(buildItem.agent?.id)?.data
                remainTxtCount?.let {
                    if (it.credits == 0) {
                        JumpActivity.jumpOrderGiftOneMoreActivity(it.productId, buildItem.attractionId)
                    }else {
                        ChatLandscapeDialog.launchDialog(
                            supportFragmentManager,
                            buildItem.agent?.name,
                            buildItem.agent?.chatBackgroundImage,
                            buildItem.agent?.id,
                            buildItem.agent?.avatar,
                            buildItem.agent?.name,
                            buildItem.agent?.voiceId,
                            buildItem.agent?.bio,
                            buildItem.agent?.prologue,
                            buildItem.agent?.tags,
                            buildItem.siteId,
                            buildItem.attractionId,
                            siteName = buildItem.name,
                            siteCover = buildItem.siteBg,
                            siteAudio = buildItem.guideAudio,
                            siteIntro = buildItem.prologue,
                            dismissListener = {
                                autoAudioPlayData?.let { audioPlayData ->
                                    if (audioPlayData.guideAudio != MediaUtil.getInstance().mediaUrl) {
                                        playAudio(audioPlayData, triggerType, audioProgress) {
                                            refreshRecordRecyclerView(true)
                                        }
                                    }else {
                                        refreshRecordRecyclerView(true)
                                    }
                                }
                            },
                            aiFreeCountListener = {
                                updateMapAiChatFreeCount(it)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * When the location setting is off it is requested; on success with isClick, the tag makes the
     * first location update call back here and move the camera, and a denial turns auto-play off.
     * When the setting is on, only a user click acts: a stored position of exactly 0,0 counts as
     * unknown and shows a toast, anything else moves the camera and turns on following.
     */
    private fun clickMyLocation(isClick: Boolean = true) {
        if (!PermissionUtil.isLocateSetting(this)) {
            //未开启定位权限，请求权限
            PermissionUtil.requestPermissionLocateSetting(this) { success ->
                if (success) {
                    if (isClick) {
                        binding.myLocation.tag = "click"
                    }
                    initMyLocation()
                } else {
                    // 拒绝权限，自动播放功能关闭
                    binding.autoAudioPlay.isChecked = false
                    MMKVUtil.saveMapAutoAudioPlay(false)
                }
            }
        } else if (isClick) {
            // 主动点击时，移动到当前位置，未获取到定位时提示开启定位
            if (LocationHelper.myLatitude == 0.0 && LocationHelper.myLongitude == 0.0) {
                toast(StringHelper.getString(resources, R.string.toast_open_setting_location))
            } else {
                updateInputTitle(LocationHelper.myCity)
                updateMyLocate()
                isUserMoving = true
            }
        }
    }

    /**
     * Only one callback is ever registered; a second call returns early. Updates use high accuracy
     * every INTERVAL ms with the same minimum interval and run on the main looper, so the callback
     * can touch views and the map directly.
     */
    private fun startLocateService() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            if (locationCallback != null) {
                return
            }
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL)
            locationRequest.setMinUpdateIntervalMillis(INTERVAL)
            val request = locationRequest.build()
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // For each location: the shared position is updated, a pending my-location
                    // click is completed once, the camera follows if enabled, and the list and
                    // circles are refreshed.
                    for (location in locationResult.locations) {
                        LocationHelper.updateMyGoogleLocate(location)
                        // The click tag is cleared after one use, so later updates go to the
                        // following branch instead.
                        if (binding.myLocation.tag == "click") {
                            clickMyLocation()
                            binding.myLocation.tag = ""
                        } else if (isUserMoving) {
                            val gLatLong = LatLng(location.latitude, location.longitude)
                            // Following keeps the current zoom and only moves the center.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(gLatLong, currentZoom))
                        }
                        updateRecordList()
                        drawCirclePath()
                    }
                }
            }
            fusedLocationProviderClient.requestLocationUpdates(request, locationCallback!!, Looper.getMainLooper())
        }
    }

    /**
     * 自动播放音频
     */
    private fun startAutoRecordAudio(minThreeValues: List<IncludeViewData.IncludeViewItemData?>) {
        // Stored entries look like id_timestamp; anything at least BUILDING_AUDIO_TIME old is
        // dropped, so an entry stamped 1000 is gone at 3601000. Among the candidates,
        // non-buildings, ids played within that hour and sites farther than 30 m are skipped; the
        // nearest remaining one plays with trigger gps and is recorded so it is not replayed
        // within the hour.
        if (minThreeValues.isEmpty()) return
        // 获取当前缓存的自动播放数据
        val hasRecordSet: ArraySet<String> = ArraySet()
        val audioRecordList = MMKVUtil.getMapRecordAudio()
        audioRecordList.forEach {
            val data = it.split("_")
            // An entry that splits into anything other than two parts, such as an id containing an
            // underscore, is dropped.
            if (data.size == 2 && (System.currentTimeMillis() - data[1].toLong() < BUILDING_AUDIO_TIME)) {
                // 保留小于1小时的数据
                hasRecordSet.add(it)
            }
        }
        // 保存过滤后的数据
        MMKVUtil.saveMapRecordAudio(hasRecordSet)

        // 把建筑数据存入 hashMap，key 为与当前位置的距离，value 为建筑数据
        val audioRecordIdList = hasRecordSet.map { it.split("_")[0] }
        // Keyed by distance, so two sites at exactly the same distance keep only the last one.
        val hashMap = HashMap<Float, IncludeViewData.IncludeViewItemData>()
        // 筛选未播放过的建筑
        minThreeValues.forEach {
            if (it == null || !it.isBuilding) return@forEach
            val buildingId = it.id
            if (buildingId.isNullOrEmpty() || audioRecordIdList.contains(it.id)) return@forEach
            val locateDistance = LocationHelper.calculateDistance(it.latitude, it.longitude)
            if (locateDistance > 30f) return@forEach // 不在30米范围内的不处理
            hashMap[locateDistance] = it
        }

        // 获取 key 最小的键值对
        val entry = hashMap.entries.minByOrNull { it.key }
        if (entry?.value != null) {
            // 自动播放最近的音频
            updateRecord(entry.value, "gps")
            // 判断是本次播放的位置最近的建筑是否在已存放的建筑播放数据中，如果有不处理，没有存放起来下次不再播放
            val contains = MMKVUtil.getMapRecordAudio().map { it.split("_")[0] }.contains(entry.value.id)
            // The stamp is added only when the id is not already stored, so a fresh play does not
            // reset an existing stamp.
            if (!contains) hasRecordSet.add("${entry.value.id}_${System.currentTimeMillis()}")
        }

        MMKVUtil.saveMapRecordAudio(hasRecordSet)
        // 更新列表
        refreshRecordRecyclerView(true)
    }

    /**
     * 开始播放引导
     */
    private fun startRecord(data: IncludeViewData.IncludeViewItemData, triggerType: String, startListener: (() -> Unit)? = null) {
        // Runs only after requestPlayGuide allows it. The old audio is stopped and its marker
        // restored first; a site without guideAudio then stops here.
        requestPlayGuide(data.id) {
            stopRecordView()
            data.guideAudio ?: return@requestPlayGuide
            log("mapActivity playAudio url:${data.guideAudio}")
            playAudio(data, triggerType, startListener = startListener)
            autoAudioPlayData = data
            // A null id is recorded as an empty string.
            hasRecordList.add(data.id ?: "")
            // 非简介时，地图放大到该建筑
            if (data.isBrief.not()) {
                // Resetting the zoom and clusters makes the idle after this camera move
                // re-cluster, redrawing markers with the new listening icon.
                currentZoom = 0f
                clusterList.clear()
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(data.latitude, data.longitude), MAP_NEAR_SCALE))
            }
        }
    }

    /**
     * 抽离播放音频方法
     */
    private fun playAudio(data: IncludeViewData.IncludeViewItemData, triggerType: String, progress: Int = 0, startListener: (() -> Unit)? = null) {
        // Passes three callbacks to MediaUtil: on start, on natural finish and on stop. A site
        // without guideAudio plays nothing, and triggerType is stored only when audio will play.
        val guideAudio = data.guideAudio ?: return
        this.triggerType = triggerType
        MediaUtil.getInstance().playAudio(guideAudio, {
            startListener?.invoke()
            // The start callback's value is in ms: 125000 gives duration 125, while -1 is sent as
            // the text null.
            val audioDuration = if (it != -1) {
                val duration = it / 1000
                "$duration"
            } else null
            IBuryingPointUtilFacade.initPoint2("guide_play", hashMapOf(
                "attractionId" to (data.attraction?.id ?: ""),
                "siteId" to (data.id ?: ""),
                "duration" to "$audioDuration",
                "triggerType" to triggerType
            ))
            if (AppHelper.isGoogleChannel()) {
                IFacebookFacade.initBuryingPoint(this@GoogleMapActivity, "StartTrial")
            }
            // The floating player is started on start and stopped on both finish and stop.
            EventbusUtil.startFloatServiceInfo(guideAudio, data.name)
        }, {
            // endType 0 marks a natural end; the stop callback sends 1 only when MediaUtil has not
            // finished.
            IBuryingPointUtilFacade.initPoint2("guide_finish", hashMapOf(
                "attractionId" to (data.attraction?.id ?: ""),
                "siteId" to (data.id ?: ""),
                "endType" to "0",// 自然结束
                "triggerType" to triggerType
            ))
            EventbusUtil.stopFloatServiceInfo(guideAudio, data.name)
        }, {
            if (MediaUtil.getInstance().isFinish.not()) { //如果音频还在播放，表示用户手动停止了播放
                IBuryingPointUtilFacade.initPoint2("guide_finish", hashMapOf(
                    "attractionId" to (data.attraction?.id ?: ""),
                    "siteId" to (data.id ?: ""),
                    "endType" to "1",
                    "triggerType" to triggerType
                ))
            }
            EventbusUtil.stopFloatServiceInfo(guideAudio, data.name)
        }, progress = progress)
    }

    /**
     * Audio always stops. With isDestroy no map work is done. Otherwise the marker at the playing
     * site is replaced with a plain site marker or a cluster label and autoAudioPlayData is
     * cleared; if no marker sits exactly there, as when the site is inside a cluster anchored
     * elsewhere, autoAudioPlayData stays set.
     */
    private fun stopRecordView(isDestroy:Boolean = false) {
        MediaUtil.getInstance().stopAudio()
        if (isDestroy) return
        if (autoAudioPlayData != null) {
            val target = autoAudioPlayData ?: return
            label@ for (marker in markerList) {
                if (LatLng(target.latitude, target.longitude) == marker.position) {
                    autoAudioPlayData = null

                    for (cluster in clusterList) {
                        val latLngList = cluster.mBuildingList.map { LatLng(it.latitude, it.longitude) }
                        if (latLngList.contains(marker.position)) {
                            // 移除当前标记点
                            removeMarker(marker)
                            // 添加单个点
                            if (cluster.mBuildingList.size == 1) {
                                addBuild(cluster.mBuildingList[0])
                            } else {
                                addCluster(cluster.mLatLng, cluster.mBuildingList.size)
                            }
                            // The labelled break leaves both loops, so markerList is never changed
                            // again while being iterated.
                            break@label
                        }
                    }
                }
            }
        }
    }

    /**
     * Works only in city mode. The picker receives a copy of cityDataList; picking a city retitles
     * the screen, moves the camera there at MAP_SCALE and loads its points.
     */
    private fun clickTitle() {
        if (initialMap) {
            val mapSelectLocationDialog = MapSelectLocationDialog()
            mapSelectLocationDialog.setCityClick {
                updateInputTitle(it.name)
                LatLng(it.latitude, it.longitude).apply {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this, MAP_SCALE))
                }
                requestCityPoint(it.id)
            }
            val bundle = Bundle().apply {
                putSerializable("list", ArrayList(cityDataList))
            }
            mapSelectLocationDialog.arguments = bundle
            mapSelectLocationDialog.show(supportFragmentManager, "MapSelectLocationDialog")
        }
    }

    /**
     * Toilet and rescue buttons appear only when such sites exist, and the video button only when
     * the attraction has a video.
     */
    private fun clickMore() {
        binding.moreIcon.visibility = View.GONE
        binding.chatView.visibility = View.GONE
        binding.wc.isVisible = buildings.filter { it.isWc }.isNotEmpty()
        binding.rescue.isVisible = buildings.filter { it.isRescue }.isNotEmpty()
        binding.playIv.isVisible = !currentCityItemData?.video.isNullOrEmpty()
        binding.suggestion.visibility = View.VISIBLE
        binding.navigation.visibility = View.VISIBLE
        binding.folder.visibility = View.VISIBLE
        binding.folderSpace.visibility = View.VISIBLE
    }

    private fun clickFolder() {
        binding.moreIcon.visibility = View.VISIBLE
        // The chat view stays hidden while the bottom panel is in its fold state.
        binding.chatView.visibility = if (binding.bottomLayoutStatus.getTag() == "fold") View.GONE else View.VISIBLE
        binding.wc.visibility = View.GONE
        binding.playIv.visibility = View.GONE
        binding.rescue.visibility = View.GONE
        binding.suggestion.visibility = View.GONE
        binding.navigation.visibility = View.GONE
        binding.folder.visibility = View.GONE
        binding.folderSpace.visibility = View.GONE
    }

    /**
     * Asks for confirmation before closing the screen.
     */
    private fun clickExit() {
        val dialog = BaseSimpleDialog()
        val bundle = Bundle().apply {
            putString("title_text", StringHelper.getString(resources, R.string.is_exit_outdoor_map))
        }
        dialog.arguments = bundle
        dialog.setConfirmListener {
            finishAfterTransition()
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * Toggles the toilet view; a second tap returns to buildings. With location available the
     * camera zooms to the nearest toilet at 20 instead of fitting all toilets. Does nothing when
     * no sites are loaded.
     */
    private fun clickWc() {
        if (buildings.isEmpty()) {
            return
        }
        if (showingType == MapShowingType.WC) {
            clearMap()
            showingType = MapShowingType.BUILDING
            addBuildingMarks()
            return
        }
        showingType = MapShowingType.WC
        clearMap()
        val list = buildings.filter { it.isWc }
        // Inside apply, this is the Boolean location-setting state.
        PermissionUtil.isLocateSetting(this).apply {
            addBuildingMarks(!this)
            if (this) {
                val map = hashMapOf<Float, IncludeViewData.IncludeViewItemData>()
                list.forEach {
                    map[LocationHelper.calculateDistance(it.latitude, it.longitude)] = it
                }
                val minValue = map.minByOrNull { it.key }?.value
                if (minValue != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(minValue.latitude, minValue.longitude), 20f))
                }
            }
        }
    }

    /**
     * Toggles the rescue view the same way and always fits the camera to the rescue points.
     */
    private fun clickRescue() {
        if (buildings.isEmpty()) {
            return
        }
        if (showingType == MapShowingType.RESCUE) {
            clearMap()
            showingType = MapShowingType.BUILDING
            addBuildingMarks()
            return
        }
        showingType = MapShowingType.RESCUE
        clearMap()
        addBuildingMarks()
    }

    /**
     * Opens the auto-renew page and records a click event with the attraction id, empty in city
     * mode.
     */
    private fun clickSubscribe() {
        hideEditText()
        JumpActivity.jumpAutoRenewActivity("mapattraction")
        IBuryingPointUtilFacade.initPoint2("PAY_RIGHT_CLICK",
            hashMapOf("attractionId" to (currentCityItemData?.id ?: "")))
    }

    /**
     * Runs only with auto-play on and location enabled; otherwise distances stay as they were and
     * the list is not refreshed.
     */
    private fun updateRecordList() {
        if (MMKVUtil.mapAutoAudioPlay && PermissionUtil.isLocateSetting(this)) {
            for (item in buildings) {
                // Distances are refreshed for every building before sorting so the list is ordered
                // nearest first; sortWith assumes buildings returns a mutable list.
                item.distance = LocationHelper.calculateDistance(item.latitude, item.longitude)
            }
            val buildings = this.buildings
            // A list of zero or one sites needs no sorting.
            if (buildings.size > 1) {
                buildings.sortWith(compareBy<IncludeViewData.IncludeViewItemData> { it.distance })
            }
            refreshRecordRecyclerView()
        }
    }

    /**
     * Finds the three nearest buildings and circles every cluster containing one of them, with a
     * radius equal to the largest guideRange of the cluster's sites in meters. The playing site's
     * cluster is drawn orange and above the others. Without clusters, in city mode, with auto-play
     * off or outside the building view, all circles are removed.
     */
    private fun drawCirclePath(startRecordAudio: Boolean = true) {
        if (clusterList.isEmpty()) {
            clearCirclePath()
            return
        }
        if (!initialMap && MMKVUtil.mapAutoAudioPlay && showingType == MapShowingType.BUILDING) {
            val map = hashMapOf<Float, IncludeViewData.IncludeViewItemData>()
            buildings.filter { it.isBuilding }.forEach {
                map[LocationHelper.calculateDistance(it.latitude, it.longitude)] = it
            }
            // Distances 5, 40, 12 and 80 sort to 5, 12 and 40, so those three buildings are taken.
            val minThreeValues = map.keys.sorted().take(3).map { map[it] }
            val list = mutableListOf<GoogleCluster>()
            for (list1 in clusterList) {
                for (building in list1.mBuildingList) {
                    if (minThreeValues.contains(building)) {
                        // A cluster holding two of the three nearest buildings is added twice.
                        list.add(list1)
                    }
                }
            }
            val item = autoAudioPlayData
            // calculateCluster passes false, so a zoom change alone never starts playback.
            if (startRecordAudio) {
                startAutoRecordAudio(minThreeValues)
            }
            // Skip redrawing when neither the circled clusters nor the playing item changed
            if (circlePointList == list && item?.id == autoAudioPlayData?.id) {
                return
            }
            clearCirclePath()
            circlePointList.addAll(list)
            // 三个距离内的圈
            for (cluster in list) {
                // True when the playing site's coordinates are among this cluster's sites.
                val targetColor = autoAudioPlayData != null && cluster.mBuildingList.map { LatLng(it.latitude, it.longitude) }
                    .contains(LatLng(autoAudioPlayData!!.latitude, autoAudioPlayData!!.longitude))
                val fillColor = if (targetColor) {
                    ContextCompat.getColor(this@GoogleMapActivity, com.ai.utils.R.color.colorFFA100_30)
                } else {
                    ContextCompat.getColor(this@GoogleMapActivity, com.ai.utils.R.color.color5E88E1_30)
                }
                val strokeColor = if (targetColor) {
                    ContextCompat.getColor(this@GoogleMapActivity, com.ai.utils.R.color.colorFFA100)
                } else {
                    ContextCompat.getColor(this@GoogleMapActivity, com.ai.utils.R.color.color5E88E1)
                }
                // zIndex 100 keeps the playing circle above the others at 5.
                val circle = googleMap.addCircle(
                    CircleOptions()
                        .center(LatLng(cluster.mLatLng.latitude, cluster.mLatLng.longitude))
                        .zIndex(if (targetColor) 100f else 5.0f)
                        .radius(cluster.mBuildingList.map { it.guideRange }.max())
                        .fillColor(fillColor)
                        .strokeColor(strokeColor)
                        .strokeWidth(getDp(1f)),
                )
                circleList.add(circle)
            }
            // The marker at the playing item's position is rebuilt so it reflects the new
            // highlight state; the return exits the whole method after the first rebuild, which
            // also avoids modifying markerList further while it is being iterated.
            autoAudioPlayData?.let { data ->
                for (marker in markerList) {
                    val position = marker.position
                    if (LatLng(data.latitude, data.longitude) == position) {
                        for (cluster in list) {
                            if (cluster.mBuildingList.map { LatLng(it.latitude, it.longitude) }.contains(position)) {
                                marker.remove()
                                markerList.remove(marker)
                                if (cluster.mBuildingList.size == 1) {
                                    addBuild(cluster.mBuildingList[0])
                                } else {
                                    addCluster(cluster.mLatLng, cluster.mBuildingList.size)
                                }
                                return
                            }
                        }
                    }
                }
            }
        } else {
            clearCirclePath()
        }
    }

    /**
     * Each circle is hidden and removed from the map before the list is emptied; circlePointList
     * is cleared in every case.
     */
    private fun clearCirclePath() {
        if (circleList.isNotEmpty()) {
            for (circle in circleList) {
                circle.isVisible = false
                circle.remove()
            }
            circleList.clear()
        }
        circlePointList.clear()
    }

    /**
     * Groups the sites of the current showingType one by one: each joins the first existing
     * cluster whose anchor is closer than clusterDistance while zoom is below 19, otherwise it
     * starts a new cluster. With 60 m, site B 40 m from A joins A's cluster, and site C 100 m from
     * A starts its own. Markers are rebuilt only when the result differs from the current
     * clusters.
     */
    private fun calculateCluster() {
        if (buildings.isEmpty()) return

        val list = when (showingType) {
            MapShowingType.BUILDING -> buildings.filter { it.isBuilding }
            MapShowingType.RESCUE -> buildings.filter { it.isRescue }
            MapShowingType.WC -> buildings.filter { it.isWc }
        }

        val tempList = mutableListOf<GoogleCluster>()

        for (data in list) {
            val latLng = LatLng(data.latitude, data.longitude)
            val buildOrCluster: GoogleCluster? = getCluster(latLng, tempList)
            if (buildOrCluster != null) {
                buildOrCluster.mBuildingList.add(data)
            } else {
                val item = GoogleCluster(latLng)
                item.mBuildingList.add(data)
                tempList.add(item)
            }
        }

        // 重新布置
        if (tempList != clusterList) {
            // false keeps currentZoom, so redrawing does not force another re-cluster on the next
            // idle.
            clearMap(false)
            clusterList.addAll(tempList)
            for (item in clusterList) {
                if (item.mBuildingList.isEmpty()) {
                    continue
                }
                // Clusters of one site show the site icon, larger clusters a count label.
                if (item.mBuildingList.size == 1) {
                    addBuild(item.mBuildingList[0])
                } else {
                    addCluster(item.mLatLng, item.mBuildingList.size)
                }
            }
            initPointWindowClick()
        }
        // Circles are refreshed without triggering auto-play.
        drawCirclePath(false)
    }

    /**
     * Compares against cluster anchors only, not every member, so a cluster can stretch past
     * clusterDistance from its later members. A clusterDistance of 0 puts every site into the
     * first cluster, and from zoom 19 up no site joins a cluster.
     */
    private fun getCluster(latLng: LatLng, clusters: List<GoogleCluster>): GoogleCluster? {
        for (cluster in clusters) {
            val clusterLatLng = cluster.mLatLng
            if (clusterLatLng == null) {
                return null
            } else {
                val distance = SphericalUtil.computeDistanceBetween(latLng, clusterLatLng)
                if (clusterDistance == 0.0) {
                    return cluster
                }
                if (distance < clusterDistance) {
                    if (googleMap.cameraPosition.zoom < 19F) {
                        return cluster
                    }
                }
            }
        }

        return null
    }

    private fun clickSuggestion() {
        JumpDialog.jumpMapSuggestionDialog(this.supportFragmentManager)
    }

    /**
     * The location pair is [longitude, latitude], so latitude is passed first here.
     */
    private fun clickNavigation() {
        currentCityItemData?.let { data ->
            data.location?.let { location ->
                if (location.isNotEmpty() && location.size == 2) {
                    JumpDialog.jumpSelectNavigationDialog(
                        this.supportFragmentManager,
                        data.name,
                        location[1],
                        location[0]
                    )
                }
            }
        }
    }

    /**
     * With more than one product a chooser opens; otherwise the first product's id goes straight
     * to the order page.
     */
    private fun clickShop() {
        currentCityItemData?.let { data ->
            val size = mapProductData?.data?.size ?: 0
            if (size > 1) {
                JumpDialog.jumpProductDialog(this.supportFragmentManager, data.id)
            } else {
                JumpActivity.jumpOrderGiftOneMoreActivity(
                    mapProductData!!.data?.get(0)?.id,
                    data.id
                )
            }
        }
    }

    /**
     * The attraction id is passed under three keys together with ownership 2.
     */
    private fun clickCamera() {
        hideEditText()
        val dialog = AiCameraDialog()
        val bundle = Bundle()
        bundle.putString("ownership", "2")
        bundle.putString("ownerId", currentCityItemData?.id)
        bundle.putString("attractionId", currentCityItemData?.id)
        bundle.putString("source", currentCityItemData?.id)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "AiCameraDialog")
    }

    /**
     * stopRecordView runs before clearMap because it needs markerList to restore the playing
     * marker. The detail state is then reset and the city markers rebuilt from mapDataList.
     */
    private fun clickBackToCityView() {
        stopRecordView()
        initialMap = true
        currentCityItemData = null
        mapProductData = null
        payGuide = true
        buildings.clear()
        hasRecordList.clear()
        clearMap()
        updateInputTitle(currentCityData?.displayName)
        updateChatAi(currentCityData?.displayName)
        closeDetailMap()
        createCityView()
    }

    /**
     * Empties both cluster lists and all markers. With isClearZoom, currentZoom goes to 0 so the
     * next camera idle re-clusters; calculateCluster passes false.
     */
    private fun clearMap(isClearZoom: Boolean = true) {
        circlePointList.clear()
        clusterList.clear()
        if (isClearZoom) {
            currentZoom = 0F
        }
        googleMap.clear()
        markerList.clear()
    }

    /**
     * Opens the attraction video; does nothing in city mode.
     */
    private fun clickVideo() {
        currentCityItemData?.let { data ->
            JumpActivity.jumpVideoActivity(data.video)
        }
    }

    /**
     * With location available the new switch state is saved and confirmed by a toast; without it
     * the switch is turned back off and the location setting is requested.
     */
    private fun clickAutoAudioPlay() {
        val status = binding.autoAudioPlay.isChecked
        if (PermissionUtil.isLocateSetting(this)) {
            MMKVUtil.saveMapAutoAudioPlay(status)
            toast(
                StringHelper.getString(
                    resources,
                    if (status) R.string.toast_auto_audio_play_on else R.string.toast_auto_audio_play_off
                )
            )
        } else {
            binding.autoAudioPlay.isChecked = false
            clickMyLocation(false)
        }
    }

    /**
     * Animates the button, then opens recognition for the current attraction id.
     */
    private fun clickIdentifyCulturalRelics() {
        AnimUtil.clickScaleAnimation(binding.identifyCulturalRelics)
        IdentifyImageActivity.launchActivity(this, currentCityItemData?.id)
    }

    /**
     * 点击了最下 AI Chat 周边展开及合拢
     */
    private fun clickBottomLayoutStatus() {
        // Leaving the fold state shows the chat and animates the panel to 160 dp; entering it
        // hides the chat and animates the panel to 350 dp.
        if (binding.bottomLayoutStatus.tag == "fold") {
            binding.bottomLayoutStatus.tag = ""
            binding.chatView.visibility = View.VISIBLE
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_shang)
            animateConstraintLayoutHeight(
                binding.bottomLayout,
                getDp(160F).roundToInt()
            )
        } else {
            binding.bottomLayoutStatus.tag = "fold"
            binding.chatView.visibility = View.GONE
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_xia)
            animateConstraintLayoutHeight(
                binding.bottomLayout,
                getDp(350F).roundToInt()
            )
        }

        // The list is laid out again so it fits the new panel height.
        binding.recordRecyclerView.requestLayout()
    }

    /**
     * Animates from whatever params.height currently holds to newHeight, writing the layout params
     * back on every frame so the parent re-measures.
     */
    private fun animateConstraintLayoutHeight(
        layout: ConstraintLayout,
        newHeight: Int,
        duration: Long = 300L
    ) {
        // 获取布局参数
        val params = layout.layoutParams
        // 获取初始高度
        val initialHeight = params.height

        // 创建高度变化的动画
        val animator = ValueAnimator.ofInt(initialHeight, newHeight)

        // 设置动画更新监听器，动态改变布局参数
        animator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            // 设置新的高度
            params.height = animatedValue
            // 更新布局参数
            layout.layoutParams = params
        }

        // 设置动画持续时间
        animator.duration = duration

        // 开始动画
        animator.start()
    }

    // 请求城市数据
    private fun initRequest(code: Int) {
        // Replaces the city list, then acts only if a city with the given code exists: blur,
        // title, chat and camera are set and that city's points are requested.
        lifecycleScope.launch {
            val response = viewModel.requestCities()
            response?.let { data ->
                data.data?.let { cities ->
                    cityDataList.clear()
                    cityDataList.addAll(cities)
                    cities.find { it.id == code }?.let { data ->
                        initBlur()
                        currentCityData = data
                        updateInputTitle(data.displayName)
                        updateChatAi(data.displayName)
                        googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    data.latitude,
                                    data.longitude
                                ), MAP_SCALE
                            )
                        )
                        requestCityPoint(data.id)
                    }
                }
            }
        }
    }

    /**
     * Plays the first site of type 6 with trigger auto_play, if one exists.
     */
    private fun autoPlayBrief() {
        buildings.find { it.type == 6 }?.let {
            updateRecord(it, "auto_play")
        }
    }

    /**
     * Only buildings pass the filter, then the first type 6 item goes in at index 0, so indexes
     * here differ from indexes in buildings.
     */
    private fun refreshRecordRecyclerView(scrollToRecord: Boolean = false) {
        val list = buildings.filter {
            it.isBuilding
        }.toMutableList()
        // the first item of type 6 is pinned to the top of the list
        buildings.firstOrNull {
            it.type == 6
        }?.let {
            list.add(0, it)
        }
        binding.recordRecyclerView.refreshData(list)
        // Scrolls only when asked to and a site is playing; the index is taken from the built
        // list, which holds the pinned item first.
        if (scrollToRecord && autoAudioPlayData != null) {
            list.forEachIndexed { index, it ->
                if (autoAudioPlayData?.id == it.id) {
                    binding.recordRecyclerView.scrollToPosition(index)
                    return
                }
            }
        }
    }

    /**
     * On success the city points replace mapDataList and all markers are rebuilt; a failed request
     * leaves the map as it is.
     */
    private fun requestCityPoint(id: Int) {
        lifecycleScope.launch {
            viewModel.requestCityPoint(id)?.data?.let {
                mapDataList.clear()
                mapDataList.addAll(it)
                clearMap()
                createCityView()
            }
        }
    }

    /**
     * An indoor attraction opens its own screen and closes this one; an outdoor one loads like an
     * attraction entered from the city view.
     */
    private fun requestAttractionsDetails(id: Int) {
        lifecycleScope.launch {
            viewModel.requestAttractionsDetails(id.toString())?.data?.let { data ->
                if (data.indoor) {
                    JumpActivity.jumpLandscapeActivity(data.id)
                    finishAfterTransition()
                } else {
                    currentCityItemData = data
                    data.id?.let { id ->
                        requestProduct()
                        requestIncludeView(id)
                        requestLinePath(id)
                    }
                    initialMap = false
                    updateInputTitle(data.name)
                    updateChatAi(data.name)
                    openDetailMap()
                }
            }
        }
    }

    /**
     * Only the sites of the first route are kept; an empty response leaves lineList empty.
     */
    private fun requestLinePath(id: String) {
        lineList.clear()
        lifecycleScope.launch {
            viewModel.requestRoutes(id)?.data?.let {
                if (it.isNotEmpty()) {
                    it[0].sites?.let { sites ->
                        if (sites.isNotEmpty()) {
                            lineList.addAll(sites)
                        }
                    }
                }
            }
        }
    }

    /**
     * With payGuide, next runs only after the server returns data, whose remaining credits update
     * the UI; no data turns auto-play off instead. Without payGuide, next runs at once.
     */
    private fun requestPlayGuide(id: String?, next: () -> Unit) {
        if (payGuide) {
            lifecycleScope.launch {
                viewModel.requestPlayGuide(id)?.data?.let {
                    updateMapAiChatFreeCount(it.remainingCredits)
                    next.invoke()
                } ?: kotlin.run {
                    MMKVUtil.saveMapAutoAudioPlay(false)
                    updateAutoAudioPlayStatus()
                }
            }
        } else {
            next.invoke()
        }
    }

    /**
     * Order of steps: the old sites, clusters and circle state are dropped, the new sites are
     * loaded, the count and list refreshed, and the camera fitted, which leads to clustering on
     * idle. Credits and subscription are then refreshed and a type 6 brief plays automatically.
     */
    private fun requestIncludeView(id: String) {
        lifecycleScope.launch {
            viewModel.requestIncludeView(id)?.data?.let {
                //清除其他数据
                showingType = MapShowingType.BUILDING
                buildings.clear()
                clusterList.clear()
                circlePointList.clear()
                //加载当前数据
                buildings.addAll(it)
                updateHasRecordList()
                refreshRecordRecyclerView()
                addBuildingMarks()
                requestAiFreeCount()
                requestUserSubscribe()
                autoPlayBrief()
            }
        }
    }

    /**
     * currentCityItemData is checked again after the response, so a response arriving after a
     * return to city view does not show the shop.
     */
    private fun requestProduct() {
        currentCityItemData?.let { itemData ->
            lifecycleScope.launch {
                mapProductData = viewModel.requestProduct(itemData.id)
                val list = mapProductData?.data ?: emptyList()
                currentCityItemData?.let {
                    if (list.isNotEmpty()) {
                        binding.topShop.text = list[0].sellingPoints
                        binding.shop.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * MapView needs each activity lifecycle event forwarded to it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * Credits and subscription are refreshed on every resume, for example after returning from a
     * purchase page.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        //刷新AI语音解解说免费次数
        requestAiFreeCount()
        //刷新VIP
        requestUserSubscribe()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Opened by attraction id: finish. City mode: normal back. Detail mode with a known city:
     * return to that city's view. Otherwise normal back.
     */
    override fun onBackPressed() {
        if (!intentAttractionId.isNullOrEmpty()) {
            finishAfterTransition()
            releaseLocationCallback()
        } else if (initialMap) {
            super.onBackPressed()
            releaseLocationCallback()
        } else if (currentCityData != null) {
            clickBackToCityView()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Cases use both R.id constants and binding view ids; both name the same ids.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> onBackPressed()
            R.id.my_location -> clickMyLocation()
            R.id.title -> clickTitle()
            binding.moreIcon.id -> clickMore()

            binding.layoutMore.id -> {
                hideEditText()
                clickMore()
            }

            binding.folder.id -> {
                hideEditText()
                clickFolder()
            }

            binding.wc.id -> {
                hideEditText()
                clickWc()
            }

            binding.rescue.id -> {
                hideEditText()
                clickRescue()
            }

            binding.identifyCulturalRelics.id -> {
                hideEditText()
                clickIdentifyCulturalRelics()
            }

            binding.suggestion.id -> {
                hideEditText()
                clickSuggestion()
            }

            R.id.navigation -> {
                hideEditText()
                clickNavigation()
            }

            R.id.shop,
            R.id.top_shop -> {
                hideEditText()
                clickShop()
            }

            binding.camera.id -> clickCamera()
            R.id.subscribe -> clickSubscribe()
            binding.playIv.id -> clickVideo()
            R.id.auto_audio_play -> clickAutoAudioPlay()
            R.id.bottom_layout_status -> clickBottomLayoutStatus()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Opens the camera dialog when the screen is brought back with the openAiCamera flag.
        if (intent.getBooleanExtra("openAiCamera", false)) {
            clickCamera()
        }
    }

    /**
     * Unregisters from EventBus before super.onDestroy, then destroys the map view and stops
     * location updates and audio.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
        binding.mapView.onDestroy()
        releaseLocationCallback()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Stops audio without touching markers, then removes the location callback; setting it to null
     * lets startLocateService register again.
     */
    private fun releaseLocationCallback() {
        stopRecordView(isDestroy = true)
        if (locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback!!)
        }
        locationCallback = null
    }

    /**
     * Has an empty body, so the calls made before several click actions do nothing.
     */
    private fun hideEditText() {
    }

    /**
     * Fetches the attraction agent's remaining credits; does nothing in city mode.
     */
    private fun requestAiFreeCount() {
        currentCityItemData?.let {
            lifecycleScope.launch {
                viewModel.requestAiFreeCount(it.agent?.id)?.data?.let {
                    updateMapAiChatFreeCount(it.credits)
                }
            }
        }
    }

    private fun requestUserSubscribe() {
        lifecycleScope.launch {
            viewModel.requestUserSubscriptionDetails()?.data?.let {
                // A status of 1 is saved as subscribed and picks the matching icon.
                val status = it.status == "1"

                MMKVUtil.saveUserSubscribe(status)

                binding.subscribe.setImageResource(if (status) R.drawable.map_subscribe_on else R.drawable.map_subscribe_off)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        // Parameter type Any receives any posted event; only a HashMap whose type entry is
        // update_map_ai_chat_free_count is handled.
        if (event == null) return

        try {
            if (event is HashMap<*, *> && event["type"] == "update_map_ai_chat_free_count") {
                // A count that is not an Int throws on the cast and the event is dropped by the
                // catch.
                val count = event["count"] as Int
                updateMapAiChatFreeCount(count)
            }
        } catch (e: Throwable) {
            // malformed events are ignored
        }
    }
}
