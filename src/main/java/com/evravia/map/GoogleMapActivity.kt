package com.evravia.map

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
import com.evravia.map.viewmodel.MapProductData
import com.evravia.map.viewmodel.MapViewModel
import com.evravia.middleware.ILanguageUtilsFacade
import kotlin.math.roundToInt
import net.center.blurview.ShapeBlurView
import org.greenrobot.eventbus.EventBus

class GoogleMapActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityGoogleMapBinding
    private val mapDataList: MutableList<MapPointData.MapPointItemData> by lazy {
        mutableListOf()
    }

    // 记录当前全部在地图上的标注
    private val hasRecordList: MutableSet<String> by lazy { ArraySet() }

    // 保存当前城市信息
    private var currentCityData: MapData.MapItemData? = null

    private var currentCityItemData: MapPointData.MapPointItemData? = null

    // 初始化一次地图的定位和相机状态
    var initialMap = true
        /**
         * Other components may read this, but only the activity itself may change it.
         */
        private set

    // 当前城市列表
    private val cityDataList: MutableList<MapData.MapItemData> by lazy {
        mutableListOf()
    }

    // 定位
    private var locationCallback: LocationCallback? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    private var mapProductData: MapProductData? = null

    // 当前的地图
    private var googleMap: GoogleMap? = null

    // 记录线路
    private val lineList: MutableList<IncludeViewLineData.IncludeViewLineItemData.Site> by lazy {
        mutableListOf()
    }

    // 记录楼宇列表
    private val buildings: MutableList<IncludeViewData.IncludeViewItemData> by lazy {
        mutableListOf()
    }

    // 标识是否用户正在移动地图
    private var isUserMoving: Boolean = false

    // 用来控制聚合的距离
    private val CLUSTER_MILE =
        if (ILanguageUtilsFacade.languageTag.contains("zh")) {
            40F.dp.roundToInt()
        } else {
            60F.dp.roundToInt()
        }

    // 记录聚合列表
    private var clusterDistance = 0.0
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

    private var payGuide = true

    private var triggerType = ""

    private var chatAgentVoiceId: String? = null

    // 圆形列表
    private val circleList: MutableList<Circle> by lazy {
        mutableListOf()
    }

    //点位圆形状
    private val circlePointList: MutableList<GoogleCluster> by lazy {
        mutableListOf()
    }

    // 点位标注
    private val markerList: MutableList<Marker> by lazy {
        mutableListOf()
    }

    var audioProgress = 0

    var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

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
        // The saved state is passed so the map view can restore itself before data requests start
        // adding markers.
        initMapView(savedInstanceState)
        initData()
        // This runs after initMapView and initData, so the location request starts with the map
        // and listeners already set up. The false argument is passed as given.
        clickMyLocation(false)
    }

    private fun initEventBus() {
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        // 初始化自动播放音频
        updateAutoAudioPlayStatus()
        // 获取当前的城市信息,如果没有，则展示默认城市信息
        intent?.let {
            val intentId = it.getStringExtra(INTENT_CITY_ATTRACTION_ID)
            // A non-numeric attraction id makes toInt() throw NumberFormatException and crash
            // onCreate. An empty id falls back to the city-code path.
            if (!intentId.isNullOrEmpty()) {
                intentAttractionId = intentId
                this.requestAttractionsDetails(intentId.toInt())
            } else {
                // A missing city-code extra falls back to DEFAULT_CITY_CODE, so a city request is
                // always made when there is no attraction id.
                val cityCode = it.getIntExtra(INTENT_CITY_CODE, DEFAULT_CITY_CODE)
                initRequest(cityCode)
            }
        }
    }

    /**
     * 初始化背景
     */
    private fun initBg() {
        // The colours are hex strings without '#', passed in the form BackgroundUtil takes them.
        binding.bottomLayout.background = BackgroundUtil.createTopCornerBackground(
            "000000", r = 23F
        )
        binding.identifyCulturalRelics.background = BackgroundUtil.createBackground(
            "26293B", "5E88E1", strokeWidth = 1f, r = 12F
        )
    }

    /**
     * 初始化模糊
     */
    private fun initBlur() {
        binding.topBg.let {
            if (it is ViewStub) {
                // ViewStub.inflate() throws once the stub has been inflated or lacks a layout.
                // runCatching swallows that, so a second call does nothing.
                runCatching {
                    it.inflate()
                }.map {
                    ViewUtil.apply {
                        // Only a ShapeBlurView root is kept; any other inflated view maps to null.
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
        binding.apply {
            // Every clickable view routes to this activity's onClick, which branches on the view.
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
        const val DEFAULT_CITY_CODE = 41058

        // 地图缩放级别
        const val MAP_SCALE = 14F
        /**
         * This zoom level is closer than MAP_SCALE (14) and farther than MAP_NEAR_SCALE (20).
         */
        const val MAP_MY_SCALE = 18F
        const val MAP_NEAR_SCALE = 20F

        // 时间记录
        const val TIME_RECORD = 1000L * 3600 //一小时记录一次

        /**
         * 1000 × 10 = 10,000 ms.
         */
        const val TIME_LOCATE = 1000L * 10

        const val INTENT_CITY_CODE = "intent_city_code"
        const val INTENT_CITY_ATTRACTION_ID = "intent_city_attraction_id"
        const val INTENT_OPEN_AI_CAMERA = "openAiCamera"
    }

}
