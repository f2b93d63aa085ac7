/*
 * Wraps a nullable list of the site entries nested in IndexSearchAllData.
 */
package com.evravia.ai.model

data class IndexSearchSiteListData(
    val data: List<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData>?
)
