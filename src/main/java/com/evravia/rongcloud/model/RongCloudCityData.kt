/*
 * Wraps a nullable list of city items, each with nullable id and name.
 */
package com.evravia.rongcloud.model

data class RongCloudCityData(val data: List<RongCloudCityItemData>?) {
    data class RongCloudCityItemData(val id: String?, val displayName: String?)
}
