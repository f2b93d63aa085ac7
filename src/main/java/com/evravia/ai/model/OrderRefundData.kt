/*
 * Wraps a nullable list of entries holding nullable id, content and createdAt strings.
 */
package com.evravia.ai.model

data class OrderRefundData(
    val data: List<OrderRefundItemData>?
) {
    data class OrderRefundItemData(
        val id: String?,
        val content: String?,
        val createdAt: String?
    )
}
