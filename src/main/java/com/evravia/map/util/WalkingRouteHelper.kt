/*
 * A caller starts a route, then adds legs in order, either as known points or through
 * loopPathSearch. The search answer reaches the listener set in init, which appends the legs and
 * calls the caller's listener, so the next search can be chained from it. alreadyWalk is copied
 * onto each leg as it is added. Drawing and stopTrace set isStopWalkPathCreate, after which late
 * answers are ignored. The preview reads the same legs and posts frames on the main looper.
 */
package com.evravia.map.util

import android.content.Context
import android.os.Handler
import com.ai.utils.ext.dp
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.evravia.map.model.MapPathData.MapPathItemData.MapPathItemRouteData
import com.evravia.map.model.WalkRouteData
import com.evravia.map.overlayutil.WalkingRouteOverlay
import kotlin.math.roundToInt

/**
 * Builds a guide route leg by leg and draws it on a Baidu map.
 *
 * A route is made of legs between its stops: a leg is either given as points (addWalkPathList) or
 * searched as a walking route (loopPathSearch); a leg whose search finds nothing is drawn as a
 * straight line, so the route is always complete. drawWalkPathToMap draws what was collected;
 * startWalkGuideTrace then lets the route grow along the map once, as a preview.
 */
class WalkingRouteHelper(private val baiduMap: BaiduMap, private val routePlanSearch: RoutePlanSearch) {

    /** The legs collected since the route was started. */
    private val walkPathList = mutableListOf<WalkRouteData>()

    /** Whether the legs added next count as already walked. */
    private var alreadyWalk = false

    /**
     * Replaced rather than added to, so only the last listener given is called.
     */
    private var walkPathCreateListener: (() -> Unit)? = null

    /**
     * The ends of the pending search, kept so that a failed search can still add a straight leg; a
     * new search overwrites them.
     */
    private var searchStart: LatLng? = null
    private var searchEnd: LatLng? = null

    /** False while a walking search is waiting for its answer. */
    var routePlanFinish = true
        private set

    /** True when no route is being built: before the first one, after drawing or after a stop. */
    var isStopWalkPathCreate = true
        private set

    private val routeOverlay by lazy { WalkingRouteOverlay(baiduMap) }
    private var traceHandler: Handler? = null
    private var traceOverlay: Overlay? = null

    init {
        routePlanSearch.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
                // Reset before the stop check, so a dropped answer still marks the search
                // finished.
                routePlanFinish = true
                // A route left or stopped meanwhile takes no more legs.
                if (isStopWalkPathCreate) return
                // Only an answer without error counts, and only the steps of its first route line
                // are used.
                val steps = result?.takeIf { it.error == SearchResult.ERRORNO.NO_ERROR }
                    ?.routeLines?.firstOrNull()?.allStep
                if (steps.isNullOrEmpty()) {
                    // loopPathSearch sets both ends before searching, so the fallback is the
                    // two-point leg from start to end.
                    listOfNotNull(searchStart, searchEnd).takeIf { it.size == 2 }?.let {
                        walkPathList.add(WalkRouteData(latLng = it, alreadyWalk = alreadyWalk))
                    }
                } else {
                    steps.forEach { walkPathList.add(WalkRouteData(step = it, alreadyWalk = alreadyWalk)) }
                }
                // Also called after a straight leg, so a caller chaining searches does not stall
                // on a failed one.
                walkPathCreateListener?.invoke()
            }
        })
    }

    /** Starts a new route: the legs collected so far and the last listener are dropped. */
    fun startAddWalkPathCreateListener() {
        walkPathList.clear()
        walkPathCreateListener = null
        alreadyWalk = false
        // Cleared so that answers to the searches that follow are kept rather than dropped.
        isStopWalkPathCreate = false
    }

    /** Called after each searched leg has been added. */
    fun addWalkPathCreateListener(listener: () -> Unit) {
        walkPathCreateListener = listener
    }

    fun updateAlreadyWalk(alreadyWalk: Boolean) {
        this.alreadyWalk = alreadyWalk
    }

    /** Adds a leg whose points are known. */
    fun addWalkPathList(list: List<LatLng>) {
        walkPathList.add(WalkRouteData(latLng = list, alreadyWalk = alreadyWalk))
    }

    /** Searches the walking route of the leg from [start] to [end]; the answer adds the leg. */
    fun loopPathSearch(start: LatLng, end: LatLng) {
        searchStart = start
        searchEnd = end
        // Only one search is tracked: a second call before the answer replaces searchStart and
        // searchEnd.
        routePlanFinish = false
        routePlanSearch.walkingSearch(
            WalkingRoutePlanOption().from(PlanNode.withLocation(start)).to(PlanNode.withLocation(end))
        )
    }

    /** Draws the collected legs; the route is then complete. */
    fun drawWalkPathToMap() {
        isStopWalkPathCreate = true
        // toList passes a copy rather than the live list that startAddWalkPathCreateListener later
        // clears.
        routeOverlay.setData(walkPathList.toList())
        routeOverlay.addToMap()
    }

    /** A preview takes over: a route still being built is given up. */
    fun startPreviewWalkPath() {
        stopTrace()
    }

    /**
     * Frames the route's [sites], then lets the collected route grow from its first point to its
     * last, a few points a frame; [onFinish] runs when it is complete. stopTrace ends it early.
     */
    fun startWalkGuideTrace(sites: List<MapPathItemRouteData>, context: Context, onFinish: () -> Unit) {
        stopTrace()
        // A leg given as points uses them, and a searched step uses its way points; a leg with
        // neither adds nothing.
        val points = walkPathList.flatMap { data -> data.latLng ?: data.step?.wayPoints.orEmpty() }
        if (sites.isNotEmpty()) {
            val bounds = LatLngBounds.Builder()
            sites.forEach { bounds.include(LatLng(it.latitude, it.longitude)) }
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()))
        }
        // Fewer than two points make no line, so onFinish runs at once and no handler is made.
        if (points.size < 2) {
            onFinish()
            return
        }
        val handler = Handler(context.mainLooper)
        traceHandler = handler
        // Aims at about TRACE_FRAMES frames. For example, 300 points give 5 a frame, so shown runs
        // 2, 7, … 297, 300, which is 61 frames or about 3 s. Under 60 points the division gives 0,
        // which is raised to 1.
        val perFrame = (points.size / TRACE_FRAMES).coerceAtLeast(1)
        var shown = 2
        val frame = object : Runnable {
            override fun run() {
                // The previous frame's line is removed so that only one growing line is on the
                // map.
                traceOverlay?.remove()
                traceOverlay = baiduMap.addOverlay(
                    PolylineOptions().points(points.subList(0, shown)).width(8f.dp.roundToInt()).zIndex(1)
                )
                if (shown >= points.size) {
                    // The full line stays on the map after finishing; stopTrace removes it.
                    traceHandler = null
                    onFinish()
                    return
                }
                shown = (shown + perFrame).coerceAtMost(points.size)
                handler.postDelayed(this, TRACE_FRAME_MS)
            }
        }
        // The first frame is posted without delay; each later one waits TRACE_FRAME_MS.
        handler.post(frame)
    }

    /** Ends a running preview and gives up a route still being built. */
    fun stopTrace() {
        // Dropping pending frames means onFinish is not called for a preview stopped early.
        traceHandler?.removeCallbacksAndMessages(null)
        traceHandler = null
        traceOverlay?.remove()
        traceOverlay = null
        // Also stops route building, so a search answer arriving later adds no leg.
        isStopWalkPathCreate = true
    }

    fun destroyRoutePlanSearch() {
        stopTrace()
        // Preview and route building are stopped before the search is destroyed.
        routePlanSearch.destroy()
    }

    companion object {
        private const val TRACE_FRAMES = 60
        private const val TRACE_FRAME_MS = 50L
    }
}
