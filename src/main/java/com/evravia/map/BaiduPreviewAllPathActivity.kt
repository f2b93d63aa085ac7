/*
 * Shows a Baidu map preview of an ordered list of buildings passed in through intent extras. It
 * marks the current building plus the route's start and end, draws a walking route segment by
 * segment, and closes itself after a 15-second countdown. launchActivity packs the extras and
 * initData unpacks them in onCreate. initMapView then waits for the map-load callback, which runs
 * initBuildingMarks; that method places the markers, starts route planning and the countdown, and
 * zooms to fit. Route drawing moves a shared counter, pathGuideCreateCount, through initPathGuide,
 * loopPathGuide and pathGuideFinish, with WalkingRouteHelper's callback driving the segments that
 * need a search. A rotation-vector sensor, registered in onResume and unregistered in onPause,
 * turns the my-location arrow.
 */
package com.evravia.map

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.dp
import com.ai.utils.ext.getSerializableCompat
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
import com.evravia.map.databinding.ActivityBaiduPreviewAllPathBinding
import com.evravia.map.databinding.LayoutMarkItemIconBigBinding
import com.evravia.map.databinding.LayoutMarkItemIconBinding
import com.evravia.map.model.MapPathData
import com.evravia.map.util.WalkingRouteHelper
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.ILocationHelperFacade
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 地图预览所有路径页面 - 百度地图版本
 */
class BaiduPreviewAllPathActivity : BaseActivity(), View.OnClickListener, SensorEventListener {

    //region 属性装配
    companion object {
        /**
         * Extra keys shared by launchActivity and initData. If a key is missing, initData keeps
         * its default: pathGuideWay stays true and the collections stay empty.
         */
        const val BUNDLE_WAY: String = "way"
        const val BUNDLE_CURRENT_DATA: String = "current_data"
        const val BUNDLE_DATA: String = "data"
        const val BUNDLE_RECORD_ATA: String = "record_data"

        /**
         * When list is null, BUNDLE_DATA is not put. Then buildings stays empty and
         * initBuildingMarks returns early, so there are no markers, no route and no countdown.
         */
        fun launchActivity(
            context: Context,
            way: Boolean,
            data: MapPathData.MapPathItemData.MapPathItemRouteData?,
            hasRecordList: ArrayList<String>,
            list: List<MapPathData.MapPathItemData.MapPathItemRouteData>?
        ) {
            val intent = Intent(context, BaiduPreviewAllPathActivity::class.java);
            intent.putExtra(BUNDLE_CURRENT_DATA, data)
            intent.putExtra(BUNDLE_WAY, way)
            intent.putExtra(BUNDLE_RECORD_ATA, hasRecordList)
            if (list != null) {
                // The list is copied into an ArrayList because putExtra has no overload for the
                // List interface, while ArrayList is Serializable.
                intent.putExtra(BUNDLE_DATA, ArrayList(list))
            }
            context.startActivity(intent)
        }
    }

    /**
     * Obtained again on each onResume through initSensor and used by onPause to unregister this
     * listener.
     */
    private var mSensorManager: SensorManager? = null

    // 建筑物列表
    private val buildings = ArrayList<MapPathData.MapPathItemData.MapPathItemRouteData>()

    // 已点击的资源
    private val hasRecordList = ArrayList<String>()

    // 用户最后感应的位置
    private var userLastSensorX = 0f

    // 用户位置信息
    private var userLocation: MyLocationData? = null

    // 最后点击的建筑
    private var lastMapPathItemRouteData: MapPathData.MapPathItemData.MapPathItemRouteData? = null

    // 规划路径
    private val pathGuideCreate by lazy { RoutePlanSearch.newInstance() }

    // 路径规划帮助类
    private val pathGuideHelper by lazy { WalkingRouteHelper(baiduMap, pathGuideCreate) }

    // 路径规划顺序逆序
    private var pathGuideWay = true

    // 绘制的次数
    private var pathGuideCreateCount = 0

    // 地图父容器
    private lateinit var binding: ActivityBaiduPreviewAllPathBinding

    // 百度地图控制器
    private lateinit var baiduMap: BaiduMap
    //endregion

    //region 生命周期

    /**
     * Activity初始化
     *
     * @param savedInstanceState Bundle? 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice. The matching unregister is in onDestroy.
        initEventBus()

        binding = ActivityBaiduPreviewAllPathBinding.inflate(layoutInflater);
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        // initData must fill buildings, hasRecordList, lastMapPathItemRouteData and pathGuideWay
        // before initMapView registers the load callback that reads them.
        initData()
        initClickListener()
        initMapView()
    }

    /**
     * 初始化EventBus
     */
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Setting isSelected is what lets a marquee-ellipsized TextView scroll. Posting defers
        // this until the view has been laid out.
        binding!!.title.post {
            binding!!.title.isSelected = true
        }

        // getBooleanExtra falls back to true, meaning the route runs in list order. Each
        // collection extra is added only when present, so absent extras leave empty lists.
        intent?.let {
            // 获取路径规划顺序
            pathGuideWay = it.getBooleanExtra(BUNDLE_WAY, true)

            // 获取最后一个arrival建筑
            (it.getSerializableCompat(BUNDLE_CURRENT_DATA) as MapPathData.MapPathItemData.MapPathItemRouteData?)?.let {
                // If this extra is absent the field stays null. initBuildingMarks then skips
                // markers, route planning and the countdown but still zooms to all buildings.
                lastMapPathItemRouteData = it
            }

            // 获取已点击的资源列表
            (it.getSerializableCompat(BUNDLE_RECORD_ATA) as ArrayList<String>?)?.let {
                hasRecordList.addAll(it)
            }

            // 获取建筑物列表
            (it.getSerializableCompat(BUNDLE_DATA) as ArrayList<MapPathData.MapPathItemData.MapPathItemRouteData>?)?.let {
                buildings.addAll(it)
            }
        }
    }

    /**
     * 初始化点击事件监听器
     */
    private fun initClickListener() {
        binding!!.iconBack.setOnClickListener(this)
        binding!!.exit.setOnClickListener(this)
    }

    /**
     * 地图初始化
     */
    private fun initMapView() {
        binding!!.mapView.logoPosition = LogoPosition.logoPostionleftTop
        OverlayUtil.setOverlayUpgrade(false)

        // baiduMap is lateinit and is assigned only here. onSensorChanged checks isInitialized
        // before touching it.
        baiduMap = binding!!.mapView.map
        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        baiduMap.uiSettings.isCompassEnabled = false

        // 设置地图加载完成时的回调函数
        baiduMap.setOnMapLoadedCallback {
            // 在地图加载完成时执行的操作
            initBuildingMarks()
            // The zoom and scale controls are hidden only after the map has loaded, inside the
            // same callback that places the markers.
            binding!!.mapView.showZoomControls(false)
            binding!!.mapView.showScaleControl(false)
        }
    }

    /**
     * 初始化地点标记
     */
    private fun initBuildingMarks() {
        // With no buildings, nothing is drawn and no countdown starts, so the page stays open
        // until the user taps exit or back.
        if (buildings.isEmpty()) {
            return
        }

        // 初始化自己位置
        initMyLocation()

        // 当前点击的数据
        lastMapPathItemRouteData?.let { lastData ->
            val sortedDataList = arrayOf(
                lastData,
                if (pathGuideWay) buildings.first() else buildings.last(),
                if (pathGuideWay) buildings.last() else buildings.first()
            )
            // The index picks the icon in addBuild: 0 is the current building with the plain icon,
            // 1 is the start and 2 is the end. For example, with pathGuideWay false, buildings
            // [A,B,C] and current B, the markers are B plain, C as start and A as end.
            sortedDataList.forEachIndexed { index, data ->
                addBuild(index, data)
            }
            // Route planning and auto-close happen only when a current building was passed in.
            initPathGuide(lastData)
            initCountDown()
        }

        // 地图缩放到合适级别
        val allLatLngList = buildings.map { data ->
            LatLng(data.latitude, data.longitude)
        }
        // The zoom covers every building in the list, not just the three marked ones.
        zoomToSpan(allLatLngList)
    }

    /**
     * 初始化位置点
     */
    private fun initMyLocation() {
        // 构造定位数据
        userLocation = MyLocationData.Builder()
            .direction(ILocationHelperFacade.myDirection)
            .latitude(ILocationHelperFacade.myLatitude)
            .longitude(ILocationHelperFacade.myLongitude)
            .build()
        // 设置定位数据
        baiduMap.isMyLocationEnabled = true
        // 设置定位样式（普通、罗盘、跟随）
        val configuration = MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.NORMAL,
            true,
            null
        )
        // The configuration is NORMAL mode with direction shown and the default marker. The
        // MyLocationData built above is not pushed to the map here; it first reaches the map
        // through setMyLocationData in onSensorChanged.
        baiduMap.setMyLocationConfiguration(configuration)
    }

    /**
     * 退出当前页面的倒计时
     */
    private fun initCountDown() {
        // Because the coroutine uses lifecycleScope, destroying the activity cancels it, so
        // finishAfterTransition is never called on a page that is already gone.
        lifecycleScope.launch {
            // The loop runs 15 ticks of about one second each, writing counts 15 down to 1 into
            // the exit button's format string before closing.
            for (count in 15 downTo 1) {
                binding.exit.text = StringHelper.getString(
                    resources,
                    R.string.format_go_on_current_all_path
                ).format(count)
                delay(1000)
            }

            finishAfterTransition()
        }
    }

    /**
     * 添加地点标记
     *
     * @param position Int 位置
     * @param item MapPathData.MapPathItemData.MapPathItemRouteData 路径项数据
     */
    private fun addBuild(position: Int, item: MapPathData.MapPathItemData.MapPathItemRouteData) {
        // Positions 1 and 2 choose a start or end icon, in Chinese or English depending on the
        // language facade. Position 0 gets the generic guide icon.
        val icon = when (position) {
            1 -> if (ILanguageUtilsFacade.isCnLanguage()) R.drawable.ic_path_start_cn else R.drawable.ic_path_start_en
            2 -> if (ILanguageUtilsFacade.isCnLanguage()) R.drawable.ic_path_end_cn else R.drawable.ic_path_end_en
            else -> R.drawable.icon_unlisten_out_door_guide
        }

        // Start and end markers use the big item layout; the current building uses the regular
        // one.
        val childViewBinding: ViewDataBinding = if (position == 1 || position == 2) {
            LayoutMarkItemIconBigBinding.inflate(LayoutInflater.from(this)).apply {
                nameTv.text = item.name
                iconIv.setImageResource(icon)
            }
        } else {
            LayoutMarkItemIconBinding.inflate(LayoutInflater.from(this)).apply {
                nameTv.text = item.name
                iconIv.setImageResource(icon)
            }
        }

        val latLng = LatLng(item.latitude, item.longitude);
        // The anchor (0.5, 0.7) puts the coordinate at the horizontal center of the view, 70% of
        // the way down its height.
        val markerOptions = MarkerOptions()
            .position(latLng)
            .draggable(false)
            .anchor(0.5f, 0.7f);

        // 将View转换为BitmapDescriptor
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(childViewBinding.root)
        markerOptions.icon(bitmapDescriptor)
        baiduMap.addOverlay(markerOptions)
    }

    /**
     * 初始化路径规划
     *
     * @param data MapPathData.MapPathItemData.MapPathItemRouteData 路径数据
     */
    private fun initPathGuide(data: MapPathData.MapPathItemData.MapPathItemRouteData) {
        // If the helper reports its previous planning as unfinished, this call does nothing.
        if (!pathGuideHelper.routePlanFinish) {
            return
        }

        // Returns -1 when the current building is not in the list; the adjustment below is then
        // skipped and the -1 branch yields an empty list.
        var currentIndexOf = buildings.indexOfFirst { it.id == data.id }
        val tmpList = ArrayList<MapPathData.MapPathItemData.MapPathItemRouteData>()
        // Building the list from copies means the alreadyWalk flags set below land on the copies,
        // and buildings itself is left unchanged.
        tmpList.addAll(buildings.map { it.copy() })

        // When the current building's attractionSiteId is not yet in hasRecordList, the split
        // point moves one step back along the travel direction. Forward example: buildings
        // [A,B,C,D] with current C unrecorded gives index 2-1=1, so A is marked walked. If C is
        // recorded, both A and B are marked walked.
        if (currentIndexOf != -1 && pathGuideWay && !hasRecordList.contains(buildings[currentIndexOf].attractionSiteId)) {
            currentIndexOf -= 1
            currentIndexOf = currentIndexOf.coerceAtLeast(0)
        } else if (currentIndexOf != -1 && !pathGuideWay && !hasRecordList.contains(buildings[currentIndexOf].attractionSiteId)) {
            currentIndexOf += 1
            // Because the lower bound is the value itself, this only caps the index at
            // buildings.size. At size, the reversed walked part below is empty.
            currentIndexOf = currentIndexOf.coerceIn(currentIndexOf, buildings.size)
        }

        val tmpList2 =
            if (currentIndexOf != -1) {
                if (pathGuideWay) {
                    // The subList views share elements with tmpList. Setting alreadyWalk on list1
                    // marks the leading part, and plus builds a new list in the original order.
                    val list1 = tmpList.subList(0, currentIndexOf)
                    list1.onEach {
                        it.alreadyWalk = true
                    }

                    val list2 = tmpList.subList(currentIndexOf, tmpList.size)
                    list1.plus(list2)
                } else {
                    // Reverse example: [A,B,C,D] with current B unrecorded gives index 2. list1 is
                    // [D,C], marked walked, and the result is [D,C,B,A].
                    val list1 = tmpList.subList(currentIndexOf, tmpList.size).asReversed()
                    list1.onEach {
                        it.alreadyWalk = true
                    }

                    val list2 = tmpList.subList(0, currentIndexOf)
                    list1.plus(list2.asReversed())
                }
            } else {
                // With an empty list, loopPathGuide finds no segment, so nothing is planned or
                // drawn.
                mutableListOf<MapPathData.MapPathItemData.MapPathItemRouteData>()
            }
        // The counter is reset before the helper callback is installed. That callback calls
        // pathGuideFinish with the same list, so each completed search moves the counter on to the
        // next segment.
        pathGuideCreateCount = 0
        pathGuideHelper.startAddWalkPathCreateListener()
        pathGuideHelper.addWalkPathCreateListener {
            pathGuideFinish(tmpList2)
        }
        loopPathGuide(tmpList2)
    }

    /**
     * 轮询式路径规划
     *
     * @param tmpList List<MapPathData.MapPathItemData.MapPathItemRouteData> 路径数据列表
     */
    private fun loopPathGuide(tmpList: List<MapPathData.MapPathItemData.MapPathItemRouteData>) {
        if (pathGuideCreateCount < 0) {
            return
        }
        // Segment i runs from tmpList[i] to tmpList[i+1]. For a list of size 4, the segments are
        // 0, 1 and 2; the counter reaching 3 stops the loop.
        if (pathGuideCreateCount + 1 < tmpList.size) {
            var lastCurrentData = tmpList[pathGuideCreateCount]
            var nextCurrentData = tmpList[(pathGuideCreateCount + 1)]
            // The walked flag of the segment's starting item is passed to the helper before that
            // segment's path is added or searched.
            pathGuideHelper.updateAlreadyWalk(lastCurrentData.alreadyWalk)
            // Stored coordinates take priority over a search. Forward uses points. Reverse prefers
            // reversePoints and otherwise uses points in reverse order. Each stored case calls
            // pathGuideFinish directly, so runs of stored segments recurse through loopPathGuide
            // and pathGuideFinish.
            if (pathGuideWay && !lastCurrentData.points.isNullOrEmpty()) {
                val list = lastCurrentData.points!!.map {
                    LatLng(it.latitude, it.longitude)
                }
                pathGuideHelper.addWalkPathList(list)
                pathGuideFinish(tmpList)
                return
            }
            if (!pathGuideWay && !lastCurrentData.reversePoints.isNullOrEmpty()) {
                val list = lastCurrentData.reversePoints!!.map {
                    LatLng(it.latitude, it.longitude)
                }
                pathGuideHelper.addWalkPathList(list)
                pathGuideFinish(tmpList)
                return
            }
            if (!pathGuideWay && !lastCurrentData.points.isNullOrEmpty()) {
                val list = lastCurrentData.points!!.map {
                    LatLng(it.latitude, it.longitude)
                }.reversed()
                pathGuideHelper.addWalkPathList(list)
                pathGuideFinish(tmpList)
                return
            }
            val start = LatLng(lastCurrentData.latitude, lastCurrentData.longitude)
            val end = LatLng(nextCurrentData.latitude, nextCurrentData.longitude)
            // Only this branch waits: the next segment starts when the helper callback installed
            // in initPathGuide calls pathGuideFinish.
            pathGuideHelper.loopPathSearch(start, end)
        }
    }

    /**
     * 路径规划完成
     *
     * @param tmpList List<MapPathData.MapPathItemData.MapPathItemRouteData> 路径数据列表
     */
    private fun pathGuideFinish(tmpList: List<MapPathData.MapPathItemData.MapPathItemRouteData>) {
        pathGuideCreateCount += 1
        loopPathGuide(tmpList)
        // drawWalkPathToMap is reached when the counter equals tmpList.size - 1, meaning every
        // segment has been handled. For size 4, that is after the third increment. A single-item
        // list never gets here.
        if (pathGuideCreateCount == tmpList.size - 1) {
            pathGuideHelper.drawWalkPathToMap()
        }
    }

    /**
     * 缩放地图视图以适应所有路径点
     * @param pointList 路径点列表
     */
    private fun zoomToSpan(pointList: List<LatLng>) {
        // A single point would give a zero-area bounds, so that case centers on the point at zoom
        // 14 instead.
        if (pointList.isEmpty()) return

        if (pointList.size == 1) {
            // 只有一个点的情况，直接设置地图中心点并适当缩放
            val centerPoint = pointList[0]
            baiduMap.animateMapStatus(
                MapStatusUpdateFactory.newLatLngZoom(
                    centerPoint, 14f
                )
            )
            return
        }

        // 计算最小外接矩形
        val bounds = getLatLngBounds(pointList)

        // 设置边界填充间距，确保路径不会紧贴边缘
        val horizontalPadding = 20f.dp.roundToInt()
        // The padding is 20dp left and right and 100dp top and bottom, converted to rounded pixels
        // and passed in left, top, right, bottom order.
        val verticalPadding = 100f.dp.roundToInt()

        // 使用百度地图API设置地图状态
        // 参数依次为：边界矩形、左边距、上边距、右边距、下边距
        // 这样可以在地图边缘留出一定的空间，避免路径点紧贴边缘
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngBounds(
                bounds,
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        )
    }

    /**
     * 获取包含所有点的最小矩形
     * @param pointList 路径点列表
     * @return 最小外接矩形
     */
    private fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        // The builder grows a rectangle to include each point; its southwest and northeast corners
        // become the smallest box around all of them.
        val builder = LatLngBounds.Builder()
        for (i in pointList.indices) {
            builder.include(pointList[i])
        }
        return builder.build()
    }

    /**
     * 初始化传感器管理器
     */
    private fun initSensor() {
        // The safe cast yields null if the service is not a SensorManager, in which case no
        // listener is registered.
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        mSensorManager?.let {
            it.registerListener(
                this,
                it.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    /**
     * 取消注册传感器监听器
     */
    private fun unRegisterSensor() {
        mSensorManager?.unregisterListener(this)
    }

    /**
     * Activity恢复时调用
     */
    override fun onResume() {
        // Baidu's MapView needs the activity's lifecycle calls forwarded to it; the same is done
        // in onPause, onSaveInstanceState and onDestroy.
        binding!!.mapView.onResume()
        super.onResume()
        // The sensor is registered on every resume and removed on every pause, so the arrow does
        // not update while the page is in the background.
        initSensor()
    }

    /**
     * Activity暂停时调用
     */
    override fun onPause() {
        binding!!.mapView.onPause()
        super.onPause()
        unRegisterSensor()
    }

    /**
     * Activity保存实例状态
     * @param outState Bundle 保存的实例状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding!!.mapView.onSaveInstanceState(outState)
    }

    /**
     * Activity销毁时调用
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding!!.mapView.onDestroy()
        super.onDestroy()
    }
    //endregion

    //region 重写方法
    /**
     * View点击事件处理
     * @param v View 被点击的View
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.exit, R.id.icon_back -> {
                // The exit button and the back icon both close the page the same way as the
                // countdown does.
                finishAfterTransition()
            }
        }
    }

    /**
     * EventBus消息接收处理
     * @param params Any? 事件参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(params: Any?) {
        // Because the parameter type is Any?, EventBus delivers every posted event type here on
        // the main thread. Neither when branch acts, and the catch absorbs a failed String cast on
        // the "type" entry.
        params ?: return
        try {
            when {
                params is HashMap<*, *>
                        && (params["type"] as String?) == "update_map_ai_chat_free_count" -> {
                }

                else -> {
                }
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * 传感器数据变化回调
     * @param event SensorEvent? 传感器事件
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // 接受方向感应器的类型
        event ?: return
        // userLocation is set only by initMyLocation, which runs only when buildings is non-empty.
        // Otherwise rotation events are ignored.
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR && ::baiduMap.isInitialized && userLocation != null) {
            // 这里我们可以得到数据，然后根据需求进行处理
            val rotationMatrix = FloatArray(9)
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)
            // getOrientation returns the azimuth in radians in the range -π to π. Converted to
            // degrees this is -180 to 180, and the +360 then %360 maps it to 0–360; for example,
            // -90 becomes 270.
            val azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            // 确保角度在0-360范围内
            var bearing = (azimuth + 360) % 360f
            // Changes of 1 degree or less from the last applied bearing are skipped, which limits
            // how often the map is updated.
            if (Math.abs(bearing - userLastSensorX) > 1) {
                // 更新地图上的指南针方向
                userLocation?.let {
                    val data = MyLocationData.Builder()
                        .direction(bearing) // 参数1: 方向角
                        .latitude(it.latitude) // 参数2: 纬度
                        .longitude(it.longitude) // 参数3: 经度
                        .build()
                    // Each update builds new data from the stored latitude and longitude. Only the
                    // direction changes; the position stays at the facade values read in
                    // initMyLocation.
                    baiduMap.setMyLocationData(data)
                }
                userLastSensorX = bearing
            }
        }
    }

    /**
     * 传感器精度变化回调
     * @param sensor Sensor? 传感器对象
     * @param accuracy Int 精度值
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
    //endregion
}
