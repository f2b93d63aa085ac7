/*
 * Immutable holders that nest a product and its combinations under data, and every reference may
 * be null at each level.
 */
package com.evravia.pay.model

/**
 * A discounted gift package (products/{id}): the product with its promotion and the coupons it
 * hands out.
 */
data class DiscountGiftData(
    val data: DiscountGiftItemData?,
) {
    data class DiscountGiftItemData(
        val product: Product?,
        val combinations: List<Combination>?,
    ) {
        /**
         * discountedPrice is 0f whenever the constructor call omits it.
         */
        data class Product(
            val id: String?,
            val name: String?,
            val promotionalBanner: String?,//促销规则banner图
            val promotionalRulesDesc: String?,//促销规则文本描述
            val services: String?,
            val discountedPrice: Float = 0f,
        )

        /**
         * quantity is 0 whenever the constructor call omits it.
         */
        data class Combination(
            val id: String?,
            val quantity: Int = 0,
            val cover: String?,
            val name: String?,
            val description: String?,
        )
    }
}
