package com.evravia.ai.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the produced creation extras, falling back to the activity's defaults
class ChatTourExtrasLambda3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Both a missing producer and a producer returning null give the activity defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
