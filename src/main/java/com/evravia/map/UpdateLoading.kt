package com.evravia.map

import com.evravia.middleware.JumpDialog

suspend fun BaiduMapActivity.updateLoading(showLoading: Boolean, message: String) {
    // Hiding only updates the show flow and opens no dialog.
    if (!showLoading) {
        viewModelLoading.updateShowFlow(false)
        return
    }
    viewModelLoading.updateShowFlow(true)
    // The loading dialog opens only after the show flow is set to true.
    JumpDialog.jumpLoadingDialog(this.supportFragmentManager, message, true,false)
}
