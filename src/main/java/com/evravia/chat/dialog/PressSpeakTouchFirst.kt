/*
 * Sends a press-to-speak touch event to the recording view model; a null event throws.
 */
package com.evravia.chat.dialog

import android.view.MotionEvent

class PressSpeakTouchFirst(private val dialog: ChatMapDialog, private val event: MotionEvent?) {
    suspend fun run() {
        dialog.viewModelRecordSpeak.updatePressSpeakTouchFlow(event!!)
    }
}
