/*
 * Fetches the agent for chatAgentId through the view model. When both the response and its data
 * are non-null, it copies avatar, voice id, bio and tags onto the activity and adapter, and sets
 * isGame when type equals "101". It then inserts an intro tips item at position 0. If either is
 * null, nothing changes.
 */
package com.evravia.ai.chat

import com.evravia.chat.bean.ChatTourListData

suspend fun ChatTourActivity.loadChatAgent() {
    val response = this.viewModel.requestChat(this.chatAgentId)
    if (response != null) {
        val data = response.data
        if (data != null) {
            this.isGame = data.type == "101"
            this.chatAdapter.updateAvatar(data.avatar, data.name)
            this.chatAdapter.updateVoiceId(data.voiceId)
            this.chatAgentAvatar = data.avatar
            this.chatAgentVoiceId = data.voiceId
            this.chatAgentBio = data.bio
            this.chatAgentTags = data.tags
            this.chatAdapter.addData(
                ChatTourListData(
                    name = data.name,
                    content = data.bio,
                    isTips = true,
                    tags = data.tags
                ),
                0
            )
        }
    }
}
