/*
 * Wraps a nullable list of item records whose fields are all nullable, so every read needs a null
 * check.
 */
package com.evravia.ai.model

data class CityCouponMoreData(
    val data: List<CityCouponMoreItemData>?
) {

    data class CityCouponMoreItemData(
        val name: String?,
        val address: String?,
        val tags: List<String>?,
        val popularity: String?,
        val thumbnail: String?,
        val badge: String?,
        val distance: String?
    )


}
