/*
 * Turns each streamed AI answer item into updates of the dialog's chat list, function layout and
 * scroll position, picking one branch by the item's flags in a fixed order. Text between
 * <references> and </references> goes into linkStringBuilder instead of the visible answer. The
 * Ref holders and both builders persist across emissions, so state such as hasLink carries from
 * one chunk to the next.
 */
package com.evravia.chat.dialog

import com.evravia.chat.R
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.model.AiChatData
import com.evravia.language.utils.StringHelper

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * The Ref and StringBuilder arguments are mutable holders supplied by the caller, so what one emit
 * writes is read by the next.
 */
class AiAnswerCollector(
    private val taskId: Ref.ObjectRef<String>,
    private val dialog: ChatMapDialog,
    private val hasLink: Ref.BooleanRef,
    private val linkStringBuilder: StringBuilder,
    private val stringBuilder: StringBuilder,
) : FlowCollector<AiChatData.AiChatItemData?> {
    override suspend fun emit(value: AiChatData.AiChatItemData?) {
        val itemData = value
        // A null item is handled like a failed request: the same error text is shown and the
        // layout gets true.
        if (itemData == null) {
            dialog.chatAdapter.updateAiErrorData(
                ChatListData(
                    content = StringHelper.getString(
                        dialog.resources,
                        R.string.network_error_later_try_again
                    )
                )
            )
            dialog.updateFunLayout(true)
            return
        }

        if (itemData.isSelf) {
            // The task id is kept so that later node and content rows carry it.
            taskId.element = itemData.taskId
            dialog.chatAdapter.updateUserData(itemData.messageId)
            dialog.updateFunLayout(false)
            dialog.updateFreeCount(itemData.remainingCredits)
            dialog.scrollBottom()
        } else if (itemData.isStart) {
            // A start item without status text adds no node but still updates the layout and
            // scrolls.
            if (itemData.statusText.isNullOrEmpty().not()) {
                val nodeData = ChatListData(
                    nodeText = itemData.statusText,
                    messageId = itemData.messageId,
                    taskId = taskId.element,
                )
                dialog.chatAdapter.updateNodeData(nodeData)
            }
            dialog.updateFunLayout(false)
            dialog.scrollBottom()
        } else if (hasLink.element && itemData.isProgressing) {
            // Text between the <references> tags is collected as link JSON
            val content = itemData.content ?: ""
            // Only the first closing tag is removed, so text after it in the same chunk also goes
            // to the link buffer: "ab</references>cd" appends "abcd".
            if (content.contains("</references>")) {
                val c = content.replaceFirst("</references>", "")
                linkStringBuilder.append(c)
                hasLink.element = false
            } else {
                linkStringBuilder.append(content)
            }

            // Link data reaches the adapter only once the closing tag has arrived.
            if (hasLink.element.not()) {
                val chatListData = ChatListData(
                    linkJsonString = linkStringBuilder.toString()
                )
                dialog.chatAdapter.updateLinkJsonStringData(chatListData)
                dialog.updateFunLayout(dialog.chatAdapter.currentIsStop)
            }
        } else if (itemData.isProgressing) {
            var content = itemData.content ?: ""
            // Opening and closing tags may arrive in the same chunk: "<references>x</references>"
            // appends "x" once to the link JSON, and hasLink ends false.
            if (content.contains("<references>")) {
                // Only the first opening tag is stripped, and the rest of this chunk is then
                // handled by the checks below.
                content = content.replaceFirst("<references>", "")
                hasLink.element = true
            }

            if (content.contains("</references>")) {
                val c = content.replaceFirst("</references>", "")
                linkStringBuilder.append(c)
                hasLink.element = false
            } else if (hasLink.element) {
                linkStringBuilder.append(content)
            } else {
                stringBuilder.append(content)
            }

            // While inside a references block, nothing is pushed to the adapter.
            if (hasLink.element) {
                return
            }

            // This branch clears neither builder, so once any link text exists it sends link data
            // here, not stringBuilder's answer text.
            if (linkStringBuilder.isNotEmpty()) {
                val chatListData = ChatListData(
                    linkJsonString = linkStringBuilder.toString()
                )
                dialog.chatAdapter.updateLinkJsonStringData(chatListData)
            } else {
                // The whole accumulated answer is sent each time, not just this chunk.
                val chatListData = ChatListData(
                    content = stringBuilder.toString(),
                    messageId = itemData.messageId,
                    taskId = taskId.element,
                )
                dialog.chatAdapter.updateContentData(chatListData)
            }

            dialog.updateFunLayout(dialog.chatAdapter.currentIsStop)
        } else if (itemData.isDone) {
            dialog.chatAdapter.updateAiDataDone()
            val lastMsg = dialog.chatAdapter.getLastMsgNotThinking()
            if (lastMsg != null) {
                dialog.viewModel.updateLastMsg(lastMsg)
            }
            dialog.updateFunLayout(true)
        } else {
            // Items that match no branch and lack isError are ignored; an empty errorMessage falls
            // back to the network-error text.
            if (itemData.isError) {
                val showError = if (itemData.errorMessage.isNullOrEmpty()) {
                    StringHelper.getString(
                        dialog.resources,
                        R.string.network_error_later_try_again
                    )
                } else {
                    itemData.errorMessage
                }
                dialog.chatAdapter.updateAiErrorData(
                    ChatListData(
                        content = showError
                    )
                )
                dialog.updateFunLayout(true)
            }
        }
    }
}
