/*
 * Hands out the activity's default ViewModelProvider.Factory, reading the property from the
 * activity on every invoke instead of storing it at construction.
 */
package com.evravia.ai.me.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FactoryProvider1(private val thisViewModels: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.thisViewModels.defaultViewModelProviderFactory
    }
}
