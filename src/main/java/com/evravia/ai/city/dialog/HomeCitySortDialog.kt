/*
 * Shows a list of sort options in a full-width drop-down popup below an anchor view, with a check
 * mark on the option whose dictValue equals the given sort string. The init block first sets up
 * the window, then registers the row layout and click handling, then finds the selected index and
 * loads the options. Tapping a row hands that option to the confirm listener and closes the popup,
 * which then fires the optional dismiss listener.
 */
package com.evravia.ai.city.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.R
import com.evravia.ai.databinding.ItemHomeCitySortTypeBinding
import com.evravia.ai.databinding.PopHomeCityShortBinding
import com.evravia.ai.model.HomeCitySortData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class HomeCitySortDialog(
    context: Context,
    private val list: List<HomeCitySortData>,
    private val sort: String?,
    private val dismissListener : (() -> Unit)? = null
) : PopupWindow(context) {

    private val binding: PopHomeCityShortBinding = PopHomeCityShortBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    private var confirmListener: ((HomeCitySortData) -> Unit)? = null

    /**
     * Stays -1 when no option matches sort, so no row is marked. If several options match, the
     * last matching index wins.
     */
    private var selectPosition = -1

    private val dataList = mutableListOf<HomeCitySortData>()

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.anim.dialog_slide_in_from_top // 直接传递动画资源ID
        isOutsideTouchable = true // 添加点击外部区域使PopupWindow消失的功能
        // This runs on every dismissal, whether it comes from a row tap, an outside touch or a
        // back press.
        setOnDismissListener {
            dismissListener?.invoke()
        }
        initRecyclerView()
        initData()
    }

    private fun initData() {
        dataList.clear()
        dataList.addAll(list)
        // A null sort matches only an option whose dictValue is also null.
        list.forEachIndexed { index, data ->
            if (data.dictValue == sort) {
                selectPosition = index
            }
        }
        binding.recyclerView.refreshData(list)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            vertical()
            val dialog = this@HomeCitySortDialog
            // The divider is hidden on the last row only. For example, with 4 items, position 3
            // hides it. With no adapter, the item count falls back to 0, so the target is -1 and
            // every row keeps its divider.
            val onBind = { binding: ItemHomeCitySortTypeBinding, itemData: HomeCitySortData, position : Int ->
                binding.data = itemData
                binding.select.visibility = if (dialog.selectPosition == position) View.VISIBLE else View.GONE
                binding.line.visibility = if ((dialog.binding.recyclerView.adapter?.itemCount ?: 0) -1 == position) View.GONE else View.VISIBLE
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }

            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException("使用的适配器不支持多样式布局")).apply {
                registerItemLayout(context, com.evravia.ai.R.layout.item_home_city_sort_type, HomeCitySortData::class.java, onBind)
            }
            itemClickListener<HomeCitySortData>{ _, t: HomeCitySortData, _ ->
                dialog.clickItem(t)
            }
        }
    }

    fun setConfirmListener(listener: ((HomeCitySortData) -> Unit)?) {
        confirmListener = listener
    }

    /**
     * The listener runs before dismiss(), so it receives the choice before the dismiss listener
     * fires.
     */
    private fun clickItem(data: HomeCitySortData) {
        confirmListener?.invoke(data)
        dismiss()
    }

    fun showPopup(anchor: View) {
        // 在目标视图的下方显示PopupWindow
        showAsDropDown(anchor)
    }
}
