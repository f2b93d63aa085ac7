/*
 * Shows a paged, sortable list of city items for one resource kind, opened through launchActivity
 * with a title, sort options, ids and a type. onCreate reads the extras, sets up the list and its
 * empty view, shows the loading dialog and asks for page 0. requestList fetches one page through
 * HomeCityViewModel: page 0 replaces the list and later pages are appended. Picking a different
 * option in the sort popup stores it in currentSort and reloads from page 0. A type of "1" changes
 * the title format, the count shown on each item and where a tap leads.
 */
package com.evravia.ai.city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.view.bindingTextFormatText
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.city.dialog.HomeCitySortDialog
import com.evravia.ai.databinding.ActivityHomeCitySearchMoreBinding
import com.evravia.ai.databinding.ItemHomeCityBottomBinding
import com.evravia.ai.model.HomeCityListData
import com.evravia.ai.model.HomeCitySortData
import com.evravia.ai.viewmodel.HomeCityViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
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
import kotlinx.coroutines.launch

class HomeCitySearchMoreActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHomeCitySearchMoreBinding
    private val viewModel by viewModels<HomeCityViewModel>()

    /**
     * dictValue of the selected sort option, sent with every request; it stays null when no sort
     * list was passed in.
     */
    private var currentSort: String? = null
    /**
     * Sort options read from the intent; while this is empty, tapping sort shows a toast instead
     * of the popup.
     */
    private val citySortList by lazy { arrayListOf<HomeCitySortData>() }

    /**
     * Resource kind from the intent; "1", "2" and "3" are handled, and it selects the title
     * format, the item count text and the click target.
     */
    private var type: String? = null
    /**
     * Not used here except to pass it on, unchanged, to the detail screen.
     */
    private var urlType: String? = null
    private var cityId: String? = null
    private var provinceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be inflated before initData, because initData writes the title and sort
        // label into it.
        binding = ActivityHomeCitySearchMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        // The loading dialog is shown before the first request, and requestList hides it once a
        // result arrives.
        updateLoading(true)
        requestList(0)
    }

    private fun initData() {
        intent?.apply {
            //资源类型
            type = getStringExtra(BUNDLE_TYPE)
            //单个资源地址
            urlType = getStringExtra(BUNDLE_URL)
            cityId = getStringExtra(BUNDLE_CITY_ID)
            provinceId = getStringExtra(BUNDLE_PROVINCE_ID)
            // For type "1" the passed title is inserted into the all_format1 string; other types
            // show it unchanged.
            if (type == "1") {
                binding.title.text =
                    java.lang.String.format(
                        StringHelper.getString(resources, R.string.all_format1),
                        getStringExtra(BUNDLE_TITLE)
                    )
            } else {
                binding.title.text = getStringExtra(BUNDLE_TITLE)
            }
            // This extra is present only when launchActivity received a non-empty list, so
            // otherwise currentSort stays null.
            getSerializableExtra(BUNDLE_SORT_LIST)?.let {
                if (it is ArrayList<*>) {
                    citySortList.apply {
                        clear()
                    }
                    // The cast is unchecked, so the elements are not checked to be
                    // HomeCitySortData here.
                    val list = it as? ArrayList<HomeCitySortData>
                    list?.apply {
                        citySortList.apply {
                            addAll(this@apply)
                        }
                        // The first option is preselected: for options [A, B], currentSort becomes
                        // A.dictValue and the button shows A's label.
                        if (citySortList.isNotEmpty()) {
                            //默认选中第一个排序
                            currentSort = citySortList[0].dictValue
                            binding.sort.text = citySortList[0].dictLabel
                        }
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            //开启刷新
            enablePullToRefresh(false)
            //开启加载更多
            enableLoadMore()
            listenerRefresh {
                requestList(0)
            }
            // The callback's page is lowered by one before the request; for example, 3 becomes 2,
            // and because 2 > 0 the result is appended.
            listenerLoadMore { _, page, _ ->
                requestList(page - 1)
            }
            // With no network the empty view shows the no-network image and text, otherwise the
            // no-data ones; tapping it reloads page 0.
            registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView,
                com.tugugu.www.R.layout.base_layout_error
            ) {
                if (!it.context.isConnectedNetwork()) {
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
                it.setOnClickListener {
                    requestList(0)
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                this.supportsChangeAnimations = false
                this.changeDuration = 0L
            }
            // An adapter is created only if none is set; the cast below then throws a
            // RuntimeException for any adapter that is not a BaseRvMultipleDataBindingAdapter.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            val multipleAdapter = adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
            multipleAdapter.registerItemLayout(
                context,
                R.layout.item_home_city_bottom,
                HomeCityListData.HomeCityListItemData::class.java
            ) { itemDataBinding: ItemHomeCityBottomBinding, data: HomeCityListData.HomeCityListItemData, position: Int ->
                itemDataBinding.data = data
                // Type "1" shows the guide-site count in the explanation format, and types "2" and
                // "3" show popularity in the zan format; any other type leaves the popularity view
                // as the layout bound it.
                when (type) {
                    "1" -> {
                        itemDataBinding.popularity.bindingTextFormatText(
                            StringHelper.getString(resources, R.string.explanation_count_format),
                            data.guideSiteCount
                        )
                    }

                    "2" -> {
                        itemDataBinding.popularity.bindingTextFormatText(
                            StringHelper.getString(resources, R.string.zan_format),
                            data.popularity
                        )
                    }

                    "3" -> {
                        itemDataBinding.popularity.bindingTextFormatText(
                            StringHelper.getString(resources, R.string.zan_format),
                            data.popularity
                        )
                    }
                }
            }
            itemClickListener { currentView, data: HomeCityListData.HomeCityListItemData, i ->
                this@HomeCitySearchMoreActivity.clickItem(data)
            }
        }
    }

    /**
     * A separate view model that holds the loading-visibility flag.
     */
    internal val viewModelLoading by viewModels<BaseLoadingViewModel>()


    /**
     * Showing sets the flag and also opens the loading dialog through JumpDialog, while hiding
     * only clears the flag.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                )
            }
        }
    }

    /**
     * Each call starts its own coroutine, so overlapping calls are not cancelled or ordered
     * against each other.
     */
    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val result = viewModel.requestCityList(cityId, provinceId, null, type, currentSort, page)
            // Loading is hidden before the list is touched, whatever the result was.
            updateLoading(false)
            // A null result or null data counts as an empty page.
            val dataList = result?.data ?: emptyList()
            binding.recyclerViewInclude.recyclerView.apply {
                // Page 0 replaces the list, and any higher page is appended to it.
                refreshData(dataList, page > 0)
                // Reports success, plus whether this page had any items.
                finishRefreshOrLoadMore(true, dataList.isNotEmpty())
            }
        }
    }

    private fun initBg() {

    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.sort.setOnClickListener(this)
    }

    private fun clickItem(item: HomeCityListData.HomeCityListItemData) {
        // Type "1" opens the map on this attraction; every other type opens the detail screen with
        // urlType.
        if (type == "1") {
            //去地图页面 跳转到单个景点
            JumpActivity.jumpMapActivity(attractionId = item.id)
        } else {
            HomeCityDetailActivity.launchActivity(this, item.id, urlType)
        }
    }

    private fun clickSort() {
        if (citySortList.isEmpty()) {
            toast(StringHelper.getString(resources, R.string.toast_requesting))
        } else {
            val popWindow =
                HomeCitySortDialog(this, citySortList, currentSort) {
                    val drawable =
                        ContextCompat.getDrawable(this, R.drawable.icon_sort_arrow_down)
                    binding.sort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawable,
                        null
                    )
                }
            popWindow.setConfirmListener {
                // Only a different, non-null option triggers a reload, so choosing the current
                // sort again does nothing.
                if (null != it && it.dictValue != currentSort) {
                    currentSort = it.dictValue
                    binding.sort.text = it.dictLabel
                    updateLoading(true)
                    // Page 0 is requested so the new sort replaces the list.
                    requestList(0)
                }
            }
            with(popWindow) {
                showPopup(binding.sort)
                val drawable =
                    ContextCompat.getDrawable(this@HomeCitySearchMoreActivity, R.drawable.icon_sort_arrow_up)
                binding.sort.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Back closes the screen with its exit transition.
            R.id.icon_back -> finishAfterTransition()
            R.id.sort -> {
                clickSort()
            }
        }
    }

    companion object {
        private const val BUNDLE_TYPE = "type"
        private const val BUNDLE_CITY_ID = "city_id"
        private const val BUNDLE_PROVINCE_ID = "province_id"
        private const val BUNDLE_URL = "url"
        private const val BUNDLE_SORT_LIST = "sort"
        private const val BUNDLE_TITLE = "title"
        /**
         * Starts this screen from any context; the string extras are put in even when null.
         */
        fun launchActivity(
            context: Context,
            title: String?,
            sort: List<HomeCitySortData>?,
            url: String?,
            cityId: String?,
            provinceId: String?,
            type: String?,
        ) {
            val intent = Intent(context, HomeCitySearchMoreActivity::class.java)
            intent.putExtra(BUNDLE_TITLE, title)
            if (!sort.isNullOrEmpty()) {
                // The list is copied into an ArrayList for the serializable extra that initData
                // reads back.
                intent.putExtra(BUNDLE_SORT_LIST, ArrayList(sort))
            }
            intent.putExtra(BUNDLE_URL, url)
            intent.putExtra(BUNDLE_CITY_ID, cityId)
            intent.putExtra(BUNDLE_PROVINCE_ID, provinceId)
            intent.putExtra(BUNDLE_TYPE, type)
            context.startActivity(intent)
        }
    }
}
