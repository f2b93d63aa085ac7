/*
 * Shows a six-month calendar from which the user picks a hotel stay's check-in and check-out days.
 * The HotelCheckInfoData passed in the arguments gives the initial range: its calendar is the
 * start, and its night count gives the end. initData builds one MonthData per month and hands the
 * list to an outer vertical list, where each row binds its own seven-column day grid. Every day
 * cell's click handler reads and writes the same selection fields. After a second valid tap, the
 * handler writes the range back into the same data object, calls the start listener and dismisses
 * the dialog one second later.
 */
package com.evravia.ai.hotel.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.OtherUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogHotelCheckTimeBinding
import com.evravia.ai.databinding.ItemHotelCheckTimeBinding
import com.evravia.ai.databinding.ItemHotelTimeMonthDayBinding
import com.evravia.ai.hotel.model.HotelCheckInfoData
import com.evravia.ai.hotel.model.MonthData
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.ILanguageUtilsFacade
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HotelTimeDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogHotelCheckTimeBinding

    /**
     * This must arrive in the arguments under BUNDLE_DATA, because initData reads calendarCurrent
     * from it straight away.
     */
    private lateinit var dataSelect: HotelCheckInfoData
    /**
     * Null means no check-in day is chosen. Cell binding then shows no check-in mark and no range.
     */
    private var startDateMillis: Long? = null
    private var endDateMillis: Long? = null
    /**
     * While this is true, the next tap first clears the range that was preset from the arguments,
     * so the user starts a fresh selection.
     */
    private var isFirstClick: Boolean = true
    /**
     * This is set to false once a full range is chosen, which disables every cell during the
     * one-second wait before dismissal.
     */
    private var isBgClickable: Boolean = true
    private var startListener:((HotelCheckInfoData) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHotelCheckTimeBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initRecyclerView()
        // This runs after initRecyclerView, so both item layouts are registered before the month
        // list is handed over.
        initData()
    }

    private fun initData() {
        arguments?.getSerializableCompat<HotelCheckInfoData>(BUNDLE_DATA)?.let { data ->
            dataSelect = data
        }
        // Example: a calendarCurrent of 10 March with night = 3 gives an end of 13 March at the
        // same time of day.
        startDateMillis = dataSelect.calendarCurrent.timeInMillis
        val night = dataSelect.night
        endDateMillis = startDateMillis?.let { millis ->
            val endCalendar = Calendar.getInstance()
            endCalendar.timeInMillis = millis
            endCalendar.add(Calendar.DAY_OF_YEAR, night)
            endCalendar.timeInMillis
        }
        // 月份-【一周的日期-数组】
        val monthDataList = mutableListOf<MonthData>()
        // 获取当前日期、今天之后5个月数据
        for (i in 0..5) {
            // Each pass starts from now and moves ahead i months, so i = 0..5 covers the current
            // month plus the next five.
            val cloneCalendarCurrent = Calendar.getInstance()
            cloneCalendarCurrent.add(Calendar.MONTH, i)
            // 设置当前日期为每月的第一天
            cloneCalendarCurrent.set(Calendar.DAY_OF_MONTH, 1)
            // The clone is taken after the day is set to 1, so the title millis is the first of
            // the month at the current time of day.
            val titleTimeMillis = cloneCalendarCurrent.clone() as Calendar

            // 当月的日期列表，需要填充前面的空数据
            val daysList = mutableListOf<MonthData.DayItem>()
            // 获取当前月的第一天是星期几
            val firstDayOfWeek = cloneCalendarCurrent.get(Calendar.DAY_OF_WEEK)
            // This turns Calendar's Sunday-first numbering into a Monday-first column index:
            // Monday (2) becomes 0, Saturday (7) becomes 5, and Sunday (1) becomes 6.
            val dayOfWeekIndex = if (firstDayOfWeek == Calendar.SUNDAY) {
                6
            } else {
                firstDayOfWeek - 2
            }

            // Example: a month that starts on a Wednesday (4) gets index 2, so two null
            // placeholders push day 1 into the third column.
            for (j in 0 until dayOfWeekIndex) {
                daysList.add(MonthData.DayItem(timeMillis = null))
            }

            // 获取当前月的天数
            val lastDayOfMonth = cloneCalendarCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (j in 0 until lastDayOfMonth) {
                // Each day keeps the current time of day, so comparisons elsewhere go through
                // isSameDate or clearTimeToDay rather than raw millis.
                val cloneDayCalendar = cloneCalendarCurrent.clone() as Calendar
                cloneDayCalendar.set(Calendar.DAY_OF_MONTH, j + 1)
                daysList.add(MonthData.DayItem(timeMillis = cloneDayCalendar.timeInMillis))
            }

            // 创建 MonthData 对象并添加到列表中
            val monthData = MonthData(titleTimeMillis = titleTimeMillis.timeInMillis, days = daysList)
            monthDataList.add(monthData)
        }
        binding.recyclerview.refreshData(monthDataList)
    }

    private fun initBg() {
        // Only the top corners are rounded, at radius 24, behind the whole dialog.
        binding.bgLayout.background = BackgroundUtil.createTopCornerBackground(
            "181B2F",
            radius = 24f
        )
    }

    private fun initClickListener() {
        // The dialog itself is the listener, and onClick routes by view id.
        binding.close.setOnClickListener(this)
    }

    /**
     * The callback receives dataSelect, updated in place, once both days are chosen.
     */
    fun setStartListener(startListener: (HotelCheckInfoData) -> Unit) {
        this.startListener = startListener
    }

    private fun initRecyclerView() {
        binding.recyclerview.apply {
            vertical()
            registerItemLayout<ItemHotelCheckTimeBinding, MonthData>(
                layoutId = R.layout.item_hotel_check_time
            ) { binding, data, index ->
                val titleCalendar = Calendar.getInstance()
                titleCalendar.timeInMillis = data.titleTimeMillis
                // The pattern comes from a string resource and the locale from the app's language
                // tag. A new formatter is built on every bind.
                val sdf = SimpleDateFormat(
                    StringHelper.getString(
                        resources,
                        R.string.year_month_format
                    ), Locale.forLanguageTag(ILanguageUtilsFacade.languageTag)
                )
                binding.title.text = sdf.format(titleCalendar.time)
                // This captures the outer adapter so that a tap in one month's grid can rebind all
                // months, since a range may span several months.
                val adapter = adapter
                binding.recyclerview.apply {
                    // This is a seven-column grid. Because of the leading placeholders, position
                    // index % 7 matches Monday (0) through Sunday (6).
                    vertical(7)
                    registerItemLayout<ItemHotelTimeMonthDayBinding, MonthData.DayItem>(
                        layoutId = R.layout.item_hotel_time_month_day
                    ) { binding, data, index ->
                        // 前面填充的占位数据为null
                        val isNull = data.timeMillis == null
                        // Placeholder cells hide their day and background, so they leave blank
                        // slots.
                        binding.bg.visibility = if (!isNull) View.VISIBLE else View.GONE
                        binding.title.visibility = if (!isNull) View.VISIBLE else View.GONE
                        data.timeMillis?.let { timeMillis ->
                            val timeDay = Calendar.getInstance()
                            timeDay.timeInMillis = timeMillis
                            val dayInt = timeDay.get(Calendar.DAY_OF_MONTH)
                            binding.title.text = "$dayInt"
                            // 是入住日
                            val isCheckIn = startDateMillis?.let { OtherUtil.isSameDate(timeMillis, it) } ?: false
                            // 是离店日
                            val isCheckOut = endDateMillis?.let { OtherUtil.isSameDate(timeMillis, it) } ?: false
                            // 是入住-离店日之间
                            val isCheckPeriod = if (startDateMillis != null && endDateMillis != null) {
                                // Both ends are included, so the check-in and check-out days are
                                // part of the period too.
                                val dayStart = OtherUtil.clearTimeToDay(timeMillis)
                                dayStart >= OtherUtil.clearTimeToDay(startDateMillis!!)
                                        && dayStart <= OtherUtil.clearTimeToDay(endDateMillis!!)
                            } else {
                                false
                            }
                            if (isCheckPeriod) {
                                // The left and right strips join neighbouring cells in the range.
                                // A Monday column has no left neighbour and a Sunday column has no
                                // right one. The check-in day drops its left strip and the
                                // check-out day drops its right strip. Example: for a range from
                                // Monday to Wednesday, Monday shows only the right strip, Tuesday
                                // shows both, and Wednesday shows only the left.
                                if (index % 7 == 0) {
                                    binding.rightBg.visibility = if (isCheckOut) View.GONE else View.VISIBLE
                                    binding.leftBg.visibility = View.GONE
                                } else if (index % 7 == 6) {
                                    binding.rightBg.visibility = View.GONE
                                    binding.leftBg.visibility = if (isCheckIn) View.GONE else View.VISIBLE
                                } else {
                                    binding.rightBg.visibility = if (isCheckOut) View.GONE else View.VISIBLE
                                    binding.leftBg.visibility = if (isCheckIn) View.GONE else View.VISIBLE
                                }
                            } else {
                                binding.leftBg.visibility = View.GONE
                                binding.rightBg.visibility = View.GONE
                            }
                            if (isCheckIn) {
                                binding.info.visibility = View.VISIBLE
                                binding.info.text = StringHelper.getString(resources, R.string.room_check_in)
                            } else if (isCheckOut) {
                                binding.info.visibility = View.VISIBLE
                                binding.info.text = StringHelper.getString(resources, R.string.room_check_out_hotel)
                            } else {
                                binding.info.visibility = View.GONE
                            }
                            // The branch order sets the precedence: past days take the dialog's
                            // own colour even when they are the check-in or check-out day.
                            // Otherwise the chosen end days get the rounded highlight, days
                            // between them get the band colour, and all other days get the default
                            // tile.
                            binding.bg.background = if (OtherUtil.isBeforeStartDate(timeDay, Calendar.getInstance())) {// 今天之前
                                BackgroundUtil.createBackground(
                                    "181B2F"
                                )
                            } else if (isCheckIn || isCheckOut) {// 入住日期或离店日期
                                BackgroundUtil.createBackground(
                                    "0266EE",
                                    radius = 4f
                                )
                            } else if (isCheckPeriod) {// 在入住和离店日期之间的背景
                                BackgroundUtil.createBackground(
                                    "2A3361"
                                )
                            } else {
                                BackgroundUtil.createBackground(
                                    "26293B",
                                    radius = 4f
                                )
                            }
                            // 选中状态-不可点击
                            if (!isBgClickable) {
                                // Once a range is complete, every cell stays disabled, past or
                                // future.
                                binding.bg.isEnabled = false
                            } else {
                                binding.bg.isEnabled = !OtherUtil.isBeforeStartDate(
                                    timeDay,
                                    Calendar.getInstance()
                                )
                            }
                            // Example with the preset cleared: tapping the 5th sets the start.
                            // Tapping the 3rd then moves the start to the 3rd. Tapping the 3rd
                            // again changes nothing but a redraw. Tapping the 8th sets the end and
                            // finishes the selection.
                            binding.bg.setOnClickListener {
                                data.timeMillis?.let { timeInMillis ->
                                    // 第一次点击时清空已有的选择
                                    if (isFirstClick) {
                                        startDateMillis = null
                                        endDateMillis = null
                                        isFirstClick = false
                                    }
                                    if (startDateMillis == null) {
                                        startDateMillis = timeInMillis
                                    } else if (timeInMillis >= startDateMillis!!) {
                                        if (!OtherUtil.isSameDate(startDateMillis!!, timeInMillis)) {
                                            endDateMillis = timeInMillis
                                            isBgClickable = false
                                            dataSelect.calendarCurrent = Calendar.getInstance().also {
                                                it.timeInMillis = startDateMillis!!
                                            }
                                            // The night count is recomputed from the two chosen
                                            // millis and replaces the value that came in.
                                            dataSelect.night = OtherUtil.daysBetweenByTimeInMillis(startDateMillis!!, endDateMillis!!)
                                            startListener?.invoke(dataSelect)
                                            // The one-second delay lets the user see the final
                                            // range before the dialog closes. The coroutine is
                                            // tied to the dialog's lifecycle.
                                            lifecycleScope.launch {
                                                delay(1000)
                                                dismissAllowingStateLoss()
                                            }
                                        }
                                    } else {
                                        startDateMillis = timeInMillis
                                    }
                                    // This redraws every month, not just this grid, so highlights
                                    // in other months update as well.
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // Each month's grid shows its own days.
                    refreshData(data.days)
                }
            }
        }
    }

    override fun onStart() {
        // The dim amount is set before super.onStart.
        setDimAmount(0.4f)
        super.onStart()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> {
                // Dismissing allows state loss, so it does not fail if state was already saved.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * This is the argument key under which the caller must put the HotelCheckInfoData.
         */
        const val BUNDLE_DATA: String = "data"
    }

}
