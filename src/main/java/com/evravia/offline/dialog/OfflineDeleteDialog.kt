/*
 * Confirmation dialog for deleting offline content. It inflates a view binding, sets a top-rounded
 * background, and sends clicks on its delete and cancel buttons to a single onClick handler.
 * Callers register a callback with setConfirmListener before showing the dialog. Delete runs that
 * callback and then dismisses, while cancel only dismisses.
 */
package com.evravia.offline.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.evravia.offline.R
import com.evravia.offline.databinding.DialogOfflineDeleteBinding

class OfflineDeleteDialog : BaseFragmentDialog(), View.OnClickListener {
    private lateinit var binding: DialogOfflineDeleteBinding
    private var confirmListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container because the dialog framework
        // adds the returned root view itself.
        binding = DialogOfflineDeleteBinding.inflate(inflater, container, false)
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
        binding.layout.setBackground(
            BackgroundUtil.createTopCornerBackground(
                "26293B",
                radius = 12f
            )
        )
    }

    private fun initClickListener() {
        binding.delete.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
    }

    fun setConfirmListener(listener: (() -> Unit)?) {
        this.confirmListener = listener
    }

    override fun onStart() {
        super.onStart()
    }

    private fun clickConfirm() {
        // The callback runs before the dismiss call, so it executes while the dialog is still
        // attached. With a null listener, delete behaves like cancel.
        confirmListener?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.delete -> {
                clickConfirm()
            }
            R.id.cancel -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
