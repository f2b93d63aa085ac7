package com.evravia.ai.db.entity

/**
 * Entity holding a search name and time, filled from SearchHistoryData by
 * SearchHistoryModelToEntity.
 */
data class SearchHistoryEntity(
    val name: String,
    val time: Long
)
