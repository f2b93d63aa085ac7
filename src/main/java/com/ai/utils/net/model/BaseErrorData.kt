/*
 * Models an error response as nested objects, from error to details to order, with every field
 * defaulting to null so any level may be absent.
 */
package com.ai.utils.net.model

/**
 * ai utils 错误 response data
 */
data class BaseErrorData(
    val error: ErrorData? = null,
) {
    data class ErrorData(
        val code: String? = null,
        val message: String? = null,
        val details: ErrorDetailData? = null,
    ) {
        /**
         * Links the error to a product, a source and an order.
         */
        data class ErrorDetailData(
            val productId: String? = null,
            val source: String? = null,
            val order: ErrorOrderData? = null,
        ) {
            data class ErrorOrderData(
                val id: String? = null,
            )
        }
    }
}
