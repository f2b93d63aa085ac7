/*
 * Keeps a tips row's expand icon in step with its ExpandTextView, showing the fold icon when
 * expanded and the more icon when collapsed; the start-of-change callback does nothing.
 */
package com.evravia.chat.adapter

import android.widget.TextView
import com.evravia.chat.ExpandTextView
import com.evravia.chat.R
import com.evravia.chat.databinding.ItemChatTourListTipsBinding

/**
 * 小贴士展开状态监听
 */
class TipsExpandListener(private val holder: ItemChatTourListTipsBinding) : ExpandTextView.OnExpandStateChangeListener {

    override fun onExpandStateChanged(textView: TextView?, isExpanded: Boolean) {
        holder.expanded.setImageResource(if(isExpanded) R.drawable.chat_text_fold else R.drawable.chat_text_more)
    }

    override fun onChangeStateStart(willExpand: Boolean) {

    }
}
