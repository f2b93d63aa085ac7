/*
 * Asks the user to confirm a refund. The dialog shows one refund price item taken from the
 * arguments under `BUNDLE_DATA`. Cancel just closes the dialog. Confirm first runs the callback
 * set through `setStartListener`, then closes. The callback is a plain field, not saved in the
 * arguments, so it has to be set again on any new instance, and it is lost if the system recreates
 * the dialog.
 */
package com.evravia.ai.hotel.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogHotelRefundConfirmBinding
import com.evravia.ai.model.OrderRefundPriceData

class HotelRefundConfirmDialog : BaseFragmentDialog() {

    private var startListener: (() -> Unit)? = null

    private lateinit var binding: DialogHotelRefundConfirmBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHotelRefundConfirmBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initData()
    }

    private fun initData() {
        // With no arguments the result is null and the layout is left unbound. A value of a
        // different type would make the cast throw.
        val data = arguments?.getSerializableCompat(BUNDLE_DATA) as OrderRefundPriceData.OrderRefundPriceItemData?
        if (data != null) {
            binding.data = data
            // Forces the binding to be applied at once rather than on the next frame, so the
            // values are in place before the dialog first draws.
            binding.executePendingBindings()
        }
    }

    private fun initClickListener() {
        binding.cancel.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    private fun initBg() {
        // Builds a rounded background with a 7f corner radius in code instead of using a drawable
        // resource.
        val backgroundDrawable: Drawable? = BackgroundUtil.createBackground(
            colorSolid = "26293B",
            radius = 7f,
        )
        binding.layout.background = backgroundDrawable
    }

    override fun onStart() {
        setDimAmount(0.4f)
        // Centers the dialog and dims what is behind it to 0.4, all before `super.onStart()`.
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> { dismissAllowingStateLoss() }
            R.id.confirm -> {
                // The callback runs before the dialog is dismissed. If no callback was set,
                // confirm acts like cancel.
                this.startListener?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    fun setStartListener(startListener: () -> Unit) { this.startListener = startListener }

    companion object {
        /**
         * The argument key that callers must use for the `OrderRefundPriceItemData` they pass in.
         */
        const val BUNDLE_DATA = "data"
    }

}
