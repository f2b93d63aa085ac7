/*
 * Holds an optional list of notification entries, each with a nullable category (label, name,
 * value, icon), recent content, time and unread count.
 */
package com.evravia.ai.model

data class SystemNotificationListData(
    val `data`: List<SystemNotificationListItemData>?
) {
    data class SystemNotificationListItemData(
        val category: Category?,
        val recentContent: String?,
        val recentTime: String?,
        var unreadCount: Int = 0
    ) {
        data class Category(
            val label: String?,
            val name: String?,
            val value: Int = 0,
            val icon: String?
        )
    }
}
