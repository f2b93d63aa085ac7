/*
 * Shared view, text, clipboard and vibration helpers held in one singleton object. The only
 * mutable state is the last accepted click time, which every caller of the double-click check
 * shares. The error-view pair is linked by the "error_view" tag: adding sets it, and removing
 * deletes every child that carries it.
 */
package com.ai.utils.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.ai.utils.R
import com.ai.utils.databinding.BaseLayoutErrorBinding
import com.ai.utils.ext.toast
import com.evravia.language.utils.StringHelper

object ViewUtil {
    /**
     * One value for the whole process, so all screens share a single click throttle.
     */
    private var lastClickTime: Long = 0

    /**
     * Example with a window of 1000: a click accepted at 5000 and another at 5600 gives a diff of
     * 600, so it returns true without updating, and the window keeps counting from 5000. The first
     * call ever, or a diff of 0, returns false.
     */
    fun isFastDoubleClick(clickTime: Long = 1000): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime

        if (timeDiff in 1..clickTime) {
            return true
        }

        lastClickTime = currentTime
        return false
    }

    /**
     * Yields null instead of throwing, for instance when inflate is called on a stub that has
     * already left its parent.
     */
    inline fun <reified T> ViewStub.inflateOrNull(): T? {
        return kotlin.runCatching {
            inflate() as T
        }.getOrNull()
    }

    fun setUnderLine(textView: TextView) = with(textView) {
        // Assignment replaces all existing paint flags instead of adding underline to them.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
        paint.isAntiAlias = true // 抗锯齿
    }

    /**
     * Example: "12345678901" becomes "123****8901"; strings of seven characters or fewer come back
     * unchanged.
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        if (phoneNumber.length > 7){
            val prefix = phoneNumber.substring(0, 3) // 保留前3位
            val suffix = phoneNumber.substring(phoneNumber.length - 4) // 保留后4位
            return "$prefix****$suffix"
        }
        else return phoneNumber
    }

    /**
     * A 50 ms one-shot vibration; any exception, such as a missing permission, is swallowed by
     * runCatching.
     */
    fun performVibration(context: Context): Unit = with(context) {
        kotlin.runCatching {
            val vibrator = ContextCompat.getSystemService(this, Vibrator::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator?.vibrate(50)
            }
        }
    }

    /**
     * Only the first occurrence of substring is colored; a missing substring returns the text
     * uncolored.
     */
    fun spannableText(fullText: String?, substring: String?, color: Int): SpannableString? {
        if (fullText.isNullOrEmpty()) return null
        if (substring.isNullOrEmpty()) return SpannableString(fullText)

        val spannable = SpannableString(fullText)
        val startIndex = fullText.indexOf(substring)
        val endIndex = startIndex + substring.length

        if (startIndex >= 0) {
            val colorSpan =
                ForegroundColorSpan(color)
            spannable.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * The early returns leave the whole function, because runCatching is inline. Context cannot be
     * null at the toast, since that case has already returned.
     */
    fun copyTextToClipboard(context: Context?, text: String?) {
        kotlin.runCatching {
            val clipboard =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    ?: return
            if (text.isNullOrEmpty()) return
            val clip = ClipData.newPlainText(null, text)
            clipboard.setPrimaryClip(clip)
            toast(StringHelper.getString(context!!.resources, R.string.toast_copy_success))
        }
    }

    /**
     * After reading the first item, the clipboard is overwritten with an empty clip, so an
     * immediate second call returns "" rather than null.
     */
    fun getAndClearClipboard(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clipData = clipboard?.primaryClip

        // 检查剪贴板是否有内容
        if (clipData != null && clipData.itemCount > 0) {
            val text = clipData.getItemAt(0).coerceToText(context).toString()

            // 清空剪切板
            clipboard?.setPrimaryClip(ClipData.newPlainText("", ""))

            return text
        }
        return null
    }

    /**
     * The callback runs before the view is attached. The four parent constraints center it only
     * when the container is a ConstraintLayout.
     */
    fun addErrorView(
        context: Context?,
        containerView: ViewGroup,
        viewListener: (BaseLayoutErrorBinding) -> Unit
    ) {
        if (context == null) return
        val binding = BaseLayoutErrorBinding.inflate(LayoutInflater.from(context))
        viewListener(binding)
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.startToStart = ConstraintSet.PARENT_ID
        params.endToEnd = ConstraintSet.PARENT_ID
        params.topToTop = ConstraintSet.PARENT_ID
        params.bottomToBottom = ConstraintSet.PARENT_ID
        // The key that removeErrorView matches on.
        binding.root.tag = "error_view" //设置tag
        containerView.addView(binding.root, params)
    }

    fun removeErrorView(containerView: ViewGroup) {
        // 倒序遍历，移除子 View 不影响后续下标
        for (i in containerView.childCount - 1 downTo 0) {
            val view = containerView.getChildAt(i)
            // Every matching child is removed, so repeated adds are all cleared.
            if (view.tag == "error_view") {
                containerView.removeView(view)
            }
        }
    }

    /**
     * True only while an attached legacy Animation has started and not ended; false when none is
     * set.
     */
    val View.isAnimating: Boolean
        get() {
            return !(animation == null || !animation.hasStarted() || animation.hasEnded())
        }
}
