/*
 * A nullable list of product items, each pairing an optional id with selling points.
 */
package com.evravia.map.model

data class MapProductData(
    val data: List<MapProductItemData>?
) {
    data class MapProductItemData(
        val id: String?,
        val sellingPoints: String?
    )
}
