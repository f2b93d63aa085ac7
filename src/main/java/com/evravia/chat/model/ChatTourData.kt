/*
 * Holds one tour's profile inside a data wrapper; every profile field is nullable, so any of them
 * may come back as null.
 */
package com.evravia.chat.model

data class ChatTourData(val data: ChatTourItemData) {
    data class ChatTourItemData(
        val name: String?,
        val bio: String?,
        val type: String?,
        val prologue: String?,
        val tags: List<String>?,
        val avatar: String?,
        val chatAvatar: String?,
        val chatBackgroundImage: String?,
        val voiceId: String?
    )
}
