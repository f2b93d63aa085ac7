/*
 * Models the server's reply on opening a chat: agent details, title, opening statement,
 * conversation id, remaining credits and a style setting with its described options.
 */
package com.evravia.chat.model

/**
 * 服务器数据
 */
data class AiChatOpenData(
    val data: AiChatOpenItemData?
) {
    data class AiChatOpenItemData(
        val agent: AiChatOpenAgentData?,
        val title: String?,
        val openingStatement: String?,
        val conversationId: String?,
        val remainingCredits: Int = 0,
        val version: AiChatOpenAgentStyleData?
    ) {
        data class AiChatOpenAgentData(
            val id: String?,
            val name: String?,
            val avatar: String?,
            val chatBackgroundImage: String?,
        )

        /**
         * style is the only var in these classes, so the current style can be reassigned after
         * parsing while descriptions list each style's title and text.
         */
        data class AiChatOpenAgentStyleData(
            var style: Int?,
            val descriptions: List<AiChatOpenAgentStyleDescriptionsData>?,
        ) {
            data class AiChatOpenAgentStyleDescriptionsData(
                val style: Int?,
                val title: String?,
                val description: String?,
            )
        }
    }


}
