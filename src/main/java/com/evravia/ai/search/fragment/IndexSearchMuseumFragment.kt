/*
 * Shows a paged list of museum search results and reports analytics for what is displayed and what
 * is clicked. Every resume shows the loading dialog and requests page 0, and pull-to-refresh,
 * load-more and the retry tap on the empty layout also go through requestList. requestList fetches
 * a page from the activity-scoped IndexSearchViewModel, hides the loading state and reports the
 * display event on the first page only. It then replaces or appends the adapter's rows and closes
 * the refresh or load-more state. The loading flag lives in a BaseLoadingViewModel scoped to the
 * activity, so it is shared beyond this fragment.
 */
package com.evravia.ai.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.view.bindingTextFormatText
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentIndexSearchItemBinding
import com.evravia.ai.databinding.ItemIndexSearchAttractionBinding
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

class IndexSearchMuseumFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; initRecyclerView and requestList read it, so they must only run
     * after the view exists.
     */
    private lateinit var binding: FragmentIndexSearchItemBinding

    private val viewModel: IndexSearchViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the loading flag set here is seen by other observers of the same
     * activity view model.
     */
    internal val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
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
        // 适配器
        val searchAdapter: ((ItemIndexSearchAttractionBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData, Int) -> Unit) =
            { binding: ItemIndexSearchAttractionBinding, data, _ ->
                binding.data = data
                if (data.isMuseum == true) {
                    // Rows flagged as museums hide the popularity text; all other rows show
                    // guideSiteCount through the explanation_count_format string.
                    binding.popularity.isVisible = false
                } else {
                    // The lambda parameter shadows the fragment's binding, so resources come from
                    // the fragment binding's RecyclerView through a qualified this.
                    binding.popularity.bindingTextFormatText(
                        StringHelper.getString(
                            this@IndexSearchMuseumFragment.binding.recyclerViewInclude.recyclerView.resources,
                            R.string.explanation_count_format
                        ), data.guideSiteCount
                    )
                }
            }

        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                requestList(0)
            }
            // The listener's page number is reduced by one before the request, so listener page 2
            // fetches page 1.
            listenerLoadMore { _, page, _ ->
                requestList(page.toInt() - 1)
            }
            // The icon and text are chosen by connectivity when this callback runs: no network
            // shows the no-network pair, otherwise the no-data pair.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) { view ->
                if (!view.context.isConnectedNetwork()) {
                    view.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(
                        view.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_network
                    )
                } else {
                    view.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_image)
                    StringHelper.setText(
                        view.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_data
                    )
                }
                // Tapping the empty layout retries from page 0, which replaces the current list.
                view.setOnClickListener { requestList(0) }
            }
            // 关闭条目变更动画
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off, rows rebound by refreshData update in place without
                // a cross-fade.
                this.supportsChangeAnimations = false
                this.changeDuration = 0L
            }
            // Keeps any adapter already attached and only creates one when none is set.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                this.registerItemLayout(
                    context,
                    R.layout.item_index_search_attraction,
                    IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData::class.java,
                    searchAdapter
                )
            } ?: run {
                // The registerItemLayout call needs the multi-layout adapter, so any other adapter
                // type stops setup with this exception.
                throw RuntimeException("使用的适配器不支持多样式布局")
            }
            itemClickListener { _, data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData, position ->
                JumpActivity.jumpMapActivity(data.id, isMuseum = data.isMuseum)
                initBuryingPoint(StringHelper.getString(resources, R.string.museum), position)
            }
        }
    }

    /**
     * Showing sets the shared flag to true and opens a loading dialog in the child fragment
     * manager. Hiding only sets the flag to false and does not touch the dialog here.
     */
    private fun updateLoading(isShow: Boolean = true) {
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

    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val data = viewModel.requestMuseumList(page)
            updateLoading(false)
            // A null response or null data becomes an empty list, which leads to the empty layout
            // and ends load-more.
            val list = data?.data ?: listOf()
            // 首次加载结果上报
            if (page == 0) {
                initBuryingPoint(list.isEmpty())
            }
            // Page 0 replaces the adapter's data and any later page appends to it.
            binding.recyclerViewInclude.recyclerView.refreshData(list, page > 0)
            // An empty page passes false as the second argument, so it signals that no further
            // pages should be loaded.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
        }
    }


    /**
     * 结果上报
     */
    private fun initBuryingPoint(isZeroResult: Boolean) {
        // A null search text is reported as an empty string.
        val searchText = viewModel.searchText
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_DISPLAYED",
            hashMapOf(
                "q" to (searchText ?: ""),
                "scope" to "museumsCount",
                "is_zero_result" to isZeroResult
            )
        )
    }

    /**
     * 点击上报
     */
    private fun initBuryingPoint(name: String, position: Int) {
        // Both events use the scope "museumsCount". The item name sent is the fixed museum label,
        // not the clicked item's own name.
        val searchText = viewModel.searchText
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_CLICK",
            hashMapOf(
                "scope" to "museumsCount",
                "q" to (searchText ?: ""),
                "clicked_item_name" to name,
                "clicked_item_position" to position
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including a return from the map screen, reloads the list from page 0 behind
        // the loading dialog.
        updateLoading(true)
        requestList(0)
    }
}
