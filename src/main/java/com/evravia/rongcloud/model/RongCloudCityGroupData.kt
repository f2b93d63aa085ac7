/*
 * Wraps a nullable list of group items; memberQuantity is kept as a String, not a number.
 */
package com.evravia.rongcloud.model

data class RongCloudCityGroupData(val data: List<RongCloudCityGroupItemData>?) {
    data class RongCloudCityGroupItemData(
        val id: String?,
        val name: String?,
        val icon: String?,
        val memberQuantity: String?
    )
}
