/*
 * Yields the host activity's ViewModelStore, so view models obtained through it are scoped to the
 * activity rather than the fragment.
 */
package com.evravia.ai.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
