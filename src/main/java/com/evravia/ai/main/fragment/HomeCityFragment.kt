/*
 * Shows a city home page: an auto-scrolling banner with dot indicators, a grid of function icons,
 * a horizontal recommendation list and a tabbed, sortable, paged bottom list. When no place is
 * known yet, refresh asks for location permission, locates, and requestCityHomePage fetches the
 * page through the view model; it stores the response, copies the ids from its address and runs
 * initHomePage, which fills the banner, list, sort options and tabs. requestBottomList then loads
 * pages for the selected tab and sort. The place ids, currentTypeData, currentSort, the refresh
 * flag and bottomListGeneration are shared by these steps, and the refresh flag decides how much
 * each resume reloads.
 */
package com.evravia.ai.main.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragment
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.getDp
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.ViewUtil
import com.ai.utils.view.bindingHasStrokeYellowTags
import com.ai.utils.view.bindingTextFormatText
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.city.dialog.HomeCitySortPop
import com.evravia.ai.databinding.FragmentHomeCityBinding
import com.evravia.ai.databinding.ItemHomeCityBottomBinding
import com.evravia.ai.databinding.ItemHomeCityFunctionBinding
import com.evravia.ai.databinding.ItemHomeCityListBinding
import com.evravia.ai.databinding.TabHomeCityIndexBinding
import com.evravia.ai.main.MainActivity
import com.evravia.ai.main.adapter.HomeCityBannerAdapter
import com.evravia.ai.main.global.JumpAction
import com.evravia.ai.model.CityHomePageData
import com.evravia.ai.model.HomeCityListData
import com.evravia.ai.model.HomeCitySortData
import com.evravia.ai.model.HomeNearestData
import com.evravia.ai.search.IndexSearchActivity
import com.evravia.ai.view.RecommendNotificationView
import com.evravia.ai.viewmodel.HomeCityViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IRongCloudUtilFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.CardListData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.resetPageNumber
import com.zl.recyclerviewext.vertical
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Description:首页-城市
 */
class HomeCityFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentHomeCityBinding

    internal val viewModel: HomeCityViewModel by viewModels()
    internal val viewModelLoading: BaseLoadingViewModel by activityViewModels()
    private lateinit var bannerScrollJob: Job
    /**
     * Decides what refresh does on the next call: true means a full reload, false means only
     * logging the show event and restarting the banner; refresh sets it back to true at its end,
     * and updateRefresh clears it before opening another screen.
     */
    private var refresh = true
    /**
     * Together with provinceId and countryId this identifies the shown place; all three being null
     * or empty makes refresh locate the user instead of reloading.
     */
    private var cityId: String? = null
    private var provinceId: String? = null
    private var countryId: String? = null
    private var locateName: String? = null
    /**
     * Last home page response; initHomePage does nothing while it is null, so it must be assigned
     * before that call.
     */
    private var cityHomePageData: CityHomePageData.CityHomePageItemData? = null
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapter by lazy { HomeCityBannerAdapter(requireContext()) }
    /**
     * Tab type sent as the list filter; requestBottomList does nothing while it is null, and
     * initTab sets it to the first tab.
     */
    private var currentTypeData: CityHomePageData.CityHomePageItemData.CityHomePageTypeData? = null
    private var currentSort: String? = null
    /**
     * Raised by each first-page request so that responses from older requests can be told apart
     * and dropped.
     */
    private var bottomListGeneration = 0
    /**
     * Sort options from the last home page response; clickSort only opens the popup when this is
     * not empty.
     */
    private val citySortList by lazy { arrayListOf<HomeCitySortData>() }
    /**
     * Tab data kept in the same order as the tabs, so a tab position indexes into it.
     */
    private val tableList by lazy { arrayListOf<CityHomePageData.CityHomePageItemData.CityHomePageTypeData>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeCityBinding.inflate(inflater, container, false)
        (activity as? BaseActivity)?.marginTopStatusBarHeight(binding.searchLayout)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initMidRecyclerView()
        initBottomRecyclerView()
        // The banner setup is posted, so it runs after this method returns, later than
        // initHomePage and refresh below.
        initBannerViewPager()
        initClickListener()
        initHomePage()
        refresh()
        // Cleared right after the first refresh, so the onResume that follows only logs the show
        // event and restarts the banner instead of loading everything a second time.
        refresh = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; onPause stops the banner, and this restarts it.
        refresh()
    }

    private fun refresh() {
        if (refresh) {
            // No place chosen yet: the page data has to come from locating the user first.
            if (cityId.isNullOrEmpty() && provinceId.isNullOrEmpty() && countryId.isNullOrEmpty()) {
                // A stored flag, set when the user has declined the permission prompt, skips
                // asking again and locates at once.
                if (MMKVUtil.closePermissionHuawei) {
                    requestLocate { initShowBuryingPoint() }
                    requestNearest()
                    // Kept true so a later resume retries the full reload while locating is still
                    // in progress.
                    refresh = true
                    return
                }
                PermissionUtil.requestPermissionLocateSettingAndNotification(requireActivity()) {
                    // The callback can run after onViewCreated has cleared the flag; setting it
                    // false here again means the next resume does not reload on top of the
                    // location request.
                    refresh = false
                    if (!it) {
                        // A denied request is remembered, so later visits go through the branch
                        // above without prompting.
                        MMKVUtil.saveClosePermissionHuawei(true)
                    }
                    requestLocate { initShowBuryingPoint() }
                    requestNearest()
                }
                refresh = true
                return
            }
            // 初始化功能入口数据
            initFunctionRecyclerView(cityHomePageData?.home_icon)
            initShowBuryingPoint()
            // 请求下方列表数据
            requestBottomList(0)
            startScroll()
        } else {
            initShowBuryingPoint()
            startScroll()
        }
        refresh = true
    }

    private fun initShowBuryingPoint() {
        // Logs the show event with the current place; any null value is sent as an empty string.
        IBuryingPointUtilFacade.initPoint2(
            "CITY_SHOW",
            hashMapOf(
                "city" to (locateName ?: ""),
                "cityId" to (cityId ?: ""),
                "province" to (provinceId ?: ""),
                "discoverCountry" to (countryId ?: "")
            )
        )
    }

    private fun initBg() {
        // Both buttons get the same background from BackgroundUtil.
        binding.city.background = BackgroundUtil.createBackground("66000000", "5E88E1", 1F, 16F)
        binding.search.background = BackgroundUtil.createBackground("66000000", "5E88E1", 1F, 16F)
    }

    private fun initClickListener() {
        binding.city.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.intelligentSorting.setOnClickListener(this)
    }

    private fun initTab(homeList: List<CityHomePageData.CityHomePageItemData.CityHomePageTypeData>?) {
        // Resets the tab data and the tabs before rebuilding them from the new list.
        tableList.clear()
        binding.tabLayout.removeAllTabs()
        // Detached while tabs are added, because TabLayout selects the first added tab and would
        // otherwise fire onTabSelected and start a list request during the rebuild.
        binding.tabLayout.removeOnTabSelectedListener(listener)
        if (homeList.isNullOrEmpty()) {
            // With no tabs the loading indicator is hidden and currentTypeData is left as it was.
            updateLoading(false)
            return
        }
        tableList.addAll(homeList)
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        homeList.forEachIndexed { index, cityHomePageTypeData ->
            val indexBinding = TabHomeCityIndexBinding.inflate(
                LayoutInflater.from(
                    requireActivity()
                )
            )
            indexBinding.tabTv.text = cityHomePageTypeData.dictLabel
            // Only the first tab starts in the checked style, matching the tab TabLayout selects
            // when it is added.
            updateTabTextChecked(indexBinding.tabTv, index == 0)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                31F.getDp().roundToInt()
            )
            indexBinding.tabTv.minWidth = 68F.getDp().roundToInt()
            indexBinding.tabTv.layoutParams = layoutParams
            val tab = binding.tabLayout.newTab().setCustomView(indexBinding.root)
            binding.tabLayout.addTab(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(listener)
        // The first type becomes the filter used by the next requestBottomList call.
        currentTypeData = homeList[0]
    }

    /**
     * 引导通知
     */
    internal fun initNotification(data: HomeNearestData.HomeNearestItemData) {
        // Inflates the view stub and shows the notification view with the nearest-attraction data;
        // runCatching turns a failure to inflate into showing nothing.
        binding.notification.viewStub?.runCatching { with(ViewUtil) { inflateOrNull<RecommendNotificationView>() } }
            ?.getOrNull()?.showView(requireActivity(), data)
    }

    /**
     * Each selection or reselection shows the loading indicator and reloads the bottom list from
     * page 0 for the selected type.
     */
    private val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            val view = tab.customView
            if (view is TextView) {
                updateTabTextChecked(view, true)
            }
            // The position is checked against tableList so a tab without matching data keeps the
            // previous type instead of throwing.
            if (tableList.size > tab.position) {
                currentTypeData = tableList[tab.position]
            }
            updateLoading(true)
            requestBottomList(0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab == null || tab.customView !is TextView) {
                return
            }
            val view = tab.customView
            if (view is TextView) {
                updateTabTextChecked(view, false)
            }
        }

        // Tapping the tab that is already selected reloads its first page without changing the
        // type.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }

            updateLoading(true)
            requestBottomList(0)
        }

    }

    /**
     * Checked tabs get the blue background and white text; unchecked tabs get the dark background
     * and the grey color resource.
     */
    private fun updateTabTextChecked(tabTv: TextView, checked: Boolean) {
        if (checked) {
            tabTv.background = BackgroundUtil.createBackground("295CE8", radius = 16F)
            tabTv.setTextColor(Color.WHITE)
        } else {
            tabTv.background = BackgroundUtil.createBackground("26293B", radius = 16F)
            tabTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorA3A6AD
                )
            )
        }
    }

    // 定位成功后请求附近推荐
    private fun requestNearest() {
        // Only runs when the stored nearest-attraction setting is on.
        if (MMKVUtil.attractionsNearest) {
            LocationHelper.startLocate(requireActivity()) { _, _, _, _ ->
                if (LocationHelper.myLatitude != 0.0 && LocationHelper.myLongitude != 0.0) {
                    lifecycleScope.launch {
                        requestNearestAttraction(this@HomeCityFragment)
                    }
                }
            }
        }
    }

    private fun initFunctionRecyclerView(list: List<CityHomePageData.CityHomePageItemData.HomeIconData>?) {
        // An empty or null icon list hides the grid entirely.
        if (list.isNullOrEmpty()) {
            binding.functionRecyclerView.isVisible = false
            return
        }
        binding.functionRecyclerView.isVisible = true
        // Column count: fewer than three icons use one column each, a multiple of three uses 3,
        // anything else uses 4; for example 2 icons give 2, 6 give 3, and 7 or 4 give 4.
        val spanCount = if (list.size < 3) {
            list.size
        } else if (list.size % 3 == 0) {
            3
        } else {
            4
        }
        binding.functionRecyclerView.vertical(spanCount)
        // 解决闪动问题
        (binding.functionRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // The adapter is created only once and reused when this runs again after a later home page
        // response.
        if (binding.functionRecyclerView.adapter == null) {
            binding.functionRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (binding.functionRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            binding.functionRecyclerView.context,
            R.layout.item_home_city_function,
            CityHomePageData.CityHomePageItemData.HomeIconData::class.java
        ) { itemBinding: ItemHomeCityFunctionBinding, data: CityHomePageData.CityHomePageItemData.HomeIconData, _: Int ->
            itemBinding.data = data
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        binding.functionRecyclerView.itemClickListener<CityHomePageData.CityHomePageItemData.HomeIconData> { view, data, index ->
            AnimUtil.clickScaleAnimation(view)
            // The logged position is 1-based, so the first icon is reported as 1.
            IBuryingPointUtilFacade.initPoint2(
                "CITY_ICON_CLICK",
                hashMapOf(
                    "iconName" to (data.name ?: ""),
                    "position" to (index + 1)
                )
            )
            val currentActivity = activity
            // Navigation only happens when the host is MainActivity, since JumpAction needs it;
            // otherwise the click is only logged.
            if (currentActivity is MainActivity) {
                JumpAction.jumpAction(
                    currentActivity,
                    data.key,
                    data.parameterValue,
                    data.url,
                    "icon"
                )
            }
        }
        binding.functionRecyclerView.refreshData(list)
    }

    private fun initMidRecyclerView() {
        binding.midRecyclerView.horizontal()
        // 解决闪动问题
        (binding.midRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        if (binding.midRecyclerView.adapter == null) {
            binding.midRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (binding.midRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            binding.midRecyclerView.context,
            R.layout.item_home_city_list,
            CardListData::class.java
        ) { itemBinding: ItemHomeCityListBinding, data: CardListData, _: Int ->
            itemBinding.data = data
            // The video cover is shown only for cards that carry a non-empty video.
            itemBinding.videoCover.isVisible = !data.video.isNullOrEmpty()
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        binding.midRecyclerView.itemClickListener<CardListData> { _, data, _ ->
            clickMidItem(data)
        }
    }

    private fun initBottomRecyclerView() {
        val recyclerView = binding.recyclerViewInclude.recyclerView
        recyclerView.vertical()
        // Pull-to-refresh is off; new first pages come from tab, sort and place changes instead.
        recyclerView.enablePullToRefresh(false)
        recyclerView.enableLoadMore()
        recyclerView.listenerRefresh { requestBottomList(0) }
        // The page value from the listener is lowered by one, so load-more requests use the same
        // counting as the first-page calls made with 0.
        recyclerView.listenerLoadMore { _, page, _ ->
            requestBottomList(page - 1)
        }
        recyclerView.registerEmptyLayout(
            binding.recyclerViewInclude.recyclerView,
            com.tugugu.www.R.layout.base_layout_error
        ) {
            val context = it.context
            // The empty layout shows the no-network image and text when offline and the no-data
            // ones otherwise.
            if (!isConnectedNetwork(context)) {
                it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                    .setImageResource(com.tugugu.www.R.drawable.no_network)
                StringHelper.setText(
                    it.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                    com.tugugu.www.R.string.no_network
                )
            } else {
                it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                    .setImageResource(com.tugugu.www.R.drawable.no_image)
                StringHelper.setText(
                    it.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                    com.tugugu.www.R.string.no_data
                )
            }
            // Tapping the empty layout retries the first page.
            it.setOnClickListener { requestBottomList(0) }
        }
        // 解决闪动问题
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            recyclerView.context,
            R.layout.item_home_city_bottom,
            HomeCityListData.HomeCityListItemData::class.java
        ) { itemBinding: ItemHomeCityBottomBinding, data: HomeCityListData.HomeCityListItemData, _: Int ->
            itemBinding.data = data
            // Museums hide the count; type "1" shows the guide site count, and every other item
            // shows its popularity.
            if (data.isMuseum == true) {
                itemBinding.popularity.isVisible = false
            } else if (data.type == "1") {
                itemBinding.popularity.bindingTextFormatText(
                    StringHelper.getString(recyclerView.resources, R.string.explanation_count_format),
                    data.guideSiteCount
                )
            } else {
                itemBinding.popularity.bindingTextFormatText(
                    StringHelper.getString(recyclerView.resources, R.string.zan_format),
                    data.popularity
                )
            }
            itemBinding.tagList.bindingHasStrokeYellowTags(data.tags, data.labelStyle)
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        recyclerView.itemClickListener<HomeCityListData.HomeCityListItemData> { _, data, index ->
            clickBottomItem(data, index)
        }
    }

    private fun initBannerViewPager() {
        // Configured once the pager's message queue runs this, after the current setup pass has
        // finished.
        binding.bannerViewPager.post {
            // 设置预加载的页面数
            binding.bannerViewPager.offscreenPageLimit = 1
            adapter.setItemClick { index, data ->
                IBuryingPointUtilFacade.initPoint2(
                    "CITY_BANNER_CLICK",
                    hashMapOf(
                        "city" to (locateName ?: ""),
                        "cityId" to (cityId ?: ""),
                        "province" to (provinceId ?: ""),
                        "discoverCountry" to (countryId ?: ""),
                        "position" to (index + 1),
                        "title" to (data.title ?: "")
                    )
                )
                val currentActivity = activity
                if (currentActivity is MainActivity) {
                    JumpAction.jumpAction(
                        currentActivity,
                        data.redirectUrl,
                        data.parameterValue,
                        null,
                        "banner"
                    )
                }
            }


            binding.bannerViewPager.adapter = this.adapter
            binding.bannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the dot indicators in step with the page on screen, whether the user
                    // swiped or the auto-scroll moved it.
                    scrollPoint(position)
                }
            })
            scrollPoint(0)
        }
    }

    private fun addViewPagerPoint() {
        val view = ImageView(context)
        // Each dot shows its current or other state through isSelected, which scrollPoint sets.
        view.setImageResource(com.tugugu.www.R.drawable.selector_viewpager2)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 3dp margin on the left and right of every dot.
        layoutParams.setMargins(3F.getDp().roundToInt(), 0, 3F.getDp().roundToInt(), 0)
        view.layoutParams = layoutParams
        binding.layoutPoint.addView(view)
    }

    private fun startScroll() {
        // With zero or one banner there is nothing to rotate, so no job is started.
        if (adapter.itemCount > 1) {
            // Cancels any pending job so that only one timer moves the pager.
            stopScroll()
            bannerScrollJob = lifecycleScope.launch {
                delay(5000)
                // Moves to the next page, wrapping to 0 after the last; with 3 banners, page 2
                // goes back to 0.
                val current = if (binding.bannerViewPager.currentItem + 1 < adapter.itemCount) {
                    binding.bannerViewPager.currentItem + 1
                } else {
                    0
                }
                binding.bannerViewPager.setCurrentItem(current, true)
                // Schedules the next move, so the banner keeps advancing every 5 seconds until
                // stopScroll cancels the job.
                startScroll()
            }
        }
    }

    private fun stopScroll() {
        // The job only exists after the first startScroll with more than one banner.
        if (::bannerScrollJob.isInitialized) {
            bannerScrollJob.cancel()
        }
    }

    /**
     * 菊花转圈是否显示
     * @param loading Boolean
     */
    private fun updateLoading(loading: Boolean = true) {
        lifecycleScope.launch {
            // Delegates to the two-argument updateLoading inside the fragment's lifecycle scope.
            updateLoading(this@HomeCityFragment, loading)
        }
    }

    internal fun scrollPoint(position: Int) {
        kotlin.runCatching {
            // A position past the last dot is ignored; otherwise exactly the dot at position is
            // marked selected, and runCatching discards any exception.
            if (position < binding.layoutPoint.childCount) {
                for (i in 0 until binding.layoutPoint.childCount) {
                    binding.layoutPoint[i].isSelected = i == position
                    binding.layoutPoint[i].invalidate()
                    binding.layoutPoint[i].requestLayout()
                }
            }
        }
    }

    // 初始化首页数据
    private fun initHomePage() {
        // Does nothing until a home page response has been stored.
        cityHomePageData?.apply {
            binding.city.text = this@HomeCityFragment.locateName
            // Old dots and banners are removed first so a new place does not keep entries from the
            // previous one.
            binding.layoutPoint.removeAllViews()
            adapter.clear()
            if (home_banner.isNullOrEmpty()) {
                binding.bannerViewPagerLayout2.isVisible = false
                binding.layoutPoint.isVisible = false
            } else {
                binding.bannerViewPagerLayout2.isVisible = true
                adapter.addAllData(home_banner)
                // Dots, one per banner, are only added when there is more than one banner.
                if (home_banner.size > 1) {
                    home_banner.forEach { _ -> addViewPagerPoint() }
                    scrollPoint(0)
                    binding.layoutPoint.isVisible = true
                } else {
                    binding.layoutPoint.isVisible = false
                }
            }
            binding.midRecyclerViewLayout.isVisible = !home_ad.isNullOrEmpty()
            binding.midRecyclerView.refreshData(home_ad ?: mutableListOf())
            citySortList.clear()
            val sort = home_sort ?: mutableListOf()
            citySortList.addAll(sort)
            if (sort.isNotEmpty()) {
                // The first option becomes the default sort; an empty list keeps the previous
                // currentSort.
                currentSort = sort[0].dictValue
            }
            // Runs last, so currentTypeData is set before any requestBottomList that follows.
            initTab(home_list)
        }
    }

    // 定位请求
    private fun requestLocate(l: (() -> Unit)? = null) {
        updateLoading(true)
        // The home page is requested once locating finishes, whatever the result of the fix,
        // because the callback ignores its arguments.
        LocationHelper.startLocate(requireActivity()) { _, _, _, _ ->
            requestCityHomePage(l)
        }
    }

    // 获取城市首页数据
    private fun requestCityHomePage(l: (() -> Unit)? = null) {
        updateLoading(true)
        lifecycleScope.launch {
            val result =
                viewModel.requestCityHomePage(cityId, provinceId, countryId) ?: run {
                    updateLoading(false)
                    return@launch
                }
            val data = result.data ?: run {
                updateLoading(false)
                return@launch
            }
            // The response address replaces the place ids and the shown name.
            data.address?.apply {
                this@HomeCityFragment.locateName = name
                this@HomeCityFragment.cityId = cityId
                this@HomeCityFragment.provinceId = provinceId
                this@HomeCityFragment.countryId = countryId
            }
            initFunctionRecyclerView(data.home_icon)
            // Stored before initHomePage, which reads it.
            cityHomePageData = data
            initHomePage()
            // Runs after initHomePage so the list is fetched with the type of the newly built
            // first tab.
            requestBottomList(0)
            startScroll()
            // A given callback runs in place of hiding the indicator here; requestBottomList still
            // hides it when its response arrives.
            if (l != null) {
                l()
            } else {
                updateLoading(false)
            }
        }
    }

    // 根据条件请求下方列表
    private fun requestBottomList(page: Int) {
        // No tab type yet means there is nothing to ask for, so only the loading indicator is
        // hidden.
        if (currentTypeData == null) {
            updateLoading(false)
            return
        }
        if (page == 0) {
            // Each first-page request gets a new generation and resets the list's page counter.
            bottomListGeneration++
            binding.recyclerViewInclude.recyclerView.resetPageNumber()
        }
        // Captured before the request so the response can be compared with the newest generation
        // when it arrives.
        val generation = bottomListGeneration
        // Example: a first page for tab A gets generation 1 and a switch to tab B gets 2; when A's
        // response arrives, 1 differs from 2 and it is dropped, and a load-more started under
        // generation 2 is dropped if another first page begins before it returns.
        lifecycleScope.launch {
            val data = viewModel.requestCityList(
                cityId,
                provinceId,
                countryId,
                currentTypeData?.dictValue,
                currentSort,
                page
            )
            // A newer first-page request has started since this one, so its result is dropped.
            if (generation != bottomListGeneration) {
                return@launch
            }
            updateLoading(false)
            // A failed request is shown as an empty list.
            val list = data?.data ?: mutableListOf()
            // page > 0 tells refreshData whether this response is a later page rather than a new
            // first page.
            binding.recyclerViewInclude.recyclerView.refreshData(list, page > 0)
            // An empty page passes false as the second flag.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(
                true,
                list.isNotEmpty()
            )
        }
    }

    private fun clickCity() {
        // The result is handled by activityLauncher; clearing the refresh flag keeps the next
        // resume from reloading the old place.
        JumpActivity.jumpCityLocationActivity(requireActivity(), activityLauncher)
        updateRefresh()
    }

    private fun clickMidItem(data: CardListData) {
        IBuryingPointUtilFacade.initPoint2(
            "CITY_REC_CLICK",
            hashMapOf(
                "city" to (locateName ?: ""),
                "cityId" to (cityId ?: ""),
                "province" to (provinceId ?: ""),
                "discoverCountry" to (countryId ?: ""),
                "scope" to (data.adType ?: ""),
                "name" to (data.desc ?: ""),
                "title" to (data.title ?: "")
            )
        )
        // adType picks the target screen from 1 to 6; any other value only logs the click.
        when (data.adType) {
            "1" -> JumpActivity.jumpMapActivity(data.adId, null, data.isMuseum)
            "2" -> JumpActivity.jumpHotelActivity(data.adId)
            "3" -> JumpActivity.jumpCityDetailActivity(data.adId, "restaurant")
            "4" -> JumpActivity.jumpVideoActivity(data.video, data.videoTagId, data.imageUrl)
            "5" -> IRongCloudUtilFacade.enterGroup(data.adId, childFragmentManager)
            "6" ->
                JumpActivity.jumpAiShowMakingActivity(templateId = data.adId)
        }
        // Cleared so coming back from the opened screen only logs and restarts the banner.
        updateRefresh()
    }

    private fun clickBottomItem(data: HomeCityListData.HomeCityListItemData, index: Int) {
        IBuryingPointUtilFacade.initPoint2(
            "CITY_LIST_CLICK",
            hashMapOf(
                "city" to (locateName ?: ""),
                "cityId" to (cityId ?: ""),
                "province" to (provinceId ?: ""),
                "discoverCountry" to (countryId ?: ""),
                "scope" to (currentTypeData?.dictValue ?: ""),
                "positionNumber" to index,
                "name" to (data.name ?: "")
            )
        )
        // With a urlType only restaurant and hotel open a screen, and other values do nothing;
        // without one, the item opens the map screen.
        if (!data.urlType.isNullOrEmpty()) {
            if (data.urlType == "restaurant") {
                JumpActivity.jumpCityDetailActivity(data.id, "restaurant")
            } else if (data.urlType == "hotel") {
                JumpActivity.jumpHotelActivity(data.id)
            }
        } else {
            JumpActivity.jumpMapActivity(data.id, null, data.isMuseum)
        }
        updateRefresh()
    }

    private fun updateRefresh() {
        // The next refresh call takes the light branch and then sets the flag back to true.
        refresh = false
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent = result.data ?: return@registerForActivityResult
            val provinceId = data.getStringExtra("provinceId")
            val cityId = data.getStringExtra("cityId")
            val cityName = data.getStringExtra("cityName")
            val countryId = data.getStringExtra("countryId")
            // A change in any of the three ids counts as a new place; null and a value also count
            // as different.
            val isChange = !(this.cityId == cityId && this.provinceId == provinceId && this.countryId == countryId)
            // The ids are overwritten even when unchanged, but the name and page are only reloaded
            // when isChange is true.
            this.cityId = cityId
            this.provinceId = provinceId
            this.countryId = countryId
            if (isChange) {
                locateName = cityName
                // Reloads the whole home page for the selected place, which also restarts the
                // bottom list.
                requestCityHomePage()
            }
        }

    private fun clickSort() {
        // The options come from the home page response; until it arrives a toast is shown instead
        // of the popup.
        if (citySortList.isEmpty()) {
            toast(StringHelper.getString(resources, R.string.toast_requesting))
            return
        }
        // Collapses the app bar at once, without animation, before showing the popup anchored to
        // the sort button.
        binding.appBar.setExpanded(false, false)
        HomeCitySortPop(requireContext(), citySortList, currentSort).apply {
            setConfirmListener { data ->
                if (data != null && data.dictValue != currentSort) {
                    currentSort = data.dictValue
                    updateLoading(true)
                    requestBottomList(0)
                }
            }
        }.showPopup(binding.intelligentSorting)
    }

    private fun clickSearch() {
        AnimUtil.clickScaleAnimation(binding.search)
        startActivity(Intent(requireContext(), IndexSearchActivity::class.java))
        updateRefresh()
    }

    private fun clickAiShow() {
        IBuryingPointUtilFacade.initPoint("CITY_AI_SHOW")
        JumpActivity.jumpAiShowActivity()
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner timer while the fragment is not in the foreground.
        stopScroll()
    }

    override fun onClick(v: View) {
        // Dispatches clicks by view id to the matching handler.
        when (v.id) {
            R.id.ai_show -> clickAiShow()
            R.id.city -> clickCity()
            R.id.search -> clickSearch()
            R.id.intelligent_sorting -> clickSort()
        }
    }
}
