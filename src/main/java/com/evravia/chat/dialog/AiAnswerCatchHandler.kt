/*
 * Handles a failure of the AI answer flow by printing the stack trace and showing the
 * network-error text as the AI reply. It then passes true to updateFunLayout, as AiAnswerCollector
 * does when an answer ends.
 */
package com.evravia.chat.dialog

import com.evravia.chat.R
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.model.AiChatData
import com.evravia.language.utils.StringHelper

import kotlinx.coroutines.flow.FlowCollector

class AiAnswerCatchHandler(private val dialog: ChatMapDialog) {
    suspend operator fun invoke(collector: FlowCollector<AiChatData.AiChatItemData?>, e: Throwable) {
        e.printStackTrace()
        dialog.chatAdapter.updateAiErrorData(
            ChatListData(
                content = StringHelper.getString(
                    dialog.resources,
                    R.string.network_error_later_try_again
                )
            )
        )
        dialog.updateFunLayout(true)
    }
}
