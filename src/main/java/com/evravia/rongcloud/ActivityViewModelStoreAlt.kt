/*
 * Returns the store held by the given activity, looked up when invoked rather than at
 * construction.
 */
package com.evravia.rongcloud

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreAlt(private val thisViewModels: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = thisViewModels.viewModelStore
}
