package com.evravia.map

import android.hardware.SensorEventListener
import android.view.View
import androidx.core.content.ContextCompat
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.file.PermissionUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.evravia.map.cluster.BaiduCluster
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.util.LocationHelper
import com.evravia.map.util.MapShowingType
import com.evravia.middleware.IOfflineInterpretUtilFacade
import com.zl.recyclerviewext.refreshData
import kotlin.math.roundToInt

class BaiduMapActivity : BaseActivity(), View.OnClickListener, SensorEventListener {

    private lateinit var binding: ActivityBaiduMapBinding
    private lateinit var baiduMap: BaiduMap

    internal var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    //合并点的距离阈值
    internal var clusterDistance = 0.0

    private var intentAttractionId: String? = null

    //是否进入路线指引
    private var pathGuideClicked = false

    //展示类型，默认建筑物
    private var showingType = MapShowingType.BUILDING

    private fun clickWc() {
        if (getBuildings().isNotEmpty()) {
            // Clicking the active mode again switches back to BUILDING. Clicking another mode
            // switches to it; the type is set before clearMap and the redraw so they use the new
            // mode.
            if (showingType == MapShowingType.WC) {
                clearMap()
                showingType = MapShowingType.BUILDING
                addBuildingMarks()
            } else {
                showingType = MapShowingType.WC
                clearMap()
                //找到距离最近（经纬度）的卫生间
                val wcList = getBuildings().filter { it.isWc() }
                val isLocate = PermissionUtil.isLocateSetting(this)
                // Without location the marks are added normally. With location, the camera moves
                // to the nearest WC at zoom 21 instead.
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
        if (getBuildings().isNotEmpty()) {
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
        // listenStatus 2 on any building, plus the auto-play setting and location being enabled,
        // all three must hold before distances are recomputed.
        val autoPlay = getBuildings().find { it.listenStatus == 2 } != null
        if (autoPlay && MMKVUtil.getMapAutoAudioPlay() && PermissionUtil.isLocateSetting(this)) {
            getBuildings().forEach {
                it.distance = LocationHelper.calculateDistance(it.latitude, it.longitude)
            }
            // Sorts the shared building list in place, so every later reader of getBuildings()
            // sees the distance order.
            getBuildings().sortBy { it.distance }
            refreshRecordRecyclerView()
        }
    }

    /**
     * 绘制某个区域的圆
     */
    private fun drawCirclePath(speek: Boolean = true) {
        //判断clusterList是否为空
        if (getClusterList().isEmpty()) {
            clearCirclePath()
            return
        }
        //自动播报功能是否开启
        val autoPlay = MMKVUtil.getMapAutoAudioPlay()
        val isBuildingType = showingType == MapShowingType.BUILDING
        if (autoPlay && isBuildingType) {
            //自动播放距离最近的三个点语音
            val distanceMap =
                getBuildings().filter { it.isBuilding() }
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
            val filter =
                arrayListOf<BaiduCluster>()
            for (cluster in getClusterList()) {
                if (cluster.mBuildingList.any { it in top3Values }) {
                    filter.add(cluster)
                }
            }
            if (speek) {
                // region 遍历可请求音频的建筑物
                startAutoRecordAudio(minThreeValues = top3Values)
            }
            // List equality compares cluster elements in order; when the nearest set is unchanged,
            // the circles are kept and not redrawn on each call.
            if (getCirclePointList() != filter) {
                clearCirclePath()
                getCirclePointList().addAll(filter)
                //绘制圆形
                for (circle in filter) {
                    //如果circle中mBuildingList含的数据和autoAudioPlayData一致，circle特殊显示
                    val compareData = autoAudioPlayData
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
                    getCircleList().add(
                        overlay
                    )
                }
                val compareData = autoAudioPlayData
                if (compareData != null) {
                    for (overlay in getMarkerList()) {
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
                                        // Returns after the first matching marker is re-added, so
                                        // at most one marker is refreshed per call even if several
                                        // share that position.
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

    /**
     * Circles are hidden and then removed from the map. getCirclePointList is cleared even if no
     * circles exist, so the next drawCirclePath comparison starts fresh.
     */
    private fun clearCirclePath() {
        if (getCircleList().isNotEmpty()) {
            for (circle in getCircleList()) {
                circle.setVisible(false)
                circle.remove()
            }
            getCircleList().clear()
        }
        getCirclePointList().clear()
    }

    /**
     * 执行合并算法
     */
    internal fun calculateCluster() {
        // Clustering waits until the walking path creation has stopped; with no buildings there is
        // nothing to place.
        if (getBuildings().isEmpty() || !getPathGuideHelper().isStopWalkPathCreate()) {
            return
        }
        val list = if (pathGuideClicked) {
            val attractionSiteIds = getPathGuideBuildingList().mapNotNull {
                it.attractionSiteId
            }.toSet()
            getBuildings().filter { attractionSiteIds.contains(it.id) }
        } else {
            when (showingType) {
                MapShowingType.BUILDING -> {
                    getBuildings().filter { it.isBuilding() }
                }

                MapShowingType.RESCUE -> {
                    getBuildings().filter { it.isRescue() }
                }

                MapShowingType.WC -> {
                    getBuildings().filter { it.isWc() }
                }
            }
        }
        val newList =
            arrayListOf<BaiduCluster>()
        for (item in list) {
            val mLatLng = LatLng(item.latitude, item.longitude)
            // In path guide mode, and for items with a splashImage, each item always gets its own
            // cluster and is never merged.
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
        // Markers are rebuilt only when the new clusters differ from the current ones;
        // clearMap(false) is skipped in path guide mode.
        if (newList != getClusterList()) {
            if (!pathGuideClicked) {
                clearMap(false)
            }
            // addAll appends, so the old clusters are expected to be emptied by clearMap first; in
            // path guide mode nothing clears them here.
            getClusterList().addAll(newList)
            for (item in getClusterList()) {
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
        for (item in clusterList) {
            val cLatLng = item.mLatLng
            item.let {
                val distance = cLatLng.let { it1 -> DistanceUtil.getDistance(latlng, it1) }
                // A point joins the first existing cluster whose centre is nearer than
                // clusterDistance, in list order, not the nearest one. With clusterDistance at 0.0
                // nothing merges.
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
                getBuildings().filter { it.isBuilding() }.toMutableList()
            // The item of type 6 is put first so it heads the results when its name matches.
            getBuildings().find { it.type == 6 }?.let { dataList.add(0, it) }
            //然后通过list来查询
            val searchResultList = dataList.filter {
                // Matching ignores case; a null name becomes empty and matches no non-empty query.
                it.name.orEmpty().contains(searchString, true)
            }
            binding.recordRecyclerView.refreshData(searchResultList)
        } else {
            //如果查询字符串为空则代表返回
            refreshRecordRecyclerView()
        }
    }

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
}
