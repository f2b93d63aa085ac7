/*
 * Describes one walking route segment, given either as explicit points or as a route step, plus
 * whether it was already walked.
 */
package com.evravia.map.model

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.WalkingRouteLine

data class WalkRouteData(
        val latLng: List<LatLng>? = null,
        val alreadyWalk: Boolean = false,
        val step: WalkingRouteLine.WalkingStep? = null)
