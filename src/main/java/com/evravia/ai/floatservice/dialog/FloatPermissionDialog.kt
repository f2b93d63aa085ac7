/*
 * Shows a centered prompt with confirm and cancel buttons; each click runs a caller-supplied
 * lambda and then dismisses the dialog. A listener that is null simply dismisses. The binding is
 * created in onCreateView before onViewCreated styles and wires the buttons, so it is initialized
 * before any use.
 */
package com.evravia.ai.floatservice.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil.createClickRadiusDrawable
import com.tugugu.www.R
import com.evravia.ai.databinding.DialogFloatPermissionBinding

/**
 * 悬浮窗权限未开启时的提示弹窗
 */
class FloatPermissionDialog : BaseFragmentDialog(), View.OnClickListener {
    /**
     * Kept only in fields and not saved with the fragment's state, so a recreated instance starts
     * with both listeners null.
     */
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private lateinit var binding: DialogFloatPermissionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFloatPermissionBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
    }

    /**
     * Only the top outer corners are rounded, top-left on cancel and top-right on confirm, with
     * the same pressed color on both.
     */
    private fun initBg() {
        binding.cancel.createClickRadiusDrawable(
            pressedColor = R.color.color2B2F49,
            topLeftRadius = 7f,
        )
        binding.confirm.createClickRadiusDrawable(
            pressedColor = R.color.color2B2F49,
            topRightRadius = 7f,
        )
    }

    private fun initClickListener() {
        binding.confirm.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
    }

    fun setConfirmListener(listener: (() -> Unit)?) {
        this.confirmListener = listener
    }

    fun setCancelListener(listener: (() -> Unit)?) {
        this.cancelListener = listener
    }

    override fun onStart() {
        // Dim, gravity and animation settings are applied before super.onStart runs.
        super.setDimAmount(0.2f)
        super.setGravity(Gravity.CENTER)
        super.setWindowAnimations(false)
        super.onStart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // These ids come from com.evravia.ai.R, the package of the binding class, not the app
            // R used for the colors.
            com.evravia.ai.R.id.confirm -> {
                confirmListener?.invoke()
                // The listener runs before dismissal, so on confirm the permission page is
                // requested first. dismissAllowingStateLoss avoids an exception if the click
                // arrives after the host has saved its state.
                dismissAllowingStateLoss()
            }

            com.evravia.ai.R.id.cancel -> {
                cancelListener?.invoke()
                dismissAllowingStateLoss()
            }

            else -> {}
        }
    }
}
