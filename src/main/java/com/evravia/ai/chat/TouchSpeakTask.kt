/*
 * Passes a single touch event on to the record-speak view model's press-speak touch flow.
 */
package com.evravia.ai.chat

import android.view.MotionEvent

internal class TouchSpeakTask(
    private val activity: ChatActivity,
    private val event: MotionEvent
) {
    suspend fun run() {
        activity.viewModelRecordSpeak.updatePressSpeakTouchFlow(event)
    }
}
