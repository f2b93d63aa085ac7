/*
 * Toggles the hotel order screen's loading state: hiding only pushes false to viewModelLoading,
 * while showing pushes true and also opens a loading dialog with a localized message.
 */
package com.evravia.ai.me.order

import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog

internal suspend fun OrderHotelDetailActivity.updateLoadingState(isShow: Boolean) {
    if (!isShow) {
        viewModelLoading.updateShowFlow(false)
        return
    }
    viewModelLoading.updateShowFlow(true)
    JumpDialog.jumpLoadingDialog(
        supportFragmentManager,
        StringHelper.getString(resources, com.tugugu.www.R.string.loading_pay),
        true,
        false
    )
}
