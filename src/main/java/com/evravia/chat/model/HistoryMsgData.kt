/*
 * Models message history as nested wrappers: an optional data holder, then an optional messages
 * list, then per-message records that carry optional metadata.
 */
package com.evravia.chat.model

data class HistoryMsgData(val data: HistoryMsgItemData?) {
    data class HistoryMsgItemData(
        val messages: List<HistoryMsgItemMessageData>?
    ) {
        /**
         * agentId and the three like or dislike flags default to 0 or false when not passed, while
         * the text, id and role fields are nullable instead.
         */
        data class HistoryMsgItemMessageData(
            val agentId: Int = 0,
            val stopped: Boolean = false,
            val content: String?,
            val workflow: String?,
            val text: String?,
            val files: String?,
            val conversationId: String?,
            val id: String?,
            val role: String?,
            val textLiked: Boolean = false,
            val audioLiked: Boolean = false,
            val disliked: Boolean = false,
            val metadata: HistoryMsgItemMessageMetadataData?
        ) {
            /**
             * task_id keeps snake_case, unlike the camelCase fields around it.
             */
            data class HistoryMsgItemMessageMetadataData(val task_id: String?)
        }

        data class HistoryMsgItemMessageContentData(val parts: List<String>?)
    }
}
