package com.evravia.ai.db.model

/**
 * 酒店搜索历史数据
 *
 * @param name 搜索名称
 * @param time 搜索时间
 * @param longitude 经度坐标
 * @param latitude 纬度坐标
 */
data class HotelSearchHistoryData(
    val name: String,
    val time: Long,
    val longitude: Double,
    val latitude: Double
)
