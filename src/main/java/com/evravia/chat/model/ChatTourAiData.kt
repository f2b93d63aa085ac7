/*
 * Wraps a nullable list of items; each carries a round counter, ids, a sensitive flag, an optional
 * message with status and content parts, and optional nested string fields.
 */
package com.evravia.chat.model

data class ChatTourAiData(
    val list: List<ChatTourAiItemData>?
) {
    data class ChatTourAiItemData(
        val remainingChatRounds: Int = 0,
        val taskId: String?,
        val conversationId: String?,
        val sensitive: Boolean = false,
        val message: Message?,
        val data: ChatGameData?,
        val event: String?
    ) {
        /**
         * A null message or status yields false here rather than throwing.
         */
        fun isProgressing(): Boolean = message?.status == "in_progress"
        /**
         * Exact string match; a status that is neither this nor in_progress makes both checks
         * false.
         */
        fun isError(): Boolean = message?.status == "error"
        data class Message(
            val id: String?,
            val content: Content?,
            val author: Auth?,
            val status: String?,
            val errorMessage: String?
        ) {
            data class Content(val parts: List<String>?)
            data class Auth(val role: String?)
        }

        data class ChatGameData(
            val nick: String?,
            val avatar: String?,
            val userId: String?,
            val money: String?,
            val qrcode: String?,
            val bg: String?
        )
    }
}
