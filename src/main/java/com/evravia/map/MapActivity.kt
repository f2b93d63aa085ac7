/*
 * The activity shows a map of cities and attractions and turns a selected attraction into a
 * clustered map of its buildings, restrooms and rescue points, with an audio-guide list below it.
 * initData either loads one attraction directly or loads the city list, then the city's attraction
 * markers (initRequest, requestCityPoint, createCityView). Picking an attraction sets initialMap
 * to false and starts requests for products, include-view items and routes. After that,
 * calculateCluster redraws markers whenever a camera move ends at a new zoom. Each location fix
 * re-sorts buildings by distance, draws range circles around the three nearest and may auto-play
 * the nearest unheard guide. The shared state is buildings, clusterList, circlePointList,
 * autoAudioPlayData and hasRecordList, and every method reads initialMap to tell city mode from
 * attraction mode.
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
import com.evravia.map.model.MapProductData
import com.evravia.map.viewmodel.MapViewModel
import com.evravia.middleware.ILanguageUtilsFacade
import net.center.blurview.ShapeBlurView
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.audio.MediaUtil
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.formatToInteger
import com.ai.utils.ext.formatToOneDecimal
import com.ai.utils.file.PermissionUtil
import com.ai.utils.global.AppHelper
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.MyLocationStyle
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ItemMapRecordBinding
import com.evravia.map.dialog.MapTipsDialog
import com.evravia.map.model.IncludeViewData.IncludeViewItemData
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.vertical
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.evravia.map.dialog.MapLandscapeDialog
import com.evravia.map.dialog.MapRescueDialog
import com.evravia.map.dialog.MapWcDialog
import com.evravia.map.util.baidu2Gaode
import com.evravia.middleware.JumpActivity
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ai.utils.ext.getDp
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.evravia.chat.dialog.ChatLandscapeDialog
import com.evravia.map.databinding.LayoutMarkIconBinding
import com.evravia.map.databinding.LayoutMarkItemIconBinding
import com.evravia.map.databinding.LayoutMarkItemTextBinding
import com.evravia.map.model.MapPointData.MapPointItemData
import com.evravia.middleware.model.MapDetailData
import kotlinx.coroutines.launch
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.view.EventbusUtil
import com.amap.api.location.AMapLocationClientOption
import com.evravia.map.dialog.MapSelectLocationDialog
import com.evravia.map.util.LocationHelper
import androidx.core.os.bundleOf
import com.ai.utils.base.BaseSimpleDialog
import com.amap.api.maps.model.CircleOptions
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.utils.anim.AnimUtil
import com.amap.api.maps.AMapUtils
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.refreshData
import android.content.Intent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers the activity under this path, so other modules open it by path with the extras
 * that initData reads.
 */
@Route(path = "/map/mapActivity")
class MapActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Zoom used for the first camera move, for centring on a city and after picking a city in
         * the title dialog. Single buildings and the user's own position use MAP_NEAR_SCALE
         * instead.
         */
        const val MAP_SCALE = 14f
        /**
         * Fallback when the intent carries no city code. initRequest looks it up among the
         * returned city ids, and when no city matches it returns before any marker is drawn.
         */
        const val DEFAULT_CITY_CODE = 41058

        const val MAP_NEAR_SCALE = 20f

        const val INTENT_CITY_CODE = "intent_city_code"
        const val INTENT_IS_FOREIGN = "is_foreign"

        /**
         * onNewIntent reads the same key as the literal "openAiCamera", so the two must stay
         * equal.
         */
        const val INTENT_OPEN_AI_CAMERA = "openAiCamera"

        const val INTENT_CITY_ATTRACTION_ID = "intent_city_attraction_id" //景点id

        //记录时间1小时
        const val TIME_RECORD = 3600000L

        //定位间隔时间
        const val TIME_LOCATE = 10000L
    }

    /**
     * Created once by startLocateService and released and nulled by destroyMap. onClickMark draws
     * range circles only while it is non-null.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * Assigned in initMapView. onCreate calls that before initPointWindowClick and initData, both
     * of which touch the map.
     */
    private lateinit var aMap: AMap

    //筛选之后的数据
    private val mapDataList: MutableList<MapPointData.MapPointItemData> by lazy { ArrayList() }
    /**
     * Zoom of the last camera move that finished. clearMap and startRecord reset it to 0, so the
     * next finished move always counts as a zoom change and runs calculateCluster.
     */
    private var currentZoom = 0f

    //是否是首次地图定位
    var initialMap = true

    private lateinit var binding: ActivityMapBinding

    /**
     * Result of requestProduct. Its data list decides whether the pay prompt shows in
     * updateMapAiChatFreeCount and which path clickShop takes. clickBackToCityView sets it back to
     * null.
     */
    private var mapProductData: MapProductData? = null

    //有无路径信息
    private var drawRoadPath = false

    /**
     * Ids of sites already played. updateHasRecordList seeds it from the attraction's
     * playedSiteIds only while it is empty, and startRecord adds each newly played id. Its size is
     * the first number in the listen-count text.
     */
    private val hasRecordList: MutableSet<String> by lazy { ArraySet() } //需要记录的建筑记录

    /**
     * City list filled by initRequest. clickTitle hands a copy of it to the city picker.
     */
    private val cityDataList by lazy { ArrayList<MapData.MapItemData>() }
    private var currentCityData: MapData.MapItemData? = null

    /**
     * Cluster radius in pixels: 40dp when the language tag contains "zh", otherwise 60dp.
     * Multiplying it by aMap.scalePerPixel gives metres. For example, 40dp at density 3 is 120 px,
     * and at 2 m per pixel that makes clusterDistance 240 m.
     */
    private val CLUSTER_MILE =
        if (ILanguageUtilsFacade.getLanguageTag().contains("zh")) {
            40f.dp.roundToInt()
        } else {
            60f.dp.roundToInt()
        }

    private val lineList by lazy { ArrayList<IncludeViewLineData.IncludeViewLineItemData.Site>() }

    private var polylineOptions: PolylineOptions? = null
    /**
     * Items of the selected attraction: buildings, restrooms, rescue points and a type-6 item.
     * Most methods filter them by isBuilding, isWc or isRescue, and updateRecordList sorts the
     * list in place by distance.
     */
    private val buildings: MutableList<IncludeViewData.IncludeViewItemData> by lazy { ArrayList() }

    /**
     * The selected attraction. It is null in city mode, and requestProduct, requestAiFreeCount,
     * updateMapAiChatFreeCount and several click handlers check it before acting.
     */
    private var currentCityItemData: MapPointData.MapPointItemData? = null

    /**
     * The clusters now drawn as markers. onClickMark, stopRecordView and drawCirclePath map marker
     * positions back to their buildings through it.
     */
    private val clusterList by lazy { ArrayList<Cluster>() }

    /**
     * Clustering distance in metres, recomputed from CLUSTER_MILE whenever the zoom changes,
     * because metres per pixel change with zoom.
     */
    private var clusterDistance = 0.0

    private val viewModel by viewModels<MapViewModel>()

    /**
     * Which subset of buildings addBuildingMarks, calculateCluster and drawCirclePath work on.
     * clickWc and clickRescue toggle it, and requestIncludeView resets it to BUILDING.
     */
    private var showingType: MapShowingType = MapShowingType.BUILDING

    /**
     * Set on a touch-down and consumed by the next camera change. Only camera moves that follow a
     * touch switch off location following; animateCamera calls with no touch before them leave it
     * unchanged.
     */
    private var isUserMoving = false

    //已付费
    private var payGuide = true

    private var chatAgentVoiceId: String? = null

    //当前播放音频的进度
    internal var audioProgress: Int = 0

    /**
     * Trigger label of the last playAudio call. The chat dialog's dismiss path reuses it when it
     * restarts playback.
     */
    private var triggerType = ""

    /**
     * The item loaded in the player. Its id decides which list row shows the controls and which
     * marker gets the listening icon. stopRecordView clears it only after finding its marker on
     * screen.
     */
    internal var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    /**
     * Set only when the intent named an attraction. A non-empty value makes back close the screen
     * at once.
     */
    private var intentAttractionId: String? = null

    /**
     * Circles now on the map. clearCirclePath hides, removes and empties them.
     */
    private val circleList by lazy { ArrayList<Circle>() }

    /**
     * Clusters that the current circles were drawn for. drawCirclePath compares against it to skip
     * redrawing an unchanged set.
     */
    private val circlePointList by lazy { ArrayList<Cluster>() }

    /**
     * The order matters. The binding must exist before the views are set up, initMapView must
     * assign aMap before marker listeners and data requests use it, and the closing
     * clickMyLocation(false) only requests location permission when it is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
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
        clickMyLocation(false)
    }

    /**
     * The check avoids registering twice, which EventBus rejects. onDestroy unregisters with the
     * same check.
     */
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * Reads the start arguments. A non-empty attraction id wins over the city code; it must be
     * numeric text, because it is turned into an Int.
     */
    private fun initData() {
        updateAutoAudioPlayStatus()
        val extras = intent
        if (extras != null) {
            // The googleMapRequire notice is shown only when the is_foreign extra is true.
            binding.googleMapRequire.visibility =
                if (extras.getBooleanExtra(INTENT_IS_FOREIGN, false)) View.VISIBLE
                else View.GONE
            //有景点id
            val attractionId = extras.getStringExtra(INTENT_CITY_ATTRACTION_ID)
            if (!attractionId.isNullOrEmpty()) {
                intentAttractionId = attractionId
                requestAttractionsDetails(attractionId.toInt())
            } else {
                val cityCode = extras.getIntExtra(INTENT_CITY_CODE, DEFAULT_CITY_CODE)
                initRequest(cityCode)
            }
        }
    }

    private fun initBg() {
        // Gives the bottom panel top-rounded corners and the relic-recognition button a bordered
        // rounded background.
        binding.bottomLayout.background =
            BackgroundUtil.createTopCornerBackground("000000", radius = 23f)
        binding.identifyCulturalRelics.background =
            BackgroundUtil.createBackground("26293B", "5E88E1", 1f, 12f)
    }


    /**
     * initRequest calls this each time a city loads. A ViewStub can inflate only once, so a later
     * call that fails stays inside runCatching instead of crashing.
     */
    private fun initBlur() {
        // Inflate the blurred top background only when the stub is present
        val stub = (binding.topBg as Any) as? ViewStub
        if (stub != null) {
            runCatching {
                stub.inflate() as? ShapeBlurView
            }
        }
    }

    /**
     * Every listed view goes through onClick, which dispatches on the view id.
     */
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

    /**
     * Registers the binder for IncludeViewItemData rows. It runs on every bind, so each bind
     * replaces the row's listeners and reads the current play state again.
     */
    private fun initRecyclerView() {
        val recyclerView = binding.recordRecyclerView
        recyclerView.vertical()
        val mLayout = R.layout.item_map_record
        // 关闭条目刷新动画
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // Adds a multi-type adapter only when none is set. Any other adapter type fails the cast
        // and throws.
        if (recyclerView.adapter == null) recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        val adapter = recyclerView.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("使用的适配器不支持多样式布局")
        adapter.registerItemLayout(recyclerView.context, mLayout, IncludeViewItemData::class.java) { binding: ItemMapRecordBinding, data: IncludeViewItemData, position: Int ->
            binding.data = data
            // Distance shows only after updateRecordList has filled it, and never for brief items.
            // For example, 850.4 goes through formatToInteger with "m" added, while 1530 becomes
            // 1530/1000f = 1.53, passed to formatToOneDecimal with "km" added.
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

                // The position is only stored here; the player is not told to seek. The value
                // becomes the start position if playback restarts after the chat dialog closes.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    audioProgress = binding.seekBar.progress
                }
            })

            // Tapping the name acts like tapping the play button.
            binding.name.setOnClickListener {
                binding.recordStatus.performClick()
            }

            // 点击聊天按钮
            binding.chat.setOnClickListener { clickBuildItem(data.toMapDetailData()) }
            // 点击播放按钮--播放录音
            binding.recordStatus.setOnClickListener {
                // On the row that is already loaded, the button toggles pause and resume. On any
                // other row, updateRecord starts new playback, which can first wait for the server
                // check in requestPlayGuide.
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
                            if(AppHelper.isGoogleChannel()) IFacebookFacade.initBuryingPoint(this,"StartTrial")
                        }
                        // 设置暂停按钮
                        binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                    }
                } else updateRecord(data, triggerType = "click") //更新音频数据
            }

            // Only the loaded row shows time labels, the seek bar and the chat button, and only it
            // can get a progress listener.
            if(autoAudioPlayData?.id == data.id) {
                // Despite its name, isAudioPlaying is true when no ChatLandscapeDialog fragment
                // exists. While that dialog is open, the row shows the play icon and no progress
                // listener is attached.
                val isMayDestroyFragment = supportFragmentManager.findFragmentByTag("ChatLandscapeDialog")
                val isAudioPlaying = isMayDestroyFragment == null
                if(MediaUtil.getInstance().isAudioPlaying() && isAudioPlaying) binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                else binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)

                binding.timeStart.visibility = View.VISIBLE
                binding.seekBar.visibility = View.VISIBLE
                binding.chat.visibility = View.VISIBLE
                binding.timeEnd.visibility = View.VISIBLE

                // 添加监听
                if(isAudioPlaying){
                    // Progress arrives as a percentage. When it reaches 100, the icon switches
                    // back to the played state, and both time labels use MediaUtil's formatter.
                    MediaUtil.getInstance().addProgressListener(this) { progress, currentPosition: Int, duration: Int -> // 传递当前位置进度, 当前时间
                            audioProgress = progress.roundToInt()
                            binding.seekBar.progress = progress.roundToInt()
                            if(progress.roundToInt()>=100) binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                            binding.timeStart.text = MediaUtil.getInstance().formatTime(currentPosition)
                            binding.timeEnd.text = MediaUtil.getInstance().formatTime(duration)
                    }
                }
            }
            else {
                // 是否已经录音过  未录音过则显示为 显示未开始播放
                //  已录音过则显示为 显示已录音
                val contains = hasRecordList.contains(data.id)
                // There are three icon states: stop for the row that is playing, started for rows
                // played before (in hasRecordList), and start for rows never played.
                binding.recordStatus.setImageResource(if(contains) com.ai.utils.R.drawable.icon_record_started else com.ai.utils.R.drawable.icon_record_start)

                binding.timeStart.visibility = View.GONE
                binding.seekBar.visibility = View.GONE
                binding.chat.visibility = View.GONE
                binding.timeEnd.visibility = View.GONE
            }
        }
    }

    /**
     * The privacy flags are set before the map view and the location client are created, because
     * the SDK checks them then.
     */
    private fun initMapView(savedInstanceState: Bundle?){
        AMapLocationClient.updatePrivacyShow(applicationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(applicationContext, true)

        // The map view needs its lifecycle calls forwarded. This call must come before reading
        // map, and onResume, onPause, onSaveInstanceState and onDestroy forward the rest.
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
        aMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_SCALE))

        // 初始化 -- 地图定位
        initMyLocation()

        // 初始化 -- 聚类距离
        clusterDistance = (aMap.scalePerPixel * CLUSTER_MILE).toDouble()

        // 设置地图触摸监听
        aMap.setOnMapTouchListener { event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // Marks the next camera change as user-driven.
                isUserMoving = true
            }
        }

        aMap.setOnCameraChangeListener(object: AMap.OnCameraChangeListener{
            override fun onCameraChange(p0: CameraPosition?) {
                // Clears the flag at once, so a long drag switches follow mode off only once.
                if(isUserMoving) {
                    isUserMoving = false
                    // 取关地图定位
                    updateLocateFollow(false)
                }
            }

            // Only zoom changes re-cluster; panning at the same zoom keeps the current markers.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                // 地图缩放
                cameraPosition?.also {
                    // Exact float comparison. startRecord and clearMap set currentZoom to 0, so
                    // the next finished move always takes this branch.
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
        // Does nothing without location permission. clickMyLocation runs this again once
        // permission is granted.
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
        // Follow mode is true only from a tap on the location button. Start-up and user drags pass
        // false. The fill and stroke of the accuracy circle are transparent, so only the location
        // dot shows.
        if(PermissionUtil.isLocateSetting(this)) {
            // 透明色填充地图定位范围
            val myLocationStyle =MyLocationStyle()
            if(isFollow) myLocationStyle.myLocationType(4)
            else myLocationStyle.myLocationType(5)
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
        // The list is refreshed twice. Once right away, because the play request may be
        // asynchronous, and again from startListener once playback has begun, after the
        // played-count text is updated.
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
        // Returning true consumes the marker tap, so the map's own handling of marker clicks does
        // not run. calculateCluster sets this listener again after redrawing markers, replacing
        // the earlier one.
        aMap.setOnMarkerClickListener { marker ->
            onClickMark(marker)
            true
        }
    }

    /**
     * In city mode a tap is matched to an attraction. In attraction mode it is matched to a
     * cluster or a single item. Both compare the marker position for exact equality with the
     * converted coordinates.
     */
    private fun onClickMark(mark: Marker) {
        if (initialMap) {
            // Attraction locations are stored as [longitude, latitude], so index 1 is the
            // latitude. Entries without exactly two values cannot match.
            val markItemData = mapDataList.firstOrNull {
                it.location?.size == 2 && mark.position == baidu2Gaode(
                    LatLng(
                        it.location!![1], it.location!![0]
                    )
                )
            }
            markItemData?.let {
                val mapLandscapeDialog = MapLandscapeDialog()
                val bundle = Bundle()
                bundle.putSerializable("data", markItemData)
                mapLandscapeDialog.arguments = bundle
                // The first callback sends the title to the chat view. The second opens the
                // attraction: indoor ones go to another screen, outdoor ones switch this screen
                // into attraction mode.
                mapLandscapeDialog.setListener({ _, title ->
                    binding.chatView.sendAiContent(title)
                }, {
                    if (markItemData.indoor) {
                        // 室内打点，不用看是什么，直接进入landscape页面
                        JumpActivity.jumpLandscapeActivity(markItemData.id)
                    } else {
                        currentCityItemData = markItemData
                        // Removes the tapped city marker. The other markers stay until the next
                        // full redraw clears the map.
                        mark.remove()
                        markItemData.id?.let { id ->
                            requestProduct()
                            requestIncludeView(id)
                            requestLinePath(id)
                        }
                        // This must happen before drawCirclePath, updateInputTitle and
                        // updateChatAi, which all take their city-mode branch while initialMap is
                        // still true.
                        initialMap = false
                        if (locationClient != null) {
                            drawCirclePath()
                        }
                        updateInputTitle(mark.title)
                        updateChatAi(mark.title)
                        openDetailMap()
                    }
                })
                mapLandscapeDialog.show(supportFragmentManager, "MapLandscapeDialog")
            }
        } else {
            // In attraction mode the marker may stand for a cluster, found by its centre position.
            val clusterItem = clusterList.firstOrNull {
                mark.position == baidu2Gaode(LatLng(it.mLatLng.latitude, it.mLatLng.longitude))
            }
            // A cluster of two or more zooms the camera to fit its members. The zoom change then
            // re-clusters, which usually splits them apart.
            if (clusterItem != null && clusterItem.mBuildingList.size > 1) {
                // 如果是聚合点并且子节点大于1直接缩放地图到点击的范围
                zoomToSpan(clusterItem.mBuildingList.map {
                    baidu2Gaode(LatLng(it.latitude, it.longitude))
                })
            } else {
                // A single marker is matched against all items. Restrooms and rescue points open
                // their info dialogs; buildings open the chat flow.
                val buildItemData = buildings.firstOrNull { mark.position == baidu2Gaode(LatLng(it.latitude, it.longitude)) }
                buildItemData?.let {
                    if (it.isWc) {
                        val mapWcDialog = MapWcDialog()
                        val bundle = Bundle()
                        bundle.putSerializable("data", buildItemData)
                        mapWcDialog.arguments = bundle
                        mapWcDialog.show(supportFragmentManager, "MapWcDialog")
                    } else if (it.isRescue) {
                        val mapRescueDialog = MapRescueDialog()
                        val bundle = Bundle()
                        bundle.putSerializable("data", buildItemData)
                        mapRescueDialog.arguments = bundle
                        mapRescueDialog.show(supportFragmentManager, "MapRescueDialog")
                    } else {
                        clickBuildItem(it.toMapDetailData())
                    }
                }
            }
        }
    }

    /**
     * Shows the attraction controls. The relic button needs relicRecognitionSupported, and the
     * camera button needs a photoTemplateCount other than 0. The shop buttons are left to
     * requestProduct and updateMapAiChatFreeCount.
     */
    private fun openDetailMap() {
        binding.layoutMore.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.VISIBLE
        binding.identifyCulturalRelics.visibility =
            if (currentCityItemData?.relicRecognitionSupported == true) View.VISIBLE else View.GONE
        binding.camera.visibility =
            if ((currentCityItemData?.metadata?.photoTemplateCount ?: 0) != 0) View.VISIBLE else View.GONE
        binding.subscribe.visibility = View.VISIBLE
        binding.autoAudioPlayLayout.visibility = View.VISIBLE
        binding.myLocation.visibility = View.VISIBLE
    }

    /**
     * Hides everything openDetailMap showed, plus the shop and pay-prompt views that other methods
     * may have shown.
     */
    private fun closeDetailMap() {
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
        // Mirrors the stored auto-play preference onto the switch. requestPlayGuide calls this
        // again after turning the preference off.
        binding.autoAudioPlay.isChecked = MMKVUtil.getMapAutoAudioPlay()
    }

    /**
     * City mode starts the chat with the user's own agent from MMKV. Attraction mode uses the
     * attraction's agent and passes whether its category value is 0. In attraction mode with no
     * attraction set, nothing happens.
     */
    private fun updateChatAi(title: String?) {
        if (initialMap) {
            // 初始化地图
            binding.chatView.initData(
                title, null, MMKVUtil.getUserAgentId(), MMKVUtil.getUserAgentName(), MMKVUtil.getUserAgentAvatar(),
                MMKVUtil.getUserVoiceId().toString()
            )
            // 记录当前的chatVoiceId
            chatAgentVoiceId = MMKVUtil.getUserVoiceId().toString()
        } else {
            // 当行地图
            currentCityItemData?.let {
                binding.chatView.initData(
                    title,
                    it.id,
                    it.agent?.id,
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
                // 记录当前的chatVoiceId
                chatAgentVoiceId = it.agent?.voiceId
            }
        }
    }

    /**
     * The drop-down arrow shows only in city mode, since clickTitle opens the city picker only
     * then. The chat view gets the same title text.
     */
    private fun updateInputTitle(text: String?) {
        if (initialMap) {
            val drawableEnd: Drawable? = ContextCompat.getDrawable(this, R.drawable.icon_xiala_hei)
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
        } else {
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        binding.title.text = text
        binding.chatView.updateTitle(binding.title.text.toString())
    }

    /**
     * 通过当前存在的 currentCityItemData 获取智能体的头像
     */
    fun getAvatarFloat(): String? {
        return currentCityItemData?.agent?.avatar
    }

    /**
     * 获取标题栏的文字
     */
    fun getViewTitle(): CharSequence {
        return binding.title.text
    }

    /**
     * Adds one marker per attraction with a valid two-value location and fits the camera to all of
     * them. Each marker's title is the name that onClickMark passes to the title and chat. An
     * empty list leaves the map untouched.
     */
    private fun createCityView() {
        if (mapDataList.isNotEmpty()) {
            val positionList = arrayListOf<LatLng>()
            mapDataList.forEach {
                val location = it.location
                if (location?.size == 2) {
                    val position = baidu2Gaode(LatLng(location[1], location[0]))
                    positionList.add(position)
                    val markView = LayoutMarkIconBinding.inflate(LayoutInflater.from(this))
                    markView.nameTv.text = it.name
                    markView.iconIv.setImageResource(R.drawable.mark_point)
                    markView.nameTv.background =
                        BackgroundUtil.createBackground(
                            "013EE0",
                            radius = 16f
                        )
                    val marker = MarkerOptions()
                        .position(position)
                        .title(it.name)
                        .draggable(false)
                        .snippet(it.name)
                        .anchor(0.5f, 0.7f)
                        .icon(BitmapDescriptorFactory.fromView(markView.root))
                    aMap.addMarker(marker)
                }
            }
            zoomToSpan(positionList)
        }

    }

    /**
     * Draws no markers itself: it only moves the camera to fit the subset chosen by showingType.
     * Markers appear when that move ends at a new zoom, which runs calculateCluster; with zoom
     * false the camera does not move here.
     */
    private fun addBuildingMarks(zoom: Boolean = true) {
        if (buildings.isEmpty()) return
        val list = when (showingType) {
            MapShowingType.BUILDING -> buildings.filter { it.isBuilding }
            MapShowingType.RESCUE -> buildings.filter { it.isRescue }
            MapShowingType.WC -> buildings.filter { it.isWc }
        }
        if (zoom) {
            zoomToSpan(list.map { baidu2Gaode(LatLng(it.latitude, it.longitude)) })
        }
    }

    /**
     * The building at the playing item's coordinates gets the listening icon. Non-buildings then
     * override the icon: a restroom always gets icon_wc_light and a rescue point
     * icon_rescue_light, whatever is playing.
     */
    private fun addBuild(it: IncludeViewItemData) {
        var drawableRes =
            if (autoAudioPlayData?.latitude == it.latitude && autoAudioPlayData?.longitude == it.longitude)
                R.drawable.icon_listen_out_door_guide
            else R.drawable.icon_unlisten_out_door_guide
        if (!it.isBuilding) {
            if (it.isWc)
                drawableRes = R.drawable.icon_wc_light
            else if (it.isRescue)
                drawableRes = R.drawable.icon_rescue_light
        }
        val markView = LayoutMarkItemIconBinding.inflate(LayoutInflater.from(this))

        markView.nameTv.text = it.name
        markView.iconIv.setImageResource(drawableRes)

        val position = baidu2Gaode(LatLng(it.latitude, it.longitude))
        val marker = MarkerOptions()
            .position(position)
            .draggable(false)
            .anchor(0.5f, 0.7f)
            .icon(BitmapDescriptorFactory.fromView(markView.root))
        aMap.addMarker(marker)
    }

    /**
     * The marker text is the item count put into scenic_spots_format, so a cluster of 4 shows that
     * format with 4.
     */
    private fun addCluster(position: LatLng, size: Int) {
        val markView = LayoutMarkItemTextBinding.inflate(LayoutInflater.from(this))
        markView.nameTv.text = String.format(StringHelper.getString(resources,R.string.scenic_spots_format), size)
        val marker = MarkerOptions()
            .position(position)
            .draggable(false)
            .anchor(0.5f, 0.7f)
            .icon(BitmapDescriptorFactory.fromView(markView.root))
        aMap.addMarker(marker)
    }

    /**
     * 根据点缩放到合适的视图
     */
    private fun zoomToSpan(pointList: List<LatLng>) {
        if (pointList.isNotEmpty()) {
            val bounds = getLatLngBounds(pointList)
            aMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    (if (initialMap) 100f else 50f).getDp().roundToInt()
                )
            )
        }

    }

    /**
     * 根据自定义内容获得LatLngBounds
     */
    private fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        // The bounds grow to cover every point. A single point gives zero-size bounds, so the
        // camera centres on it.
        val b: LatLngBounds.Builder = LatLngBounds.builder()
        val size = pointList.size
        for (i in 0 until size) {
            b.include(pointList[i])
        }
        return b.build()
    }

    /**
     * 更新已听完列表
     */
    private fun updateHasRecordList() {
        // The played-count text is the size of hasRecordList over the number of buildings; for
        // example, 2 played of 7 buildings fills the format with 2 and 7. With no buildings, the
        // text is left as it was.
        if (hasRecordList.isEmpty()) {
            hasRecordList.addAll(currentCityItemData?.playedSiteIds?.toSet() ?: setOf<String>())
        }
        val unReadList = buildings.filter { it.isBuilding }
        if (unReadList.isNotEmpty()) {
            binding.listenCount.text =
                String.format(StringHelper.getString(resources,R.string.listen_complete_format), hasRecordList.size, unReadList.size)
        }
    }

    /**
     * A count of -1 stops the pre-play server check for the rest of this attraction. The pay
     * prompt shows only when the count is exactly 0, an attraction is selected and its product
     * list is not empty.
     */
    private fun updateMapAiChatFreeCount(count: Int) {
        binding.chatView.updateTextList(count)
        if (count == -1) {
            payGuide = false
        }
        //数量为0  且  已有当前城市  且  该城市有可用产品
        val showPayGuide =
            count == 0 && currentCityItemData != null && (mapProductData?.data ?: emptyList()).isNotEmpty()
        binding.topShop.isVisible = showPayGuide
        binding.topShopUnlock.isVisible = showPayGuide
    }

    /**
     * Distances are refreshed before the null check, so they update even without an item. A credit
     * count other than 0 opens the chat dialog; 0 opens the order screen marked "trialExpired"; a
     * missing response does nothing.
     */
    private fun clickBuildItem(item: MapDetailData?) {
        updateRecordList()
        item ?: return
        lifecycleScope.launch {
            val data = viewModel.requestAiFreeCount(item.agent?.id)?.data
            data ?: return@launch

            if (data.credits != 0) {
                ChatLandscapeDialog.launchDialog(
                    supportFragmentManager,
                    agentName = item.agent?.name,
                    bg = item.agent?.chatBackgroundImage,
                    agentId = item.agent?.id,
                    agentAvatar = item.agent?.avatar,
                    title = item.agent?.name,
                    voiceId = item.agent?.voiceId,
                    agentBio = item.agent?.bio,
                    agentPrologue = item.agent?.prologue,
                    agentTags = item.agent?.tags,
                    siteId = item.siteId,
                    attractionId = item.attractionId,
                    siteName = item.name,
                    siteCover = item.siteBg,
                    siteAudio = item.guideAudio,
                    siteIntro = item.prologue,
                    dismissListener = {
                        //播放的和当前讲解的是同一个，就不重新播放
                        autoAudioPlayData?.let {
                            // If the chat dialog played something else, the guide restarts from
                            // the saved progress. Otherwise only the list is refreshed to restore
                            // its icons.
                            if (it.guideAudio != MediaUtil.instance.mediaUrl) {
                                playAudio(it, triggerType, audioProgress) {
                                    refreshRecordRecyclerView(true)
                                }
                            } else {
                                refreshRecordRecyclerView(true)
                            }
                        }
                    },
                    aiFreeCountListener = { count ->
                        updateMapAiChatFreeCount(count)
                    },
                )
            } else {
                JumpActivity.jumpOrderGiftOneMoreActivity(
                    data.productId,
                    item.attractionId,
                    "trialExpired"
                )
            }
        }

    }

    //点击定位
    private fun clickMyLocation(isClick: Boolean = true) {
        // With permission, only a tap acts. A position of exactly 0,0 counts as not yet located
        // and shows a hint; otherwise the camera zooms to the user and follows.
        if (PermissionUtil.isLocateSetting(this)) {
            if (isClick) {
                if (LocationHelper.myLatitude == 0.0 && LocationHelper.myLongitude == 0.0) {
                    toast(StringHelper.getString(resources, R.string.toast_open_setting_location))
                } else {
                    LatLng(LocationHelper.myLatitude, LocationHelper.myLongitude).apply {
                        updateInputTitle(LocationHelper.myCity)
                        updateLocateFollow(true)
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this, MAP_NEAR_SCALE))

                        IBuryingPointUtilFacade.initPoint2(
                            "GPS_CLICK",
                            hashMapOf(
                                "attractionId" to (currentCityItemData?.id ?: "")
                            )
                        )
                    }
                }
            }
        } else {
            // If permission is granted after a tap, the tag "click" makes the next location fix
            // repeat the tap. If it is refused, auto-play is switched off and stored as off.
            PermissionUtil.requestPermissionLocateSetting(this) {
                if (it) {
                    if (isClick) binding.myLocation.tag = "click"
                    initMyLocation()
                } else {
                    binding.autoAudioPlay.isChecked = false
                    MMKVUtil.saveMapAutoAudioPlay(false)
                }
            }
        }

    }

    //开启定位服务
    private fun startLocateService() {
        // Creates at most one client, requesting a fix every TIME_LOCATE ms in high-accuracy mode.
        // Background location runs with notification id 100.
        if (PermissionUtil.isLocateSetting(this) && locationClient == null) {
            locationClient = AMapLocationClient(applicationContext)
            val mLocationOption = AMapLocationClientOption()
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationOption.interval = TIME_LOCATE
            locationClient?.apply {
                enableBackgroundLocation(100, LocationHelper.getLocateNotification(this@MapActivity))
                setLocationOption(mLocationOption)
                setLocationListener {

                    log(
                        "mapActivity service latitude:${it?.latitude} longitude:${it?.longitude}"
                    )

                    // Only fixes with errorCode 0 update the shared location and drive the list
                    // and circles.
                    if (it != null && it.errorCode == 0) {

                        //更新定位
                        LocationHelper.updateMyGoogleLocate(it)

                        //是否点击定位
                        if (binding.myLocation.tag == "click") {
                            clickMyLocation()
                            binding.myLocation.tag = ""
                        }

                        //刷新自动入场列表
                        updateRecordList()

                        //自动入场圆形显示
                        drawCirclePath()
                    }
                }
                startLocation()
            }
        }
    }

    //自动播放音频
    private fun startAutoRecordAudio(buildingItemList: List<IncludeViewItemData>) {
        // Stored entries have the form "id_timestamp". Those younger than TIME_RECORD are kept and
        // block replaying their id; for example, an entry from 50 minutes ago blocks its building,
        // while one from 70 minutes ago is dropped and that building may play again.
        if (buildingItemList.isNotEmpty()) {
            val set = ArraySet<String>()
            MMKVUtil.getMapRecordAudio().forEach {
                it.split("_").apply {
                    // Entries that do not split into exactly two parts are dropped when the pruned
                    // set is saved.
                    if (size == 2 && System.currentTimeMillis() - this[1].toLong() < TIME_RECORD) {
                        set.add(it)
                    }
                }
            }
            MMKVUtil.saveMapRecordAudio(set)

            val mutableList = mutableListOf<String>().apply {
                set.forEach {
                    add(it.split("_")[0])
                }
            }

            // Keyed by distance, so two buildings at exactly the same distance keep only the last
            // one. Only buildings within 30 whose id is not blocked are candidates.
            val map = hashMapOf<Float, IncludeViewItemData>()
            buildingItemList.forEach {
                if (it != null && it.isBuilding && !it.id.isNullOrEmpty()) {
                    if (!mutableList.contains(it.id) && LocationHelper.calculateDistance(
                            it.latitude,
                            it.longitude
                        ) <= 30
                    ) {
                        map[LocationHelper.calculateDistance(it.latitude, it.longitude)] = it
                    }
                }
            }

            // The nearest candidate is played with trigger "gps", and a new "id_now" entry blocks
            // it for an hour.
            map.minByOrNull { it.key }?.value?.apply {
                updateRecord(this, "gps")
                val hasAudioList =
                    MMKVUtil.getMapRecordAudio().map { it.split("_")[0] }
                if (!hasAudioList.contains(id)) {
                    val itemData = "${id ?: ""}_${System.currentTimeMillis()}"
                    set.add(itemData)
                }
            }
            // Saved a second time so the set includes the new entry; the first save stored only
            // the pruned set.
            MMKVUtil.saveMapRecordAudio(set)

            refreshRecordRecyclerView(true)
        }
    }

    //开始播放
    private fun startRecord(
        data: IncludeViewItemData, triggerType: String, startListener: (() -> Unit)? = null
    ) {
        // Playback always goes through requestPlayGuide. The previous audio is stopped and its
        // marker restored before the new URL is checked, so a null URL still stops what was
        // playing.
        requestPlayGuide(data.id) {
            stopRecordView()

            val itemData = data
            val url = itemData.guideAudio
            if (url == null) return@requestPlayGuide

            log("mapActivity playAudio url:${url}")
            playAudio(itemData, triggerType, startListener = startListener)
            autoAudioPlayData = itemData
            hasRecordList.add(itemData.id ?: "")

            //点击非为光圈则移动到对应点位
            if (!itemData.isBrief) {
                currentZoom = 0f
                clusterList.clear()

                aMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        baidu2Gaode(LatLng(
                            itemData.latitude, itemData.longitude
                        )), MAP_NEAR_SCALE
                    )
                )
            }
        }
    }

    //播放音频
    private fun playAudio(
        data: IncludeViewItemData, triggerType: String, startPosition: Int = 0,
        startListener: (() -> Unit)? = null
    ) {
        // The player takes three callbacks. The first reports the guide_play event, with the value
        // passed to it cut to whole seconds (95000 becomes "95") or "null" when it is -1. The
        // second reports guide_finish with endType "0". The third reports endType "1" only when
        // the player is not finished. The start and the two ends also start or stop the
        // float-service event.
        val url = data.guideAudio
        if (url == null) return

        this.triggerType = triggerType
        MediaUtil.getInstance().playAudio(url, {
            startListener?.invoke()

            val timeStr = if (it != -1) {
                (it / 1000).toString()
            } else null

            IBuryingPointUtilFacade.initPoint2(
                "guide_play", hashMapOf(
                    "attractionId" to (data.attraction?.id ?: ""),
                    "siteId" to (data.id ?: ""),
                    "duration" to timeStr.toString(),
                    "triggerType" to triggerType,
                )
            )

            //选择google渠道的用户
            if (AppHelper.isGoogleChannel) {
                IFacebookFacade.initBuryingPoint(this, "StartTrial")
            }

            EventbusUtil.startFloatServiceInfo(url, data.name)
        }, {
            IBuryingPointUtilFacade.initPoint2(
                "guide_finish", hashMapOf(
                    "attractionId" to (data.attraction?.id ?: ""),
                    "siteId" to (data.id ?: ""),
                    "endType" to "0",
                    "triggerType" to triggerType,
                )
            )
            EventbusUtil.stopFloatServiceInfo(url, data.name)
        }, {
            if (!MediaUtil.getInstance().isFinish) {
                IBuryingPointUtilFacade.initPoint2(
                    "guide_finish", hashMapOf(
                        "attractionId" to (data.attraction?.id ?: ""),
                        "siteId" to (data.id ?: ""),
                        "endType" to "1",
                        "triggerType" to triggerType,
                    )
                )
            }
            EventbusUtil.stopFloatServiceInfo(url, data.name)
        }, progress = startPosition
    )
    }

    //停止播放，并重新绘制当前播放点位的marker
    private fun stopRecordView(isDestroy: Boolean = false) {
        // On destroy, only the audio is stopped. Otherwise the playing building's marker is found
        // among the on-screen markers and redrawn as a plain building or cluster marker, and
        // autoAudioPlayData is cleared only when such a marker is found.
        MediaUtil.getInstance().stopAudio()
        if (!isDestroy) {
            autoAudioPlayData?.apply {
                aMap.mapScreenMarkers?.forEach { marker ->
                    val position = LatLng(latitude, longitude).baidu2Gaode()
                    if (position == marker.position) {
                        autoAudioPlayData = null
                        clusterList.forEach { cluster ->
                            if (cluster.mBuildingList.map { LatLng(it.latitude, it.longitude) }
                                    .contains(position)) {
                                //删除marker
                                marker.remove()

                                //重新绘制数据
                                if (cluster.mBuildingList.size == 1) {
                                    addBuild(cluster.mBuildingList[0])
                                } else {
                                    addCluster(baidu2Gaode(cluster.mLatLng), cluster.mBuildingList.size)
                                }
                                // Leaves the whole method after the first redraw, so at most one
                                // marker is replaced.
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    //点击标题
    private fun clickTitle() {
        // The city picker works only in city mode. Picking a city retitles the screen, centres on
        // it at MAP_SCALE and reloads its attraction markers.
        if (!initialMap) return

        MapSelectLocationDialog().apply {
            setCityClick {
                updateInputTitle(it.name)

                //地图跳转
                LatLng(it.latitude, it.longitude).baidu2Gaode().apply {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this, MAP_SCALE))
                }

                //刷新定位数据
                requestCityPoint(it.id)
            }
            arguments = Bundle().apply {
                putSerializable("list", ArrayList(cityDataList))
            }
        }.show(supportFragmentManager, "MapSelectLocationDialog")
    }

    private fun clickMore(){
        // The expanded toolbar replaces the chat view. The restroom and rescue buttons appear only
        // if such items exist, and the video button only if the attraction has a video.
        binding.apply {
            moreIcon.visibility = View.GONE
            chatView.visibility = View.GONE
            wc.visibility = if (buildings.filter { it.isWc }.isNotEmpty()) View.VISIBLE else View.GONE
            rescue.visibility = if (buildings.filter { it.isRescue }.isNotEmpty()) View.VISIBLE else View.GONE
            playIv.visibility = if (currentCityItemData?.video.isNullOrEmpty()) View.GONE else View.VISIBLE
            suggestion.visibility = View.VISIBLE
            navigation.visibility = View.VISIBLE
            folder.visibility = View.VISIBLE
            folderSpace.visibility = View.VISIBLE
        }
    }

    private fun clickFolder(){
        // Collapsing brings the chat view back unless the bottom panel is folded.
        binding.apply {
            moreIcon.visibility = View.VISIBLE
            chatView.visibility = if(bottomLayoutStatus.tag == "fold") View.GONE else View.VISIBLE
            wc.visibility = View.GONE
            playIv.visibility = View.GONE
            rescue.visibility = View.GONE
            suggestion.visibility = View.GONE
            navigation.visibility = View.GONE
            folder.visibility = View.GONE
            folderSpace.visibility = View.GONE
        }
    }

    private fun clickExit(){
        val baseSimpleDialog = BaseSimpleDialog()
        baseSimpleDialog.arguments = bundleOf("title_text" to (StringHelper.getString(resources, R.string.is_exit_outdoor_map))
        )
        baseSimpleDialog.setConfirmListener {
            finishAfterTransition()
        }
        baseSimpleDialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * Toggles restroom view. Turning it off returns to buildings and fits them. Turning it on with
     * location fits nothing and zooms to 20 on the nearest restroom; without location it fits all
     * restrooms.
     */
    private fun clickWc(){
        if(buildings.isEmpty()){return}
        if(showingType == MapShowingType.WC){
            clearMap()
            showingType = MapShowingType.BUILDING
            addBuildingMarks()
        }else{
            showingType = MapShowingType.WC
            clearMap()
            val list = buildings.filter { it.isWc }
            val isLocate = PermissionUtil.isLocateSetting(this)
            addBuildingMarks(!isLocate)
            if(isLocate){
                val buildingsMap = HashMap<Float, IncludeViewItemData>()
                list.forEach { buildings ->
                    val distance = LocationHelper.calculateDistance(buildings.latitude, buildings.longitude)
                    buildingsMap[distance] = buildings
                }
                val currency = buildingsMap.minByOrNull {
                    it.key
                }
                currency?.let {
                    it.value?.let {
                        val latLng = baidu2Gaode(LatLng(it.latitude,it.longitude))
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,20F))
                    }
                }
            }
        }
    }

    private fun clickRescue(){
        if(buildings.isEmpty()){return}
        // Toggles between rescue points and buildings. Both paths clear the map and fit the new
        // subset.
        if(showingType == MapShowingType.RESCUE){
            clearMap()
            showingType = MapShowingType.BUILDING
            addBuildingMarks()
        }else{
            showingType = MapShowingType.RESCUE
            clearMap()
            addBuildingMarks()
        }
    }

    // Orders buildings by ascending distance
    private inner class UpdateRecordListSortBy1 : Comparator<IncludeViewItemData>{
        /**
         * Every distance must be filled first, which updateRecordList does just before sorting; a
         * null distance throws.
         */
        override fun compare(a: IncludeViewItemData, b: IncludeViewItemData): Int = when {
            a.distance!! > b.distance!! -> 1
            a.distance!! < b.distance!! -> -1
            else -> {a.distance!!.compareTo(b.distance!!)}
        }
    }

    private fun updateRecordList(){
        // Runs only with auto-play on and location permission. Distances are written into the
        // items and the list is sorted in place, so the list order follows distance.
        if(MMKVUtil.getMapAutoAudioPlay() && PermissionUtil.isLocateSetting(this)) {
            buildings.forEach {
                it.distance = LocationHelper.calculateDistance(it.latitude, it.longitude)
            }
            if (buildings.size > 1) {
                buildings.sortWith(UpdateRecordListSortBy1())
            }
            refreshRecordRecyclerView()
        }
    }

    private fun drawCirclePath(startRecordAudio: Boolean = true) {
        // No circles are drawn without clusters, in city mode, with auto-play off, or while
        // restrooms or rescue points are shown. Each of these cases also removes the existing
        // circles.
        if(clusterList.isEmpty()){clearCirclePath()   ;return }
        if(initialMap || !MMKVUtil.getMapAutoAudioPlay() || showingType != MapShowingType.BUILDING) {
            clearCirclePath()
            return
        }
        val buildingsMap = HashMap<Float, IncludeViewItemData>()
        buildings.filter { it.isBuilding }.forEach { buildings ->
            val distance = LocationHelper.calculateDistance(buildings.latitude, buildings.longitude)
            buildingsMap[distance] = buildings
        }
        // The three nearest buildings
        val list = buildingsMap.keys.sorted().take(3)
        var minThreeValues = ArrayList<IncludeViewData.IncludeViewItemData>()
        list.forEach { index ->
            buildingsMap.getValue(index).let {
                minThreeValues.add(it)
            }
        }
        val currentList = ArrayList<Cluster>()
        clusterList.forEach { cluster ->
            for(buildings in cluster.mBuildingList){
                if(minThreeValues.contains(buildings)){
                    currentList.add(cluster)
                }
            }
        }
        // Saved before auto-play may change the playing item, so a new playing item forces a
        // redraw below.
        val autoAudioPlayData0 = autoAudioPlayData
        if(startRecordAudio){
            startAutoRecordAudio(minThreeValues)

        }
        // Skips the redraw when the same clusters are circled and the same item is playing.
        if(circlePointList == currentList && autoAudioPlayData0?.id == autoAudioPlayData?.id){
            return
        }
        clearCirclePath()
        circlePointList.addAll(currentList)
        currentList.forEach { cluster ->
            val isCurrent = autoAudioPlayData?.run {
                val latLngList = cluster.mBuildingList.map { LatLng(it.latitude,it.longitude)  }
                latLngList.contains(LatLng(latitude, longitude))
            } ?: false

            // The cluster holding the playing item gets the FFA100 colours and zIndex 100, so it
            // draws over the others at zIndex 5. The radius is the largest guideRange among the
            // cluster's buildings.
            val fillColor = if(isCurrent){ContextCompat.getColor(this, com.ai.utils.R.color.colorFFA100_30)}else ContextCompat.getColor(this, com.ai.utils.R.color.color5E88E1_30)
            val strokeColor = if(isCurrent){ContextCompat.getColor(this, com.ai.utils.R.color.colorFFA100)}else ContextCompat.getColor(this, com.ai.utils.R.color.color5E88E1)
            aMap.addCircle(CircleOptions().zIndex(if(isCurrent){100F}else {5F}).center(LatLng(cluster.mLatLng.latitude,cluster.mLatLng.longitude))
                .radius(cluster.mBuildingList.map { it.guideRange }.max())
                .fillColor(fillColor)
                .strokeColor(strokeColor)
                .strokeWidth(getDp(1F))).let {
                circleList.add(it)
            }
        }
        if(autoAudioPlayData != null){
            // Redraw the marker of the building currently being played
            aMap.mapScreenMarkers?.forEach { marker ->
                val position = marker.position
                // Only the marker at the playing item's converted position is replaced, so it gets
                // the listening icon; the method returns after the first replacement.
                if (baidu2Gaode(LatLng(autoAudioPlayData!!.latitude,autoAudioPlayData!!.longitude)) != position){return@forEach}
                currentList.forEach {
                    val latLngList = it.mBuildingList.map { LatLng(it.latitude,it.longitude)  }
                    if(latLngList.contains(position)){
                        marker.remove()
                        if(it.mBuildingList.size == 1){
                            addBuild(it.mBuildingList[0])
                        }else{
                            addCluster(baidu2Gaode(it.mLatLng), it.mBuildingList.size)
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Circles are hidden before removal, and circlePointList is always emptied so the next
     * drawCirclePath redraws.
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
     * Greedy clustering: each item joins the first cluster whose centre, the first item's
     * position, is within clusterDistance. For example, with 240 m, B 100 m from A joins A, while
     * C 300 m from A starts its own cluster even if it is 200 m from B.
     */
    private fun calculateCluster() {
        if (buildings.isEmpty()) return
        val dataList = when (showingType) {
            MapShowingType.BUILDING -> buildings.filter { it.isBuilding }
            MapShowingType.RESCUE -> buildings.filter { it.isRescue }
            MapShowingType.WC -> buildings.filter { it.isWc }
        }
        val tempClusterList = mutableListOf<Cluster>()
        for (item in dataList) {
            val latLng = LatLng(item.latitude, item.longitude)
            val cluster = getCluster(latLng, tempClusterList)
            if (cluster != null) {
                cluster.mBuildingList.add(item)
            } else {
                val tempCluster = Cluster(latLng)
                tempCluster.mBuildingList.add(item)
                tempClusterList.add(tempCluster)
            }
        }
        // Redraws only when the new clusters differ from the drawn ones. clearMap(false) keeps
        // currentZoom, so the redraw does not count as a new zoom. Circles are then refreshed
        // without auto-play.
        if (tempClusterList != clusterList) {
            clearMap(false)
            clusterList.addAll(tempClusterList)
            for (cluster in clusterList) {
                val list = cluster.mBuildingList
                if (list.isNotEmpty()) {
                    if (list.size == 1) {
                        addBuild(list[0])
                    } else {
                        addCluster(baidu2Gaode(LatLng(cluster.mLatLng.latitude, cluster.mLatLng.longitude)), list.size)
                    }
                }
            }
            initPointWindowClick()
        }
        drawCirclePath(false)
    }

    private fun getCluster(latLng: LatLng, clusterList: MutableList<Cluster>): Cluster? {
        for (cluster in clusterList) {
            // A cluster with no centre ends the search, and the item starts a new cluster.
            val clusterLatLng = cluster.mLatLng ?: return null
            val d = AMapUtils.calculateLineDistance(latLng, clusterLatLng).toDouble()
            if (d < clusterDistance) {
                // At zoom 19 and above nothing joins a cluster, so every item gets its own marker.
                if (aMap.cameraPosition.zoom < 19) {
                    return cluster
                }
            }
        }
        return null
    }

    private fun clickSuggestion() {
        JumpDialog.jumpMapSuggestionDialog(supportFragmentManager)
    }

    private fun clickNavigation() {
        // Needs a two-value [longitude, latitude] location and passes latitude first. These are
        // the stored coordinates, not run through baidu2Gaode.
        val pointData = currentCityItemData ?: return
        val location = pointData.location ?: return
        if (location.isEmpty()) return
        if (location.size != 2) return
        JumpDialog.jumpSelectNavigationDialog(
            supportFragmentManager,
            pointData.name,
            location[1],
            location[0]
        )
    }

    private fun clickShop() {
        val pointData = currentCityItemData ?: return
        val total = mapProductData?.data?.size ?: 0
        // More than one product opens the product list; otherwise the first product goes straight
        // to ordering. Both buttons become visible only after a non-empty product list arrives,
        // and closeDetailMap hides them again.
        if (total > 1) {
            //商品列表
            JumpDialog.jumpProductDialog(supportFragmentManager, pointData.id)
        } else {
            //生成订单
            val productId = mapProductData!!.data?.get(0)?.id
            JumpActivity.jumpOrderGiftOneMoreActivity(productId, pointData.id)
        }
    }

    private fun clickCamera() {
        hideEditText()
        val dialog = AiCameraDialog()
        val args = Bundle()
        // ownerId, attractionId and source all carry the attraction id; ownership is "2".
        args.putString("ownership", "2")
        args.putString("ownerId", currentCityItemData?.id)
        args.putString("attractionId", currentCityItemData?.id)
        args.putString("source", currentCityItemData?.id)
        dialog.arguments = args
        dialog.show(supportFragmentManager, "AiCameraDialog")
    }

    /**
     * Opens the subscription screen and logs PAY_RIGHT_CLICK with the attraction id, or an empty
     * string in city mode.
     */
    private fun clickSubscribe() {
        hideEditText()
        JumpActivity.jumpAutoRenewActivity("mapattraction")
        val id = currentCityItemData?.id ?: ""
        val map = hashMapOf<String, Any>("attractionId" to id)
        IBuryingPointUtilFacade.initPoint2("PAY_RIGHT_CLICK", map)
    }

    private fun clickBackToCityView() {
        // stopRecordView must run before clearMap, because it looks up the playing marker on the
        // map. Resetting payGuide brings back the pre-play check for the next attraction.
        stopRecordView()
        initialMap = true
        currentCityItemData = null
        mapProductData = null
        payGuide = true
        buildings.clear()
        hasRecordList.clear()
        clearMap()
        val displayName = currentCityData?.displayName
        updateInputTitle(displayName)
        updateChatAi(displayName)
        closeDetailMap()
        createCityView()
    }

    /**
     * The default also resets currentZoom, so the next finished camera move re-clusters.
     * calculateCluster passes false to avoid a redraw loop.
     */
    private fun clearMap(isClearZoom: Boolean = true) {
        circlePointList.clear()
        clusterList.clear()
        if (isClearZoom) {
            currentZoom = 0f
        }
        aMap.clear()
    }

    private fun clickVideo() {
        val pointData = currentCityItemData ?: return
        JumpActivity.jumpVideoActivity(pointData.video)
    }

    private fun clickAutoAudioPlay() {
        // The switch has already toggled when the click arrives. Without location permission it is
        // reset to off and permission is requested instead of storing the choice.
        val checked = binding.autoAudioPlay.isChecked
        if (PermissionUtil.isLocateSetting(this)) {
            MMKVUtil.saveMapAutoAudioPlay(checked)
            val toastRes = if (checked) R.string.toast_auto_audio_play_on
            else R.string.toast_auto_audio_play_off
            toast(StringHelper.getString(resources, toastRes))
        } else {
            binding.autoAudioPlay.isChecked = false
            clickMyLocation(false)
        }
    }

    private fun clickIdentifyCulturalRelics() {
        AnimUtil.clickScaleAnimation(binding.identifyCulturalRelics)
        IdentifyImageActivity.launchActivity(this, currentCityItemData?.id)
    }

    private fun clickBottomLayoutStatus() {
        // Tag "fold" marks the state with the chat view hidden and the panel animated to 350dp.
        // Tapping again restores the chat and animates back to 160dp.
        if (binding.bottomLayoutStatus.tag == "fold") {
            binding.bottomLayoutStatus.tag = ""
            binding.chatView.visibility = View.VISIBLE
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_shang)
            animateConstraintLayoutHeight(binding.bottomLayout, 160f.dp.roundToInt())
        } else {
            binding.bottomLayoutStatus.tag = "fold"
            binding.chatView.visibility = View.GONE
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_xia)
            animateConstraintLayoutHeight(binding.bottomLayout, 350f.dp.roundToInt())
        }
        binding.recordRecyclerView.requestLayout()
    }

    private fun animateConstraintLayoutHeight(
        layout: ConstraintLayout,
        newHeight: Int,
        duration: Long = 300L
    ) {
        // Animates layoutParams.height from its current value to the target. Each frame writes the
        // params back so the layout updates; 300 ms by default.
        val layoutParams = layout.layoutParams
        val startHeight = layoutParams.height
        val animator = ValueAnimator.ofInt(startHeight, newHeight)
        animator.addUpdateListener { animation ->
            layoutParams.height = animation.animatedValue as Int
            layout.layoutParams = layoutParams
        }
        animator.duration = duration
        animator.start()
    }

    /**
     * 初始化请求
     * */
    private fun initRequest(id: Int) {
        // Loads cities, then centres on the one whose id matches and loads its attraction markers.
        // Any missing response or unmatched id stops the chain early.
        lifecycleScope.launch {
            //获取城市列表
            val request = viewModel.requestCities()
            val data = request?.data
            data?: return@launch
            //保存
            cityDataList.clear()
            cityDataList.addAll(data)
            //取传入id对应的城市
            val result = cityDataList.find { it.id == id }
            result?: return@launch
            //初始化模糊视图
            initBlur()
            currentCityData = result
            //更新输入框标题
            updateInputTitle(result.displayName)
            //更新AI topbar
            updateChatAi(result.displayName)

            //百度坐标转换为高德坐标
            val gaode = baidu2Gaode(LatLng(result.latitude,result.longitude))
            //移动到城市的经纬度
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(gaode, MAP_SCALE))
            //请求建筑物点位
            requestCityPoint(result.id)
        }
    }

    /**
     * 自动播放顶部简介语音
     * */
    private fun autoPlayBrief() {
        // The first item with type 6 plays automatically with trigger "auto_play" once the items
        // load.
        val result = buildings.find { it.type == 6 }?:return
        updateRecord(result, "auto_play")
    }

    /**
     * 刷新简介
     * */
    private fun refreshRecordRecyclerView(scrollToRecord: Boolean = false) {
        // The type-6 item is put first, followed by buildings in their current, maybe
        // distance-sorted, order.
        val mutableList = buildings.filter { it.isBuilding }.toMutableList()
        val result = buildings.find { it.type == 6 }
        result?.let { mutableList.add(0,it) }
        //刷新列表
        binding.recordRecyclerView.refreshData(mutableList)
        //是否需要滚动到当前语音播放的item
        if (scrollToRecord && autoAudioPlayData != null) {
            // Scrolls to the playing item's row and stops at the first match.
            mutableList.forEachIndexed { index, item ->
                if (autoAudioPlayData?.id == item.id) {
                    binding.recordRecyclerView.scrollToPosition(index)
                    return
                }
            }
        }
    }

    /**
     * 请求全部的城市的点位
     * @param id: 城市id
     * */
    private fun requestCityPoint(id:Int){
        // Replaces the city's attractions and redraws all their markers, fitting the camera to
        // them.
        lifecycleScope.launch {
            val request = viewModel.requestCityPoint(id)
            val data = request?.data
            data?:return@launch
            mapDataList.clear()
            mapDataList.addAll(data)
            //清除marker
            clearMap()
            //创建城市点位视图
            createCityView()
        }
    }

    /**
     * 单个点位详情
     * @param id: 点位id
     * */
    private fun requestAttractionsDetails(id:Int){
        // Indoor attractions open another screen and close this one. Outdoor ones follow the same
        // steps as choosing a city marker, but draw no circles and remove no marker.
        lifecycleScope.launch {
            val request = viewModel.requestAttractionsDetails(id.toString())
            val data = request?.data
            data?:return@launch
            if(data.indoor){
                //室内景点 跳转对应的Activity
               JumpActivity.jumpLandscapeActivity(data.id)
                finishAfterTransition()
            }else{
                //数据保存
                currentCityItemData = data
                //请求建筑内部点数据
                data.id?.let {
                    requestProduct()
                    requestIncludeView(it)
                    //请求线路
                    requestLinePath(it)
                }
                //更新不是初始化地图
                initialMap = false
                //更新title
                updateInputTitle(data.name)
                //更新AI topbar
                updateChatAi(data.name)
                //打开建筑物地图
                openDetailMap()
            }
        }
    }

    /**
     * 请求线路
     * */
    private fun requestLinePath(lineId:String){
        // Cleared at once, so an old route never lingers while the request runs. Only the first
        // route's sites are kept.
        lineList.clear()
        lifecycleScope.launch {
            val request = viewModel.requestRoutes(lineId)
            val data = request?.data
            data?:return@launch
            //有数据
            if(data.isNotEmpty()){
                data[0]. sites?.run {
                    if(isNotEmpty()){
                        lineList.addAll(this)
                    }
                }
            }
        }
    }

    /**
     * 请求是否开启自动播放语音时
     * */
    private fun requestPlayGuide(id:String?,next:()->Unit){
        // When the server answers, the free count is updated and playback goes on. When it does
        // not, auto-play is switched off and next never runs, so the tap plays nothing.
        if(payGuide){
            lifecycleScope.launch {
                val request = viewModel.requestPlayGuide(id)
                val data = request?.data
                if(data!=null){
                    updateMapAiChatFreeCount(data.remainingCredits)
                    next()
                }else{
                    //无数据时关闭自动播放
                    MMKVUtil.saveMapAutoAudioPlay(false)
                    updateAutoAudioPlayStatus()
                }
            }
        }else{
            next()
        }
    }

    /**
     * Items replace the old ones before the played count, list, camera fit and counts are
     * refreshed. The brief item plays last, after the list exists to show it.
     */
    private fun requestIncludeView(item: String) {
        lifecycleScope.launch {
            val data = viewModel.requestIncludeView(item) ?: return@launch
            val data1 = data.data ?: return@launch
            showingType = MapShowingType.BUILDING
            buildings.clear()
            clusterList.clear()
            circlePointList.clear()
            buildings.addAll(data1)
            updateHasRecordList()
            refreshRecordRecyclerView()
            addBuildingMarks()
            requestAiFreeCount()
            requestUserSubscribe()
            autoPlayBrief()
        }
    }

    private fun requestProduct() {
        // The attraction is captured before the request. The product data is stored even if the
        // user went back to city view meanwhile; only the button updates are skipped then.
        val item = currentCityItemData ?: return
        lifecycleScope.launch {
            val data = viewModel.requestProduct(item.id)
            mapProductData = data
            val data1 = data?.data ?: emptyList()
            currentCityItemData ?: return@launch
            if (data1.isEmpty()) return@launch
            binding.topShop.text = data1[0].sellingPoints
            binding.shop.visibility = View.VISIBLE
        }
    }

    /**
     * Refreshes the free chat count for the attraction's agent. In city mode it does nothing.
     */
    private fun requestAiFreeCount() {
        val item = currentCityItemData ?: return
        lifecycleScope.launch {
            val data =
                viewModel.requestAiFreeCount(item.agent?.id) ?: return@launch
            val data1 = data.data ?: return@launch
            updateMapAiChatFreeCount(data1.credits)
        }
    }

    private fun requestUserSubscribe() {
        lifecycleScope.launch {
            val data = viewModel.requestUserSubscriptionDetails() ?: return@launch
            val data1 = data.data ?: return@launch
            // Only status "1" counts as subscribed; the flag is stored and picks the subscribe
            // icon.
            val enable = data1.status == "1"
            MMKVUtil.saveUserSubscribe(enable)
            binding.subscribe.setImageResource(
                if (enable)
                    R.drawable.map_subscribe_on
                else
                    R.drawable.map_subscribe_off
            )
        }
    }

    /**
     * Counts and subscription state are fetched again each time the screen returns, since
     * purchases may happen on other screens.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        requestAiFreeCount()
        requestUserSubscribe()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Opened for a single attraction: leave the screen directly
        this.intentAttractionId?.let {
            if (it.isNotEmpty()) {
                finishAfterTransition()
                destroyMap()
                return
            }
        }

        // City mode leaves the screen. In attraction mode back returns to the city view when a
        // city was loaded.
        if (initialMap) {
            super.onBackPressed()
            destroyMap()
            return
        }

        if (this.currentCityData != null) {
            clickBackToCityView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        // R.id constants and binding view ids both compare against the clicked view's id.
        when (v.id) {
            R.id.icon_back -> {
                onBackPressed()
            }

            R.id.my_location -> {
                clickMyLocation()
            }

            R.id.title -> {
                clickTitle()
            }

            binding.moreIcon.id -> {
                clickMore()
            }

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

            R.id.shop, R.id.top_shop -> {
                hideEditText()
                clickShop()
            }

            binding.camera.id -> {
                clickCamera()
            }

            R.id.subscribe -> {
                clickSubscribe()
            }

            binding.playIv.id -> {
                clickVideo()
            }

            R.id.auto_audio_play -> {
                clickAutoAudioPlay()
            }

            R.id.bottom_layout_status -> {
                clickBottomLayoutStatus()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Opens the AI camera when the activity is reused with the flag set.
        if (intent.getBooleanExtra("openAiCamera", false)) {
            clickCamera()
        }
    }

    /**
     * Accepts any posted event and reacts only to a HashMap whose "type" matches. A failed cast of
     * "count" is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event == null) return
        try {
            if (event is HashMap<*, *> && event["type"] == "update_map_ai_chat_free_count") {
                updateMapAiChatFreeCount(event["count"] as Int)
            }
        } catch (_: Throwable) {
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        binding.mapView.onDestroy()
        // This can also run after the back paths already called destroyMap(); the nulled location
        // client keeps the second pass from stopping it again.
        destroyMap()
    }

    /**
     * Stops audio without touching markers, then stops and destroys the location client if one
     * exists.
     */
    private fun destroyMap() {
        stopRecordView(true)
        locationClient?.apply {
            stopLocation()
            onDestroy()
        }
        // Clearing the reference makes a repeated destroyMap() skip the location client instead of
        // stopping a destroyed one.
        locationClient = null
    }

    private fun hideEditText() {}
}
