/*
 * Shows hotel search results as a paged list, highlights the typed query in each hotel name, and
 * on a tap saves the hotel to search history before passing its name back to the host activity.
 * Every load goes through requestList: the first load, pull-to-refresh, load-more and a tap on the
 * empty layout. requestList fetches a page from the activity-scoped history view model and feeds
 * it to the RecyclerView extensions. onViewCreated sets up the list before calling refreshSearch,
 * so the adapter and item layout exist before any data is delivered.
 */
package com.evravia.ai.hotel.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.tugugu.www.R
import com.evravia.ai.databinding.FragmentHotelSearchResultBinding
import com.evravia.ai.databinding.ItemHotelSearchResultBinding
import com.evravia.ai.db.mapper.HotelSearchHistoryModelToEntity
import com.evravia.ai.db.model.HotelSearchHistoryData
import com.evravia.ai.hotel.HotelSearchActivity
import com.evravia.ai.model.IndexSearchAllData
import com.evravia.ai.viewmodel.HotelSearchHistoryViewModel
import com.evravia.language.utils.StringHelper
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelSearchResultFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentHotelSearchResultBinding
    /**
     * Scoped to the host activity, so inputText and the history store come from activity-level
     * state rather than this fragment.
     */
    private val viewModel by activityViewModels<HotelSearchHistoryViewModel>()
    /**
     * Scoped to this fragment; it only receives the show or hide flag sent by updateLoading.
     */
    private val viewModelLoading by viewModels<BaseLoadingViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHotelSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initClickListener()
        initRecyclerView()
        refreshSearch()
    }

    private fun initData() {

    }

    private fun initClickListener() {

    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                requestList(0)
            }
            // The listener's page is shifted down by one before requesting, so a page value of 2
            // asks requestList for index 1.
            listenerLoadMore { _, page, _ ->
                requestList(page.toInt() - 1)
            }
            // The image and text are chosen by connectivity when this block runs. Tapping the
            // layout retries from index 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, R.layout.base_layout_error) {
                if (it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(R.id.error_image).setImageResource(
                        R.drawable.no_image,
                    )
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_data)
                } else {
                    it.findViewById<ImageView>(R.id.error_image).setImageResource(
                        R.drawable.no_network,
                    )
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_network)
                }
                it.setOnClickListener {
                    requestList(0)
                }
            }
            (binding.recyclerViewInclude.recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off and zero duration, rebound rows update in place
                // instead of cross-fading.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // The adapter is created only if none is set, so a view that already has one keeps it.
            if (binding.recyclerViewInclude.recyclerView.adapter == null) {
                binding.recyclerViewInclude.recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
            }
            (binding.recyclerViewInclude.recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)
                ?.registerItemLayout<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData, ItemHotelSearchResultBinding>(
                    binding.recyclerViewInclude.recyclerView.context,
                    com.evravia.ai.R.layout.item_hotel_search_result,
                ) { itemBinding, data, _ ->
                    itemBinding.data = data
                    // Highlighting reads inputText at bind time, and a null name or query becomes
                    // an empty string.
                    highlightText(itemBinding.title, data.name ?: "", viewModel.inputText ?: "")
                } ?: throw RuntimeException("使用的适配器不支持多样式布局")
            itemClickListener<IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData> { _, data, _ ->
                clickItem(data)
            }
        }
    }

    /**
     * Only the first occurrence is coloured, and matching is case-sensitive. For example, "Grand
     * Hotel" with the query "Hotel" gives index 6 and a span from 6 to 11. "hotel" would not
     * match, and the text would be set without a span.
     */
    private fun highlightText(tv: TextView, content: String, inputText: String) {
        val spannableString = SpannableString(content)
        val startIndex = content.indexOf(inputText)
        if (startIndex >= 0) {
            val spanColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color5E88E1))
            spannableString.setSpan(spanColor, startIndex, startIndex + inputText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = spannableString
    }

    private fun clickItem(hotelData: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData) {
        lifecycleScope.launch {
            val name = hotelData.name ?: ""
            // A history entry stores the name and the current time, with both numeric fields set
            // to zero.
            val locationData = HotelSearchHistoryData(
                name,
                System.currentTimeMillis(),
                0.0,
                0.0,
            )
            // The database work runs on the IO dispatcher. withContext suspends until it finishes,
            // so the entry is written before finishBySearch is called.
            withContext(Dispatchers.IO) {
                // A null history is treated as empty, so no entry is deleted.
                val historyList = viewModel.getSearchHistory() ?: emptyList()
                // Drop the oldest entry when the history is full and this name is new
                if (historyList.size > 9) {
                    // Deletion happens only at 10 or more entries and only for a name not already
                    // present. With 10 entries and a new name, one entry is deleted and one is
                    // inserted.
                    val namesList = historyList.map { it.name }
                    if (!namesList.contains(name)) {
                        viewModel.deleteLastHistory()
                    }
                }
                val data = HotelSearchHistoryModelToEntity().map(locationData)
                viewModel.insertHistory(data)
            }
            (activity as? HotelSearchActivity)?.finishBySearch(name, true)
        }
    }

    override fun onClick(v: View) {
    }

    fun refreshSearch() {
        requestList(0)
    }

    private fun updateLoading(isShow: Boolean = true) {
        // The dialog is shown alongside setting the flag to true. Hiding only sends false to the
        // loading view model.
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    childFragmentManager,
                    StringHelper.getString(resources, R.string.loading_loading),
                )
            }
        }
    }

    private fun requestList(page: Int) {
        lifecycleScope.launch {
            // A null response or null data becomes an empty list, so the list is still refreshed
            // and the refresh or load-more state is still finished.
            val data = viewModel.requestHotelList(page)?.data ?: emptyList()
            // The second argument is true for every index after 0, which separates load-more
            // results from a fresh first page.
            binding.recyclerViewInclude.recyclerView.refreshData(data, page > 0)
            // Success is always reported, and the second argument tells the list whether this page
            // returned any items.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, data.isNotEmpty())
        }
    }
}
