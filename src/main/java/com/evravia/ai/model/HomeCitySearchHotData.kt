/*
 * Wraps an optional list of items, each holding one nullable keyword.
 */
package com.evravia.ai.model

data class HomeCitySearchHotData(
    val data: List<HomeCitySearchHotItemData>?
) {
    data class HomeCitySearchHotItemData(
        val keyword: String?
    )
}
