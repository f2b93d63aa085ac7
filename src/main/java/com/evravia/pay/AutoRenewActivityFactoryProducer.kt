/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it on each invoke call rather
 * than capturing it at construction.
 */
package com.evravia.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class AutoRenewActivityFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
