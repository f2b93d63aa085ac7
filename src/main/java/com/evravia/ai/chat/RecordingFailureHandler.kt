/*
 * On a recording failure, marks the record NO_DATA, refreshes the status text and shows a
 * localized network-error toast.
 */
package com.evravia.ai.chat

import com.ai.utils.ext.toast
import com.evravia.ai.R
import com.evravia.language.utils.StringHelper

internal fun ChatTourPhoneActivity.handleRecordingFailure() {
    recordType = ChatTourPhoneActivity.RecordType.NO_DATA
    updateRecordStatusText()
    toast(StringHelper.getString(resources, R.string.network_error_later_try_again))
}
