/*
 * Stores each new last message's text on the dialog and then asks for content suggestions, so the
 * request sees that text.
 */
package com.evravia.chat.dialog

import com.evravia.chat.bean.ChatTourListData
import kotlinx.coroutines.flow.FlowCollector

class InitLastMsgTipsCollector<T>(private val dialog: ChatLandscapeDialog) : FlowCollector<ChatTourListData> {

    override suspend fun emit(newLastMsg: ChatTourListData) {
        dialog.lastAiContent = newLastMsg.content
        dialog.requestContentSuggestion()
    }
}
