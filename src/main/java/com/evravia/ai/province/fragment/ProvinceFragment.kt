/*
 * Shows a province landing screen: a city picker, a horizontal top list, a banner of evaluations
 * with indicator dots, category tabs and a paged bottom list. On resume it asks for the location
 * setting, locates, loads the province's cities and then the top data, which fills the top list,
 * banner, sort options and tabs; building the tabs then loads bottom page 0. The fields cityId,
 * provinceId, currentSort and currentTypeData are shared by every request, so each must be set
 * before requestTopList or requestBottomList runs. Requests run in lifecycleScope, and loading
 * state goes through a view model scoped to the host activity.
 */
package com.evravia.ai.province.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.getDp
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.bindingTextFormatText
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.city.dialog.HomeCitySortPop
import com.evravia.ai.databinding.FragmentProvinceBinding
import com.evravia.ai.databinding.ItemHomeCityBottomBinding
import com.evravia.ai.databinding.ItemHomeCityTopBinding
import com.evravia.ai.databinding.TabHomeCityIndexBinding
import com.evravia.ai.main.adapter.ProvinceBannerAdapter
import com.evravia.ai.model.HomeCityListData
import com.evravia.ai.model.HomeCitySortData
import com.evravia.ai.model.HomeCityTopData
import com.evravia.ai.search.IndexSearchActivity
import com.evravia.ai.viewmodel.ProvinceViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.dialog.MapSelectLocationDialog
import com.evravia.map.model.MapData
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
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
import com.zl.recyclerviewext.vertical
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * One onClick, dispatching on view id, serves the city label, the search button and the sort
 * button.
 */
class ProvinceFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentProvinceBinding
    internal val viewModel by viewModels<ProvinceViewModel>()
    /**
     * Scoped to the activity, so the loading flag set here is the same instance the host activity
     * and its other fragments read.
     */
    internal val viewModelLoading by activityViewModels<BaseLoadingViewModel>()

    /**
     * onResume reloads only while this is true; opening a detail or search screen sets it false,
     * so coming back skips one reload, and onResume then sets it true again.
     */
    private var refresh = true

    /**
     * Lazy because requireContext needs the fragment attached; the same adapter is cleared and
     * refilled on every top-list load.
     */
    private val adapter: ProvinceBannerAdapter by lazy {
        ProvinceBannerAdapter(requireContext())
    }

    /**
     * These request parameters are passed to the view model as they are, null included.
     */
    private var cityId: String? = null
    private var provinceId: String? = null
    private var currentSort: String? = null
    private var currentTypeData: HomeCityTopData.HomeCityTopItemData.HomeCityTypeData? = null


    /**
     * Filled only by a successful requestLocate; while empty, the city picker fetches cities
     * instead of opening.
     */
    internal val cityDataList by lazy {
        arrayListOf<MapData.MapItemData>()
    }
    /**
     * An empty list makes the sort button show a toast instead of the popup.
     */
    private val citySortList by lazy {
        mutableListOf<HomeCitySortData>()
    }
    /**
     * Kept in the same order as the tabs, so a tab's position indexes its category here.
     */
    private val tableList by lazy {
        mutableListOf<HomeCityTopData.HomeCityTopItemData.HomeCityTypeData>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProvinceBinding.inflate(inflater, container, false)
        (activity as? BaseActivity)?.marginTopStatusBarHeight(binding.topLayout)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only setup runs here; the first data load starts from onResume through
        // requestPermission.
        initData()
        initBg()
        initTopRecyclerView()
        initBottomRecyclerView()
        initBannerViewPager()
        initClickListener()
    }

    private fun initData() {
        // Without arguments, both ids stay null and the label keeps its layout text.
        arguments?.let {
            cityId = it.getString(BUNDLE_CITY_ID)
            provinceId = it.getString(BUNDLE_PROVINCE_ID)
            val selectName = it.getString(BUNDLE_SELECT_NAME)
            binding.city.text = if (selectName.isNullOrEmpty()) {
                StringHelper.getString(resources, R.string.all_cities)
            } else {
                selectName
            }
        }
    }

    /**
     * Call only after onCreateView, since binding is lateinit; a null or empty name shows the "all
     * cities" string, and the whole permission, locate and reload chain runs again.
     */
    fun updateProvince(cityId: String?, provinceId: String?, selectName: String?) {
        this.cityId = cityId
        this.provinceId = provinceId
        binding.city.text = if (selectName.isNullOrEmpty()) {
            StringHelper.getString(resources, R.string.all_cities)
        } else {
            selectName
        }
        requestPermission()
    }

    override fun onResume() {
        super.onResume()
        if(refresh){
            requestPermission()
        }
        refresh=true
    }

    private fun requestPermission() {
        // The callback's result argument is not read, so locating starts whenever the callback
        // fires.
        PermissionUtil.requestPermissionLocateSetting(requireActivity()) {
            requestLocate()
        }
    }

    private fun initClickListener() {
        //城市选择控件
        binding.city.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.intelligentSorting.setOnClickListener(this)
    }

    private fun initTab(homeList: List<HomeCityTopData.HomeCityTopItemData.HomeCityTypeData>?) {
        tableList.clear()
        binding.tabLayout.removeAllTabs()
        // The listener is detached while tabs are added: TabLayout selects the first tab added,
        // and this keeps that from firing onTabSelected and a second bottom request.
        binding.tabLayout.removeOnTabSelectedListener(listener)

        if (homeList.isNullOrEmpty()) {
            // With no categories, only the loading state is cleared; currentTypeData and the
            // bottom list keep their earlier values.
            updateLoading(false)
        } else {
            tableList.addAll(homeList)
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            homeList.forEachIndexed { index, datum ->
                val inflate = TabHomeCityIndexBinding.inflate(LayoutInflater.from(requireActivity()))
                inflate.tabTv.text = datum.dictLabel
                // The first tab is styled as checked by hand, because no listener is attached yet
                // to do it.
                updateTabTextChecked(inflate.tabTv, index == 0)
                // Each tab is 31dp high and at least 68dp wide, converted with getDp and rounded
                // to whole pixels.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    31f.getDp().roundToInt()
                )
                inflate.tabTv.minWidth = 68f.getDp().roundToInt()
                inflate.tabTv.layoutParams = layoutParams
                val tab = binding.tabLayout.newTab().setCustomView(inflate.root)
                binding.tabLayout.addTab(tab)
            }
            binding.tabLayout.addOnTabSelectedListener(listener)
            // Indexing [0] is safe here because this branch runs only for a non-empty list; the
            // first category is loaded explicitly since no selection event fires.
            currentTypeData = homeList[0]
            requestBottomList(0)
        }
    }

    /**
     * Checked and unchecked tabs differ only in background fill and text colour; both use a 16f
     * corner radius.
     */
    private fun updateTabTextChecked(textView: TextView, isChecked: Boolean) {
        if (isChecked) {
            textView.background = BackgroundUtil.createBackground(
                colorSolid = "295CE8",
                radius = 16f
            )
            textView.setTextColor(Color.WHITE)
        } else {
            textView.background = BackgroundUtil.createBackground(
                colorSolid = "26293B",
                radius = 16f
            )
            textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorA3A6AD))
        }
    }

    /**
     *  初始化指南分类和食宿娱等
     */
    private fun initTopRecyclerView() {
        binding.topRecyclerView.apply {
            horizontal()
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // An adapter already set is reused; one that is not a BaseRvMultipleDataBindingAdapter
            // makes the cast throw.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            val baseRvMultipleDataBindingAdapter =
                (adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException("使用的适配器不支持多样式布局"))
            baseRvMultipleDataBindingAdapter.registerItemLayout(
                context, R.layout.item_home_city_top, HomeCityTopData.HomeCityTopItemData.HomeCityTopHotelData::class.java
            ) { binding: ItemHomeCityTopBinding, item, position ->
                binding.setData(item)
                // The confirm button shows only when the item has non-empty button text.
                binding.confirm.visibility = if (item.button.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.bg.background = BackgroundUtil.createGradientTopToBottom("00181B2F", "26293B", 12f)
            }
            itemClickListener { view, item: HomeCityTopData.HomeCityTopItemData.HomeCityTopHotelData, position ->
                clickTopItem(item)
            }
        }
    }

    private fun initBottomRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            // Pull-to-refresh is disabled, though a refresh listener is still registered.
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                requestBottomList(0)
            }
            // The library's page number is shifted down by one, so a callback page of 2 requests
            // page 1, which requestBottomList appends because it is above 0.
            listenerLoadMore { _, page, _ ->
                requestBottomList(page - 1)
            }
            // The empty layout picks the no-network or no-data image and text from connectivity
            // when it is shown, and tapping it reloads page 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) { view ->
                if (!isConnectedNetwork(view.context)) {
                    view.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(view.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                } else {
                    view.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_image)
                    StringHelper.setText(view.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_data)
                }
                view.setOnClickListener { requestBottomList(0) }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            val baseRvMultipleDataBindingAdapter =
                (adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException("使用的适配器不支持多样式布局"))
            baseRvMultipleDataBindingAdapter.registerItemLayout(
                context, R.layout.item_home_city_bottom, HomeCityListData.HomeCityListItemData::class.java
            ) { binding: ItemHomeCityBottomBinding, item, position ->
                binding.setData(item)
                // Museums hide the count; type "1" shows guideSiteCount in the explanation format;
                // any other type shows popularity in the like format.
                if (item.isMuseum == true) {
                    binding.popularity.visibility = View.GONE
                } else if (item.type == "1") {
                    binding.popularity.bindingTextFormatText(
                        StringHelper.getString(resources, R.string.explanation_count_format),
                        item.guideSiteCount
                    )
                } else {
                    binding.popularity.bindingTextFormatText(
                        StringHelper.getString(resources, R.string.zan_format),
                        item.popularity
                    )
                }
            }
            itemClickListener { view, item: HomeCityListData.HomeCityListItemData, position ->
                clickBottomItem(item)
            }
        }
    }

    private fun initBannerViewPager() {
        // post defers setup to a later turn of the main thread, after the pager is attached.
        binding.bannerViewPager.post {
            binding.bannerViewPager.offscreenPageLimit = 1

            binding.bannerViewPager.adapter = adapter
            binding.bannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the indicator dots in step with the visible banner page.
                    scrollPoint(position)
                }
            })
            scrollPoint(0)
        }
    }

    /**
     * Adds one dot with 3dp side margins; its selector drawable changes look when isSelected is
     * toggled.
     */
    private fun addViewPagerPoint() {
        val view = ImageView(context)
        view.setImageResource(com.tugugu.www.R.drawable.selector_viewpager2)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(3f.getDp().roundToInt(), 0, 3f.getDp().roundToInt(), 0)
        view.layoutParams = layoutParams
        binding.layoutPoint.addView(view)
    }

    /**
     * Out-of-range positions are ignored: with one evaluation no dots are added, so childCount is
     * 0 and nothing changes. runCatching swallows any exception raised here.
     */
    internal fun scrollPoint(position: Int) {
        runCatching {
            if (position < binding.layoutPoint.childCount) {
                for (i in 0 until binding.layoutPoint.childCount) {
                    binding.layoutPoint[i].isSelected = i == position
                    binding.layoutPoint[i].invalidate()
                    binding.layoutPoint[i].requestLayout()
                }
            }
        }
    }

    /**
     * 加载动画
     */
    internal fun updateLoading(isShow: Boolean = true) {
        // Showing sets the shared flow and opens a loading dialog in childFragmentManager; hiding
        // only sets the flow to false, and nothing here dismisses the dialog.
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    childFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                )
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    /**
     * 重新定位
     */
    private fun requestLocate(l: (() -> Unit)? = null) {
        // Loading stays visible until requestBottomList finishes, initTab finds no categories, or
        // the city request returns null data.
        updateLoading(true)
        // The location values passed back are ignored; a finished locate only starts the city
        // request.
        LocationHelper.startLocate(requireActivity()) { _, _, _, _ ->
            lifecycleScope.launch {
                //根据省份id获取城市列表
                val baseListResponse = viewModel.requestCityChannels(provinceId)
                (baseListResponse?.data)?.let {
                    cityDataList.clear()
                    cityDataList.addAll(it)
                    // The caller's callback runs before the top list is requested, so a dialog it
                    // opens already has the new city list.
                    l?.invoke()
                    requestTopList()
                } ?: kotlin.run {
                    updateLoading(false)
                }
            }
        }
    }

    /**
     * 获取指南等top列表 城市轮播图-根据所选城市 展示不同的列表
     */
    internal fun requestTopList() {
        lifecycleScope.launch {
            val baseResponse = viewModel.requestCityTop(cityId, provinceId)
            // A missing response or field is treated as an empty list, which hides the section.
            val homeList = baseResponse?.data?.home_page_info ?: arrayListOf()
            if (homeList.isEmpty()) {
                binding.topRecyclerViewLayout.visibility = View.GONE
            } else {
                binding.topRecyclerViewLayout.visibility = View.VISIBLE
                binding.topRecyclerView.refreshData(homeList)
            }
            //头像和介绍
            val evaluation = baseResponse?.data?.evaluation ?: arrayListOf()
            // Dots and banner pages are cleared first, so repeated loads do not pile up.
            binding.layoutPoint.removeAllViews()
            adapter.clear()
            if (evaluation.isEmpty()) {
                binding.avatar.visibility = View.GONE
                binding.name.visibility = View.GONE
                binding.bannerViewPagerLayout2.visibility = View.GONE
            } else {
                binding.avatar.visibility = View.VISIBLE
                binding.name.visibility = View.VISIBLE
                binding.bannerViewPagerLayout2.visibility = View.VISIBLE
                adapter.addAllData(evaluation)
                with(CoilUtil) {
                    // Avatar and name always come from the first evaluation, whatever page the
                    // banner shows.
                    binding.avatar.coilLoadImage(evaluation[0].avatar, isCircle = true)
                }
                binding.name.text = evaluation[0].title
                // Dots appear only for two or more evaluations: three evaluations give three dots
                // with the first selected.
                if (evaluation.size > 1) {
                    evaluation.forEach {
                        addViewPagerPoint()
                    }
                    scrollPoint(0)
                }
            }
            //排序方式
            citySortList.clear()
            val sortData = baseResponse?.data?.home_sort ?: arrayListOf()
            citySortList.addAll(sortData)
            if (sortData.isNotEmpty()) {
                // Each top load resets the sort to the first option, replacing any earlier choice
                // from the popup; an empty list keeps the old value.
                currentSort = sortData[0].dictValue
            }
            //指南等分类
            initTab(baseResponse?.data?.home_list)
        }
    }

    private val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            (tab.customView as? TextView)?.let {
                updateTabTextChecked(it, true)
            }
            // The bounds check keeps a stale or extra tab position from indexing past tableList.
            if (tableList.size > tab.position) {
                currentTypeData = tableList[tab.position]
            }
            updateLoading(true)
            requestBottomList(0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            ((tab?.customView) as? TextView).takeIf { tab != null }?.let {
                updateTabTextChecked(it, false)
            }
        }

        // Tapping the current tab reloads page 0.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab ?: return
            updateLoading(true)
            requestBottomList(0)
        }
    }

    private fun requestBottomList(page: Int) {
        // Without a selected category, no request is made and the loading state is cleared.
        if (currentTypeData == null) {
            updateLoading(false)
        } else {
            lifecycleScope.launch {
                val baseListResponse = viewModel.requestCityList(
                    cityId,
                    provinceId,
                    currentTypeData?.dictValue,
                    currentSort,
                    page
                )
                updateLoading(false)
                val data = baseListResponse?.data ?: arrayListOf()
                // Page 0 replaces the list and later pages append; an empty page tells the list
                // there is nothing more to load.
                binding.recyclerViewInclude.recyclerView.refreshData(data, page > 0)
                binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, data.isNotEmpty())
            }
        }
    }

    /**
     * 切换城市
     */
    private fun showSelectLocationDialog() {
        // With no cities yet, this call only fetches them and the dialog does not open, so the
        // user must tap again.
        if (cityDataList.isEmpty()) {
            requestLocate { }
        } else {
            MapSelectLocationDialog().apply {
                setCityClick {
                    this@ProvinceFragment.binding.city.text = it.name
                    // Only cityId changes; provinceId stays, and the top list, tabs and bottom
                    // list reload for the new city.
                    this@ProvinceFragment.cityId = it.id.toString()
                    requestTopList()
                }
                arguments = Bundle().apply {
                    // A fresh ArrayList copy is put in the arguments under "list", so the dialog
                    // gets a Serializable list.
                    putSerializable("list", ArrayList(cityDataList))
                }
            }.show(childFragmentManager, "MapSelectLocationDialog")
        }
    }

    /**
     * 下次回到页面时不重新请求数据
     */

    private fun updateRefresh() {
        // Skips the next onResume reload.
        refresh = false
    }
    private fun clickTopItem(item: HomeCityTopData.HomeCityTopItemData.HomeCityTopHotelData) {
        // Type "1" opens the map, "2" a hotel and "3" a restaurant detail; any other type opens
        // nothing but still turns off the next reload.
        when (item.type) {
            "1" -> {
                JumpActivity.jumpMapActivity(item.relationId, isMuseum = item.isMuseum)
            }
            "2" -> {
                JumpActivity.jumpHotelActivity(item.relationId)
            }
            "3" -> {
                JumpActivity.jumpCityDetailActivity(item.relationId, "restaurant")
            }
        }
        updateRefresh()
    }

    private fun clickBottomItem(item: HomeCityListData.HomeCityListItemData) {
        // An empty urlType opens the map; "restaurant" and "hotel" open their screens; any other
        // value opens nothing.
        if (item.urlType.isNullOrEmpty()) {
            JumpActivity.jumpMapActivity(item.id, isMuseum = item.isMuseum)
        } else {
            if (item.urlType == "restaurant") {
                JumpActivity.jumpCityDetailActivity(item.id, "restaurant")
            } else if (item.urlType == "hotel") {
                JumpActivity.jumpHotelActivity(item.id)
            }
        }
        updateRefresh()
    }

    /**
     * 选择城市 未获取到经纬度时先定位 重新获取城市列表后再展示城市选择
     */
    private fun clickCity() {
        // With permission and no coordinates, it locates once, then requestLocate locates again
        // and refreshes cities before the dialog opens; without permission, the dialog path runs
        // directly.
        PermissionUtil.requestPermissionLocateSetting(requireActivity()) {
            if (it) {
                // A coordinate of exactly 0.0 on either axis counts as not located.
                if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) {
                    LocationHelper.startLocate(requireActivity()) { _, _, _, _ ->
                        requestLocate { showSelectLocationDialog() }
                    }
                } else {
                    showSelectLocationDialog()
                }
            } else {
                showSelectLocationDialog()
            }
        }
    }

    private fun clickSearch() {
        startActivity(Intent(requireContext(), IndexSearchActivity::class.java))
        updateRefresh()
    }

    private fun clickSort() {
        if (citySortList.isEmpty()) {
            toast(StringHelper.getString(resources, R.string.toast_requesting))
        } else {
            // The app bar collapses without animation before the popup is anchored to the sort
            // button.
            binding.appBar.setExpanded(false, false)
            HomeCitySortPop(requireContext(), citySortList, currentSort).apply {
                setConfirmListener { clickItemData ->
                    if (clickItemData != null && clickItemData.dictValue != this@ProvinceFragment.currentSort) {
                        this@ProvinceFragment.currentSort = clickItemData.dictValue
                        updateLoading(true)
                        requestBottomList(0)
                    }
                }
            }.showPopup(binding.intelligentSorting)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.city -> clickCity()
            R.id.search -> clickSearch()
            R.id.intelligent_sorting -> clickSort()
        }
    }

    private fun initBg()  {
    }

    companion object {
        /**
         * Argument keys read by initData.
         */
        private const val BUNDLE_CITY_ID = "city_id"
        private const val BUNDLE_PROVINCE_ID = "province_id"
        private const val BUNDLE_SELECT_NAME = "select_name"

    }
}
