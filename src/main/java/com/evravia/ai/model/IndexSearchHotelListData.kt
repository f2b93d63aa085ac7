/*
 * Wraps a nullable list of the hotel entries nested in IndexSearchAllData.
 */
package com.evravia.ai.model

data class IndexSearchHotelListData(
    val data: List<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData>?
)
