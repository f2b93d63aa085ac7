/*
 * Wraps hotel filter options, a price range and star levels; only the nested classes implement
 * Serializable, not the outer wrapper.
 */
package com.evravia.ai.hotel.model

import java.io.Serializable

data class HotelLevelData(
    val data: HotelLevelItemData?,
) {
    data class HotelLevelItemData(
        val priceRange: HotelPriceInfoData?,
        val starLevels: List<HotelFilterItemData>?,
    ) : Serializable

    /**
     * Every field is nullable, so readers must supply defaults.
     */
    data class HotelPriceInfoData(
        val min: Int?,
        val max: Int?,
        val step: Int?,
        val priceSymbol: String?,
        val dataList: List<HotelFilterItemData>?
    ) : Serializable
}
