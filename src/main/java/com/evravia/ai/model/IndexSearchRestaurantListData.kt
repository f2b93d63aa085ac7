/*
 * Wraps a nullable list of the restaurant entries nested in IndexSearchAllData.
 */
package com.evravia.ai.model

data class IndexSearchRestaurantListData(
    val data: List<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData>?
)
