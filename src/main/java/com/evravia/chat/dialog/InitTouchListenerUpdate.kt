/*
 * Forwards a press-to-speak touch event to the recording view model; a null event throws.
 */
package com.evravia.chat.dialog

import android.view.MotionEvent

class InitTouchListenerUpdate(private val dialog: ChatLandscapeDialog, private val event: MotionEvent?) {

    suspend fun invoke() {
        dialog.viewModelRecordSpeak.updatePressSpeakTouchFlow(event!!)
    }
}
