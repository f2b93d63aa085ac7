/*
 * Handles a failed AI answer request: prints the stack trace, shows the generic network error text
 * as a non-self chat entry and passes true to updateFunLayout, as the collector's null-item branch
 * does.
 */
package com.evravia.ai.chat

import com.evravia.chat.bean.ChatListData
import com.evravia.language.utils.StringHelper

internal class AiAnswerErrorHandler(private val activity: ChatActivity) {

    suspend fun handle(e: Throwable) {
        e.printStackTrace()
        activity.chatAdapter.updateAiErrorData(
            ChatListData(
                content = StringHelper.getString(
                    activity.resources,
                    com.evravia.ai.R.string.network_error_later_try_again
                ),
                isSelf = false
            )
        )
        activity.updateFunLayout(true)
    }
}
