/*
 * Nested data classes describe one home city record, in which an optional inner object groups four
 * optional lists of entries.
 */
package com.evravia.ai.model

/**
 * No property here or in the nested classes has a default, so callers must pass every value, and
 * readers must handle null at each level.
 */
data class HomeCityTopData(
    val `data`: HomeCityTopItemData?
) {

    data class HomeCityTopItemData(
        val home_page_info: List<HomeCityTopHotelData>?,
        val evaluation: List<HomeCityTopBannerData>?,
        val home_list: List<HomeCityTypeData>?,
        val home_sort: List<HomeCitySortData>?
    ) {
        /**
         * foreign and isMuseum are Boolean?, so each has three states: true, false and null.
         */
        data class HomeCityTopHotelData(
            val relationId: String?,
            val title: String?,
            val name: String?,
            val thumbnail: String?,
            val type: String?,
            val button: String?,
            val foreign: Boolean?,
            val isMuseum: Boolean?
        )

        data class HomeCityTypeData(
            val dictSort: String?,
            val dictValue: String?,
            val dictLabel: String?
        )

        data class HomeCityTopBannerData(
            val id: String?,
            val evaluation: String?,
            val name: String?,
            val title: String?,
            val thumbnail: String?,
            val avatar: String?,
            val type: String?
        )
    }
}
