/*
 * Wraps an optional mutable list of items whose fields are all nullable.
 */
package com.evravia.pay.model

data class ProductData(
    val data: MutableList<ProductItemData>?,
) {
    data class ProductItemData(
        val id: String?,//课程或者直推id
        val name: String?, // 课程或者直推名称
        val soldCount: String?, // 已售数量
        val promotionalBanner: String?, // 列表展示图片
    )
}
