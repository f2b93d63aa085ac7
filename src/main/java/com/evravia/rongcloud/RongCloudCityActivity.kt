/*
 * Lets the user pick a city, browse its groups or search all groups, and enter a chosen group. Two
 * tabs switch between a domestic city list (tab 0) and a foreign one (tab 1). Each tab's list is
 * fetched through the view model, cached with an "all" entry at its head, and reused on later tab
 * switches. leftSelectPosition indexes the current tab's list and chooses the city id that
 * requestCityGroup sends. A non-empty search text hides the group list and shows a separate paged
 * list filled by requestSearch. The intent's city id and foreign flag set the starting tab and
 * city once.
 */
package com.evravia.rongcloud

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.google.android.material.tabs.TabLayout
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.evravia.rongcloud.databinding.ActivityRongCloudCityBinding
import com.evravia.rongcloud.databinding.ItemRongCloudLeftCityBinding
import com.evravia.rongcloud.databinding.ItemRongCloudSelectCityGroupBinding
import com.evravia.rongcloud.databinding.TabRongCloudSelectCityBinding
import com.evravia.rongcloud.model.RongCloudCityData
import com.evravia.rongcloud.model.RongCloudCityGroupData
import com.evravia.rongcloud.util.RongCloudUtil
import com.evravia.rongcloud.viewmodel.RongCloudCityViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.disableLoadMore
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 筛选城市
 */
@Route(path = "/rongcloud/RongCloudCityActivity")
class RongCloudCityActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Intent extra key for the city id to preselect; it is matched against item ids in
         * selectCnTable and selectGlobalTable.
         */
        const val BUNDLE_CITY_ID = "cityId"
        /**
         * Intent extra key for a boolean; true opens the foreign tab (index 1) first.
         */
        const val BUNDLE_FOREIGN = "foreign"

        /**
         * Id of the synthetic first entry in both city lists; requestCityGroup turns it into a
         * null city id, so it requests groups with no city filter.
         */
        const val CITY_TYPE_ALL = "all"
    }

    /**
     * Set in onCreate before any init step runs; every other method reads views through it.
     */
    private lateinit var binding: ActivityRongCloudCityBinding
    private val viewModel: RongCloudCityViewModel by viewModels()
    /**
     * Holds the shared loading flag that updateLoading sets to true or false.
     */
    val viewModelLoading: BaseLoadingViewModel by viewModels()
    /**
     * Domestic city cache, filled by initCnData. While it is empty, requestCity fetches from the
     * network instead of reusing it.
     */
    private val listCnData: MutableList<RongCloudCityData.RongCloudCityItemData> by lazy {
        mutableListOf()
    }
    /**
     * Foreign city cache, filled by initGlobalData and read the same way as listCnData.
     */
    private val listGlobalData: MutableList<RongCloudCityData.RongCloudCityItemData> by lazy {
        mutableListOf()
    }
    /**
     * Index into whichever city list the current tab shows. The row binder uses it for
     * highlighting, and requestCityGroup uses it to pick the id, so it must stay within that list.
     */
    private var leftSelectPosition = 0
    /**
     * Set to null by the first selectCnTable or selectGlobalTable call that sees it non-empty, so
     * later tab switches fall back to index 0.
     */
    private var intentCityId: String? = null
    private var intentForeign = false

    /**
     * The init steps read views, so they run after binding is set. requestCity reads the selected
     * tab, so it runs after initTable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRongCloudCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initData()
        initBg()
        initClickListener()
        initLeftRecyclerView()
        initGroupRecyclerView()
        initSearchRecyclerView()
        initTable()
        initSearch()
        requestCity()
    }

    private fun initBg() {

    }

    private fun initData() {
        // Reads the preselection extras; a missing city id leaves intentCityId null, and a missing
        // flag keeps the domestic tab.
        intent?.apply {
            intentCityId = getStringExtra(BUNDLE_CITY_ID)
            intentForeign = getBooleanExtra(BUNDLE_FOREIGN, false)
        }
        // The edit text is still empty here, so this only shows the group list and hides the
        // search list.
        updateSearch()
    }

    private fun initClickListener() {
        binding.apply {
            iconBack.setOnClickListener(this@RongCloudCityActivity)
        }
    }

    private fun initTable() {
        // MODE_FIXED keeps all tabs on screen with no scrolling.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // 初始化分类表数据
        val strList = StringHelper.getStringArray(
            resources,
            R.array.tab_rong_cloud_select_city
        )
        // Builds one custom tab per string in the array. Index 0 must be the domestic tab, because
        // requestCity and requestCityGroup treat position 0 as domestic.
        strList.forEachIndexed { position, title ->
            val tabView = TabRongCloudSelectCityBinding.inflate(LayoutInflater.from(this))
            tabView.tabTv.text = title
            // TabLayout selects the first added tab without calling any listener, because the
            // listener is attached later, so its highlight is set here directly.
            tabView.tabTv.updateTableSelect(position == 0, 0)
            tabView.tabTv.layoutParams =
                LinearLayout.LayoutParams(getDp(65f).roundToInt(), getDp(30f).roundToInt())
            val tab = binding.tabLayout.newTab().setCustomView(tabView.root)
            binding.tabLayout.addTab(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                (tab.customView as TextView).updateTableSelect(true, tab.position)
                // Switching tabs reuses that tab's cached cities if present, otherwise fetches
                // them.
                requestCity()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                (tab.customView as TextView).updateTableSelect(false, -1)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // With intentForeign, selecting tab 1 fires onTabSelected. Tab 0 is already selected, so
        // selecting it only reaches onTabReselected, which does nothing.
        binding.tabLayout.selectTab(
            binding.tabLayout.getTabAt(
                if (intentForeign) 1 else 0
            )
        )
    }

    /**
     * Selected tabs get the accent color and others white; the position argument is not read.
     */
    private fun TextView.updateTableSelect(checked: Boolean, position: Int) {
        setTextColor(
            if (checked) {
                ContextCompat.getColor(this@RongCloudCityActivity, com.ai.utils.R.color.color5E88E1)
            } else {
                Color.WHITE
            }
        )
    }

    private fun initSearch() {
        binding.cityEditText.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Pressing the keyboard search key runs updateSearch with the trimmed text and
                // consumes the action; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    updateSearch()
                    return true
                }
                return false
            }
        })
        binding.cityEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only an emptied field calls updateSearch, which brings back the group list. Typing
            // text waits for the search key.
            override fun afterTextChanged(s: Editable?) {
                val searchString = s?.toString() ?: ""
                if (!TextUtils.isEmpty(searchString)) {
                    return
                }
                updateSearch(searchString)
            }
        })
    }

    /**
     * Sets up the left city list, which shows listCnData or listGlobalData depending on the tab.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initLeftRecyclerView() {
        binding.leftRecyclerview.apply {
            vertical()
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Disabling change animations avoids flicker when notifyDataSetChanged redraws the
                // highlight.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // Keeps any adapter already set and creates one only when none exists.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            // The row registration below needs the multi-layout adapter type, so any other adapter
            // type throws here.
            val adapter = (adapter as? BaseRvMultipleDataBindingAdapter) ?: throw RuntimeException(
                "使用的适配器不支持多样式布局"
            )
            adapter.registerItemLayout(
                context,
                R.layout.item_rong_cloud_left_city,
                RongCloudCityData.RongCloudCityItemData::class.java,
                { dataBinding: ItemRongCloudLeftCityBinding, data, index ->
                    dataBinding.data = data
                    // Only the row at leftSelectPosition gets the accent color and visible
                    // underline; all others are grey with no line.
                    dataBinding.name.setTextColor(
                        ContextCompat.getColor(
                            this@RongCloudCityActivity,
                            if (leftSelectPosition == index) {
                                com.ai.utils.R.color.color5E88E1
                            } else {
                                com.ai.utils.R.color.colorCFD3DC
                            }
                        )
                    )
                    dataBinding.line.visibility =
                        if (leftSelectPosition == index) View.VISIBLE else View.GONE
                }
            )
            // A click stores the new index and reloads groups for that city. It then redraws every
            // row, so the previously highlighted row is cleared too.
            itemClickListener<RongCloudCityData.RongCloudCityItemData> { _, _, position ->
                leftSelectPosition = position
                requestCityGroup()
                this@apply.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets up the group list for the selected city. Pull-to-refresh and load-more are both turned
     * off, so requestCityGroup is only called with page 0 from here.
     */
    private fun initGroupRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            disableLoadMore()
            // The refresh listener reloads the groups for the current city.
            listenerRefresh {
                requestCityGroup()
            }
            // The empty view picks its image and text from connectivity at the moment it is shown:
            // a "no data" pair when online, a "no network" pair when offline.
            registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView,
                com.ai.utils.R.layout.base_layout_error
            ) {
                if (it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_image)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.ai.utils.R.id.error_text),
                        com.ai.utils.R.string.no_data
                    )
                } else {
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_network)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.ai.utils.R.id.error_text),
                        com.ai.utils.R.string.no_network
                    )
                }
                // Tapping the empty view retries the group request.
                it.setOnClickListener {
                    requestCityGroup()
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            if (this.adapter == null) {
                this.adapter = BaseRvMultipleDataBindingAdapter()
            }
            val rvAdapter =
                (this.adapter as? BaseRvMultipleDataBindingAdapter) ?: throw RuntimeException(
                    "使用的适配器不支持多样式布局"
                )
            rvAdapter.registerItemLayout(
                context,
                R.layout.item_rong_cloud_select_city_group,
                RongCloudCityGroupData.RongCloudCityGroupItemData::class.java,
                { dataBinding: ItemRongCloudSelectCityGroupBinding, data, _ ->
                    dataBinding.data = data
                    // Only the row's enter button opens the group; the row itself has no click
                    // handler here.
                    dataBinding.enter.setOnClickListener {
                        clickItem(data)
                    }
                }
            )
        }
    }

    /**
     * Sets up the search result list, which uses the same row layout as the group list but allows
     * load-more.
     */
    private fun initSearchRecyclerView() {
        binding.recyclerViewSearchInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                // A refresh requests page 0, which replaces the list.
                requestSearch(0)
            }
            // Load-more sends the library's page minus one; any page above 0 is appended by
            // requestSearch.
            listenerLoadMore { _, page, _ ->
                requestSearch(page - 1)
            }
            registerEmptyLayout(
                binding.recyclerViewSearchInclude.recyclerView,
                com.ai.utils.R.layout.base_layout_error
            ) {
                if (it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_image)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.ai.utils.R.id.error_text),
                        com.ai.utils.R.string.no_data
                    )
                } else {
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_network)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.ai.utils.R.id.error_text),
                        com.ai.utils.R.string.no_network
                    )
                }
                // Tapping the empty view reruns the search from page 0 with the current text.
                it.setOnClickListener {
                    requestSearch(0)
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            if (this.adapter == null) {
                this.adapter = BaseRvMultipleDataBindingAdapter()
            }
            val rvAdapter =
                (this.adapter as? BaseRvMultipleDataBindingAdapter) ?: throw RuntimeException(
                    "使用的适配器不支持多样式布局"
                )
            rvAdapter.registerItemLayout(
                context,
                R.layout.item_rong_cloud_select_city_group,
                RongCloudCityGroupData.RongCloudCityGroupItemData::class.java,
                { dataBinding: ItemRongCloudSelectCityGroupBinding, data, _ ->
                    dataBinding.data = data
                    dataBinding.enter.setOnClickListener {
                        clickItem(data)
                    }
                }
            )
        }
    }

    /**
     * 点击群组进入
     */
    private fun clickItem(data: RongCloudCityGroupData.RongCloudCityGroupItemData) {
        // Enters the group with its id; the fragment manager is passed so RongCloudUtil can show
        // UI from this activity.
        RongCloudUtil.enterGroup(data.id, supportFragmentManager)
    }

    /**
     * Chooses the domestic row to select. Example: intentCityId "12" found at index 3 gives 3; an
     * id that is not found, or no id at all, gives 0.
     */
    private fun selectCnTable() {
        var selectCnIndex = if (intentCityId.isNullOrEmpty()) {
            // 默认选择第一个
            0
        } else {
            var index = listCnData.indexOfFirst {
                it.id == intentCityId
            }
            // Cleared after the first lookup, so the preselection applies only once.
            intentCityId = null
            if (index == -1) {
                // 未找到也选择第一个
                index = 0
            }
            index
        }
        leftSelectPosition = selectCnIndex
        binding.leftRecyclerview.refreshData(listCnData)
        // Clearing the text fires afterTextChanged with an empty string, which switches back to
        // the group list before the groups are requested.
        binding.cityEditText.setText("")
        requestCityGroup()
    }

    /**
     * Same selection as selectCnTable, but over the foreign cache.
     */
    private fun selectGlobalTable() {
        var selectGlobalIndex = if (intentCityId.isNullOrEmpty()) {
            // 默认选择第一个
            0
        } else {
            var index = listGlobalData.indexOfFirst {
                it.id == intentCityId
            }
            intentCityId = null
            if (index == -1) {
                // 未找到也选择第一个
                index = 0
            }
            index
        }
        leftSelectPosition = selectGlobalIndex
        binding.leftRecyclerview.refreshData(listGlobalData)
        binding.cityEditText.setText("")
        requestCityGroup()
    }

    /**
     * Runs in lifecycleScope, so it does nothing once the activity is destroyed. true sets the
     * flag and opens the loading dialog; false only clears the flag.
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
                StringHelper.getString(resources, com.ai.utils.R.string.loading_loading)
            )
        }
    }

    /**
     * Rebuilds the domestic cache with "all" first, then the server items. A null result still
     * leaves the "all" entry, so this tab is not fetched again.
     */
    private fun initCnData(data: RongCloudCityData?) {
        listCnData.clear()
        val list = mutableListOf<RongCloudCityData.RongCloudCityItemData>()
        list.add(
            RongCloudCityData.RongCloudCityItemData(
                CITY_TYPE_ALL,
                StringHelper.getString(resources, com.ai.utils.R.string.all_city)
            )
        )
        // A null response or null item list adds nothing after the "all" entry.
        list.addAll(data?.data ?: emptyList())
        listCnData.addAll(list)
        this.selectCnTable()
    }

    /**
     * Same as initCnData for the foreign cache, ending in selectGlobalTable.
     */
    private fun initGlobalData(data: RongCloudCityData?) {
        listGlobalData.clear()
        val list = mutableListOf<RongCloudCityData.RongCloudCityItemData>()
        list.add(
            RongCloudCityData.RongCloudCityItemData(
                CITY_TYPE_ALL,
                StringHelper.getString(resources, com.ai.utils.R.string.all_city)
            )
        )
        list.addAll(data?.data ?: emptyList())
        listGlobalData.addAll(list)
        this.selectGlobalTable()
    }

    /**
     * The default argument reads the trimmed edit text at call time. Non-empty text shows the
     * search list and requests its first page; empty text shows the group list instead.
     */
    private fun updateSearch(
        searchString: String = binding.cityEditText.text.toString().trim()
    ) {
        if (!TextUtils.isEmpty(searchString)) {
            binding.recyclerViewInclude.root.visibility = View.GONE
            binding.recyclerViewSearchInclude.root.visibility = View.VISIBLE
            requestSearch(0, searchString)
        } else {
            binding.recyclerViewInclude.root.visibility = View.VISIBLE
            binding.recyclerViewSearchInclude.root.visibility = View.GONE
        }
    }

    /**
     * On a cache hit, this selects a row and requests groups with no network fetch for cities.
     */
    private fun requestCity() {
        val isCn = binding.tabLayout.selectedTabPosition == 0
        if (isCn && listCnData.isNotEmpty()) {
            this.selectCnTable()
            return
        }
        if (!isCn && listGlobalData.isNotEmpty()) {
            this.selectGlobalTable()
            return
        }
        // Clears the left list so the previous tab's cities are not shown while loading.
        binding.leftRecyclerview.refreshData(emptyList<RongCloudCityData.RongCloudCityItemData>())
        updateLoading(true)
        lifecycleScope.launch {
            // result may be null; the init methods treat null as an empty list.
            val result = viewModel.requestCity(isCn)
            if (isCn) {
                this@RongCloudCityActivity.initCnData(result)
            } else {
                this@RongCloudCityActivity.initGlobalData(result)
            }
        }
    }

    /**
     * Derives the city id from the current tab and leftSelectPosition. Example: list ["all", A,
     * B]: position 0 gives "all", which becomes null (no city filter); position 2 gives B's id; an
     * index past the end gives null.
     */
    private fun requestCityGroup(page: Int = 0) {
        val isCn = binding.tabLayout.selectedTabPosition == 0
        val cityId = if (isCn && leftSelectPosition < listCnData.size) {
            listCnData[leftSelectPosition].id
        } else if (!isCn && leftSelectPosition < listGlobalData.size) {
            listGlobalData[leftSelectPosition].id
        } else {
            null
        }?.let {
            if (it == CITY_TYPE_ALL) {
                null
            } else {
                it
            }
        }
        updateLoading(true)
        lifecycleScope.launch {
            // The request suspends inside lifecycleScope, so the views below are updated on the
            // activity's scope after it returns.
            val result = viewModel.requestGroup(isCn, page, cityId)
            updateLoading(false)
            binding.recyclerViewInclude.recyclerView.refreshData(
                result?.data ?: emptyList(),
                isLoadingMore = page > 0
            )
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(
                isSuccess = true,
                isHasMoreData = !result?.data.isNullOrEmpty()
            )
        }
    }

    /**
     * Searches groups in the current tab by text. page 0 replaces the rows and any higher page
     * appends them.
     */
    private fun requestSearch(
        page: Int,
        searchString: String = binding.cityEditText.text.toString().trim()
    ) {
        val isCn = binding.tabLayout.selectedTabPosition == 0
        updateLoading(true)
        lifecycleScope.launch {
            // Sends the search text with no city id, so results are not limited to the selected
            // left row.
            val result = viewModel.requestGroup(isCn, page, search = searchString)
            updateLoading(false)
            binding.recyclerViewSearchInclude.recyclerView.refreshData(
                result?.data ?: emptyList(),
                isLoadingMore = page > 0
            )
            binding.recyclerViewSearchInclude.recyclerView.finishRefreshOrLoadMore(
                isSuccess = true,
                isHasMoreData = !result?.data.isNullOrEmpty()
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // The back icon is the only view routed here; it finishes the activity with its
                // exit transition.
                this.finishAfterTransition()
            }
        }
    }
}
