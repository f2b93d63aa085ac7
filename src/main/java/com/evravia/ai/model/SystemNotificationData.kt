package com.evravia.ai.model

/**
 * 功能描述：通知消息数据模型类
 */
data class SystemNotificationData(
    val data: List<SystemNotificationItemData>?
) {
    /**
     * 功能描述：通知消息数据子项数据模型类
     */
    data class SystemNotificationItemData(
        val category: Category?,
        val updatedAt: String?,
        val id: String?,
        val title: String?,
        val content: String?,
        var read: Boolean = false,
        val metadata: MetaData?
    ) {
        /**
         * 功能描述：分类数据数据子项数据模型类
         */
        data class Category(
            val label: String?
        )

        /**
         * 功能描述：元数据数据子项数据模型类
         */
        data class MetaData(
            val orderId: String?,
            val couponId: String?,
            val orderType: Int?,
            val pageUrl: String?,
            val redirectUrl: String?,
            val redirectType: String?
        )
    }
}
