/*
 * Pushes the loading flag to viewModelLoading's flow in both cases. When showing, it also opens a
 * cancelable loading dialog through JumpDialog, while hiding only updates the flow.
 */
package com.evravia.ai.me.order

import com.tugugu.www.R
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog

// 更新加载中
suspend fun OrderDetailActivity.loadingState(isShow: Boolean) {
    if (isShow.not()) {
        viewModelLoading.updateShowFlow(false)
    } else {
        viewModelLoading.updateShowFlow(true)
        JumpDialog.jumpLoadingDialog(
            supportFragmentManager,
            StringHelper.getString(resources, R.string.loading_pay),
            true,
            false
        )
    }
}
