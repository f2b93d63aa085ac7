/*
 * Function object that returns the given activity's ViewModel store, read from the activity on
 * every invocation.
 */
package com.evravia.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModel store.
 */
class GoogleMapStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
