/*
 * Shows a dropdown popup where the user picks a hotel price range and star levels, then hands the
 * result to a confirm callback. All edits go to the object returned by deepCopy, and clickFinish
 * passes that object on. Construction inflates the layout, wires the clicks and the range slider,
 * and sets up two three-column grids. When level data is present, updateData then fills in the
 * slider bounds and both lists. A price comes either from a preset chip, whose "start,end" value
 * moves the slider, or from dragging, which clears the chip. The slider's top stop lies one step
 * past max and stands for "above max".
 */
package com.evravia.ai.hotel.pop

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.ext.getRealScreenHeight
import com.google.android.material.slider.RangeSlider
import com.evravia.ai.R
import com.evravia.ai.databinding.ItemHotelLevelBinding
import com.evravia.ai.databinding.ItemHotelPriceBinding
import com.evravia.ai.databinding.PopHotelLevelBinding
import com.evravia.ai.hotel.HotelLevelIntroActivity
import com.evravia.ai.hotel.model.HotelCheckInfoData
import com.evravia.ai.hotel.model.HotelFilterItemData
import com.evravia.ai.hotel.model.HotelLevelData
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.itemData
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class HotelLevelPop(
    val context: FragmentActivity,
    data: HotelCheckInfoData,
    private val dataInfo: HotelLevelData.HotelLevelItemData?,
    private val dismissListener: (() -> Unit)? = null
) : PopupWindow(context), View.OnClickListener {

    private val binding by lazy {
        PopHotelLevelBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Working selection that the chips, the slider and the clear button all mutate, and that
     * clickFinish hands to confirmListener.
     */
    private var dataSelect: HotelCheckInfoData = data.deepCopy()

    private var confirmListener: ((HotelCheckInfoData) -> Unit)? = null

    init {
        // 设置基本属性
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Not focusable but outside-touchable with a background drawable, so a tap outside the
        // window dismisses it.
        isFocusable = false
        isTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true

        setOnDismissListener {
            dismissListener?.invoke()
        }

        // bg is stretched to the full screen height in showPopup, so it acts as a tap-to-dismiss
        // backdrop.
        binding.bg.setOnClickListener {
            dismiss()
        }

        // initClickListener runs before initRequest, so the slider listeners already exist when
        // updateData sets the bounds and values.
        initBg()
        initClickListener()
        initData()
        initPriceRecyclerView()
        initLevelRecyclerView()
        initRequest()
    }

    private fun initBg() {
    }

    private fun initData() {
        val thumb = ContextCompat.getDrawable(context, R.drawable.ic_hotel_level_seekbar)
        // Both range thumbs share one drawable instance.
        binding.slider.setCustomThumbDrawablesForValues(thumb, thumb)
    }

    private fun initPriceRecyclerView() {
        binding.priceRecyclerView.apply {
            vertical(3, false, true, false)
            itemData<ItemHotelPriceBinding, HotelFilterItemData>(R.layout.item_hotel_price) { itemBinding, item, position ->
                itemBinding.setData(item)
                itemBinding.text.text = dataInfo?.priceRange?.priceSymbol + item.dictLabel
                itemBinding.select.visibility = if (dataSelect.selectPricePosition == position) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                itemBinding.text.backgroundTintList = ContextCompat.getColorStateList(
                    binding.priceRecyclerView.context,
                    if (dataSelect.selectPricePosition == position) {
                        R.color.color0266EE
                    } else {
                        R.color.color313550
                    }
                )
            }
            // Turning off change animations keeps the notifyItemChanged calls for selection swaps
            // from cross-fading the chips.
            val itemAnimator = this.itemAnimator as? SimpleItemAnimator
            itemAnimator?.supportsChangeAnimations = false
            itemAnimator?.changeDuration = 0
        }
        // Single-select. Tapping the chip that is already selected does nothing, so a chip cannot
        // be deselected here. Only dragging the slider or clearing removes the selection.
        binding.priceRecyclerView.itemClickListener<HotelFilterItemData> { _, data, position ->
            if (dataSelect.selectPricePosition != position) {
                val lastSelect = dataSelect.selectPricePosition
                dataSelect.selectPricePosition = position

                dataSelect.selectPriceData = data
                binding.priceRecyclerView.adapter?.notifyItemChanged(position)
                // -1 means no chip was selected before, so there is no old item to redraw.
                if (lastSelect != -1) {
                    binding.priceRecyclerView.adapter?.notifyItemChanged(lastSelect)
                }
                // dictValue holds "start,end". For example, "200,500" gives a startPrice of 200
                // and an endPrice of 500, and the slider thumbs then move to match.
                data.dictValue?.let {
                    val split = it.split(",")
                    dataSelect.startPrice = split[0].toInt()
                    dataSelect.endPrice = split[1].toInt()
                    updateSlider()
                }
            }
        }
    }

    private fun initLevelRecyclerView() {
        binding.levelRecyclerView.apply {
            vertical(3, false, true, false)
            itemData<ItemHotelLevelBinding, HotelFilterItemData>(R.layout.item_hotel_level) { itemBinding, item, position ->
                itemBinding.setData(item)
                // Matching is by dictCode rather than by instance, so saved selections still
                // highlight after the list is refreshed with new objects.
                val select = dataSelect.selectLevelData.map { it.dictCode }.contains(item.dictCode)
                itemBinding.select.visibility = if (select) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                itemBinding.bg.backgroundTintList = ContextCompat.getColorStateList(
                    binding.levelRecyclerView.context,
                    if (select) {
                        R.color.color0266EE
                    } else {
                        R.color.color313550
                    }
                )
            }
            val itemAnimator = this.itemAnimator as? SimpleItemAnimator
            itemAnimator?.supportsChangeAnimations = false
            itemAnimator?.changeDuration = 0
        }
        binding.levelRecyclerView.itemClickListener<HotelFilterItemData> { _, data, position ->
            val selectPosition = dataSelect.selectLevelData.indexOfFirst { it.dictCode == data.dictCode }
            if (selectPosition != -1) {
                dataSelect.selectLevelData.removeAt(selectPosition)
            } else {
                dataSelect.selectLevelData.add(data)
            }
            binding.levelRecyclerView.adapter?.notifyItemChanged(position)
        }
    }

    private fun initRequest() {
        dataInfo?.let { updateData(it) }
    }

    private fun updateData(data: HotelLevelData.HotelLevelItemData) {
        binding.slider.visibility = View.VISIBLE

        // Defaults are min 0, max 100 and step 100 when a field is missing.
        var from = (data.priceRange?.min ?: 0).toFloat()
        val max = (data.priceRange?.max ?: 100).toFloat()
        val step = (data.priceRange?.step ?: 100).toFloat()
        // One extra step past max makes the top stop mean "above max". For example, min 0, max
        // 1000 and step 100 give a slider from 0 to 1100.
        val to = max + step
        val priceSymbol = data.priceRange?.priceSymbol

        binding.slider.valueFrom = from
        binding.slider.valueTo = to
        binding.slider.stepSize = step

        val resultStr = StringHelper.getString(context.resources, R.string.format_above)
        // The right-hand label reads as "above max" via the format_above pattern, not as the
        // slider's real top value.
        val maxLabel = String.format(resultStr, max.toInt().toString())

        binding.startPrice.text = "$priceSymbol${from.toInt()}"
        binding.endPrice.text = "$priceSymbol$maxLabel"

        // Both prices at zero means nothing was chosen yet. The range then defaults to min up to
        // the end of the last preset, or 100 if there is none.
        if (dataSelect.startPrice == 0 && dataSelect.endPrice == 0) {
            dataSelect.startPrice = from.toInt()
            dataSelect.endPrice = data.priceRange?.dataList?.lastOrNull()?.dictValue?.split(",")?.get(1)?.toInt() ?: 100
        }
        updateSlider()

        binding.priceRecyclerView.refreshData(data.priceRange?.dataList ?: emptyList())

        binding.levelRecyclerView.refreshData(data.starLevels ?: emptyList())
    }

    /**
     * Maps endPrice onto the slider. Anything above max is pinned to the top stop at max plus
     * step, so with max 1000 and step 100 an endPrice of 5000 becomes 1100. If max is unknown, the
     * slider is left as it is.
     */
    private fun updateSlider() {
        dataInfo?.priceRange?.max?.let { max ->
            var endPrice = dataSelect.endPrice
            if (endPrice > max) {
                endPrice = max + (dataInfo.priceRange?.step ?: 100)
            } else {
                endPrice = dataSelect.endPrice
            }
            binding.slider.values = listOf(dataSelect.startPrice.toFloat(), endPrice.toFloat())
        }
    }

    /**
     * Inverse of the pinning in updateSlider. A thumb past max, such as 1100 with max 1000,
     * becomes the last preset's end value, or 100 if there is none. Returns 0 when max is unknown.
     */
    private fun getEndPrice(endPrice: Int): Int {
        var endPriceReturn = 0
        dataInfo?.priceRange?.max?.let { max ->
            if (endPrice > max) {
                endPriceReturn = dataInfo.priceRange?.dataList?.lastOrNull()?.dictValue?.split(",")?.get(1)?.toInt() ?: 100
            } else {
                endPriceReturn = endPrice
            }
        }
        return endPriceReturn
    }

    private fun initClickListener() {
        binding.clear.setOnClickListener(this)
        binding.finish.setOnClickListener(this)
        binding.levelRule.setOnClickListener(this)

        // Dragging switches from preset to custom. The old chip is notified first and then the
        // position is reset to -1, so the rebind reads -1 and the highlight goes away.
        binding.slider.addOnChangeListener { slider, _, dragFromUser ->
            if (dragFromUser) {
                dataSelect.isSliderUse = true
                if (dataSelect.selectPricePosition != -1) {
                    binding.priceRecyclerView.adapter?.notifyItemChanged(dataSelect.selectPricePosition)
                    dataSelect.selectPriceData = null
                    dataSelect.selectPricePosition = -1
                }
                slider.values.let {
                    dataSelect.startPrice = it[0].toInt()
                    dataSelect.endPrice = getEndPrice(it[1].toInt())
                }
            }
            // Runs on every value change, not just drags, so the summary text follows both drags
            // and values set by chips.
            binding.price.text = updatePriceView()
        }

        // The thumb label shows the "above max" text past max and the plain integer otherwise. It
        // is empty when no max is known.
        binding.slider.setLabelFormatter { value ->
            dataInfo?.priceRange?.max?.let {
                if (value.toInt() > it) {
                    val resultStr = StringHelper.getString(context.resources, R.string.format_above)
                    String.format(resultStr, it.toString())
                } else {
                    value.toInt().toString()
                }
            } ?: ""
        }

        binding.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                // Forces a re-layout and redraw of the slider 100 ms after the finger lifts.
                binding.slider.postDelayed({
                    // 重新布局并刷新滑块
                    binding.slider.requestLayout()
                    binding.slider.invalidate()
                }, 100)
            }
        })

    }

    /**
     * 显示Pop在指定锚点View下方
     */
    fun showPopup(anchor: View) {
        showAsDropDown(anchor)
        // Posted so that height is measured. Starting at minus the height and fading in slides the
        // panel down from above over 250 ms.
        binding.bgLayout.post {
            binding.bgLayout.apply {
                // 初始状态：完全在屏幕上方外
                translationY = -height.toFloat()
                alpha = 0f  // 初始透明

                // 执行动画
                animate()
                    .translationY(0f)  // 移动到原位
                    .alpha(1f)         // 完全显示
                    .setDuration(250)  // 动画时长
                    .start()
            }
        }

        // Sizes the backdrop to the real screen height so it covers everything below the anchor.
        val realScreenHeight = context.getRealScreenHeight()
        val lp = binding.bg.layoutParams
        lp.height = realScreenHeight
        binding.bg.layoutParams = lp
    }

    /**
     * Receives the working selection when finish is tapped.
     */
    fun setConfirmListener(startListener: (HotelCheckInfoData) -> Unit) {
        confirmListener = startListener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismiss()
            }

            R.id.clear -> {
                clickClear()
            }

            R.id.level_rule -> {
                clickLevelRule()
            }

            R.id.finish -> {
                clickFinish()
            }
        }
    }

    /**
     * Builds the price summary, or returns an empty string when no chip is chosen and the slider
     * was never dragged. A start of 0 gives "under end", with end capped at max. An end past max
     * gives "above start". Otherwise it gives "start-end". With max 1000, a start of 200 and an
     * end of 1100 give the above-format with 200.
     */
    private fun updatePriceView(): String {
        val priceStr = StringBuilder()

        if (dataSelect.selectPricePosition == -1 && !dataSelect.isSliderUse) {
            // 什么都不选择
            return ""
        }

        val max = dataInfo?.priceRange?.max ?: 0
        val priceSymbol = dataInfo?.priceRange?.priceSymbol

        if (dataSelect.startPrice == 0) {
            // 起始价为0时显示“低于”某价格
            if (dataSelect.endPrice <= max) {
                priceStr.append(priceSymbol)
                val resultStr = StringHelper.getString(context.resources, R.string.format_under)
                val formattedString = String.format(resultStr, dataSelect.endPrice.toString())
                priceStr.append(formattedString)
            } else {
                priceStr.append(priceSymbol)
                val resultStr = StringHelper.getString(context.resources, R.string.format_under)
                val formattedString = String.format(resultStr, max.toString())
                priceStr.append(formattedString)
            }
        } else {
            if (dataSelect.endPrice > max) {
                priceStr.append(priceSymbol)
                val resultStr = StringHelper.getString(context.resources, R.string.format_above)
                val formattedString = String.format(resultStr, dataSelect.startPrice.toString())
                priceStr.append(formattedString)
            } else {
                priceStr.append(priceSymbol)
                priceStr.append(dataSelect.startPrice.toString() + "-" + dataSelect.endPrice.toString())
            }
        }
        return priceStr.toString()
    }

    private fun clickClear() {
        AnimUtil.clickScaleAnimation(binding.clear)
        // After resetLevel, updateData reapplies the defaults and refreshes both lists. If the
        // prices are left at zero, they are reinitialised to min and the last preset's end.
        dataSelect.resetLevel()
        dataInfo?.let { updateData(it) }
    }

    private fun clickLevelRule() {
        val intent = Intent(context, HotelLevelIntroActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * The summary is the price text, then "，" when both parts exist, then the level labels joined
     * with "、". It is stored in startEndPriceText before the callback, and dismiss then fires
     * dismissListener.
     */
    private fun clickFinish() {
        val priceStrAppend = StringBuilder()

        priceStrAppend.append(binding.price.text.toString())

        if (dataSelect.selectLevelData.isNotEmpty()) {
            if (priceStrAppend.isNotEmpty()) {
                priceStrAppend.append("，")
            }
            priceStrAppend.append(dataSelect.selectLevelData.map { it.dictLabel }.joinToString(separator = "、"))
        }

        dataSelect.startEndPriceText = priceStrAppend.toString()
        confirmListener?.invoke(dataSelect)
        dismiss()
    }

}
