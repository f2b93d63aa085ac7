/*
 * Shows the hotel search screen's recent-search and hot-search lists, and turns a tapped term into
 * a saved history entry before handing it to the hosting activity. onViewCreated wires the clicks
 * and registers one String row layout on each RecyclerView. It then launches two coroutines on
 * lifecycleScope: one loads stored history from the activity-scoped view model into searchList,
 * the other fetches hot terms. Deleting, clearing and selecting all go through the same view
 * model, and a single delete reloads history by calling initHistorySearch again.
 */
package com.evravia.ai.hotel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragment
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentHotelSearchHistoryBinding
import com.evravia.ai.databinding.ItemIndexSearchHistoryBinding
import com.evravia.ai.databinding.ItemIndexSearchHotBinding
import com.evravia.ai.db.mapper.HotelSearchHistoryModelToEntity
import com.evravia.ai.db.model.HotelSearchHistoryData
import com.evravia.ai.hotel.HotelSearchActivity
import com.evravia.ai.viewmodel.HotelSearchHistoryViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own View.OnClickListener, so the clear-all and change buttons share onClick, which
 * dispatches on view id.
 */
class HotelSearchHistoryFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentHotelSearchHistoryBinding
    /**
     * Names currently shown in the history list; the same list object is cleared and refilled
     * rather than replaced.
     */
    private val searchList = mutableListOf<String>()
    /**
     * activityViewModels scopes the view model to the hosting activity, so it is shared with
     * anything else in that activity requesting the same type.
     */
    private val searchViewModel by activityViewModels<HotelSearchHistoryViewModel>()
    private fun initData() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHotelSearchHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initClickListener()
        initHistoryRecyclerView()
        initHotRecyclerView()
        initHistorySearch()
        requestHotSearch()
    }

    private fun initClickListener() {
        binding.searchClearAll.setOnClickListener(this)
        binding.hotSearchChange.setOnClickListener(this)
    }

    private fun initHistoryRecyclerView() {
        binding.historyRecyclerView.apply {
            vertical(2, reverse = true)
            // An adapter is created only when none is set; the as? cast below then throws a
            // RuntimeException if the existing one is not the multi-type adapter.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            val rvAdapter = adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException("使用的适配器不支持多样式布局")
            // Each history row's close button deletes that entry instead of selecting it.
            rvAdapter.registerItemLayout<String, ItemIndexSearchHistoryBinding>(context, R.layout.item_index_search_history) { bind: ItemIndexSearchHistoryBinding, data, _ ->
                bind.setData(data)
                bind.close.setOnClickListener {
                    clickDeleteItem(data)
                }
            }
            (this.itemAnimator as? SimpleItemAnimator)?.let {
                it.supportsChangeAnimations = false
                it.changeDuration = 0
            }
            // A tap on a row records the term and finishes the search through clickItem.
            this.itemClickListener<String> { _, data, _ ->
                clickItem(data)
            }
        }
    }

    private fun initHotRecyclerView() {
        binding.hotSearchRecyclerView.apply {
            vertical(2, reverse = true)
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            val rvAdapter = adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException("使用的适配器不支持多样式布局")
            // Hot rows have no delete button; a tap takes the same clickItem path as history rows.
            rvAdapter.registerItemLayout<String, ItemIndexSearchHotBinding>(context, R.layout.item_index_search_hot) { bind: ItemIndexSearchHotBinding, data, _ ->
                bind.setData(data)
            }
            (this.itemAnimator as? SimpleItemAnimator)?.let {
                it.supportsChangeAnimations = false
                it.changeDuration = 0
            }
            this.itemClickListener<String> { _, data, _ ->
                clickItem(data)
            }
        }
    }

    private fun initHistorySearch() {
        lifecycleScope.launch {
            // A null or empty result hides the history header, the clear-all button and the list.
            val list = searchViewModel.getSearchHistory()
            searchList.clear()
            if (!list.isNullOrEmpty()) {
                // Only each entry's name is kept, e.g. stored entries named A and B give
                // searchList [A, B].
                searchList.addAll(list.map { it.name })
                binding.historyRecyclerView.refreshData(searchList)
            } else {
                binding.searchRecord.isVisible = false
                binding.searchClearAll.isVisible = false
                binding.historyRecyclerView.isVisible = false
            }
        }
    }

    private fun requestHotSearch() {
        lifecycleScope.launch {
            // Either the response or its inner list may be null; the hot section is shown only
            // when the list has items, and the change button is kept hidden.
            val data = searchViewModel.requestHotSearch()
            if (!data?.data.isNullOrEmpty()) {
                binding.hotSearch.isVisible = true
                binding.hotSearchChange.isVisible = false
                binding.hotSearchRecyclerView.apply {
                    isVisible = true
                    refreshData(data?.data ?: emptyList())
                }
            }
        }
    }

    private fun clickDeleteItem(data: String) {
        lifecycleScope.launch {
            // The delete call finishes before the reload starts, so initHistorySearch reads
            // history without the removed name.
            searchViewModel.deleteHistory(data)
            initHistorySearch()
        }
    }

    private fun clickItem(data: String) {
        addSearch(data)
    }

    private fun clickSearchClearAll() {
        lifecycleScope.launch {
            // Views are hidden and the list emptied on the main thread first; the stored history
            // is cleared afterwards on Dispatchers.IO.
            binding.searchRecord.isVisible = false
            binding.searchClearAll.isVisible = false
            binding.historyRecyclerView.isVisible = false
            searchList.clear()
            binding.historyRecyclerView.refreshData(searchList)
            withContext(Dispatchers.IO) {
                searchViewModel.clearHistory()
            }
        }
    }

    private fun addSearch(name: String) {
        // The activity is told to finish only after the IO block returns, so the entry is written
        // first; if the host is not HotelSearchActivity, no finish call is made.
        lifecycleScope.launch {
            val data = HotelSearchHistoryData(name, System.currentTimeMillis(),0.0, 0.0)
            withContext(Dispatchers.IO) {
                val searchHistory = searchViewModel.getSearchHistory() ?: emptyList()
                // Cap the history: a new name drops the last entry once more than 9 are stored
                if (searchHistory.size > 9 && searchHistory.map { it.name }.contains(name).not()) {
                    // E.g. with 10 stored entries and a new name, one is removed and the insert
                    // brings the count back to 10; a name already stored skips the delete.
                    searchViewModel.deleteLastHistory()
                }
                val historyEntity = HotelSearchHistoryModelToEntity().map(data)
                searchViewModel.insertHistory(historyEntity)
            }
            (activity as? HotelSearchActivity)?.finishBySearch(name, true)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The change button re-runs the hot-search request.
            R.id.hot_search_change -> requestHotSearch()
            R.id.search_clear_all -> clickSearchClearAll()
        }
    }
}
