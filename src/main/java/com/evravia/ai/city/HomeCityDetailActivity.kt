/*
 * Shows the detail screen for a hotel or restaurant entry, chosen by an id and a type string that
 * arrive in the launching Intent. onCreate first reads those extras, then sets up the views and
 * list bindings and shows a loading dialog. Only after that does it start a location lookup, whose
 * callback calls requestDetail. The detail response fills the banner, price, facilities, item
 * lists, policy and coupon views. It is also kept in detailData, so the guide, licence, like and
 * phone clicks can act on it later. The like state flips locally only when the upvote request
 * returns a count.
 */
package com.evravia.ai.city

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.bindingBlueTags
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.ai.R
import com.evravia.ai.city.adapter.HomeCityDetailBannerAdapter
import com.evravia.ai.city.dialog.HomeCityPhoneDialog
import com.evravia.ai.databinding.ActivityHomeCityDetailBinding
import com.evravia.ai.databinding.ItemHomeCityDetailFunctionBinding
import com.evravia.ai.databinding.ItemHomeCityDetailGiftBinding
import com.evravia.ai.databinding.ItemHomeCityDetailHotelBinding
import com.evravia.ai.databinding.ItemHomeCityDetailRestaurantBinding
import com.evravia.ai.model.HomeCityDetailData
import com.evravia.ai.model.ProductsItemData
import com.evravia.ai.viewmodel.HomeCityViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.generateHorizontal
import com.zl.recyclerviewext.generateLinear
import com.zl.recyclerviewext.generateVertical
import com.zl.recyclerviewext.refreshData
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Route(path = "/app/HomeCityDetailActivity")
class HomeCityDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any init method runs, since each of them touches views through
     * it.
     */
    private lateinit var binding: ActivityHomeCityDetailBinding
    private val viewModel: HomeCityViewModel by viewModels()
    /**
     * Its show flag is set to true when the loading dialog opens and back to false once the detail
     * response returns.
     */
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()
    /**
     * Stays null until a response with data arrives, so the guide, licence, like and phone
     * handlers do nothing before then.
     */
    private var detailData: HomeCityDetailData.HomeCityDetailItemData? = null
    private var id: String? = null
    /**
     * Compared against "hotel" and "restaurant" in requestDetail to pick the price, facility and
     * list branch; any other value skips both branches.
     */
    private var urlType: String? = null
    /**
     * Holds the first product of the response; both the item's receive button and giftCheckAll
     * open the coupon screen for this one product.
     */
    private var productItemData: ProductsItemData? = null
    /**
     * Created on first access, which is either the posted ViewPager setup or requestDetail,
     * whichever runs first; both use the same instance.
     */
    private val adapter: HomeCityDetailBannerAdapter by lazy { HomeCityDetailBannerAdapter(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeCityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        marginTopStatusBarHeight(binding.phone)
        // Must run before requestDetail, because the request reads id and urlType.
        initData()
        initBg()
        initFunctionRecyclerView()
        initBannerViewPager()
        initGiftRecyclerView()
        initClickListener()
        // Shows the loading dialog before the location lookup starts, so the screen stays covered
        // until the detail request returns.
        updateLoading()
        // The callback ignores all four location values and only triggers the detail request, so
        // nothing is loaded until the lookup reports back.
        LocationHelper.startLocate(this, true) { _, _, _, _ ->
            requestDetail()
        }
    }

    private fun initData() {
        intent?.let {
            id = it.getStringExtra(BUNDLE_ID)
            urlType = it.getStringExtra(BUNDLE_URL)
        }
    }

    private fun initBg() {

    }

    /**
     * All six clickable views share this activity as their listener, and onClick dispatches on the
     * view id.
     */
    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.guide.setOnClickListener(this)
        binding.like.setOnClickListener(this)
        binding.licence.setOnClickListener(this)
        binding.phone.setOnClickListener(this)
        binding.giftCheckAll.setOnClickListener(this)
    }

    private fun initFunctionRecyclerView() {
        // Only the row binding is set up here; rows appear when requestDetail passes hotel or
        // restaurant facilities to refreshData.
        binding.functionRecyclerView.generateLinear(
            4,
            useDefault = false
        ) { binding: ItemHomeCityDetailFunctionBinding, data: HomeCityDetailData.HomeCityDetailItemData.FacilityData, _ ->
            binding.data = data
        }
    }

    /**
     * Called from requestDetail only when room types exist. The restaurant version binds the same
     * detailRecyclerView with a different item layout, and the last one called decides how items
     * render.
     */
    private fun initDetailHotelRecyclerView() {
        binding.detailRecyclerView.generateHorizontal { binding: ItemHomeCityDetailHotelBinding, data: HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData, _ ->
            binding.data = data
            // A new gradient background object is built on every bind of an item.
            binding.bottomBg.background = BackgroundUtil.createRadiusGradientBackground(
                "00181B2F", "181B2E", 0f, 0f, 12f, 12f,
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            // An item with neither a name nor a photo is treated as the trailing "check all"
            // entry. requestDetail appends an all-null item when there are more than four room
            // types, so 5 room types become 6 items, and only the last one shows the link to the
            // more screen.
            if (data.roomName.isNullOrEmpty() && data.roomPhoto.isNullOrEmpty()) {
                binding.checkAll.visibility = View.VISIBLE
                binding.checkAll.setOnClickListener {
                    clickMore()
                }
            } else {
                // Reset on every bind so that a reused item view does not keep the link from an
                // earlier entry.
                binding.checkAll.visibility = View.GONE
            }
        }
    }

    private fun initDetailRestaurantRecyclerView() {
        binding.detailRecyclerView.generateHorizontal { binding: ItemHomeCityDetailRestaurantBinding, data: HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData, _ ->
            binding.data = data
            // Uses the same trailing-entry rule as the hotel list, tested here on featurePhoto and
            // featureName.
            if (data.featurePhoto.isNullOrEmpty() && data.featureName.isNullOrEmpty()) {
                binding.checkAll.visibility = View.VISIBLE
                binding.checkAll.setOnClickListener {
                    clickMore()
                }
            } else {
                binding.checkAll.visibility = View.GONE
            }
        }
    }

    private fun initGiftRecyclerView() {
        binding.giftRecyclerView.generateVertical { binding: ItemHomeCityDetailGiftBinding, data: ProductsItemData, _ ->
            binding.data = data
            // Opens the coupon screen for productItemData rather than for the bound item. The list
            // only ever holds that single product.
            binding.receive.setOnClickListener {
                clickCoupon()
            }
        }
    }

    private fun initBannerViewPager() {
        // The adapter, callback and first dot selection are applied in a posted block, which runs
        // after onCreate returns rather than inline.
        binding.bannerViewPager.post {
            // Keeps one page on each side of the current page built.
            binding.bannerViewPager.offscreenPageLimit = 1
            binding.bannerViewPager.adapter = adapter
            binding.bannerViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the dot row in step with the visible page.
                    scrollPoint(position)
                }
            })
            // Safe before any dots exist, because scrollPoint ignores positions at or beyond the
            // dot count.
            scrollPoint(0)
        }
    }

    /**
     * 添加指示点
     * */
    private fun addViewPagerPoint() {
        // Each dot is an ImageView whose selector drawable changes with isSelected; scrollPoint
        // sets that flag. Dots get 3dp of horizontal margin on each side.
        ImageView(this).apply {
            setImageResource(com.tugugu.www.R.drawable.selector_viewpager2)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(3f.getDp().roundToInt(), 0, 3f.getDp().roundToInt(), 0)
            }
        }.let {
            binding.layoutPoint.addView(it)
        }
    }

    /**
     * 滚动指示点
     * */
    private fun scrollPoint(position: Int) {
        // Any exception here is swallowed. A position outside the dot row changes nothing; for
        // example, a one-image banner has no dots, so scrollPoint(0) is a no-op.
        runCatching {
            if (position < binding.layoutPoint.childCount) {
                for (i in 0 until binding.layoutPoint.childCount) {
                    // Exactly one dot is selected: with 3 dots and position 1, dots 0 and 2 are
                    // cleared and dot 1 is set.
                    binding.layoutPoint[i].isSelected = i == position
                    binding.layoutPoint[i].invalidate()
                    binding.layoutPoint[i].requestLayout()
                }
            }
        }
    }

    //region 跳转
    private fun updateLoading(isShow: Boolean = true) {
        // With isShow set to false, only the flag is cleared; this method does not touch the
        // dialog in that case.
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                )
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    /**
     * 请求数据
     * */
    private fun requestDetail() {
        lifecycleScope.launch {
            // The loading flag is cleared before the null check. A null result or null data
            // therefore still ends loading but leaves every view unchanged.
            viewModel.requestCityDetail(urlType, id).let {
                updateLoading(false)
                it?.data?.run {
                    detailData = this
                    val viewPager = topView ?: emptyList()
                    // Old dots and banner pages are cleared before refilling, so a repeated
                    // response does not pile up duplicates.
                    binding.layoutPoint.removeAllViews()
                    adapter.clear()
                    if (viewPager.isNullOrEmpty()) {
                        binding.bannerViewPager.visibility = View.GONE
                    } else {
                        binding.bannerViewPager.visibility = View.VISIBLE
                        adapter.addAllData(viewPager)
                        // Dots are added only for two or more images: 3 images give 3 dots with
                        // the first selected.
                        if (viewPager.size > 1) {
                            viewPager.forEach { _ ->
                                addViewPagerPoint()
                            }
                            scrollPoint(0)
                        }
                    }
                    updateLike(likes, upvote)
                    // Shows the formatted distance when the response has one, and otherwise shows
                    // the missing-location-permission text.
                    if (!distance.isNullOrEmpty()) {
                        binding.distance.text = String.format(
                            StringHelper.getString(
                                resources,
                                R.string.distance_form_line_format
                            ), distance
                        )
                    } else {
                        binding.distance.text =
                            StringHelper.getString(resources, com.tugugu.www.R.string.have_no_location_perm)
                    }
                    // Shown when at least one of the two phone numbers is present; the dialog
                    // receives both.
                    binding.phone.visibility =
                        if (phone.isNullOrEmpty() && customerServicePhone.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // Visibility only needs a non-empty location, but clickGuide acts only when
                    // the list has exactly two elements.
                    binding.guide.visibility =
                        if (!location.isNullOrEmpty()) View.VISIBLE else View.GONE
                    if (urlType == "hotel") {
                        // The price symbol is joined directly to bookPrice before formatting; for
                        // example, a symbol "¥" with bookPrice 300 gives "¥300".
                        binding.price.text = String.format(
                            StringHelper.getString(resources, R.string.hotel_price_no_unit_format),
                            priceSymbol + bookPrice.toString()
                        )
                        binding.priceIntro.text =
                            StringHelper.getString(resources, R.string.start_from)
                        // These views are only ever made visible here, never hidden, so an empty
                        // list keeps their layout default.
                        if (!hotelFacilities.isNullOrEmpty()) {
                            binding.functionName.visibility = View.VISIBLE
                            binding.functionRecyclerView.visibility = View.VISIBLE
                            binding.functionName.text =
                                StringHelper.getString(resources, R.string.hotel_facilities)
                            binding.functionRecyclerView.refreshData(hotelFacilities)
                        }
                        if (!hotelRoomTypes.isNullOrEmpty()) {
                            binding.detailRecyclerView.visibility = View.VISIBLE
                            initDetailHotelRecyclerView()
                            val hotels =
                                mutableListOf<HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData>()
                            hotels.addAll(hotelRoomTypes)
                            // More than four room types triggers the all-null trailing item that
                            // the list binding shows as the "check all" entry.
                            if (hotels.size > 4) {
                                hotels.add(HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData(null, null, null, null))
                            }
                            binding.detailRecyclerView.refreshData(hotels)
                        }
                        binding.ruleName.text = StringHelper.getString(resources, R.string.hotel_policy)
                    } else if (urlType == "restaurant") {
                        binding.price.text = String.format(
                            StringHelper.getString(resources, com.ai.utils.R.string.rmb_format),
                            consumptionPrice
                        )
                        binding.priceIntro.text =
                            StringHelper.getString(resources, R.string.per_capita)
                        if (!restaurantFacilities.isNullOrEmpty()) {
                            binding.functionName.visibility = View.VISIBLE
                            binding.functionRecyclerView.visibility = View.VISIBLE
                            binding.functionName.text =
                                StringHelper.getString(resources, R.string.restaurant_facilities)
                            binding.functionRecyclerView.refreshData(restaurantFacilities)
                        }
                        restaurantFeature?.takeIf { it.isNotEmpty() }?.run {
                            binding.detailRecyclerView.visibility = View.VISIBLE
                            initDetailRestaurantRecyclerView()
                            val restaurants =
                                mutableListOf<HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData>()
                            restaurants.addAll(this)
                            // Same rule as the hotel list: five or more features get an all-null
                            // trailing entry that opens the more screen.
                            if (restaurants.size > 4) {
                                restaurants.add(HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData(null, null, null))
                            }
                            binding.detailRecyclerView.refreshData(restaurants)
                        }
                        binding.ruleName.text = StringHelper.getString(resources, R.string.restaurant_policy)
                    }
                    binding.name.text = name
                    binding.tagList.bindingBlueTags(tags)
                    binding.intro.text = "$areaName | $address"
                    // The middle banner is filled only when homePage equals 1; any other value
                    // hides all four of its views.
                    if (homePage == 1) {
                        with(CoilUtil) {
                            binding.middleBannerAvatar.coilLoadImage(avatar, radius = 7f)
                        }
                        binding.middleBannerIntro.text = evaluation
                        binding.middleBannerName.text = title
                    } else {
                        binding.middleBannerBg.visibility = View.GONE
                        binding.middleBannerAvatar.visibility = View.GONE
                        binding.middleBannerName.visibility = View.GONE
                        binding.middleBannerIntro.visibility = View.GONE
                    }
                    if (!policy.isNullOrEmpty())
                        // The policy text is parsed as HTML in compact mode; an empty or null
                        // policy hides the rule view instead.
                        binding.rule.text = HtmlCompat.fromHtml(policy, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    else
                        binding.rule.visibility = View.GONE
                    binding.licence.visibility = if (businessLicense.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                    if (!products.isNullOrEmpty()) {
                        binding.giftTitle.text =
                            StringHelper.getString(resources, com.tugugu.www.R.string.coupon)
                        // Only the first product is shown, and it is kept for clickCoupon.
                        productItemData = products.first()
                        val gifts = arrayListOf<ProductsItemData?>()
                        gifts.add(productItemData)
                        binding.giftRecyclerView.refreshData(gifts)
                    } else {
                        // With no products, the whole gift block and its background are hidden.
                        binding.bottomBg.visibility = View.GONE
                        binding.giftTitle.visibility = View.GONE
                        binding.giftCheckAll.visibility = View.GONE
                        binding.giftRecyclerView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Shows the count text with a start-side icon picked by isLike. Intrinsic bounds are used, so
     * no size is set here.
     */
    private fun updateLike(likes: String?, isLike: Boolean) {
        binding.like.text = likes
        val drawable: Drawable? = ContextCompat.getDrawable(
            this, if (isLike) R.drawable.liked_icon else R.drawable.like_icon
        )
        binding.like.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    private fun clickMore() {
        HomeCityDetailMoreActivity.launchActivity(this, id, urlType)
    }

    private fun clickGuide() {
        detailData?.run {
            // Acts only on a two-element location, passing the second element before the first,
            // together with the entry's name.
            location?.takeIf { it.isNotEmpty() && it.size == 2 }?.run {
                JumpDialog.jumpSelectNavigationDialog(
                    supportFragmentManager,
                    name,
                    this[1],
                    this[0]
                )
            }
        }
    }

    private fun clickLicence() {
        detailData?.run {
            // A null licence list is passed as an empty list, so the licence screen always gets a
            // non-null list.
            HomeCityLicenceActivity.launchActivity(
                this@HomeCityDetailActivity,
                businessLicense ?: emptyList()
            )
        }
    }

    private fun clickLike() {
        detailData?.run {
            AnimUtil.clickScaleAnimation(binding.like)
            lifecycleScope.launch {
                // Sends the current upvote state, not the new one. Only a non-null count flips
                // upvote inside detailData and redraws the button; a failed request leaves both
                // unchanged.
                viewModel.requestCityUpvote(urlType, this@HomeCityDetailActivity.id, upvote)?.data?.let { likes ->
                    upvote = !upvote
                    updateLike(likes, upvote)
                }
            }
        }
    }

    private fun clickPhone() {
        detailData?.run {
            AnimUtil.clickScaleAnimation(binding.phone)
            // The dialog reads the two numbers from its arguments under the keys servicePhone and
            // platformPhone.
            HomeCityPhoneDialog().apply {
                Bundle().let {
                    it.putString("servicePhone", phone)
                    it.putString("platformPhone", customerServicePhone)
                    arguments = it
                }
            }.show(supportFragmentManager, "HomeCityPhoneDialog")
        }
    }

    private fun clickCoupon() {
        productItemData?.run {
            // Passes both the screen's entry id and the product's own id, plus the type string.
            HomeCityCouponActivity.launchActivity(this@HomeCityDetailActivity, this@HomeCityDetailActivity.id, this.id, urlType)
        }
    }
    //endregion

    override fun onClick(v: View) {
        // Views with ids that are not listed fall through without any action.
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }

            R.id.guide -> {
                clickGuide()
            }

            R.id.licence -> {
                clickLicence()
            }

            R.id.like -> {
                clickLike()
            }

            R.id.phone -> {
                clickPhone()
            }

            R.id.gift_check_all -> {
                clickCoupon()
            }
        }
    }

    companion object {
        /**
         * Extra keys shared by launchActivity, which writes them, and initData, which reads them
         * back.
         */
        private const val BUNDLE_ID = "id"
        private const val BUNDLE_URL = "url"
        /**
         * 启动页面
         */
        fun launchActivity(context: Context, id: String?, url: String?) =
            Intent(context, HomeCityDetailActivity::class.java).let {
                // Both extras are put even when null, so initData then reads null for them.
                it.putExtra(BUNDLE_ID, id)
                it.putExtra(BUNDLE_URL, url)
                context.startActivity(it)
            }
    }
}
