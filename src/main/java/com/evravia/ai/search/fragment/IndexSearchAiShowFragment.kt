/*
 * Shows a paged list of AI show search results in a RecyclerView, fetched through a view model
 * shared with the hosting activity. On each resume the fragment shows a loading state and requests
 * page 0. requestList then clears the loading state, replaces or appends rows, and logs a display
 * event for the first page. Pull-to-refresh is off, so page 0 is reloaded only on resume, on the
 * library's refresh callback or by tapping the empty layout. Tapping a row opens the making screen
 * with that row's fields and logs a click event that carries the shared search text.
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
import com.evravia.ai.databinding.ItemIndexSearchShowBinding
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

class IndexSearchAiShowFragment : BaseFragment() {
    private lateinit var binding: FragmentIndexSearchItemBinding
    /**
     * Activity-scoped, so the search text and list requests are shared with other fragments in the
     * same activity.
     */
    private val viewModel: IndexSearchViewModel by activityViewModels()
    /**
     * Also activity-scoped; its show flow holds the loading state that updateLoading sets.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()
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
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            // A refresh always restarts from page 0, which makes refreshData replace the current
            // rows.
            listenerRefresh {
                requestList(0)
            }
            // The page the callback receives is shifted down by one before the request, so a
            // callback page of 2 requests page 1, and refreshData appends it.
            listenerLoadMore { _, page, _ ->
                requestList(page - 1)
            }
            // Connectivity is checked when the empty layout is bound, which chooses between the
            // no-network and no-data image and text; tapping the layout retries page 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, R.layout.base_layout_error) { itemView ->
                if (itemView.context.isConnectedNetwork().not()) {
                    itemView.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_network)
                    StringHelper.setText(
                        itemView.findViewById<TextView>(R.id.error_text),
                        R.string.no_network
                    )
                } else {
                    itemView.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_image)
                    StringHelper.setText(
                        itemView.findViewById<TextView>(R.id.error_text),
                        R.string.no_data
                    )
                }
                itemView.setOnClickListener {
                    requestList(0)
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // 关掉默认的刷新动画效果
                supportsChangeAnimations = false
                this.changeDuration = 0
            }

            // The adapter is created only when none is set, so running this setup again keeps an
            // existing adapter.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }

            // Throws if another adapter type was set, because the item layout registration below
            // needs the multi-type adapter.
            val tempAdapter = adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException("使用的适配器不支持多样式布局")
            tempAdapter.apply {
                // Rows of type IndexSearchAllShowData are bound to the item layout by setting its
                // data variable; position is unused.
                registerItemLayout(context, com.evravia.ai.R.layout.item_index_search_show, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData::class.java) { viewBinding: ItemIndexSearchShowBinding, data, position ->
                    viewBinding.data = data
                }
            }

            itemClickListener<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData> { _, data, position ->
                clickItem(data)
                // The click event is labelled with the localized ai_show string rather than the
                // tapped item's name.
                initBuryingPoint(StringHelper.getString(resources, R.string.ai_show), position)
            }
        }
    }

    private fun clickItem(data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData) {
        val name = data.name
        val preId = data.id
        val category = data.ownership
        val subjectId = data.ownerId
        // Tags are joined as "a, b"; null tags pass an empty string to the jump call.
        val categoryIds = data.tags?.joinToString(", ")
        JumpActivity.jumpAiShowMakingActivity(
            preId,
            category,
            subjectId,
            null,
            categoryIds ?: "",
            fragment = "open_fragment_step2",
            title = name,
            appId = data.appId
        )
    }

    /**
     * Runs on the lifecycle scope. With false it only clears the shared flow and returns; with
     * true it sets the flow and then opens the loading dialog in the child fragment manager.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (isShow.not()) {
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
            val result = viewModel.requestAiShowList(page)
            // The loading state is cleared after every request, whether or not it returned data.
            updateLoading(false)
            // A null result is treated the same as an empty page.
            val dataList = result?.data ?: emptyList()
            // The display event is logged only for page 0, with is_zero_result true when that page
            // is empty.
            if (page == 0) {
                initBuryingPoint(dataList.isEmpty())
            }
            binding.recyclerViewInclude.recyclerView.apply {
                // Pages above 0 are appended; page 0 replaces the list.
                refreshData(dataList, page > 0)
                // More loading stays enabled only while pages keep returning rows, so one empty
                // page stops load-more.
                finishRefreshOrLoadMore(true, dataList.isNotEmpty())
            }
        }
    }

    private fun initBuryingPoint(isEmpty: Boolean) {
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_DISPLAYED",
            hashMapOf(
                "q" to (viewModel.searchText ?: ""),
                "scope" to "aiShowCount",
                "is_zero_result" to isEmpty
            )
        )
    }

    private fun initBuryingPoint(clickedItemName: String, position: Int) {
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_CLICK",
            hashMapOf(
                "scope" to "aiShowCount",
                "q" to (viewModel.searchText ?: ""),
                "clicked_item_name" to clickedItemName,
                "clicked_item_position" to position
            )
        )
    }

    /**
     * Every resume shows loading and reloads page 0, so the list is fetched again after returning
     * from the making screen.
     */
    override fun onResume() {
        super.onResume()
        updateLoading()
        requestList(0)
    }
}
