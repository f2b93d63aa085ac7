/*
 * Hands out the activity's default ViewModelProvider.Factory, read at call time instead of being
 * kept from construction.
 */
package com.evravia.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class AutoRenewActivityFactoryProducer3(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
