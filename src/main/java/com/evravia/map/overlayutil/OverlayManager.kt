/*
 * A subclass supplies overlay options and tap handling. addToMap turns the options into overlays
 * and records them in mOverlayList, which removeFromMap and zoomToSpan then work from, so only
 * overlays added through addToMap are removed or framed.
 */
package com.evravia.map.overlayutil

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLngBounds

/**
 * Puts a group of overlays on a Baidu map and takes them off again; a subclass says which
 * overlays (getOverlayOptions) and how a tap on one of its markers or lines is handled.
 */
abstract class OverlayManager(private val mBaiduMap: BaiduMap?) :
    BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    /** The overlays this manager has put on the map. */
    protected val mOverlayList: MutableList<Overlay> = mutableListOf()

    /**
     * Either the list or any of its entries may be null; addToMap skips both.
     */
    abstract fun getOverlayOptions(): List<OverlayOptions?>?

    /** Replaces this manager's overlays on the map with the current options. */
    fun addToMap() {
        // Without a map, nothing is removed or added.
        val map = mBaiduMap ?: return
        // Clearing first means that calling addToMap twice leaves one set of overlays, not two.
        removeFromMap()
        getOverlayOptions()?.filterNotNull()?.forEach { options ->
            map.addOverlay(options)?.let { mOverlayList.add(it) }
        }
    }

    fun removeFromMap() {
        mOverlayList.forEach { it.remove() }
        mOverlayList.clear()
    }

    /** Moves the map so that every marker and line of this manager is in view. */
    fun zoomToSpan() {
        val map = mBaiduMap ?: return
        val builder = LatLngBounds.Builder()
        var any = false
        mOverlayList.forEach { overlay ->
            when (overlay) {
                is Marker -> overlay.position?.let { builder.include(it); any = true }
                is Polyline -> overlay.points?.forEach { builder.include(it); any = true }
            }
        }
        // When no marker position or line point was found, the map is not moved.
        if (any) map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    abstract override fun onMarkerClick(marker: Marker): Boolean

    abstract override fun onPolylineClick(polyline: Polyline): Boolean
}
