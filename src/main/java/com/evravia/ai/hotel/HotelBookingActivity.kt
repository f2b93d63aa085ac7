/*
 * Runs the hotel booking form: a check-in draft held in the view model is drawn into the views,
 * and the user's choices are written back into it. onCreate restores the saved draft, wires the
 * clicks, and starts fetches for the user's city id, the default city and the ad banners. Date,
 * room-count and level dialogs get their own copy of the draft and report back through listeners.
 * Results from the city picker, search and check screens all come back through one result
 * launcher. Every update* method reads only viewModel.hotelCheckInfoData, so the view model must
 * be updated before the matching redraw is called.
 */
package com.evravia.ai.hotel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.ext.moshiToBean
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.OtherUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHotelBookingBinding
import com.evravia.ai.hotel.dialog.HotelCountDialog
import com.evravia.ai.hotel.dialog.HotelLevelDialog
import com.evravia.ai.hotel.dialog.HotelTimeDialog
import com.evravia.ai.hotel.model.HotelBookingData
import com.evravia.ai.hotel.model.HotelCheckInfoData
import com.evravia.ai.museum.MuseumActivity
import com.evravia.ai.viewmodel.HotelBookingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.ILocationHelperFacade
import com.evravia.middleware.JumpActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class HotelBookingActivity: BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHotelBookingBinding

    private val viewModel: HotelBookingViewModel by viewModels()

    /**
     * One launcher serves the city picker, the search screen and the check screen, so the result
     * is told apart by its extras: "inputText" first, then "data", and anything else is read as a
     * city choice. A result with no Intent data is ignored.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                if (it.hasExtra("inputText")) {
                    val value = it.getStringExtra("inputText")
                    viewModel.updateInputText(value)
                    updateSearchText()

                    // With the jump flag set, the search result goes straight on to the check
                    // screen, which then carries the search text just stored.
                    if (it.getBooleanExtra("jump", false)) {
                        clickCheck()
                    }
                } else if (it.hasExtra("data")) {
                    // The returned draft replaces the whole current one, and initData() without
                    // init redraws every section without reading the saved selection again.
                    val data = getSerializableCompat<HotelCheckInfoData>(it, "data")
                    data?.let { checkData ->
                        viewModel.updateHotelCheckInfoData(checkData)
                        initData()
                    }
                } else {
                    val cityId = it.getStringExtra("cityId")
                    val cityName = it.getStringExtra("cityName")
                    // Missing coordinates read as 0.0.
                    val longitude = it.getDoubleExtra("longitude", 0.0)
                    val latitude = it.getDoubleExtra("latitude", 0.0)

                    // Picking the same city id again keeps the stored name and coordinates. The
                    // my-location flag is still cleared, so the label switches back to the city
                    // name.
                    val unChangeCity = viewModel.hotelCheckInfoData.cityId == cityId
                    viewModel.updateIsClickMyLocate(false)
                    if (!unChangeCity) viewModel.updateLocate(cityName ?: "", cityId ?: "", longitude, latitude)

                    updateLocateView()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHotelBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)

        // initData(true) runs before requestCity() so that a city restored from storage makes
        // requestCity() skip its network call.
        initData(true)
        initBg()
        initClickListener()
        initMyCityId()
        requestCity()
        requestHotelAd()
    }

    /**
     * When init is true, the draft is rebuilt from the JSON saved in MMKVUtil.hotelSelect. If
     * OtherUtil.isBeforeStartDate reports the saved check-in as before today, the stay is reset to
     * start today for one night; a saved three-night stay from an earlier day becomes a single
     * night from today.
     */
    private fun initData(init: Boolean = false) {
        if (init) {
            val hotelSelect = MMKVUtil.hotelSelect
            if (!hotelSelect.isNullOrEmpty()) {
                moshiToBean(hotelSelect, HotelCheckInfoData::class.java)?.let {
                    val timeCalendar = it.calendarCurrent
                    val today = Calendar.getInstance()
                    if (OtherUtil.isBeforeStartDate(timeCalendar, today)) {
                        it.calendarCurrent = Calendar.getInstance()
                        it.night = 1
                    }
                    viewModel.updateHotelCheckInfoData(it)
                }
            }
        }


        updateLocateView()
        updateTime()
        updateCount()
        updateSearchText()
        updatePrice()

        // A draft that was using the device location locates again, which includes the permission
        // request. Otherwise the location info panel stays hidden.
        if (viewModel.hotelCheckInfoData.isClickMyLocate) {
            clickLocateMy()
        } else {
            binding.locateInfoLayout.visibility = View.GONE
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.locate.setOnClickListener(this)
        binding.city.setOnClickListener(this)
        binding.locateMy.setOnClickListener(this)
        binding.timeBg.setOnClickListener(this)
        binding.roomBg.setOnClickListener(this)
        binding.levelBg.setOnClickListener(this)
        binding.check.setOnClickListener(this)
        binding.searchBg.setOnClickListener(this)
    }

    private fun initMyCityId() {
        // A latitude of exactly 0.0 is taken to mean no known position, so no lookup is made.
        if (ILocationHelperFacade.myLatitude == 0.0) return

        // The city id is only looked up by name when the facade has no id yet; the result is
        // written back through ILocationHelperFacade.updateMyCityId.
        if (ILocationHelperFacade.myCityId.isEmpty()) {
            requestCityIdByName(ILocationHelperFacade.myCityName)
        }
    }

    private fun initBg() {
    }

    /**
     * Check-out is derived as check-in plus night days. For example, a start day with night = 2
     * shows an end two days later. Weekday names and the month/day pattern follow the app's
     * language tag, not the device locale.
     */
    private fun updateTime() {
        val locale = Locale.forLanguageTag(ILanguageUtilsFacade.getLanguageTag())
        val formatStartEnd = SimpleDateFormat(
            StringHelper.getString(resources, R.string.month_day_format), locale
        )

        val startCalendar = viewModel.hotelCheckInfoData.calendarCurrent
        val startNight = viewModel.hotelCheckInfoData.night

        val formatWeek = SimpleDateFormat("EEEE", locale)
        val startDate = formatStartEnd.format(startCalendar.time)
        val startWeek = formatWeek.format(startCalendar.time)

        // Cloning keeps add() from moving the check-in Calendar stored in the draft.
        val endCalendar = startCalendar.clone() as Calendar
        endCalendar.add(Calendar.DAY_OF_YEAR, startNight)

        val endDate = formatStartEnd.format(endCalendar.time)
        val endWeek = formatWeek.format(endCalendar.time)

        binding.timeStart.text = startDate
        binding.timeStartInfo.text = startWeek
        binding.timeEnd.text = endDate
        binding.timeEndInfo.text = endWeek
        // The night count fills the format_total_night pattern.
        binding.timeNight.text = StringHelper.getString(resources, R.string.format_total_night).format(startNight)
    }

    private fun updateCount() {
        val hotelCheckInfoData = viewModel.hotelCheckInfoData
        binding.roomCount.text = StringHelper.getString(resources, R.string.format_room_count).format(hotelCheckInfoData.roomCount)
        binding.adultCount.text = StringHelper.getString(resources, R.string.format_adult_count).format(hotelCheckInfoData.adultCount)
        binding.childCount.text = StringHelper.getString(resources, R.string.format_child_count).format(hotelCheckInfoData.childCount)
    }

    /**
     * A null or empty price text shows the hint view in place of the level text.
     */
    private fun updatePrice() {
        val str = viewModel.hotelCheckInfoData.startEndPriceText ?: ""
        binding.levelHint.visibility = if (str.isEmpty()) View.VISIBLE else View.GONE
        binding.level.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
        binding.level.text = str
    }

    private fun updateSearchText() {
        val hotelCheckInfoData = viewModel.hotelCheckInfoData
        if (!hotelCheckInfoData.inputText.isNullOrEmpty()) {
            binding.searchTitle.visibility = View.VISIBLE
            binding.searchText.visibility = View.VISIBLE
            binding.searchHint.visibility = View.GONE

            binding.searchText.text = hotelCheckInfoData.inputText
        } else {
            binding.searchTitle.visibility = View.GONE
            binding.searchText.visibility = View.GONE
            binding.searchHint.visibility = View.VISIBLE
        }
    }

    /**
     * The main banner always gets the image from the response. Only the first two ad entries are
     * used: index 0 goes to banner1 and index 1 to banner2, and any further entries are ignored.
     */
    private fun requestHotelAd() {
        lifecycleScope.launch {
            viewModel.requestAd()?.data?.let {
                CoilUtil.coilLoadImage(binding.banner, it.banner)

                it.ad?.take(2)?.forEachIndexed { index, item ->
                    val v = if (index == 0) binding.banner1 else binding.banner2
                    updateBanner(v, item)
                }
            }
        }
    }

    /**
     * Skips the request when a city is already set, whether it came from storage or from a picker
     * result.
     */
    private fun requestCity() {
        val cityName = viewModel.hotelCheckInfoData.cityName
        if (!cityName.isNullOrEmpty()) return

        lifecycleScope.launch {
            viewModel.requestCity()?.data?.let {
                // Checked again after the suspend call, so that a city chosen while the request
                // was running is not overwritten.
                if (viewModel.hotelCheckInfoData.cityName.isNullOrEmpty()) {
                    viewModel.updateLocate(
                        it.displayName ?: "",
                        it.id ?: "",
                        it.longitude,
                        it.latitude
                    )
                    updateLocateView()
                }
            }
        }
    }

    /**
     * Stores the looked-up id globally, then passes it (or "" when the id is null) to the optional
     * callback. Nothing happens when the response has no data.
     */
    private fun requestCityIdByName(name: String, l: ((String) ->Unit)? = null) {
        lifecycleScope.launch {
            viewModel.requestCityIdByName(name)?.data?.let {
                ILocationHelperFacade.updateMyCityId(it.id)
                l?.invoke(it.id ?: "")
            }
        }
    }

    /**
     * Makes the view visible, loads the image and binds the click to the ad's redirect key.
     */
    private fun updateBanner(v: ImageView, data: HotelBookingData.HotelBookingItemData.HotelBookingAdData) {
        v.visibility = View.VISIBLE
        CoilUtil.coilLoadImage(v, data.image)
        v.setOnClickListener {
            clickBanner(data.redirectUrl)
        }
    }

    private fun updateLocateView() {
        if (viewModel.hotelCheckInfoData.isClickMyLocate) {
            binding.locate.text = StringHelper.getString(resources, R.string.my_place)
            binding.city.visibility = View.GONE
        } else {
            binding.locate.text = viewModel.hotelCheckInfoData.cityName
            binding.city.visibility = View.VISIBLE
        }
    }

    /**
     * Only the keys "museum" and "trip" lead anywhere; any other key, including null, does
     * nothing.
     */
    private fun clickBanner(key: String?) {
        if (key == "museum") {
            clickMuseum()
        } else if (key == "trip") {
            clickChat()
        }
    }

    private fun clickMuseum() {
        startActivity(Intent(this, MuseumActivity::class.java))
    }

    private fun clickChat() {
        val agentId = MMKVUtil.agentId
        // Falls back to agent id "1" when none is stored.
        val id = if (agentId.isNullOrEmpty()) "1" else agentId
        JumpActivity.jumpChatActivity(id, "showPlane")
    }

    /**
     * When permission is granted, the device is located and the panel shows "city, street" with
     * the street number appended directly. The my-location flag and coordinates are set before
     * updateLocateView() so the label reads my_place. The city id is then resolved asynchronously
     * into the draft. When permission is refused, only the failure text is shown.
     */
    private fun clickLocateMy() {
        AnimUtil.clickScaleAnimation(binding.locateMy)


        PermissionUtil.requestPermissionLocateSetting(this) {
            if (it) {
                LocationHelper.startLocate(this, true) { latitude, longitude, city, address ->
                    binding.locateInfoLayout.visibility = View.VISIBLE
                    binding.locateInfoAddress.visibility = View.VISIBLE
                    binding.locateInfoIntro.text = StringHelper.getString(resources, R.string.positioned)
                    // A null address leaves the address line empty.
                    val addressText = address?.let { "${it.city}, ${it.street}${it.streetNumber}" } ?: ""
                    binding.locateInfoAddress.text = addressText

                    viewModel.updateIsClickMyLocate(true)
                    viewModel.updateMyLocate(city, longitude, latitude)

                    updateLocateView()

                    // Until this lookup returns, the draft has the city name and coordinates but
                    // not the matching id.
                    requestCityIdByName(city) { id ->  viewModel.updateMyLocateCityId(id) }
                }
            } else {
                binding.locateInfoLayout.visibility = View.VISIBLE
                binding.locateInfoIntro.text = StringHelper.getString(resources, R.string.current_location_failed_try_again)
                binding.locateInfoAddress.visibility = View.GONE
            }
        }
    }

    /**
     * The dialog edits a copy of the draft, so nothing changes here until the listener fires. An
     * equal result is skipped, which avoids a redraw.
     */
    private fun clickTimeBg() {
        val hotelTimeDialog = HotelTimeDialog()
        val bundle = Bundle()
        bundle.putSerializable("data", viewModel.copyData())
        hotelTimeDialog.arguments = bundle

        hotelTimeDialog.setStartListener {
            if (viewModel.hotelCheckInfoData  != it) {
                viewModel.updateDate(it.calendarCurrent, it.night)
                updateTime()
            }
        }

        hotelTimeDialog.show(supportFragmentManager, "HotelTimeDialog")
    }

    /**
     * Works the same way as the date dialog, but only room, adult and child counts are copied
     * back.
     */
    private fun clickRoomBg() {
        val hotelCountDialog = HotelCountDialog()

        val bundle = Bundle()
        bundle.putSerializable("data", viewModel.copyData())
        hotelCountDialog.arguments = bundle

        hotelCountDialog.setStartListener {
            if (viewModel.hotelCheckInfoData != it) {
                viewModel.updateCount(it.roomCount, it.adultCount, it.childCount)
                updateCount()
            }
        }

        hotelCountDialog.show(supportFragmentManager, "HotelCountDialog")
    }

    /**
     * This dialog gets an empty bundle, not the draft. updateLevel reports whether anything
     * changed, and the price row is redrawn only in that case.
     */
    private fun clickLevelBg() {
        val hotelLevelDialog = HotelLevelDialog()

        val bundle = Bundle()
        hotelLevelDialog.arguments = bundle

        hotelLevelDialog.setStartListener {
            if (viewModel.updateLevel(it)) {
                updatePrice()
            }
        }

        hotelLevelDialog.show(supportFragmentManager, "HotelLevelDialog")
    }

    private fun clickCity() {
        // The city result arrives in the shared launcher's else branch.
        JumpActivity.jumpCityLocationActivity(this, activityLauncher, false)
    }

    /**
     * A city id is required before the check screen opens. updateIsUseMyLocate() runs first so the
     * draft passed on already holds its effect. Without an id, a toast asks for a location.
     */
    private fun clickCheck() {
        AnimUtil.clickScaleAnimation(binding.check)

        if (!viewModel.hotelCheckInfoData.cityId.isNullOrEmpty()) {
            viewModel.updateIsUseMyLocate()
            HotelCheckActivity.launchActivity(this, activityLauncher, viewModel.hotelCheckInfoData)
        } else {
            toast(StringHelper.getString(resources, R.string.toast_get_location))
        }
    }

    /**
     * Needs a city id, like the check screen. Passes the current text, city and coordinates, and
     * the text comes back through the launcher's "inputText" branch.
     */
    private fun clickSearchBg() {
        val hotelCheckInfoData = viewModel.hotelCheckInfoData

        if (!hotelCheckInfoData.cityId.isNullOrEmpty()) {
            HotelSearchActivity.launchActivity(
                this,
                activityLauncher,
                hotelCheckInfoData.inputText,
                hotelCheckInfoData.cityId,
                hotelCheckInfoData.latitude,
                hotelCheckInfoData.longitude
            )
        } else {
            toast(StringHelper.getString(resources, R.string.toast_get_location))
        }
    }

    /**
     * Both the locate text and the city view open the city picker. Back finishes with the exit
     * transition. Ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.locate, R.id.city -> clickCity()
            R.id.locate_my -> clickLocateMy()
            R.id.time_bg -> clickTimeBg()
            R.id.room_bg -> clickRoomBg()
            R.id.level_bg -> clickLevelBg()
            R.id.check -> clickCheck()
            R.id.search_bg -> clickSearchBg()
        }
    }
}
