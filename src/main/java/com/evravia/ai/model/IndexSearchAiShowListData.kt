/*
 * Wraps a nullable list of the show entries nested in IndexSearchAllData.
 */
package com.evravia.ai.model

data class IndexSearchAiShowListData(
    val data: List<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData>?
)
