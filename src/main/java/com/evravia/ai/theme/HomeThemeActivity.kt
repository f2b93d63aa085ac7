/*
 * Shows a theme detail screen for the id passed in the launch intent: a header with name, avatar,
 * cover image, optional intro video and progress text, a tab row that picks which horizontal list
 * to load, and a three-level vertical list of tour groups. onCreate reads the id, styles the
 * views, registers the list item layouts and builds the tabs, and only then starts the requests.
 * Each request runs in its own lifecycleScope coroutine and writes its result straight into the
 * binding. Tab changes update currentTypeData, show the loading state and reload the horizontal
 * list, which clears the loading flag once it returns.
 */
package com.evravia.ai.theme

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.BottomBorderDrawable
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHomeThemeBinding
import com.evravia.ai.databinding.ItemHomeThemeBottomBinding
import com.evravia.ai.databinding.ItemHomeThemeBottomListBinding
import com.evravia.ai.databinding.ItemHomeThemeBottomListItemBinding
import com.evravia.ai.databinding.ItemHomeThemeHorizontalBinding
import com.evravia.ai.databinding.TabHomeCityIndexBinding
import com.evravia.ai.model.HomeThemeHorizontalListData
import com.evravia.ai.model.HomeThemeInfoData
import com.evravia.ai.model.HomeThemeMapData
import com.evravia.ai.viewmodel.HomeThemeViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class HomeThemeActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHomeThemeBinding
    private var id: String? = null
    /**
     * Set only when the theme data has a non-empty video; clickVideo does nothing while it is
     * null.
     */
    private var introduceVideo: String? = null

    private val viewModel: HomeThemeViewModel by viewModels()
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    // 1-based index of the selected tab
    private var currentTypeData: Int = 1
    /**
     * Lazy so resources are read on first use in initTab, after the activity is attached, rather
     * than during construction.
     */
    private val tableList: List<String> by lazy {
        StringHelper.getStringArray(resources, R.array.tab_theme).toList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        // The id must be read before requestMap and requestTheme run, because both pass it to the
        // view model; a missing extra leaves it null and the requests still go out.
        initData()
        initBg()
        initClickListener()

        // Item layouts are registered before initTab starts the first horizontal request, so the
        // adapters exist when the data arrives.
        initHorizontalRecyclerView()
        initRecyclerView()
        initTab()

        requestMap()
        requestTheme()
    }

    private fun initData() {
        intent?.let {
            id = it.getStringExtra(BUNDLE_ID)
        }
    }

    private fun initBg() {
        binding.topBg.background = BottomBorderDrawable(
            borderColor = "1B5EEA",
            fillColor = "7F4A4F72",
            borderWidth = getDp(1f),
            cornerRadius = getDp(23f)
        )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.middleBannerVideo.setOnClickListener(this)
    }

    /**
     * Registers a data-binding item layout on the multi-type adapter, creating the adapter if needed.
     */
    private inline fun <B : ViewDataBinding, reified D : Any> RecyclerView.initMultipleDataBinding(
        layoutId: Int,
        noinline bind: (B, D, Int) -> Unit
    ): RecyclerView {
        (itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // The adapter is created only when absent, so repeated calls on the same RecyclerView add
        // layouts to one shared adapter; a different adapter type causes the exception below.
        if (adapter == null) {
            adapter = BaseRvMultipleDataBindingAdapter()
        }
        val multipleAdapter = adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        // The reified D class links this layout and bind lambda to items of that runtime type.
        multipleAdapter.registerItemLayout(context, layoutId, D::class.java, bind)
        return this
    }

    private fun initHorizontalRecyclerView() {
        binding.horizontalRecyclerView.apply {
            horizontal()
        }.initMultipleDataBinding<ItemHomeThemeHorizontalBinding, HomeThemeHorizontalListData.HomeThemeHorizontalListItemData>(
            R.layout.item_home_theme_horizontal
        ) { binding, data, _ ->
            binding.data = data
            binding.bg.background = BackgroundUtil.createRadiusGradientBackground(
                colorSolid_1 = "00181B2E",
                colorSolid_2 = "181B2E",
                radiusLeftBottom = 14f,
                radiusRightBottom = 14f,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }.itemClickListener<HomeThemeHorizontalListData.HomeThemeHorizontalListItemData> { _, _, _ ->
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            vertical()
        }.initMultipleDataBinding<ItemHomeThemeBottomBinding, HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData>(
            R.layout.item_home_theme_bottom
        ) { binding, data, _ ->
            binding.data = data
            binding.bg.background = BackgroundUtil.createBackground(
                colorSolid = "27396F",
                colorStroke = "5E88E1",
                widthStroke = 1f,
                radius = 14f
            )
            // This runs on every bind of an outer row; a recycled row keeps its nested adapter and
            // only receives the new item's lists.
            binding.recyclerView.apply {
                vertical()
            }.initMultipleDataBinding<ItemHomeThemeBottomListBinding, HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData.ThemeTourListData>(
                R.layout.item_home_theme_bottom_list
            ) { binding, data, _ ->
                binding.data = data
                binding.recyclerView.apply {
                    vertical()
                }.initMultipleDataBinding<ItemHomeThemeBottomListItemBinding, HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData.ThemeTourListData.ThemeTourListItemData>(
                    R.layout.item_home_theme_bottom_list_item
                ) { binding, data, _ ->
                    binding.data = data
                    ViewUtil.setUnderLine(binding.title)
                }.itemClickListener<HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData.ThemeTourListData.ThemeTourListItemData> { _, d, _ ->
                    clickItem(d)
                }
                // Null child lists become empty lists, so a row with no positions shows an empty
                // nested list instead of old data.
                binding.recyclerView.refreshData(data.themeTourPositions ?: emptyList())
            }
            binding.recyclerView.refreshData(data.themeTourSubModels ?: emptyList())
        }
    }

    private fun initTab() {
        // Fixed mode splits the tab row evenly among the tabs instead of letting it scroll.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED

        tableList.forEachIndexed { index, s ->
            val tabBinding =
                TabHomeCityIndexBinding.inflate(LayoutInflater.from(this))
            tabBinding.tabTv.text = s
            // Only the first tab starts in the checked style, matching the tab TabLayout selects
            // when the first tab is added.
            updateTabTextChecked(tabBinding.tabTv, index == 0)
            // Dp values are rounded to whole pixels; if getDp(65f) returned 178.75, the width
            // would be 179.
            val layoutParams =
                LinearLayout.LayoutParams(
                    getDp(65f).roundToInt(),
                    getDp(31f).roundToInt()
                )
            tabBinding.tabTv.layoutParams = layoutParams
            val newTab = binding.tabLayout.newTab()
            newTab.setCustomView(tabBinding.root)
            binding.tabLayout.addTab(newTab)
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab fires no callback; the explicit request at the end of initTab loads that first
        // list.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // The checked style is applied only when the tab's custom view is itself a
                // TextView.
                if (tab.customView is TextView) {
                    updateTabTextChecked(tab.customView as TextView, true)
                }
                // The guard keeps currentTypeData unchanged for a position outside tableList;
                // otherwise position 2 becomes type 3.
                if (tableList.size > tab.position) {
                    currentTypeData = tab.position + 1
                }

                updateLoading(true)
                requestHorizontalList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                if (tab.customView is TextView) {
                    updateTabTextChecked(tab.customView as TextView, false)
                }
            }

            // Reselecting the current tab reloads the same type without touching currentTypeData.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab ?: return
                updateLoading(true)
                requestHorizontalList()
            }
        })

        // Loads type 1 for the initially selected tab without showing the loading dialog.
        requestHorizontalList()
    }

    /**
     * Checked tabs get a solid fill with white text, unchecked tabs get a 1-unit outline with
     * colored text, both with 4-unit corners.
     */
    private fun updateTabTextChecked(textView: TextView, isChecked: Boolean) {
        if (isChecked) {
            textView.background = BackgroundUtil.createBackground(
                colorSolid = "0266EE",
                radius = 4f
            )
            textView.setTextColor(Color.WHITE)
        } else {
            textView.background = BackgroundUtil.createBackground(
                colorStroke = "0266EE",
                widthStroke = 1f,
                radius = 4f
            )
            textView.setTextColor(ContextCompat.getColor(this, R.color.color0266EE))
        }
    }

    /**
     * Each call launches its own coroutine; hiding only updates the loading flow, while showing
     * also opens the loading dialog.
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

    private fun requestMap() {
        lifecycleScope.launch {
            val result: HomeThemeMapData? = viewModel.requestThemeMap(id)
            // A null result or null data leaves the progress text as it was.
            result?.data?.let {
                binding.checkedLocate.text = it.clockProgress
            }
        }
    }

    private fun requestTheme() {
        lifecycleScope.launch {
            val result: HomeThemeInfoData? = viewModel.requestTheme(id)
            result?.data?.let {
                binding.title.text = it.name
                with(CoilUtil) {
                    binding.middleBannerAvatar.coilLoadImage(
                        it.avatar,
                        isCircle = true
                    )
                    binding.cover.coilLoadImageRoundCorner(
                        it.roadMap,
                        bottomLeftRadius = 23f,
                        bottomRightRadius = 23f
                    )
                }
                // The video views are only ever made visible here, never hidden, and the URL is
                // stored for later clicks.
                if (!it.introduceVideo.isNullOrEmpty()) {
                    binding.middleBannerVideo.visibility = View.VISIBLE
                    binding.middleBannerVideoStart.visibility = View.VISIBLE
                    CoilUtil.loadVideoFirstFrameImage(
                        binding.middleBannerVideo,
                        it.introduceVideo
                    )
                    introduceVideo = it.introduceVideo
                }
                binding.middleBannerIntro.text = it.evaluation
                // The vertical list is hidden when there are no tour models, and null is refreshed
                // as an empty list.
                binding.recyclerView.visibility =
                    if (it.themeTourModels.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.recyclerView.refreshData(it.themeTourModels ?: emptyList())
            }
        }
    }

    private fun requestHorizontalList() {
        lifecycleScope.launch {
            val result: HomeThemeHorizontalListData? =
                viewModel.requestThemeList(currentTypeData, id)
            // The loading flag is cleared once the request returns, whether or not it produced
            // data, which ends both the tab-triggered load and the initial one.
            updateLoading(false)
            // A failed or empty response hides the horizontal list instead of leaving the previous
            // tab's items visible.
            val data = result?.data ?: emptyList()
            binding.horizontalRecyclerView.visibility =
                if (data.isEmpty()) View.GONE else View.VISIBLE
            binding.horizontalRecyclerView.refreshData(data)
        }
    }

    private fun clickItem(data: HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData.ThemeTourListData.ThemeTourListItemData) {

    }

    /**
     * Opens the video screen only after requestTheme has stored a video URL.
     */
    private fun clickVideo() {
        introduceVideo?.let {
            JumpActivity.jumpVideoActivity(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // finishAfterTransition lets any shared-element return transition play before the
            // activity closes.
            R.id.icon_back -> finishAfterTransition()
            R.id.middle_banner_video -> clickVideo()
        }
    }

    companion object {
        private const val BUNDLE_ID = "id"

        /**
         * Any caller opens the screen through this method so the id is stored under the same key
         * that initData reads; a null id is put in the extras as is.
         */
        fun launchActivity(context: Context, id: String?) {
            context.startActivity(
                Intent(context, HomeThemeActivity::class.java)
                    .apply {
                        putExtra(BUNDLE_ID, id)
                    })
        }
    }
}
