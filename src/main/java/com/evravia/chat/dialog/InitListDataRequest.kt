/*
 * Loads the agent for the dialog's agent id. When data is present, it pushes the avatar, name and
 * voice id into the adapter, keeps the agent details on the dialog and inserts an intro tips row.
 */
package com.evravia.chat.dialog

import com.evravia.chat.bean.ChatTourListData

class InitListDataRequest(private val dialog: ChatLandscapeDialog) {

    suspend fun invoke() {
        val data = dialog.viewModel.requestChat(dialog.agentId)
        data?.data?.let {
            dialog.chatAdapter.updateAvatar(it.avatar, it.name)
            dialog.chatAdapter.updateVoiceId(it.voiceId)
            dialog.chatAgentAvatar = it.avatar
            dialog.chatAgentVoiceId = it.voiceId
            dialog.chatAgentBio = it.bio
            dialog.chatAgentTags = it.tags
            val initData = ChatTourListData(
                name = it.name,
                content = it.bio,
                isTips = true,
                tags = it.tags
            )
            // Index 0 puts the intro above any existing messages.
            dialog.chatAdapter.addData(initData, 0)
        }
    }
}
