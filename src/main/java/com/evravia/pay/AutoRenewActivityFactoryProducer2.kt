/*
 * Returns the activity's default ViewModelProvider.Factory, which is looked up each time invoke
 * runs rather than stored.
 */
package com.evravia.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class AutoRenewActivityFactoryProducer2(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
