/*
 * Shows a partial recognition result while recording, unless recording was interrupted: it
 * restarts the recording timer, marks the record DONE and displays the accumulated text followed
 * by the partial result.
 */
package com.evravia.ai.chat

import android.view.View
import com.ai.utils.ext.log

internal fun ChatTourPhoneActivity.handleRecognizedText(text: StringBuilder, data: String?) {
    if (!data.isNullOrEmpty() && recordType != ChatTourPhoneActivity.RecordType.INTERRUPT) {
        timingRecordJob?.cancel()
        timingRecording()
        recordType = ChatTourPhoneActivity.RecordType.DONE
        updateRecordStatusText()
        binding.recordText.visibility = View.VISIBLE
        binding.recordingPag.visibility = View.VISIBLE
        log("ChatTourPhoneActivity recordingListener text:$text it:$data")
        // Ignore a partial result the accumulated text already ends with
        if (text.length >= data.length && text.substring(text.length - data.length) == data) {
            log("ChatTourPhoneActivity recordingListener 重复了:$data")
            return
        }
        // This only updates the display; the partial result is not appended to text, which
        // handleRecognizedResult later replaces.
        binding.recordText.text = text.toString() + data
    }
}
