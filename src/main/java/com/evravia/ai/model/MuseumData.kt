/*
 * Wraps a nullable list of entries whose fields are all nullable; only labelStyle is an Int, the
 * rest are Strings.
 */
package com.evravia.ai.model

data class MuseumData(
    val data: List<MuseumItemData>?
) {
    data class MuseumItemData(
        val id: String?,
        val name: String?,
        val image: String?,
        val address: String?,
        val popularity: String?,
        val label: String?,
        val labelStyle: Int?
    )
}
