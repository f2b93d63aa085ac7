package com.evravia.middleware.model

/**
 * 单会话-排序
 */
data class RongCloudConversationData(
    val targetId: String?,
    val conversationTitle: String?,
    val portraitUrl: String?,
    var unreadMessageCount: Int,
    var isTop: Boolean,
    val operationTime: Long,
    var content: String?,
    //所有会话
    var messageCount: Int = 0,
    //@ 我的信息
    var unreadMeMentionedCount: Int = 0
)
