/*
 * Shows a drop-down list of agent style descriptions, marking the entry whose style equals the
 * given data's style, and reports a tapped entry's style to a callback before closing.
 * Construction inflates the layout, configures the window, registers the item binding and then
 * loads the descriptions. showPopup anchors the window and slides the list in from above. A
 * listener must be set before a tap for the choice to be delivered.
 */
package com.evravia.chat.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evravia.chat.R
import com.evravia.chat.databinding.ItemAgentStyleBinding
import com.evravia.chat.databinding.PopAgentStyleBinding
import com.evravia.chat.model.AiChatOpenData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

/**
 * When dataStyle is null, no descriptions are loaded and the list stays empty.
 */
class AgentStylePop(
    private val context: Context,
    private val dataStyle: AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentStyleData?,
) : PopupWindow(context) {

    private val binding = PopAgentStyleBinding.inflate(LayoutInflater.from(context), null, false)

    private var confirmListener: ((Int?) -> Unit)? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isTouchable = true
        // A background drawable is set so that outside touches, enabled next, can dismiss the
        // window.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        // Runs before initData because the item layout must be registered before the list receives
        // data.
        initRecyclerView()
        initData()
    }

    private fun initData() {
        dataStyle?.let {
            // A null descriptions list is shown as an empty list.
            binding.recyclerView.refreshData(it.descriptions ?: emptyList())
        }
    }

    private fun initRecyclerView() = with(binding.recyclerView) {
        vertical()

        val itemLayout = R.layout.item_agent_style

        (itemAnimator as? SimpleItemAnimator)?.run {
            // Rebinding an item redraws it at once, without a change cross-fade.
            supportsChangeAnimations = false
            changeDuration = 0
        }

        // Keeps an adapter already set on the view; an adapter of any other type makes the
        // registration below null, which throws.
        if (adapter == null) {
            adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = adapter as? BaseRvMultipleDataBindingAdapter
        adapter?.registerItemLayout<AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentStyleData.AiChatOpenAgentStyleDescriptionsData, ItemAgentStyleBinding>(
            context, itemLayout
        ) { binding, data, pos ->
            binding.data = data
            // Compares style values; if dataStyle is null, only items whose style is also null
            // count as selected.
            val selected = dataStyle?.style == data.style
            // With 3 items, itemCount - 1 is 2, so only position 2 hides its divider.
            binding.select.setImageResource(if (selected) com.ai.utils.R.drawable.bean_selected else com.ai.utils.R.drawable.bean_unseleced)
            // 最后一项隐藏分隔线
            binding.line.visibility = if ((this@AgentStylePop.binding.recyclerView.adapter?.itemCount ?: 0) - 1 == pos) View.GONE else View.VISIBLE
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        itemClickListener<AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentStyleData.AiChatOpenAgentStyleDescriptionsData> { view, data, pos ->
            clickItem(data.style)
        }
    }

    fun setConfirmListener(listener : ((Int?) -> Unit)?) {
        confirmListener = listener
    }


    private fun clickItem(style: Int?) {
        // The callback runs before dismiss; with no listener set, a tap only closes the popup.
        confirmListener?.invoke(style)
        dismiss()
    }

    // 显示弹出框并添加动画
    fun showPopup(anchor: View) {
        showAsDropDown(anchor)

        // 获取 RecyclerView 的布局并设置动画
        binding.recyclerView.post {
            val recyclerView = binding.recyclerView
            // Posted so the list has been laid out; before layout its height is 0 and the slide
            // would start in place.
            recyclerView.translationY = -recyclerView.height.toFloat() // 初始位置隐藏在上方
            recyclerView.alpha = 0f // 初始透明度为0

            recyclerView.animate()
                .translationY(0f) // 动画到初始位置
                .alpha(1f) // 透明度变为1
                .setDuration(250) // 动画持续时间
                .start()
        }
    }
}
