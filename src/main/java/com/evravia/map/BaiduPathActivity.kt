/*
 * Runs a walking tour along an ordered list of sites received in the launch intent. Once the map
 * has loaded, it draws site markers and the walking route leg by leg, then starts location
 * updates. Each accepted fix can auto-play the guide audio of the nearest unheard site in range.
 * The sites, the heard list, the current direction and the playing site are shared by the markers,
 * the route and the list of audio rows, so any change to them is followed by a redraw or a list
 * refresh. A rotation-vector sensor turns the user marker between fixes.
 */
package com.evravia.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.NetworkType
import com.ai.utils.ext.getConnectedNetworkType
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.file.FileUtil
import com.ai.utils.file.PermissionUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayUtil
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityBaiduPathBinding
import com.evravia.map.databinding.ItemMapPathRecordBinding
import com.evravia.map.databinding.LayoutMarkItemIconBinding
import com.evravia.map.model.MapPathData.MapPathItemData.MapPathItemRouteData
import com.evravia.map.model.MapReportData
import com.evravia.map.util.LocationHelper
import com.evravia.map.util.WalkingRouteHelper
import com.evravia.map.viewmodel.MapViewModel
import com.evravia.middleware.ILanguageUtilsFacade
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * 百度地图路线导览：沿一条导览路线行走，地图上画出路线和站点，走到站点范围内自动播放讲解。
 *
 * Opened for a result from the map screen's path cards; closing it answers "close" = true, on which
 * the map screen takes its location service back.
 */
class BaiduPathActivity : BaseActivity(), View.OnClickListener, SensorEventListener {

    companion object {
        const val INTENT_ATTRACTION_ID = "attraction_id"
        const val INTENT_AGENT_ID = "agent_id"
        const val INTENT_TITLE = "title"
        const val INTENT_LIST = "list"
        const val INTENT_ROUTE_ID = "route_id"
        const val INTENT_TIME = "time"

        //路线站点的缩放级别
        const val MAP_NEAR_SCALE = 19F

        /**
         * The route is wrapped in an ArrayList so it goes in as one serializable extra, which
         * initData casts back. Launching through the given launcher lets the caller receive the
         * close result.
         */
        fun launchActivity(
            launcher: ActivityResultLauncher<Intent>,
            context: Context,
            attractionId: String?,
            agentId: String?,
            title: String?,
            list: List<MapPathItemRouteData>,
            routeId: String?,
            time: Int
        ) {
            val intent = Intent(context, BaiduPathActivity::class.java)
            intent.putExtra(INTENT_ATTRACTION_ID, attractionId)
            intent.putExtra(INTENT_AGENT_ID, agentId)
            intent.putExtra(INTENT_TITLE, title)
            intent.putExtra(INTENT_LIST, ArrayList(list))
            intent.putExtra(INTENT_ROUTE_ID, routeId)
            intent.putExtra(INTENT_TIME, time)
            launcher.launch(intent)
        }
    }

    private lateinit var binding: ActivityBaiduPathBinding
    private lateinit var baiduMap: BaiduMap

    private val viewModel: MapViewModel by viewModels()
    val viewModelLoading: BaseLoadingViewModel by viewModels()

    private var attractionId: String? = null
    private var agentId: String? = null
    private var routeId: String? = null

    // 定位间隔（秒），0 时用 15 秒
    private var locateTime = 0

    // 路线站点，按行走顺序
    private val sites = ArrayList<MapPathItemRouteData>()

    // 已经听过讲解的站点
    private val hasRecordList = ArrayList<String>()

    // 正在播放讲解的站点
    var autoAudioPlayData: MapPathItemRouteData? = null

    // 路线方向：true 正序，false 逆序
    private var pathGuideWay = true

    //是否正在滑动
    var isUserMoving = false

    // 当前地图缩放级别
    var currentZoom = 0f

    private var locationClient: LocationClient? = null
    private var locationListener: BDAbstractLocationListener? = null
    private var userLocation: MyLocationData? = null
    private var mSensorManager: SensorManager? = null
    private var userLastSensorX = 0f

    private val pathGuideCreate: RoutePlanSearch by lazy { RoutePlanSearch.newInstance() }
    private val pathGuideHelper: WalkingRouteHelper by lazy { WalkingRouteHelper(baiduMap, pathGuideCreate) }
    private var pathGuideCreateCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityBaiduPathBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        // initData must run first, because the list and the map both read sites.
        // requestRouteStar(1) reports the tour as started; exitPath reports 0.
        initData()
        initClickListener()
        initRecyclerView()
        initMapView()
        updateNetStrength()
        updatePathWay()
        requestRouteStar(1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initData() {
        // Posted so it runs after layout; a selected TextView is what lets marquee text scroll.
        binding.title.post { binding.title.isSelected = true }
        intent?.let {
            attractionId = it.getStringExtra(INTENT_ATTRACTION_ID)
            agentId = it.getStringExtra(INTENT_AGENT_ID)
            routeId = it.getStringExtra(INTENT_ROUTE_ID)
            locateTime = it.getIntExtra(INTENT_TIME, 0)
            binding.title.text = it.getStringExtra(INTENT_TITLE)
            (it.getSerializableCompat(INTENT_LIST) as? ArrayList<MapPathItemRouteData>)?.let { list -> sites.addAll(list) }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.exitPath.setOnClickListener(this)
        binding.myLocation.setOnClickListener(this)
        binding.pathWay.setOnClickListener(this)
        binding.previewAllPath.setOnClickListener(this)
        binding.report.setOnClickListener(this)
        binding.bottomLayoutStatus.setOnClickListener(this)
        // The strip above the list forwards its touches to the search box, as on the map screen.
        binding.touch.setOnTouchListener { _, event -> binding.searchEditText.dispatchTouchEvent(event) }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit re-filters the list; an empty text restores the full list.
                searchResult(s?.toString().orEmpty())
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        binding.recordRecyclerView.vertical()
            .registerItemLayout(R.layout.item_map_path_record, MapPathItemRouteData::class.java) { itemBinding: ItemMapPathRecordBinding, data: MapPathItemRouteData, _: Int ->
                itemBinding.data = data
                itemBinding.seekBar.setOnSeekBarChangeListener(RecordSeekBarListener(this, itemBinding))
                itemBinding.bg.setOnClickListener { itemBinding.recordStatus.performClick() }
                itemBinding.recordStatus.setOnClickListener {
                    hideEditText()
                    // A tap on the site that is playing toggles pause and resume; any other site
                    // starts playing.
                    if (autoAudioPlayData?.id == data.id && !MediaUtil.getInstance().isFinish) {
                        if (MediaUtil.getInstance().isAudioPlaying()) {
                            MediaUtil.getInstance().pauseAudio()
                        } else {
                            MediaUtil.getInstance().resumeAudio()
                        }
                        refreshRecordRecyclerView()
                    } else {
                        playAudio(data)
                    }
                }
                // The playing site's row shows controls and times seeded from MediaUtil's current
                // state, then keeps following its progress callbacks.
                if (autoAudioPlayData?.id == data.id) {
                    itemBinding.recordStatus.setImageResource(
                        if (MediaUtil.getInstance().isAudioPlaying()) com.ai.utils.R.drawable.icon_record_stop
                        else com.ai.utils.R.drawable.icon_record_started
                    )
                    itemBinding.timeStart.visibility = View.VISIBLE
                    itemBinding.seekBar.visibility = View.VISIBLE
                    itemBinding.timeEnd.visibility = View.VISIBLE
                    updateProgressStatus(
                        itemBinding,
                        MediaUtil.getInstance().progressAudio,
                        MediaUtil.getInstance().currentDurationAudio,
                        MediaUtil.getInstance().totalDurationAudio
                    )
                    MediaUtil.getInstance().addProgressListener(this) { progress, currentPosition, totalDuration ->
                        updateProgressStatus(itemBinding, progress, currentPosition, totalDuration)
                    }
                } else {
                    // Rows not playing hide the controls. A site already heard shows the started
                    // icon, others the start icon.
                    itemBinding.recordStatus.setImageResource(
                        if (hasRecordList.contains(data.attractionSiteId)) com.ai.utils.R.drawable.icon_record_started
                        else com.ai.utils.R.drawable.icon_record_start
                    )
                    itemBinding.timeStart.visibility = View.GONE
                    itemBinding.seekBar.visibility = View.GONE
                    itemBinding.timeEnd.visibility = View.GONE
                }
            }
        (binding.recordRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Progress rebinds happen often; without change animations the rows do not flicker.
            supportsChangeAnimations = false
            changeDuration = 0
        }
        refreshRecordRecyclerView()
    }

    /**
     * Progress is on a 0–100 scale; reaching 100 counts as finished. -1 for the position leaves
     * the time labels as they are.
     */
    @SuppressLint("DefaultLocale")
    internal fun updateProgressStatus(
        binding: ItemMapPathRecordBinding,
        progress: Float,
        currentPosition: Int = -1,
        totalDuration: Int = -1
    ) {
        // Rounding makes 99.6 count as finished. The bar then resets to 0, the icon to started and
        // the start time to formatTime(0).
        if (progress.roundToInt() >= 100) {
            binding.seekBar.progress = 0
            binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
            binding.timeStart.text = MediaUtil.getInstance().formatTime(0)
        } else {
            binding.seekBar.progress = progress.roundToInt()
        }
        // With the default -1 only the bar moves, for example from the seek-bar listener.
        if (currentPosition != -1) {
            binding.timeStart.text = MediaUtil.getInstance().formatTime(currentPosition)
            binding.timeEnd.text = MediaUtil.getInstance().formatTime(totalDuration)
        }
    }

    private fun refreshRecordRecyclerView() {
        // reversed() returns a new list, so sites always stays in forward order.
        val list = if (pathGuideWay) sites.toList() else sites.reversed()
        binding.recordRecyclerView.refreshData(list)
        // Example: 5 sites with 2 of their ids in hasRecordList give the format arguments 2 and 5.
        val listened = sites.count { hasRecordList.contains(it.attractionSiteId) }
        binding.listenCount.text = String.format(
            StringHelper.getString(resources, R.string.listen_complete_format), listened, sites.size
        )
    }

    private fun searchResult(searchString: String) {
        if (searchString.isEmpty()) {
            refreshRecordRecyclerView()
            return
        }
        // The case-insensitive filter keeps the forward order of sites, whatever the direction.
        binding.recordRecyclerView.refreshData(sites.filter { it.name.orEmpty().contains(searchString, true) })
    }

    private fun hideEditText() = binding.searchEditText.hideSoftIInput()

    private fun initMapView() {
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        OverlayUtil.setOverlayUpgrade(false)
        baiduMap = binding.mapView.map
        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        baiduMap.uiSettings.isCompassEnabled = false
        // Everything that touches the map waits for it to load. The location permission is also
        // asked only at that point, through initMyLocation.
        baiduMap.setOnMapLoadedCallback {
            binding.mapView.showZoomControls(false)
            binding.mapView.showScaleControl(false)
            // Only the first touch of a gesture counts as the user moving the map.
            baiduMap.setOnMapTouchListener {
                if (it?.action == MotionEvent.ACTION_DOWN) handleUserMapMove()
            }
            baiduMap.setOnMapGestureListener(MapGestureHandler(this))
            baiduMap.setOnMapStatusChangeListener(MapStatusChangeListener(this))
            addSiteMarks()
            drawPath()
            zoomToSpan(sites.map { LatLng(it.latitude, it.longitude) })
            initMyLocation()
        }
    }

    /**
     * 处理用户移动地图: once per gesture; the status listener clears the flag and stops following.
     */
    internal fun handleUserMapMove() {
        if (isUserMoving) return
        isUserMoving = true
        hideEditText()
    }

    /**
     * 位置跟随模式
     */
    internal fun updateLocateFollow(isFollowCompass: Boolean) {
        // Without location settings the mode stays as it was. COMPASS is chosen from the
        // my-location button, NORMAL when permission is first granted.
        if (PermissionUtil.isLocateSetting(this)) {
            val locationMode = if (isFollowCompass) {
                MyLocationConfiguration.LocationMode.COMPASS
            } else {
                MyLocationConfiguration.LocationMode.NORMAL
            }
            baiduMap.setMyLocationConfiguration(MyLocationConfiguration(locationMode, true, null))
        }
    }

    private fun addSiteMarks() {
        sites.forEachIndexed { index, item ->
            val isCn = ILanguageUtilsFacade.isCnLanguage()
            val start = if (isCn) R.drawable.ic_path_start_cn else R.drawable.ic_path_start_en
            val end = if (isCn) R.drawable.ic_path_end_cn else R.drawable.ic_path_end_en
            // Icons follow walking order. Example: with 3 sites walked in reverse, index 0 gets
            // the end icon and index 2 the start icon. Middle sites show heard or not heard. A
            // single site takes the first branch.
            val icon = when (index) {
                0 -> if (pathGuideWay) start else end
                sites.size - 1 -> if (pathGuideWay) end else start
                else -> if (hasRecordList.contains(item.attractionSiteId)) R.drawable.icon_listen_out_door_guide else R.drawable.icon_unlisten_out_door_guide
            }
            // Each marker is a small inflated layout turned into a bitmap by fromView.
            val markView = LayoutMarkItemIconBinding.inflate(layoutInflater)
            markView.nameTv.text = item.name
            markView.iconIv.setImageResource(icon)
            baiduMap.addOverlay(
                MarkerOptions()
                    .position(LatLng(item.latitude, item.longitude))
                    .draggable(false)
                    .anchor(0.5f, 0.7f)
                    .icon(BitmapDescriptorFactory.fromView(markView.root))
            )
        }
    }

    /**
     * 绘制路线: stored points are used as they are (reversed for the reverse way); a leg without
     * them is searched, and the next leg starts when its answer came.
     */
    private fun drawPath() {
        val list = if (pathGuideWay) sites.toList() else sites.reversed()
        // The count is the index of the start of the leg being built; resetting it restarts the
        // route from the first leg.
        pathGuideCreateCount = 0
        pathGuideHelper.startAddWalkPathCreateListener()
        // Called by the helper when a searched leg's answer arrives; the same list is captured so
        // the order stays fixed.
        pathGuideHelper.addWalkPathCreateListener { pathLegFinish(list) }
        loopPathLeg(list)
    }

    private fun loopPathLeg(list: List<MapPathItemRouteData>) {
        // Legs join neighbouring sites, so n sites give n-1 legs. With 0 or 1 site nothing is
        // built.
        if (pathGuideCreateCount + 1 >= list.size) return
        val current = list[pathGuideCreateCount]
        val next = list[pathGuideCreateCount + 1]
        // Tells the helper whether this leg starts at a site already heard.
        pathGuideHelper.updateAlreadyWalk(hasRecordList.contains(current.attractionSiteId))
        // Forward, a leg from current to next uses current's points. In reverse, walking from
        // next's successor back to next, the points stored on next are needed backwards. Example:
        // sites [A,B,C] reversed to [C,B,A]; leg C→B uses B.reversePoints, or else B.points
        // reversed.
        val points = if (pathGuideWay) current.points else (next.reversePoints ?: next.points?.reversed())
        // Stored points finish the leg right away and continue by recursion. A searched leg
        // continues only when its answer comes back.
        if (!points.isNullOrEmpty()) {
            pathGuideHelper.addWalkPathList(points.map { LatLng(it.latitude, it.longitude) })
            pathLegFinish(list)
        } else {
            pathGuideHelper.loopPathSearch(LatLng(current.latitude, current.longitude), LatLng(next.latitude, next.longitude))
        }
    }

    private fun pathLegFinish(list: List<MapPathItemRouteData>) {
        // Example: 4 sites give 3 legs, so the route is drawn when the count reaches 3.
        pathGuideCreateCount++
        loopPathLeg(list)
        if (pathGuideCreateCount == list.size - 1) {
            pathGuideHelper.drawWalkPathToMap()
        }
    }

    private fun redrawMap() {
        // clear() also removes the markers, so they are added again before the route.
        pathGuideHelper.stopTrace()
        baiduMap.clear()
        addSiteMarks()
        drawPath()
    }

    private fun zoomToSpan(pointList: List<LatLng>) {
        // No sites does nothing. One site zooms to it at MAP_NEAR_SCALE; more sites fit their
        // bounds.
        if (pointList.isEmpty()) return
        if (pointList.size == 1) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(pointList[0], MAP_NEAR_SCALE))
            return
        }
        val builder = LatLngBounds.Builder()
        pointList.forEach { builder.include(it) }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    private fun initMyLocation() {
        // Only a granted request turns on the user marker and starts updates.
        PermissionUtil.requestPermissionLocateSetting(this) {
            if (it) {
                baiduMap.isMyLocationEnabled = true
                updateLocateFollow(false)
                startLocateService()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocateService() {
        // At most one client runs, and none without location settings.
        if (locationClient != null || !PermissionUtil.isLocateSetting(this)) return
        // Set before the client is constructed.
        LocationClient.setAgreePrivacy(true)
        val client = LocationClient(applicationContext)
        val option = LocationClientOption().apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            // scanSpan is in milliseconds: a time of 10 gives 10000, and 0 gives 15000.
            scanSpan = (if (locateTime > 0) locateTime else 15) * 1000
            setIsNeedAddress(true)
            setNeedDeviceDirect(true)
        }
        // The first accepted fix reports START; every later one reports RUNNING.
        var isInit = true
        val listener = object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                location ?: return
                // Only GPS and network fixes move the user on the route.
                if (location.locType != BDLocation.TypeGpsLocation && location.locType != BDLocation.TypeNetWorkLocation) return
                userLocation = MyLocationData.Builder().direction(location.direction)
                    .latitude(location.latitude).longitude(location.longitude).build()
                baiduMap.setMyLocationData(userLocation)
                LocationHelper.updateMyBaiduLocate(location)
                // The "click" tag is set by clickMyLocation when there was no fix yet. The first
                // accepted fix centres the map, then clears the tag.
                if (binding.myLocation.tag == "click") {
                    clickMyLocation()
                    binding.myLocation.tag = ""
                }
                autoPlayNearestSite()
                requestAttractionsTrack(if (isInit) "START" else "RUNNING")
                isInit = false
            }
        }
        client.locOption = option
        client.registerLocationListener(listener)
        // Runs as a foreground location service with LocationHelper's notification.
        client.enableLocInForeground(LocationHelper.NOTIFICATION_ID, LocationHelper.getLocateNotification(this))
        client.start()
        // Kept so destroyLocation can stop and unregister it, and so the guard above sees it
        // running.
        locationClient = client
        locationListener = listener
    }

    private fun destroyLocation() {
        locationClient?.let {
            // Stops updates and leaves foreground mode, removing its notification, before the
            // listener is unregistered.
            it.stop()
            it.disableLocInForeground(true)
            locationListener?.apply { it.unRegisterLocationListener(this) }
        }
        locationClient = null
    }

    /**
     * The nearest site not heard yet whose guide range holds the user starts playing; nothing
     * changes while a site is still being played.
     */
    private fun autoPlayNearestSite() {
        if (MediaUtil.getInstance().isAudioPlaying()) return
        // Sites without audio never qualify. Example: a site at distance 30 with range 50 and
        // another at 80 with range 100 both qualify, and the one at 30 plays. associateBy keeps
        // only the last of sites at equal distance.
        sites.filter { !hasRecordList.contains(it.attractionSiteId) && !it.guideAudio.isNullOrEmpty() }
            .associateBy { LocationHelper.calculateDistance(it.latitude, it.longitude) }
            .filter { it.key <= it.value.guideRange }
            .minByOrNull { it.key }
            ?.let { playAudio(it.value) }
    }

    private fun playAudio(data: MapPathItemRouteData) {
        // Without audio nothing changes, not even the playing site.
        val guideAudio = data.guideAudio ?: return
        autoAudioPlayData = data
        // A site counts as heard once playback starts, and is added only once.
        data.attractionSiteId?.let { if (!hasRecordList.contains(it)) hasRecordList.add(it) }
        // Both callbacks given to MediaUtil refresh the list, so icons and the heard count follow
        // playback.
        MediaUtil.getInstance().playAudio(
            FileUtil.decrypt(guideAudio),
            { refreshRecordRecyclerView() },
            { refreshRecordRecyclerView() }
        )
        refreshRecordRecyclerView()
        // The map also zooms to the site being played.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(data.latitude, data.longitude), MAP_NEAR_SCALE))
    }

    private fun updateNetStrength() {
        // The when covers all three network types, so every case sets a label.
        val type = getConnectedNetworkType()
        binding.netStrengthTitle.text = StringHelper.getString(
            resources,
            when (type) {
                NetworkType.WIFI -> R.string.net_strength_high
                NetworkType.MOBILE -> R.string.net_strength_mid
                NetworkType.NONE -> R.string.net_strength_low
            }
        )
        binding.netStrength.setImageResource(R.drawable.ic_map_path_net_strength)
    }

    private fun updatePathWay() {
        binding.pathWay.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, if (pathGuideWay) R.drawable.ic_path_forward else R.drawable.ic_path_reserved, 0, 0
        )
    }

    private fun clickMyLocation() {
        // A position of 0,0 is taken as no fix yet.
        if (LocationHelper.myLatitude == 0.0 && LocationHelper.myLongitude == 0.0) {
            // No fix yet: the first one centres the map.
            binding.myLocation.tag = "click"
            initMyLocation()
            return
        }
        // With a fix, the map follows the user in compass mode.
        updateLocateFollow(true)
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(LatLng(LocationHelper.myLatitude, LocationHelper.myLongitude), MAP_NEAR_SCALE)
        )
    }

    private fun clickPathWay() {
        // Flipping direction swaps the end icons, rebuilds every leg and reorders the list.
        pathGuideWay = !pathGuideWay
        updatePathWay()
        redrawMap()
        refreshRecordRecyclerView()
    }

    private fun clickPreviewAllPath() {
        BaiduPreviewAllPathActivity.launchActivity(
            this, pathGuideWay, autoAudioPlayData ?: sites.firstOrNull(), hasRecordList, sites
        )
    }

    private fun clickReport() {
        val list = sites.map { MapReportData(it.name, it.attractionSiteId) }
        // An empty route opens no report screen.
        if (list.isNotEmpty()) {
            MapReportActivity.launchActivity(this, binding.title.text.toString(), attractionId ?: "", list)
        }
    }

    private fun clickBottomLayoutStatus() {
        binding.recordRecyclerView.isVisible = !binding.recordRecyclerView.isVisible
    }

    /** 退出路线导览，通知地图页重新定位 */
    private fun exitPath() {
        // Reports the tour as ended, the counterpart of the 1 sent from onCreate.
        requestRouteStar(0)
        setResult(RESULT_OK, Intent().putExtra("close", true))
        finishAfterTransition()
    }

    private fun requestRouteStar(start: Int) {
        // Runs in lifecycleScope, so the request is tied to this activity's lifecycle.
        lifecycleScope.launch {
            viewModel.requestAttractionsRouteStar(attractionId, routeId, start)
        }
    }

    private fun requestAttractionsTrack(eventType: String) {
        lifecycleScope.launch {
            viewModel.requestAttractionsTrack(attractionId, eventType)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back, R.id.exit_path -> exitPath()
            R.id.my_location -> clickMyLocation()
            R.id.path_way -> clickPathWay()
            R.id.preview_all_path -> clickPreviewAllPath()
            R.id.report -> clickReport()
            R.id.bottom_layout_status -> clickBottomLayoutStatus()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes through exitPath too, so the result is set on this path as well.
        exitPath()
    }

    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
        // Registered here and unregistered in onPause, so the sensor is only read while the screen
        // is in front.
        mSensorManager = getSystemService(SENSOR_SERVICE) as? SensorManager
        mSensorManager?.let {
            it.registerListener(this, it.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
        mSensorManager?.unregisterListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Playback, location updates and route search are all stopped before the map view is
        // destroyed.
        MediaUtil.getInstance().stopAudio()
        destroyLocation()
        pathGuideHelper.destroyRoutePlanSearch()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val location = userLocation
        // A heading is only applied once the map exists and a position is known, because the
        // marker data needs both.
        if (event?.sensor?.type != Sensor.TYPE_ROTATION_VECTOR || !::baiduMap.isInitialized || location == null) return
        val rotationMatrix = FloatArray(9)
        val orientation = FloatArray(3)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // The azimuth in radians, -π to π, becomes degrees from 0 to 360; for example -90° becomes
        // 270.
        val bearing = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        // Turns of one degree or less are ignored.
        if (abs(bearing - userLastSensorX) > 1) {
            // The position stays that of the last fix; only the direction changes.
            baiduMap.setMyLocationData(
                MyLocationData.Builder().direction(bearing).latitude(location.latitude).longitude(location.longitude).build()
            )
            userLastSensorX = bearing
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
