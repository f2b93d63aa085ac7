/*
 * Wraps a nullable list of the product entries nested in IndexSearchAllData.
 */
package com.evravia.ai.model

data class IndexSearchProductListData(
    val data: List<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData>?
)
