/*
 * A dialog for picking hotel check-in and check-out dates on a six-month calendar, with each day's
 * lowest room price shown where one is known. When the view is created, it reads the start date,
 * night count and hotel id from the arguments, builds the month list, and then fetches prices into
 * datePriceMap through the activity-scoped HotelViewModel. An outer RecyclerView binds one item
 * per month, and each month item binds its own grid of days. The day cells read startDateMillis,
 * endDateMillis, isFirstClick and isBgClickable, and the click handler changes them and then
 * redraws the outer list. Once a later check-out day is tapped, the listener registered through
 * setStartListener gets the start and night count, and the dialog closes a second later.
 */
package com.evravia.ai.hotel.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.OtherUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogHotelCheckTimeBinding
import com.evravia.ai.databinding.ItemHotelCheckTimeBinding
import com.evravia.ai.databinding.ItemHotelCheckTimeMonthDayBinding
import com.evravia.ai.hotel.model.MonthData
import com.evravia.ai.model.HotelLowPriceData
import com.evravia.ai.viewmodel.HotelViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.ILanguageUtilsFacade
import com.zl.recyclerviewext.adapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HotelCheckTimeDialog : BaseFragmentDialog(), View.OnClickListener {

    private val viewModel by activityViewModels<HotelViewModel>()

    private lateinit var binding: DialogHotelCheckTimeBinding

    // 存储某天的价格
    private val datePriceMap = mutableMapOf<String, HotelLowPriceData.HotelLowPriceItemData.PriceInfoDta>()

    /**
     * 选中入住的日期
     */
    private var startDateMillis: Long? = null

    /**
     * 选中离店的日期
     */
    private var endDateMillis: Long? = null

    /**
     * Receives the check-in millis and the night count from OtherUtil.daysBetween once a check-out
     * day is picked; while it is null, a selection still closes the dialog but reports nothing.
     */
    private var startListener: ((startTime: Long, night: Int) -> Unit)? = null

    /**
     * 酒店ID
     */
    private var hotelId: String? = null

    /**
     * 入住晚数
     */
    private var night = 1

    /**
     * 是否是第一次点击
     */
    private var isFirstClick = true

    /**
     * 背景是否可以点击
     */
    private var isBgClickable = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHotelCheckTimeBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        // The adapters must be attached before initData calls refreshData, and initData must run
        // before requestSelectRoomPrice because hotelId is read from the arguments.
        initRecyclerView()
        initData()
        requestSelectRoomPrice()
    }

    private fun initData() {
        arguments?.let {
            val startCalendar = it.getSerializableCompat<Calendar>("calendar")
            startDateMillis = startCalendar?.timeInMillis
            // getInt returns 0 when the key is missing, which makes the end date equal to the
            // start date.
            night = it.getInt(BUNDLE_NIGHT)
            hotelId = it.getString(BUNDLE_HOTEL_ID)

            // The end is the start plus night days, and Calendar rolls over month ends: starting
            // on March 30 with 3 nights gives April 2. Without a calendar argument, both dates
            // stay null and nothing is highlighted.
            endDateMillis = startDateMillis?.let {
                Calendar.getInstance().apply {
                    timeInMillis = it
                    add(Calendar.DAY_OF_YEAR, night)
                }.timeInMillis
            }
        }

        val monthItems = mutableListOf<MonthData>()
        // Builds six months, the current one plus the next five, each anchored on day 1 at the
        // current time of day.
        for (i in 0..5) {
            val monthItem = Calendar.getInstance().apply {
                add(Calendar.MONTH, i)
                set(Calendar.DATE, 1)
            }
            // A copy of the first-of-month instant, used only for the month title.
            val timeMillis = monthItem.clone() as Calendar

            //获取日历中的日
            val days = mutableListOf<MonthData.DayItem>()

            // 获取第一天是周几
            val weekIndex = monthItem.get(Calendar.DAY_OF_WEEK).let {
                // Converts Calendar's Sunday-first numbering to a Monday-first column: SUNDAY (1)
                // gives 6, MONDAY (2) gives 0, and a month starting on Wednesday (4) gets 2
                // leading placeholders.
                if (it == Calendar.SUNDAY) 6 else it - 2
            }
            // 占位
            repeat(weekIndex) {
                // Placeholders carry null millis, so the day binding hides their background and
                // number.
                days.add(MonthData.DayItem(null))
            }

            // getActualMaximum gives the true length of this month, 28 to 31, including leap
            // Februaries.
            val daysCount = monthItem.getActualMaximum(Calendar.DATE)
            for (j in 0..<daysCount) {
                val dayItem = (monthItem.clone() as Calendar).apply {
                    set(Calendar.DATE, j + 1)
                }
                days.add(MonthData.DayItem(dayItem.timeInMillis))
            }
            monthItems.add(MonthData(timeMillis.timeInMillis, days))
        }
        binding.recyclerview.refreshData(monthItems)
    }

    private fun initBg() {
        // 上圆角设置
        binding.bgLayout.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 24f)
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
    }

    fun setStartListener(startListener: (startTime: Long, night: Int) -> Unit) {
        this.startListener = startListener
    }

    private fun initRecyclerView() {
        binding.recyclerview.apply {
            vertical()
                .adapter<MonthData, ItemHotelCheckTimeBinding>(R.layout.item_hotel_check_time) selectTime@{ binding, data, _ ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = data.titleTimeMillis
                    // The title uses the localized year-month pattern from resources, in the
                    // locale from ILanguageUtilsFacade.languageTag.
                    val sdf = SimpleDateFormat(StringHelper.getString(this@apply.resources, R.string.year_month_format), Locale.forLanguageTag(
                        ILanguageUtilsFacade.languageTag))
                    binding.title.text = sdf.format(cal.time)
                    // Day clicks notify this outer adapter rather than the day grid, because a
                    // selected range can span several months and every month has to be rebound.
                    val parentAdapter = this@apply.getAdapter()
                    val dayResources = binding.recyclerview.resources
                    // The i % 7 column logic below relies on this grid placing seven days per row,
                    // which matches the Monday-first placeholders.
                    binding.recyclerview.vertical(7, false, true)
                        .adapter<MonthData.DayItem, ItemHotelCheckTimeMonthDayBinding>(R.layout.item_hotel_check_time_month_day) monthDay@{ binding, data, i ->
                            val hideView = data.timeMillis == null
                            binding.bg.isVisible = !hideView
                            binding.title.isVisible = !hideView
                            data.timeMillis?.let {
                                val cal = Calendar.getInstance().apply { timeInMillis = it }
                                val day = cal.get(Calendar.DATE)
                                binding.title.text = day.toString()

                                // 房价
                                val dateKey = dateFormat.format(cal.time)
                                // The lookup uses the yyyy-MM-dd key from dateFormat. A day with
                                // no entry has its price label hidden, so the label fills in after
                                // the price request finishes.
                                val priceData = datePriceMap[dateKey]
                                if (priceData != null) {
                                    binding.price.isVisible = true
                                    val priceText = StringHelper.getString(dayResources, com.ai.utils.R.string.rmb_format)
                                    binding.price.text = String.format(priceText, priceData.price)
                                } else {
                                    binding.price.isVisible = false
                                }

                                // 背景
                                // 是否是入住日期或离店日期
                                val isSelected: Boolean = startDateMillis?.let { startDateMillis ->
                                    OtherUtil.isSameDate(it, startDateMillis)
                                } ?: false
                                val isEndDate: Boolean = endDateMillis?.let { appointmentEndDateMillis ->
                                    OtherUtil.isSameDate(it, appointmentEndDateMillis)
                                } ?: false
                                // The range check compares values cut to whole days and includes
                                // both ends, so the check-in and check-out days count as in range.
                                val isInRange = if (startDateMillis != null && endDateMillis != null) {
                                    val currentDay = OtherUtil.clearTimeToDay(it)
                                    val startDay = OtherUtil.clearTimeToDay(startDateMillis!!)
                                    val endDay = OtherUtil.clearTimeToDay(endDateMillis!!)
                                    currentDay in startDay..endDay
                                } else {
                                    false
                                }
                                if (isInRange) {
                                    // The connector halves join neighbouring cells into a band.
                                    // The Monday column gets no left half and the Sunday column no
                                    // right half, so the band does not wrap between rows. The
                                    // check-in day loses its left half and the check-out day its
                                    // right half, so a Wednesday to Friday stay draws right only,
                                    // then both, then left only.
                                    when (i % 7) {
                                        0 -> {  // 周一
                                            binding.rightBg.isVisible = !isEndDate
                                            binding.leftBg.isVisible = false
                                        }
                                        6 -> {  // 周日
                                            binding.rightBg.isVisible = false
                                            binding.leftBg.isVisible = !isSelected
                                        }
                                        else -> {
                                            binding.rightBg.isVisible = !isEndDate
                                            binding.leftBg.isVisible = !isSelected
                                        }
                                    }
                                } else {
                                    binding.leftBg.isVisible = false
                                    binding.rightBg.isVisible = false
                                }

                                // 日期背景
                                val today = Calendar.getInstance()
                                // Order matters here: past days take the plain background even if
                                // they are selected, then the endpoints, then days inside the
                                // range.
                                binding.bg.background = when {
                                    OtherUtil.isBeforeStartDate(cal, today) -> BackgroundUtil.createBackground("181B2F")
                                    isSelected || isEndDate -> BackgroundUtil.createBackground("0266EE", radius = 4f)
                                    isInRange -> BackgroundUtil.createBackground("2A3361")
                                    else -> BackgroundUtil.createBackground("26293B", radius = 4f)
                                }

                                // Past days can never be tapped, and once a check-out is chosen,
                                // isBgClickable locks every cell during the closing delay.
                                binding.bg.isEnabled = isBgClickable && !OtherUtil.isBeforeStartDate(cal, Calendar.getInstance())
                                binding.bg.setOnClickListener {
                                    val clickTimeMillis = data.timeMillis
                                    if (clickTimeMillis != null) {
                                        // The first tap drops the preselection from the arguments,
                                        // so it always starts a new check-in.
                                        if (isFirstClick) {
                                            startDateMillis = null
                                            endDateMillis = null
                                            isFirstClick = false
                                        }

                                        // With no start, or with a tap before the start, the
                                        // tapped day becomes the check-in. A tap on the same day
                                        // changes nothing. A later day becomes the check-out: for
                                        // example, check-in on the 10th and a tap on the 13th
                                        // reports the night count that daysBetween gives for those
                                        // two days.
                                        if (startDateMillis != null) {
                                            if (clickTimeMillis >= startDateMillis!!) {
                                                if (!OtherUtil.isSameDate(startDateMillis!!, clickTimeMillis)) {
                                                    endDateMillis = clickTimeMillis
                                                    isBgClickable = false
                                                    startListener?.invoke(startDateMillis!!, OtherUtil.daysBetween(startDateMillis!!, endDateMillis!!))
                                                    // The one-second delay leaves the chosen range on
                                                    // screen before closing. The coroutine runs in
                                                    // lifecycleScope, so it is cancelled if the dialog
                                                    // is destroyed first.
                                                    lifecycleScope.launch {
                                                        delay(1000)
                                                        dismissAllowingStateLoss()
                                                    }
                                                }
                                            } else {
                                                startDateMillis = clickTimeMillis
                                            }
                                        } else {
                                            startDateMillis = clickTimeMillis
                                        }

                                        // Runs for every tap on a real day, including the ignored
                                        // same-day tap.
                                        parentAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        .refreshData(data.days)

                }

        }
    }

    private fun requestSelectRoomPrice() {
        lifecycleScope.launch {
            // A null hotelId is sent as an empty string. If the response, its data or lowPrice is
            // null, the map is left unchanged and nothing is redrawn.
            viewModel.requestHotelDayPrice(hotelId.orEmpty())
                ?.data
                ?.lowPrice
                ?.let {
                    datePriceMap.putAll(it)
                    // Only the outer adapter is notified, because each month's day adapter is
                    // rebuilt when its month item binds again.
                    binding.recyclerview.getAdapter()?.notifyDataSetChanged()
                }
        }
    }

    override fun onStart() {
        setDimAmount(0.4f)
        super.onStart()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * One shared formatter builds every lookup key, and Locale.US keeps its digits plain so
         * the keys match the server's yyyy-MM-dd form.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        const val BUNDLE_NIGHT = "night"
        /**
         * initData reads the literal "calendar" key, which equals this constant.
         */
        const val BUNDLE_CALENDAR = "calendar"
        const val BUNDLE_HOTEL_ID = "hotel_id"
    }

}
