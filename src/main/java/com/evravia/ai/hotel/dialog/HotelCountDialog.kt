/*
 * Lets the user edit room, adult and child counts held in a HotelCheckInfoData passed in through
 * arguments under BUNDLE_DATA. onViewCreated sets the background, registers the dialog itself as
 * the click handler for eight buttons, then reads the data and renders it. Each plus or minus
 * handler changes dataSelect in place and calls updateCount to refresh the numbers and the
 * selected look of the buttons. Confirm hands dataSelect to the listener from setStartListener and
 * dismisses; close dismisses without calling it. The arguments must carry the data, because
 * otherwise updateCount reads the uninitialized lateinit dataSelect and throws.
 */
package com.evravia.ai.hotel.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogHotelCountBinding
import com.evravia.ai.hotel.model.HotelCheckInfoData

class HotelCountDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogHotelCountBinding
    /**
     * This is the single state every click handler edits and every render reads.
     */
    private lateinit var dataSelect: HotelCheckInfoData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHotelCountBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initData()
    }

    private fun initData() {
        // It is assigned only when the argument is present.
        arguments?.getSerializableCompat<HotelCheckInfoData>(BUNDLE_DATA)?.let {
            dataSelect = it
        }
        updateCount()
    }

    private fun initBg() {
        binding.bgLayout.background = BackgroundUtil.createTopCornerBackground("26293B", radius = 24f)
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.roomCountAdd.setOnClickListener(this)
        binding.roomCountMinus.setOnClickListener(this)
        binding.adultCountAdd.setOnClickListener(this)
        binding.adultCountMinus.setOnClickListener(this)
        binding.childCountAdd.setOnClickListener(this)
        binding.childCountMinus.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }


    /**
     * On confirm this receives the edited data. If no listener is set, confirm only dismisses.
     */
    private var startListener: ((HotelCheckInfoData) -> Unit)? = null

    fun setStartListener(startListener: (HotelCheckInfoData) -> Unit) {
        this.startListener = startListener
    }

    /**
     * Uses isSelected as the "can change" look. For rooms, 10 leaves add unselected, 1 or less
     * leaves minus unselected, and a value such as 5 selects both. Adults allow minus only above 1
     * and children only above 0. Their add buttons are always selected because they have no cap.
     */
    private fun updateCount() {
        binding.roomCount.text = dataSelect.roomCount.toString()
        binding.adultCount.text = dataSelect.adultCount.toString()
        binding.childCount.text = dataSelect.childCount.toString()

        if (dataSelect.roomCount == 10) {
            binding.roomCountAdd.isSelected = false
            binding.roomCountMinus.isSelected = true
        } else if (dataSelect.roomCount <= 1) {
            binding.roomCountAdd.isSelected = true
            binding.roomCountMinus.isSelected = false
        } else {
            binding.roomCountAdd.isSelected = true
            binding.roomCountMinus.isSelected = true
        }

        binding.adultCountAdd.isSelected = true
        binding.childCountAdd.isSelected = true
        binding.adultCountMinus.isSelected = dataSelect.adultCount > 1
        binding.childCountMinus.isSelected = dataSelect.childCount > 0
    }

    override fun onStart() {
        super.onStart()
    }

    private fun clickRoomCountAdd() {
        AnimUtil.clickScaleAnimation(binding.roomCountAdd)
        // Rooms are capped at 10, which matches updateCount's == 10 branch. The animation plays
        // even when the count stays the same.
        if (dataSelect.roomCount < 10) {
            dataSelect.roomCount++
            updateCount()
        }
    }

    private fun clickRoomCountMinus() {
        AnimUtil.clickScaleAnimation(binding.roomCountMinus)
        if (dataSelect.roomCount > 1) {
            dataSelect.roomCount--
            updateCount()
        }
    }

    private fun clickAdultCountAdd() {
        AnimUtil.clickScaleAnimation(binding.adultCountAdd)
        // Adults have no upper bound, unlike rooms.
        dataSelect.adultCount++
        updateCount()
    }

    private fun clickAdultCountMinus() {
        AnimUtil.clickScaleAnimation(binding.adultCountMinus)
        // At least one adult is kept.
        if (dataSelect.adultCount > 1) {
            dataSelect.adultCount--
            updateCount()
        }
    }

    private fun clickChildCountAdd() {
        AnimUtil.clickScaleAnimation(binding.childCountAdd)
        dataSelect.childCount++
        updateCount()
    }

    private fun clickChildCountMinus() {
        AnimUtil.clickScaleAnimation(binding.childCountMinus)
        // Children may drop to zero.
        if (dataSelect.childCount > 0) {
            dataSelect.childCount--
            updateCount()
        }
    }

    private fun clickConfirm() {
        // The listener runs before the dialog is dismissed.
        startListener?.invoke(dataSelect)
        dismissAllowingStateLoss()
    }

    override fun onClick(view: View) {
        // Routes only the ids registered in initClickListener; any other view is ignored.
        when (view.id) {
            R.id.close -> dismissAllowingStateLoss()
            R.id.room_count_add -> clickRoomCountAdd()
            R.id.room_count_minus -> clickRoomCountMinus()
            R.id.adult_count_add -> clickAdultCountAdd()
            R.id.adult_count_minus -> clickAdultCountMinus()
            R.id.child_count_add -> clickChildCountAdd()
            R.id.child_count_minus -> clickChildCountMinus()
            R.id.confirm -> clickConfirm()
        }
    }

    companion object {
        /**
         * The argument key under which callers must store the HotelCheckInfoData.
         */
        const val BUNDLE_DATA = "data"
    }

}
