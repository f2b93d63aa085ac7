/*
 * Models the hotel filter options response: a wrapper holding one item whose nullable fields carry
 * sort choices, a price range, star levels and areas, where each area groups named points with
 * coordinates under a key.
 */
package com.evravia.ai.hotel.model

import com.evravia.ai.model.HomeCitySortData

/**
 * 酒店筛选参数实体类
 */
data class HotelCheckParamsData(
    val data: HotelCheckParamsItemData
) {
    data class HotelCheckParamsItemData(
        val sorts: List<HomeCitySortData>?,
        val priceRange: HotelLevelData.HotelPriceInfoData?,
        val starLevels: List<HotelFilterItemData>?,
        val areas: List<HotelCheckParamsAreaData>?
    ) {
        /**
         * One area group: the key labels a list of entries, and either may be null.
         */
        data class HotelCheckParamsAreaData(
            val key: String?,
            val value: List<HotelCheckParamsAreaItemData>?
        ) {
            data class HotelCheckParamsAreaItemData(
                val id: String?,
                val name: String?,
                val longitude: Double,
                val latitude: Double
            )
        }

    }
}
