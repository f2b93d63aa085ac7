/*
 * Immutable holder for one amount result. Every field is nullable, so validTo and the amounts may
 * be absent as well as empty.
 */
package com.evravia.pay.model

/**
 * The payable amount of an order with a coupon applied (orders/amount). userCouponId "-1" means no
 * coupon is applied; the amounts come as strings and validTo as epoch milliseconds.
 */
data class OrderCouponsData(
    val data: OrderCouponsItemData?,
) {
    data class OrderCouponsItemData(
        val userCouponId: String?,
        val priceSymbol: String?,
        val paidAmount: String?,
        val couponAmount: String?,
        val validTo: Long?,
    )
}
