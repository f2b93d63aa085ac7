/*
 * Wraps one nullable string inside an item that may itself be null.
 */
package com.evravia.ai.hotel.model

data class HotelLevelDescData(
    val data: HotelLevelDescItemData?,
) {
    data class HotelLevelDescItemData(
        val value: String?,
    )
}
