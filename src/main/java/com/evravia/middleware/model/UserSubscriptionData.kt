package com.evravia.middleware.model

/**
 * 用户订阅数据
 */
data class UserSubscriptionData(
    val status: String?, //有效期状态
    val statusText: String?,
    val forever: Boolean?, //是否永久
    val validTo: String?
)
