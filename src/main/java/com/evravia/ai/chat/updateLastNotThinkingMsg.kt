/*
 * Finds the adapter's last message that is not thinking and, if there is one, saves it through the
 * view model's updateLastMsg.
 */
package com.evravia.ai.chat

import com.evravia.chat.bean.ChatTourListData

suspend fun ChatTourActivity.updateLastNotThinkingMsg() {
    val lastMsgNotThinking: ChatTourListData? = this.chatAdapter.getLastMsgNotThinking()
    if (lastMsgNotThinking != null) {
        this.viewModel.updateLastMsg(lastMsgNotThinking)
    }
}
