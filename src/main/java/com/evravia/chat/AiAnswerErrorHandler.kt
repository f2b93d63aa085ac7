/*
 * Handles a failure in the AI answer flow. It prints the stack trace, shows the generic
 * network-error text as an AI error entry, and re-enables the function layout, which matches the
 * null-chunk path in AiAnswerCollector.
 */
package com.evravia.chat

import com.evravia.chat.bean.ChatListData
import com.evravia.chat.model.AiChatData
import com.evravia.language.utils.StringHelper

import kotlinx.coroutines.flow.FlowCollector

class AiAnswerErrorHandler(
    private val activity: ChatActivity
) {

    suspend fun invoke(
        collector: FlowCollector<AiChatData.AiChatItemData?>,
        e: Throwable
    ) {
        e.printStackTrace()

        activity.chatAdapter.updateAiErrorData(
            ChatListData(
                content = StringHelper.getString(
                    activity.resources,
                    R.string.network_error_later_try_again
                )
            )
        )
        activity.updateFunLayout(true)
    }
}
