/*
 * Draws a walking route on a Baidu map as one textured polyline. Callers pass segments through
 * setData, which replaces the held list. getOverlayOptions then flattens every segment into a
 * single point list, with a parallel list of texture indices, so walked and unwalked parts share
 * one line but look different. On a marker click, the clicked marker is matched among the overlays
 * and its stored index is forwarded to onRouteNodeClick.
 */
package com.evravia.map.overlayutil

import android.util.Log
import com.ai.utils.ext.getDp
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.evravia.map.model.WalkRouteData
import kotlin.math.roundToInt

/**
 * 用于显示一个步行路线的覆盖物
 */
class WalkingRouteOverlay(baiduMap: BaiduMap?) : OverlayManager(baiduMap) {

    private val walkingRouteResultList: MutableList<WalkRouteData> by lazy { mutableListOf() }

    fun setData(list: List<WalkRouteData>) {
        walkingRouteResultList.clear()
        walkingRouteResultList.addAll(list)
    }

    /**
     * Compares coordinates by exact equality; a null next point counts as different.
     */
    private fun isSame(cur: LatLng, next: LatLng?): Boolean {
        return next?.run { cur.latitude == latitude && cur.longitude == longitude } ?: false
    }

    /**
     * 生成步行路线的折线覆盖物，未走过的路段与已走过的路段使用不同纹理
     *
     * @return 覆盖物列表，无路线数据时返回 null
     */
    override fun getOverlayOptions(): List<OverlayOptions?>? {
        if (walkingRouteResultList.isEmpty()) {
            return null
        }
        val overlayOptionsList: MutableList<OverlayOptions> = ArrayList<OverlayOptions>()
        val latLngList = mutableListOf<LatLng>()
        // Holds one entry per point in latLngList, selecting texture 0 for walked points and
        // texture 1 for unwalked points.
        val colorIndexList = mutableListOf<Int>()
        walkingRouteResultList.forEach {
            if (it.latLng != null) {
                it.latLng.forEach { ll ->
                    latLngList.add(ll)
                    colorIndexList.add(if (it.alreadyWalk) 0 else 1)
                }
            } else if (it.step != null) {
                // A step's first waypoint is added only when earlier points exist and it differs
                // from the last one, so joined steps do not repeat a shared point. Example: walked
                // points [P,Q,R] give indices [0,0,0]; an unwalked step [R,S,T] then adds only S
                // and T, giving [0,0,0,1,1].
                it.step.wayPoints?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                    if (latLngList.isNotEmpty()) {
                        if (!isSame(latLngList.last(), list[0])) {
                            latLngList.add(list[0])
                            colorIndexList.add(if (it.alreadyWalk) 0 else 1)
                        }
                    }
                    if (list.size > 1) {
                        list.subList(1, list.size).forEach { ll ->
                            latLngList.add(ll)
                            colorIndexList.add(if (it.alreadyWalk) 0 else 1)
                        }
                    }
                }
            }
        }
        val customTextureList: MutableList<BitmapDescriptor?> = ArrayList<BitmapDescriptor?>()
        // Texture order must match the indices above: map_path1.png for walked points,
        // map_path2.png for unwalked points.
        customTextureList.add(BitmapDescriptorFactory.fromAssetWithDpi("map_path1.png"))
        customTextureList.add((BitmapDescriptorFactory.fromAssetWithDpi("map_path2.png")))
        val op = PolylineOptions().points(latLngList).width(getDp(8f).roundToInt())
            .customTextureList(customTextureList)
            .textureIndex(colorIndexList)
            .zIndex(0)
        overlayOptionsList.add(op)
        return overlayOptionsList
    }

    fun onRouteNodeClick(i: Int): Boolean {
        if (walkingRouteResultList.isEmpty()) {
            return false
        }
        Log.i("baidumapsdk", "WalkingRouteOverlay onRouteNodeClick")
        return false
    }

    /**
     * Returns true whether or not the marker belongs to this overlay; the forwarded index is read
     * from the marker's extra info under the key index.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        for (mMarker in mOverlayList) {
            if (mMarker is Marker && mMarker == marker) {
                if (mMarker.getExtraInfo() != null) {
                    onRouteNodeClick(mMarker.getExtraInfo().getInt("index"))
                }
            }
        }
        return true
    }

    override fun onPolylineClick(polyline: Polyline): Boolean {
        return false
    }
}
