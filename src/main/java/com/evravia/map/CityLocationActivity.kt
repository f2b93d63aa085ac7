/*
 * Shows a city picker with two tabs, where tab position 0 is domestic data and any other position
 * is overseas data. City data for each tab is fetched once through the view model and cached in
 * the activity's lists. A left column of provinces, which also holds hard-coded entries, decides
 * what the middle area shows. The middle area is either a grouped list with a matching right-side
 * index bar, or a flat two-column grid used for one province, the zxs group or search results.
 * Tapping a city puts its ids, name and coordinates into the result and finishes the activity.
 */
package com.evravia.map

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.google.android.material.tabs.TabLayout
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityCityLocationBinding
import com.evravia.map.databinding.ItemLeftCityLocationBinding
import com.evravia.map.databinding.ItemMidCityLocationBinding
import com.evravia.map.databinding.ItemMidCityLocationItemBinding
import com.evravia.map.databinding.ItemRightCityLocationBinding
import com.evravia.map.databinding.TabSelectCityIndexBinding
import com.evravia.map.model.CityLocationData
import com.evravia.map.viewmodel.MapSelectLocationViewModel
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.register
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 选择城市
 */
@Route(path = "/map/CityLocationActivity")
class CityLocationActivity : BaseActivity(), View.OnClickListener {
    /**
     * Synthetic provinceId values for the hard-coded left-column entries; updateMidData compares
     * the selected row's provinceId against these to choose which middle layout to show.
     */
    companion object {
        const val CITY_TYPE_ALL = "all"
        const val CITY_TYPE_ZXS = "zxs"
    }

    /**
     * Assigned in onCreate before any init call, since every later method and callback reads views
     * through it.
     */
    private lateinit var binding: ActivityCityLocationBinding

    /**
     * 是否需要省
     */
    private var needProvince = false

    /**
     * 国内城市数据
     */
    private val listCnData by lazy { arrayListOf<CityLocationData.CityLocationItemData>() }

    /**
     * 国内城市数据全部排序
     */
    private val listCnDataByAll by lazy { arrayListOf<CityLocationData.CityLocationItemData.CityLocationCityItemData>() }

    /**
     * 国内城市数据全部排序--带省份
     */
    private val listCnDataByAllIncludeProvince by lazy { arrayListOf<CityLocationData.CityLocationItemData.CityLocationCityItemData>() }

    /**
     * 国外城市数据
     */
    private val listGlobalData by lazy { arrayListOf<CityLocationData.CityLocationItemData>() }

    /**
     * 国外城市数据全部排序
     */
    private val listGlobalDataByAll by lazy { arrayListOf<CityLocationData.CityLocationItemData.CityLocationCityItemData>() }

    /**
     * 国外城市数据全部排序--带省份
     */
    private val listGlobalDataByAllIncludeProvince by lazy { arrayListOf<CityLocationData.CityLocationItemData.CityLocationCityItemData>() }

    /**
     * Supplies the suspending requestCityLocation(isCn) whose result is handed to initCnData or
     * initGlobalData.
     */
    private val viewModel: MapSelectLocationViewModel by viewModels()

    /**
     * Its show flow is switched on and off by updateLoading around each fetch.
     */
    private val viewModelLoading: BaseLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The recycler views are registered before initTable attaches the tab listener, so any tab
        // callback that pushes data finds their item layouts already set up; the direct
        // requestCityLocation call at the end loads the first tab.
        binding = ActivityCityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initBg()
        initClickListener()
        initLeftRecyclerView()
        initMidAllRecyclerView()
        initMidRecyclerView()
        initRightRecyclerView()
        initTable()
        initSearch()

        requestCityLocation()
    }

    private fun initData() {
        intent?.apply {
            // Defaults to false; when true, a domestic province's city grid gets an extra leading
            // entry for the province itself.
            needProvince = getBooleanExtra("needProvince", false)
        }
    }

    private fun initBg() {
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    /**
     * Builds one custom tab per string in the array, in order, so array position equals
     * selectedTabPosition as read elsewhere.
     */
    private fun initTable() {
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        val tabList = StringHelper.getStringArray(resources, R.array.tab_select_city)
        tabList.forEachIndexed { index, s ->
            val tabBinding = TabSelectCityIndexBinding.inflate(LayoutInflater.from(this))
            tabBinding.tabTv.text = s
            // Only the first tab starts in the selected colour, matching the tab selected at the
            // end of this method.
            updateTableSelect(tabBinding.tabTv, index == 0, 0)
            // Fixed 65 by 30 dp size, converted to pixels and rounded.
            val layoutParams = LinearLayout.LayoutParams(getDp(65f).roundToInt(), getDp(30f).roundToInt())
            tabBinding.tabTv.layoutParams = layoutParams
            val tab = binding.tabLayout.newTab().setCustomView(tabBinding.root)
            binding.tabLayout.addTab(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                updateTableSelect(tab.customView as TextView, true, tab.position)
                // Uses the cached lists when this tab was already loaded, otherwise clears the
                // views and fetches.
                requestCityLocation()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                updateTableSelect(tab.customView as TextView, false, -1)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    /**
     * 左侧选中的省份位置
     */
    private var leftSelectPosition = 0

    /**
     * Province column: the row at leftSelectPosition is drawn in the accent colour with its line
     * visible, and all other rows in white with the line hidden.
     */
    private fun initLeftRecyclerView() {
        binding.leftRecyclerview.run {
            vertical()
            register(R.layout.item_left_city_location) { itemBinding: ItemLeftCityLocationBinding, item: CityLocationData.CityLocationItemData, index: Int ->
                itemBinding.data = item
                itemBinding.name.setTextColor(
                    ContextCompat.getColor(
                        this@CityLocationActivity,
                        if (leftSelectPosition == index) com.ai.utils.R.color.color5E88E1 else R.color.white
                    )
                )
                itemBinding.line.visibility = if (leftSelectPosition == index) View.VISIBLE else View.GONE
            }
            itemClickListener { _, _: CityLocationData.CityLocationItemData, position ->
                leftSelectPosition = position
                updateMidData()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each row is an index string or the hot-city label, and its nested two-column grid is filled
     * at bind time from the sorted city lists of the current tab.
     */
    private fun initMidAllRecyclerView() {
        binding.middleAllRecyclerview.run {
            vertical()
            register(R.layout.item_mid_city_location) { itemBinding: ItemMidCityLocationBinding, item: String, _: Int ->
                itemBinding.data = item
                itemBinding.recyclerView.run {
                    vertical(2, false, true)
                    register(R.layout.item_mid_city_location_item) { cityBinding: ItemMidCityLocationItemBinding, city: CityLocationData.CityLocationItemData.CityLocationCityItemData, _: Int ->
                        cityBinding.data = city
                    }
                    itemClickListener { _, city: CityLocationData.CityLocationItemData.CityLocationCityItemData, _ ->
                        clickItem(city)
                    }
                    // For example, on tab 0 a row "B" shows every city in listCnDataByAll whose
                    // index is "B", while the hot-city row shows every city flagged hot; the
                    // overseas tab has no hot branch.
                    val data = when (binding.tabLayout.selectedTabPosition) {
                        0 -> {
                            // 国内
                            if (item == StringHelper.getString(binding.middleAllRecyclerview.resources, R.string.hot_city)) {
                                listCnDataByAll.filter { it.hot }
                            } else {
                                listCnDataByAll.filter { it.index == item }
                            }
                        }

                        else -> {
                            // 国外
                            listGlobalDataByAll.filter { it.index == item }
                        }
                    }
                    refreshData(data)
                }
            }
        }
    }

    /**
     * Flat grid shared by the zxs group, a single province and search results; each caller swaps
     * its data with refreshData.
     */
    private fun initMidRecyclerView() {
        binding.middleRecyclerview.run {
            vertical(2, false, true)
            register(R.layout.item_mid_city_location_item) { itemBinding: ItemMidCityLocationItemBinding, item: CityLocationData.CityLocationItemData.CityLocationCityItemData, _: Int ->
                itemBinding.data = item
            }
            itemClickListener { _, item: CityLocationData.CityLocationItemData.CityLocationCityItemData, _ ->
                clickItem(item)
            }
        }
    }

    /**
     * Index bar that receives the same string list as middleAllRecyclerview, so a position here is
     * also that group's row position there.
     */
    private fun initRightRecyclerView() {
        binding.rightRecyclerview.run {
            vertical()
            register(R.layout.item_right_city_location) { itemBinding: ItemRightCityLocationBinding, item: String, index: Int ->
                itemBinding.data = item
                itemBinding.select.visibility = if (index == rightSelectPosition) View.VISIBLE else View.GONE
            }
            itemClickListener { _, _: String, position ->
                rightSelectPosition = position
                adapter?.notifyDataSetChanged()
                // For example, with the list [hot label, "A", "B"], tapping "B" at position 2
                // scrolls the grouped list to row 2.
                binding.middleAllRecyclerview.scrollToPosition(position)
            }
        }
    }

    /**
     * 右侧选中的索引位置
     */
    private var rightSelectPosition = 0

    private fun initSearch() {
        binding.cityEditText.run {
            // Both the keyboard search action and every text change run search; only this path
            // trims the text, and returning true consumes the search action.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchString = binding.cityEditText.text.toString().trim()
                    search(searchString)
                    true
                } else {
                    false
                }
            }
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is treated as empty text, which restores the normal layout.
                    val searchString = s?.toString() ?: ""
                    search(searchString)
                }

            })
        }
    }

    /**
     * @param searchString 搜索字符串
     */
    private fun search(searchString: String) {
        // The domestic tab searches the list that also holds province entries, so provinces can
        // match; the overseas tab searches cities only.
        val data = when (binding.tabLayout.selectedTabPosition) {
            0 -> {
                // 国内
                listCnDataByAllIncludeProvince
            }

            else -> {
                // 国外
                listGlobalDataByAll
            }
        }
        // An empty list means this tab has not been loaded yet, so the views are left unchanged.
        if (data.isEmpty()) {
            return
        }
        if (searchString.isNotEmpty()) {
            binding.middleAllRecyclerview.visibility = View.GONE
            binding.rightRecyclerview.visibility = View.GONE

            binding.middleRecyclerview.visibility = View.VISIBLE
            // The match is a case-sensitive substring test on either name or enName; a null name
            // or enName counts as no match.
            val list = data.filter { it.name?.contains(searchString) == true || it.enName?.contains(searchString) == true }
            binding.middleRecyclerview.refreshData(list)
            return
        }

        // Empty text hands control back to updateMidData, which sets visibility again from the
        // current left selection.
        updateMidData()
    }

    private fun updateTableSelect(textView: TextView, isChecked: Boolean, position: Int) {
        // A selected tab gets the accent colour and any other tab gets white; the position
        // argument does not affect the result.
        if (isChecked) {
            textView.setTextColor(ContextCompat.getColor(this, com.ai.utils.R.color.color5E88E1))
        } else {
            textView.setTextColor(Color.WHITE)
        }
    }

    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            // Hiding only sets the flow to false; the loading dialog is opened here but not
            // dismissed directly.
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.ai.utils.R.string.loading_loading)
                )
            }
        }
    }

    /**
     * 请求城市列表
     */
    private fun requestCityLocation() {
        // The tab is read once here and captured by the coroutine, so the fetched data is stored
        // in the lists of the tab that asked for it.
        val isCn = binding.tabLayout.selectedTabPosition == 0
        if (isCn && listCnData.isNotEmpty()) {
            selectCnTable()
            return
        }
        // initGlobalData always adds the hard-coded "all" entry, so after any completed overseas
        // load this cache is non-empty and is not fetched again, even when the response was null.
        if (!isCn && listGlobalData.isNotEmpty()) {
            selectGlobalTable()
            return
        }
        // Both middle views are hidden and the side lists emptied so the previous tab's content is
        // not visible while loading.
        binding.middleRecyclerview.visibility = View.GONE
        binding.middleAllRecyclerview.visibility = View.GONE
        binding.leftRecyclerview.refreshData(listOf())
        binding.rightRecyclerview.refreshData(listOf())
        updateLoading(true)
        lifecycleScope.launch {
            // 读取
            val data = viewModel.requestCityLocation(isCn)
            if (isCn) {
                initCnData(data)
            } else {
                initGlobalData(data)
            }
            updateLoading(false)
        }
    }

    /**
     * 处理国内城市数据
     * @param data 服务器返回的数据
     */
    private fun initCnData(data: CityLocationData?) {
        // The cached lists are cleared first so that a repeated load replaces their contents
        // instead of appending to them.
        val list = arrayListOf<CityLocationData.CityLocationItemData>()
        listCnData.clear()
        listCnDataByAll.clear()
        listCnDataByAllIncludeProvince.clear()
        // 写死，添加全部
        list.add(
            CityLocationData.CityLocationItemData(
                CITY_TYPE_ALL,
                StringHelper.getString(resources, com.ai.utils.R.string.all_city)
            )
        )
        // 写死，直辖市
        list.add(
            CityLocationData.CityLocationItemData(
                CITY_TYPE_ZXS,
                StringHelper.getString(resources, R.string.zxs)
            )
        )
        // A null response leaves only the two hard-coded entries.
        list.addAll(data?.data ?: arrayListOf())
        // 过滤掉直辖市
        listCnData.addAll(list.filter { !it.zxs })
        // 全部城市按索引排序
        val all = data?.data?.flatMap { province ->
            province.citys ?: arrayListOf()
        }?.filter { city ->
            city.index != null
        }?.sortedBy { city ->
            city.index
        } ?: arrayListOf()
        listCnDataByAll.addAll(all)
        // One city-shaped entry per province that has at least one city not flagged zxs. For
        // example, cities [X(zxs), Y] produce an entry, but only-zxs, empty or null cities produce
        // none. These province entries are placed ahead of all the cities.
        val listWithProvince = data?.data?.flatMap { province ->
            if (province.citys?.filter { city ->
                    !city.zxs
                }.isNullOrEmpty()) {
                arrayListOf()
            } else {
                listOf(
                    CityLocationData.CityLocationItemData.CityLocationCityItemData(
                        province.provinceId,
                        index = province.index,
                        name = province.provinceName,
                        enName = province.enName
                    )
                )
            }
        } ?: arrayListOf()
        listCnDataByAllIncludeProvince.addAll(listWithProvince)
        listCnDataByAllIncludeProvince.addAll(listCnDataByAll)
        selectCnTable()
    }

    /**
     * 处理海外城市数据
     * @param data 服务器返回的数据
     */
    private fun initGlobalData(data: CityLocationData?) {
        // Same pipeline as initCnData but without the zxs entry or filter;
        // listGlobalDataByAllIncludeProvince is cleared here and nothing is added to it.
        val list = arrayListOf<CityLocationData.CityLocationItemData>()
        listGlobalData.clear()
        listGlobalDataByAll.clear()
        listGlobalDataByAllIncludeProvince.clear()
        // 写死，添加全部
        list.add(
            CityLocationData.CityLocationItemData(
                CITY_TYPE_ALL,
                StringHelper.getString(resources, com.ai.utils.R.string.all_city)
            )
        )
        list.addAll(data?.data ?: arrayListOf())
        listGlobalData.addAll(list)
        // 全部城市按索引排序
        val all = data?.data?.flatMap { province ->
            province.citys ?: arrayListOf()
        }?.filter { city ->
            city.index != null
        }?.sortedBy { city ->
            city.index
        } ?: arrayListOf()
        listGlobalDataByAll.addAll(all)
        selectGlobalTable()
    }

    private fun selectCnTable() {
        // Both selections go back to row 0, the hard-coded "all" entry, so the grouped view and
        // the index bar start from the top.
        leftSelectPosition = 0
        rightSelectPosition = 0
        binding.leftRecyclerview.refreshData(listCnData)
        updateMidData()
    }

    private fun selectGlobalTable() {
        leftSelectPosition = 0
        rightSelectPosition = 0
        binding.leftRecyclerview.refreshData(listGlobalData)
        updateMidData()
    }

    private fun updateMidData() {
        val isCn = binding.tabLayout.selectedTabPosition == 0
        val rightData = if (isCn) {
            listCnDataByAll
        } else {
            listGlobalDataByAll
        }
        val midData = if (isCn) {
            listCnData
        } else {
            listGlobalData
        }
        // Stops here when the left list is empty or shorter than the stored position.
        if (leftSelectPosition >= midData.size) {
            return
        }
        val type = midData[leftSelectPosition].provinceId
        if (type == CITY_TYPE_ALL) {
            binding.middleAllRecyclerview.visibility = View.VISIBLE
            binding.middleRecyclerview.visibility = View.GONE
            binding.rightRecyclerview.visibility = View.VISIBLE
            // The index list is the hot label, added only if some city is hot, followed by the
            // distinct sorted index strings. For example, cities indexed B, A, B with one hot city
            // give [hot label, "A", "B"].
            val index = arrayListOf<String>()
            // 全部
            if (rightData.any { it.hot }) {
                index.add(StringHelper.getString(resources, R.string.hot_city))
            }
            index.addAll(rightData.map { e -> e.index!! }.distinct().sorted())
            // The same list goes to both views, which keeps their positions aligned for the
            // index-bar scroll.
            binding.middleAllRecyclerview.refreshData(index)
            binding.rightRecyclerview.refreshData(index)
            return
        }
        if (type == CITY_TYPE_ZXS) {
            binding.middleAllRecyclerview.visibility = View.GONE
            binding.middleRecyclerview.visibility = View.VISIBLE
            binding.rightRecyclerview.visibility = View.GONE
            // 直辖市
            val list = listCnDataByAll.filter { it.zxs }
            binding.middleRecyclerview.refreshData(list)
            return
        }
        binding.middleAllRecyclerview.visibility = View.GONE
        binding.middleRecyclerview.visibility = View.VISIBLE
        binding.rightRecyclerview.visibility = View.GONE
        // 其他省
        if (leftSelectPosition >= midData.size) {
            return
        }
        val province = midData[leftSelectPosition]
        val data = arrayListOf<CityLocationData.CityLocationItemData.CityLocationCityItemData>()
        data.addAll(province.citys ?: arrayListOf())
        // Only on the domestic tab, for a province with cities, none of them flagged zxs, and with
        // needProvince set: the province itself is put first. For example, P with [C1, C2] gives
        // [P, C1, C2].
        if (isCn && data.isNotEmpty()) {
            val zxs = data.filter { it.zxs }
            if (zxs.isEmpty() && needProvince) {
                data.add(
                    0, CityLocationData.CityLocationItemData.CityLocationCityItemData(
                        province.provinceId,
                        index = province.index,
                        name = province.provinceName,
                        enName = province.enName
                    )
                )
            }
        }
        binding.middleRecyclerview.refreshData(data)
    }

    /**
     * 点击了城市item
     */
    private fun clickItem(data: CityLocationData.CityLocationItemData.CityLocationCityItemData) {
        // The caller reads the result by these keys; the leading province entry fills only
        // provinceId, index, name and enName, so its other values are whatever the constructor
        // defaults give.
        val intent = Intent()
        intent.putExtra("provinceId", data.provinceId)
        intent.putExtra("cityId", data.cityId)
        intent.putExtra("countryId", data.countryId)
        intent.putExtra("cityName", data.name)
        intent.putExtra("longitude", data.longitude)
        intent.putExtra("latitude", data.latitude)
        setResult(RESULT_OK, intent)
        finishAfterTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Leaves without calling setResult, so the caller receives the default cancelled
            // result.
            R.id.icon_back -> finishAfterTransition()
        }
    }

}
