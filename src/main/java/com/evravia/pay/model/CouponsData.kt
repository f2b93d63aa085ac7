/*
 * Immutable holders for a coupon list. The list and every field may be null, so readers must
 * handle null as well as an empty list.
 */
package com.evravia.pay.model

/**
 * The coupons an order can or cannot use (coupons/order-page).
 */
data class CouponsData(
    val data: List<CouponsItemData>?,
) {
    data class CouponsItemData(
        val userCouponId: String?,
        val couponId: String?,
        val cover: String?,
        val name: String?,
        val validPeriodDesc: String?,
        val rules: String?,
        val usageRules: String?,
    )
}
