/*
 * Shows grouped city search results and lets the user open an entry or a whole group. The query
 * text, city id and province id come from the fragment arguments and are passed to the view
 * model's request, which runs on lifecycleScope. The returned groups fill a vertical list, and
 * each group row builds its own nested list of entries. Tapping an entry opens either the map
 * screen or the detail screen, depending on the entry's type. The group's "more" control opens a
 * separate screen, and an empty result shows a network or no-record state that retries on tap.
 */
package com.evravia.ai.city.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.evravia.ai.R
import com.evravia.ai.city.HomeCityDetailActivity
import com.evravia.ai.city.HomeCitySearchMoreActivity
import com.evravia.ai.databinding.FragmentHomeCitySearchResultBinding
import com.evravia.ai.databinding.ItemHomeCitySearchResultBinding
import com.evravia.ai.databinding.ItemHomeCitySearchResultItemBinding
import com.evravia.ai.model.HomeCitySearchResultData
import com.evravia.ai.viewmodel.HomeCitySearchViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.buildMultipleLayout
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical

import kotlinx.coroutines.launch

class HomeCitySearchResultFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentHomeCitySearchResultBinding
    private val viewModel : HomeCitySearchViewModel by viewModels()
    /**
     * These stay null when arguments are missing and are passed on unchanged to the request and to
     * the "more" screen.
     */
    private var content : String? = null
    private var cityId : String? = null
    private var provinceId : String? = null
    companion object {
        /**
         * initData reads the arguments under these keys; a missing key leaves the matching field
         * null.
         */
        private const val BUNDLE_CONTENT = "content"
        private const val BUNDLE_CITY_ID = "city_id"
        private const val BUNDLE_PROVINCE_ID = "province_id"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeCitySearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData must run before requestList so the request uses the argument values, and the
        // list must be set up before requestList calls refreshData on it.
        initData()
        initClickListener()
        initHistoryRecyclerView()
        requestList()
    }

    private fun initData() {
        arguments?.let {
            content = it.getString(BUNDLE_CONTENT)
            cityId = it.getString(BUNDLE_CITY_ID)
            provinceId = it.getString(BUNDLE_PROVINCE_ID)
        }
    }

    private fun initClickListener() {
    }

    private fun initHistoryRecyclerView() {
        // Empty state shows either "no network" or "no record"; tapping it retries the request
        binding.recyclerView.vertical().registerEmptyLayout(binding.recyclerView, com.tugugu.www.R.layout.base_layout_error) {
            // Connectivity is checked inside the empty-layout callback, so the image and text
            // match the network state at that moment.
            if(!it.context.isConnectedNetwork()){
                it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
            }else{
                it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(R.drawable.foot_print_no_data)
                StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.ai.utils.R.string.no_record)
            }
            it.setOnClickListener {
                requestList()
            }
        }.buildMultipleLayout {
            // Each bind rebuilds the nested list and refreshes it with the group's list, or with
            // an empty list when that is null. Entry clicks pass the group's url_type, not a value
            // from the entry.
            item<ItemHomeCitySearchResultBinding, HomeCitySearchResultData.HomeCitySearchResultItemData>(R.layout.item_home_city_search_result) { binding, data, _ ->
                binding.data = data
                binding.more.setOnClickListener {
                    clickItemMore(data)
                }
                binding.itemRecyclerView.vertical().buildMultipleLayout {
                    item<ItemHomeCitySearchResultItemBinding, HomeCitySearchResultData.HomeCitySearchResultItemData.HomeCitySearchResultItemListData>(R.layout.item_home_city_search_result_item) { binding, data, _ ->
                        binding.data = data
                    }
                }.itemClickListener { view, itemData: HomeCitySearchResultData.HomeCitySearchResultItemData.HomeCitySearchResultItemListData, position ->
                    clickItem(itemData, data.url_type)
                }.refreshData(data.list ?: mutableListOf())
            }
        }
    }

    private fun requestList() {
        lifecycleScope.launch {
            val result = viewModel.requestList(content, cityId, provinceId)
            // A null result becomes an empty list, which brings up the empty layout.
            binding.recyclerView.refreshData(result?.data ?: mutableListOf())
        }
    }

    private fun clickItemMore(data: HomeCitySearchResultData.HomeCitySearchResultItemData) {
        // The last argument is the first entry's type, or an empty string when the group has no
        // entries. For example, entries of type "2" pass "2".
        HomeCitySearchMoreActivity.launchActivity(requireContext(), data.label, data.sort_list, data.url_type, cityId, provinceId, if (data.list.isNullOrEmpty()) "" else data.list!![0].type)
    }

    private fun clickItem(data: HomeCitySearchResultData.HomeCitySearchResultItemData.HomeCitySearchResultItemListData, type: String?) {
        // Only type "1" goes to the map screen, using the entry id as attractionId. Any other
        // type, including null, opens the detail screen with the group's url_type.
        if (data.type == "1") {
            JumpActivity.jumpMapActivity(attractionId = data.id)
        } else {
            HomeCityDetailActivity.launchActivity(requireContext(), data.id, type)
        }
    }


    override fun onClick(v: View) {
    }
}
