/*
 * Supplies the activity's default ViewModelProvider.Factory as a function. The factory is read
 * from the activity on every invoke.
 */
package com.evravia.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 获取ViewModel的工厂提供者
 * 使用ComponentActivity的默认ViewModelProvider.Factory
 */
class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
