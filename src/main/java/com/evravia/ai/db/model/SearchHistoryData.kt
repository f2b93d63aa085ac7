/*
 * Plain value pair of a search name and its time.
 */
package com.evravia.ai.db.model

data class SearchHistoryData(
    val name: String,
    val time: Long
)
