/*
 * Logs a failure of the send-message flow and shows a localized network-error row through the
 * adapter's error update.
 */
package com.evravia.chat.dialog

import com.evravia.chat.R
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.model.ChatTourAiData
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.flow.FlowCollector

class ClickSendMsgErrorHandler(private val dialog: ChatLandscapeDialog) {

    suspend fun handle(
        collector: FlowCollector<ChatTourAiData.ChatTourAiItemData?>,
        e: Throwable
    ) {
        e.printStackTrace()
        // The fixed network-error text is used whatever the exception type.
        dialog.chatAdapter.updateAiErrorData(
            ChatTourListData(
                content = StringHelper.getString(dialog.resources, R.string.network_error_later_try_again)
            )
        )
    }
}
