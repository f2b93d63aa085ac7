package com.evravia.ai.chat

import com.evravia.chat.bean.ChatListData

import kotlinx.coroutines.flow.FlowCollector

internal class LastMsgTipsCollector(private val activity: ChatActivity) : FlowCollector<ChatListData> {
    /**
     * Each emitted message triggers a suggestion request for its messageId.
     */
    override suspend fun emit(value: ChatListData) {
        activity.requestContentSuggestion(value.messageId)
    }
}
