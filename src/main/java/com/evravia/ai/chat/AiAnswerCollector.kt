/*
 * Consumes a stream of AI chat items and turns each one into updates on the chat activity's
 * adapter and its function layout. A null item or an error item shows an error entry. A self item
 * records the task id and confirms the user's message, and a start item shows status node text.
 * Progressing items add text to the shared builder and push the whole answer so far, and a done
 * item closes the answer and hands the last non-thinking message to the view model. taskId,
 * nodeText and stringBuilder are shared holders, so a value set by one emit is used by later ones.
 */
package com.evravia.ai.chat

import android.view.View

import com.evravia.ai.R
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.model.AiChatData
import com.evravia.language.utils.StringHelper

import java.util.HashMap

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class AiAnswerCollector(
    private val taskId: Ref.ObjectRef<String?>,
    private val activity: ChatActivity,
    private val extraParams: HashMap<String, Any>?,
    private val nodeText: Ref.ObjectRef<String?>,
    private val stringBuilder: StringBuilder
) : FlowCollector<AiChatData.AiChatItemData?> {

    override suspend fun emit(data: AiChatData.AiChatItemData?) {
        // A null item is handled like a failed request: it shows the generic network error text
        // and passes true to updateFunLayout, as the done and error branches do.
        if (data == null) {
            activity.chatAdapter.updateAiErrorData(
                ChatListData(
                    content = StringHelper.getString(
                        activity.resources,
                        R.string.network_error_later_try_again
                    ),
                    isSelf = false,
                    thinking = false
                )
            )
            activity.updateFunLayout(true)
        } else {
            // The flags are checked in the order isSelf, isStart, isProgressing, isDone, isError,
            // so an item with several flags set is handled only by the first match, and an item
            // with none set changes nothing.
            if (data.isSelf) {
                taskId.element = data.taskId
                activity.chatAdapter.updateUserData(data.messageId)
                activity.updateFunLayout(false)
                // A null extraParams skips this check, so the layout is shown only when the action
                // is artifact recognition.
                if (extraParams?.get("action") == "artifact_recognition") {
                    activity.binding.photoCulturalChattingLayout.visibility = View.VISIBLE
                }
            } else if (data.isStart) {
                // Empty status text keeps the previous nodeText and sends no node update, but
                // updateFunLayout(false) still runs.
                if (!data.statusText.isNullOrEmpty()) {
                    nodeText.element = data.statusText
                    activity.chatAdapter.updateNodeData(
                        ChatListData(
                            nodeText = nodeText.element,
                            isSelf = false,
                            messageId = data.messageId,
                            taskId = taskId.element,
                            thinking = true
                        )
                    )
                }
                activity.updateFunLayout(false)
            } else if (data.isProgressing) {
                // Null content counts as empty text, so nothing is appended but the full answer is
                // still pushed again.
                val word = data.content.orEmpty()
                var reference: String? = null
                // A chunk wrapped in <references> tags carries the reference list instead of answer text
                if (word.contains("<references>") && word.contains("</references>")) {
                    // Both tags must be present, and only the first of each is removed, so
                    // "<references>abc</references>" becomes "abc". The chunk is not appended to
                    // the answer text.
                    reference = word.replaceFirst("<references>", "").replaceFirst("</references>", "")
                } else {
                    stringBuilder.append(word)
                }
                // The content is the whole accumulated text, not only this chunk.
                activity.chatAdapter.updateContentData(
                    ChatListData(
                        nodeText = nodeText.element,
                        content = stringBuilder.toString(),
                        isSelf = false,
                        messageId = data.messageId,
                        taskId = taskId.element,
                        thinking = true
                    )
                )
                reference?.let {
                    activity.chatAdapter.updateLinkJsonStringData(ChatListData(linkJsonString = it))
                }
                activity.updateFunLayout(activity.chatAdapter.getCurrentIsStop())
                activity.addBlank()
            } else if (data.isDone) {
                activity.chatAdapter.updateAiDataDone()
                // If no message qualifies, the view model is not updated.
                val item = activity.chatAdapter.getLastMsgNotThinking()
                item?.let {
                    activity.viewModel.updateLastMsg(it)
                }
                activity.updateFunLayout(true)
            } else if (data.isError) {
                activity.chatAdapter.updateAiErrorData(
                    ChatListData(
                        content = if (!data.errorMessage.isNullOrEmpty()) data.errorMessage else
                            StringHelper.getString(activity.resources, R.string.network_error_later_try_again),
                        isSelf = false
                    )
                )
                activity.updateFunLayout(true)
            }
        }
    }
}
