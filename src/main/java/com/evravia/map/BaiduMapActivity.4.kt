package com.evravia.map

import android.content.Intent
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.file.FileUtil
import com.ai.utils.file.PermissionUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.dialog.MapRescueDialog
import com.evravia.map.dialog.MapWcDialog
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.MapPathData
import com.evravia.map.model.MapPointData

/**
 * 百度地图
 */
class BaiduMapActivity : BaseActivity(), View.OnClickListener, SensorEventListener {

    companion object

    private lateinit var binding: ActivityBaiduMapBinding
    private var intentAttractionId: String? = null
    private var currentCityItemData: MapPointData.MapPointItemData? = null
    private lateinit var baiduMap: BaiduMap
    private var pathGuideCreateCount = 0
    private var pathGuideClicked = false
    private var pathGuideData: MapPathData? = null
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * 绘制导览路线
     */
    private fun drawPathGuide(index: Int) {
        pathGuideData?.let {
            it.data?.let { list ->
                if (list.isEmpty() || index >= list.size) return
                // 播放音频
                val mediaUrl = FileUtil.decrypt(list[index].audioUrl ?: "")
                // Playback restarts only when nothing is playing or a different clip is loaded, so
                // reselecting the current route keeps its audio running.
                if (!MediaUtil.instance.isAudioPlaying() || MediaUtil.instance.mediaUrl != mediaUrl) {
                    MediaUtil.instance.playAudio(
                        mediaUrl,
                        onPlay = { mapPathAdapter.updateAudioStatus() },
                        onPause = { mapPathAdapter.updateAudioStatus() },
                    )
                }
                // 绘制导览轨迹
                updateLoading(true)
                // Reset before drawing so a route chosen earlier cannot leave the leg index
                // part-way through the new list.
                pathGuideCreateCount = 0
                clearMap(false)
                val buildings = list[index].routeSites
                pathGuideBuildingList.clear()
                pathGuideBuildingList.addAll(buildings)
                pathGuideHelper.startAddWalkPathCreateListener()
                // Each finished walk search moves on to the next leg, so legs are searched one at
                // a time and in order.
                pathGuideHelper.addWalkPathCreateListener {
                    val routeId = list[index].id ?: ""
                    pathGuideFinish(buildings, routeId)
                }
                val routeId = list[index].id ?: ""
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
        // Draws one leg per call, from stop pathGuideCreateCount to the next one. With 4 stops the
        // legs are 0→1, 1→2 and 2→3; a list of 0 or 1 stops draws nothing.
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
                // Stored points finish the leg at once, so pathGuideFinish recurses straight into
                // the next leg; searched legs continue through the listener set up in
                // drawPathGuide.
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
        // Advancing before the recursive call keeps loopPathGuide from drawing the same leg twice.
        pathGuideCreateCount++
        // 循环绘制轨迹
        loopPathGuide(buildings, routeId)
        // 最后一组的时候，指定导览线路
        if (pathGuideCreateCount == buildings.size - 1) {
            // The list keeps each routeId once, however many times the route is drawn.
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
        if (pathGuideClicked) {
            if (pathGuideBuildingList.isNotEmpty()) {
                // The guide path is already on screen when the pager is visible, so it is not
                // cleared and redrawn.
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
        if (pathGuideClicked) {
            // Skipped once walk path creation has been stopped, so a late finish does not redraw
            // the map after the guide was left.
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
    private fun jumpWalkGuideActivity(title: String, routeId: String?, time: Int) {
        PermissionUtil.requestPermissionLocateSetting(this) {
            // Continues only when location permission and settings were granted; otherwise the
            // route screen is not opened.
            if (it) {
                // 请求接口，判断景区开关是否关闭
                requestAttractionsRoutesEnabled {
                    // Audio and this screen's location updates are stopped before the route screen
                    // takes over.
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
        // Without location permission the location layer keeps its current mode.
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
        startRecord(data, triggerType) {
            updateHasRecordList()
            refreshRecordRecyclerView(true)
        }
        // Refreshes at once and again from the callback after the record list is updated.
        refreshRecordRecyclerView(true)
    }

    /**
     * 点击点位
     */
    private fun onClickMark(marker: Marker) {
        val markerLatLng = marker.position
        val clusterData = clusterList.find {
            // Clusters are matched by exact coordinate equality with the tapped marker's position.
            it.mLatLng.latitude == markerLatLng.latitude && it.mLatLng.longitude == markerLatLng.longitude
        }
        // A cluster holding more than one building zooms to fit them rather than opening a detail
        // view.
        if (clusterData != null && clusterData.mBuildingList.size > 1) {
            val latLngList =
                clusterData.mBuildingList.map { LatLng(it.latitude, it.longitude) }
            zoomToSpan(latLngList)
        } else {
            val data =
                buildings.find { it.latitude == markerLatLng.latitude && it.longitude == markerLatLng.longitude }
                    ?: return

            // Toilet points are checked before rescue points, so a point flagged as both opens
            // only the toilet dialog.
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
        // Measures the layout straight after it is made visible, with unspecified size
        // constraints.
        binding.bottomLayout.measure(0, 0)
        binding.bottomLayoutStatus.visibility = View.VISIBLE
        binding.bottomLayoutStatusBg.visibility = View.VISIBLE
        binding.subscribe.visibility = View.VISIBLE
        binding.report.visibility = View.VISIBLE
        binding.autoAudioPlayLayout.visibility = View.VISIBLE
        updateRightBottomIconStatus(true)
    }
}
