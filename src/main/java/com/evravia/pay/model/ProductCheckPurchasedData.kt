/*
 * Wraps one optional item pairing an id with a state string; every field is nullable.
 */
package com.evravia.pay.model

data class ProductCheckPurchasedData(
    val data: ProductCheckPurchasedItemData?,
) {
    data class ProductCheckPurchasedItemData(
        val id: String?,//课程或者直推id
        val state: String?, // 状态
    )
}
