/*
 * Shows the user's saved search history and a list of hot searches for a city and province, and
 * turns a tap on either list into a search. onViewCreated reads the arguments, wires the buttons,
 * registers row layouts on both RecyclerViews, then loads history and requests hot searches, each
 * in lifecycleScope coroutines. Choosing a term stores it in history through
 * SearchHistoryViewModel and then asks the hosting activity to show results. searchList mirrors
 * the history rows on screen, and deleting or clearing updates storage as well as the list.
 */
package com.evravia.ai.city.fragment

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
import com.evravia.ai.city.HomeCitySearchActivity
import com.evravia.ai.databinding.FragmentHomeCitySearchHistoryBinding
import com.evravia.ai.databinding.ItemHomeCitySearchHistoryBinding
import com.evravia.ai.databinding.ItemHomeCitySearchHotBinding
import com.evravia.ai.db.mapper.SearchHistoryModelToEntity
import com.evravia.ai.db.model.SearchHistoryData
import com.evravia.ai.model.HomeCitySearchHotData
import com.evravia.ai.viewmodel.SearchHistoryViewModel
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

class HomeCitySearchHistoryFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentHomeCitySearchHistoryBinding
    /**
     * Read from the arguments by initData, and passed as they are to requestHotSearch, so both
     * stay null when no arguments were supplied.
     */
    private var cityId: String? = null
    private var provinceId: String? = null

    /**
     * Names currently bound to the history list; emptied and refilled on every load so rows are
     * not duplicated.
     */
    private val searchList = mutableListOf<String>()
    private val searchViewModel: SearchHistoryViewModel by viewModel()
    /**
     * Scoped to the activity, so the loading flag set here is shared with the host and its other
     * fragments.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeCitySearchHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before requestHotSearch, which reads cityId and provinceId; the row
        // layouts are registered before any data is loaded so refreshData can bind the items.
        initData()
        initClickListener()
        initHistoryRecyclerView()
        initHotRecyclerView()
        initHistorySearch()
        requestHotSearch()
    }

    private fun initData() {
        arguments?.let {
            cityId = it.getString(BUNDLE_CITY_ID)
            provinceId = it.getString(BUNDLE_PROVINCE_ID)
        }
    }

    private fun initClickListener() {
        binding.searchClearAll.setOnClickListener(this)
        binding.hotSearchChange.setOnClickListener(this)
    }

    private fun initHistoryRecyclerView() {
        binding.historyRecyclerView.run {
            vertical(2, false, true)  //初始化垂直布局
            //解决列表某个子view刷新时的闪烁
            (this.itemAnimator as? SimpleItemAnimator)?.apply {
                this.supportsChangeAnimations = false
                this.changeDuration = 0
            }
            //必须要添加适配器
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            // An adapter of another type that was set before this point makes the fragment throw
            // instead of binding rows.
            val bindUtil = adapter
            if (bindUtil !is BaseRvMultipleDataBindingAdapter) {
                throw RuntimeException("使用的适配器不支持多样式布局")
            }
            bindUtil.registerItemLayout(
                context,
                R.layout.item_home_city_search_history,
                String::class.java
            ) { binding: ItemHomeCitySearchHistoryBinding, data, _ ->
                binding.data = data
                // The close button deletes only this row's term, then reloads the whole list from
                // storage.
                binding.close.setOnClickListener {
                    clickDeleteItem(data)
                }
            }
            itemClickListener { _, data: String, _ ->
                clickItem(data)
            }
        }
    }

    private fun initHotRecyclerView() {
        binding.hotSearchRecyclerView.run {
            vertical(2, false, true)  //初始化垂直布局
            //解决列表某个子view刷新时的闪烁
            (this.itemAnimator as? SimpleItemAnimator)?.apply {
                this.supportsChangeAnimations = false
                this.changeDuration = 0
            }
            //必须要添加适配器
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            val bindUtil = adapter
            if (bindUtil !is BaseRvMultipleDataBindingAdapter) {
                throw RuntimeException("使用的适配器不支持多样式布局")
            }
            bindUtil.registerItemLayout(
                context,
                R.layout.item_home_city_search_hot,
                HomeCitySearchHotData.HomeCitySearchHotItemData::class.java
            ) { binding: ItemHomeCitySearchHotBinding, data, _ ->
                binding.data = data
            }
            // A hot item with a null keyword is searched and saved as an empty string.
            itemClickListener { _, data: HomeCitySearchHotData.HomeCitySearchHotItemData, _ ->
                clickItem(data.keyword ?: "")
            }
        }
    }

    private fun initHistorySearch() {
        lifecycleScope.launch {
            val list = searchViewModel.getSearchHistory()
            // Cleared before the result is checked, so a reload after a deletion does not append
            // to the old names.
            searchList.clear()
            // A null or empty history hides the header, the clear button and the list; the other
            // branch does not set them visible again.
            if (list.isNullOrEmpty()) {
                binding.searchRecord.visibility = View.GONE
                binding.searchClearAll.visibility = View.GONE
                binding.historyRecyclerView.visibility = View.GONE
            } else {
                searchList.addAll(list.map { it.name })
                binding.historyRecyclerView.refreshData(searchList)
            }
        }
    }

    /**
     * 修改Loading展示状态
     * */
    private fun updateLoading(isShow: Boolean = true) {
        // Runs in its own coroutine, so the caller continues before the flag is updated.
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                // Only showing opens the loading dialog; hiding only updates the shared flow.
                JumpDialog.jumpLoadingDialog(
                    childFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                )
            }
        }
    }

    private fun requestHotSearch() {
        updateLoading(true)
        lifecycleScope.launch {
            val data = searchViewModel.requestHotSearch(cityId, provinceId)
            // Loading is switched off whether or not the request returned anything.
            updateLoading(false)
            // A null response or empty data leaves the hot section's visibility unchanged; on
            // success the change button is hidden.
            if (!data?.data.isNullOrEmpty()) {
                binding.run {
                    hotSearch.visibility = View.VISIBLE
                    hotSearchChange.visibility = View.GONE
                    hotSearchRecyclerView.visibility = View.VISIBLE
                }
                binding.hotSearchRecyclerView.refreshData(data?.data ?: listOf())
            }
        }
    }

    private fun clickDeleteItem(data: String) {
        lifecycleScope.launch {
            searchViewModel.deleteHistory(data)
            initHistorySearch()
        }
    }

    private fun clickItem(data: String) {
        addSearch(data)
    }

    private fun clickSearchClearAll() {
        lifecycleScope.launch {
            // The screen is emptied at once, and storage is cleared afterwards on the IO
            // dispatcher.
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

    /**
     * Storage work runs on IO, then initSearchResultFragment is called only if the host is
     * HomeCitySearchActivity; with any other host the term is saved but no result screen opens.
     */
    private fun addSearch(name: String) {
        lifecycleScope.launch {
            val data = SearchHistoryData(name, System.currentTimeMillis())
            withContext(Dispatchers.IO) {
                val list = searchViewModel.getSearchHistory() ?: listOf()
                // Example: with 10 stored entries (10 > 9) and a new name, deleteLastHistory
                // removes one before the insert, so the count stays at 10; a name already stored
                // skips the deletion, and the insert runs in both cases.
                if (list.size > 9 && !list.map { it.name }.contains(name)) {
                    searchViewModel.deleteLastHistory()    //记录已满且为新词时删除一条历史
                }
                val insertInfo = SearchHistoryModelToEntity().map(data)
                searchViewModel.insertHistory(insertInfo)
            }
            (activity as? HomeCitySearchActivity)?.initSearchResultFragment(name)
        }
    }

    override fun onClick(v: View) {
        // Ids other than the two buttons are ignored.
        when (v.id) {
            R.id.search_clear_all -> {
                clickSearchClearAll()
            }

            R.id.hot_search_change -> {
                // The change button repeats the same request with the same city and province ids.
                requestHotSearch()
            }
        }
    }

    companion object {
        /**
         * Argument keys read by initData to get the city and province ids.
         */
        private const val BUNDLE_CITY_ID = "city_id"
        private const val BUNDLE_PROVINCE_ID = "province_id"
    }
}
