/*
 * Hands out the activity's ViewModelStore, reading it at call time instead of at construction.
 */
package com.evravia.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AutoRenewActivityStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
