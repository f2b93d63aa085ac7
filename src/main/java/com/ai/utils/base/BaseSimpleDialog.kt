/*
 * Shows a centered confirm/cancel dialog whose title, message and button labels come from the
 * fragment arguments. onCreateView inflates the binding, then onViewCreated fills the views from
 * the arguments and registers the dialog itself as the click handler for both buttons. Callers may
 * set confirm and cancel callbacks; a tap runs the matching one, if set, then dismisses. onStart
 * sets dim, gravity and window animation before the base start runs.
 */
package com.ai.utils.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.R
import com.ai.utils.databinding.DialogBaseSimpleBinding
import com.ai.utils.ext.getDp
import com.ai.utils.image.BackgroundUtil
import com.evravia.language.utils.StringHelper
import kotlin.math.roundToInt

class BaseSimpleDialog : BaseFragmentDialog() {
    /**
     * Assigned in onCreateView; initData and initClickListener read it, so they may run only after
     * inflation, which onViewCreated guarantees.
     */
    private lateinit var binding: DialogBaseSimpleBinding
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBaseSimpleBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initClickListener()
    }

    private fun initData() {
        // With no arguments bundle, every view keeps the text and visibility from the layout.
        arguments?.run {
            val content: String? = getString("content")
            if (!content.isNullOrEmpty()) {
                binding.content.visibility = View.VISIBLE
                binding.content.text = content
                // With a message, the title's minimum height is 50dp; a title alone gets 96dp to
                // fill the space the message would take.
                binding.title.minimumHeight = 50f.getDp().roundToInt()
            } else binding.title.minimumHeight = 96f.getDp().roundToInt()
            val titleText: String? = getString("title_text")
            if (!titleText.isNullOrEmpty()) binding.title.text = titleText
            val confirmText: String? = getString("confirm_text")
            if (confirmText.isNullOrEmpty()) binding.confirm.text = StringHelper.getString(resources, com.ai.utils.R.string.confirm)
            else binding.confirm.text = confirmText
            // Hiding cancel also hides line2 beside it; otherwise cancel gets a pressed background
            // rounded 7 at its bottom-left, pairing with confirm's bottom-right corner.
            if (getBoolean("cancel_gone", false)) {
                binding.cancel.visibility = View.GONE
                binding.line2.visibility = View.GONE
            } else {
                with(BackgroundUtil) {
                    binding.cancel.createClickRadiusDrawable(pressedColor = com.ai.utils.R.color.color2B2F49, bottomLeftRadius = 7f)
                }
            }
            val cancelText: String? = getString("cancel_text")
            if (cancelText.isNullOrEmpty()) binding.cancel.text = StringHelper.getString(resources, com.ai.utils.R.string.cancel)
            else binding.cancel.text = cancelText
            with(BackgroundUtil) {
                binding.confirm.createClickRadiusDrawable(pressedColor = com.ai.utils.R.color.color2B2F49, bottomRightRadius = 7f)
            }
        }
    }

    private fun initClickListener() {
        binding.run {
            confirm.setOnClickListener(this@BaseSimpleDialog)
            cancel.setOnClickListener(this@BaseSimpleDialog)
        }
    }

    fun setConfirmListener(listener: (() -> Unit)?) {
        confirmListener = listener
    }

    fun setCancelListener(listener: (() -> Unit)?) {
        cancelListener = listener
    }

    override fun onStart() {
        setDimAmount(0.2f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

    /**
     * The callback runs before dismissing; dismissAllowingStateLoss still closes the dialog after
     * state has been saved.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.ai.utils.R.id.confirm -> {
                confirmListener?.invoke()
                dismissAllowingStateLoss()
            }
            com.ai.utils.R.id.cancel -> {
                cancelListener?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
