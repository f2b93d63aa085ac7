/*
 * Models search results as a list of labelled groups, and each group nests its own entry list and
 * reuses HomeCitySortData for its sort options.
 */
package com.evravia.ai.model

data class HomeCitySearchResultData(
    val data: List<HomeCitySearchResultItemData>?
) {

    data class HomeCitySearchResultItemData(
        val num: String?,
        val label: String?,
        val list: List<HomeCitySearchResultItemListData>?,
        val sort_list: List<HomeCitySortData>?,
        val url_type: String?,
        ) {

        data class HomeCitySearchResultItemListData(
            val id: String?,
            val address: String?,
            val name: String?,
            val thumbnail: String?,
            val type: String?,
            val foreign: Boolean?
        )
    }

}
