/*
 * Reports a failed send by printing the throwable's stack trace, then giving the adapter's AI
 * error update the generic network-error text.
 */
package com.evravia.ai.chat

import com.evravia.ai.R
import com.evravia.chat.bean.ChatTourListData
import com.evravia.language.utils.StringHelper

fun ChatTourActivity.handleSendError(error: Throwable) {
    error.printStackTrace()
    this.chatAdapter.updateAiErrorData(
        ChatTourListData(
            content = StringHelper.getString(this.resources, R.string.network_error_later_try_again)
        )
    )
}
