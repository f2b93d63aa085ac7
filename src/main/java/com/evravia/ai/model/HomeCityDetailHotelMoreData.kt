/*
 * Wraps a nullable list that reuses the HotelRoomTypeData type nested in HomeCityDetailData.
 */
package com.evravia.ai.model

data class HomeCityDetailHotelMoreData(
    val data: List<HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData>?
)
