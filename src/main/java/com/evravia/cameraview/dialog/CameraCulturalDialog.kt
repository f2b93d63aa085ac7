/*
 * Shows a centered, dimmed dialog whose close and confirm buttons both only dismiss it.
 * onCreateView inflates the layout into binding, onViewCreated then routes both buttons to
 * onClick, and onStart passes window settings to the base class.
 */
package com.evravia.cameraview.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.evravia.cameraview.R
import com.evravia.cameraview.databinding.DialogCameraCulturalBinding

class CameraCulturalDialog : BaseFragmentDialog() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: DialogCameraCulturalBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCameraCulturalBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    override fun onStart() {
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both buttons take the same path, and any other clicked id does nothing.
            R.id.confirm, R.id.close -> {
                // Dismisses without throwing even if the host's state was already saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
