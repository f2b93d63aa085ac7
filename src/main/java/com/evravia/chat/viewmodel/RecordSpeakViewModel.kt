/*
 * Holds a shared flow that relays press-to-speak touch events to collectors.
 */
package com.evravia.chat.viewmodel

import android.app.Application
import android.view.MotionEvent
import com.ai.utils.viewmodel.RepositoryViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

open class RecordSpeakViewModel(app: Application) : RepositoryViewModel(app) {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event with no collector is dropped.
     */
    private val _pressSpeakTouchFlow = MutableSharedFlow<MotionEvent>()
    val pressSpeakTouchFlow: SharedFlow<MotionEvent> = _pressSpeakTouchFlow
    suspend fun updatePressSpeakTouchFlow(newData: MotionEvent) {
        _pressSpeakTouchFlow.emit(newData)
    }
}
