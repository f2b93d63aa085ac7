/*
 * Returns the activity's ViewModelStore, which is looked up on each invoke rather than stored.
 */
package com.evravia.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AutoRenewActivityStoreProducer2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
