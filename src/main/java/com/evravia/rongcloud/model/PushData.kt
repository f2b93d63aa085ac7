/*
 * All six fields are nullable, yet none has a default value.
 */
package com.evravia.rongcloud.model

data class PushData(
    val orderId: String?,
    val couponId: String?,
    val orderType: Int?,
    val pageUrl: String?,
    val redirectUrl: String?,
    val redirectType: String?,
)
