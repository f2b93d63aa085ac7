/*
 * Wraps one route item from the nested map path data model.
 */
package com.evravia.map.model

data class MapPathNearestData(
    val data: MapPathData.MapPathItemData.MapPathItemRouteData
)
