/*
 * Wraps an optional item of three flags, each false unless set.
 */
package com.evravia.chat.model

data class ChatPopData(
    val data: ChatPopItemData?
) {
    data class ChatPopItemData(
        val textLiked: Boolean = false,
        val audioLiked: Boolean = false,
        val disliked: Boolean = false
    )
}
