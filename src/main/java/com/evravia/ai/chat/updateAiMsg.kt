/*
 * Hands the given list item unchanged to the view model's updateLastMsg.
 */
package com.evravia.ai.chat

import com.evravia.chat.bean.ChatTourListData

suspend fun ChatTourActivity.updateAiMsg(aiData: ChatTourListData) {
    this.viewModel.updateLastMsg(aiData)
}
