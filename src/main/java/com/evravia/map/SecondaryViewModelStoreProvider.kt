/*
 * Returns the activity's ViewModelStore, read on each invoke rather than captured at construction.
 */
package com.evravia.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondaryViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
