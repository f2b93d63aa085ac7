/*
 * Wraps one nullable payload whose count and balance fields are nullable Strings rather than
 * numbers, alongside nullable user and subscription objects.
 */
package com.evravia.ai.model

import com.evravia.middleware.model.UserSubscriptionData

data class MeData(
    val data: MeItemData?
) {
    data class MeItemData(
        val balance: String?,
        val conversationCount: String?,
        val tripCount: String?,
        val orderCount: String?,
        val photoCount: String?,
        val couponCount: String?,
        val user: LoginPhoneData.LoginPhoneItemData.LoginPhoneUserData?,
        val subscription: UserSubscriptionData?
    )
}
