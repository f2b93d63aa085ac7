/*
 * Turns each item of a streamed AI reply into chat-list and control updates on the landscape
 * dialog. The task id holder and the text builder are shared with the caller across emits, so text
 * from successive in-progress items builds up into one reply. Pause and free-count visibility are
 * reset after every item except USER-role ones.
 */
package com.evravia.chat.dialog

import androidx.core.view.isVisible
import com.evravia.chat.R
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.model.ChatTourAiData
import com.evravia.language.utils.StringHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ClickSendMsgEmitter<T>(
    private val taskId: Ref.ObjectRef<String>,
    private val dialog: ChatLandscapeDialog,
    private val stringBuilder: StringBuilder
) : FlowCollector<ChatTourAiData.ChatTourAiItemData?> {

    override suspend fun emit(aiData: ChatTourAiData.ChatTourAiItemData?) {
        // A null item is treated as a failed request: show the localized network error, hide pause
        // and restore the dialog's own free count.
        if (aiData == null) {
            dialog.chatAdapter.updateAiErrorData(
                ChatTourListData(
                    content = StringHelper.getString(dialog.resources, R.string.network_error_later_try_again)
                )
            )
            dialog.binding.pauseAi.isVisible = false
            dialog.updateFreeCount(dialog.aiFreeCount)
            return
        }
        // The role matches case-insensitively, and a null role never matches; the task id is
        // stored so that later AI rows carry it.
        if (aiData.message?.author?.role.equals("USER", true)) {
            taskId.element = aiData.taskId
            dialog.chatAdapter.updateUserData(aiData.message?.id)
            dialog.updateFreeCount(aiData.remainingChatRounds)
            return
        }
        if (aiData.sensitive) {
            // Sensitive items replace the builder's text rather than extend it, so the row shows
            // only this item's text.
            stringBuilder.clear()
            stringBuilder.append(aiData.message?.content?.parts?.filterNotNull()?.joinToString("") ?: "")
            val chatTourListData = ChatTourListData(
                content = stringBuilder.toString(),
                messageId = aiData.message?.id,
                taskId = taskId.element
            )
            dialog.chatAdapter.updateAiData(chatTourListData)
        } else if (aiData.isError()) {
            dialog.chatAdapter.updateAiErrorData(
                ChatTourListData(
                    content = if (aiData.message?.errorMessage.isNullOrEmpty().not()) aiData.message?.errorMessage else StringHelper.getString(dialog.resources, R.string.network_error_later_try_again)
                )
            )
        } else if (aiData.isProgressing()) {
            // Chunks add up: parts "Hel" then "lo" give rows "Hel" and then "Hello"; null parts
            // are skipped and null content adds nothing.
            stringBuilder.append(aiData.message?.content?.parts?.filterNotNull()?.joinToString("") ?: "")
            val chatTourListData0 = ChatTourListData(
                content = stringBuilder.toString(),
                messageId = aiData.message?.id,
                taskId = taskId.element
            )
            dialog.chatAdapter.updateAiData(chatTourListData0)
        } else {
            // Any other status is taken as the finished reply, and the last non-thinking row is
            // saved through the view model.
            dialog.chatAdapter.getLastMsgNotThinking()?.let {
                dialog.viewModel.updateLastMsg(it)
            }
        }
        if (aiData.isProgressing()) {
            dialog.binding.pauseAi.isVisible = true
            dialog.binding.talkFreeCount.isVisible = false
        } else {
            dialog.binding.pauseAi.isVisible = false
            dialog.updateFreeCount(dialog.aiFreeCount)
        }
    }
}
