/*
 * Wraps an optional refund price item; only the inner item implements Serializable, so it can be
 * serialized by itself.
 */
package com.evravia.ai.model

import java.io.Serializable

data class OrderRefundPriceData(
    val `data`: OrderRefundPriceItemData?
) {
    data class OrderRefundPriceItemData(
        val id: String?,
        val tradeNo: String?,
        val price: String?,
        val fine: String?,
        val confirmId: String?,
        val orderType: Int?
    ) : Serializable
}
