package com.evravia.chat

import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog

/**
 * Update the loading state: true → show flow + loading dialog; false → flow only.
 */
internal suspend fun ChatActivity.updateLoadingState(isShow: Boolean) {
    // Hiding only updates the flow; this function never dismisses the dialog.
    if (!isShow) {
        viewModelLoading.updateShowFlow(false)
    } else {
        viewModelLoading.updateShowFlow(true)
        // The dialog is shown after the flow is set to true.
        JumpDialog.jumpLoadingDialog(supportFragmentManager, StringHelper.getString(resources,com.ai.utils.R.string.loading_loading))
    }
}
