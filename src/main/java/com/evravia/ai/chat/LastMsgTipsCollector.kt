/*
 * Holds three collectors that each react to the last message. The ChatActivity one requests
 * content suggestions for the message id. The ChatTourActivity one stores the content as
 * lastAiContent and requests suggestions unless isGame is set. The phone activity's collector only
 * stores the content.
 */
package com.evravia.ai.chat

import com.evravia.chat.bean.ChatListData
import com.evravia.chat.bean.ChatTourListData

import kotlinx.coroutines.flow.FlowCollector

internal class LastMsgTipsCollector(private val activity: ChatActivity) : FlowCollector<ChatListData> {
    override suspend fun emit(value: ChatListData) {
        activity.requestContentSuggestion(value.messageId)
    }
}

internal class LastMsgCollector(
    private val activity: ChatTourActivity
) : FlowCollector<ChatTourListData> {

    override suspend fun emit(value: ChatTourListData) {
        this.activity.lastAiContent = value.content
        if (!this.activity.isGame) {
            this.activity.requestContentSuggestion()
        }
    }
}

class LastMsgPhoneCollector(private val activity: ChatTourPhoneActivity) : FlowCollector<ChatTourListData> {
    override suspend fun emit(value: ChatTourListData) {
        activity.lastAiContent = value.content
    }
}
