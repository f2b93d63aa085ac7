/*
 * Nested nullable data classes hold one refund's detail: the wrapper carries an optional item, the
 * item holds product detail and a list of OrderRefundDetailStateData entries, and the product
 * detail lists its combination entries.
 */
package com.evravia.ai.model

import java.io.Serializable

data class OrderRefundDetailProductData(
    val `data`: OrderRefundDetailProductItemData?
) {
    data class OrderRefundDetailProductItemData(
        val id: String?,
        val states: List<OrderRefundDetailStateData?>?,
        val productDetail: OrderRefundDetailProductDetailData?,
        val tradeNo: String?,
        val price: String?,
        var state: String?,
        val applyTime: String?,
        val mark: String?,
        val reason: String?
    ) {
        data class OrderRefundDetailProductDetailData(
            val quantity: Int = 0,
            val productName: String?,
            val productImage: String?,
            val combinations: List<OrderRefundDetailProductCombinationsData>?
        ) {
            data class OrderRefundDetailProductCombinationsData(
                val name: String?,
                val quantity: Int = 0,
                val type: Int?
            ) : Serializable
        }
    }
}
