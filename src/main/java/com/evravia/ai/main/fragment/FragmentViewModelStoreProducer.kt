/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke runs the Lazy's
 * initializer and later ones reuse that owner.
 */
package com.evravia.ai.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
