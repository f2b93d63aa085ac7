/*
 * Forwards a dialog touch event into the view model's shared touch flow.
 */
package com.evravia.chat.dialog

import android.view.MotionEvent

suspend fun ChatLandscapeDialog.emitPressSpeakTouch(motionEvent: MotionEvent) {
    viewModelRecordSpeak.updatePressSpeakTouchFlow(motionEvent)
}
