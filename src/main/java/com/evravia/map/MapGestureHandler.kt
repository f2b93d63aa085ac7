/*
 * Sends Baidu map gestures to the activity. Scroll, fling, two-finger click and kneading each call
 * handleUserMapMove, while double touch and overlooking do nothing. The status-change-finish
 * callback is empty, and every gesture callback returns false.
 */
package com.evravia.map

import android.graphics.Point
import android.view.MotionEvent
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

class MapGestureHandler(private val activity: BaiduPathActivity) : BaiduMap.onMapGestureListener {

    override fun onMapScroll(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
        activity.handleUserMapMove()
        return false
    }

    override fun onMapStatusChangeFinish(p0: MapStatus?) {
    }

    override fun onMapFling(p0: MotionEvent?, p1: Float, p2: Float, p3: MapStatus?): Boolean {
        activity.handleUserMapMove()
        return false
    }

    override fun onMapTwoClick(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
        activity.handleUserMapMove()
        return false
    }

    /**
     * Double touch is not reported to the activity as a user map move.
     */
    override fun onMapDoubleTouch(p0: Point?, p1: MapStatus?): Boolean {
        return false
    }

    override fun onMapKneading(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
        activity.handleUserMapMove()
        return false
    }

    override fun onMapOverLooking(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
        return false
    }

}
