/*
 * A two-level dropdown for choosing a hotel area: the left list shows area groups and the right
 * list shows the items of the chosen group. The choice lives in dataSelect, which clicks change in
 * place. The left rows highlight the group whose key equals locateKey, and the right rows show a
 * check mark for the item whose id equals locateId. The init block sets up listeners, then
 * registers both adapters' layouts, and only then fills them through initData. Clear resets to the
 * first group, finish passes dataSelect to the confirm listener and closes, and showPopup drops
 * the panel below an anchor with a slide-in.
 */
package com.evravia.ai.hotel.pop

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.ext.realScreenHeight
import com.evravia.ai.R
import com.evravia.ai.databinding.ItemHotelCheckLocateContentBinding
import com.evravia.ai.databinding.ItemHotelCheckLocateTitleBinding
import com.evravia.ai.databinding.PopHotelCheckCheckLocateBinding
import com.evravia.ai.hotel.model.HotelAreaData
import com.evravia.ai.hotel.model.HotelCheckParamsData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class HotelAreaPop(
    private val context: Context,
    private val list: List<HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData>,
    private var dataSelect: HotelAreaData?,
    private val dismissListener: (() -> Unit)? = null
) : PopupWindow(context),
    View.OnClickListener {

    /**
     * Set through setConfirmListener and called only from clickFinish; it may stay null, in which
     * case finishing just dismisses.
     */
    private var confirmListener: ((HotelAreaData?) -> Unit)? = null

    private val binding: PopHotelCheckCheckLocateBinding =
        PopHotelCheckCheckLocateBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Items of the currently selected group; clickRightItem searches it for the previously checked
     * row, so it must match what the right adapter shows.
     */
    private var rightList: List<HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData.HotelCheckParamsAreaItemData>? =
        null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isTouchable = true
        // 设置PopupWindow的背景
        setBackgroundDrawable(BitmapDrawable())
        // 设置PopupWindow外部区域是否可触摸
        isOutsideTouchable = true
        // Runs on every way the popup closes, whether by backdrop tap, outside touch or finish.
        setOnDismissListener {
            dismissListener?.invoke()
        }
        binding.bg.setOnClickListener {
            dismiss()
        }

        initClickListener()
        initRecyclerViewLeft()
        initRecyclerViewRight()
        // Runs last, after both adapters have registered their item layouts.
        initData()
    }

    private fun initData() {
        if (list.isEmpty()) {
            return
        }
        // With no group key yet, the first group becomes the default. A non-null selection that
        // lacks a key is replaced whole, so any locateId it held is dropped.
        if (dataSelect?.locateKey == null) {
            dataSelect = HotelAreaData(
                locateKey = list[0].key
            )
        }

        binding.recyclerViewLeft.refreshData(list)
        // Fills the right list from the group matching the key and stops at the first match; if no
        // group key matches, the right list is left untouched.
        list.forEachIndexed { index, data ->
            if (dataSelect?.locateKey == data.key) {
                rightList = list[index].value ?: listOf()
                binding.recyclerViewRight.refreshData(rightList ?: listOf())
                return
            }
        }
    }

    private fun initClickListener() {
        binding.clear.setOnClickListener(this)
        binding.finish.setOnClickListener(this)
    }

    private fun initRecyclerViewLeft() {
        val recyclerViewLeft = binding.recyclerViewLeft
        recyclerViewLeft.vertical()
        // 关闭item变化动画
        (recyclerViewLeft.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        if (recyclerViewLeft.adapter == null) {
            recyclerViewLeft.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = recyclerViewLeft.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("使用的适配器不支持多样式布局")
        adapter.registerItemLayout(
            recyclerViewLeft.context,
            R.layout.item_hotel_check_locate_title,
            HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData::class.java
        ) { itemBinding: ItemHotelCheckLocateTitleBinding,
            data: HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData,
            _: Int ->
            itemBinding.apply {
                setData(data)
                title.setBackgroundColor(
                    ContextCompat.getColor(
                        recyclerViewLeft.context,
                        if (dataSelect?.locateKey == data.key) R.color.color26293B else R.color.color181B2F
                    )
                )
            }
        }
        recyclerViewLeft.itemClickListener { _: View,
                                             data: HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData,
                                             position: Int ->
            clickLeftItem(data, position)
        }
    }

    private fun initRecyclerViewRight() {
        val recyclerViewRight = binding.recyclerViewRight
        recyclerViewRight.vertical()
        // 关闭item变化动画
        (recyclerViewRight.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        if (recyclerViewRight.adapter == null) {
            recyclerViewRight.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = recyclerViewRight.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("使用的适配器不支持多样式布局")
        adapter.registerItemLayout(
            recyclerViewRight.context,
            R.layout.item_hotel_check_locate_content,
            HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData.HotelCheckParamsAreaItemData::class.java
        ) { itemBinding: ItemHotelCheckLocateContentBinding,
            data: HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData.HotelCheckParamsAreaItemData,
            position: Int ->
            itemBinding.apply {
                setData(data)
                // The mark compares ids only, so an item in another group with the same id would
                // also show as checked.
                select.visibility = if (dataSelect?.locateId == data.id) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Hides the divider under the last row: with 5 items, the row at position 4 gets
                // GONE.
                line.visibility = if ((binding.recyclerViewRight.adapter?.itemCount
                        ?: 0) - 1 == position
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        recyclerViewRight.itemClickListener { _: View,
                                              data: HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData.HotelCheckParamsAreaItemData,
                                              position: Int ->
            clickRightItem(data, position)
        }
    }

    fun setConfirmListener(listener: ((HotelAreaData?) -> Unit)?) {
        this.confirmListener = listener
    }

    private fun clickLeftItem(
        data: HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData,
        position: Int
    ) {
        // Nothing happens while dataSelect is null, which can only last when the list is empty.
        // Clicking the already selected group is ignored too.
        dataSelect?.apply {
            if (this.locateKey != data.key) {
                // Minus one means the old group was not found, so no old row is refreshed.
                var lastPosition = -1
                locateKey?.apply {
                    // The labelled run gives the lambda a target to return to, which ends the
                    // search at the first match; a plain forEachIndexed cannot break.
                    run forEach@{
                        list.forEachIndexed { index, temp ->
                            if (locateKey == temp.key) {
                                lastPosition = index
                                return@forEach
                            }
                        }
                    }
                }
                // Only the group key changes here; locateId, longitude and latitude keep the
                // values of the item chosen earlier.
                locateKey = data.key
                if (lastPosition >= 0) {
                    binding.recyclerViewLeft.adapter?.notifyItemChanged(lastPosition)
                }
                binding.recyclerViewLeft.adapter?.notifyItemChanged(position)
                // Uses the adapter position to index list, which assumes the left adapter shows
                // list in the same order.
                rightList =
                    list[position].value ?: listOf()
                binding.recyclerViewRight.refreshData(rightList ?: listOf())
            }
        }
    }

    private fun clickRightItem(
        data: HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData.HotelCheckParamsAreaItemData,
        position: Int
    ) {
        dataSelect?.apply {
            // Re-tapping the checked item keeps it selected; there is no toggle-off.
            if (this.locateId != data.id) {
                var lastPosition = -1
                locateId?.apply {
                    run forEach@{
                        rightList?.forEachIndexed { index, temp ->
                            if (locateId == temp.id) {
                                lastPosition = index
                                return@forEach
                            }
                        }
                    }
                }
                locateId = data.id
                // Coordinates are copied from the tapped item so the confirmed result carries the
                // location, not just the id.
                longitude = data.longitude
                latitude = data.latitude
                if (lastPosition >= 0) {
                    binding.recyclerViewRight.adapter?.notifyItemChanged(lastPosition)
                }
                binding.recyclerViewRight.adapter?.notifyItemChanged(position)
            }
        }
    }

    private fun clickClear() {
        if (list.isEmpty()) {
            return
        }
        AnimUtil.clickScaleAnimation(binding.clear)
        // A fresh object is created, so the instance given to the constructor is no longer changed
        // by later clicks, and any chosen item is cleared.
        dataSelect = HotelAreaData(
            locateKey = list[0].key
        )
        // Rebinding the whole left list moves the highlight back to the first group.
        binding.recyclerViewLeft.refreshData(list)
        list.forEachIndexed { index, data ->
            if (dataSelect?.locateKey == data.key) {
                rightList = list[index].value ?: listOf()
                binding.recyclerViewRight.refreshData(rightList ?: listOf())
                return
            }
        }
    }

    private fun clickFinish() {
        AnimUtil.clickScaleAnimation(binding.finish)
        // Hands over the live selection object, which is null only when the list is empty and no
        // selection was passed in.
        confirmListener?.invoke(dataSelect)
        dismiss()
    }

    fun showPopup(anchor: View) {
        showAsDropDown(anchor)

        // Posted so the panel has been laid out and its height is known before it is moved up by
        // that amount.
        binding.bgLayout.post {
            binding.bgLayout.apply {
                translationY = -height.toFloat() // 初始位置在屏幕顶部外
                alpha = 0f
                // Over 250 ms the panel slides from above into place while fading in.
                animate()
                    .translationY(0f) // 移动到原位
                    .alpha(1f)
                    .setDuration(250)
                    .start()
            }
        }
        // The backdrop is stretched to the full real screen height so that any tap below the panel
        // lands on it and closes the popup.
        val height = context.realScreenHeight
        binding.bg.layoutParams =
            binding.bg.layoutParams.apply {
                this.height = height
            }
    }

    override fun onClick(v: View) {
        // Only clear and finish are registered with this listener; other ids are ignored.
        when (v.id) {
            R.id.clear -> {
                clickClear()
            }

            R.id.finish -> {
                clickFinish()
            }
        }
    }
}
