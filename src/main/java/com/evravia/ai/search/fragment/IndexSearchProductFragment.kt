/*
 * Shows the product results of a search as a vertically paged list, fed by the activity-scoped
 * IndexSearchViewModel. Each resume raises the shared loading state and requests page 0, and
 * load-more requests fetch later pages. Page 0 replaces the list, while later pages are appended.
 * A null or empty result is treated as an empty page and, on page 0, is reported as a zero-result
 * display event. Tapping an item opens a screen for its id and records a click event with its
 * position.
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
import com.evravia.ai.databinding.ItemIndexSearchProductBinding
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

class IndexSearchProductFragment : BaseFragment() {

    private lateinit var binding: FragmentIndexSearchItemBinding
    /**
     * Activity-scoped, so searchText and the product requests are shared with anything else in the
     * same activity that obtains this view model.
     */
    private val viewModel: IndexSearchViewModel by activityViewModels()
    /**
     * Also activity-scoped; updateLoading writes its show flag here.
     */
    internal val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned only here, so reading it before onCreateView throws.
        binding = FragmentIndexSearchItemBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.run {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                requestList(0)
            }
            // The page number from the load-more listener is lowered by one before the request.
            // For example, 3 becomes page 2, which is appended because it is above 0.
            listenerLoadMore { _, loadMorePage, _ ->
                requestList(loadMorePage - 1)
            }
            // The error view picks its picture and text from connectivity at the moment it is
            // shown, and any tap on it reloads from page 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, R.layout.base_layout_error) { errorView ->
                if (!errorView.context.isConnectedNetwork()) {
                    errorView.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_network)
                    StringHelper.setText(errorView.findViewById<TextView>(R.id.error_text), R.string.no_network)
                } else {
                    errorView.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_image)
                    StringHelper.setText(errorView.findViewById<TextView>(R.id.error_text), R.string.no_data)
                }
                errorView.setOnClickListener {
                    requestList(0)
                }
            }
            val action: (ItemIndexSearchProductBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData, Int) -> Unit =
                { binding, data, _ ->
                    binding.data = data
                }
            //刷新时不用动画
            (itemAnimator as? SimpleItemAnimator)?.run {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            //适配器
            if (adapter == null) {
                // An adapter already set on the RecyclerView is reused; a new one is created only
                // when none exists.
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.run {
                // Product items are bound through the action above. Any other adapter type throws,
                // because layout registration needs the multi-type adapter.
                registerItemLayout(context, com.evravia.ai.R.layout.item_index_search_product, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData::class.java, action)
            } ?: throw RuntimeException("使用的适配器不支持多样式布局")
            //点击事件
            itemClickListener<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData> { _, itemData, position ->
                JumpActivity.jumpOrderGiftOneMoreActivity(itemData.id)
                // position comes from the click listener and is logged with the localized product
                // label as the item name.
                initBuryingPoint(
                    name = StringHelper.getString(resources, com.evravia.ai.R.string.product),
                    position = position
                )
            }
        }
    }

    /**
     * true raises the shared show flag and opens the loading dialog on the child fragment manager.
     * false only lowers the flag and opens nothing.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                childFragmentManager,
                StringHelper.getString(resources, R.string.loading_loading)
            )
        }
    }

    private fun requestList(page: Int) {
        lifecycleScope.launch {
            // Suspends until the view model returns, and the loading flag is cleared afterwards
            // whether or not data came back.
            val request = viewModel.requestProductList(page)
            updateLoading(false)
            val itemDataList: List<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData> =
                request?.data ?: emptyList()
            if (page == 0) {
                initBuryingPoint(itemDataList.isEmpty())
            }
            binding.recyclerViewInclude.recyclerView.run {
                refreshData(itemDataList, page > 0)
                // The second argument is true only when this page had items.
                finishRefreshOrLoadMore(true, itemDataList.isNotEmpty())
            }
        }
    }

    /**
     * Records the displayed-results event; a missing searchText is sent as an empty query.
     */
    private fun initBuryingPoint(isZero: Boolean) {
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_DISPLAYED",
            hashMapOf(
                "q" to (viewModel.searchText ?: ""),
                "scope" to "productCount",
                "is_zero_result" to isZero
            )
        )
    }

    private fun initBuryingPoint(name: String, position: Int) {
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_CLICK",
            hashMapOf(
                "scope" to "productCount",
                "q" to (viewModel.searchText ?: ""),
                "clicked_item_name" to name,
                "clicked_item_position" to position
            )
        )
    }

    /**
     * Runs on every resume, so returning to the fragment shows the loader again and reloads page
     * 0, which replaces any appended pages.
     */
    override fun onResume() {
        super.onResume()
        updateLoading(true)
        requestList(0)
    }
}
