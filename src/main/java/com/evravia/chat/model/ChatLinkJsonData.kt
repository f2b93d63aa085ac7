package com.evravia.chat.model

/**
 * 卡片响应数据
 */
data class ChatLinkJsonData(
    val content: String,
    val date: String,
    val icon: String?,
    val title: String?,
    val url: String?,
    val web_anchor: String?
)
