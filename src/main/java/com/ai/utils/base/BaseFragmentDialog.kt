/*
 * Sets up the window of a BaseEditFragmentDialog from plain properties. The style is chosen in
 * onCreate; position, size, dim, animation and back-key handling are applied in onStart, before
 * the window is shown. Properties must be set before show(), and isTopDialog must be set before
 * onCreate because it picks the style.
 */
package com.ai.utils.base

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.ai.utils.R

@Suppress("unused")
open class BaseFragmentDialog : BaseEditFragmentDialog() {

    /**
     * As in BaseActivity, each renamed setter avoids a JVM clash with the explicit setter function
     * that follows it.
     */
    @set:JvmName("gravity")
    var gravity: Int = Gravity.BOTTOM//显示在屏幕哪个位置
    fun setGravity(gravity: Int) { this.gravity = gravity }
    @set:JvmName("dimAmount")
    var dimAmount: Float = 0.7F//背景灰色区域的不透明度
    fun setDimAmount(dimAmount: Float) { this.dimAmount = dimAmount }
    @set:JvmName("windowAnimations")
    var windowAnimations: Boolean = true//弹出的动画
    fun setWindowAnimations(windowAnimations: Boolean) { this.windowAnimations = windowAnimations }
    /**
     * Takes precedence over both isTopDialog and windowAnimations. When true, no animation is set
     * here, so the window keeps its style's animation.
     */
    @set:JvmName("windowAnimationsNone")
    var windowAnimationsNone = false//不需要作动画
    fun setWindowAnimationsNone(windowAnimationsNone: Boolean) { this.windowAnimationsNone = windowAnimationsNone }
    /**
     * When true, onStart installs the outside-touch keyboard hiding right after the window is
     * shown.
     */
    var isNeedShowInput = false
    @set:JvmName("isKeyBack")
    var isKeyBack = false//是否拦截返回键
    fun setKeyBack(isKeyBack: Boolean) { this.isKeyBack = isKeyBack }
    @set:JvmName("isWindowCloseOnTouchOutside")
    var isWindowCloseOnTouchOutside = true
    fun setWindowCloseOnTouchOutside(isWindowCloseOnTouchOutside: Boolean) { this.isWindowCloseOnTouchOutside = isWindowCloseOnTouchOutside }
    var isWidthMatchParent = true
    var isHeightMatchParent = false
    var secondLevelView = false//该控件是否是二级弹窗
    /**
     * Used only when non-zero, as the window's y offset. With the default Gravity.BOTTOM, it lifts
     * the dialog that many pixels from the bottom edge.
     */
    var marginBottom = 0//距离底部

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, if (isTopDialog) R.style.dialogTop else R.style.dialog)
    }

    override fun onStart() {
        dialog?.also { dialog ->
            if (!isWindowCloseOnTouchOutside) dialog.setCanceledOnTouchOutside(false)
            dialog.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // TYPE_BASE_APPLICATION is set only above API 25, and only for a dialog flagged
                // secondLevelView.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && secondLevelView) setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
                if (!windowAnimationsNone) {
                    // Top dialogs always use topPopAni; other dialogs choose by windowAnimations.
                    if (isTopDialog) setWindowAnimations(R.style.topPopAni)
                    else if (windowAnimations) setWindowAnimations(R.style.beautyDialogAnim1)
                    else setWindowAnimations(R.style.alphaDialogAnim)
                }
                val layoutParams = attributes
                layoutParams.gravity = gravity
                layoutParams.width = if (isWidthMatchParent) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.height = if (isHeightMatchParent) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.dimAmount = dimAmount
                if (marginBottom != 0) layoutParams.y = marginBottom
                attributes = layoutParams
            }
            super.onStart()
            if (isNeedShowInput) initSoftInputListener()
            // Consumes Back on both its down and up events with repeatCount 0, so Back neither
            // cancels nor dismisses the dialog.
            if (isKeyBack) dialog.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 }
        }
    }
}
