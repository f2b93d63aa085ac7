/*
 * Shows a drop-down list of city sort options under an anchor view and marks the option whose
 * dictValue matches the current sort. The constructor builds the view, sets up the list binding,
 * then fills it and works out which row gets the check mark. A tap on a row passes that item to
 * the confirm listener and closes the popup. showPopup places the popup, animates the list in and
 * stretches the backdrop to the screen height.
 */
package com.evravia.ai.city.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.ext.getRealScreenHeight
import com.evravia.ai.R
import com.evravia.ai.databinding.ItemHomeCitySortTypeBinding
import com.evravia.ai.databinding.PopHomeCityShortBinding
import com.evravia.ai.model.HomeCitySortData
import com.zl.recyclerviewext.bindData
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import android.widget.PopupWindow

/**
 * sort may be null or match no item, and then no row is marked; dismissListener runs on every
 * close, not only after a choice.
 */
class HomeCitySortPop(
    private val context: Context,
    private val list: List<HomeCitySortData>,
    private val sort: String?,
    private val dismissListener: (() -> Unit)? = null
) : PopupWindow(context) {

    private val binding = PopHomeCityShortBinding.inflate(LayoutInflater.from(context))
    private var confirmListener: ((HomeCitySortData) -> Unit)? = null
    /**
     * Stays -1 when no item matches sort, so the check in the row binding is false for every row.
     */
    private var selectPosition = -1
    private val dataList = arrayListOf<HomeCitySortData>()

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Not focusable but touchable outside, so a tap outside closes the popup without taking
        // key focus from the window below.
        isFocusable = false
        isTouchable = true
        // An empty background is set so that outside touches can dismiss the popup on older
        // platform versions.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        setOnDismissListener { dismissListener?.invoke() }
        // The backdrop fills the space below the list (see showPopup), so a tap on it closes
        // without a choice.
        binding.bg.setOnClickListener { dismiss() }
        // initRecyclerView runs before initData, so the row binding exists before the items are
        // handed over.
        initRecyclerView()
        initData()
    }

    private fun initData() {
        dataList.clear()
        dataList.addAll(list)
        val iterator = list.iterator()
        var index = 0
        // No break: if several items share the sort value, the last one wins; for matches at 1 and
        // 3, selectPosition ends as 3.
        while (iterator.hasNext()) {
            val data = iterator.next()
            if (data.dictValue == sort) {
                selectPosition = index
            }
            index++
        }
        binding.recyclerView.refreshData(list)
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            // 数据绑定
            // 设置数据绑定适配器，并设置数据绑定的实体类
            vertical().bindData(R.layout.item_home_city_sort_type) { sortTypeBinding: ItemHomeCitySortTypeBinding,
                                                                     item: HomeCitySortData,
                                                                     position: Int ->
                // 设置数据绑定的实体类
                sortTypeBinding.data = item
                sortTypeBinding.select.visibility =
                    if (selectPosition == position) View.VISIBLE else View.GONE
                // Hides the divider on the last row only: with 4 items, 4 - 1 = 3 hides row 3.
                // With no adapter the result is -1, so every row shows it.
                sortTypeBinding.line.visibility =
                    if ((binding.recyclerView.adapter?.itemCount ?: 0) - 1 == position) View.GONE else View.VISIBLE

            }
            // 设置点击事件，参数：（view,条目实体类，条目位置）
            itemClickListener { view: View,
                                item: HomeCitySortData,
                                position: Int ->
                clickItem(item)
            }

        }
    }

    // 添加监听器的方法
    fun setConfirmListener(listener: ((HomeCitySortData) -> Unit)?) {
        // The listener gets the tapped item before dismiss, so it runs ahead of dismissListener.
        confirmListener = listener
    }

    /**
     * 点击条目
     */
    private fun clickItem(item: HomeCitySortData) {
        // 触发回调
        confirmListener?.invoke(item)
        // 关闭弹窗
        dismiss()
    }


    fun showPopup(anchor: View) {
        showAsDropDown(anchor)

        // 添加动画效果
        binding.recyclerView.post {
            // Posted so the list has been measured; it starts one full height above its place,
            // transparent, and slides down over 250 ms.
            binding.recyclerView.translationY = -binding.recyclerView.height.toFloat()
            binding.recyclerView.alpha = 0f
            binding.recyclerView.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(250)
                .start()
        }
        // Sets the backdrop to the full real screen height so it covers everything below the
        // anchor.
        val frameHeight = context.getRealScreenHeight()
        val layoutParams = binding.bg.layoutParams
        layoutParams.height = frameHeight
        binding.bg.layoutParams = layoutParams
    }


}
