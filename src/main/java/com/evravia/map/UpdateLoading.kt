/*
 * Sets the map screen's loading flow; only when showing does it also open a loading dialog with
 * the message.
 */
package com.evravia.map

import com.evravia.middleware.JumpDialog

suspend fun updateLoadingAsync(showLoading: Boolean, activity: BaiduMapActivity, message: String) {
    if (!showLoading) {
        activity.viewModelLoading.updateShowFlow(false)
        return
    }
    activity.viewModelLoading.updateShowFlow(true)
    JumpDialog.jumpLoadingDialog(activity.supportFragmentManager, message, true,false)
}
