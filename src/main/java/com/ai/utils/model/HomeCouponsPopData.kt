/*
 * Holds coupon popup data as a nullable list of per-coupon entries.
 */
package com.ai.utils.model

import java.io.Serializable

/**
 * 折扣券弹窗数据
 */
data class HomeCouponsPopData(
    val data: List<HomeCouponsPopItemData>?,
) {
    /**
     * Each entry is Serializable; claimed and isRuleExpand are mutable, and isRuleExpand defaults
     * to false.
     */
    data class HomeCouponsPopItemData(
        val name: String?,
        val cover: String?,
        val validPeriodDesc: String?,
        val rules: String?,
        val couponId: Int?,
        var claimed: Boolean?,
        val usageRules: String?,
        var isRuleExpand: Boolean = false,
    ) : Serializable
}
