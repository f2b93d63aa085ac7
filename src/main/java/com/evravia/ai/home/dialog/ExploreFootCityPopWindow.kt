/*
 * Drop-down popup listing the given foot items, with the list bound once during construction.
 * Tapping an item's title reports that item to the select listener and then closes the popup. The
 * init block configures the window, then styles the list background and fills the list. The click
 * lambda reads the listener field only when a tap fires, so the listener can be set any time
 * before the user taps.
 */
package com.evravia.ai.home.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.image.BackgroundUtil
import com.tugugu.www.R
import com.evravia.ai.databinding.ItemPopExploreFootCityBinding
import com.evravia.ai.databinding.PopExploreFootCityBinding
import com.evravia.map.model.ExploreFootData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class ExploreFootCityPopWindow(context: Context, private val list: List<ExploreFootData.ExploreFootItemData>) : PopupWindow(context) {

    private val binding = PopExploreFootCityBinding.inflate(LayoutInflater.from(context), null, false)
    private var selectListener: ((ExploreFootData.ExploreFootItemData) -> Unit)? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // A background drawable is set together with isOutsideTouchable so that touches outside
        // the popup close it.
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.anim.dialog_alpha_show
        isOutsideTouchable = true

        initBg()
        initListRecyclerView()
    }

    private fun initBg() {
        with(binding) {
            recyclerView.background = BackgroundUtil.createBackground("2A3361", null, 0f, 7f)
        }
    }

    private fun initListRecyclerView() {
        with(binding.recyclerView) {
            vertical()
            val adapterListener: (binding: ItemPopExploreFootCityBinding, data: ExploreFootData.ExploreFootItemData, position: Int) -> Unit = { binding, data, _ ->
                binding.data = data
                binding.title.setOnClickListener {
                    selectListener?.invoke(data)
                    dismiss()
                }
            }

            (itemAnimator as? SimpleItemAnimator)?.let {
                // Turning off change animations keeps an item from flashing when its data is
                // rebound.
                it.supportsChangeAnimations = false
                it.changeDuration = 0
            }

            // A new multi-layout adapter is created only when none is set; if an adapter of
            // another type is already present, the item layout cannot be registered and a
            // RuntimeException is thrown.
            if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                com.evravia.ai.R.layout.item_pop_explore_foot_city,
                ExploreFootData.ExploreFootItemData::class.java,
                adapterListener
            ) ?: throw RuntimeException("使用的适配器不支持多样式布局")

            // Shows the constructor list; nothing else in this class refreshes, so later changes
            // to that list are not displayed.
            binding.recyclerView.refreshData(list)
        }
    }

    fun setSelectListener(listener: ((ExploreFootData.ExploreFootItemData) -> Unit)?) {
        selectListener = listener
    }

    fun showPopup(anchor: View) {
        showAsDropDown(anchor)
    }
}
