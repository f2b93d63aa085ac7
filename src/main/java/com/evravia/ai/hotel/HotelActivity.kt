/*
 * Shows one hotel's details and its bookable rooms for a stay whose start date and night count
 * arrive in the launching intent. onCreate sizes the header to the status bar, loads the intent
 * extras into HotelViewModel, sets up both lists and the click handlers, and shows a loading
 * dialog. It then waits for the location callback before drawing the stay dates and fetching the
 * hotel. requestHotel fills the screen and caches the result in hotelData, which the click
 * handlers, the app bar scroll listener and clickRoomMore read later. Picking new dates in
 * HotelCheckTimeDialog updates the view model, redraws the dates and reloads only the rooms.
 */
package com.evravia.ai.hotel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.bindingBlueTags
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.evravia.ai.R
import com.evravia.ai.city.HomeCityLicenceActivity
import com.evravia.ai.databinding.ActivityHotelBinding
import com.evravia.ai.databinding.ItemHotelFacilityBinding
import com.evravia.ai.databinding.ItemHotelRoomBinding
import com.evravia.ai.hotel.dialog.HotelCheckTimeDialog
import com.evravia.ai.hotel.dialog.HotelPhoneDialog
import com.evravia.ai.model.HotelData
import com.evravia.ai.viewmodel.HotelViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Route(path = "/app/HotelActivity")
class HotelActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHotelBinding

    /**
     * Hotel id taken from the BUNDLE_ID extra; a null id is sent to the view model as an empty
     * string and passed unchanged to the child screens.
     */
    private var id: String? = null

    /**
     * Stays null until requestHotel gets data, so every handler that reads it does nothing before
     * then; requestRoom later replaces its rooms.
     */
    private var hotelData: HotelData.HotelItemData? = null

    private val viewModel: HotelViewModel by viewModels()
    private val viewModelLoading: BaseLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initHeight()
        initData()
        initBg()
        initRoomRecyclerView()
        initFacilityRecyclerView()

        initClickListener()
        // The loading dialog opens before locating starts. The location callback ignores all four
        // of its arguments, so the dates and the hotel request appear only once locating calls
        // back.
        updateLoading(true)
        LocationHelper.startLocate(this, true, { _, _, _, _ ->
            updateRoomTime()
            requestHotel()
        })
    }

    private fun initHeight() {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val layoutParams = binding.iconBack.layoutParams as CoordinatorLayout.LayoutParams
        // Adds the status bar height to the margin already set in the layout, so the back icon
        // sits below the status bar; the cast requires a CoordinatorLayout parent.
        layoutParams.topMargin = ((binding.iconBack.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + statusBarHeight
        binding.iconBack.layoutParams = layoutParams

        // For example, a 63 px status bar plus a 38f.getDp() value of 57.75 gives 120.75, which
        // rounds to 121 px for backBg.
        val height = statusBarHeight + 38f.getDp()
        val heightInt = height.roundToInt()
        val layoutParams1 = binding.backBg.layoutParams
        layoutParams1.height = heightInt
        binding.backBg.layoutParams = layoutParams1

        // The collapsing area cannot shrink below backBg's height, so the bar behind the back icon
        // stays on screen when fully collapsed.
        binding.collapsedLayout.minimumHeight = heightInt
    }

    /**
     * Called only when the hotel has no cover image, so the empty banner shrinks to the same
     * header height as backBg instead of leaving a blank area.
     */
    private fun updateBannerHeight() {
        val statusBarHeight = BarUtils.getStatusBarHeight()

        val height = statusBarHeight + 38f.getDp()
        val heightInt = height.roundToInt()
        val layoutParams = binding.banner.layoutParams
        layoutParams.height = heightInt
        binding.banner.layoutParams = layoutParams
    }

    private fun initData() {
        val intent = intent
        if (intent != null) {
            id = intent.getStringExtra(BUNDLE_ID)
            // The view model keeps its own start date and night count unless a calendar extra is
            // present; a missing night extra then defaults to 1.
            val calendar = intent.getSerializableCompat<Calendar>(BUNDLE_CALENDAR)
            if (calendar != null) {
                viewModel.updateCalendar(calendar, intent.getIntExtra(BUNDLE_NIGHT, 1))
            }
        }
    }

    private fun initBg() {
        binding.photo.background = BackgroundUtil.createRadiusBackground("000000", 10f, 0f, 0f, 10f)
        binding.photo1.background = BackgroundUtil.createRadiusBackground("27396F", 10f, 0f, 0f, 10f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.banner.setOnClickListener(this)
        binding.photo1.setOnClickListener(this)
        binding.navigation.setOnClickListener(this)
        binding.navigationText.setOnClickListener(this)
        binding.phone.setOnClickListener(this)
        binding.phoneText.setOnClickListener(this)
        binding.licence.setOnClickListener(this)
        binding.roomMore.setOnClickListener(this)
        binding.roomTimeBg.setOnClickListener(this)
        binding.facilitiesMore.setOnClickListener(this)

        // Fades backBg in as the header scrolls away: an offset of -250 gives alpha 0.5, and -500
        // or beyond gives 1. With no cover images, including before hotelData loads, it stays
        // fully opaque.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (hotelData?.coverThumbnails.isNullOrEmpty()) {
                binding.backBg.alpha = 1f
            } else {
                binding.backBg.alpha = minOf(abs(verticalOffset) / 500f, 1f)
            }
        })
    }

    private fun initFacilityRecyclerView() = binding.facilitiesRecyclerView.apply {
        // Facilities use a span count of 2 with nested scrolling, since the list sits inside the
        // scrolling page.
        vertical(spanCount = 2, nestScroll = true)
        (itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        // An adapter already set on the view is reused, but it must be the multi-layout adapter or
        // setup throws.
        if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
        val adapterAutoTab = adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("使用的适配器不支持多样式布局")
        adapterAutoTab.registerItemLayout<HotelData.HotelItemData.HotelFacilityData, ItemHotelFacilityBinding>(
            context, R.layout.item_hotel_facility
        ) { itemBinding, data, _ ->
            itemBinding.data = data
        }
    }

    private fun initRoomRecyclerView() = binding.roomRecyclerView.apply {
        vertical()
        (itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
        val adapterAutoTab = adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("使用的适配器不支持多样式布局")
        adapterAutoTab.registerItemLayout<HotelData.HotelItemData.HotelRoomData, ItemHotelRoomBinding>(
            context, R.layout.item_hotel_room
        ) { itemBinding, data, _ ->
            itemBinding.data = data
            // The booking button opens the order screen directly, while a tap on the rest of the
            // row opens the room detail through itemClickListener.
            itemBinding.booking.setOnClickListener {
                clickRoomBooking(data)
            }
        }

        itemClickListener { _, data: HotelData.HotelItemData.HotelRoomData, _ ->
            clickItem(data)
        }
    }

    /**
     * Hiding only sets viewModelLoading's show flow to false. Showing sets it to true and then
     * opens the loading dialog through JumpDialog.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                supportFragmentManager,
                StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
            )
        }
    }

    private fun updateRoomTime() {
        // Dates are formatted with the app's chosen language tag and a month-day pattern read from
        // resources.
        val locale = Locale.forLanguageTag(ILanguageUtilsFacade.languageTag)
        val simpleDateFormat = SimpleDateFormat(StringHelper.getString(resources, R.string.month_day_format), locale)
        val startTime = simpleDateFormat.format(viewModel.calendarCurrent.time)
        // The view model's calendar is cloned so that adding nights does not move the stored
        // check-in date; adding days to DAY_OF_YEAR carries over into the next month or year.
        val endCalendar = viewModel.calendarCurrent.clone() as Calendar
        endCalendar.add(Calendar.DAY_OF_YEAR, viewModel.night)
        val endTime = simpleDateFormat.format(endCalendar.time)

        binding.roomCheckInTime.text = startTime
        binding.roomCheckOutTime.text = endTime

        val night = StringHelper.getString(resources, R.string.format_total_night)
            .format(viewModel.night)
        binding.roomTime.text = night
    }

    private fun requestHotel() {
        lifecycleScope.launch {
            // The loading dialog is hidden whether or not the request returned data; a null
            // response or null data leaves the screen unchanged.
            val hotelResponse = viewModel.requestHotel(id.orEmpty())
            updateLoading(false)

            hotelResponse?.data?.let {
                hotelData = it

                binding.name.text = it.name
                binding.tagList.bindingBlueTags(it.tags)
                // Without a cover the banner shrinks and photo1 replaces photo; photo1 and the
                // banner are the clickable ways to open the photo screen.
                if (it.coverThumbnails.isNullOrEmpty()) {
                    updateBannerHeight()
                    binding.photo.isVisible = false
                    binding.photo1.isVisible = true
                } else {
                    CoilUtil.coilLoadImage(binding.banner, it.coverThumbnails, radius = 0f)
                    binding.photo.isVisible = true
                    binding.photo1.isVisible = false
                }

                binding.address.text = it.address
                // An empty or missing distance shows the no-location-permission text instead of a
                // number.
                if (it.distance.isNullOrEmpty()) {
                    binding.distance.text = StringHelper.getString(resources, com.tugugu.www.R.string.have_no_location_perm)
                } else {
                    binding.distance.text = StringHelper.getString(resources, R.string.distance_form_line_format)
                        .format(it.distance)
                }

                binding.phone.isVisible = !it.phones.isNullOrEmpty()
                binding.phoneText.isVisible = !it.phones.isNullOrEmpty()

                val hasLocation = it.latitude != null && it.longitude != null
                binding.navigation.isVisible = hasLocation
                binding.navigationText.isVisible = hasLocation

                // Shows at most 8 facilities, with the more button only above 8. For example, 11
                // facilities show 8 plus the button. An empty list leaves both sections as the
                // layout set them.
                val facilityList = it.facility
                if (!facilityList.isNullOrEmpty()) {
                    binding.hotelFacilitiesTitle.isVisible = true
                    binding.facilitiesRecyclerView.isVisible = true
                    binding.facilitiesRecyclerView.refreshData(facilityList.take(8))
                    binding.facilitiesMore.isVisible = facilityList.size > 8
                }

                if (!it.policy.isNullOrEmpty()) {
                    binding.policyTitle.isVisible = true
                    binding.policy.isVisible = true
                    binding.policy.text = HtmlCompat.fromHtml(it.policy, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }

                // Shows the first two rooms, and the more button appears only when there are more.
                // For example, 5 rooms show 2 plus the button, while an empty list shows no rows
                // and no button.
                val rooms = it.rooms
                if (rooms != null) {
                    binding.roomRecyclerView.isVisible = true
                    binding.roomRecyclerView.refreshData(rooms.take(2))
                    binding.roomMore.isVisible = rooms.size > 2
                }

                binding.licence.isVisible = !it.qualificationsImages.isNullOrEmpty()
            }
        }
    }

    /**
     * Reloads rooms for the dates now in the view model. It hides the more button first and hides
     * the list when the result is null or empty. It overwrites the cached rooms even with null, so
     * clickRoomMore then shows an empty list.
     */
    private fun requestRoom() {
        updateLoading(true)

        lifecycleScope.launch {
            val hotelResponse = viewModel.requestHotelByTime(id.orEmpty())
            updateLoading(false)
            binding.roomMore.isVisible = false

            val okRooms = !hotelResponse?.data.isNullOrEmpty()
            binding.roomRecyclerView.isVisible = okRooms

            hotelData?.rooms = hotelResponse?.data
            hotelResponse?.data?.let {
                binding.roomRecyclerView.refreshData(it.take(2))
                binding.roomMore.isVisible = it.size > 2
            }
        }
    }

    private fun clickItem(data: HotelData.HotelItemData.HotelRoomData) {
        // Opens room detail with the shown price text and the current check-in date and night
        // count, so the detail screen matches the dates chosen here.
        HotelDetailActivity.launchActivity(this, id, data.roomId, (data.priceSymbol + data.price), viewModel.calendarCurrent, viewModel.night, data.ratePlanID, data.onRequest)
    }

    private fun clickRoomBooking(data: HotelData.HotelItemData.HotelRoomData) {
        HotelOrderActivity.launchActivity(this, id, data.roomId, viewModel.calendarCurrent, viewModel.night, data.ratePlanID, data.onRequest)
    }

    private fun clickNavigation() {
        hotelData?.let {
            // This return leaves clickNavigation itself, so no navigation dialog opens without
            // both coordinates.
            if (it.latitude == null || it.longitude == null) return
            JumpDialog.jumpSelectNavigationDialog(supportFragmentManager, it.name, it.latitude, it.longitude)
        }
    }

    private fun clickCheckTimeDialog() {
        val hotelCheckTimeDialog = HotelCheckTimeDialog()
        // The dialog reports the start time in epoch milliseconds and a night count. The view
        // model is updated before updateRoomTime and requestRoom, because both read from it.
        hotelCheckTimeDialog.setStartListener { startTime, night ->
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startTime
            viewModel.updateCalendar(calendar, night)
            updateRoomTime()
            requestRoom()
        }
        val bundle = Bundle()
        // The dialog opens on the current selection; its hotel id uses the literal key "hotel_id",
        // not BUNDLE_ID.
        bundle.putSerializable(BUNDLE_CALENDAR, viewModel.calendarCurrent)
        bundle.putInt(BUNDLE_NIGHT, viewModel.night)
        bundle.putString("hotel_id", id)
        hotelCheckTimeDialog.arguments = bundle
        hotelCheckTimeDialog.show(supportFragmentManager, "HotelCheckTimeDialog")
    }

    private fun clickLicence() {
        hotelData?.let {
            HomeCityLicenceActivity.launchActivity(this, it.qualificationsImages ?: emptyList())
        }
    }

    private fun clickRoomMore() {
        // Expands to every cached room at once; nothing shows the button again until the next room
        // reload.
        binding.roomMore.isVisible = false
        hotelData?.let {
            binding.roomRecyclerView.refreshData(it.rooms ?: emptyList())
        }
    }

    private fun clickPhone() {
        hotelData?.let {
            val phones = it.phones
            if (phones.isNullOrEmpty()) return
            // The scale animation always plays on the phone icon, even when phoneText was tapped.
            AnimUtil.clickScaleAnimation(binding.phone)
            val hotelPhoneDialog = HotelPhoneDialog()
            val bundle = Bundle()
            // The phones are copied into an ArrayList so they can go into the bundle as a
            // Serializable.
            bundle.putSerializable("list", phones.toCollection(ArrayList()))
            hotelPhoneDialog.arguments = bundle
            hotelPhoneDialog.show(supportFragmentManager, "HotelPhoneDialog")
        }
    }

    private fun clickPhoto() {
        HotelPhotoActivity.launchActivity(this, id)
    }

    private fun clickFacilityMore() {
        hotelData?.let {
            val facility = it.facility
            if (facility != null) {
                HotelFacilityActivity.launchActivity(this, facility as ArrayList<HotelData.HotelItemData.HotelFacilityData>)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // finishAfterTransition plays any exit transition before the activity closes.
            R.id.icon_back -> finishAfterTransition()
            R.id.banner -> clickPhoto()
            R.id.photo1 -> clickPhoto()

            R.id.navigation -> clickNavigation()
            R.id.navigation_text -> clickNavigation()

            R.id.phone -> clickPhone()
            R.id.phone_text -> clickPhone()
            R.id.room_time_bg -> clickCheckTimeDialog()
            R.id.licence -> clickLicence()
            R.id.room_more -> clickRoomMore()
            R.id.facilities_more -> clickFacilityMore()
        }
    }

    companion object {
        /**
         * Intent extra keys read in initData; BUNDLE_CALENDAR and BUNDLE_NIGHT also key the date
         * dialog's arguments.
         */
        private const val BUNDLE_ID = "id"
        private const val BUNDLE_CALENDAR = "calendar"
        private const val BUNDLE_NIGHT = "night"
    }
}
