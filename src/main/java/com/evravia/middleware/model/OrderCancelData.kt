/*
 * Wraps the order item returned after a cancel, which may be null.
 */
package com.evravia.middleware.model

data class OrderCancelData(
    val data: OrderData.OrderItemData?
)
