/*
 * Wraps a nullable list that reuses the RestaurantFeatureData type nested in HomeCityDetailData.
 */
package com.evravia.ai.model

data class HomeCityDetailRestaurantMoreData(
    val data: List<HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData>?
)
