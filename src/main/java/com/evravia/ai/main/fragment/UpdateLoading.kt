/*
 * Toggles loading: showing sets the loading view model's flag and opens the loading dialog with a
 * localized label, while hiding only clears the flag.
 */
package com.evravia.ai.main.fragment

import com.tugugu.www.R
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog

/**
 * updateLoading 转圈圈
 */
internal suspend fun updateLoading(fragment: HomeCityFragment, isShow: Boolean) {
    if (isShow) {
        fragment.viewModelLoading.updateShowFlow(true)
        JumpDialog.jumpLoadingDialog(fragment.childFragmentManager, StringHelper.getString(fragment.resources, R.string.loading_loading))
    } else
        fragment.viewModelLoading.updateShowFlow(false)
}
