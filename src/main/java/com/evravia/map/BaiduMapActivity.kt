/*
 * Runs a scenic-area map screen on the Baidu map SDK. It loads an attraction's details and its
 * points (buildings, wc and rescue points), groups them into markers by on-screen distance, plays
 * guide audio for a tapped or nearby point, and can draw walking routes from a pager of route
 * cards. Network results arrive through MapViewModel in lifecycleScope coroutines and land in
 * shared state (buildings, clusterList, markerList, circleList, autoAudioPlayData,
 * pathGuideClicked) that the marker, circle and list code all read. Location updates drive
 * distance sorting, the nearest-point circles and GPS-triggered playback, while the rotation
 * sensor only turns the location arrow. A draggable bottom sheet holds the searchable point list,
 * and offline download progress comes in through EventBus maps.
 */
package com.evravia.map

import com.alibaba.android.arouter.facade.annotation.Route
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.collection.ArraySet
import com.ai.utils.base.BaseActivity
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.ext.getDp
import com.ai.utils.ext.getScreenHeight
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.evravia.map.adapter.MapPathCardAdapter
import com.evravia.map.cluster.BaiduCluster
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.model.IncludeViewData.IncludeViewItemData
import com.evravia.map.model.MapPathData
import com.evravia.map.model.MapPathData.MapPathItemData.MapPathItemRouteData
import com.evravia.map.model.MapPointData.MapPointItemData
import com.evravia.map.model.MapProductData
import com.evravia.map.model.ReportErrorData.ReportErrorItemData
import com.evravia.map.util.MapShowingType
import com.evravia.map.util.WalkingRouteHelper
import com.evravia.map.viewmodel.MapViewModel
import com.evravia.middleware.ILanguageUtilsFacade
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.audio.MediaUtil
import com.ai.utils.ext.dp
import com.ai.utils.ext.showSoftIInput
import com.ai.utils.view.ViewPagerTransformer
import kotlin.math.abs
import android.annotation.SuppressLint
import android.graphics.Point
import android.location.Location
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.ext.formatToInteger
import com.ai.utils.ext.formatToOneDecimal
import com.ai.utils.file.PermissionUtil
import com.ai.utils.global.AppHelper
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.OverlayUtil
import com.baidu.mapapi.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ItemMapRecordBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlin.math.absoluteValue
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ai.utils.file.FileUtil
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationConfiguration
import com.evravia.map.dialog.MapRescueDialog
import com.evravia.map.dialog.MapWcDialog
import com.evravia.map.model.MapPointData
import android.view.LayoutInflater
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.image.CoilUtil
import com.evravia.map.databinding.LayoutMarkItemIconBigBinding
import com.evravia.map.databinding.LayoutMarkItemIconBinding
import com.evravia.map.databinding.LayoutMarkItemImageBigBinding
import com.evravia.map.databinding.LayoutMarkItemImageSmallBinding
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ai.utils.ext.toast
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLngBounds
import com.evravia.map.databinding.LayoutMarkItemTextBinding
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.IOfflineInterpretUtilFacade
import com.evravia.middleware.JumpDialog
import com.evravia.middleware.model.MapDetailData
import com.ai.utils.R as AiBaseR
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.log
import com.ai.utils.view.EventbusUtil
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.utils.DistanceUtil
import com.zl.recyclerviewext.refreshData
import android.text.TextUtils
import com.evravia.map.dialog.MapReportErrorDialog
import com.evravia.map.dialog.OfflineOpenSubscribeDialog
import com.evravia.map.dialog.OfflineTipsDialog
import com.evravia.map.dialog.OfflineUpdateTipsDialog
import com.evravia.map.model.MapReportData
import com.evravia.map.model.ReportErrorData
import com.evravia.middleware.JumpActivity
import java.io.File
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ai.utils.global.AppConfig
import com.evravia.map.model.MapFileInfoData
import kotlinx.coroutines.launch
import com.ai.utils.net.model.isSuccess
import android.hardware.SensorEvent
import com.evravia.map.model.MapFileListData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through the ARouter path below; the intent may carry INTENT_ATTRACTION_ID and
 * INTENT_SITE_ID. The class is its own click listener for the map buttons and its own sensor
 * listener for the heading. baiduMap is only assigned in initMapView, so any code that touches the
 * map, or the lazy pathGuideHelper built from it, must run after onCreate has finished.
 */
@Suppress("DEPRECATION")
@Route(path = "/map/BaiduMapActivity")
class BaiduMapActivity : BaseActivity(),View.OnClickListener,SensorEventListener{

    private lateinit var binding: ActivityBaiduMapBinding

    /**
     * True while route mode is on. Only clickMapPath toggles it, and it switches clustering,
     * marker icons, the right-hand buttons and offline progress display into route behaviour.
     */
    private var pathGuideClicked = false
    /**
     * Index of the next route segment that loopPathGuide draws. drawPathGuide resets it to 0 for
     * each route, pathGuideFinish advances it, and it equals buildings.size - 1 once every segment
     * has been drawn.
     */
    private var pathGuideCreateCount = 0
    /**
     * Clusters currently drawn as markers. calculateCluster fills it, and onClickMark,
     * stopRecordView and drawCirclePath find clusters in it by exact coordinate equality with a
     * marker's position.
     */
    private val clusterList: MutableList<BaiduCluster> by lazy { ArrayList() }
    /**
     * Clusters that currently have a range circle on the map. drawCirclePath compares the newly
     * computed set against it and redraws circles only when the two differ.
     */
    private val circlePointList: MutableList<BaiduCluster> by lazy { ArrayList() }
    /**
     * Every overlay created by addMarker, kept so markers can be located by position and removed
     * one at a time. clearMap empties it together with baiduMap.clear(), so it never refers to
     * overlays that were wiped from the map.
     */
    private val markerList: MutableList<Overlay> by lazy { ArrayList() }
    private lateinit var baiduMap: BaiduMap
    private var locationClient: LocationClient? = null
    private var mSensorManager: SensorManager? = null
    /**
     * Last heading in degrees pushed to the map. onSensorChanged compares each new reading with it
     * and only pushes a new direction when they differ by more than 1 degree.
     */
    private var userLastSensorX = 0F
    /**
     * Most recent accepted location. onSensorChanged reuses its coordinates so heading updates
     * keep the arrow in place, and does nothing while it is still null.
     */
    private var userLocation:MyLocationData? = null
    private var locationListener:BDAbstractLocationListener? = null

    //当前显示的城市数据
    private var currentCityItemData: MapPointItemData? = null
    //产品数据
    private var mapProductData:MapProductData? = null
    /**
     * Routes loaded by requestMapPath. It stays null until the first successful load, so
     * initPathCardViewpager requests routes once and reuses this data on later entries into route
     * mode.
     */
    private var pathGuideData:MapPathData? = null
    /**
     * Report-error configuration from requestReportConfig; clickReportError does nothing while it
     * is null.
     */
    private var errorData:ReportErrorItemData? = null
    /**
     * Cluster radius in pixels: 40dp when the language tag contains "zh", 60dp otherwise. The
     * map-loaded callback multiplies it by the metres-per-pixel scale to get clusterDistance.
     */
    val CLUSTER_MILE = when(ILanguageUtilsFacade.getLanguageTag().contains("zh")){
        true -> getDp(40F).roundToInt()
        false -> getDp(60F).roundToInt()
    }
    // 当前地图缩放级别
    var currentZoom = 0.0f

    //将地图缩放级别和距离做一个映射
    var clusterDistance = 0.0

    /**
     * All points of the current attraction as returned by requestIncludeView. Markers, the list,
     * search, circles and auto-play all filter this one list, and updateRecordList re-sorts it in
     * place by distance.
     */
    private val buildings: MutableList<IncludeViewItemData> by lazy { ArrayList() }
    /**
     * Sheet height captured on ACTION_DOWN; every drag move computes the new height from this
     * snapshot rather than from the live height, so the sheet tracks the finger without drift.
     */
    private var bottomLayoutHeight = 0


    /**
     * Attraction id from the intent. It drives the detail load, route and offline queries and
     * track events, and onBackPressed sends an END track only when it is present.
     */
    private var intentAttractionId: String? = null
    private var intentSiteId:String? = null


    /**
     * Tallest sheet height, used as the "max" snap target: screen height minus 150dp.
     */
    private val bottomStatusHeightMax by lazy { getScreenHeight(this) - getDp(150F).roundToInt() }

    private var bottomTouchY = 0F
    private val touchSlop by lazy { ViewConfiguration.get(this).scaledTouchSlop }
    private var velocityTracker: VelocityTracker? = null
    /**
     * Fling threshold in pixels per second, matching the tracker computed with units of 1000 ms.
     */
    private val minFlingVelocity by lazy { 800 }

    private val circleList: MutableList<Circle> by lazy{ ArrayList() }
    /**
     * Ids of points already played. updateHasRecordList seeds it from the server's playedSiteIds
     * and startRecord adds to it; list rows use it to choose the started icon and the count label
     * reads its size.
     */
    private val hasRecordList:MutableSet<String> by lazy { ArraySet() }
    /**
     * Which point kind is on the map. calculateCluster, addBuildingMarks and drawCirclePath filter
     * by it, and clickWc and clickRescue toggle it back to BUILDING on a second press.
     */
    private var showingType = MapShowingType.BUILDING

    private var chatAgentVoiceId:String? = null

    /**
     * The point whose guide audio is current. List rows compare it by id, while marker icons,
     * circle colour and marker replacement compare it by exact latitude and longitude.
     */
    internal var autoAudioPlayData:IncludeViewItemData? = null
    private val mapPathAdapter: MapPathCardAdapter by lazy { MapPathCardAdapter(this) }
    //线路导航所需要的路径点
    private val pathGuideAnimateList: MutableList<String> by lazy { ArrayList() }


    /**
     * Route search created on first use and shared with pathGuideHelper; destroyMap releases it
     * through the helper.
     */
    private val pathGuideCreate:RoutePlanSearch by lazy {
        RoutePlanSearch.newInstance()
    }
    /**
     * Lazy and built from baiduMap, so its first access must come after initMapView assigns the
     * map, or the lateinit property throws. calculateCluster reads it on every call, so clustering
     * cannot run before the map exists.
     */
    private val pathGuideHelper:WalkingRouteHelper by lazy {
        WalkingRouteHelper(baiduMap,pathGuideCreate)
    }
    /**
     * Stops of the route currently shown; empty outside route mode. addBuild uses its first and
     * last entries for start and end icons, the walk-guide screen receives it, and
     * calculateCluster keeps only these points in route mode.
     */
    private val pathGuideBuildingList:MutableList<MapPathItemRouteData> by lazy { ArrayList() }

    private val viewModel: MapViewModel by viewModels()
    val viewModelLoading: BaseLoadingViewModel by viewModels()
    /**
     * Obtained through Koin, unlike the two view models above; it downloads the offline key file.
     */
    private val downLoadFileViewModel by viewModel<DownLoadFileViewModel>()
    //是否正在滑动
    var isUserMoving = false

    /**
     * Registered as a property initializer because the activity result API only accepts
     * registration before the activity is started. When the launched route screen returns "close"
     * as true, the started-path state is cleared and location tracking, which
     * jumpWalkGuideActivity stopped, is restarted.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.let {
                val close = it.getBooleanExtra("close",false)
                if(close){
                    viewModel.updateStartBaiduPathActivityStatus(close)
                    startLocateService()
                }
            }
        }
    companion object{
        const val INTENT_SITE_ID = "site_id"
        const val INTENT_ATTRACTION_ID = "attraction_id"
        //城市的景点缩放级别
        const val MAP_SCALE = 14F
        /**
         * Close-up zoom used for my location and for a point whose audio starts.
         */
        const val MAP_NEAR_SCALE = 21F
        /**
         * Names for the three sheet states; the sheet code compares the same "min", "mid" and
         * "max" strings as literals on the status button's tag.
         */
        const val BOTTOM_HEIGHT_STATUS_MIN = "min"
        const val BOTTOM_HEIGHT_STATUS_MID = "mid"
        const val BOTTOM_HEIGHT_STATUS_MAX = "max"
        /**
         * One hour in milliseconds: a point auto-played by GPS is not auto-played again until its
         * stored timestamp is at least this old.
         */
        const val TIME_RECORD = 3600000L
        /**
         * Location request interval in milliseconds, 15 seconds between updates.
         */
        const val TIME_LOCATE = 15000
    }

    /**
     * Order matters: the binding must exist before initData and the listeners touch views, and
     * initMapView comes last so the map-loaded callback finds the list, listeners and intent ids
     * ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        initEventBus()
        binding = ActivityBaiduMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        initMapView()
    }

    private fun initEventBus() {
        // The registration check keeps a second register call from throwing if this runs again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    private fun initData(){
        // Posted so the selected state is applied after the title view has been laid out.
        binding.title.post{
            binding.title.isSelected = true
        }
        intent?.let {
            intentAttractionId = it.getStringExtra(INTENT_ATTRACTION_ID)
            intentSiteId = it.getStringExtra(INTENT_SITE_ID)
        }
    }

    /**
     * Called on every onResume and paired with unRegisterSensor in onPause, so the rotation
     * listener only runs while the screen is visible.
     */
    private fun initSensor(){
        mSensorManager = getSystemService(SENSOR_SERVICE) as? SensorManager
        mSensorManager?.let {
            it.registerListener(this,
                it.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_NORMAL)

        }
    }

    private fun unRegisterSensor(){
        mSensorManager?.unregisterListener(this)
    }


    /**
     * Gives the sheet a background with only the top corners rounded, radius 23.
     */
    private fun initBg(){
        binding.bottomLayout.background = BackgroundUtil.createTopCornerBackground(
            colorSolid = "000000",
            radius = 23F
        )
    }

    /**
     * 点击事件监听器
     */
    private fun initClickListener() {
        // Every button below is dispatched through onClick by view id.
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

        // Tapping search opens the sheet fully: the tag "mid" makes clickBottomLayoutStatus
        // advance to the max height, then the keyboard is shown.
        binding.searchEditText.setOnClickListener {
            binding.bottomLayoutStatus.tag = "mid"
            clickBottomLayoutStatus()
            binding.searchEditText.showSoftIInput()
        }

        // Drives the sheet drag from the search field: ACTION_DOWN snapshots the start, MOVE
        // resizes the sheet, UP or CANCEL snaps it to a state. It returns true for every event, so
        // the field gets no default touch handling and a tap is replayed through performClick.
        binding.searchEditText.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    velocityTracker?.addMovement(event)
                    // Dragging up gives a negative deltaY, which grows the sheet. Example: start
                    // height 600 px and deltaY -100 give 700 px. Moves within touchSlop are
                    // ignored so a tap does not jitter the sheet.
                    val deltaY = event.rawY - bottomTouchY
                    if (abs(deltaY) > touchSlop) {
                        val layoutParams = binding.bottomLayout.layoutParams
                        layoutParams.height = bottomLayoutHeight - deltaY.roundToInt()
                        binding.bottomLayout.layoutParams = layoutParams
                        binding.bottomLayout.requestLayout()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    velocityTracker?.addMovement(event)
                    // Units of 1000 yield pixels per second, the same unit as minFlingVelocity.
                    velocityTracker?.computeCurrentVelocity(1000)
                    val yVelocity = velocityTracker?.yVelocity ?: 0F
                    // A fast fling decides the state regardless of position. The tag set is the
                    // state before the wanted one, because clickBottomLayoutStatus advances it:
                    // "max" leads to the 110dp height on a downward fling, "mid" leads to the full
                    // height on an upward one.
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
                    // Without a fling, a movement within touchSlop that ends inside the field
                    // counts as a tap and opens search instead of snapping.
                    if (abs(event.rawY - bottomTouchY) <= touchSlop) {
                        if (binding.searchEditText.isTouchInsideView(event)) {
                            view.performClick()
                            return@setOnTouchListener true
                        }
                    }
                    // Below 110dp the sheet snaps to min (tag "max" advances to min). Otherwise it
                    // goes to whichever of 224dp and the max height is nearer, again by setting
                    // the preceding tag. Example: a 300dp sheet is nearer 224dp, so "min" is set
                    // and the sheet animates to 224dp.
                    if (bottomLayoutActualHeight < 110F.dp) {
                        binding.bottomLayoutStatus.tag = "max"
                        clickBottomLayoutStatus()
                    } else {
                        val shopHeight = 224F.dp.roundToInt()
                        val midHeightDiff = abs(bottomLayoutActualHeight - shopHeight)
                        val maxHeightDiff = abs(bottomLayoutActualHeight - bottomStatusHeightMax)
                        if (midHeightDiff < maxHeightDiff) {
                            binding.bottomLayoutStatus.tag = "min"
                            clickBottomLayoutStatus()
                        } else {
                            binding.bottomLayoutStatus.tag = "mid"
                            clickBottomLayoutStatus()
                        }
                    }
                }

                MotionEvent.ACTION_DOWN -> {
                    // A new tracker per gesture; it is recycled and nulled only on the fling path.
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker?.addMovement(event)
                    bottomTouchY = event.rawY
                    bottomLayoutHeight = binding.bottomLayout.measuredHeight
                }

                else -> {}
            }
            return@setOnTouchListener true
        }
        // The transparent touch area forwards its events to the search field, so dragging there
        // moves the sheet through the same listener.
        binding.touch.setOnTouchListener { view, event ->
            binding.searchEditText.dispatchTouchEvent(event)
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit re-filters the list; an empty text restores the full list through
                // searchResult.
                searchResult(s?.toString().orEmpty())
            }
        })
    }

    /**
     * 判断当前触摸事件是否在指定的 View 内部。
     */
    private fun View.isTouchInsideView(event: MotionEvent): Boolean {
        // Compares raw screen coordinates with the view's on-screen rectangle, edges included.
        // Example: a view at (0,100) with size 200x50 accepts rawY from 100 through 150.
        val location = IntArray(2)
        getLocationOnScreen(location)// 获取View在屏幕中的位置
        val rawX = event.rawX
        val rawY = event.rawY
        val left = location[0]
        val top = location[1]
        val right = left + this@isTouchInsideView.width
        val bottom = top + this@isTouchInsideView.height

        // 判断触摸点是否在 View 内部
        return rawX.roundToInt() in left..right && rawY.roundToInt() in top..bottom
    }

    /**
     * 初始化路径卡片ViewPager。
     */
    private fun initPathCardViewpager() {
        // Entering route mode pauses audio that is playing and otherwise stops the player, then
        // refreshes the list so the row play icons match.
        if (MediaUtil.getInstance().isAudioPlaying) {
            MediaUtil.getInstance().pauseAudio()
        } else {
            MediaUtil.getInstance().stopAudio()
        }
        refreshRecordRecyclerView()
        // Adapter, page callback, click listeners and drawing order are installed only on the
        // first entry; later entries just reload data and select the first card.
        if (binding.pathViewPager.adapter == null) {
            binding.pathViewPager.adapter = mapPathAdapter
            binding.pathViewPager.offscreenPageLimit = 1
            binding.pathViewPager.setPageTransformer(ViewPagerTransformer(45F.dp.toInt()))
            val activity = this
            binding.pathViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Posted so the pager has settled on the new page before the adapter selection
                    // and the map route are changed.
                    binding.pathViewPager.post {
                        if (pathGuideData != null) {
                            mapPathAdapter.updateSelect(position)
                            drawPathGuide(position)
                        }
                    }
                }
            })
            // The first listener opens the walk-guide screen for the tapped card. The second hides
            // the pager and replays the current card's route as a trace; when the trace ends,
            // stopDrawPathGuide brings back the static route and the pager.
            mapPathAdapter.setClickItemListener({
                activity.jumpWalkGuideActivity(it.name, it.id, it.gpsFrequency?.toInt() ?: 0)
            }, {
                pathGuideData?.data?.let {
                    val realIndex = binding.pathViewPager.currentItem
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
            // Swaps the selected card with the last drawing slot so it draws above its neighbours.
            // Example with 3 children and the selected child at index 0: slot 2 draws child 0,
            // slot 0 draws child 2, slot 1 stays as it is.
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
        // On first entry the routes come from the network and card 0 is selected in the callback;
        // afterwards the cached pathGuideData is put back into the adapter and card 0 is drawn
        // here directly rather than through the page callback.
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

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        binding.recordRecyclerView.vertical()
            .registerItemLayout(R.layout.item_map_record, IncludeViewData.IncludeViewItemData::class.java) { binding: ItemMapRecordBinding, data, _ ->
                binding.data = data
                // 当前位置距离多远
                if (data.distance != null && !data.isBrief) {
                    binding.distance.visibility = View.VISIBLE
                    // Distance is in metres: under 1000 it shows whole metres, otherwise it is
                    // divided by 1000 and shown with one decimal. Example: 850 shows as "850m",
                    // 1500 as "1.5km". Brief rows never show a distance.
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
                    // Values 0 and 1 show a badge, 1 choosing its image by language; any other
                    // value, including the 2 that updateRecordList checks for, hides it.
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
                binding.seekBar.setOnSeekBarChangeListener(RecordSeekBarListener(this, binding))
                // Tapping the row background acts as tapping its play button.
                binding.bg.setOnClickListener {
                    hideEditText()
                    binding.recordStatus.performClick()
                }
                binding.recordStatus.setOnClickListener {
                    hideEditText()
                    // For the current item the button toggles pause and resume. For any other item
                    // updateRecord starts playback setup and clickBuildItem opens its dialog.
                    if (autoAudioPlayData?.id == data.id) { // 当前播放的是该条数据
                        if (MediaUtil.getInstance().isAudioPlaying()) { // 正在播放
                            MediaUtil.getInstance().pauseAudio()
                            binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                        } else {
                            // 重新播放
                            hideEditText()

                            // Resuming also reopens the point's dialog, and sends guide_play with
                            // triggerType click once playback resumes.
                            clickBuildItem(data.toMapDetailData())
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
                    // canPlay is false while the ChatMapDialog fragment exists; then the icon
                    // shows started and no progress values or listener are attached to this row.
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
                            MediaUtil.getInstance().progressAudio,
                            MediaUtil.getInstance().currentDurationAudio,
                            MediaUtil.getInstance().totalDurationAudio,
                        )
                        // A progress listener is added each time the row binds, passing this
                        // activity as the first argument.
                        MediaUtil.getInstance().addProgressListener(this@BaiduMapActivity) { progress, currentPosition, totalDuration ->
                            updateProgressStatus(binding, progress, currentPosition, totalDuration)
                        }
                    }
                } else {
                    // Other rows hide the progress controls and show the started icon once played,
                    // or the plain start icon if never played.
                    val hasRecord = hasRecordList.contains(data.id)
                    binding.recordStatus.setImageResource(
                        if (hasRecord) com.ai.utils.R.drawable.icon_record_started else com.ai.utils.R.drawable.icon_record_start
                    )
                    binding.timeStart.visibility = View.GONE
                    binding.seekBar.visibility = View.GONE
                    binding.timeEnd.visibility = View.GONE
                }
            }
        (binding.recordRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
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
        // Rounding means 99.5 already counts as finished: the bar resets to 0, the icon returns to
        // started and the start time shows zero. The default currentPosition of -1 leaves the time
        // labels unchanged.
        if (progress.roundToInt() >= 100) {
            binding.seekBar.progress = 0
            binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
            binding.timeStart.text = MediaUtil.getInstance().formatTime(0)
        } else {
            binding.seekBar.progress = progress.roundToInt()
        }
        if (currentPosition != -1) {
            binding.timeStart.text = MediaUtil.getInstance().formatTime(currentPosition)
            binding.timeEnd.text = MediaUtil.getInstance().formatTime(totalDuration)
        }
    }

    /**
     * Only static setup runs here. Data loading, the permission request, the cluster distance and
     * all listeners wait for the map-loaded callback, since the scale calculation needs the map's
     * zoom and projection.
     */
    private fun initMapView() {
        // 百度logo位置
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        OverlayUtil.setOverlayUpgrade(false)

        // 获取百度地图对象
        baiduMap = binding.mapView.map
        // 设置地图类型
        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        baiduMap.uiSettings.isCompassEnabled = false

        // Runs once the map has loaded; without an attraction id in the intent no data is
        // requested, but permissions and listeners are still set up.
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
                // Any finger-down on the map first restores a route that is being traced, then
                // hides the keyboard.
                if (it?.action == MotionEvent.ACTION_DOWN) {
                    stopDrawPathGuide()
                    handleUserMapMove()
                }
            }
            // 点击选点
            baiduMap.setOnMarkerClickListener { mark ->
                onClickMark(mark)
                // Returning true consumes the marker click so the SDK applies no default behaviour
                // of its own.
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
        // The flag makes this a one-shot until something clears isUserMoving.
        if (isUserMoving) return
        isUserMoving = true
        hideEditText()
    }

    /**
     * 根据当前地图的级别计算 1个像素相当于地图上的多少米
     */
    internal fun getScalePerPixel(): Float {
        // Moves a test point north of the map centre by a zoom-dependent latitude offset, measures
        // that span in metres with Location.distanceBetween and in screen pixels with the
        // projection, and divides. Example at zoom 16: 0.0001 degrees of latitude is about 11 m;
        // if it spans 22 px the result is about 0.5 metres per pixel.
        val center = baiduMap.mapStatus.target
        // 获取投影对象
        val projection = baiduMap.projection
        // 地图级别确定偏移量
        val level: Float = baiduMap.mapStatus.zoom
        val offset = if (level > 18) {
            0.00001
        } else if (level > 15) {
            0.0001
        } else if (level > 10) {
            0.001
        } else {
            0.01
        }
        val markLatLng = LatLng(center.latitude + offset, center.longitude)
        val results = FloatArray(1)
        Location.distanceBetween(center.latitude, center.longitude, markLatLng.latitude, markLatLng.longitude, results)
        val origin: Point = projection.toScreenLocation(center)
        val markPoint: Point = projection.toScreenLocation(markLatLng)
        // At least 1 pixel, so the division never divides by zero when the offset lands on the
        // same pixel row.
        val pixelsY = (markPoint.y - origin.y).absoluteValue.coerceAtLeast(1)
        return if (pixelsY > 0) {
            results[0] / pixelsY
        } else {
            0f
        }

    }

    /**
     * Location starts only when permission is granted and location is on; the map then shows the
     * user without compass following.
     */
    private fun initMyLocation() {
        if (PermissionUtil.isLocateSetting(this)) {
            startLocateService()
            // 开启位置图标
            baiduMap.isMyLocationEnabled = true
            updateLocateFollow(false)
        }
    }

    /**
     * 绘制导览路线
     */
    private fun drawPathGuide(index: Int) {
        // Starts the card's audio unless that same URL is already playing, then draws its route
        // segment by segment: the helper's listener passes each finished segment to
        // pathGuideFinish, and loopPathGuide starts the first one.
        pathGuideData?.let {
            it.data?.let { list ->
                if (list.isEmpty() || index >= list.size) return
                // 播放音频
                val mediaUrl = FileUtil.decrypt(list[index].audioUrl ?: "")
                if (!MediaUtil.instance.isAudioPlaying() || MediaUtil.instance.mediaUrl != mediaUrl) {
                    MediaUtil.instance.playAudio(
                        mediaUrl,
                        startListener = { mapPathAdapter.updateAudioStatus() },
                        stopListener = { mapPathAdapter.updateAudioStatus() },
                    )
                }
                // 绘制导览轨迹
                updateLoading(true)
                pathGuideCreateCount = 0
                // Keeps currentZoom while removing markers, circles and any previous route from
                // the map before the new route is drawn.
                clearMap(false)
                val buildings = list[index].routeSites
                pathGuideBuildingList.clear()
                pathGuideBuildingList.addAll(buildings)
                pathGuideHelper.startAddWalkPathCreateListener()
                pathGuideHelper.addWalkPathCreateListener {
                    val routeId = list[index].id ?: ""
                    pathGuideFinish(buildings, routeId)
                }
                val routeId = list[index].id ?: ""
                // Routes with fewer than 2 stops have no segment to draw, so only the loading
                // state is cleared.
                if (buildings.size < 2) {
                    updateLoading(false)
                    return
                }
                loopPathGuide(buildings, routeId)
            }
        }
    }

    /**
     * 循环遍历导览点位绘制路径
     */
    private fun loopPathGuide(
        buildings: List<MapPathData.MapPathItemData.MapPathItemRouteData>,
        routeId: String
    ) {
        // Draws the segment from stop pathGuideCreateCount to the next one. Stored points are used
        // directly and finish at once; otherwise a walking search starts and pathGuideFinish runs
        // from the helper's listener when the result returns. Example with 3 stops: segments 0→1
        // and 1→2 are drawn, after which the count is 2 and the range check ends the loop.
        if (pathGuideCreateCount in 0..<buildings.size - 1) {
            val itemData = buildings[pathGuideCreateCount]
            val nextItemData = buildings[pathGuideCreateCount + 1]
            if (itemData.points.isNullOrEmpty()) {
                // 如果缺失步行路线点位，则重新计算
                pathGuideHelper.loopPathSearch(
                    LatLng(itemData.latitude, itemData.longitude),
                    LatLng(nextItemData.latitude, nextItemData.longitude),
                )
            } else {
                // 直接使用已有的步行路线点位
                val latLngList = itemData.points.map { LatLng(it.latitude, it.longitude) }
                pathGuideHelper.addWalkPathList(latLngList)
                pathGuideFinish(buildings, routeId)
            }
        }
    }

    /**
     * 绘制导览轨迹完成
     */
    private fun pathGuideFinish(
        buildings: List<MapPathData.MapPathItemData.MapPathItemRouteData>,
        routeId: String
    ) {
        // Advances to the next segment and draws it; once the counter equals the last stop index
        // the route id is recorded, the finished route is shown and loading is hidden.
        pathGuideCreateCount++
        // 循环绘制轨迹
        loopPathGuide(buildings, routeId)
        // 最后一组的时候，指定导览线路
        if (pathGuideCreateCount == buildings.size - 1) {
            if (!pathGuideAnimateList.contains(routeId)) {
                pathGuideAnimateList.add(routeId)
            }
            showWalkPath()
            updateLoading(false)
        }
    }

    /**
     * 停止展示导览路线
     */
    private fun stopDrawPathGuide() {
        // Acts only in route mode while a card's trace runs, which is when the pager is hidden. It
        // stops the trace, redraws the whole static route and zooms to fit all stops.
        if (pathGuideClicked) {
            if (pathGuideBuildingList.isNotEmpty()) {
                if (binding.pathViewPager.visibility == View.VISIBLE) return
                pathGuideHelper.stopTrace()
                clearMap()
                binding.pathViewPager.visibility = View.VISIBLE
                pathGuideHelper.drawWalkPathToMap()
                val latLngList = pathGuideBuildingList.map { LatLng(it.latitude, it.longitude) }
                zoomToSpan(latLngList)
            }
        }
    }

    /**
     * 显示指定路线
     */
    private fun showWalkPath() {
        // Same redraw as stopDrawPathGuide, but gated on the helper reporting route creation
        // stopped instead of on pager visibility.
        if (pathGuideClicked) {
            if (pathGuideBuildingList.isNotEmpty() && !pathGuideHelper.isStopWalkPathCreate) {
                pathGuideHelper.stopTrace()
                clearMap()
                binding.pathViewPager.visibility = View.VISIBLE
                pathGuideHelper.drawWalkPathToMap()
                val latLngList = pathGuideBuildingList.map { LatLng(it.latitude, it.longitude) }
                zoomToSpan(latLngList)
            }
        }
    }

    /**
     * 跳转百度路线规划界面
     */
    private fun jumpWalkGuideActivity(title: String?, routeId: String?, time: Int) {
        // Needs location permission and a successful server check of the route switch. Audio and
        // location tracking stop and the started-path state is set before the route screen opens;
        // activityLauncher restarts tracking when that screen returns close.
        PermissionUtil.requestPermissionLocateSetting(this) {
            if (it) {
                // 请求接口，判断景区开关是否关闭
                requestAttractionsRoutesEnabled {
                    MediaUtil.instance.stopAudio()
                    destroyLocation()
                    // 更新“开始导览”跳转百度地图选项
                    viewModel.updateStartBaiduPathActivityStatus(true)
                    sendBuryingPointByPathGuide("ROUTE_START_CLICK", routeId ?: "")
                    BaiduPathActivity.launchActivity(
                        activityLauncher,
                        this,
                        intentAttractionId,
                        currentCityItemData?.agent?.id,
                        title,
                        pathGuideBuildingList,
                        routeId,
                        time
                    )
                }
            }
        }
    }

    /**
     * 位置跟随模式
     */
    internal fun updateLocateFollow(isFollowCompass: Boolean) {
        // COMPASS makes the map follow the device heading, NORMAL does not. The true argument
        // turns the direction arrow on and null supplies no custom marker. Nothing changes without
        // location permission.
        if (PermissionUtil.isLocateSetting(this@BaiduMapActivity)) {
            val locationMode = if (isFollowCompass) {
                MyLocationConfiguration.LocationMode.COMPASS
            } else {
                MyLocationConfiguration.LocationMode.NORMAL
            }
            val config = MyLocationConfiguration(locationMode, true, null)
            baiduMap.setMyLocationConfiguration(config)
        }
    }

    /**
     * 更新记录
     */
    private fun updateRecord(data: IncludeViewData.IncludeViewItemData, triggerType: String) {
        // The list refreshes right away and again after playback setup completes and the played
        // set is rebuilt, so the row updates at tap time and again once the played count changes.
        startRecord(data, triggerType) {
            updateHasRecordList()
            refreshRecordRecyclerView(true)
        }
        refreshRecordRecyclerView(true)
    }

    /**
     * 点击点位
     */
    private fun onClickMark(marker: Marker) {
        // Matches the tapped marker to a cluster, then to a point, by exact coordinate equality,
        // which holds because markers are placed at those same coordinates. A multi-point cluster
        // zooms to fit its points; a single point opens the wc or rescue dialog or the point's
        // detail; an unmatched marker is ignored.
        val markerLatLng = marker.position
        val clusterData = clusterList.find {
            it.mLatLng.latitude == markerLatLng.latitude && it.mLatLng.longitude == markerLatLng.longitude
        }
        if (clusterData != null && clusterData.mBuildingList.size > 1) {
            val latLngList =
                clusterData.mBuildingList.map { LatLng(it.latitude, it.longitude) }
            zoomToSpan(latLngList)
        } else {
            val data =
                buildings.find { it.latitude == markerLatLng.latitude && it.longitude == markerLatLng.longitude }
                    ?: return

            if (data.isWc) {
                val dialog = MapWcDialog()
                val params = Bundle()
                params.putSerializable("data", data)
                dialog.arguments = params
                dialog.show(supportFragmentManager, "MapWcDialog")
            } else if (data.isRescue) {
                val dialog = MapRescueDialog()
                val params = Bundle()
                params.putSerializable("data", data)
                dialog.arguments = params
                dialog.show(supportFragmentManager, "MapRescueDialog")
            } else {
                clickBuildItem(data.toMapDetailData())
            }
        }
    }

    /**
     * 显示地图右侧按钮
     */
    private fun showMapRightIcon() {
        binding.bottomLayout.visibility = View.VISIBLE
        // Measuring with unspecified specs gives the sheet a measuredHeight before its first
        // layout pass, which the drag code reads.
        binding.bottomLayout.measure(0, 0)
        binding.bottomLayoutStatus.visibility = View.VISIBLE
        binding.bottomLayoutStatusBg.visibility = View.VISIBLE
        binding.subscribe.visibility = View.VISIBLE
        binding.report.visibility = View.VISIBLE
        binding.autoAudioPlayLayout.visibility = View.VISIBLE
        updateRightBottomIconStatus(true)
    }

    private fun showMapRightIconByPath() {
        // Route mode hides the offline, shop and subscribe controls and marks the route button on.
        // Leaving it restores them, re-queries the offline state and shows the shop only when an
        // attraction and products exist.
        if (pathGuideClicked) {
            binding.offline.visibility = View.GONE
            binding.offlineNew.visibility = View.GONE
            binding.offlineProgress.visibility = View.GONE
            binding.offlineProgressText.visibility = View.GONE
            binding.shop.visibility = View.GONE
            binding.subscribe.visibility = View.GONE
            binding.mapPath.text = StringHelper.getString(resources,R.string.route_on)
            updateIcon(binding.mapPath, R.drawable.ic_map_path, false)
        } else {
            binding.mapPath.text = StringHelper.getString(resources,R.string.route_off)
            updateIcon(binding.mapPath, R.drawable.ic_map_path_normal)
            binding.subscribe.visibility = View.VISIBLE
            requestOfflineStatus()
            val data =  mapProductData?.data ?: listOf()
            if (currentCityItemData != null && data.isNotEmpty()) {
                binding.shop.visibility = View.VISIBLE
            }

        }
    }

    private fun updateRightBottomIconStatus(isShow : Boolean){

        binding.chatView.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.myLocation.visibility = if (isShow) View.VISIBLE else View.GONE
        // The route button needs both the shown state and routes enabled for the attraction.
        val showPath = isShow && currentCityItemData?.routeEnabled == true
        binding.mapPath.visibility = if (showPath) View.VISIBLE else View.GONE

    }

    private fun updateAutoAudioPlayStatus() {
        // The switch mirrors the stored auto-play flag, so any place that changes storage calls
        // this to keep them in step.
        binding.autoAudioPlay.isChecked = MMKVUtil.getMapAutoAudioPlay()
    }

    private fun updateChatAi(title: String?) {
        // Pushes the current attraction and its agent into the chat view; the last argument is
        // true when the agent's category value is 0. Nothing happens before the attraction details
        // load.
        currentCityItemData?.apply {
            binding.chatView.initData(
                title,id,agent?.id,agent?.name,agent?.chatAvatar,
                agent?.voiceId,
                null,agent?.chatBackgroundImage,agent?.avatar,
                agent?.tags,agent?.bio,
                popup,
                agent?.category?.value == 0
            )
            chatAgentVoiceId = agent?.voiceId
        }

    }

    private fun updateInputTitle(text:String?) {
        binding.title.text = text
        // The chat view reads the title back from the TextView, so a null text reaches it as an
        // empty string.
        binding.chatView.updateTitle(binding.title.text.toString())
    }

    private fun hideEditText() = binding.searchEditText.hideSoftIInput()

    fun getAvatarFloat(): String? {
        return currentCityItemData?.agent?.avatar
    }

    fun getViewTitle(): CharSequence = binding.title.text

    /**
     * Places no markers itself: it filters by showingType only to zoom over those points when
     * isLocate is true. The markers are drawn by calculateCluster.
     */
    private fun addBuildingMarks(isLocate:Boolean =true) {
        if (buildings.isNotEmpty()) {
            var buildingList : List<IncludeViewData.IncludeViewItemData>
            when(showingType){
                MapShowingType.BUILDING -> {
                    buildingList = buildings.filter { it.isBuilding }
                }

                MapShowingType.RESCUE -> {
                    buildingList = buildings.filter { it.isRescue }
                }

                MapShowingType.WC -> {
                    buildingList = buildings.filter { it.isWc }
                }
            }
            if (isLocate) {
                zoomToSpan(buildingList.map { LatLng(it.latitude,it.longitude) })
            }

        }
    }

    private fun addBuild(item: IncludeViewData.IncludeViewItemData){
        // Highlighted when the point has exactly the playing point's coordinates; otherwise
        // listened and unlistened points get different icons.
        val isAutoAudioData = (autoAudioPlayData?.latitude == item.latitude && autoAudioPlayData?.longitude == item.longitude)
        var icon = when {
            isAutoAudioData -> R.drawable.icon_listen_out_door_guide
            item.isListen -> R.drawable.icon_hot_guide
            else -> R.drawable.icon_unlisten_out_door_guide
        }

        // Both ids are null outside route mode or before stops are loaded.
        val startId = if (pathGuideClicked && pathGuideBuildingList.isNotEmpty()) pathGuideBuildingList.first().attractionSiteId else null
        val endId = if (pathGuideClicked && pathGuideBuildingList.isNotEmpty()) pathGuideBuildingList.last().attractionSiteId else null

        // Start and end of the guided route get their own marker icons
        if (item.id == startId) {
            icon = if (ILanguageUtilsFacade.isCnLanguage()) R.drawable.ic_path_start_cn else R.drawable.ic_path_start_en
        } else if (item.id == endId) {
            icon = if (ILanguageUtilsFacade.isCnLanguage()) R.drawable.ic_path_end_cn else R.drawable.ic_path_end_en
        }

        val latLng = LatLng(item.latitude,item.longitude)
        // Route start and end always use the big icon layout and skip the image layouts below.
        if (item.id == startId || item.id == endId) {
            val buildView = LayoutMarkItemIconBigBinding.inflate(LayoutInflater.from(this))
            buildView.nameTv.text = item.name
            buildView.iconIv.setImageResource(icon)
            addMarker(latLng,buildView.root)
            return
        }
        if (!item.splashImage.isNullOrEmpty() && item.watch == true) {
            val buildItemView = LayoutMarkItemImageBigBinding.inflate(LayoutInflater.from(this))
            buildItemView.nameTv.text = item.name
            buildItemView.iconIv.visibility = if (item.isListen) View.VISIBLE else View.GONE
            // Image markers are added from the load callback, so they appear after the image is
            // ready and after any markers added synchronously. The big image marker uses zIndex 0,
            // below the default of 1.
            CoilUtil.coilLoadImageByResult(
                view = buildItemView.image,
                url = item.splashImage,
                width = 78f.dp.roundToInt(),
                height = 58f.dp.roundToInt(),
                roundedCornersSize = 12f
            ) {
                addMarker(latLng,buildItemView.root, 0)
            }
        } else if (!item.splashImage.isNullOrEmpty()) {
            val buildItemView = LayoutMarkItemImageSmallBinding.inflate(LayoutInflater.from(this))
            buildItemView.nameTv.text = item.name
            CoilUtil.coilLoadImageByResult(
                view = buildItemView.image,
                url = item.splashImage,
                width = 18f.dp.roundToInt(),
                height = 18f.dp.roundToInt(),
                roundedCornersSize = 9f
            ) {
                addMarker(latLng,buildItemView.root)
            }
        } else {
            val buildItemView = LayoutMarkItemIconBinding.inflate(LayoutInflater.from(this))
            buildItemView.nameTv.text = item.name
            buildItemView.iconIv.setImageResource(icon)
            addMarker(latLng,buildItemView.root)
        }

    }

    //## 风格地图模块 ###############################################################################################################################

    /**
     * 集群
     */
    private fun addCluster(latLng: LatLng, size: Int) {
        // A cluster marker is a text label showing how many points it holds, placed at the
        // cluster's position.
        val binding = LayoutMarkItemTextBinding.inflate(LayoutInflater.from(this))
        binding.nameTv.text = String.format(StringHelper.getString(resources, R.string.scenic_spots_format), size)
        val view = binding.root
        addMarker(latLng, view)
    }

    private fun addMarker(latLng: LatLng, view: View, zIndex: Int = 1) {
        // fromView snapshots the view into a bitmap, so later changes to the view do not reach the
        // marker. The anchor places the map position 70% down the view and centred horizontally.
        baiduMap.addOverlay(
            MarkerOptions()
                .position(latLng)
                .draggable(false)
                .anchor(0.5f, 0.7f)
                .icon(BitmapDescriptorFactory.fromView(view))
                .zIndex(zIndex)
        ).let {
            markerList.add(it!!)
        }
    }

    private fun removeMarker(marker: Marker) {
        // The overlay is removed from the map and from markerList so later searches by position do
        // not find it.
        marker.remove()
        markerList?.remove(marker)
    }

    /**
     * One point zooms to MAP_SCALE centred on it, several fit their bounding box, and an empty
     * list leaves the map as it is.
     */
    private fun zoomToSpan(pointList: List<LatLng>) {
        if (pointList.isEmpty()) {
            return
        }
        if (pointList.size == 1) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(pointList[0], MAP_SCALE))
            return
        }
        val zoomSpanLatLng = getLatLngBounds(pointList)
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(zoomSpanLatLng))
    }

    private fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        for (index in pointList.indices) {
            builder.include(pointList[index])
        }
        return builder.build()
    }

    //## 建筑模块 ###############################################################################################################################

    /**
     * 初始化已播放和全部建筑
     */
    private fun updateHasRecordList() {
        // The set is seeded from the server only while it is empty, so ids added locally are not
        // lost. The label shows played ids against the number of building points, e.g. 3 of 12,
        // and is left unchanged when there are no building points.
        if (hasRecordList.isEmpty()) {
            currentCityItemData?.let { data ->
                hasRecordList.addAll(data.playedSiteIds?.toSet() ?: emptyList())
            }
        }
        val items = buildings.filter {
            it.isBuilding
        }
        if (items.isNotEmpty()) {
            binding.listenCount.text = String.format(StringHelper.getString(resources, R.string.listen_complete_format), hasRecordList.size, items.size)
        }
    }

    //## 聊天模块 ###############################################################################################################################

    /**
     * 景区及更新聊天次数
     */
    private fun updateMapAiChatFreeCount(chatTimes: Int) {
        // The chat view gets the remaining count. The top shop banner shows only when the count is
        // 0, an attraction is loaded and products exist.
        binding.chatView.updateTextList(chatTimes)

        val products = mapProductData?.data ?: emptyList()
        val show = chatTimes == 0 && currentCityItemData != null && products.isNotEmpty()
        binding.topShop.isVisible = show
        binding.topShopUnlock.isVisible = show
    }

    //## 建筑点击模块 ###############################################################################################################################

    /**
     * 刷新建筑展示
     */
    private fun clickBuildItem(data: MapDetailData?) {
        // Re-sorts points by distance, checks the guide with the server, then opens the chat
        // detail dialog. Its callback returns the dialog's playback progress and chat count; if
        // the dialog played different audio, the point with that guideAudio becomes current and
        // its audio is started here with that progress as the seek position.
        updateRecordList()
        if (data != null) {
            requestPlayGuide(data.siteId) {
                JumpDialog.jumpChatMapDialog(
                    supportFragmentManager, this,
                    data.agent?.id,
                    data.siteId, data.attractionId,
                    data.name, data.siteBg, data.guideAudio, data.prologue
                ) { progress, chatTimes ->
                    updateMapAiChatFreeCount(chatTimes.toInt())

                    if (autoAudioPlayData?.guideAudio != data.guideAudio) {
                        val newAudioData = buildings.find {
                            val guideAudio = it.guideAudio
                            !guideAudio.isNullOrEmpty() && guideAudio == data.guideAudio
                        }
                        newAudioData?.let {  // 使用 let 来处理可空的值
                            autoAudioPlayData = newAudioData // 触发点击，手动播放
                            requestPlayGuide(data.siteId) { // 获取播放地址
                                playAudio(newAudioData, "click", progress) {
                                    refreshRecordRecyclerView(true)
                                }
                            }
                        }
                    } else {
                        refreshRecordRecyclerView(true)
                    }
                }
            }
        }
    }

    //## 底部按钮模块 ###############################################################################################################################

    private fun requestPermissionLocate() {
        // Denied permission turns auto-play off in storage; in both cases the switch then re-reads
        // the stored value.
        PermissionUtil.requestPermissionLocateSetting(this) {
            if (it) {
                initMyLocation()
            } else {
                // 关闭自动播放
                MMKVUtil.saveMapAutoAudioPlay(false)
            }
            updateAutoAudioPlayStatus()
        }
    }

    private fun requestOfflineStatus() {
        // Subscribers get the full status mapping: status 2 hides both offline buttons, status 3
        // goes through clickUpdateDownLoad to compare md5 values, and the rest pick a download
        // icon. Non-subscribers only ever see one of two download icons.
        if (MMKVUtil.userSubscribe) {
            IOfflineInterpretUtilFacade.queryDataById(intentAttractionId) { status, md5 ->
                when (status) {
                    2 -> {// 和谐移除
                        binding.offline.isVisible = false
                        binding.offlineNew.isVisible = false
                    }
                    3 -> { // 正在下载
                        clickUpdateDownLoad(md5)
                    }
                    4 -> {// 可更新到最新
                        binding.offlineNew.isVisible = false
                        binding.offline.isVisible = true
                        updateIcon(binding.offline, R.drawable.ic_offline_download_new)
                    }
                    else -> { // 未下载 已下载
                        binding.offlineNew.isVisible = false
                        binding.offline.isVisible = true
                        updateIcon(binding.offline, R.drawable.ic_offline_download)
                    }
                }
            }
        } else {
            IOfflineInterpretUtilFacade.queryDataById(intentAttractionId) { status, md5 ->
                if (status == 3) { // 正在下载
                    binding.offlineNew.isVisible = false
                    binding.offline.isVisible = true
                    updateIcon(binding.offline, R.drawable.ic_offline_download_new)
                } else { // 未下载
                    binding.offlineNew.isVisible = false
                    binding.offline.isVisible = true
                    updateIcon(binding.offline, R.drawable.ic_offline_download)
                }
            }
        }
    }

    /**
     * The black variant gives a black tint with white text; the other gives the colorFFCF00 tint
     * with black text. The drawable sits above the text.
     */
    private fun updateIcon(tv: TextView, @DrawableRes drawableRes: Int, isBlackBg: Boolean = true) {
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(this, drawableRes), null, null)
        tv.setBackgroundTintList(ContextCompat.getColorStateList(this, if (isBlackBg) AiBaseR.color.black else AiBaseR.color.colorFFCF00))
        tv.setTextColor(ContextCompat.getColor(this, if (isBlackBg) R.color.white else AiBaseR.color.black))
    }

    //## 定位模块 ###############################################################################################################################

    /**
     * 跳转我的位置
     */
    private fun initMyLocate() {
        // Exactly 0,0 is treated as no position yet and only shows a toast. Otherwise the map
        // switches to compass following, zooms to MAP_NEAR_SCALE on the user and sends a GPS_CLICK
        // event.
        if (LocationHelper.myLatitude == 0.0 && LocationHelper.myLongitude == 0.0) {
            toast(StringHelper.getString(resources, R.string.toast_open_setting_location))
            return
        }
        val lng = LatLng(LocationHelper.myLatitude, LocationHelper.myLongitude) // 传入纬度和经度
        updateLocateFollow(true)
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(lng, MAP_NEAR_SCALE))
        IBuryingPointUtilFacade.initPoint2("GPS_CLICK", hashMapOf( Pair("attractionId", currentCityItemData?.id ?: "")))
    }

    @SuppressLint("MissingPermission")
    private fun startLocateService() {
        if (PermissionUtil.isLocateSetting(this)) {
            // The client is built only once; destroyLocation nulls it, so the next call builds a
            // fresh one with a new listener.
            if (locationClient == null) {
                // Captured by the listener below, so the first accepted update reports START and
                // every later one RUNNING.
                var isInit = true
                LocationClient.setAgreePrivacy(true)
                locationClient = LocationClient(applicationContext)
                val option = LocationClientOption().apply {
                    //设置定位模式
                    locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                    // 15秒发起一次定位请求
                    scanSpan = TIME_LOCATE
                    // 设置可获得详细地址
                    setIsNeedAddress(true)
                    // 设置不需要附带位置相关描述
                    setIsNeedLocationDescribe(false)
                    // 设置启用陀螺仪方向
                    setNeedDeviceDirect(true)
                }
                locationListener = object : BDAbstractLocationListener() {
                    override fun onReceiveLocation(location: BDLocation?) {
                        location ?: return
                        // Only GPS and network results are used; every other result type,
                        // including failures, is ignored.
                        if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {
                            log("mapActivity service latitude:${location?.latitude} longitude:${location?.longitude}")
                            userLocation =
                                MyLocationData.Builder().direction(location.direction)
                                    .latitude(location.latitude).longitude(location.longitude)
                                    .build()
                            baiduMap.setMyLocationData(userLocation)
                            LocationHelper.updateMyBaiduLocate(location)
                            // A locate tap made before permission was granted is completed on the
                            // first accepted update, and the tag is cleared so it happens once.
                            if (binding.myLocation.tag == "click") {
                                initMyLocate()
                                binding.myLocation.tag = ""
                            }

                            // pathGuide没有点击 才能生效
                            if (!viewModel.isStartBaiduPathActivity) {
                                // 更新本人轨迹到圆形标签
                                updateRecordList()

                                // 实时绘制路线 方便判断用户行车还是步行
                                drawCirclePath()
                            }

                            // Every accepted update is reported as a track event, whether or not
                            // the path screen is open.
                            requestAttractionsTrack(if (isInit) "START" else "RUNNING")
                            isInit = false
                        }
                    }
                }
                locationClient?.apply {
                    setLocOption(option)

                    registerLocationListener(locationListener)
                    // 打开后台定位
                    enableLocInForeground(
                        100,
                        LocationHelper.getLocateNotification(this@BaiduMapActivity)
                    )
                    start()
                }
            }
        }
    }

    private fun sendBuryingPointByPathGuide(event: String, routeId: String) {
        // Both route events carry the attraction id and route id, with empty strings standing in
        // for nulls.
        IBuryingPointUtilFacade.initPoint2(
            event, hashMapOf(
                "attractionId" to (intentAttractionId ?: ""), "routeid" to routeId
            )
        )
    }

    // 开启多建筑自动语音播报
    private fun startAutoRecordAudio(minThreeValues: List<IncludeViewData.IncludeViewItemData?>) {
        // Auto-plays at most one point per location update. It prunes played records older than
        // TIME_RECORD, keeps building candidates that have an id, were not played in the last hour
        // and lie within their guideRange, and plays the nearest.
        if (minThreeValues.isEmpty()) {
            return
        }

        // 删除1个小时之前的数据 防止浪费空间
        val newAudioSet = ArraySet<String>()
        // Records are "id_timestamp" strings; entries that do not split into exactly 2 parts are
        // dropped. Example: at time 3,601,500 an entry stamped 1,000 is 3,600,500 ms old and is
        // removed.
        MMKVUtil.mapRecordAudio.forEach attraction@{ ids ->
            val audioIds = ids.split("_").takeIf { it.size == 2 } ?: return@attraction
            if (System.currentTimeMillis() - audioIds[1].toLong() < TIME_RECORD) newAudioSet.add(ids)
        }
        MMKVUtil.saveMapRecordAudio(newAudioSet)

        // 遍历所有项，找到在范围内**且**一小时内未播放过的最小距离项
        val filterRecordHour = newAudioSet.map { it.split("_")[0] }
        // Keyed by distance, so two candidates at exactly the same distance keep only the one seen
        // last.
        val minValuesData = hashMapOf<Float, IncludeViewData.IncludeViewItemData>()

        minThreeValues.forEach {
            if (it?.isBuilding == true) {
                if (!it.id.isNullOrEmpty() && !filterRecordHour.contains(it.id) && LocationHelper.calculateDistance(
                        it.latitude, it.longitude
                    ) <= it.guideRange
                ) {
                    minValuesData[LocationHelper.calculateDistance(
                        it.latitude, it.longitude
                    )] = it
                }
            }
        }
        // The chosen id is stamped with the current time unless a record for it is already stored,
        // and the set is saved again so the point is skipped for the next hour.
        minValuesData.minByOrNull { it.key }?.let { minData ->
            minData.value.let {
                updateRecord(it, "gps")
                val temp = MMKVUtil.mapRecordAudio
                val tempFilterList = temp.map { value -> value.split("_")[0] }
                if (!tempFilterList.contains(it.id)) {
                    newAudioSet.add("${it.id ?: ""}_${System.currentTimeMillis()}")
                }
            }
        }
        MMKVUtil.saveMapRecordAudio(newAudioSet)
        refreshRecordRecyclerView(true)
    }

    /**
     * 播放语音指南 triggerType: click 点击marker点事件, gps 定位触发
     * @param attraction IncludeViewItemData
     * @param triggerType String
     * @param callback 开始播放后回调
     */
    private fun startRecord(
        attraction: IncludeViewData.IncludeViewItemData,
        triggerType: String,
        callback: (() -> Unit)? = null
    ) {
        // 获取指南后继续执行
        requestPlayGuide(attraction.id) {
            // 停止上一次播放 之后在继续执行
            stopRecordView()

            // Everything here runs only after the server accepts the guide request and the
            // previous playback has stopped. Click triggers leave playback to the clickBuildItem
            // flow; gps and auto_play start it here.
            attraction.guideAudio?.let {

                // 播放语音 详略版和自动播放逻辑都不同
                log("mapActivity playAudio url:${it}")
                if (triggerType != "click") {
                    playAudio(attraction, triggerType, callback = callback)
                }
                autoAudioPlayData = attraction
                hasRecordList.add(attraction.id ?: "")
                // Clearing circlePointList makes drawCirclePath see a changed set and redraw, so
                // the circle around the newly playing point takes the highlight colours.
                if (triggerType == "gps") {
                    circlePointList.clear()
                    drawCirclePath()
                }
                // Brief points keep the current view. Others reset currentZoom, forget the
                // clusters and zoom in on the point at MAP_NEAR_SCALE.
                if (attraction.isBrief) return@let
                currentZoom = 0f
                clusterList.clear()
                baiduMap.animateMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(
                        LatLng(attraction.latitude, attraction.longitude), MAP_NEAR_SCALE
                    )
                )
            }
        }
    }

    // 播放语音，有本地缓存文件直接播放，没有则使用解密后的网络地址
    private fun playAudio(data: IncludeViewData.IncludeViewItemData, type: String, seekType: Int = 0, callback: (() -> Unit)? = null) {
        // Prefers the offline file for the point and falls back to the decrypted remote URL. Start
        // invokes the callback and sends guide_play with the duration in whole seconds (125000 ms
        // gives "125"); finish sends guide_finish with endType "0"; an interruption sends endType
        // "1" only when the player does not report finished. seekType is the start progress.
        val guideAudio = data.guideAudio ?: return
        // 播放语音
        getLocalAudioFile(data.id ?: "") { localPath ->
            val url = localPath.takeIf { it.isNullOrEmpty() == false } ?: FileUtil.decrypt(
                guideAudio
            )
            MediaUtil.instance.playAudio(
                url,
                { duration ->
                    callback?.invoke()
                    val timer = if (duration != -1) (duration / 1000).toString() else null
                    IBuryingPointUtilFacade.initPoint2(
                        "guide_play", hashMapOf(
                            "attractionId" to (data.attraction?.id ?: ""),
                            "siteId" to (data.id ?: ""),
                            "duration" to timer.toString(),
                            "triggerType" to type
                        )
                    )
                    if (AppHelper.isGoogleChannel) {
                        IFacebookFacade.initBuryingPoint(
                            this, "StartTrial"
                        )
                    }
                    EventbusUtil.startFloatServiceInfo(guideAudio, data.name)
                }, {
                    // 播放结束
                    IBuryingPointUtilFacade.initPoint2(
                        "guide_finish", hashMapOf(
                            "attractionId" to (data.attraction?.id ?: ""),
                            "siteId" to (data.id ?: ""),
                            "endType" to "0",
                            "triggerType" to type
                        )
                    )
                    EventbusUtil.stopFloatServiceInfo(guideAudio, data.name)
                }, {
                    // 播放中断
                    if (!MediaUtil.instance.isFinish) {
                        IBuryingPointUtilFacade.initPoint2(
                            "guide_finish", hashMapOf(
                                "attractionId" to (data.attraction?.id ?: ""),
                                "siteId" to (data.id ?: ""),
                                "endType" to "1",
                                "triggerType" to type
                            )
                        )
                    }
                    EventbusUtil.stopFloatServiceInfo(guideAudio, data.name)
                },
                progress = seekType
            )
        }
    }

    // 停止播放
    private fun stopRecordView(isDestory: Boolean = false) {
        // Stops audio and, unless destroying, re-renders the playing point's marker.
        // autoAudioPlayData is cleared before the replacement so addBuild picks the normal icon;
        // the marker is then replaced by a point or count marker from its cluster, and the method
        // returns after the first replacement.
        MediaUtil.instance.stopAudio()
        if (isDestory) return
        autoAudioPlayData?.let { auto ->
            markerList.forEach outMarker@{ marker ->
                if (marker !is Marker) return@outMarker
                val position = marker.position
                if (auto.latitude == position.latitude && auto.longitude == position.longitude) {
                    autoAudioPlayData = null
                    clusterList.forEach inMarker@{ cluster ->
                        if (cluster.mBuildingList.isEmpty()) return@inMarker
                        val item = cluster.mBuildingList.find { it.latitude == position.latitude && it.longitude == position.longitude } ?: return@inMarker
                        removeMarker(marker)
                        if (cluster.mBuildingList.size == 1) addBuild(cluster.mBuildingList[0])
                        else addCluster(cluster.mLatLng, cluster.mBuildingList.size)
                        return
                    }
                }
            }
        }
    }

    // 打开路线图
    private fun clickMapPath() {
        // Toggles route mode; both directions clear the map first. Turning it off empties the
        // cards, hides the pager, stops any trace, forgets the stops and zooms back over the
        // points.
        pathGuideClicked = !pathGuideClicked
        clearMap()
        showMapRightIconByPath()
        if (pathGuideClicked) {
            initPathCardViewpager()
        } else {
            // ViewPager2适配器
            mapPathAdapter.clearData()
            binding.pathViewPager.visibility = View.GONE
            pathGuideHelper.stopTrace()
            pathGuideBuildingList.clear()
            addBuildingMarks()
        }
    }

    // 点击定位按钮
    private fun clickMyLocation() {
        // 有权限并且定位打开才能执行，没有直接申请权限，不立即执行
        if (!PermissionUtil.isLocateSetting(this)) {
            // Without permission the tag records the tap, and the first accepted location update
            // completes it.
            binding.myLocation.tag = "click"
            requestPermissionLocate()
        } else {
            initMyLocate()
        }
    }

    // 退出确认弹窗
    private fun clickExit() {
        // Asks for confirmation and finishes the screen only when the user confirms.
        BaseSimpleDialog().apply {
            arguments = Bundle().apply {
                putString("title_text", StringHelper.getString(this@BaiduMapActivity.resources, R.string.is_exit_outdoor_map))
            }
            setConfirmListener { finishAfterTransition() }
        }.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun clickWc() {
        // A second press returns to the building view. The first press shows wc points: with
        // location it skips the overview zoom and centres on the nearest wc at zoom 21; without
        // location it zooms to fit all wc points.
        if (buildings.isNotEmpty()) {
            if (showingType == MapShowingType.WC) {
                clearMap()
                showingType = MapShowingType.BUILDING
                addBuildingMarks()
            } else {
                showingType = MapShowingType.WC
                clearMap()
                //找到距离最近（经纬度）的卫生间
                val wcList = buildings.filter { it.isWc }
                val isLocate = PermissionUtil.isLocateSetting(this)
                addBuildingMarks(!isLocate)
                if (isLocate) {
                    //找到最近的卫生间
                    val wc = wcList.associateBy {
                        LocationHelper.calculateDistance(
                            it.latitude,
                            it.longitude
                        )
                    }
                        .minByOrNull { it.key }
                        ?.value
                    if (wc != null) {
                        //设置中心点
                        val center = LatLng(wc.latitude, wc.longitude)
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, 21f))
                    }
                }
            }
        }
    }

    private fun clickRescue() {
        // Same toggle as clickWc for rescue points, always zooming to fit them.
        if (buildings.isNotEmpty()) {
            if (showingType == MapShowingType.RESCUE) {
                clearMap()
                showingType = MapShowingType.BUILDING
                addBuildingMarks()
            } else {
                showingType = MapShowingType.RESCUE
                clearMap()
                addBuildingMarks()
            }
        }
    }

    /**
     * 存在listenStatus为2的建筑物且自动语音播报开启时，按距离排序建筑物并刷新列表
     */
    private fun updateRecordList() {
        // Also writes each point's distance, which list rows then display.
        val autoPlay = buildings.find { it.listenStatus == 2 } != null
        if (autoPlay && MMKVUtil.getMapAutoAudioPlay() && PermissionUtil.isLocateSetting(this)) {
            buildings.forEach {
                it.distance = LocationHelper.calculateDistance(it.latitude, it.longitude)
            }
            // Sorts the shared building list in place, so every later reader of buildings
            // sees the distance order.
            buildings.sortBy { it.distance }
            refreshRecordRecyclerView()
        }
    }

    /**
     * 绘制某个区域的圆
     */
    private fun drawCirclePath(speek: Boolean = true) {
        //判断clusterList是否为空
        if (clusterList.isEmpty()) {
            // Without clusters there are no markers to attach circles to, so all circles are
            // removed.
            clearCirclePath()
            return
        }
        //自动播报功能是否开启
        val autoPlay = MMKVUtil.getMapAutoAudioPlay()
        val isBuildingType = showingType == MapShowingType.BUILDING
        // Circles appear only with auto-play on and the building view shown; otherwise they are
        // all cleared.
        if (autoPlay && isBuildingType) {
            //自动播放距离最近的三个点语音
            val distanceMap =
                buildings.filter { it.isBuilding }
                    .associateBy {
                        LocationHelper.calculateDistance(it.latitude, it.longitude)
                    }
            //取出距离最小的三个键
            val top3Keys =
                distanceMap
                    .keys
                    .sorted()
                    .take(3)  // 拿前三个 key
            //然后根据key取value
            val top3Values = top3Keys.mapNotNull { key ->
                distanceMap[key]
            }
            // Keeps the clusters that hold any of the three nearest buildings; if two of them
            // share a cluster, only two circles are drawn. distanceMap is keyed by distance, so
            // buildings at equal distance collapse to one before the three are taken.
            val filter =
                arrayListOf<BaiduCluster>()
            for (cluster in clusterList) {
                if (cluster.mBuildingList.any { it in top3Values }) {
                    filter.add(cluster)
                }
            }
            // calculateCluster passes false, so re-clustering redraws circles without starting
            // audio.
            if (speek) {
                // region 遍历可请求音频的建筑物
                startAutoRecordAudio(minThreeValues = top3Values)
            }
            // Redraws only when the cluster set differs from the one already drawn.
            if (circlePointList != filter) {
                clearCirclePath()
                circlePointList.addAll(filter)
                //绘制圆形
                for (circle in filter) {
                    //如果circle中mBuildingList含的数据和autoAudioPlayData一致，circle特殊显示
                    val compareData = autoAudioPlayData
                    // A cluster that holds the playing point gets the colorFFA100 pair and zIndex
                    // 100, drawn above the other circles at 5.
                    val isGaf = compareData != null && circle.mBuildingList.isNotEmpty() &&
                            circle.mBuildingList.any { it.latitude == compareData.latitude && it.longitude == compareData.longitude }
                    val color = if (isGaf) {
                        ContextCompat.getColor(this, com.ai.utils.R.color.colorFFA100_30)
                    } else {
                        ContextCompat.getColor(this, com.ai.utils.R.color.color5E88E1_30)
                    }
                    val strokeColor = if (isGaf) {
                        ContextCompat.getColor(this, com.ai.utils.R.color.colorFFA100)
                    } else {
                        ContextCompat.getColor(this, com.ai.utils.R.color.color5E88E1)
                    }
                    // The radius is the largest rounded guideRange in the cluster. Example: ranges
                    // 30.4 and 55.6 round to 30 and 56, giving a 56 m circle.
                    val circleOption =
                        CircleOptions()//参数分别为圆中心点坐标，半径，边框颜色。边框宽度，填充颜色,zIndex
                            .zIndex(if (isGaf) 100 else 5)
                            .center(
                                LatLng(
                                    circle.mLatLng.latitude,
                                    circle.mLatLng.longitude
                                )
                            )
                            .radius(circle.mBuildingList.maxOf { it.guideRange.roundToInt() })
                            .fillColor(color)
                            .stroke(
                                Stroke(1, strokeColor)
                            )
                    val overlay = baiduMap.addOverlay(circleOption) as Circle
                    circleList.add(
                        overlay
                    )
                }
                // Replaces the playing point's marker so its icon reflects the current highlight;
                // the method returns after the first replacement.
                val compareData = autoAudioPlayData
                if (compareData != null) {
                    for (overlay in markerList) {
                        if (overlay is Marker) {
                            val position = overlay.position
                            if (compareData.latitude == position.latitude && compareData.longitude == position.longitude) {
                                //marker位置与autoAudioPlayData一致时，移除后重新添加所在的点
                                for (cluster in filter) {
                                    if (cluster.mBuildingList.isNotEmpty() && cluster.mBuildingList.any { buildingItem -> buildingItem.latitude == position.latitude && buildingItem.longitude == position.longitude }) {
                                        //特殊处理
                                        removeMarker(overlay)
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
                }
            }
        } else {
            clearCirclePath()
        }
    }

    private fun clearCirclePath() {
        // Hides and removes each circle overlay, then forgets both the overlays and the set of
        // circled clusters.
        if (circleList.isNotEmpty()) {
            for (circle in circleList) {
                circle.setVisible(false)
                circle.remove()
            }
            circleList.clear()
        }
        circlePointList.clear()
    }

    /**
     * 执行合并算法
     */
    internal fun calculateCluster() {
        // Nothing happens until points exist and the helper is not building a route, so markers
        // are not redrawn mid-route.
        if (buildings.isEmpty() || !pathGuideHelper.isStopWalkPathCreate) {
            return
        }
        // Route mode keeps only the route's stops; otherwise the current showingType filter
        // applies.
        val list = if (pathGuideClicked) {
            val attractionSiteIds = pathGuideBuildingList.mapNotNull {
                it.attractionSiteId
            }.toSet()
            buildings.filter { attractionSiteIds.contains(it.id) }
        } else {
            when (showingType) {
                MapShowingType.BUILDING -> {
                    buildings.filter { it.isBuilding }
                }

                MapShowingType.RESCUE -> {
                    buildings.filter { it.isRescue }
                }

                MapShowingType.WC -> {
                    buildings.filter { it.isWc }
                }
            }
        }
        val newList =
            arrayListOf<BaiduCluster>()
        for (item in list) {
            val mLatLng = LatLng(item.latitude, item.longitude)
            // Only non-route points without a splash image can merge; image markers always get
            // their own cluster. Merging is greedy in list order: each point joins the first
            // cluster within clusterDistance, measured from that cluster's position, which is its
            // first point.
            val cluster = if (!pathGuideClicked && item.splashImage.isNullOrEmpty()) {
                getCluster(mLatLng, newList)
            } else null
            if (cluster != null) {
                cluster.mBuildingList.add(
                    item
                )
            } else {
                val newCluster = BaiduCluster(
                    mLatLng
                ).apply {
                    mBuildingList.add(item)
                }
                newList.add(newCluster)
            }
        }
        // When the grouping differs, the map is cleared outside route mode (keeping the zoom) and
        // every cluster is drawn: one point as its own marker, several as a count label.
        if (newList != clusterList) {
            if (!pathGuideClicked) {
                clearMap(false)
            }
            clusterList.addAll(newList)
            for (item in clusterList) {
                if (item.mBuildingList.isNotEmpty()) {
                    if (item.mBuildingList.size == 1) {
                        addBuild(item.mBuildingList[0])
                    } else {
                        addCluster(item.mLatLng, item.mBuildingList.size)
                    }
                }
            }
        }
        //绘制圆
        drawCirclePath(false)
    }

    //获取可以合并的点
    private fun getCluster(
        latlng: LatLng, clusterList: List<BaiduCluster>,
    ): BaiduCluster? {
        // Example with clusterDistance 60 m: A starts a cluster, B 40 m from A joins it, and C 90
        // m from A starts its own even if it is 50 m from B. At zoom 19 or above nothing merges.
        for (item in clusterList) {
            val cLatLng = item.mLatLng
            item.let {
                val distance = DistanceUtil.getDistance(latlng, cLatLng)
                if (distance < clusterDistance) {
                    //当缩放级别小于19时聚合
                    if (baiduMap.mapStatus.zoom < 19) {
                        return item
                    }
                }
            }
        }
        return null
    }

    private fun searchResult(searchString: String?) {
        //首先第一个为大门，接下来为标记的label数据
        if (!searchString.isNullOrEmpty()) {
            val dataList =
                buildings.filter { it.isBuilding }.toMutableList()
            // The type 6 point is placed first and searched along with the building points; the
            // match is case-insensitive.
            buildings.find { it.type == 6 }?.let { dataList.add(0, it) }
            //然后通过list来查询
            val searchResultList = dataList.filter {
                it.name.orEmpty().contains(searchString, true)
            }
            binding.recordRecyclerView.refreshData(searchResultList)
        } else {
            //如果查询字符串为空则代表返回
            refreshRecordRecyclerView()
        }
    }

    /**
     * Calls back with a local path when the offline query's index is non-zero and differs from md5
     * read as a number; otherwise with "", which makes playAudio use the remote URL.
     */
    private fun getLocalAudioFile(fileName: String, callback: (String) -> Unit) {
        IOfflineInterpretUtilFacade.queryDataById(intentAttractionId)
            { index, md5 ->
                if (index != 0 && index != md5.toIntOrNull()) {
                    callback(VoicePlayUtil.getLocalAudioFilePath(fileName, index))
                } else {
                    callback("")
                }
            }
    }

    private fun clickNavigation() {
        currentCityItemData?.let { itemData ->
            itemData.location?.let {
                // Needs exactly two location values and passes them to the dialog second value
                // first.
                if (it.isNotEmpty() && it.size == 2) {
                    JumpDialog.jumpSelectNavigationDialog(
                        supportFragmentManager, itemData.name, it[1], it[0]
                    )
                }
            }
        }
    }

    private fun clickShop() {
        currentCityItemData?.let { itemData ->
            if ((mapProductData?.data?.size ?: 0) > 1) {
                JumpDialog.jumpProductDialog(supportFragmentManager, itemData.id)
            } else {
                JumpActivity.jumpOrderGiftOneMoreActivity(mapProductData!!.data?.get(0)?.id, itemData.id)
            }
        }
    }

    private fun clickSubscribe() {
        // Opens auto-renew with the "mapattraction" source and sends PAY_RIGHT_CLICK with the
        // attraction id.
        hideEditText()
        JumpActivity.jumpAutoRenewActivity("mapattraction")
        IBuryingPointUtilFacade.initPoint2(
            "PAY_RIGHT_CLICK", hashMapOf("attractionId" to (currentCityItemData?.id ?: ""))
        )
    }

    /**
     * Removes every overlay from the map and forgets clusters, circled clusters and markers.
     * isClearZoom false keeps currentZoom, as route drawing and re-clustering do.
     */
    private fun clearMap(isClearZoom:Boolean=true) {
        circlePointList.clear()
        clusterList.clear()
        if (isClearZoom) currentZoom = 0f
        baiduMap.clear()
        markerList.clear()
    }

    private fun clickVideo() {
        // Opens the video page with the attraction's video; nothing happens before the attraction
        // details load.
        currentCityItemData?.let { itemData ->
            JumpActivity.jumpVideoActivity(itemData.video)
        }
    }

    private fun clickReport() {
        // Only full building points (not brief) can be reported; with none the report screen does
        // not open.
        val buildings = this.buildings.filter { it.isBuilding && !it.isBrief }
            .map { MapReportData(it.name, it.id) }
        if (buildings.isNotEmpty()) {
            MapReportActivity.launchActivity(
                this,
                binding.title.text.toString(),
                intentAttractionId ?: "",
                buildings
            )
        }
    }

    private fun clickAutoAudioPlay() {
        // Without location the switch's new state is not saved and permission is requested
        // instead; requestPermissionLocate then resets the switch to the stored value.
        val isAutoPlay = binding.autoAudioPlay.isChecked
        if (PermissionUtil.isLocateSetting(this)) {
            MMKVUtil.saveMapAutoAudioPlay(isAutoPlay)
            toast(StringHelper.getString(resources, if (isAutoPlay) R.string.toast_auto_audio_play_on else R.string.toast_auto_audio_play_off))
        } else {
            requestPermissionLocate()
        }
    }

    private fun clickOffline() {
        // Status 2 only shows a toast and status 3 checks for updates. Any other status starts a
        // download: subscribers first fetch the key file and then confirm in OfflineTipsDialog,
        // while others are offered the subscribe screen.
        IOfflineInterpretUtilFacade.queryDataById(intentAttractionId) { status, md5 ->
            when (status) {
                2 -> {
                    toast(StringHelper.getString(resources, com.ai.utils.R.string.toast_downloading))
                }

                3 -> {
                    clickUpdateDownLoad(md5)
                }

                else -> {//下载
                    if (MMKVUtil.userSubscribe) {
                        requestDownLoadOfflineKey()
                        OfflineTipsDialog().apply {
                            arguments = Bundle().apply {
                                putString("id", intentAttractionId)
                                putInt("status", status)
                            }
                            setConfirmListener {
                                requestDownLoadOffline(it)
                            }
                        }.show(supportFragmentManager, "OfflineTipsDialog")
                    } else {
                        OfflineOpenSubscribeDialog().apply {
                            setConfirmListener {
                                clickSubscribe()
                            }
                        }.show(supportFragmentManager, "OfflineOpenSubscribeDialog")
                    }
                }
            }
        }
    }

    private fun clickReportError() {
        // The dialog shows the configured image; tapping the image opens the report screen.
        errorData?.let { errorData ->
            MapReportErrorDialog().apply {
                arguments = Bundle().apply {
                    putString("image", errorData.displayImage)
                }
                setOnClickImageListener {
                    clickReport()
                }
            }.show(supportFragmentManager, "MapReportErrorDialog")
        }
    }

    private fun clickUpdateDownLoad(md5: String) {
        // A matching md5 marks the package as current. Otherwise it lists files already in the
        // local "attractionId_md5" folder and collects site ids for server files not among them.
        // Example: key "a1_s9.mp3" loses ".mp3", splits on "_", and yields "s9". The ids are
        // joined with commas for the update dialog and request.
        initRequestOfflineUpdate { it ->
            if (it.zipMd5 == md5) {
                binding.offline.visibility = View.VISIBLE
                binding.offlineNew.visibility = View.GONE
                updateIcon(
                    binding.offline,
                    R.drawable.ic_offline_download_success
                )
            } else {
                binding.offline.visibility = View.VISIBLE
                binding.offlineNew.visibility = View.VISIBLE
                updateIcon(
                    binding.offline,
                    R.drawable.ic_offline_download_new
                )
                File(
                    FileUtil.getOfflineCacheDir() + File.separator + intentAttractionId + "_" + md5
                ).takeIf { it.exists() && it.isDirectory }?.let { dir ->
                    val localSiteIds = dir.listFiles()?.map { it.name } ?: listOf()
                    val exists = mutableListOf<String>()
                    exists.addAll(localSiteIds)
                    val siteIdList = it.md5Map
                        ?.filterKeys { it !in exists } // 过滤掉 exists 中的键
                        ?.keys?.mapNotNull { it.removeSuffix(".mp3").split("_").getOrNull(1) } // 提取 "_" 后面的内容
                        ?.toList()
                    if (siteIdList?.isNotEmpty() == true) {
                        requestDownLoadOfflineKey()
                        val siteIds = TextUtils.join(",", siteIdList)
                        OfflineUpdateTipsDialog().apply {
                            arguments=Bundle().apply {
                                putString("id", intentAttractionId)
                                putString("site_id", siteIds)
                            }
                            setConfirmListener { _ ->
                                requestDownLoadOfflineUpdate(siteIds, it.zipMd5 ?: "")
                            }
                        }.show(supportFragmentManager,"OfflineUpdateTipsDialog")
                    }
                }
            }
        }
    }

    private fun clickBottomLayoutStatus() {
        // Cycles the sheet: min goes to 224dp, max goes to 110dp, and mid or no tag goes to full
        // height. The tag then holds the state reached, and only the full height hides the
        // right-hand buttons.
        if (binding.bottomLayoutStatus.tag == "min") {
            binding.bottomLayoutStatus.tag = "mid"
            updateRightBottomIconStatus(true)
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_shang)
            animateConstraintLayoutHeight(binding.bottomLayout, getDp(224f).roundToInt())
        } else if (binding.bottomLayoutStatus.tag == "max") {
            binding.bottomLayoutStatus.tag = "min"
            updateRightBottomIconStatus(true)
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_shang)
            animateConstraintLayoutHeight(binding.bottomLayout, getDp(110f).roundToInt())
        } else {
            binding.bottomLayoutStatus.tag = "max"
            updateRightBottomIconStatus(false)
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_xia)
            animateConstraintLayoutHeight(binding.bottomLayout, bottomStatusHeightMax)
        }
        binding.recordRecyclerView.requestLayout()
    }

    // Looks up the cached audio file whose second "_" segment matches the key.
    private fun findLocalAudioFile(
        function: (String?) -> Unit, key: String?, status: Int, md5: String
    ) {
        // Needs at least three "_" parts, e.g. "x_key_y.mp3" matches key "key". It calls back null
        // when nothing matches or the status is not 3; when the folder does not exist no callback
        // runs.
        if (status == 3) {
            val dir = File(FileUtil.getOfflineCacheDir() + File.separator + intentAttractionId + "_" + md5)
            if (dir.exists() && dir.isDirectory) {
                dir.listFiles()?.forEach {
                    if (it.isFile) {
                        val name = it.name
                        val split = name.split("_")
                        if (split.size > 2 && split[1] == key) {
                            function.invoke(it.absolutePath)
                            return
                        }
                    }
                }
                function.invoke(null)
            }
        } else {
            function.invoke(null)
        }
    }

    private fun animateConstraintLayoutHeight(
        layout: ConstraintLayout,
        newHeight: Int,
        duration: Long = 300L
    ) {
        // Animates from the current params.height, reassigning the same params object each frame
        // so the layout is requested again.
        val params = layout.layoutParams

        val animator = ValueAnimator.ofInt(params.height, newHeight).apply {
            addUpdateListener { animation ->
                params.height = animation.animatedValue as Int
                layout.layoutParams = params
            }
        }

        animator.duration = duration
        animator.start()
    }

    private fun autoPlayRecord() {
        // Without a site id in the intent the type 6 point is played, otherwise the point with
        // that id; nothing plays if no point matches.
        if (intentSiteId.isNullOrEmpty()) {
            val baseItemData = buildings.find { it.type == 6 }
            baseItemData?.let { updateRecord(it, "auto_play") }
        } else {
            val baseItemData = buildings.find { it.id == intentSiteId }
            baseItemData?.let { updateRecord(it, "auto_play") }
        }
    }

    private fun refreshRecordRecyclerView(scrollToRecord: Boolean = false) {
        // Rebuilds the list as the type 6 point followed by the building points, filtered by the
        // trimmed search text.
        val recordBuildings = buildings.filter { it.isBuilding }.toMutableList()
        buildings.find { it.type == 6 }?.let { recordBuildings.add(0, it) }

        val buildingShowList = if (!binding.searchEditText.text.toString().trim().isNullOrEmpty()) {
            recordBuildings.filter {
                it.name.orEmpty()
                    .contains(binding.searchEditText.text.toString().trim(), ignoreCase = true)
            }
        } else {
            recordBuildings
        }
        binding.recordRecyclerView.refreshData(buildingShowList)
        // With scrollToRecord the list scrolls to the playing point's index, taken from
        // recordBuildings before the search filter.
        if (scrollToRecord && autoAudioPlayData != null) {
            recordBuildings.forEachIndexed { index, itemData ->
                if (autoAudioPlayData?.id == itemData.id) {
                    // 找到位置并滚动
                    binding.recordRecyclerView.scrollToPosition(index)
                    return
                }
            }
        }
    }

    private fun updateLoading(
        isShow: Boolean = true,
        content: String = StringHelper.getString(
            resources,
            com.ai.utils.R.string.loading_generating
        )
    ) {
        // Posted through lifecycleScope so the loading change runs on the activity's main scope
        // and stops with it.
        lifecycleScope.launch {
            updateLoadingAsync(isShow, this@BaiduMapActivity, content)
        }
    }

    private fun requestAttractionsDetails(id: String) {
        // Indoor attractions switch to another screen and close this one. Outdoor ones become
        // currentCityItemData, then load the points, title, chat and right-hand buttons.
        lifecycleScope.launch {
            val baseResult = viewModel.requestAttractionsDetails(id)
            baseResult ?: return@launch
            val data: MapPointData.MapPointItemData = baseResult.data ?: return@launch
            if (data.indoor) { // 室内
                JumpActivity.jumpLandscapeActivity(data.id)
                finishAfterTransition()
            } else { // 室外
                currentCityItemData = data
                data.id?.let { requestIncludeView(it) }
                updateInputTitle(data.name)
                updateChatAi(data.name)
                showMapRightIcon()
            }
        }
    }

    private fun requestDownLoadOfflineKey() {
        lifecycleScope.launch {
            // Downloads the offline key file under its fixed name without an md5-based file name.
            downLoadFileViewModel.downLoadFile(
                url = viewModel.requestFileDownloadKey(),
                fileName = AppConfig.KEY_FILE_NAME,
                isFileNameNeedMd5 = false,
            ) {}
        }
    }

    private fun requestDownLoadOffline(data: MapFileInfoData.MapFileInfoItemData?) {
        // Hands the package download to the offline facade; missing fields from data are sent as
        // empty strings.
        IOfflineInterpretUtilFacade.startDownload(
            this@BaiduMapActivity,
            intentAttractionId ?: "",
            viewModel.requestFileDownload(intentAttractionId),
            data?.attractionName ?: "",
            data?.zipName ?: "",
            data?.image ?: "",
            data?.zipMd5 ?: ""
        )
    }

    private fun requestDownLoadOfflineUpdate(siteIds: String, md5: String) {
        // Requests only the listed site ids, stored as "attractionId.zip" and checked against the
        // new md5.
        IOfflineInterpretUtilFacade.startDownloadUpdate(
            this@BaiduMapActivity,
            intentAttractionId ?: "",
            viewModel.requestFileDownloadUpdate(intentAttractionId, siteIds),
            (intentAttractionId ?: "") + ".zip",
            md5
        )
    }

    private fun requestPlayGuide(id: String?, then: () -> Unit) {
        lifecycleScope.launch {
            // Continues only when the server returns data, after updating the chat credit count.
            // Any failure turns auto-play off in storage and on the switch, which stops later gps
            // playback until the user switches it back on.
            val baseResult = viewModel.requestPlayGuide(id)
            baseResult?.data?.let { responseData ->
                updateMapAiChatFreeCount(responseData.remainingCredits)
                then()
            } ?: run {
                MMKVUtil.saveMapAutoAudioPlay(false)
                updateAutoAudioPlayStatus()
            }
        }
    }

    private fun requestReportConfig() {
        lifecycleScope.launch {
            val baseResult = viewModel.requestAppConfig()
            baseResult?.data?.let { data ->
                errorData = data
                binding.reportError.visibility =
                    if (data.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.reportError.text = errorData?.buttonText
            }
        }
    }

    private fun requestMapPath(onSuccess: () -> Unit) {
        lifecycleScope.launch {
            // A null result leaves pathGuideData null and the pager hidden.
            viewModel.requestAttractionsRoutesById(intentAttractionId)?.also {
                pathGuideData = it
                mapPathAdapter.addAllData(it.data)
                onSuccess()
            }
        }
    }

    private fun requestIncludeView(id: String, isInt: Boolean = true) {
        lifecycleScope.launch {
            // Replaces the point list and sorts lists of more than one point by descending sort.
            // isInt false, used after a payment, refreshes only the list.
            viewModel.requestIncludeView(id)?.data?.also {
                showingType = MapShowingType.BUILDING
                buildings.clear()
                buildings.addAll(it)
                buildings.takeIf { list -> list.size > 1 }
                    ?.sortByDescending { item -> item.sort }
                refreshRecordRecyclerView()
                if (isInt) {
                    updateHasRecordList()
                    clusterList.clear()
                    circlePointList.clear()
                    requestAiFreeCount()
                    // Attractions with routes start directly in route mode; others zoom to their
                    // points unless a site id was given, then auto-play.
                    if (currentCityItemData?.routeEnabled == true) {
                        clickMapPath()
                    } else {
                        addBuildingMarks(intentSiteId.isNullOrEmpty())
                        autoPlayRecord()
                    }
                    requestProduct()
                }
            }
        }
    }

    private fun requestProduct() {
        // Nothing is requested before the attraction is known. The shop button stays hidden in
        // route mode even when products exist.
        val item = currentCityItemData ?: return
        lifecycleScope.launch {
            mapProductData = viewModel.requestProduct(item.id)
            val productList = mapProductData?.data ?: emptyList()
            if (currentCityItemData != null && productList.isNotEmpty()) {
                binding.topShop.text = productList[0].sellingPoints
                binding.shop.visibility = if (pathGuideClicked) View.GONE else View.VISIBLE
            }
        }
    }

    private fun requestAiFreeCount() {
        // Requests the remaining chat count for the current agent; nothing is requested before the
        // attraction details load.
        val item = currentCityItemData ?: return
        lifecycleScope.launch {
            viewModel.requestAiFreeCount(item.agent?.id)?.data?.also {
                updateMapAiChatFreeCount(it.credits)
            }
        }
    }

    private fun requestUserSubscribe(onSuccess: () -> Unit) {
        lifecycleScope.launch {
            viewModel.requestUserSubscriptionDetails()?.data?.also {
                // The status string "1" is stored as subscribed, and the subscribe icon follows it
                // before onSuccess runs.
                val subscribe = it.status == "1"
                MMKVUtil.saveUserSubscribe(subscribe)
                updateIcon(
                    binding.subscribe,
                    if (subscribe) R.drawable.map_subscribe_on else R.drawable.map_subscribe_off
                )
                onSuccess()
            }
        }
    }

    private fun requestAttractionsRoutesEnabled(onSuccess: () -> Unit) {
        lifecycleScope.launch {
            // onSuccess runs only on a successful response; otherwise the tap does nothing.
            if (viewModel.requestAttractionsRoutesEnabled(intentAttractionId ?: "").isSuccess()) {
                onSuccess()
            }
        }
    }

    private fun requestAttractionsTrack(eventType: String) {
        lifecycleScope.launch {
            // Called with START, RUNNING and END over the visit; an absent attraction id is sent
            // as "".
            viewModel.requestAttractionsTrack(intentAttractionId ?: "", eventType)
        }
    }

    private fun initRequestOfflineUpdate(l: (MapFileListData.MapFileListItemData) -> Unit) {
        lifecycleScope.launch {
            // The callback runs only when the server returns data.
            val data = viewModel.requestFileListUpdate(intentAttractionId)
            data?.data?.let(l)
        }
    }

    private fun updateProgress(id: String, progress: Int, status: Int) {
        // Ignored for other attractions and in route mode. Status 2 shows the bar and percentage,
        // 3 and 4 show the offline button with the done or new icon, and any other status only
        // hides the progress.
        if (id == intentAttractionId) {
            if (!pathGuideClicked) {
                // 设置下载进度
                when (status) {
                    2 -> {
                        binding.offline.gone()
                        binding.offlineNew.gone()
                        binding.offlineProgress.visible()
                        binding.offlineProgressText.visible()
                        binding.offlineProgress.progress = progress
                        binding.offlineProgressText.text = progress.toString()
                    }
                    3 -> {
                        binding.offlineProgress.gone()
                        binding.offlineProgressText.gone()
                        binding.offline.visible()
                        binding.offlineNew.gone()
                        updateIcon(binding.offline, R.drawable.ic_offline_download_success)

                    }
                    4 -> {
                        binding.offlineProgress.gone()
                        binding.offlineProgressText.gone()
                        binding.offlineNew.gone()
                        binding.offline.visible()
                        updateIcon(binding.offline, R.drawable.ic_offline_download_new)
                    }
                    else -> {
                        binding.offlineProgress.gone()
                        binding.offlineProgressText.gone()
                    }
                }
            }
        }
    }

    override fun onResume() {
        // The map view resumes before super. Each resume refreshes credits, subscription and then
        // offline state, and report config, and registers the sensor listener that onPause
        // removes.
        binding.mapView.onResume()
        super.onResume()
        requestAiFreeCount()
        requestUserSubscribe { requestOfflineStatus() }
        requestReportConfig()
        initSensor()
    }

    override fun onPause() {
        // Map view pause and sensor removal mirror onResume.
        binding.mapView.onPause()
        super.onPause()
        unRegisterSensor()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view saves its own state into the same bundle.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Back goes through onBackPressed so the END track and map teardown run.
            R.id.icon_back -> onBackPressed()
            R.id.map_path -> clickMapPath()
            R.id.my_location -> clickMyLocation()
            R.id.navigation -> {
                hideEditText()
                clickNavigation()

            }
            R.id.shop, R.id.top_shop -> {
                hideEditText()
                clickShop()
            }
            R.id.subscribe -> clickSubscribe()
            R.id.auto_audio_play -> clickAutoAudioPlay()
            R.id.bottom_layout_status -> {
                hideEditText()
                clickBottomLayoutStatus()
            }
            R.id.report -> clickReport()
            R.id.offline -> clickOffline()
            R.id.report_error -> clickReportError()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        // Receives every posted event; only HashMaps with a known "type" are handled. A failed
        // cast, such as a "success" that is not a Boolean, is swallowed by the catch.
        if (event == null) return
        try {
            when (event) {
                is HashMap<*, *> -> {
                    when (event["type"] as? String) {
                        "update_offline_download" -> {
                            val id = event["id"]
                            val progress = event["progress"]
                            val status = event["status"]
                            if (id is String && progress is Int && status is Int) {
                                updateProgress(id, progress, status)
                            }
                        }
                        "update_pay_status" -> {
                            if (event["success"] as Boolean) {
                                requestIncludeView(intentAttractionId ?: "", false)
                            }
                        }
                        "update_map_ai_chat_free_count" -> {
                            updateMapAiChatFreeCount(event["count"] as Int)
                        }
                    }
                }
            }
        } catch (_: Throwable) {
            // 解析异常处理
        }
    }

    override fun onBackPressed() {
        // Without an attraction id no END track is sent.
        if (intentAttractionId.isNullOrEmpty()) {
            super.onBackPressed()
            // destroyMap() may run twice, here and again from onDestroy, so its steps must tolerate
            // repeat calls.
            destroyMap()
        } else {
            requestAttractionsTrack("END")
            finishAfterTransition()
            destroyMap()
        }
    }

    override fun onDestroy() {
        // EventBus is unregistered first so no message reaches the views being torn down; the map
        // view is destroyed before super.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding.mapView.onDestroy()
        super.onDestroy()
        destroyMap()
    }

    /**
     * Stops the player without re-rendering markers, stops location tracking and releases the
     * route search.
     */
    private fun destroyMap() {
        stopRecordView(true)
        destroyLocation()
        pathGuideHelper.destroyRoutePlanSearch()
    }

    private fun destroyLocation() {
        // Stops updates and the foreground notification, unregisters the listener, and drops the
        // client so startLocateService can build a new one.
        locationClient?.let {
            it.stop()
            it.disableLocInForeground(true)
            locationListener?.apply { it.unRegisterLocationListener(this) }
        }
        locationClient = null
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Turns the rotation vector into an azimuth, normalises it to 0-360 degrees and pushes it
        // as the arrow direction. Example: -90 becomes 270. Changes of 1 degree or less are
        // skipped; a wrap from 359.5 to 0.2 differs by 359.3 and is pushed.
        val s = userLocation
        if (event?.sensor?.type == Sensor.TYPE_ROTATION_VECTOR && ::baiduMap.isInitialized && s != null) {
            val r = FloatArray(9)
            val va = FloatArray(3)
            SensorManager.getRotationMatrixFromVector(r, event.values)
            SensorManager.getOrientation(r, va)
            val yx = (Math.toDegrees(va[0].toDouble()).toFloat() + 360f) % 360f
            val diff = abs(yx - userLastSensorX)
            if (diff > 1) {
                userLocation?.let {
                    val location = MyLocationData.Builder()
                            .direction(yx)
                            .latitude(it.latitude)
                            .longitude(it.longitude)
                            .build()
                    baiduMap.setMyLocationData(location)
                }
                userLastSensorX = yx
            }
        }
    }

    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
    }

    private fun View.gone() {
        visibility = View.GONE
    }

    private fun View.visible() {
        visibility = View.VISIBLE
    }
}
