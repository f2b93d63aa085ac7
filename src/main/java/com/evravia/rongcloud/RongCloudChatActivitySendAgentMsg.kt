/*
 * Sends text to the mention-list user at agentPosition along with the chat data's message id; a
 * position outside the list throws.
 */
package com.evravia.rongcloud

import com.evravia.rongcloud.model.MentionUser
import com.evravia.rongcloud.model.RongCloudChatData

suspend fun RongCloudChatActivity.sendAgentMsg(
    sendText: String,
    userList: List<MentionUser>,
    agentPosition: Int,
    data: RongCloudChatData,
) {
    viewModel.requestSendAgentMsg(sendText, userList[agentPosition].userId, data.msgId)
}
