package com.evravia.map

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

/**
 *  地图状态变化的回调
 *  Serves either the map screen (BaiduMapActivity) or the route screen (BaiduPathActivity); the
 *  constructor used decides which one it reports to.
 */
class MapStatusChangeListener private constructor(
    private val activity: BaiduMapActivity?,
    private val pathActivity: BaiduPathActivity?
) : BaiduMap.OnMapStatusChangeListener {

    constructor(activity: BaiduMapActivity) : this(activity, null)

    constructor(activity: BaiduPathActivity) : this(null, activity)

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
        // 地图状态开始变化
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {
        // 地图状态开始变化
    }

    override fun onMapStatusChange(mapStatus: MapStatus?) {
        activity?.let { activity ->
            // The flag is cleared on the first status change after a gesture, so following is turned
            // off only once per move.
            if (activity.isUserMoving) {
                activity.isUserMoving = false
                activity.updateLocateFollow(false)
            }
        }
        pathActivity?.let { activity ->
            // 地图状态变化中，清除用户移动标志并停止定位跟随
            if (activity.isUserMoving) {
                activity.isUserMoving = false
                activity.updateLocateFollow(false)
            }
        }
    }

    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        activity?.let { activity ->
            mapStatus?.let {
                // Clusters are rebuilt only when zoom changed, so a plain pan keeps the old clusters.
                if (activity.currentZoom != it.zoom) {
                    activity.currentZoom = it.zoom
                    // Cluster distance scales with the map scale per pixel, so it stays the same on
                    // screen at every zoom.
                    activity.clusterDistance =
                        (activity.getScalePerPixel() * activity.CLUSTER_MILE).toDouble()
                    activity.calculateCluster()
                }
            }
        }
        pathActivity?.let { activity ->
            // 地图状态变化结束，记录当前缩放级别
            // Only stores the zoom when it differs from the cached value, so repeated finishes at
            // one level write nothing.
            if (mapStatus != null) {
                if (activity.currentZoom == mapStatus.zoom) {
                    return
                }
                activity.currentZoom = mapStatus.zoom
            }
        }
    }

}
