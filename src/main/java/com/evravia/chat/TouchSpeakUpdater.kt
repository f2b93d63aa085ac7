/*
 * Hands the captured MotionEvent to the press-to-speak touch flow of the record-speak view model
 * when update is called.
 */
package com.evravia.chat

import android.view.MotionEvent

class TouchSpeakUpdater(
    private val activity: ChatActivity,
    private val event: MotionEvent
) {
    suspend fun update() {
        activity.viewModelRecordSpeak.updatePressSpeakTouchFlow(event)
    }
}
