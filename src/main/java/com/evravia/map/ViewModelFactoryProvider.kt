/*
 * Returns the activity's default ViewModelProvider.Factory, looked up at each invoke rather than
 * at construction.
 */
package com.evravia.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
