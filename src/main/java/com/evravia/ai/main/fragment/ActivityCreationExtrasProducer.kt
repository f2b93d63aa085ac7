/*
 * Supplies CreationExtras for a view model: the given producer's result when one is set, otherwise
 * the host activity's default extras.
 */
package com.evravia.ai.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * requireActivity throws when the fragment is not attached, so this must only be invoked while
     * it is.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
