/*
 * Splits a flat list of string keys into pages of at most maxItemSize entries, and each page hosts
 * its own inner RecyclerView. addAllData replaces the list and rebinds every page, getItemCount
 * derives the page count, and onBindViewHolder gives each page its slice of mData. Each ViewHolder
 * sets up its inner list once, when it is created, and registers the row layout that draws a key.
 * A tap on any inner row passes that row's string to the listener set through
 * setMoreItemClickListener.
 */
package com.evravia.rongcloud.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.image.BackgroundUtil
import com.evravia.language.utils.StringHelper
import com.evravia.rongcloud.R
import com.evravia.rongcloud.databinding.ItemChatMoreViewPagerBinding
import com.evravia.rongcloud.databinding.ItemChatMoreViewPagerItemBinding
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class ChatMoreViewPagerAdapter(
    private val context: FragmentActivity,
    private val maxItemSize: Int = 4
) : RecyclerView.Adapter<ChatMoreViewPagerAdapter.ViewHolder>() {

    companion object {
        //举报
        const val MORE_LIST_REPORT = "more_list_report"
    }

    private val mData = ArrayList<String>()
    private var itemClickListener: ((String) -> Unit)? = null

    fun setMoreItemClickListener(itemClickListener: (String) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemChatMoreViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            maxItemSize
        )
    }

    fun addAllData(list: List<String>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * This is ceiling division, and maxItemSize must be positive because it is the divisor. For
     * example, 9 keys with maxItemSize 4 give 2 full pages plus 1 for the remainder, so 3 pages,
     * while an empty list gives 0 pages.
     */
    override fun getItemCount() =
        if (mData.size % maxItemSize != 0) mData.size / maxItemSize + 1 else mData.size / maxItemSize

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val start = position * maxItemSize
        // The end is clamped to the list size, so on the last page of 9 keys start is 8 and end is
        // 9, which holds one key.
        val end = if (start + maxItemSize < mData.size) start + maxItemSize else mData.size
        holder.binding.apply {
            // The callback reads the itemClickListener field at tap time, so a listener that is
            // set after binding is still called.
            recyclerView.itemClickListener<String> { view, data, dataPosition ->
                itemClickListener?.invoke(data)
            }
            recyclerView.refreshData(mData.subList(start, end))
        }
    }

    class ViewHolder(
        itemBinding: ItemChatMoreViewPagerBinding,
        maxItemSize: Int,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding

        init {
            itemBinding.recyclerView.apply {
                vertical(spanCount = maxItemSize)
                val itemAnimator = this.itemAnimator as? SimpleItemAnimator
                itemAnimator?.apply {
                    supportsChangeAnimations = false//禁用闪烁
                    changeDuration = 0L//禁用动画
                }
                // An adapter already on the inner list is reused. If that adapter is not a
                // BaseRvMultipleDataBindingAdapter, the cast below fails and the constructor
                // throws, because row registration needs that adapter.
                if (adapter == null) {
                    adapter = BaseRvMultipleDataBindingAdapter()
                }
                (adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                    registerItemLayout(
                        itemBinding.recyclerView.context,
                        R.layout.item_chat_more_view_pager_item,
                        String::class.java
                    ) { viewBinding: ItemChatMoreViewPagerItemBinding, data: String, dataPosition: Int ->
                        if (data == MORE_LIST_REPORT) {
                            // Only the report key gets an image and text here; any other key is
                            // bound without setting either.
                            viewBinding.image.setImageResource(R.drawable.chat_report)
                            viewBinding.text.text =
                                StringHelper.getString(resources,R.string.chat_report)
                        }
                        with(BackgroundUtil) {
                            // Every row, whatever its key, gets a pressed-state background with a
                            // corner radius of 5.
                            viewBinding.root.createClickDrawable(pressedColor = com.ai.utils.R.color.color2B2F49, radius = 5f)
                        }
                    }
                } ?: throw RuntimeException("使用的适配器不支持多样式布局")
            }
        }
    }
}
