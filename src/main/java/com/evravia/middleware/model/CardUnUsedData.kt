/*
 * Models a nested response: a nullable list of groups, each with an optional type, coupon list,
 * total and single coupon. Nested coupon items add mutable flags alongside their fields.
 */
package com.evravia.middleware.model

import java.io.Serializable

data class CardUnUsedData(
    val data: List<CardUnUsedItemData>?
){
    data class CardUnUsedItemData(
        val couponType: Type? = null,
        val coupons: List<CardUnUsedCouponsItemData>?,
        val total: Int? = null,
        val id: String? = null,
        val code: String? = null,
        val validTo: String? = null,
        val coupon: Coupon? = null,
    ): Serializable {
        /**
         * Its var flags take part in equals and hashCode, so changing them alters equality and
         * hash.
         */
        data class CardUnUsedCouponsItemData(
            val isRvHeader: Boolean = false,
            var isRvCount: Int = 0,
            var isRvExpand: Boolean = true,
            var isRuleExpand: Boolean = false,
            val userCouponId: String? = null,
            val couponId: String? = null,
            val cover: String? = null,
            val name: String? = null,
            val type: Type? = null,
            val validPeriodDesc: String? = null,
            val rules: String? = null,
            val usageRules: String? = null,
    ): Serializable
        data class Coupon(
            val name: String? = null,
            val cover: String? = null,
            val type: Type? = null,
            val usageRules: String? = null,
        ): Serializable

        /**
         * value defaults to 0 when not supplied, but label has no default and must be passed, even
         * as null.
         */
        data class Type(
            val label: String?,
            val value: Int = 0
        ):Serializable
}
}
