/*
 * Forwards each last-message value to ChatActivity, requesting content suggestions first and then
 * the card list.
 */
package com.evravia.chat

import com.evravia.chat.bean.ChatListData

import kotlinx.coroutines.flow.FlowCollector

class LastMsgTipsCollector(
    private val activity: ChatActivity
) : FlowCollector<ChatListData> {
    override suspend fun emit(value: ChatListData) {
        activity.requestContentSuggestion(value)
        activity.requestCardList(value)
    }
}
