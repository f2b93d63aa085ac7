/*
 * Supplies CreationExtras for ViewModel creation. It prefers the passed producer and falls back to
 * the activity's default extras when that is null.
 */
package com.evravia.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建CreationExtras的提供者
 * 默认使用ComponentActivity的默认CreationExtras
 */
class ViewModelExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The chosen source is called afresh each time invoke runs.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
