/*
 * Picks the CreationExtras for a ViewModel lookup, preferring the optional producer's result and
 * falling back to the activity's default creation extras when the producer is absent or yields
 * null.
 */
package com.evravia.ai.me.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExtrasProvider6(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisViewModels: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = this@ExtrasProvider6.extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Fallback path, reached when there is no producer or it returned null.
        return this.thisViewModels.defaultViewModelCreationExtras
    }
}
