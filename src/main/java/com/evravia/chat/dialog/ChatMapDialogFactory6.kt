/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached.
 */
package com.evravia.chat.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChatMapDialogFactory6(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
      return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
  }
}
