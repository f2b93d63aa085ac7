package com.evravia.ai.db.model

/**
 * 首页搜索历史数据类
 * 
 * @param name 搜索名称
 * @param time 搜索时间
 */
data class IndexSearchHistoryData(
    val name: String,
    val time: Long
)
