/*
 * Shows a footprint check-in screen: a city selector above a vertical list of footprint entries,
 * each with an image pager and a dot indicator. On create it calls requestCity, which shows the
 * loading dialog, fetches the visited cities and rebuilds cityList with a leading all entry whose
 * id is null. It then either shows the empty layout or calls requestItem for that entry. Picking a
 * city in the popup updates the label and calls requestItem with that city's id, and requestItem
 * cancels any earlier load held in itemJob before starting its own.
 */
package com.evravia.ai.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.dp
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityClockInBinding
import com.evravia.ai.databinding.ItemExploreFootBinding
import com.evravia.ai.home.adapter.CheckFootImageAdapter
import com.evravia.ai.home.dialog.ExploreFootCityPopWindow
import com.evravia.ai.model.ExploreFootPrintData
import com.evravia.ai.viewmodel.ExploreFootViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.model.ExploreFootData
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 足迹打卡页面
 */
class ExploreClockInActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityClockInBinding
    private val viewModel: ExploreFootViewModel by viewModels()
    /**
     * After requestCity runs, index 0 is always the all entry with a null id, followed by the
     * fetched cities. The popup is given this same list.
     */
    private val cityList: MutableList<ExploreFootData.ExploreFootItemData> by lazy { mutableListOf() }
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()
    /**
     * Holds the most recent footprint load, which requestItem replaces on every call.
     */
    private var itemJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityClockInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initData()
        initBg()
        initClickListener()

        requestCity()

        initListRecyclerView()
    }

    private fun initData() {
        CoilUtil.coilLoadImage(binding.topBg, "static/images/back_zuji.webp", radius = 0f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.citySelect.setOnClickListener(this)
    }

    /*
    * 初始化列表容器
    * */
    private fun initListRecyclerView() {
        binding.recyclerView.vertical()
        // Only two empty states exist, chosen by checking connectivity when the layout is bound.
        // Tapping the layout reruns requestCity, so it starts again from the all entry.
        binding.recyclerView.registerEmptyLayout(binding.recyclerView, com.tugugu.www.R.layout.base_layout_error) {
            // 只有无网络和没有数据这两种情况
            if (!isConnectedNetwork(it.context)) {
                it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
            } else {
                it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(R.drawable.foot_print_no_data)
                StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_record)
            }
            it.setOnClickListener { requestCity() }
        }
        binding.recyclerView.registerItemLayout(
            R.layout.item_explore_foot,
            ExploreFootPrintData.ExploreFootPrintItemData::class.java
        ) { binding: ItemExploreFootBinding, data: ExploreFootPrintData.ExploreFootPrintItemData, _: Int ->
            binding.data = data
            // Item views are reused, so old dots are cleared first; otherwise each rebind would
            // add more dots.
            binding.layoutPoint.removeAllViews()
            // initViewPager posts its setup, so the dots added just below already exist when it
            // selects dot 0.
            initViewPager(data.images, binding.viewPager, binding.layoutPoint)
            // Dots are added only for more than one image, one per image: 3 images give 3 dots,
            // while 1 image or null images give none.
            if ((data.images?.size ?: 0) > 1) {
                data.images?.forEach { _ ->
                    addViewPagerPoint(binding.layoutPoint)
                }
            }
            binding.review.setOnClickListener {
                ReviewFootSprintActivity.launchActivity(this, data.id)
            }
            binding.bg.background = BackgroundUtil.createBackground("26293B", null, 0f, 19.0f)
        }
    }

    /**
     * 更新本页面加载状态框
     */
    private fun updateLoading(isShow: Boolean = true) {
        // Hiding only updates the flow. Showing updates it and also opens the loading dialog.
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

    /*
    * 请求城市
    * */
    private fun requestCity() {
        updateLoading()
        lifecycleScope.launch {
            val data = viewModel.requestUserFootprintsVisitedCities()
            cityList.clear()
            cityList.add(
                ExploreFootData.ExploreFootItemData(
                    StringHelper.getString(resources, R.string.all_clock_in),
                    null
                )
            )
            binding.citySelect.text = cityList[0].displayName
            // When no cities come back, the loading dialog is hidden here and the list gets an
            // empty list, which shows the empty layout. requestItem is not called in that case.
            if (data?.data.isNullOrEmpty()) {
                updateLoading(false)
                binding.recyclerView.refreshData(emptyList<ExploreFootPrintData.ExploreFootPrintItemData>())
            } else {
                cityList.addAll(data?.data!!)
                // cityList[0] is the all entry, so its null id makes the first load request
                // footprints for every city.
                requestItem(cityList[0].id)
            }
        }
    }

    /*
    * 获取足迹
    * */
    private fun requestItem(id: Int? = null) {
        itemJob?.cancel()
        itemJob = lifecycleScope.launch {
            val data = viewModel.requestUserFootprints(id)
            // The loading dialog is hidden whether or not data came back, and a null result is
            // shown as an empty list.
            updateLoading(false)
            binding.recyclerView.refreshData(data?.data ?: listOf())
        }
    }

    /**
     * 配置ViewPager的相关内容
     */
    private fun initViewPager(images: List<String>?, viewPager: ViewPager2, layoutPoint: LinearLayout) {
        // The adapter and page callback are set inside a posted runnable, so they apply after the
        // current bind finishes.
        viewPager.post {
            viewPager.offscreenPageLimit = 1
            // The float value is passed straight to CheckFootImageAdapter together with this
            // activity.
            val imageCarouselAdapter = CheckFootImageAdapter(this, 7.0f)
            imageCarouselAdapter.addAllData(images)
            viewPager.adapter = imageCarouselAdapter
            //图片数量大于1时，监听翻页并更新指示器
            if ((images?.size ?: 0) > 1) {
                //左右互动监听
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        scrollPoint(position, layoutPoint)
                    }
                })
                //设置项目启动时的初始化指示器
                scrollPoint(0, layoutPoint)
            }
        }
    }

    /**
     * 在布局中添加ViewPager相对应的指示器
     */
    private fun addViewPagerPoint(layoutPoint: LinearLayout) {
        val view = ImageView(this)
        view.setImageResource(com.tugugu.www.R.drawable.selector_viewpager2)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(3f.dp.roundToInt(), 0, 3f.dp.roundToInt(), 0)
        view.layoutParams = params
        layoutPoint.addView(view)
    }

    /**
     * 滑动过程中更改指示器滑动的状态
     * @param position 当前滑到位置
     */
    internal fun scrollPoint(position: Int, layoutPoint: LinearLayout) {
        runCatching {
            // Positions outside the dot count are ignored. For example, position 3 with 3 dots
            // leaves every dot unchanged. runCatching discards any exception thrown here.
            if (position < layoutPoint.childCount) {
                for (i in 0 until layoutPoint.childCount) {
                    // Exactly one dot is selected and the rest are cleared, which lets the
                    // selector drawable show the current page.
                    layoutPoint[i].isSelected = i == position
                    layoutPoint[i].invalidate()
                    layoutPoint[i].requestLayout()
                }
            }
        }
    }

    /*
    * 选取城市
    * */
    private fun clickCitySelect() {
        // The popup works on cityList itself, so it shows whatever requestCity last built.
        val exploreFootCityPopWindow = ExploreFootCityPopWindow(this, cityList)
        exploreFootCityPopWindow.setSelectListener {
            // The label shows the chosen entry's displayName, and its id, null for the all entry,
            // selects which footprints to load.
            binding.citySelect.text = it.displayName
            //更新选择结果
            requestItem(it.id)
        }
        exploreFootCityPopWindow.showPopup(binding.citySelect)
    }

    /**
     * 相关事件的点击处理
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Back closes the screen through finishAfterTransition so any shared-element
            // transition can play.
            R.id.icon_back -> finishAfterTransition()
            R.id.city_select -> {
                clickCitySelect()
            }
        }
    }

    private fun initBg() {
    }
}
