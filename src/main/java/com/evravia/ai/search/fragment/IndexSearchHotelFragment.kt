/*
 * Shows hotel search results as a paged vertical list, with pull-to-refresh off and load-more on.
 * Each onResume opens the loading dialog and requests page 0. requestList then fetches through the
 * activity-scoped view model, clears the loading flag, fills or extends the list, and closes the
 * load-more state. Clicking a row opens the hotel screen and logs a click event. A first-page
 * result logs a display event.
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
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentIndexSearchItemBinding
import com.evravia.ai.databinding.ItemIndexSearchHotelBinding
import com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData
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

class IndexSearchHotelFragment : BaseFragment() {
    private lateinit var binding: FragmentIndexSearchItemBinding
    /**
     * Scoped to the activity, so this fragment shares the search text and request state with other
     * fragments of the same activity.
     */
    private val viewModel: IndexSearchViewModel by activityViewModels()
    /**
     * Shared loading state; updateLoading writes to it.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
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
            // The listener's page value is reduced by one before the request, so a listener page
            // of 2 asks for page 1 and page 0 stays the first page.
            listenerLoadMore { _, page, _ -> requestList(page - 1) }
            // When the list is empty, the error layout picks its image and text by checking
            // connectivity at that moment. Tapping it reloads page 0.
            registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error
            ) { v ->
                if (!v.context.isConnectedNetwork()) {
                    v.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(v.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                } else {
                    v.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_image)
                    StringHelper.setText(v.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_data)
                }
                v.setOnClickListener { requestList(0) }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off and zero duration, rows updated in place are redrawn
                // at once without a crossfade.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // A new adapter is created only if none is set. An adapter of another type fails the
            // cast below and throws.
            if (this.adapter == null) {
                this.adapter = BaseRvMultipleDataBindingAdapter()
            }
            (this.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                // Binds each IndexSearchAllHotelsData item to the hotel row layout by assigning it
                // to the binding's data variable.
                registerItemLayout(
                    context,
                    R.layout.item_index_search_hotel,
                    IndexSearchAllHotelsData::class.java
                ) { itemViewBinding: ItemIndexSearchHotelBinding, data: IndexSearchAllHotelsData, _: Int ->
                    itemViewBinding.data = data
                }
            } ?: throw RuntimeException("使用的适配器不支持多样式布局")
            // The click event records the row position from the adapter.
            this.itemClickListener { _, data: IndexSearchAllHotelsData, position ->
                JumpActivity.jumpHotelActivity(data.id)

                val name = StringHelper.getString(resources, R.string.hotel)
                initBuryingPoint(name, position)
            }
        }
    }

    /**
     * Runs on lifecycleScope. Passing true sets the shared flag and opens the loading dialog.
     * Passing false only clears the flag and does not dismiss the dialog here.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                val loadingContent = StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                JumpDialog.jumpLoadingDialog(childFragmentManager, loadingContent)
            }
        }
    }

    /**
     * A null response is treated as an empty list. The loading flag is cleared after every
     * response, including empty ones.
     */
    private fun requestList(page: Int) = lifecycleScope.launch {
        val model = viewModel.requestHotelList(page)
        updateLoading(false)

        val data = model?.data ?: listOf()
        // Only the first page logs a display event, so loading more pages does not log it again.
        if (page == 0) {
            initBuryingPoint(data.isEmpty())
        }
        // Page 0 replaces the list. Any later page appends to it.
        binding.recyclerViewInclude.recyclerView.refreshData(data, page > 0)
        // An empty page reports that no more data exists, which ends load-more.
        binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, data.isNotEmpty())
    }

    /**
     * A null search text is sent as an empty query.
     */
    private fun initBuryingPoint(isEmpty: Boolean) {
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_DISPLAYED", hashMapOf(
                "q" to (viewModel.searchText ?: ""),
                "scope" to "hotelCount",
                "is_zero_result" to isEmpty,
            )
        )
    }

    /**
     * The name passed in is the localized "hotel" string, not the clicked hotel's own name.
     */
    private fun initBuryingPoint(name: String, position: Int) {
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_CLICK", hashMapOf(
                "scope" to "hotelCount",
                "q" to (viewModel.searchText ?: ""),
                "clicked_item_name" to name,
                "clicked_item_position" to position,
            )
        )
    }

    /**
     * Each resume, including the return from a hotel screen, shows the loading dialog and reloads
     * from page 0.
     */
    override fun onResume() {
        super.onResume()
        updateLoading(true)
        requestList(0)
    }
}
