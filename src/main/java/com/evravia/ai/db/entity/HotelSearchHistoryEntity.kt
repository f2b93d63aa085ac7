package com.evravia.ai.db.entity

/**
 * Entity for hotel search history: name, time, longitude and latitude, copied field for field from
 * HotelSearchHistoryData.
 */
data class HotelSearchHistoryEntity(
    val name: String,
    val time: Long,
    val longitude: Double,
    val latitude: Double
)
