/*
 * A drop-down popup edits a working copy of hotel search criteria (city, check-in date and nights,
 * room and guest counts) and hands it to a confirm callback. The constructor deep-copies the
 * incoming data into dataSelect, which the click handlers and dialog callbacks change and the
 * update methods render into the binding. Date and count edits come back from fragment dialogs
 * that get their own copies. A city choice comes back through the host's launcher result, and the
 * host then calls updateLaunchLocate. Pressing check passes dataSelect to the listener from
 * setConfirmListener and dismisses; showPopup sizes the filler view below the content after the
 * popup is shown.
 */
package com.evravia.ai.hotel.pop

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.ai.utils.anim.AnimUtil
import com.ai.utils.ext.getRealScreenHeight
import com.ai.utils.file.PermissionUtil
import com.baidu.location.Address
import com.evravia.ai.R
import com.evravia.ai.databinding.PopHotelCheckBinding
import com.evravia.ai.hotel.dialog.HotelCountDialog
import com.evravia.ai.hotel.dialog.HotelTimeDialog
import com.evravia.ai.hotel.model.HotelCheckInfoData
import com.evravia.language.utils.StringHelper
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.JumpActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotelLocateTimePop(
    private val context: FragmentActivity,
    data: HotelCheckInfoData,
    private val launcher: ActivityResultLauncher<Intent>,
    private val dismissListener: (() -> Unit)? = null
) : PopupWindow(context), View.OnClickListener {
    private val binding = PopHotelCheckBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * A deep copy, so edits made here leave the caller's object untouched until confirm, when the
     * listener receives this same working object.
     */
    private var dataSelect = data.deepCopy()
    private var confirmListener: ((HotelCheckInfoData) -> Unit)? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 设置为不可获取焦点
        isFocusable = false

        isTouchable = true

        // 设置背景（点击外部才能 dismiss）
        val bg = BitmapDrawable()
        setBackgroundDrawable(bg)

        // 动画（从上进出）
        animationStyle = com.ai.utils.R.anim.dialog_slide_in_from_top
        // 点击外部关闭
        isOutsideTouchable = true
        // 关闭时通知外部
        setOnDismissListener { dismissListener?.invoke() }

        // bg is the filler view stretched to the screen bottom in showPopup, so a tap anywhere
        // below the content closes the popup.
        binding.bg.setOnClickListener {
            dismiss()
        }

        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        binding.locate.text = dataSelect.cityName
        updateTime()
        updateCount()
    }

    private fun initBg() {
    }

    private fun initClickListener() {
        binding.run {
            locate.setOnClickListener(this@HotelLocateTimePop)
            locateMy.setOnClickListener(this@HotelLocateTimePop)

            timeBg.setOnClickListener(this@HotelLocateTimePop)
            roomBg.setOnClickListener(this@HotelLocateTimePop)

            check.setOnClickListener(this@HotelLocateTimePop)
        }
    }

    /**
     * The check-out date is derived, not stored: the check-in Calendar plus night days, with both
     * dates formatted in the app's language tag.
     */
    private fun updateTime() {
        val locale = Locale.forLanguageTag(ILanguageUtilsFacade.languageTag)
        val sdfMonthDay = SimpleDateFormat(
            StringHelper.getString(context.resources, R.string.month_day_format),
            locale
        )
        val calendar = dataSelect.calendarCurrent
        val night = dataSelect.night
        val sdfEEEE = SimpleDateFormat("EEEE", locale)

        // 入住
        val senderMonthDay = sdfMonthDay.format(calendar.time)
        val senderWeek = sdfEEEE.format(calendar.time)

        // 离店
        val nextCalendar = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, night) }
        val nextMonthDay = sdfMonthDay.format(nextCalendar.time)
        val nextWeek = sdfEEEE.format(nextCalendar.time)

        binding.timeStart.text = senderMonthDay
        binding.timeStartInfo.text = senderWeek
        binding.timeEnd.text = nextMonthDay
        binding.timeEndInfo.text = nextWeek

        binding.timeNight.text = String.format(StringHelper.getString(context.resources, R.string.format_total_night), night)
    }

    private fun updateCount() {
        binding.roomCount.text = String.format(StringHelper.getString(context.resources, R.string.format_room_count), dataSelect.roomCount)
        binding.adultCount.text = String.format(StringHelper.getString(context.resources, R.string.format_adult_count), dataSelect.adultCount)
        binding.childCount.text = String.format(StringHelper.getString(context.resources, R.string.format_child_count), dataSelect.childCount)
    }

    /**
     * Changes only the model; each caller sets the locate label itself, which is why the label and
     * cityName can differ.
     */
    private fun updateLocate(displayName: String, id: String?, longitude: Double, latitude: Double) {
        dataSelect.cityId = id
        dataSelect.cityName = displayName
        dataSelect.longitude = longitude
        dataSelect.latitude = latitude
    }

    fun setConfirmListener(listener: (HotelCheckInfoData) -> Unit) {
        this.confirmListener = listener
    }

    private fun clickLocateMy() {
        AnimUtil.clickScaleAnimation(binding.locateMy)
        // If the location setting is refused, the label shows a retry message and dataSelect keeps
        // its old city.
        PermissionUtil.requestPermissionLocateSetting(context) { isLocate ->
            if (isLocate) {
                LocationHelper.startLocate(
                    context,
                    true
                ) { latitude: Double, longitude: Double, city: String, address: Address? ->
                    val text =
                        if (address == null) "" else ("${address.city}, ${address.street}${address.streetNumber}")
                    binding.locate.text = text
                    dataSelect.isClickMyLocate = true
                    // cityId is cleared to null, so a later updateLaunchLocate with a non-null id
                    // counts as a change.
                    updateLocate(city, null, longitude, latitude)
                }
            } else {
                binding.locate.visibility = View.VISIBLE
                binding.locate.text = StringHelper.getString(
                    context.resources,
                    R.string.current_location_failed_try_again
                )
            }
        }
    }

    private fun clickTimeBg() {
        HotelTimeDialog().run {
            arguments = Bundle().apply {
                // Passes a fresh copy so the dialog's edits cannot reach dataSelect.
                putSerializable("data", dataSelect.deepCopy())
            }
            setStartListener {
                // Only the calendar and night count are copied back, and only when the returned
                // object is not equal to dataSelect.
                if (dataSelect != it) {
                    dataSelect.calendarCurrent = it.calendarCurrent
                    dataSelect.night = it.night
                    updateTime()
                }
            }
            show(this@HotelLocateTimePop.context.supportFragmentManager, "HotelTimeDialog")
        }
    }

    private fun clickRoomBg() {
        HotelCountDialog().run {
            arguments = Bundle().apply {
                putSerializable("data", dataSelect.deepCopy())
            }
            // Only the three counts are copied back; other fields of the dialog's copy are
            // ignored.
            setStartListener {
                if (dataSelect != it) {
                    dataSelect.roomCount = it.roomCount
                    dataSelect.adultCount = it.adultCount
                    dataSelect.childCount = it.childCount
                    updateCount()
                }
            }
            show(this@HotelLocateTimePop.context.supportFragmentManager, "HotelCountDialog")
        }
    }

    private fun clickCity() {
        JumpActivity.jumpCityLocationActivity(context, launcher, false)
    }

    /**
     * Called by the host with the city picker's result; the own-location flag is always reset, but
     * the label and coordinates change only when the id differs from the current cityId, and two
     * nulls count as equal.
     */
    fun updateLaunchLocate(displayName: String, id: String?, longitude: Double, latitude: Double) {
        val isEqual = dataSelect.cityId == id
        dataSelect.isClickMyLocate = false
        if (!isEqual) {
            binding.locate.text = displayName
            updateLocate(displayName, id, longitude, latitude)
        }
    }

    /**
     * The listener runs before dismiss, so the dismissListener fires after the confirmed data has
     * been delivered.
     */
    private fun clickCheck() {
        confirmListener?.invoke(dataSelect)
        dismiss()
    }

    // anchor：锚点 View，用于确定弹窗位置
    fun showPopup(anchor: View) {
        showAsDropDown(anchor)
        // 等布局完成后设置背景高度
        binding.bgLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first call, so the height is set once per showPopup, after the
                // first layout pass has real positions.
                binding.bgLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 获取屏幕真实高度
                val screenHeight = binding.bgLayout.context.getRealScreenHeight()
                val location = IntArray(2)
                binding.bgLayout.getLocationOnScreen(location)
                // Fills the space from the bottom of bgLayout to the screen bottom, e.g. screen
                // 2400 px, bgLayout top at 300 and height 900 gives a 1200 px filler.
                val bgHeight = screenHeight - (location[1] + binding.bgLayout.height)
                val params = binding.bg.layoutParams
                params.height = bgHeight
                binding.bg.layoutParams = params
            }
        })
    }

    override fun onClick(v: View) {
        // Clicks from views with any other id do nothing.
        when (v.id) {
            R.id.locate -> {
                clickCity()
            }
            R.id.locate_my -> {
                clickLocateMy()
            }

            R.id.time_bg -> {
                clickTimeBg()
            }
            R.id.room_bg -> {
                clickRoomBg()
            }

            R.id.check -> {
                clickCheck()
            }
        }
    }
}
