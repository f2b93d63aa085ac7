/*
 * Supplies ViewModel creation extras from the given producer, or the host activity's default
 * extras when no producer is passed.
 */
package com.evravia.chat.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ChatMapDialogCreationExtras5(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
      return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
  }
}
