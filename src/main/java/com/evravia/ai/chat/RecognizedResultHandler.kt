/*
 * Applies a final recognition result unless recording was interrupted: it stops the timer job,
 * replaces the accumulated text, marks the record DONE and hides the live recognition views.
 */
package com.evravia.ai.chat

import android.view.View

internal fun ChatTourPhoneActivity.handleRecognizedResult(text: StringBuilder, data: String?) {
    if (!data.isNullOrEmpty() && recordType != ChatTourPhoneActivity.RecordType.INTERRUPT) {
        timingRecordJob?.cancel()
        text.clear()
        text.append(data)
        recordType = ChatTourPhoneActivity.RecordType.DONE
        updateRecordStatusText()
        binding.recordText.visibility = View.GONE
        binding.recordingPag.visibility = View.GONE
    }
}
