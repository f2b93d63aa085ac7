package com.evravia.map

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

class MapStatusChangeListener(private val activity: BaiduPathActivity) : BaiduMap.OnMapStatusChangeListener {
    /**
     * Only stores the zoom when it differs from the cached value, so repeated finishes at one
     * level write nothing.
     */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        // 地图状态变化结束，记录当前缩放级别
        if (mapStatus != null) {
            if (activity.currentZoom == mapStatus.zoom) {
                return
            }
            activity.currentZoom = mapStatus.zoom
        }
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
        // 地图状态开始变化
    }

    override fun onMapStatusChange(mapStatus: MapStatus?) {
        // 地图状态变化中，清除用户移动标志并停止定位跟随
        if (activity.isUserMoving) {
            activity.isUserMoving = false
            activity.updateLocateFollow(false)
        }
    }
    override fun onMapStatusChangeStart(mapStatus: MapStatus?,i:Int) {
        // 地图状态开始变化
    }
}
