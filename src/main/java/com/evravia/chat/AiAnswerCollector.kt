/*
 * Turns a stream of AI answer chunks into updates on ChatActivity's chat adapter and function
 * layout. The task id ref, the hasLink flag and both builders are passed in, so their state lasts
 * across emits and is shared with the creator. A user-echo chunk stores the task id that later
 * node and content updates carry. Text inside a references block collects in linkStringBuilder
 * until the closing tag arrives, and is then pushed as link JSON. Plain answer text builds up in
 * stringBuilder and is sent as the whole text so far.
 */
package com.evravia.chat

import com.evravia.chat.bean.ChatListData
import com.evravia.chat.model.AiChatData
import com.evravia.language.utils.StringHelper

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class AiAnswerCollector(
    private val taskId: Ref.ObjectRef<String>,
    private val activity: ChatActivity,
    private val hasLink: Ref.BooleanRef,
    private val linkStringBuilder: StringBuilder,
    private val stringBuilder: StringBuilder
) : FlowCollector<AiChatData.AiChatItemData?> {

    /**
     * The when branches are tried in order and only the first match runs, so a chunk that is both
     * isSelf and isProgressing is handled only as a user echo.
     */
    override suspend fun emit(value: AiChatData.AiChatItemData?) {
        // A null chunk is shown as the generic network error, and the function layout is
        // re-enabled.
        if (value == null) {
            activity.chatAdapter.updateAiErrorData(
                ChatListData(
                    content = StringHelper.getString(
                        activity.resources,
                        R.string.network_error_later_try_again
                    )
                )
            )
            activity.updateFunLayout(true)
            return
        }

        when {
            value.isSelf -> {
                // The stored task id is attached to every later node and content update.
                this.taskId.element = value.taskId
                activity.chatAdapter.updateUserData(value.messageId)
                activity.updateFunLayout(false)
                activity.updateArtifactRecognition()
                activity.scrollBottom()
            }

            value.isStart -> {
                // Status chunks with no text still update the layout and scroll, but add no node.
                if (!value.statusText.isNullOrEmpty()) {
                    activity.chatAdapter.updateNodeData(
                        ChatListData(
                            nodeText = value.statusText,
                            messageId = value.messageId,
                            taskId = this.taskId.element
                        )
                    )
                }
                activity.updateFunLayout(false)
                activity.scrollBottom()
            }

            // While a references block is open, every message chunk goes to linkStringBuilder until
            // the closing tag is seen.
            hasLink.element && value.isProgressing -> {
                val text = value.content ?: ""
                if (text.contains("</references>")) {
                    // replaceFirst drops only the tag itself, so any text after it in the same
                    // chunk also goes to the link builder.
                    linkStringBuilder.append(text.replaceFirst("</references>", ""))
                    hasLink.element = false
                } else {
                    linkStringBuilder.append(text)
                }
                // The flag is false here only when this chunk closed the block, so link data is
                // pushed once per block.
                if (!hasLink.element) {
                    activity.chatAdapter.updateLinkJsonStringData(
                        ChatListData(
                            linkJsonString = linkStringBuilder.toString()
                        )
                    )
                    activity.updateFunLayout(activity.chatAdapter.currentIsStop)
                }
            }

            value.isProgressing -> {
                val text = value.content ?: ""
                // For example, the chunk "abc<references>[{" is stripped to "abc[{", which goes
                // entirely to linkStringBuilder. hasLink becomes true and the method returns. If
                // one chunk holds both tags, hasLink ends up false at once.
                val hasReferences = text.contains("<references>")
                val hasEndReferences = text.contains("</references>")
                val hasEndNeedLabel = text.contains("</needLabel>")

                val newContent = text
                    .replace("<references>", "")
                    .replace("</references>", "")
                    .replace("<needLabel>", "")
                    .replace("</needLabel>", "")

                if (hasReferences || hasLink.element) {
                    linkStringBuilder.append(newContent)
                    hasLink.element = !hasEndReferences
                } else {
                    stringBuilder.append(newContent)
                }

                // No UI update happens while a block is open; the branch above handles the
                // following chunks.
                if (hasLink.element) {
                    // 等待结束 references
                    return
                }

                // Priority order: link data first, then the need-label flag, then the text. A
                // chunk closing needLabel therefore sends no content update.
                if (linkStringBuilder.isNotEmpty()) {
                    activity.chatAdapter.updateLinkJsonStringData(
                        ChatListData(
                            linkJsonString = linkStringBuilder.toString()
                        )
                    )
                } else if (hasEndNeedLabel) {
                    activity.chatAdapter.updateNeedCulturalLabelData(
                        ChatListData(needCulturalLabel = true)
                    )
                } else {
                    activity.chatAdapter.updateContentData(
                        ChatListData(
                            content = stringBuilder.toString(),
                            messageId = value.messageId,
                            taskId = this.taskId.element
                        )
                    )
                    activity.updateAutoAudio(value.messageId)
                }
                // The layout follows the adapter's current stop state instead of a fixed value.
                activity.updateFunLayout(activity.chatAdapter.currentIsStop)
            }

            value.isDone -> {
                activity.chatAdapter
                    .updatePhotoAgain(activity.chatAction == "artifact_recognition")
                activity.chatAdapter.updateAiDataDone(value.task_id)
                activity.updateAutoAudio(value.messageId)

                // Only a non-null last non-thinking message is handed to the view model.
                val lastMsg = activity.chatAdapter.lastMsgNotThinking
                if (lastMsg != null) {
                    activity.viewModel.updateLastMsg(lastMsg)
                }
                activity.updateFunLayout(true)
            }

            value.isError -> {
                activity.chatAdapter.updateAiErrorData(
                    ChatListData(
                        content = if (value.errorMessage.isNullOrEmpty())
                            StringHelper.getString(
                                activity.resources,
                                R.string.network_error_later_try_again
                            )
                        else
                            value.errorMessage
                    )
                )
                activity.updateFunLayout(true)
            }
        }
    }
}
