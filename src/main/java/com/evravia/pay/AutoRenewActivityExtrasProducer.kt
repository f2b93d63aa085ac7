/*
 * Supplies CreationExtras for view-model creation: the given producer's result when one was
 * passed, otherwise the activity's default creation extras.
 */
package com.evravia.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class AutoRenewActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The producer is invoked on every call, so its result is not cached here.
     */
    override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
