/*
 * Wraps one optional point record, typed like each MapPointData list entry.
 */
package com.evravia.map.model

data class MapPointDetailData(
    val data: MapPointData.MapPointItemData?
)
