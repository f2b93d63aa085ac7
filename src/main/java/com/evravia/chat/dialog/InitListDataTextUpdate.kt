/*
 * Saves the given text message as the last message through the dialog's view model.
 */
package com.evravia.chat.dialog

import com.evravia.chat.bean.ChatTourListData

class InitListDataTextUpdate(private val dialog: ChatLandscapeDialog, private val text: ChatTourListData) {

    suspend fun invoke() {
        dialog.viewModel.updateLastMsg(text)
    }
}
