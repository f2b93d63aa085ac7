package com.evravia.ai.db.entity

/**
 * 首页搜索历史实体
 * 
 * @param name 搜索名称
 * @param time 搜索时间
 */
data class IndexSearchHistoryEntity(
    val name: String,
    val time: Long
)
