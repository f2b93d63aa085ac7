package com.evravia.ai.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val initialExtras: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A supplied producer takes precedence; otherwise falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras =
        initialExtras?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
