package com.evravia.activities.model

/**
 * Carries a token, device_id and headerHeight, each nullable and without a default.
 */
data class WebUserInfo(
    val token: String?,
    val device_id: String?,
    val headerHeight: Int?,
)
