/*
 * Returns the activity's default view-model factory, read afresh from the activity on every
 * invocation.
 */
package com.evravia.rongcloud

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryAlt(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = thisViewModels.defaultViewModelProviderFactory
}
