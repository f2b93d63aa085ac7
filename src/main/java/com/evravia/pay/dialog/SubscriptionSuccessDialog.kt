/*
 * Shows a centered dialog with a QR image loaded from a fixed remote address and lets the user
 * save that image to the gallery. The binding is created in onCreateView and must exist before
 * onViewCreated starts the image load and sets the click handlers. Confirm fetches the image as a
 * bitmap, saves it, shows a toast and then calls the optional confirm listener. Close dismisses
 * the dialog and calls the same listener. The callbacks return early once the fragment is no
 * longer added.
 */
package com.evravia.pay.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.R
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.toast
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.evravia.language.utils.StringHelper
import com.evravia.pay.databinding.DialogSubscriptionSuccessBinding

/**
 * 订阅成功弹窗，展示二维码并可保存到相册
 */
class SubscriptionSuccessDialog : BaseFragmentDialog(), View.OnClickListener {
    private lateinit var binding: DialogSubscriptionSuccessBinding

    /**
     * The same address feeds both the on-screen preview and the bitmap that gets saved, so
     * changing it changes both.
     */
    private val url = "https://cdn.example/upload/GroupQRcode.jpg"

    /**
     * 确认监听器
     */
    private var confirmListener: (() -> Unit)? = null

    fun setConfirmListener(listener: (() -> Unit)?) {
        this.confirmListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSubscriptionSuccessBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        CoilUtil.coilLoadImage(binding.qrcode, url, false, false, 0f)
    }

    private fun initBg() {

    }


    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    override fun onStart() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        setWindowCloseOnTouchOutside(false)
        setKeyBack(true)
        super.onStart()
    }

    private fun clickSave() {
        // The press animation plays at once, while the bitmap load and the gallery save report
        // back through callbacks.
        AnimUtil.clickScaleAnimation(binding.confirm)
        CoilUtil.loadImageBitmap(requireActivity(), url, 0f, false) { bitmap, isSuccess ->
            if (!isAdded) return@loadImageBitmap
            if (isSuccess) {
                ImageUtil.saveImageToGallery(requireActivity(), bitmap) {
                    if (!isAdded) return@saveImageToGallery
                    toast(
                        StringHelper.getString(
                            this@SubscriptionSuccessDialog.resources,
                            R.string.toast_save_image_to_gallery_success
                        )
                    )
                    // On success the listener runs only after the gallery save reports back, and
                    // only while the fragment is still added.
                    confirmListener?.invoke()
                }
            } else {
                toast(
                    StringHelper.getString(
                        this@SubscriptionSuccessDialog.resources,
                        R.string.toast_save_image_to_gallery_fail
                    )
                )
                // A failed load still calls the listener, so the caller goes on whether or not the
                // image was saved.
                confirmListener?.invoke()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                // Dismissal is requested before the listener runs.
                dismissAllowingStateLoss()
                confirmListener?.invoke()
            }

            R.id.confirm -> clickSave()
        }
    }
}
