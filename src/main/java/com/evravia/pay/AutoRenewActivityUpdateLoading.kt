/*
 * Sets the loading flow of AutoRenewActivity, and only when showing does it also open a loading
 * dialog that carries content.
 */
package com.evravia.pay

import com.evravia.middleware.JumpDialog

internal suspend fun AutoRenewActivity.updateLoadingState(isShow: Boolean, content: String) {
    // Hiding ignores content and opens no dialog.
    if (!isShow) {
        viewModelLoading.updateShowFlow(false)
        return
    }
    viewModelLoading.updateShowFlow(true)
    JumpDialog.jumpLoadingDialog(supportFragmentManager, content, true, false)
}
