/*
 * Shows a navigation panel pinned to the top of the screen, with a close button and entries for
 * the home screen and the order list. The panel is marked as a top dialog in `onCreate` before the
 * base class runs. After the view is created, its background layout is pushed down by the status
 * bar height. Each navigation entry starts its activity and then dismisses the dialog.
 */
package com.evravia.ai.hotel.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragmentDialog
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogHotelTopBinding
import com.evravia.middleware.JumpActivity

class HotelTopDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogHotelTopBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHotelTopBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before `super.onCreate` so the flag is already set while the base dialog sets
        // itself up.
        setTopDialog(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initData()
    }

    /**
     * Needs the host to be a `BaseActivity`. Any other host makes this cast throw when the view is
     * created.
     */
    private fun initData() {
        (activity as BaseActivity).marginTopStatusBarHeight(binding.bgLayout)
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.homeBg.setOnClickListener(this)
        binding.orderBg.setOnClickListener(this)
    }

    private fun initBg() {

    }

    override fun onStart() {
        setDimAmount(0.4f)
        // Anchors the window to the top edge, which is why the margin in `initData` is needed to
        // keep the content clear of the status bar.
        setGravity(Gravity.TOP)
        super.onStart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> { dismissAllowingStateLoss() }
            // Navigates first, then closes this dialog. The order list entry below follows the
            // same pattern.
            R.id.home_bg -> {
                JumpActivity.jumpMainActivity()
                dismissAllowingStateLoss()
            }
            R.id.order_bg -> {
                JumpActivity.jumpMyOrderActivity()
                dismissAllowingStateLoss()
            }
        }
    }

}
