/*
 * Shows a paged list of attraction-site search results and logs search analytics events. Each
 * resume, onResume opens the loading dialog and requests page 0. requestList asks the
 * activity-scoped IndexSearchViewModel for one page, hides loading through the shared
 * BaseLoadingViewModel, and replaces or appends the rows. Load-more requests later pages through
 * the same path. Tapping a row opens the map screen and logs a click event.
 */
package com.evravia.ai.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentIndexSearchItemBinding
import com.evravia.ai.databinding.ItemIndexSearchSiteBinding
import com.evravia.ai.model.IndexSearchAllData
import com.evravia.ai.viewmodel.IndexSearchViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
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

class IndexSearchSiteFragment : BaseFragment() {
    private lateinit var binding: FragmentIndexSearchItemBinding
    /**
     * Activity-scoped, so this fragment reads the same searchText and site results as the other
     * fragments in the host activity.
     */
    private val viewModel by activityViewModels<IndexSearchViewModel>()
    /**
     * Activity-scoped too, so the loading state set here is shared with the activity and its other
     * fragments.
     */
    private val viewModelLoading by activityViewModels<BaseLoadingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIndexSearchItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh { requestList(0) }
            // The request uses pager minus one, so a pager of 2 asks for page 1, which refreshData
            // then appends because it is above 0.
            listenerLoadMore { _, pager, _ -> requestList(pager - 1) }
            // The image and text are chosen by connectivity when the empty layout is bound: no
            // network shows the no-network pair, otherwise the no-data pair.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) {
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
                // Tapping the empty view reloads page 0 without opening the loading dialog.
                it.setOnClickListener { requestList(0) }
            }
            val bind: (
                ItemIndexSearchSiteBinding,
                IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData, Int,
            ) -> Unit =
                { itemBinding, data, position ->
                    itemBinding.data = data
                }
            (itemAnimator as? SimpleItemAnimator)?.run {
                // With change animations off, rows that get rebound on refresh are redrawn in
                // place instead of cross-fading.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // An adapter that is already set is kept, so the item layout is registered on that
            // adapter.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            // Row registration needs the multi-layout adapter, so any other adapter type fails at
            // once here.
            val adapter = adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            adapter.registerItemLayout(
                context,
                R.layout.item_index_search_site,
                IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData::class.java,
                bind
            )
            // 点击景区跳转
            itemClickListener { _, data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData, position ->
                JumpActivity.jumpMapActivity(data.attractionId, data.id)
                // 埋点
                val item = StringHelper.getString(resources, R.string.attraction_site)
                // Logs the localized attraction-site label with the row position given by the
                // click listener.
                initBuryingPoint(item, position)
            }
        }
    }

    /**
     * Passing true sets the shared flag and opens the loading dialog in the child fragment
     * manager. Passing false only sets the flag to false and opens nothing.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            } else {
                viewModelLoading.updateShowFlow(true)
            }
            JumpDialog.jumpLoadingDialog(
                childFragmentManager,
                StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
            )
        }
    }

    // 请求景区列表
    private fun requestList(page: Int) {
        lifecycleScope.launch {
            // A null response, or a response with no data, is treated as an empty list.
            val data = viewModel.requestSiteList(page)
            updateLoading(false)
            val list = data?.data ?: listOf()
            // The display event is logged only for the first page, so load-more does not log it
            // again.
            if (page == 0) {
                initBuryingPoint(list.isEmpty())
            }
            // Page 0 replaces the rows, and any later page is appended to them.
            binding.recyclerViewInclude.recyclerView.refreshData(list, page > 0)
            // 结束刷新动画
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
        }
    }

    /**
     * 搜索结果展示
     */
    private fun initBuryingPoint(isZeroResult: Boolean) {
        // A null searchText is sent as an empty query string.
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_DISPLAYED",
            hashMapOf(
                "q" to (viewModel.searchText ?: ""),
                "scope" to "attractionSitesCount",
                "is_zero_result" to isZeroResult
            )
        )
    }

    /**
     * 搜索结果点击
     */
    private fun initBuryingPoint(item: String, position: Int) {
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_CLICK",
            hashMapOf(
                "scope" to "attractionSitesCount",
                "q" to (viewModel.searchText ?: ""),
                "clicked_item_name" to item,
                "clicked_item_position" to position
            )
        )
    }

    /**
     * Every resume reloads from page 0, so coming back from the map screen resets the list to its
     * first page.
     */
    override fun onResume() {
        super.onResume()
        updateLoading()
        requestList(0)
    }
}
