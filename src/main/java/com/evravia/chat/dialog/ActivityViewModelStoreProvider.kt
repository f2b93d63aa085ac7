/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it outlive this
 * fragment.
 */
package com.evravia.chat.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 拥有Activity的作用域
 */
internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
