package com.evravia.ai.chat

import com.evravia.chat.bean.ChatTourListData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps only the latest item's content on the activity, overwriting whatever earlier emissions
 * stored.
 */
class LastMsgTipsCollector(private val activity: ChatTourPhoneActivity) : FlowCollector<ChatTourListData> {
    override suspend fun emit(value: ChatTourListData) {
        activity.lastAiContent = value.content
    }
}
