/*
 * Shows a search screen's stored history and a list of hot search terms, and turns a tapped term
 * into a search. When the view is created, it wires the clear-all and change buttons and registers
 * a String item layout on each list. It then loads history from the view model and requests hot
 * terms while a loading dialog is shown. Tapping a term from either list stores it in history,
 * dropping one stored entry when the history is full, and then asks the hosting
 * IndexSearchActivity to show results for it. searchList mirrors the displayed history and is
 * refilled or cleared by every reload, deletion or clear-all.
 */
package com.evravia.ai.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragment
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentIndexSearchHistoryBinding
import com.evravia.ai.databinding.ItemIndexSearchHistoryBinding
import com.evravia.ai.databinding.ItemIndexSearchHotBinding
import com.evravia.ai.db.mapper.IndexSearchHistoryModelToEntity
import com.evravia.ai.db.model.IndexSearchHistoryData
import com.evravia.ai.search.IndexSearchActivity
import com.evravia.ai.viewmodel.IndexSearchHistoryViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class IndexSearchHistoryFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentIndexSearchHistoryBinding
    /**
     * Holds history names in display order and is the list passed to historyRecyclerView, so it is
     * cleared before each refill to avoid duplicates.
     */
    private val searchList = mutableListOf<String>()
    private val searchViewModel: IndexSearchHistoryViewModel by viewModel<IndexSearchHistoryViewModel>()

    /**
     * Obtained through activityViewModels, so the loading flag set here is shared with the hosting
     * activity.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIndexSearchHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both recycler views get their adapters and item layouts before initHistorySearch and
        // requestHotSearch call refreshData on them.
        initData()
        initClickListener()
        initHistoryRecyclerView()
        initHotRecyclerView()
        initHistorySearch()
        requestHotSearch()
    }

    private fun initData() {

    }

    private fun initClickListener() {
        binding.searchClearAll.setOnClickListener(this)
        binding.hotSearchChange.setOnClickListener(this)
    }

    private fun initHistoryRecyclerView() {
        binding.historyRecyclerView.apply {
            vertical(
                spanCount = 2
            )
            //绑定列表项数据及删除点击事件
            val function: (ItemIndexSearchHistoryBinding.(String, Int) -> Unit) = { item, _ ->
                this.apply {
                    data = item
                    // The delete button captures this row's term, so the stored entry is removed
                    // by name rather than by position.
                    close.setOnClickListener { _ ->
                        clickDeleteItem(item)
                    }
                }
            }

            (this.itemAnimator as? SimpleItemAnimator)?.apply {
                // Turning off change animations and their duration stops rows from flashing when
                // refreshData rebinds them.
                supportsChangeAnimations = false
                changeDuration = 0
            }

            // A new adapter is created only if none is set, so an adapter already attached to the
            // view is reused.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }

            (adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                // Rows whose data is a String are inflated from item_index_search_history and
                // bound by function; any other adapter type throws.
                registerItemLayout(
                    context,
                    R.layout.item_index_search_history,
                    String::class.java,
                    function
                )
            } ?: throw RuntimeException("使用的适配器不支持多样式布局")

            // A tap on the row body, as opposed to its close button, searches that term through
            // clickItem.
            itemClickListener { _, any: String, _ ->
                clickItem(any)
            }
        }
    }

    private fun initHotRecyclerView() {
        binding.hotSearchRecyclerView.apply {
            vertical(
                spanCount = 2
            )
            //绑定列表项数据
            val function: (ItemIndexSearchHotBinding.(String, Int) -> Unit) = { item, _ ->
                this.apply {
                    data = item
                }
            }

            (this.itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }

            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }

            (adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                registerItemLayout(
                    context,
                    R.layout.item_index_search_hot,
                    String::class.java,
                    function
                )
            } ?: throw RuntimeException("使用的适配器不支持多样式布局")

            // Hot terms use the same click path as history terms, so a tapped hot term is also
            // stored in history.
            itemClickListener { _, any: String, _ ->
                clickItem(any)
            }
        }
    }

    /**
     * With show true (the default), it sets the shared loading flag and opens a loading dialog on
     * childFragmentManager. With false, it only clears the flag and does not dismiss the dialog
     * itself.
     */
    private fun updateLoading(show: Boolean = true) {
        lifecycleScope.launch {
            if (show) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    manager = childFragmentManager,
                    content = StringHelper.getString(
                        resources,
                        com.tugugu.www.R.string.loading_loading
                    )
                )
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    private fun initHistorySearch() {
        lifecycleScope.launch {
            searchViewModel.getSearchHistory().also { list ->
                searchList.clear()
                // getSearchHistory may return null. Both null and an empty list hide the history
                // header, the clear-all button and the list.
                if (list.isNullOrEmpty()) {
                    binding.searchRecord.visibility = View.GONE
                    binding.searchClearAll.visibility = View.GONE
                    binding.historyRecyclerView.visibility = View.GONE
                } else {
                    // Only the names are kept, and both the item layout and the click handler
                    // expect plain Strings.
                    // The DAO gives the oldest first; the newest is shown first.
                    searchList.addAll(list.map { it.name }.reversed())
                    binding.historyRecyclerView.refreshData(searchList)
                }
            }
        }
    }

    private fun requestHotSearch() {
        // Loading is shown before the request and cleared once the result arrives, whatever the
        // result is.
        updateLoading()
        lifecycleScope.launch {
            val data = searchViewModel.requestHotSearch()
            updateLoading(false)
            // A null response or an empty data list leaves the hot section as it was; only a
            // non-empty list replaces the items and shows the section.
            if (!data?.data.isNullOrEmpty()) {
                binding.hotSearch.visibility = View.VISIBLE
                binding.hotSearchChange.visibility = View.GONE
                binding.hotSearchRecyclerView.visibility = View.VISIBLE
                binding.hotSearchRecyclerView.refreshData(
                    data?.data ?: emptyList()
                )
            }
        }
    }

    private fun clickDeleteItem(data: String) {
        lifecycleScope.launch {
            // The deletion finishes before initHistorySearch reloads, so the refreshed list no
            // longer holds the term.
            searchViewModel.deleteHistory(data)
            initHistorySearch()
        }
    }

    private fun clickItem(data: Any?) {
        // Both lists register only String rows, so this cast holds for a tap from either list.
        val search = data as String
        addSearch(search)
    }

    private fun clickSearchClearAll() {
        lifecycleScope.launch {
            // The UI is emptied first so the history disappears at once; the stored rows are
            // cleared afterwards on the IO dispatcher.
            binding.searchRecord.visibility = View.GONE
            binding.searchClearAll.visibility = View.GONE
            binding.historyRecyclerView.visibility = View.GONE
            searchList.clear()
            binding.historyRecyclerView.refreshData(searchList)
            withContext(Dispatchers.IO) {
                searchViewModel.clearHistory()
            }
        }
    }

    private fun addSearch(name: String) {
        lifecycleScope.launch {
            // Each stored entry is stamped with the current time in milliseconds.
            val data = IndexSearchHistoryData(name, System.currentTimeMillis())
            withContext(Dispatchers.IO) {
                // The history is read on the IO dispatcher so the size check below sees the stored
                // rows. For example, with 10 stored rows and a new term, 10 > 9 triggers one
                // delete, and the insert brings the count back to 10.
                val list = searchViewModel.getSearchHistory() ?: emptyList()
                // When the stored history already holds 10 or more entries and this term is new,
                // the last entry is dropped before inserting. This keeps the list at ten. A
                // repeated term skips the delete, since the insert is expected to replace its
                // existing row.
                if (list.size > 9 && !list.map { entity ->
                        entity.name
                    }.contains(name)) {
                    //删除搜索记录
                    searchViewModel.deleteLastHistory()
                }
                // The model is mapped to a database entity before insertion. Navigation to the
                // result fragment runs only after this IO block returns, and only when the host is
                // an IndexSearchActivity.
                searchViewModel.insertHistory(
                    IndexSearchHistoryModelToEntity().map(data)
                )
            }
            (activity as? IndexSearchActivity)?.initSearchResultFragment(name)
        }
    }

    override fun onClick(v: View) {
        // Only the two buttons registered in initClickListener reach here. The change button
        // re-requests hot terms, although requestHotSearch hides it after any non-empty result.
        when (v.id) {
            R.id.search_clear_all -> clickSearchClearAll()
            R.id.hot_search_change -> requestHotSearch()
        }
    }

}
