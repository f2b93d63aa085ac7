/*
 * Shows a centered confirmation dialog with confirm and cancel buttons. Confirm runs the optional
 * callback from setConfirmListener and then dismisses. Cancel only dismisses. onStart sets the dim
 * amount, the gravity and the animation flag before the base onStart.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.R
import com.ai.utils.base.BaseFragmentDialog
import com.evravia.map.databinding.DialogSelectPhotoRuleBinding

class SelectPhotoRuleDialog : BaseFragmentDialog() {
    private lateinit var binding: DialogSelectPhotoRuleBinding

    private var confirmListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectPhotoRuleBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initClickListener()
    }

    private fun initData() {

    }

    private fun initClickListener() {
        binding.confirm.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
    }

    /**
     * Passing null clears the callback, so confirm then only closes the dialog.
     */
    fun setConfirmListener(listener: (() -> Unit)?) {
        confirmListener = listener
    }

    override fun onStart() {
        // These window settings are assigned before super.onStart() so the base class sees them
        // when its onStart runs.
        dimAmount = 0.2f
        gravity = Gravity.CENTER
        windowAnimations = false
        super.onStart()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirm -> {
                // The callback runs before dismissAllowingStateLoss, so it executes while the
                // dialog is still shown.
                confirmListener?.invoke()
                dismissAllowingStateLoss()
            }

            R.id.cancel -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
