package com.evravia.chat.dialog

import com.evravia.chat.bean.ChatListData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted last message to the suggestion request; null is skipped.
 */
class LastMsgTipsCollector(private val dialog: ChatMapDialog) :
    FlowCollector<ChatListData?> {
    override suspend fun emit(value: ChatListData?) {
        value?.let { dialog.requestContentSuggestion(it) }
    }
}
