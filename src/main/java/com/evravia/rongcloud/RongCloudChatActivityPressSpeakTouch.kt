/*
 * Forwards a press-to-speak touch event to the recording view model's flow.
 */
package com.evravia.rongcloud

import android.view.MotionEvent

suspend fun RongCloudChatActivity.updatePressSpeakTouch(event: MotionEvent): Unit = viewModelRecordSpeak.updatePressSpeakTouchFlow(event)
