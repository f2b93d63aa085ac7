/*
 * Exposes a read-only show flag that callers change only through updateShowFlow.
 */
package com.ai.utils.viewmodel

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BaseLoadingViewModel(app: Application) :
    RepositoryViewModel(app) {

    /**
     * Starts true, and the StateFlow skips repeated equal values.
     */
    private val _showFlow = MutableStateFlow<Boolean>(true)
    val showFlow: StateFlow<Boolean> = _showFlow

    suspend fun updateShowFlow(isShow: Boolean) {
        _showFlow.emit(isShow)
    }
}
