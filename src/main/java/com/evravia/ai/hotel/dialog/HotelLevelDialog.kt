/*
 * A bottom-sheet dialog where the user picks a price range and any number of star levels, then
 * passes the picks out through a callback. All edits go into dataSelect, a deep copy of the view
 * model's hotelCheckInfoData, which clickFinish hands to startListener. On start, initRequest
 * either reuses the level data cached in the view model or fetches it. updateData then sets the
 * slider bounds and fills the price and level lists. Price chips and the range slider are kept in
 * step: tapping a chip moves the slider, and dragging the slider clears the chip.
 */
package com.evravia.ai.hotel.dialog

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.google.android.material.slider.RangeSlider
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogHotelLevelBinding
import com.evravia.ai.databinding.ItemHotelLevelBinding
import com.evravia.ai.databinding.ItemHotelPriceBinding
import com.evravia.ai.hotel.HotelLevelIntroActivity
import com.evravia.ai.hotel.model.HotelCheckInfoData
import com.evravia.ai.hotel.model.HotelFilterItemData
import com.evravia.ai.hotel.model.HotelLevelData
import com.evravia.ai.viewmodel.HotelBookingViewModel
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class HotelLevelDialog : BaseFragmentDialog() {
    private val viewModel by activityViewModels<HotelBookingViewModel>()

    private lateinit var binding: DialogHotelLevelBinding

    /**
     * The working copy that every handler below edits in place. It is created lazily on first
     * access, and clickFinish sends this same object to the listener.
     */
    private val dataSelect by lazy {
        viewModel.hotelCheckInfoData.deepCopy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHotelLevelBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    /**
     * The order matters: the slider change listener from initClickListener must exist before
     * initRequest calls updateSlider, so the programmatic value change also fills binding.price.
     * Both adapters must also be registered before updateData calls refreshData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initData()
        initPriceRecyclerView()
        initLevelRecyclerView()
        initRequest()
    }

    private fun initData() {
        val sliderDrawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_hotel_level_seekbar)
        binding.slider.setCustomThumbDrawablesForValues(sliderDrawable, sliderDrawable)
    }

    private fun initPriceRecyclerView() {
        binding.priceRecyclerView.apply {
            vertical(3, false, true, false)
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off, notifyItemChanged swaps the selected look at once
                // instead of cross-fading.
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                R.layout.item_hotel_price,
                HotelFilterItemData::class.java
            ) { binding: ItemHotelPriceBinding, data: HotelFilterItemData, position: Int ->
                binding.data = data
                binding.text.text =
                    viewModel.hotelLevelData?.priceRange?.priceSymbol + data.dictLabel

                binding.select.visibility =
                    if (dataSelect.selectPricePosition == position) View.VISIBLE else View.GONE

                binding.text.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    if (dataSelect.selectPricePosition == position) R.color.color0266EE else R.color.color313550
                )
            } ?: throw RuntimeException("使用的适配器不支持多样式布局")
            // Tapping the chip that is already selected does nothing, so a chip can't be
            // deselected here; only a slider drag or clear removes the selection. Both the new row
            // and the previous row are rebound so only one check mark shows.
            itemClickListener { rv, data: HotelFilterItemData, position ->
                if (dataSelect.selectPricePosition != position) {
                    val oldValue = dataSelect.selectPricePosition
                    dataSelect.selectPricePosition = position
                    dataSelect.selectPriceData = data

                    adapter?.notifyItemChanged(position)
                    if (oldValue != -1) {
                        adapter?.notifyItemChanged(oldValue)
                    }

                    //设置一下滑块
                    data.dictValue?.split(",")?.let {
                        // dictValue must hold two comma-separated integers. For example, "200,500"
                        // sets start 200 and end 500. updateSlider then moves the thumbs without
                        // fromUser, so the chip stays selected and only the price text refreshes.
                        dataSelect.startPrice = it[0].toInt()

                        dataSelect.endPrice = it[1].toInt()

                        updateSlider()
                    }
                }
            }
        }
    }

    private fun initLevelRecyclerView() {
        binding.levelRecyclerView.apply {
            vertical(3, false, true, false)
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                R.layout.item_hotel_level,
                HotelFilterItemData::class.java
            ) { binding: ItemHotelLevelBinding, data: HotelFilterItemData, position: Int ->
                binding.data = data

                // Selection is matched by dictCode rather than object identity, so items from a
                // fresh refreshData still show as selected.
                val isSelect =
                    dataSelect.selectLevelData.map { it.dictCode }.contains(data.dictCode)

                binding.select.visibility =
                    if (isSelect) View.VISIBLE else View.GONE

                binding.bg.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    if (isSelect) R.color.color0266EE else R.color.color313550
                )
            } ?: throw RuntimeException("使用的适配器不支持多样式布局")
            // Each tap toggles the level. selectLevelData keeps tap order, and clickFinish joins
            // the labels in that order.
            itemClickListener { rv, data: HotelFilterItemData, position ->
                val removeIndex = dataSelect.selectLevelData.indexOfFirst { it.dictCode == data.dictCode }
                if (removeIndex != -1) {
                    dataSelect.selectLevelData.removeAt(removeIndex)
                } else {
                    dataSelect.selectLevelData.add(data)
                }
                adapter?.notifyItemChanged(position)
            }
        }
    }

    private fun initBg() {
        binding.bgLayout.background =
            BackgroundUtil.createTopCornerBackground("26293B", radius = 24f)
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this@HotelLevelDialog)
        binding.clear.setOnClickListener(this@HotelLevelDialog)
        binding.finish.setOnClickListener(this@HotelLevelDialog)
        binding.levelRule.setOnClickListener(this@HotelLevelDialog)

        // This fires for programmatic value changes too. Only real drags mark isSliderUse and drop
        // the chip selection, but the price text is rebuilt on every change.
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                dataSelect.isSliderUse = true

                if (dataSelect.selectPricePosition != -1) {
                    // The old chip row is only scheduled for rebinding here. The binder reads
                    // selectPricePosition later, at layout time, so it already sees -1 and hides
                    // the check mark.
                    binding.priceRecyclerView.adapter?.notifyItemChanged(dataSelect.selectPricePosition)
                    dataSelect.selectPriceData = null
                    dataSelect.selectPricePosition = -1
                }

                val values = slider.values
                dataSelect.startPrice = values[0].toInt()
                // A thumb on the extra notch above max becomes the last range's upper bound
                // through getEndPrice.
                dataSelect.endPrice = getEndPrice(values[1].toInt())
            }

            binding.price.text = updatePriceView()
        }

        // Shows the "above" format for the extra notch past max. For example, with max 1000 and
        // step 100, a thumb at 1100 shows format_above with "1000". Labels stay empty until level
        // data exists.
        binding.slider.setLabelFormatter { value ->
            val max = viewModel.hotelLevelData?.priceRange?.max
            if (max != null) {
                val value = value.toInt()
                if (value > max) {
                    return@setLabelFormatter String.format(
                        StringHelper.getString(resources, R.string.format_above),
                        max.toString()
                    )
                } else {
                    return@setLabelFormatter value.toString()
                }
            } else {
                return@setLabelFormatter ""
            }
        }

        // 松手后延迟刷新滑块
        binding.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                // 100 ms after the finger lifts, the slider is laid out and redrawn again.
                binding.slider.postDelayed({
                    binding.slider.requestLayout()
                    binding.slider.invalidate()
                }, 100)
            }

        })
    }

    /**
     * The fetched data is cached in the view model, so later openings skip the request. The
     * coroutine is tied to the dialog's lifecycleScope. If the response or its data is null,
     * updateData never runs and the lists stay empty.
     */
    private fun initRequest() {
        if (viewModel.hotelLevelData != null) {
            updateData(viewModel.hotelLevelData!!)
            return
        }
        lifecycleScope.launch {
            viewModel.requestLevel()?.let {
                it.data?.let { data ->
                    viewModel.hotelLevelData = data
                    updateData(data)
                }
            }
        }
    }

    private fun updateData(data: HotelLevelData.HotelLevelItemData) {
        binding.slider.visibility = View.VISIBLE

        val min = data.priceRange?.min?.toFloat() ?: 0f
        val step = data.priceRange?.step?.toFloat() ?: 100f
        // One step is added past the real max so the top notch can mean "above max". For example,
        // min 0, max 1000 and step 100 give a slider from 0 to 1100. With no price range, the
        // defaults are 0, 100 and 100, which gives 0 to 200.
        val max = (data.priceRange?.max?.toFloat() ?: 100f) + step
        val priceLabelShow = data.priceRange?.priceSymbol
        val maxShow = data.priceRange?.max?.toFloat() ?: 100f
        binding.slider.valueFrom = min
        binding.slider.valueTo = max
        binding.slider.stepSize = step
        val maxText = String.format(
            StringHelper.getString(resources, R.string.format_above),
            maxShow.toInt().toString()
        )
        binding.startPrice.text =
            priceLabelShow + (min?.toInt() ?: 0)
        binding.endPrice.text =
            priceLabelShow + maxText

        // Start and end both at 0 count as no earlier price choice. Start is then seeded with min,
        // and end with the upper bound of the last price range.
        if (dataSelect.startPrice == 0 && dataSelect.endPrice == 0) {
            dataSelect.startPrice = min?.toInt() ?: 0
            // An empty dataList falls back to the default end price.
            dataSelect.endPrice =
                data.priceRange?.dataList?.lastOrNull()?.dictValue?.split(",")?.get(1)?.toInt() ?: 100
        }
        updateSlider()

        binding.priceRecyclerView.refreshData(
            data.priceRange?.dataList ?: emptyList()
        )

        binding.levelRecyclerView.refreshData(
            data.starLevels ?: emptyList()
        )
    }

    /**
     * An endPrice beyond max is drawn on the extra notch. For example, with max 1000, step 100 and
     * endPrice 99999, the thumbs go to start and 1100. Nothing moves while level data is missing.
     */
    private fun updateSlider() {
        val max = viewModel.hotelLevelData?.priceRange?.max
        if (max != null) {
            val real = if (dataSelect.endPrice > max) {
                max + (viewModel.hotelLevelData?.priceRange?.step ?: 100)
            } else {
                dataSelect.endPrice
            }
            binding.slider.values = listOf(dataSelect.startPrice.toFloat(), real.toFloat())
        }
    }

    /**
     * This maps a slider thumb value back to a stored end price. It returns 0 with no level data.
     * Values up to max pass through unchanged. For example, with max 1000, a thumb at 1100 and a
     * last dictValue of "1000,99999", the result is 99999.
     */
    private fun getEndPrice(value: Int): Int {
        var result = 0

        viewModel.hotelLevelData?.priceRange?.max ?: return result

        return if (value > viewModel.hotelLevelData?.priceRange?.max!!) {
            viewModel.hotelLevelData?.priceRange?.dataList?.lastOrNull()?.dictValue?.split(",")
                ?.let { it[1].toInt() } ?: 100
        } else {
            value
        }
    }

    /**
     * Receives the whole dataSelect object, including the summary text set in clickFinish.
     */
    private var startListener: ((startEndPriceText: HotelCheckInfoData) -> Unit)? = null

    fun setStartListener(startListener: (startEndPriceText: HotelCheckInfoData) -> Unit) {
        this.startListener = startListener
    }

    /**
     * Returns an empty string until a chip is chosen or the slider is dragged. With max 1000:
     * start 0 and end 500 gives the symbol plus format_under "500". Start 0 with end above max
     * uses format_under with the max. Start 300 with end 99999 gives format_above "300", and start
     * 300 with end 500 gives "300-500".
     */
    private fun updatePriceView(): String {
        val price = StringBuilder()
        //已选择价格或使用了slider
        if (dataSelect.selectPricePosition != -1 || dataSelect.isSliderUse) {
            val max = viewModel.hotelLevelData?.priceRange?.max ?: 0
            val priceLabel = viewModel.hotelLevelData?.priceRange?.priceSymbol
            if (dataSelect.startPrice == 0) {
                if (dataSelect.endPrice <= max) {
                    price.append(priceLabel)
                    price.append(
                        String
                            .format(
                                StringHelper
                                    .getString(
                                        resources,
                                        R.string.format_under
                                    ),
                                dataSelect.endPrice.toString()
                            )
                    )
                } else {
                    price.append(priceLabel)
                    price.append(
                        String
                            .format(
                                StringHelper
                                    .getString(
                                        resources,
                                        R.string.format_under
                                    ),
                                max.toString()
                            )
                    )
                }
            } else {
                if (dataSelect.endPrice > max) {
                    price.append(priceLabel)
                    price.append(
                        String
                            .format(
                                StringHelper
                                    .getString(
                                        resources,
                                        R.string.format_above
                                    ),
                                dataSelect.startPrice.toString()
                            )
                    )
                } else {
                    price.append(priceLabel)
                    price.append(dataSelect.startPrice.toString() + "-" + dataSelect.endPrice.toString())
                }
            }
        }
        return price.toString()
    }

    /**
     * updateData is re-run on the cached level data to rebuild the slider and both lists from the
     * reset copy. It does nothing if level data never loaded.
     */
    private fun clickClear() {
        AnimUtil.clickScaleAnimation(binding.clear)
        dataSelect.resetLevel()
        viewModel.hotelLevelData?.let { updateData(it) }
    }

    private fun clickLevelRule() {
        startActivity(Intent(requireActivity(), HotelLevelIntroActivity::class.java))
    }

    /**
     * The summary is the price text followed by the level labels joined with "、". For example,
     * "300-500，A、B". The "，" separator is added only when there is price text.
     */
    private fun clickFinish() {
        val text = StringBuilder()
        text.append(binding.price.text.toString()) // 价格
        if (dataSelect.selectLevelData.isNotEmpty()) {
            if (text.isNotEmpty()) {
                text.append("，")
            }
            text.append(TextUtils.join("、", dataSelect.selectLevelData.map { it.dictLabel }))
        }
        dataSelect.startEndPriceText = text.toString()
        startListener?.invoke(dataSelect)
        // Dismissing with state loss allowed avoids an exception if the host's state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Routes the four button clicks registered in initClickListener by view id. Close dismisses
     * without calling startListener, so the callback is not invoked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.clear -> {
                clickClear()
            }

            R.id.close -> {
                dismissAllowingStateLoss()
            }

            R.id.finish -> {
                clickFinish()
            }

            R.id.level_rule -> {
                clickLevelRule()
            }
        }
    }
}
