/*
 * Acts as a zero-argument function, so it can replace a store producer lambda.
 */
package com.evravia.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
class ViewModelStoreProducer5(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Read per call, not at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
