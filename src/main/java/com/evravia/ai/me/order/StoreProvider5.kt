/*
 * Gives back the activity's ViewModelStore whenever invoked, which scopes resolved ViewModels to
 * that activity.
 */
package com.evravia.ai.me.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreProvider5(private val thisViewModels: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.thisViewModels.viewModelStore
    }
}
