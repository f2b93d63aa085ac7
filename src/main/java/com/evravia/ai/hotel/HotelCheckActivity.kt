/*
 * Shows a hotel result list for a check-in query: the dates, nights, city and search text in
 * HotelCheckInfoData, plus a sort value and an area filter, all held in HotelCheckViewModel.
 * initFlow combines those three values, and each later distinct change redraws the header, shows
 * loading and reloads the first page. The sort, area, level and date/location popups write
 * confirmed choices back into the view model, which fires that flow again. The search screen and
 * the city picker answer through one shared activity-result launcher. On leaving, the current
 * check-in info goes back to the caller with RESULT_OK.
 */
package com.evravia.ai.hotel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.city.dialog.HomeCitySortPop
import com.evravia.ai.databinding.ActivityHotelCheckBinding
import com.evravia.ai.databinding.ItemIndexSearchHotelBinding
import com.evravia.ai.hotel.dialog.HotelTopDialog
import com.evravia.ai.hotel.model.HotelCheckInfoData
import com.evravia.ai.hotel.model.HotelLevelData
import com.evravia.ai.hotel.pop.HotelAreaPop
import com.evravia.ai.hotel.pop.HotelLevelPop
import com.evravia.ai.hotel.pop.HotelLocateTimePop
import com.evravia.ai.model.IndexSearchAllData
import com.evravia.ai.viewmodel.HotelCheckViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.ILocationHelperFacade
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * 酒店入住信息
 */
class HotelCheckActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHotelCheckBinding

    private val viewModel: HotelCheckViewModel by viewModels()

    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    /**
     * Shared by the search screen and the location popup. A result with an "inputText" extra is
     * treated as a new search text. Any other result is treated as a picked city: a missing name
     * becomes an empty string and missing coordinates become 0.0.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.apply {
                if (hasExtra("inputText")) {
                    updateSearchText(getStringExtra("inputText"))
                } else {
                    val cityId = getStringExtra("cityId")
                    val cityName = getStringExtra("cityName")
                    val longitude = getDoubleExtra("longitude", 0.0)
                    val latitude = getDoubleExtra("latitude", 0.0)
                    // hotelLocateTimePop is cleared when that popup is dismissed, so a city result
                    // that arrives after dismissal is dropped.
                    hotelLocateTimePop?.updateLaunchLocate(
                        cityName ?: "",
                        cityId,
                        longitude,
                        latitude
                    )
                }
            }
        }

    /**
     * initFlow starts collecting before initData pushes the intent's check-in info into the view
     * model. The collector skips the first combined emission, so reloads come only from later
     * updates such as that one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotelCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initFlow()
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
    }

    private fun initData() {
        // When the extra is missing, the view model keeps whatever check-in info it already has.
        val data = intent?.getSerializableCompat<HotelCheckInfoData>(INTENT_DATA)
        if (data != null) {
            viewModel.updateHotelCheckInfoData(data)
        }
    }

    private fun initFlow() {
        lifecycleScope.launch {
            // Triple equality uses the equals of its three parts. distinctUntilChanged therefore
            // skips a reload when an update re-emits values equal to the last ones.
            combine(
                viewModel.hotelCheckInfoData,
                viewModel.sort,
                viewModel.hotelAreaData,
            ) { info, sort, area ->
                Triple(info, sort, area)
            }
                .drop(1)
                .distinctUntilChanged()
                .collect {
                    // 条件变化后刷新页面并重新请求列表
                    updateView(it.first)
                    // The loading indicator is turned off again in requestList once the response
                    // arrives.
                    updateLoading()
                    requestList(0)
                }
        }
    }

    private fun initClickListener() {
        binding.apply {
            iconBack.setOnClickListener(this@HotelCheckActivity)
            sort.setOnClickListener(this@HotelCheckActivity)
            area.setOnClickListener(this@HotelCheckActivity)
            level.setOnClickListener(this@HotelCheckActivity)
            timeLocateClick.setOnClickListener(this@HotelCheckActivity)
            more.setOnClickListener(this@HotelCheckActivity)
            search.setOnClickListener(this@HotelCheckActivity)
            searchHint.setOnClickListener(this@HotelCheckActivity)
            order.setOnClickListener(this@HotelCheckActivity)
            top.setOnClickListener(this@HotelCheckActivity)
        }
    }

    /**
     * Formats the stay in the app's language tag as MM-dd. The end date is the start date plus
     * `night` days on a clone, so calendarCurrent itself is left unchanged. For example, a start
     * of 12-30 with night = 3 gives 01-02, because Calendar.add carries into the next year.
     */
    internal fun updateView(data: HotelCheckInfoData) {
        val locate =
            Locale.forLanguageTag(ILanguageUtilsFacade.getLanguageTag())
        val df = SimpleDateFormat("MM-dd", locate)
        // 开始时间
        val startTime = df.format(data.calendarCurrent.time)
        // 获取结束时间
        val endTimeCalendar = (data.calendarCurrent.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, data.night)
        }
        val endTime = df.format(endTimeCalendar.time)
        binding.startTime.text = startTime
        binding.endTime.text = endTime
        // 更新城市
        if (binding.city.tag != data.cityName) {
            updateTextView(
                if (data.isClickMyLocate) {
                    // The label may show the "my place" string, but the tag below still stores the
                    // real city name for later comparisons.
                    StringHelper.getString(resources, R.string.my_place)
                } else {
                    data.cityName ?: ""
                }
            )
            binding.city.tag = data.cityName
            // 请求配置信息
            initRequestInfo()
        }
        // 输入框
        if (data.inputText.isNullOrEmpty()) {
            binding.searchHint.visibility = View.VISIBLE
            binding.search.visibility = View.GONE
        } else {
            binding.searchHint.visibility = View.GONE
            binding.search.visibility = View.VISIBLE
            binding.search.text = data.inputText
        }
    }

    /**
     * 动态更新城市名称
     * @param name 城市名称
     */
    private fun updateTextView(name: String) {
        // Only names exactly four characters long are split over two lines, two characters each
        // ("ABCD" becomes "AB\nCD"). Names of three or fewer characters, or five or more, stay on
        // one line.
        var changeName = name
        // 如果长度大于3，且等于4，这换行
        if (changeName.length > 3 && changeName.length == 4) {
            val top = changeName.substring(0, 2)
            val bottom = changeName.substring(2)
            changeName = "$top\n$bottom"
        }
        binding.city.text = changeName
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        // Only load-more is enabled. Page 0 is requested by the refresh listener, the empty-layout
        // tap and every filter change.
        val recyclerView = binding.recyclerViewInclude.recyclerView
        recyclerView.apply {
            // recyclerview 配置
            vertical()
            // 关闭下拉刷新
            enablePullToRefresh(false)
            // 打开上拉加载
            enableLoadMore()
            // 刷新
            listenerRefresh {
                requestList(0)
            }
            // 加载更多
            listenerLoadMore { _, position, _ ->
                requestList(position - 1)
            }
            // 页面布局空布局
            registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView,
                com.tugugu.www.R.layout.base_layout_error
            ) {
                // Connectivity is checked each time the empty layout is bound, so it shows either
                // the no-network image and text or the no-data image and text.
                if (!it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(
                        it.findViewById(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_network
                    )
                } else {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_image)
                    StringHelper.setText(
                        it.findViewById(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_data
                    )
                }
                it.setOnClickListener {
                    // 刷新
                    requestList(0)
                }
            }
            // 避免刷新布局出现闪烁
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            (itemAnimator as? SimpleItemAnimator)?.changeDuration = 0

            // 添加适配器
            if (recyclerView.adapter == null) {
                // The adapter is created only if none is set. The elvis throw fires when the
                // safe-call chain yields null, as when the adapter set is of another type.
                setAdapter(BaseRvMultipleDataBindingAdapter())
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                R.layout.item_index_search_hotel,
                IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData::class.java
            ) { binding: ItemIndexSearchHotelBinding,
                hotelBean: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData,
                _: Int ->
                binding.data = hotelBean
            } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
            // Opens hotel details with the current check-in date and night count. It relies on
            // hotelCheckInfoData holding a value.
            itemClickListener { _, item: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData, _ ->
                val requestInfo = viewModel.hotelCheckInfoData.value!!
                // 打开酒店详情
                JumpActivity.jumpHotelActivity(
                    item.id,
                    requestInfo.calendarCurrent,
                    requestInfo.night
                )
            }

            // 添加滚动监听
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The bottom menu shows only while the list is idle. It hides during scrolling and
                // after each list load.
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                    // 停止滚动时显示底部菜单
                    updateBottomMenu(newState == RecyclerView.SCROLL_STATE_IDLE)
                }
            })

        }
    }

    /**
     * 显示或隐藏加载中
     * @param isShow Boolean 是否显示
     */
    internal fun updateLoading(isShow: Boolean = true) {
        // Run in a coroutine because the view model's updateShowFlow is a suspend function.
        lifecycleScope.launch {
            // Callers pass no argument to show loading, and requestList passes false after its
            // response arrives.
            viewModelLoading.updateShowFlow(isShow)
        }
    }

    /**
     * 显示或隐藏底部菜单
     * @param isVisible Boolean 是否显示
     */
    internal fun updateBottomMenu(isVisible: Boolean) {
        binding.bottomMenu.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 更新列表中的数据
     * @param currentPage Int 当前页
     */
    internal fun requestList(currentPage: Int) {
        // Runs the request in the activity's lifecycle scope. Page 0 replaces the list and any
        // higher page appends to it.
        lifecycleScope.launch {
            // 开始请求
            val data = viewModel.requestHotelList(currentPage)
            // 关闭加载中
            updateLoading(false)
            // 获取UI列表数据
            val list = data?.data ?: emptyList()
            // 隐藏底部菜单
            updateBottomMenu(false)
            // 更新数据
            binding.recyclerViewInclude.recyclerView.refreshData(list, currentPage > 0)
            // A null response is treated as an empty list. The second argument tells the list
            // helper whether this page returned any items.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
        }
    }

    /**
     * 使用城市名称请求城市ID
     * @param name String 城市名称
     * @param l Function1<String, Unit> 回调
     */
    private fun requestCityIdByName(name: String, l: (String) -> Unit) {
        // Looks up a city id by name. When the response carries no data, the callback is never
        // called and the caller's pending update is dropped.
        lifecycleScope.launch {
            val cityId = viewModel.requestCityIdByName(name)?.data
            cityId?.let {
                // Stores the id found as the device's own city id before handing it to the
                // callback. A null id is passed on as an empty string.
                ILocationHelperFacade.updateMyCityId(it.id)
                l.invoke(it.id ?: "")
            }
        }
    }

    /**
     * 请求列表配置信息
     */
    private fun initRequestInfo() {
        // Fetches the sort, area and level options into hotelCheckParamsData, which the three
        // filter popups read later. Until it arrives, those popups do not open.
        lifecycleScope.launch {
            // 请求数据
            viewModel.hotelCheckParamsData = viewModel.requestInfo()
            // 设置排序
            viewModel.hotelCheckParamsData?.data?.sorts?.also {
                // The first sort entry becomes the default. Its dictValue goes into the sort
                // view's tag, which clickSort then reads as the current selection. The area and
                // level buttons are shown only when the sort list is not empty.
                if (it.isNotEmpty()) {
                    binding.sort.apply {
                        text = it[0].dictLabel
                        tag = it[0].dictValue
                        visibility = View.VISIBLE
                    }
                    // 打开区域和级别选项
                    binding.area.visibility = View.VISIBLE
                    binding.level.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 控制顶部导航栏点击样式
     * @param isClicked Boolean true-点击后，false-点击取消
     */
    private fun updateInfoClick(view: TextView, isClicked: Boolean) {
        // Marks a filter button as open (blue text, up arrow at the end side) or closed (white
        // text, down arrow).
        view.setTextColor(
            ContextCompat.getColor(
                this,
                if (isClicked) com.tugugu.www.R.color.color5E88E1 else R.color.white
            )
        )
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                this,
                if (isClicked) R.drawable.icon_arrow_up_blue else R.drawable.icon_arrow_down_white
            ),
            null
        )
    }

    /**
     * 更新搜索信息
     * @param text String? 输入的文本
     */
    private fun updateSearchText(text: String?) {
        // Treats null as an empty string and updates the view model only on a real change, so an
        // unchanged search text does not reload the list.
        val data = viewModel.copyData()
        if (data.inputText != (text ?: "")) {
            data.inputText = text ?: ""
            viewModel.updateHotelCheckInfoData(data)
        }
    }

    /**
     * 点击排序
     */
    private fun clickSort() {
        // 避免重复点击
        if (binding.sort.tag is Long) {
            // The sort tag holds either the selected dictValue (a String) or the time the popup
            // was last dismissed (a Long). A click within 100 ms of dismissal is ignored: for a
            // dismissal at t=1000, a click at 1080 returns and a click at 1100 proceeds.
            val latestTime = (binding.sort.tag as Long)
            val nowTime = System.currentTimeMillis()
            if (nowTime - latestTime < 100) {
                return
            }
        }
        updateInfoClick(binding.sort, true)
        // 获取排序信息
        val sortData = viewModel.hotelCheckParamsData?.data?.sorts ?: return
        // The popup gets the current dictValue, or "" when the tag holds a dismissal time. Its
        // dismiss callback restores the closed style and records the dismissal time.
        HomeCitySortPop(
            this,
            sortData,
            (binding.sort.tag as? String) ?: "",
            {
                updateInfoClick(binding.sort, false)
                binding.sort.tag = System.currentTimeMillis()
            },
        ).apply {
            // 更新
            setConfirmListener {
                updateInfoClick(binding.sort, false)
                if (it != null) {
                    // The popup's value is compared with the tag before the list reloads.
                    // updateSortData then triggers the combined flow.
                    if (it.dictValue != binding.sort.tag) {
                        binding.sort.tag = it.dictValue
                        binding.sort.text = it.dictLabel
                        viewModel.updateSortData(it.dictValue)
                    }
                }
            }
        }.also {
            it.showPopup(binding.sort)
        }
    }

    /**
     * 点击区域
     */
    private fun clickArea() {
        // 避免重复点击
        if (binding.area.tag is Long) {
            // Uses the same 100 ms check as clickSort. Here the tag holds only dismissal times.
            val latestTime = (binding.area.tag as Long)
            val nowTime = System.currentTimeMillis()
            if (nowTime - latestTime < 100) {
                return
            }
        }
        updateInfoClick(binding.area, true)
        // 获取区域信息
        val areaData = viewModel.hotelCheckParamsData?.data?.areas ?: return
        // The popup edits a copy of the current area filter, so the view model's value changes
        // only through updateHotelAreaData on confirm.
        HotelAreaPop(
            this,
            areaData,
            viewModel.hotelAreaData.value!!.copy(),
            {
                updateInfoClick(binding.area, false)
                binding.area.tag = System.currentTimeMillis()
            },
        ).apply {
            // 更新
            setConfirmListener {
                updateInfoClick(binding.area, false)
                // Values equal to the current area filter are skipped, so confirming an unchanged
                // selection does not reload.
                if (it != null && viewModel.hotelAreaData.value != it) {
                    viewModel.updateHotelAreaData(it)
                }
            }
        }.also {
            it.showPopup(binding.area)
        }
    }

    /**
     * 点击级别
     */
    private fun clickLevel() {
        // 避免重复点击
        if (binding.level.tag is Long) {
            // Uses the same 100 ms check as clickSort, based on the level tag's dismissal time.
            val latestTime = (binding.level.tag as Long)
            val nowTime = System.currentTimeMillis()
            if (nowTime - latestTime < 100) {
                return
            }
        }
        updateInfoClick(binding.level, true)

        // 获取级别信息
        val levelData = viewModel.hotelCheckParamsData?.data ?: return
        // 区域信息为空时，不显示级别
        if (levelData.areas == null) {
            return
        }
        // The level popup gets the live check-in info, plus the price range and star levels from
        // the loaded options. It opens only when the options include areas.
        HotelLevelPop(
            this,
            viewModel.hotelCheckInfoData.value!!,
            HotelLevelData.HotelLevelItemData(
                levelData.priceRange,
                levelData.starLevels
            ),
            {
                updateInfoClick(binding.level, false)
                binding.level.tag = System.currentTimeMillis()
            },
        ).apply {
            // 更新
            setConfirmListener {
                updateInfoClick(binding.level, false)
                if (it != null) {
                    viewModel.updateLevelData(it)
                }
            }
        }.also {
            it.showPopup(binding.level)
        }
    }

    /**
     * Holds the date/location popup while it is shown, so the launcher callback can pass a picked
     * city into it.
     */
    private var hotelLocateTimePop: HotelLocateTimePop? = null

    /**
     * 点击定位时间
     */
    private fun clickTimeLocate() {
        // On confirm, info with no city id first has its id looked up by name. If the id matches
        // the device's own city, the coordinates are replaced with the device's location before
        // updating.
        HotelLocateTimePop(
            this,
            viewModel.hotelCheckInfoData.value!!,
            activityLauncher,
            {
                hotelLocateTimePop = null
            }
        ).apply {
            // 更新
            setConfirmListener {
                it ?: return@setConfirmListener
                if (it.cityId.isNullOrEmpty()) {
                    // 根据名称请求对应id
                    requestCityIdByName(it.cityName ?: "") { cityId ->
                        it.cityId = cityId
                        updateLocateTime(it)
                    }
                } else {
                    if (ILocationHelperFacade.myCityId == it.cityId) {
                        it.longitude = ILocationHelperFacade.myLongitude
                        it.latitude = ILocationHelperFacade.myLatitude
                    }
                    updateLocateTime(it)
                }
            }
        }.also {
            it.showPopup(binding.timeLocateClick)
            hotelLocateTimePop = it
        }
    }

    /**
     * Compares only longitude with the current info. When it differs, the current area filter is
     * reset in place. The data is pushed only if it differs from a copy of the current info, and
     * that push drives the reload.
     */
    private fun updateLocateTime(it: HotelCheckInfoData) {
        val info = viewModel.copyData()
        // 经纬度变了，嵌套区域重置
        if (info.longitude != it.longitude) {
            viewModel.hotelAreaData.value!!.reset()
        }
        if (info != it) {
            viewModel.updateHotelCheckInfoData(it)
        }
    }

    /**
     * 点击更多
     */
    private fun clickMore() {
        // Plays the press animation, then shows the dialog under the tag "HotelTopDialog".
        AnimUtil.clickScaleAnimation(binding.more)
        HotelTopDialog().show(supportFragmentManager, "HotelTopDialog")
    }

    /**
     * 点击搜索
     */
    private fun clickSearchBg() {
        // Passes the current text, city and coordinates to the search screen. Its "inputText"
        // result comes back through activityLauncher.
        val info = viewModel.hotelCheckInfoData.value!!
        HotelSearchActivity.launchActivity(
            this,
            activityLauncher,
            info.inputText,
            info.cityId,
            info.latitude,
            info.longitude
        )
    }

    private fun clickOrder() {
        JumpActivity.jumpMyOrderActivity()
    }

    private fun clickTop() {
        // 滚到列表顶部
        binding.recyclerViewInclude.recyclerView.scrollToPosition(0)
    }

    /**
     * Sets the result and starts finishing before the default back handling runs.
     */
    override fun onBackPressed() {
        saveFinish()
        super.onBackPressed()
    }

    /**
     * The check-in info is returned under "data", the same key as INTENT_DATA, so the caller reads
     * it back with the key it used to launch.
     */
    private fun saveFinish() {
        val intent = Intent()
        intent.putExtra("data", viewModel.hotelCheckInfoData.value!!)
        setResult(Activity.RESULT_OK, intent)
        finishAfterTransition()
    }

    /**
     * 点击事件
     * @param v View
     */
    override fun onClick(v: View) {
        // Both the search view and the hint view open the search screen. The back icon returns the
        // result the same way as the system back action.
        when (v.id) {
            R.id.icon_back -> {
                saveFinish()
            }

            R.id.sort -> {
                clickSort()
            }

            R.id.area -> {
                clickArea()
            }

            R.id.level -> {
                clickLevel()
            }

            R.id.time_locate_click -> {
                clickTimeLocate()
            }

            R.id.more -> {
                clickMore()
            }

            R.id.search -> {
                clickSearchBg()
            }

            R.id.search_hint -> {
                clickSearchBg()
            }

            R.id.order -> {
                clickOrder()
            }

            R.id.top -> {
                clickTop()
            }
        }
    }

    private fun initBg() {

    }

    companion object {

        const val INTENT_DATA = "data"

        /**
         * The caller passes its own launcher so it receives the result set in saveFinish.
         */
        fun launchActivity(
            context: Context, result: ActivityResultLauncher<Intent>,
            data: HotelCheckInfoData
        ) {
            val intent = Intent(context, HotelCheckActivity::class.java)
            intent.putExtra(INTENT_DATA, data)
            result.launch(intent)
        }
    }
}
