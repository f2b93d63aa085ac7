/*
 * Holds an order response whose nullable item carries an order id and an order string.
 */
package com.evravia.middleware.model

data class AliOrderData(
    val data: AliOrderItemData?
) {

    data class AliOrderItemData(
        val orderId: String?,
        val orderStr: String?
    )
}
