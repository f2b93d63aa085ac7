/*
 * Holds route data: a nullable list of named items, each with an id and a nullable list of sites
 * that give an id and coordinates.
 */
package com.evravia.map.model

/**
 * 景点-线路-Data
 *
 */
data class IncludeViewLineData(
    val data: List<IncludeViewLineItemData>?
) {
    /**
     * 景点-线路-Item-Data
     *
     */
    data class IncludeViewLineItemData(
        val id: Int = 0,
        val name: String?,
        val sites: List<Site>?
    ) {
        data class Site(
            val id: Int = 0,
            val latitude: Double = 0.0,
            val longitude: Double = 0.0
        )
    }
}
