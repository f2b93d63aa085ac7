/*
 * Reads the store on each invocation rather than at construction, deferring the lookup to the
 * caller.
 */
package com.evravia.ai.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store
class ChatTourStoreLambda2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
