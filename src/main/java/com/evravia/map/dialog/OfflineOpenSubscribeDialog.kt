/*
 * Shows a centred subscribe prompt with close and confirm buttons. Confirm plays a click scale
 * animation, runs the listener set through setConfirmListener and then dismisses, while close just
 * dismisses.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragmentDialog
import com.evravia.map.R
import com.evravia.map.databinding.DialogOfflineOpenSubscribeBinding

class OfflineOpenSubscribeDialog : BaseFragmentDialog() {

    companion object {

        const val BUNDLE_ID = "id"

    }

    private lateinit var binding: DialogOfflineOpenSubscribeBinding
    /**
     * Optional; when it is null, confirm still animates and dismisses but triggers nothing else.
     */
    private var confirmListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogOfflineOpenSubscribeBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {

    }

    private fun initBg() {

    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    fun setConfirmListener(listener: (() -> Unit)?) {
        this.confirmListener = listener
    }

    /**
     * Centres the window and turns off window animations before the base onStart; no dim amount is
     * set here.
     */
    override fun onStart() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(windowAnimations = false)
        super.onStart()
    }

    private fun clickConfirm() {
        // Runs in this order: animate, notify, then dismiss, so the listener fires before
        // dismissal is requested.
        AnimUtil.clickScaleAnimation(binding.confirm)
        confirmListener?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> dismissAllowingStateLoss()
            R.id.confirm -> clickConfirm()
        }
    }

}
