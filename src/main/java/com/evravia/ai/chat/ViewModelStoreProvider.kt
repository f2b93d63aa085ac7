/*
 * A function object that returns the activity's view model store each time it is invoked.
 */
package com.evravia.ai.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
