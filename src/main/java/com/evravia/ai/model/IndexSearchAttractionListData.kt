/*
 * Wraps a nullable list of the attraction entries nested in IndexSearchAllData.
 */
package com.evravia.ai.model

data class IndexSearchAttractionListData(
    val data: List<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData>?
)
