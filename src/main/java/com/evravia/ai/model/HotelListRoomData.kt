/*
 * Wraps a nullable list of room items defined under HotelData's item type.
 */
package com.evravia.ai.model

data class HotelListRoomData(val data:List<HotelData.HotelItemData.HotelRoomData>?) {
}
