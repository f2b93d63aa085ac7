/*
 * Holds the hotel city response, where JSON latitude and longitude fill nullable backing fields
 * that non-null getters expose.
 */
package com.evravia.ai.hotel.model

import com.squareup.moshi.Json

/**
 * 酒店城市数据
 */
data class HotelCityData(
    val data: HotelCityItemData?
) {
    data class HotelCityItemData(
        val id: String?,
        val displayName: String?,
        @Json(name = "latitude")
        val _latitude: Double? = 0.0,
        @Json(name = "longitude")
        val _longitude: Double? = 0.0
    ) {
        // `latitude` 属性，_latitude 为空时返回 0.0
        val latitude: Double
            get() = _latitude ?: 0.0

        /**
         * Falls back to 0.0 when the parsed value is null, so a JSON longitude of null reads as
         * 0.0.
         */
        val longitude: Double
            get() = _longitude ?: 0.0
    }
}
