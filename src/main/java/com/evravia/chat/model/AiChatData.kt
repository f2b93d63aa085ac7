/*
 * Models a server list of chat events; each item's computed flags classify it by event string,
 * error text or role.
 */
package com.evravia.chat.model

/**
 * 服务器数据
 */
data class AiChatData(
    val list: List<AiChatItemData>?
) {
    data class AiChatItemData(
        val event: String?,
        val conversationId: String?,
        val messageId: String?,
        val remainingCredits: Int = 0,
        val taskId: String?,
        val role: String?,
        val content: String?,
        val statusText: String?,
        val errorMessage: String?,
        val task_id: String?,
    ) {
        val isStart get() = event == "node_started"

        val isProgressing get() = event == "message"

        /**
         * Any non-empty errorMessage marks an error whatever the event, as does the literal event
         * ERROR.
         */
        val isError get() = (errorMessage != null && errorMessage.isNotEmpty()) || event == "ERROR"

        val isDone get() = event == "workflow_finished"

        /**
         * The role match ignores case, so "user" counts too; a null role never does.
         */
        val isSelf get() = role != null && role.equals("USER", true)
    }
}
