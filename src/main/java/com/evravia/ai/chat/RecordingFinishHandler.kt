/*
 * Ends a recording unless it was interrupted: any accumulated text is marked DONE and sent through
 * clickSendMsg, while empty text marks the record NO_DATA.
 */
package com.evravia.ai.chat

import android.view.View

internal fun ChatTourPhoneActivity.handleRecordingFinished(text: StringBuilder) {
    if (recordType != ChatTourPhoneActivity.RecordType.INTERRUPT) {
        if (text.isNotEmpty()) {
            recordType = ChatTourPhoneActivity.RecordType.DONE
            updateRecordStatusText()
            binding.recordText.visibility = View.GONE
            binding.recordingPag.visibility = View.GONE
            clickSendMsg(text.toString())
        } else {
            // Nothing is sent when no text has accumulated.
            recordType = ChatTourPhoneActivity.RecordType.NO_DATA
            updateRecordStatusText()
        }
    }
}
