/*
 * Nested data classes model theme map data: one optional item holding a nullable list of map
 * points and a clock progress string.
 */
package com.evravia.ai.model

data class HomeThemeMapData (
    val data: HomeThemeMapItemData?
) {
    data class HomeThemeMapItemData(
        val positionResponseList: List<HomeThemeMapPointItemData>?,
        val clockProgress: String?
    ) {
        data class HomeThemeMapPointItemData(
            val detailId: String?,
            val detailName: String?,
            val anchorX: Float = 0f,
            val anchorY: Float = 0f,
            val nameX: Float = 0f,
            val nameY: Float = 0f,
            val clock: Boolean = false
        )
    }
}
