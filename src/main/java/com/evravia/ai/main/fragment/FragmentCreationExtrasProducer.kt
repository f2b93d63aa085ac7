/*
 * Resolves CreationExtras for a view model: an explicit producer wins; otherwise the lazily
 * resolved owner supplies its default extras when it has a default factory.
 */
package com.evravia.ai.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class FragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without a default factory carries no extras, so empty extras are
                // returned instead of null.
                CreationExtras.Empty
            }
        }
}
