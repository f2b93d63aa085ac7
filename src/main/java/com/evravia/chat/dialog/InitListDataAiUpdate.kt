/*
 * Saves the given AI message as the last message through the dialog's view model.
 */
package com.evravia.chat.dialog

import com.evravia.chat.bean.ChatTourListData

class InitListDataAiUpdate(private val dialog: ChatLandscapeDialog, private val aiData: ChatTourListData) {

    suspend fun invoke() {
        dialog.viewModel.updateLastMsg(aiData)
    }
}
