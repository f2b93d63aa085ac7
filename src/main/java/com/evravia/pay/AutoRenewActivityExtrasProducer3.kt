/*
 * Provides CreationExtras for view-model creation, preferring the supplied producer and falling
 * back to the activity's default extras when none was given.
 */
package com.evravia.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class AutoRenewActivityExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The producer runs on every call rather than once.
     */
    override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
