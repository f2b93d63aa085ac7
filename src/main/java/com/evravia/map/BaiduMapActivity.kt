package com.evravia.map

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

class BaiduMapActivity : BaseActivity(),View.OnClickListener,SensorEventListener{

    private lateinit var binding: ActivityBaiduMapBinding

    private var pathGuideClicked = false
    private var pathGuideCreateCount = 0
    private val clusterList: MutableList<BaiduCluster> by lazy { ArrayList() }
    private val circlePointList: MutableList<BaiduCluster> by lazy { ArrayList() }
    private val markerList: MutableList<Overlay> by lazy { ArrayList() }
    private lateinit var baiduMap: BaiduMap
    private var locationClient: LocationClient? = null
    private var mSensorManager: SensorManager? = null
    private var userLastSensorX = 0F
    private var userLocation:MyLocationData? = null
    private var locationListener:BDAbstractLocationListener? = null

    //当前显示的城市数据
    private var currentCityItemData: MapPointItemData? = null
    //产品数据
    private var mapProductData:MapProductData? = null
    private var pathGuideData:MapPathData? = null
    private var errorData:ReportErrorItemData? = null
    /**
     * Cluster spacing is 40dp when the language tag contains "zh" and 60dp otherwise, rounded to
     * whole pixels. The language is read once, when the activity is constructed.
     */
    val CLUSTER_MILE = when(ILanguageUtilsFacade.languageTag.contains("zh")){
        true -> getDp(40F).roundToInt()
        false -> getDp(60F).roundToInt()
    }
    // 当前地图缩放级别
    var currentZoom = 0.0f

    //将地图缩放级别和距离做一个映射
    var clusterDistance = 0.0

    private val buildings: MutableList<IncludeViewItemData> by lazy { ArrayList() }
    private var bottomLayoutHeight = 0


    private var intentAttractionId: String? = null
    private var intentSiteId:String? = null


    /**
     * Lazy because the screen size needs the activity context. The value is the screen height
     * minus 150dp; on a 2000px screen at density 3 that is 2000 - 450 = 1550px.
     */
    private val bottomStatusHeightMax by lazy { getScreenHeight(this) - getDp(150F).roundToInt() }

    private var bottomTouchY = 0F
    private val touchSlop by lazy { ViewConfiguration.get(this).scaledTouchSlop }
    private var velocityTracker: VelocityTracker? = null
    private val minFlingVelocity by lazy { 800 }

    private val circleList: MutableList<Circle> by lazy{ ArrayList() }
    private val hasRecordList:MutableSet<String> by lazy { ArraySet() }
    private var showingType = MapShowingType.BUILDING

    private var chatAgentVoiceId:String? = null

    private var autoAudioPlayData:IncludeViewItemData? = null
    private val mapPathAdapter: MapPathCardAdapter by lazy { MapPathCardAdapter(this) }
    //线路导航所需要的路径点
    private val pathGuideAnimateList: MutableList<String> by lazy { ArrayList() }


    private val pathGuideCreate:RoutePlanSearch by lazy {
        RoutePlanSearch.newInstance()
    }
    private val pathGuideHelper:WalkingRouteHelper by lazy {
        // Reads the lateinit baiduMap on first access, so touching pathGuideHelper before baiduMap
        // is assigned throws.
        WalkingRouteHelper(baiduMap,pathGuideCreate)
    }
    private val pathGuideBuildingList:MutableList<MapPathItemRouteData> by lazy { ArrayList() }

    private val viewModel: MapViewModel by viewModels()
    val viewModelLoading: BaseLoadingViewModel by viewModels()
    /**
     * Created through Koin, while the two view models above use the AndroidX viewModels delegate.
     */
    private val downLoadFileViewModel by viewModel<DownLoadFileViewModel>()
    //是否正在滑动
    var isUserMoving = false

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The result counts only when it carries "close" set to
     * true; a result without data, or without that flag, is ignored.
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
        const val MAP_NEAR_SCALE = 21F
        const val BOTTOM_HEIGHT_STATUS_MIN = "min"
        const val BOTTOM_HEIGHT_STATUS_MID = "mid"
        const val BOTTOM_HEIGHT_STATUS_MAX = "max"
        /**
         * 3600000 is one hour and 15000 is fifteen seconds when counted in milliseconds.
         */
        const val TIME_RECORD = 3600000L
        const val TIME_LOCATE = 15000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        initEventBus()
        // The binding must exist before any of the following init calls, since they all go through
        // it.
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
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // this activity is already registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    private fun initData(){
        // Posted so the selection is applied after the title has been laid out; a selected
        // TextView is what lets a marquee scroll.
        binding.title.post{
            binding.title.isSelected = true
        }
        // Either extra may be absent, which leaves that id null.
        intent?.let {
            intentAttractionId = it.getStringExtra(INTENT_ATTRACTION_ID)
            intentSiteId = it.getStringExtra(INTENT_SITE_ID)
        }
    }

    private fun initSensor(){
        // Stays null when the service cannot be cast, and then no listener is registered.
        mSensorManager = getSystemService(SENSOR_SERVICE) as? SensorManager
        mSensorManager?.let {
            it.registerListener(this,
                it.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_NORMAL)

        }
    }

    private fun unRegisterSensor(){
        // Does nothing if the sensor manager was never obtained.
        mSensorManager?.unregisterListener(this)
    }


    private fun initBg(){
        binding.bottomLayout.background = BackgroundUtil.createTopCornerBackground(
            colorStr = "000000",
            topCornerRadius = 23F
        )
    }
}
