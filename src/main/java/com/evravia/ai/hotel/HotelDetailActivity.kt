/*
 * Shows one hotel room's detail screen. It reads the hotel, room, date, night count, rate plan,
 * on-request flag and a preformatted price from the launching Intent, sets up two lists and three
 * click handlers, then fetches the room detail by room id. The fetched data fills the title and
 * swaps in a banner fragment. When non-empty, it also shows the room-info list and up to eight
 * facilities. The loaded detail is kept in a field so the facilities button can later open the
 * full list, while the confirm button forwards the Intent values to the order screen.
 */
package com.evravia.ai.hotel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHotelDetailBinding
import com.evravia.ai.databinding.ItemHotelFacilityBinding
import com.evravia.ai.databinding.ItemHotelRoomTypeBinding
import com.evravia.ai.hotel.fragment.HotelBannerFragment
import com.evravia.ai.model.HotelData.HotelItemData.HotelFacilityData
import com.evravia.ai.model.HotelDetailData.HotelDetailItemData
import com.evravia.ai.model.HotelDetailData.HotelDetailItemData.HotelDetailInfoData
import com.evravia.ai.viewmodel.HotelViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Handles its own clicks through View.OnClickListener, so one onClick method dispatches by view id
 * for the three views registered in initClickListener.
 */
class HotelDetailActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_HOTEL_ID = "hotel_id"
        private const val BUNDLE_ROOM_ID = "room_id"
        private const val BUNDLE_PRICE = "price"
        private const val BUNDLE_CALENDAR = "calendar"
        private const val BUNDLE_HOTEL_ON_REQUEST = "onRequest"
        private const val BUNDLE_NIGHT = "night"
        private const val BUNDLE_RATE_PLAN_ID = "ratePlanID"

        /**
         * Every argument is nullable and put into the Intent as given; initData reads them back
         * with defaults, so a missing night becomes 1 and a missing onRequest becomes false.
         */
        fun launchActivity(context: Context, hotelId: String?, roomId: String?, price: String?, calendar: Calendar?, night: Int?, ratePlanID: String?, onRequest: Boolean?) {
            val intent = Intent(context, HotelDetailActivity::class.java)
            intent.putExtra(BUNDLE_HOTEL_ID, hotelId)
            intent.putExtra(BUNDLE_ROOM_ID, roomId)
            intent.putExtra(BUNDLE_PRICE, price)
            intent.putExtra(BUNDLE_CALENDAR, calendar)
            intent.putExtra(BUNDLE_NIGHT, night)
            intent.putExtra(BUNDLE_RATE_PLAN_ID, ratePlanID)
            intent.putExtra(BUNDLE_HOTEL_ON_REQUEST, onRequest)

            context.startActivity(intent)
        }
    }

    private val viewModel: HotelViewModel by viewModels()
    /**
     * Kept apart from viewModel; only updateLoading uses it to publish whether the loading state
     * is shown.
     */
    private val viewModelLoading: BaseLoadingViewModel by viewModels()
    private lateinit var binding: ActivityHotelDetailBinding

    private var hotelId: String? = null
    private var roomId: String? = null
    /**
     * Keeps the current time when the Intent carries no calendar, since initData only overwrites
     * it on a non-null value.
     */
    private var calendarCurrent: Calendar = Calendar.getInstance()
    private var night = 1
    private var onRequest = false
    private var ratePlanID: String? = null

    /**
     * Stays null until requestHotelDetail gets data; clickFacilityMore does nothing while it is
     * still null.
     */
    private var hotelDetailData: HotelDetailItemData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotelDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        // initData must follow the binding inflation because it writes the price into binding, and
        // must precede requestHotelDetail because the request uses the roomId it reads.
        initData()
        initBg()

        initRoomTypeRecyclerView()
        initFacilityRecyclerView()
        initClickListener()

        requestHotelDetail()
    }

    private fun initData() {
        val intent = intent ?: return
        val bundleHotelId = intent.getStringExtra(BUNDLE_HOTEL_ID)
        hotelId = bundleHotelId

        val bundleRoomId = intent.getStringExtra(BUNDLE_ROOM_ID)
        roomId = bundleRoomId

        getSerializableCompat<Calendar>(intent, BUNDLE_CALENDAR)?.let {
            calendarCurrent = it
        }

        val bundleOnRequest = intent.getBooleanExtra(BUNDLE_HOTEL_ON_REQUEST, false)
        onRequest = bundleOnRequest

        val bundleNight = intent.getIntExtra(BUNDLE_NIGHT, 1)
        night = bundleNight

        val bundleRatePlanId = intent.getStringExtra(BUNDLE_RATE_PLAN_ID)
        ratePlanID = bundleRatePlanId

        val bundlePrice = intent.getStringExtra(BUNDLE_PRICE)
        // The price is formatted into the view only when supplied; otherwise the layout's own text
        // stays.
        if (bundlePrice != null) {
            binding.price.text = String.format(
                StringHelper.getString(resources, R.string.hotel_price_no_unit_format),
                bundlePrice
            )
        }
    }

    private fun initBg() {
        binding.price.background = BackgroundUtil.createTopCornerBackground(
            colorSolid = "4A4F72",
            radius = 20f
        )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.facilitiesMore.setOnClickListener(this)
    }

    /**
     * 房型列表
     */
    private fun initRoomTypeRecyclerView() {
        binding.roomTypeRecyclerView.vertical(2, false, true)
        // 房间列表适配器
        binding.roomTypeRecyclerView.itemAnimator?.let { itemAnimator: RecyclerView.ItemAnimator ->
            if (itemAnimator is SimpleItemAnimator) {
                // With change animations off, refreshData rebinds changed rows in place instead of
                // cross-fading them.
                itemAnimator.supportsChangeAnimations = false
                itemAnimator.changeDuration = 0;
            }
        }
        // An adapter is created only when none is set; the cast below then registers the room-type
        // layout so each HotelDetailInfoData item binds into item_hotel_room_type, and any other
        // adapter type makes this method throw.
        if (binding.roomTypeRecyclerView.adapter == null) {
            binding.roomTypeRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (binding.roomTypeRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.let { adapter: BaseRvMultipleDataBindingAdapter ->
            adapter.registerItemLayout(binding.roomTypeRecyclerView.context, R.layout.item_hotel_room_type, HotelDetailInfoData::class.java, { binding: ItemHotelRoomTypeBinding, data: HotelDetailInfoData, index: Int ->
                binding.data = data
            })
        } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
    }

    /**
     * 设施列表
     */
    private fun initFacilityRecyclerView() {
        // Same setup as the room-type list, except rows are HotelFacilityData bound into
        // item_hotel_facility.
        binding.facilitiesRecyclerView.vertical(2, false, true)
        // 设施列表适配器
        binding.facilitiesRecyclerView.itemAnimator?.let { itemAnimator: RecyclerView.ItemAnimator ->
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
                itemAnimator.changeDuration = 0;
            }
        }
        if (binding.facilitiesRecyclerView.adapter == null) {
            binding.facilitiesRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (binding.facilitiesRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.let { adapter: BaseRvMultipleDataBindingAdapter ->
            adapter.registerItemLayout(binding.facilitiesRecyclerView.context, R.layout.item_hotel_facility, HotelFacilityData::class.java, { binding: ItemHotelFacilityBinding, data: HotelFacilityData, index: Int ->
                binding.data = data
            })
        } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
    }

    /**
     * 初始化轮播图
     */
    private fun initBanner(list: List<String>?) {
        // A null image list leaves the container untouched, while an empty list still replaces it
        // with a banner fragment.
        if (list == null) return

        val transaction = supportFragmentManager.beginTransaction()
        val fragment = HotelBannerFragment()
        val bundle = Bundle().apply {
            // The fragment receives the image strings under the "list" argument key.
            putStringArrayList("list", list as ArrayList<String>)
        }
        fragment.arguments = bundle
        transaction.replace(R.id.fragment_container, fragment)
        // commitAllowingStateLoss lets the replace go through even if the response arrives after
        // the activity state was saved, at the cost of that change not being restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 展示加载动画
     * @param isShow 是否需要显示，默认显示
     */
    private fun updateLoading(isShow: Boolean = true) {
        // Each call launches its own coroutine, so the show and the later hide issued by
        // requestHotelDetail run as separate coroutines in lifecycleScope.
        lifecycleScope.launch {
            if (!isShow) viewModelLoading.updateShowFlow(false)
            else {
                // Only the show path opens the loading dialog; the hide path only sets the flow to
                // false.
                viewModelLoading.updateShowFlow(true)
                // 显示加载弹窗
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading),
                )
            }
        }
    }

    /**
     * 请求酒店详情
     */
    private fun requestHotelDetail() {
        updateLoading(true)
        lifecycleScope.launch {
            // A null roomId is sent as an empty string.
            val baseResult = viewModel.requestHotelRoomDetail(roomId.orEmpty())
            // Loading is hidden before the result is checked, so a null result or null data still
            // ends the loading state but leaves the rest of the screen unchanged.
            updateLoading(false)
            baseResult?.data?.let { data: HotelDetailItemData ->
                //酒店详情赋值
                hotelDetailData = data

                //房间标题
                binding.title.text = data.name
                //房间Banner
                initBanner(data.images)

                //房间信息描述列表
                data.infos?.let { infos: List<HotelDetailInfoData> ->
                    if (infos.isEmpty()) return@let
                    //列表可见
                    binding.roomTypeTitle.visibility = View.VISIBLE
                    // Each list is made visible only when its data is non-empty, so empty or null
                    // lists keep the visibility set in the layout.
                    binding.roomTypeRecyclerView.visibility = View.VISIBLE
                    //刷新房间列表
                    binding.roomTypeRecyclerView.refreshData(data.infos)
                }

                //设施列表
                data.facility?.let { facilityList: List<HotelFacilityData> ->
                    if (facilityList.isEmpty()) return@let
                    //列表可见
                    binding.hotelFacilitiesTitle.visibility = View.VISIBLE
                    binding.facilitiesRecyclerView.visibility = View.VISIBLE
                    //刷新设施列表
                    binding.facilitiesRecyclerView.refreshData(data.facility.take(8))

                    // The more button appears only past eight: 10 facilities make it visible,
                    // exactly 8 hide it.
                    binding.facilitiesMore.visibility = if (data.facility.size > 8) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * 点击酒店预订
     */
    private fun clickConfirm() {
        // The price and the loaded detail are not forwarded; the order screen receives the same
        // values that came in through the Intent.
        HotelOrderActivity.launchActivity(
            this,
            hotelId,
            roomId,
            calendarCurrent,
            night,
            ratePlanID,
            onRequest)
    }

    /**
     * 点击房间设施更多
     */
    private fun clickFacilityMore() {
        // Passes the full facility list, not just the eight shown on this screen.
        hotelDetailData?.facility?.let {
            HotelFacilityActivity.launchActivity(this, it as ArrayList<HotelFacilityData>)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // Closes the screen, reversing any shared-element transition that was set up when
                // it opened.
                finishAfterTransition()
            }

            R.id.confirm -> {
                clickConfirm()
            }

            R.id.facilities_more -> {
                clickFacilityMore()
            }
        }
    }

}
