/*
 * Gives the host activity's ViewModelStore; requireActivity throws when the fragment is detached.
 */
package com.evravia.chat.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChatMapDialogViewModelStore1(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
      return thisActivityViewModels.requireActivity().viewModelStore
  }
}
