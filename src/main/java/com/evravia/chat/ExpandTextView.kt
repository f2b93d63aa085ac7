/*
 * A text view that limits itself to collapsedLines lines when its text would lay out longer.
 * setText measures the new text with a StaticLayout and resets to collapsed. onSizeChanged
 * measures again once the real width is known. toggle flips maxLines and informs the listener. It
 * does nothing while needCollapse is false.
 */
package com.evravia.chat

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开/收起的文本：超过 [collapsedLines] 行时先收起，点击切换展开与收起。
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * All methods have empty defaults. In toggle, onChangeStateStart fires first, then the expand
     * or collapse callback, then onExpandStateChanged.
     */
    interface OnExpandStateChangeListener {
        fun onExpandStateChange() {}

        fun onCollapseStateChange() {}

        fun onChangeStateStart(willExpand: Boolean) {}

        fun onExpandStateChanged(textView: android.widget.TextView?, isExpanded: Boolean) {}
    }

    /**
     * A new value takes effect only at the next setText or width change.
     */
    var collapsedLines = 3

    /** 当前文本是否超过收起行数 */
    var needCollapse = false
        private set

    var isExpanded = false
        private set

    private var listener: OnExpandStateChangeListener? = null

    init {
        setOnClickListener { toggle() }
    }

    fun setOnExpandStateChangeListener(l: OnExpandStateChangeListener?) {
        listener = l
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // 父类构造时会先调用 setText，此时本类属性尚未初始化（collapsedLines 为 0）
        if (collapsedLines == 0) return
        isExpanded = false
        needCollapse = lineCountOf(text) > collapsedLines
        maxLines = if (needCollapse) collapsedLines else Int.MAX_VALUE
    }

    private fun lineCountOf(text: CharSequence?): Int {
        if (text.isNullOrEmpty()) return 0
        // Before layout the width is 0, so the screen width is used instead. For example, a 1080
        // px screen with 24 px padding on each side is measured at 1032 px.
        val w = (if (width > 0) width else resources.displayMetrics.widthPixels) - paddingLeft - paddingRight
        // A zero or negative width reports 0 lines, so the text is not collapsed.
        if (w <= 0) return 0
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, w)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build().lineCount
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 首次布局前按屏幕宽度估算，得到实际宽度后重新计算行数
        if (w == oldw || collapsedLines == 0) return
        needCollapse = lineCountOf(text) > collapsedLines
        // Posted so maxLines changes outside the current size callback; an expanded view keeps its
        // full height.
        post { if (!isExpanded) maxLines = if (needCollapse) collapsedLines else Int.MAX_VALUE }
    }

    fun toggle() {
        if (!needCollapse) return
        val willExpand = !isExpanded
        listener?.onChangeStateStart(willExpand)
        isExpanded = willExpand
        maxLines = if (willExpand) Int.MAX_VALUE else collapsedLines
        if (willExpand) listener?.onExpandStateChange() else listener?.onCollapseStateChange()
        listener?.onExpandStateChanged(this, willExpand)
    }
}
