package com.evravia.map

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

/**
 *  地图状态变化的回调
 */
class MapStatusChangeListener(private val activity: BaiduMapActivity) : BaiduMap.OnMapStatusChangeListener {

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {}

    override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {}
    override fun onMapStatusChange(mapStatus: MapStatus?) {
        // The flag is cleared on the first status change after a gesture, so following is turned
        // off only once per move.
        if (activity.isUserMoving) {
            activity.isUserMoving = false
            activity.updateLocateFollow(false)
        }
    }

    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        mapStatus?.let {
            // Clusters are rebuilt only when zoom changed, so a plain pan keeps the old clusters.
            if (activity.currentZoom != it.zoom) {
                activity.currentZoom = it.zoom
                // Cluster distance scales with the map scale per pixel, so it stays the same on
                // screen at every zoom.
                activity.clusterDistance =
                    activity.getScalePerPixel() * activity.CLUSTER_MILE
                activity.calculateCluster()
            }
        }
    }

}
