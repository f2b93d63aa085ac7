/*
 * Supplies the activity's viewModelStore as a function, so ViewModels made through it live in that
 * store.
 */
package com.evravia.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 获取ViewModel的存储提供者
 * 使用ComponentActivity的默认viewModelStore
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
