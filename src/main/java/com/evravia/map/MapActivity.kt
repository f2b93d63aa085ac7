package com.evravia.map

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.collection.ArraySet
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.dp
import com.ai.utils.image.BackgroundUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.PolylineOptions
import com.evravia.map.cluster.Cluster
import com.evravia.map.databinding.ActivityMapBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.IncludeViewLineData
import com.evravia.map.model.MapData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.MapShowingType
import com.evravia.map.viewmodel.MapProductData
import com.evravia.map.viewmodel.MapViewModel
import com.evravia.middleware.ILanguageUtilsFacade
import net.center.blurview.ShapeBlurView
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

class MapActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val MAP_SCALE = 14f
        const val DEFAULT_CITY_CODE = 41058

        const val MAP_NEAR_SCALE = 20f

        const val INTENT_CITY_CODE = "intent_city_code"
        const val INTENT_IS_FOREIGN = "is_foreign"

        const val INTENT_OPEN_AI_CAMERA = "openAiCamera"

        const val INTENT_CITY_ATTRACTION_ID = "intent_city_attraction_id" //景点id

        //记录时间1小时
        const val TIME_RECORD = 3600000L

        //定位间隔时间
        const val TIME_LOCATE = 10000L
    }

    private var locationClient: AMapLocationClient? = null

    private var aMap: AMap? = null

    //筛选之后的数据
    private val mapDataList: MutableList<MapPointData.MapPointItemData> by lazy { ArrayList() }
    /**
     * Holds the latest zoom level and starts at 0 until the map reports one.
     */
    private var currentZoom = 0f

    //是否是首次地图定位
    var initialMap = true

    private lateinit var binding: ActivityMapBinding

    private var mapProductData: MapProductData? = null

    //有无路径信息
    private var drawRoadPath = false

    /**
     * ArraySet keeps the recorded building keys unique.
     */
    private val hasRecordList: MutableSet<String> by lazy { ArraySet() } //需要记录的建筑记录

    private val cityDataList by lazy { ArrayList<MapData.MapItemData>() }
    private var currentCityData: MapData.MapItemData? = null

    /**
     * The cluster radius is 40dp when the language tag contains "zh" and 60dp otherwise, rounded
     * to whole pixels. It is fixed once, when the activity is constructed.
     */
    private val CLUSTER_MILE =
        if (ILanguageUtilsFacade.languageTag.contains("zh")) {
            40f.dp.roundToInt()
        } else {
            60f.dp.roundToInt()
        }

    private val lineList by lazy { ArrayList<IncludeViewLineData.IncludeViewLineItemData.Site>() }

    private var polylineOptions: PolylineOptions? = null
    private val buildings: MutableList<IncludeViewData.IncludeViewItemData> by lazy { ArrayList() }

    private var currentCityItemData: MapPointData.MapPointItemData? = null

    private val clusterList by lazy { ArrayList<Cluster>() }

    private var clusterDistance = 0.0

    private val viewModel by viewModels<MapViewModel>()

    private var showingType: MapShowingType = MapShowingType.BUILDING

    private var isUserMoving = false

    //已付费
    private var payGuide = true

    private var chatAgentVoiceId: String? = null

    //当前播放音频的进度
    internal var audioProgress: Int = 0

    private var triggerType = ""

    internal var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    private var intentAttractionId: String? = null

    private val circleList by lazy { ArrayList<Circle>() }

    private val circlePointList by lazy { ArrayList<Cluster>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, presumably so the base class can read it during its
        // own setup.
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        initEventBus()
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initBg()
        initClickListener()
        initRecyclerView()
        initMapView(savedInstanceState)
        initPointWindowClick()
        initData()
        // Passing false requests the current location at startup; the meaning of the flag is
        // defined in clickMyLocation.
        clickMyLocation(false)
    }

    private fun initEventBus() {
        // Registration is guarded because EventBus throws if the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    private fun initData() {
        updateAutoAudioPlayStatus()
        val extras = intent
        // If the intent is null, neither request starts and googleMapRequire keeps its layout
        // visibility.
        if (extras != null) {
            binding.googleMapRequire.visibility =
                if (extras.getBooleanExtra(INTENT_IS_FOREIGN, false)) View.VISIBLE
                else View.GONE
            //有景点id
            val attractionId = extras.getStringExtra(INTENT_CITY_ATTRACTION_ID)
            // A non-empty attraction id takes priority over the city code, so when both extras are
            // present the city code is ignored.
            if (!attractionId.isNullOrEmpty()) {
                intentAttractionId = attractionId
                // The id must parse as an Int; a non-numeric string throws NumberFormatException
                // here.
                requestAttractionsDetails(attractionId.toInt())
            } else {
                // When no city code was passed, DEFAULT_CITY_CODE is used, so a city request is
                // always made on this branch.
                val cityCode = extras.getIntExtra(INTENT_CITY_CODE, DEFAULT_CITY_CODE)
                initRequest(cityCode)
            }
        }
    }

    private fun initBg() {
        binding.bottomLayout.background =
            BackgroundUtil.createTopCornerBackground("000000", radius = 23f)
        binding.identifyCulturalRelics.background =
            BackgroundUtil.createBackground("26293B", "5E88E1", 1f, 12f)
    }


    private fun initBlur() {
        // Inflate the blurred top background only when the stub is present
        val stub = (binding.topBg as Any) as? ViewStub
        if (stub != null) {
            // A failed inflate is swallowed, and the inflated view is neither kept nor used here.
            runCatching {
                stub.inflate() as? ShapeBlurView
            }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.myLocation.setOnClickListener(this)
        binding.title.setOnClickListener(this)
        binding.moreIcon.setOnClickListener(this)
        binding.folder.setOnClickListener(this)
        binding.wc.setOnClickListener(this)
        binding.rescue.setOnClickListener(this)
        binding.suggestion.setOnClickListener(this)
        binding.navigation.setOnClickListener(this)
        binding.identifyCulturalRelics.setOnClickListener(this)
        binding.topShop.setOnClickListener(this)
        binding.shop.setOnClickListener(this)
        binding.camera.setOnClickListener(this)
        binding.subscribe.setOnClickListener(this)
        binding.playIv.setOnClickListener(this)
        binding.autoAudioPlay.setOnClickListener(this)
        binding.bottomLayoutStatus.setOnClickListener(this)
    }

}
