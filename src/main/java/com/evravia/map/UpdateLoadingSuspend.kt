/*
 * Switches the loading state. Showing sets the loading ViewModel's flow to true and opens a
 * loading dialog with content. Hiding only clears the flow and ignores content.
 */
package com.evravia.map

import com.evravia.middleware.JumpDialog

/**
 * 更新加载状态
 * @param isShow 是否显示加载中
 * @param content 加载内容
 */
suspend fun BaiduPathActivity.updateLoadingSuspend(isShow: Boolean, content: String) {
    if (isShow) {
        viewModelLoading.updateShowFlow(true)
        JumpDialog.jumpLoadingDialog(supportFragmentManager, content, true, false)
    } else {
        viewModelLoading.updateShowFlow(false)
    }
}
