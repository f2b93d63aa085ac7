/*
 * Shows restaurant search results in a paged vertical list, fed by an IndexSearchViewModel scoped
 * to the hosting activity. Every resume, each load-more and any tap on the error layout go through
 * requestList. requestList fetches one page, hides the loading state, and logs a display event for
 * the first page only. It then replaces the rows for page 0 and appends them for later pages. The
 * loading flag is held in a BaseLoadingViewModel that is also shared with the activity.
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
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.tugugu.www.R
import com.evravia.ai.databinding.FragmentIndexSearchItemBinding
import com.evravia.ai.databinding.ItemIndexSearchRestaurantBinding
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

class IndexSearchRestaurantFragment : BaseFragment() {
    private val viewModel: IndexSearchViewModel by activityViewModels()
    internal val viewModelLoading: BaseLoadingViewModel by activityViewModels()
    /**
     * Set in onCreateView; because it is lateinit, reading it before the view exists throws.
     */
    private lateinit var binding: FragmentIndexSearchItemBinding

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
        val recyclerView = binding.recyclerViewInclude.recyclerView
        recyclerView.vertical().apply {
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh { requestList(0) }
            // The listener's page is shifted down by one to match requestList, where 0 means the
            // first page; for example, page 2 becomes requestList(1) and its rows are appended.
            listenerLoadMore { _, page, _ -> requestList(page - 1) }
            // The network check runs inside this layout callback, so the image and text show
            // whether the device was offline at that moment; tapping the layout reloads from page
            // 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, R.layout.base_layout_error) {
                val context = it.context
                if (!isConnectedNetwork(context)) {
                    it.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_network)
                    StringHelper.setText(
                        it.findViewById<TextView>(R.id.error_text),
                        R.string.no_network
                    )
                } else {
                    it.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_image)
                    StringHelper.setText(
                        it.findViewById<TextView>(R.id.error_text),
                        R.string.no_data
                    )
                }
                it.setOnClickListener {
                    requestList(0)
                }
            }
            // Position is ignored; each row binds only its restaurant data.
            val itemBinder: (ItemIndexSearchRestaurantBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData, Int) -> Unit =
                { bind, data, _ -> bind.setData(data) }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Change animations are turned off and their duration set to zero, so refreshed
                // rows redraw in place instead of cross-fading.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // A new adapter is created only when none is set; any other adapter type fails the
            // cast below and throws.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException("使用的适配器不支持多样式布局"))
                .registerItemLayout(
                    context,
                    com.evravia.ai.R.layout.item_index_search_restaurant,
                    IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData::class.java,
                    itemBinder
                )
            // A tap opens the city detail screen with the item's id and the "restaurant" kind.
            itemClickListener { _, data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData, position -> JumpActivity.jumpCityDetailActivity(data.id, "restaurant") }
        }
    }

    /**
     * With false, only the shared flag is cleared; with true, the default, it also opens the
     * loading dialog on the child fragment manager.
     */
    private fun updateLoading(show: Boolean = true) {
        lifecycleScope.launch {
            if (!show) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(childFragmentManager, StringHelper.getString(resources, R.string.loading_loading))
        }
    }

    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val data = viewModel.requestRestaurantList(page)
            updateLoading(false)
            // A null response or null list becomes an empty list, so an empty page passes false as
            // the second flag to finishRefreshOrLoadMore.
            val excursionFullListData = data?.data ?: listOf()
            // The display event is logged only for the first page, with is_zero_result true when
            // that page came back empty.
            if(page == 0){initBuryingPoint(excursionFullListData.isEmpty())}
            // Page 0 replaces the list; any later page is appended to it.
            binding.recyclerViewInclude.recyclerView.refreshData(excursionFullListData, page > 0)
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, excursionFullListData.isNotEmpty())
        }
    }
    /**
     * A null search text is logged as an empty string.
     */
    private fun initBuryingPoint(isZeroResult: Boolean) {
        IBuryingPointUtilFacade.initPoint2("SEARCH_RESULT_DISPLAYED", hashMapOf(
            "q" to (viewModel.searchText ?: ""),
            "scope" to "restaurantCount",
            "is_zero_result" to isZeroResult
        ))
    }
    private fun initBuryingPoint(name: String, position: Int) {
        IBuryingPointUtilFacade.initPoint2("SEARCH_RESULT_CLICK", hashMapOf(
            "scope" to "restaurantCount",
            "q" to (viewModel.searchText ?: ""),
            "clicked_item_name" to name,
            "clicked_item_position" to position
        ))
    }
    /**
     * This runs on every resume, so returning to this screen shows loading again and reloads the
     * list from page 0, dropping any pages loaded earlier.
     */
    override fun onResume() {
        super.onResume()
        updateLoading()
        requestList(0)
    }
}
