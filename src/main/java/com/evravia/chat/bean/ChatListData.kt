/*
 * Holds the state of one chat list entry (text, photo or camera results, audio, suggestions and
 * cards) as a Serializable value for Java serialization.
 */
package com.evravia.chat.bean

import com.evravia.chat.model.ChatCardListData
import com.evravia.chat.model.ChatCulturalResultData
import java.io.Serializable

/**
 * Every property has a default, so callers pass only what applies. isSelf, blank and
 * cameraCulturalData are fixed at construction; the rest change in place. Because equals and
 * hashCode cover every property, mutating one changes equality. Serializing needs
 * ChatCulturalResultData and the card item type to be Serializable too.
 */
data class ChatListData(
    var nodeText: String? = null,
    var isOpeningStatement: Boolean = false,
    var content: String? = null,
    var cameraCultural: String? = null,
    var cameraCulturalTaskId: String? = null,
    val cameraCulturalData: ChatCulturalResultData? = null,
    var needCulturalLabel: Boolean = false,
    var isPhotoCultural: Boolean = false,
    var photoCultural: String? = null,
    val isSelf: Boolean = false,
    var messageId: String? = null,
    var textLiked: Boolean = false,
    var disliked: Boolean = false,
    var taskId: String? = null,
    var linkJsonString: String? = null,
    var stopped: Boolean = false,
    var audioUnread: Boolean = false,
    val blank: Boolean = false,
    var thinking: Boolean = false,
    var photoAgain: Boolean = false,
    var thinkingSwitch: Boolean = false,
    var suggestionDataList: MutableList<String>? = null,
    var cardList: List<ChatCardListData.ChatItemCardListData.ChatItemCardListItemData>? = null,
    var siteAudioName: String? = null,
    var siteAudioCover: String? = null,
    var siteAudio: String? = null,
) : Serializable
