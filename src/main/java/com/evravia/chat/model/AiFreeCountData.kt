/*
 * Wraps a nullable payload of credits, which defaults to -1, and a product id.
 */
package com.evravia.chat.model

data class AiFreeCountData(
    val data: AiFreeCountItemData?
) {

    data class AiFreeCountItemData(
        val credits: Int = -1,
        val productId: String?
    )

}
