package com.evravia.ai.chat

import android.view.MotionEvent

// Forwards the press-to-speak touch event to the record view model
class TouchSpeakAction(
    private val myThis: ChatTourActivity,
    private val myEvent: MotionEvent
) {
    /**
     * Suspends until the record view model has taken the event, so callers must run it from a
     * coroutine.
     */
    suspend fun run() {
        myThis.viewModelRecordSpeak.updatePressSpeakTouchFlow(myEvent)
    }
}
