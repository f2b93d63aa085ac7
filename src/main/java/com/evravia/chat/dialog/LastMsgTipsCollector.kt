package com.evravia.chat.dialog

import com.evravia.chat.bean.ChatListData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted last message, including null, to the suggestion request.
 */
class LastMsgTipsCollector(private val dialog: ChatMapDialog) :
    FlowCollector<ChatListData?> {
    override suspend fun emit(value: ChatListData?) {
        dialog.requestContentSuggestion(value)
    }
}
