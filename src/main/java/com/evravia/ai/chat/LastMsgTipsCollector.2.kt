package com.evravia.ai.chat

import com.evravia.chat.bean.ChatTourListData
import kotlinx.coroutines.flow.FlowCollector

internal class LastMsgTipsCollector(
    private val activity: ChatTourActivity
) : FlowCollector<ChatTourListData> {

    /**
     * Records the latest AI text; suggestions are requested only outside game mode.
     */
    override suspend fun emit(value: ChatTourListData) {
        this.activity.lastAiContent = value.content
        if (!this.activity.isGame) {
            this.activity.requestContentSuggestion()
        }
    }
}
