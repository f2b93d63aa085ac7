/*
 * Holds one chat list entry as a serializable record: message text or gif, sender flags, like and
 * dislike state, task and audio flags, plus optional site, game and user details.
 */
package com.evravia.chat.bean

import com.evravia.chat.model.OfficialTipsData
import java.io.Serializable

/**
 * Every property has a default, so callers set only what a message needs; serializing an instance
 * fails unless the suggestion items are serializable too.
 */
data class ChatTourListData(
    val name: String? = null,
    var content: String? = null,
    var gif: String? = null,
    val isSelf: Boolean = false,
    val isTips: Boolean = false,
    val tags: List<String>? = null,
    var messageId:String? = null,
    var suggestionDataList: List<OfficialTipsData.OfficialTipsItemData.OfficialTipsItemSuggestionData>? = null,

    var textLiked: Boolean = false, // 赞
    var audioLiked: Boolean = false, // 赞
    var disliked: Boolean = false, // 踩
    var taskId:String? = null,
    var stopped: Boolean = false,
    var audioUnread: Boolean = false,
    var isFirstAiGreetings: Boolean = false,

    var siteName: String? = null,
    var siteCover: String? = null,
    var siteAudio: String? = null,
    val money: String? = null,
    var isGame: Boolean = false,
    var qrcode: String? = null,
    val nick: String? = null,
    val avatar: String? = null,
    val userId: String? = null,
): Serializable
