/*
 * Wraps one order item, which may be null, in a data field.
 */
package com.evravia.middleware.model

data class OrderDetailData(
    val data: OrderData.OrderItemData?
)
