/*
 * Holds one chat message; every field defaults to null or false, so any subset may be given.
 */
package com.evravia.rongcloud.model

import java.io.Serializable

/**
 * msgId, sendTime and quoteText are fixed once built; other fields stay mutable.
 */
data class RongCloudChatData(
    val msgId: Int? = null,
    var content: String? = null,
    var audioPath: String? = null,
    var audioDuration: Int? = null,
    var senderUserId: String? = null,
    var avatar: String? = null,
    var name: String? = null,
    val sendTime: Long? = null,
    /**
     * 引用文字
     */
    val quoteText: String? = null,
    /**
     * 是否支持跳转到对应页面
     */
    var isJump: Boolean = false,
) : Serializable
