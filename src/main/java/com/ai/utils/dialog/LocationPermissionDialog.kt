/*
 * Shows a centered location-permission dialog in which the go-setting button runs an optional
 * caller callback and then dismisses the dialog, while the close button only dismisses it.
 * setConfirmListener stores the callback, and it is read at click time, so it can be set at any
 * point before the button is tapped.
 */
package com.ai.utils.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.databinding.DialogLocationPermissionBinding
import com.ai.utils.image.BackgroundUtil

/**
 * 位置权限申请弹窗
 */
class LocationPermissionDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogLocationPermissionBinding

    // 用于回调的监听器
    private var confirmListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLocationPermissionBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBg()
        initClickListener()
    }

    private fun initBg() {
        // Builds the panel and button backgrounds in code: a rounded fill with radius 12 for the
        // panel and a left-to-right gradient with radius 7 for the button.
        binding.layout_2.background = BackgroundUtil.createBackground("181B2F", radius = 12f)
        binding.goSetting.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", 7f)
    }

    private fun initClickListener() {
        // 关闭按钮点击事件
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 去设置按钮点击事件
        binding.goSetting.setOnClickListener {
            // 调用回调方法，通知调用者进行回调处理
            confirmListener?.invoke()
            // 关闭弹窗
            dismissAllowingStateLoss()
        }
    }

    /**
     * 设置监听器，方便外部处理确认事件
     */
    fun setConfirmListener(listener: (() -> Unit)?) {
        // Passing null clears the callback, and the go-setting button then only dismisses the
        // dialog.
        confirmListener = listener
    }

    override fun onStart() {
        // Uses a darker dim than the coupons dialog and applies it before super.onStart.
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        super.onStart()
    }
}
