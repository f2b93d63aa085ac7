/*
 * Turns a stream of AI reply items into chat-list and control updates on the activity. Streamed
 * text is appended to the shared StringBuilder, and the whole accumulated text is pushed on each
 * step. The task id from the user's echo and the game data from a node_finished event are kept in
 * shared holders, so later emissions in the same stream can read them. A final item saves the last
 * message and, if game data was stored, adds a game card and changes the background.
 */
package com.evravia.ai.chat

import com.evravia.ai.R
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.model.ChatTourAiData
import com.evravia.language.utils.StringHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ChatTourSendCollector(
    private val taskId: Ref.ObjectRef<String?>,
    private val activity: ChatTourActivity,
    private val stringBuilder: StringBuilder,
    private val chatGameData: Ref.ObjectRef<ChatTourAiData.ChatTourAiItemData.ChatGameData?>
) : FlowCollector<ChatTourAiData.ChatTourAiItemData?> {

    override suspend fun emit(value: ChatTourAiData.ChatTourAiItemData?) {
        val data = value
        // A null item counts as a failure. The generic network-error text is shown, the pause
        // control's visibility is reset, and the free count is restored from aiFreeCount.
        if (data == null) {
            this.activity.chatAdapter.updateAiErrorData(
                ChatTourListData(
                    content = StringHelper.getString(
                        this.activity.resources,
                        R.string.network_error_later_try_again
                    )
                )
            )
            this.activity.binding.pauseAi.visibility = 8
            this.activity.updateFreeCount(this.activity.aiFreeCount)
        } else {
            val role = data.message?.author?.role
            // The echo of the user's own message carries the task id and the remaining rounds
            if (role != null && role.equals("USER", ignoreCase = true)) {
                // This is stored before any AI text arrives, so pushProgress can attach it to
                // every reply update. The return skips the visibility handling at the end.
                this.taskId.element = data.taskId
                this.activity.chatAdapter.updateUserData(data.message?.id)
                this.activity.updateFreeCount(data.remainingChatRounds)
                return
            }
            if (data.sensitive) {
                // Clearing first means the bubble shows only this item's parts, not the text
                // gathered so far.
                this.stringBuilder.clear()
                pushProgress(data)
            } else if (data.isError()) {
                this.activity.chatAdapter.updateAiErrorData(
                    ChatTourListData(
                        content = if (!data.message?.errorMessage.isNullOrEmpty()) {
                            data.message?.errorMessage
                        } else {
                            StringHelper.getString(
                                this.activity.resources,
                                R.string.network_error_later_try_again
                            )
                        }
                    )
                )
            } else if (data.isProgressing()) {
                pushProgress(data)
            } else if (data.data != null && data.event == "node_finished") {
                this.chatGameData.element = data.data
            } else {
                // Final branch: the last non-thinking message is saved through the view model
                // before the optional game card is appended.
                val lastMsgNotThinking = this.activity.chatAdapter.getLastMsgNotThinking()
                if (lastMsgNotThinking != null) {
                    this.activity.viewModel.updateLastMsg(lastMsgNotThinking)
                }

                val gameData = this.chatGameData.element
                if (gameData != null) {
                    this.activity.chatAdapter.addData(
                        ChatTourListData(
                            qrcode = gameData.qrcode,
                            money = gameData.money,
                            nick = gameData.nick,
                            avatar = gameData.avatar,
                            userId = gameData.userId
                        )
                    )
                    this.activity.updateChatBg(gameData.bg)
                }
            }

            // This runs for every item that is not a user echo, including error and sensitive
            // ones. While streaming, the pause control depends on isGame and the free-count view
            // is set to 8.
            if (data.isProgressing()) {
                this.activity.binding.pauseAi.visibility = if (this.activity.isGame) 8 else 0
                this.activity.binding.talkFreeCount.visibility = 8
            } else {
                this.activity.binding.pauseAi.visibility = 8
                this.activity.updateFreeCount(this.activity.aiFreeCount)
            }
        }
    }

    /**
     * The adapter always gets the full buffer, not the delta. For example, parts "Hel" then "lo!"
     * produce "Hel" and then "Hello!".
     */
    private fun pushProgress(data: ChatTourAiData.ChatTourAiItemData) {
        this.stringBuilder.append(partsText(data))
        val messageId = data.message?.id
        val content = this.stringBuilder.toString()
        this.activity.chatAdapter.updateAiData(
            ChatTourListData(
                content = content,
                messageId = messageId,
                taskId = this.taskId.element
            )
        )
    }

    private fun partsText(data: ChatTourAiData.ChatTourAiItemData): String {
        // A null message, content or parts list gives an empty string. Null parts are dropped and
        // the rest are joined with no separator.
        return data.message?.content?.parts?.filterNotNull()?.joinToString("") ?: ""
    }
}
