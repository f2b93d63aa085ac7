/*
 * Turns Baidu map gestures on the map screen into user-move notices: scroll, two-finger click,
 * kneading and fling each call handleUserMapMove on the activity, while double touch, overlooking
 * and status-change finish do nothing. Every gesture callback returns false.
 */
package com.evravia.map

import android.graphics.Point
import android.view.MotionEvent

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

/**
 * 地图操作的监听
 */
class MapGestureListener(val activity: BaiduMapActivity) :
    BaiduMap.onMapGestureListener {

    override fun onMapStatusChangeFinish(p0: MapStatus?) = Unit

    /**
     * baiduMap滑动时触发
     */
    override fun onMapScroll(
        p0: Point?,
        p1: Point?,
        p2: MapStatus?
    ): Boolean {
        activity.handleUserMapMove()
        return false
    }

    override fun onMapTwoClick(
        p0: Point?,
        p1: Point?,
        p2: MapStatus?
    ): Boolean {
        activity.handleUserMapMove()
        return false
    }

    override fun onMapKneading(
        p0: Point?,
        p1: Point?,
        p2: MapStatus?
    ): Boolean {
        activity.handleUserMapMove()
        return false
    }

    override fun onMapFling(
        p0: MotionEvent?,
        p1: Float,
        p2: Float,
        p3: MapStatus?
    ): Boolean {
        activity.handleUserMapMove()
        return false
    }

    /**
     * Double touch does not count as a user move, so handleUserMapMove is not called here.
     */
    override fun onMapDoubleTouch(
        p0: Point?,
        p1: MapStatus?
    ): Boolean {
        return false
    }

    override fun onMapOverLooking(
        p0: Point?,
        p1: Point?,
        p2: MapStatus?
    ): Boolean {
        return false
    }


}
