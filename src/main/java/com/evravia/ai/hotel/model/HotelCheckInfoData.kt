/*
 * Holds one hotel search as a mutable, Serializable record: stay length, guests, location,
 * check-in calendar, and the price and level filters. resetLevel clears only the filters, and
 * deepCopy gives a copy whose level list is separate.
 */
package com.evravia.ai.hotel.model

import java.io.Serializable
import java.util.Calendar

data class HotelCheckInfoData(
    var inputText: String? = null,
    var night: Int = 1,
    var roomCount: Int = 1,
    var adultCount: Int = 1,
    var childCount: Int = 0,
    var cityName: String? = null,
    var cityId: String? = null,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var isClickMyLocate: Boolean = false,
    var calendarCurrent: Calendar = Calendar.getInstance(),
    var startEndPriceText: String? = null,
    var startPrice: Int = 0,
    var endPrice: Int = 0,
    var isSliderUse: Boolean = false,
    var selectPricePosition: Int = -1,
    var selectPriceData: HotelFilterItemData? = null,
    val selectLevelData: MutableList<HotelFilterItemData> = mutableListOf()
) : Serializable {

    /**
     * Restores the filter fields to their constructor defaults, where -1 means no price position
     * is chosen; dates, guests and location are kept.
     */
    fun resetLevel() {
        startEndPriceText = null
        startPrice = 0
        endPrice = 0
        isSliderUse = false
        selectPricePosition = -1
        selectPriceData = null

        selectLevelData.clear()
    }

    /**
     * Plain copy() would share the selectLevelData list, so each item is copied into a new list;
     * calendarCurrent and selectPriceData still point to the original objects.
     */
    fun deepCopy(): HotelCheckInfoData = this.copy(
        selectLevelData = selectLevelData.map { it.copy() }.toMutableList()
    )

}
