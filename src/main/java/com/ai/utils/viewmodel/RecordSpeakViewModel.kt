/*
 * Relays press-to-speak touch events to collectors through a shared flow.
 */
package com.ai.utils.viewmodel

import android.app.Application
import android.view.MotionEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

open class RecordSpeakViewModel(app: Application) : RepositoryViewModel(app) {
    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, and later
     * collectors miss it.
     */
    private val _pressSpeakTouchFlow: MutableSharedFlow<MotionEvent> = MutableSharedFlow()
    val pressSpeakTouchFlow: SharedFlow<MotionEvent> = _pressSpeakTouchFlow

    suspend fun updatePressSpeakTouchFlow(newData: MotionEvent) {
        _pressSpeakTouchFlow.emit(newData)
    }

}
