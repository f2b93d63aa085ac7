/*
 * Shows the results of an "ALL"-scope search as stacked sections (attractions, sites, museums,
 * hotels, AI shows, products, locations). Each section has a header, a vertical list and, in most
 * sections, a "more" button. onViewCreated wires the "more" clicks and registers each list's row
 * layout and click handler. It then calls requestList, which fetches results once through the
 * activity-scoped IndexSearchViewModel and fills or hides every section. While the request runs,
 * loading is shown through a second activity-scoped BaseLoadingViewModel and a dialog. Analytics
 * events for search start, results shown and row clicks all read the search text from the shared
 * view model.
 */
package com.evravia.ai.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.view.ViewUtil
import com.ai.utils.view.bindingTextFormatText
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentIndexSearchAllBinding
import com.evravia.ai.databinding.ItemIndexSearchAttractionBinding
import com.evravia.ai.databinding.ItemIndexSearchHotelBinding
import com.evravia.ai.databinding.ItemIndexSearchLocationBinding
import com.evravia.ai.databinding.ItemIndexSearchMuseumBinding
import com.evravia.ai.databinding.ItemIndexSearchProductBinding
import com.evravia.ai.databinding.ItemIndexSearchRestaurantBinding
import com.evravia.ai.databinding.ItemIndexSearchShowBinding
import com.evravia.ai.databinding.ItemIndexSearchSiteBinding
import com.evravia.ai.model.IndexSearchAllData
import com.evravia.ai.province.ProvinceActivity
import com.evravia.ai.viewmodel.IndexSearchViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

/**
 * Acts as its own View.OnClickListener so that one onClick can dispatch all six "more" buttons by
 * view id.
 */
class IndexSearchAllFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the host activity, so the search text read by every analytics method and the
     * request made in requestList come from the activity's shared instance.
     */
    private val viewModel: IndexSearchViewModel by activityViewModels()
    /**
     * Also activity-scoped, so the show flag that updateLoading sets lands on the instance other
     * activityViewModels callers in that activity receive.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    companion object {
        // Caps the rows shown per section and is also the threshold for "more": 4 hotels show 3
        // rows plus the button, while exactly 3 show 3 rows and no button.
        private const val MAX_SIZE = 3
    }

    /**
     * Assigned in onCreateView; every later method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentIndexSearchAllBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIndexSearchAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and row layouts are all set up before requestList, the only place here that
        // calls refreshData, so the rows it delivers have a layout and click handler ready.
        initClickListener()
        initAttractionRecyclerView()
        initSiteRecyclerView()
        initMuseumRecyclerView()
        initHotelRecyclerView()
        initProductRecyclerView()
        initLocationRecyclerView()
        initAiShowRecyclerView()
        requestList()
    }

    private fun initClickListener() {
        binding.apply {
            // Each "more" view reports to onClick, which tells them apart by id.
            attractionMore.setOnClickListener(this@IndexSearchAllFragment)
            siteMore.setOnClickListener(this@IndexSearchAllFragment)
            museumMore.setOnClickListener(this@IndexSearchAllFragment)
            hotelMore.setOnClickListener(this@IndexSearchAllFragment)
            aiShowMore.setOnClickListener(this@IndexSearchAllFragment)
            productMore.setOnClickListener(this@IndexSearchAllFragment)
        }
    }

    private fun initAttractionRecyclerView() {
        binding.attractionRecyclerView.let {
            it.vertical()
            // Each row gets its item through data binding; only the popularity text needs code.
            it.registerItemLayout<ItemIndexSearchAttractionBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData>(
                R.layout.item_index_search_attraction
            ) { binding, data, position ->
                binding.data = data
                // isMuseum is nullable and only an explicit true hides popularity; null or false
                // shows guideSiteCount in the explanation-count format.
                if (data.isMuseum == true) {
                    binding.popularity.visibility = View.GONE
                } else {
                    binding.popularity.bindingTextFormatText(
                        StringHelper.getString(it.resources, R.string.explanation_count_format),
                        data.guideSiteCount
                    )
                }
            }
            // Inside this lambda, "binding" is the fragment's binding, because the row binding
            // exists only in the registerItemLayout lambda, so the logged item name is the section
            // header text.
            it.itemClickListener {
                    _: View,
                    data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData,
                    position: Int,
                ->
                JumpActivity.jumpMapActivity(data.id, isMuseum = data.isMuseum)
                // Logs SEARCH_RESULT_CLICK with the header text and the row's position within its
                // section (0 to 2, given the three-row cap).
                initBuryingPoint(binding.attraction.text.toString(), position)
            }
        }
    }

    private fun initSiteRecyclerView() {
        binding.siteRecyclerView.let {
            it.vertical()
            // Site rows open the map with both the parent attraction id and the site's own id.
            it.registerItemLayout<ItemIndexSearchSiteBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData>(
                R.layout.item_index_search_site
            ) { binding, data, position ->
                binding.data = data
            }
            it.itemClickListener {
                    _: View,
                    data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData,
                    position: Int,
                ->
                JumpActivity.jumpMapActivity(data.attractionId, data.id)
                initBuryingPoint(binding.site.text.toString(), position)
            }
        }
    }

    private fun initMuseumRecyclerView() {
        binding.museumRecyclerView.let {
            it.vertical()
            // Museum rows use the same item type and popularity rule as attraction rows, with
            // their own layout.
            it.registerItemLayout<ItemIndexSearchMuseumBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData>(
                R.layout.item_index_search_museum
            ) { binding, data, position ->
                binding.data = data
                if (data.isMuseum == true) {
                    binding.popularity.visibility = View.GONE
                } else {
                    binding.popularity.bindingTextFormatText(
                        StringHelper.getString(it.resources, R.string.explanation_count_format),
                        data.guideSiteCount
                    )
                }
            }
            it.itemClickListener {
                    _: View,
                    data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData,
                    position: Int,
                ->
                JumpActivity.jumpMapActivity(data.id, isMuseum = data.isMuseum)
                initBuryingPoint(binding.museum.text.toString(), position)
            }
        }
    }

    private fun initLocationRecyclerView() {
        binding.locationRecyclerView.let {
            it.vertical()
            it.registerItemLayout<ItemIndexSearchLocationBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllLocationData>(
                R.layout.item_index_search_location
            ) { binding, data, position ->
                binding.data = data
            }
            it.itemClickListener {
                    _: View,
                    data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllLocationData,
                    position: Int,
                ->
                if (data.isProvince) {
                    // A province opens with only its name and id passed as provinceId.
                    ProvinceActivity.launchActivity(
                        it.context,
                        data.name,
                        provinceId = data.id
                    )
                } else {
                    // A non-province location also passes its parent's name and id, so the screen
                    // knows the region above it.
                    ProvinceActivity.launchActivity(
                        it.context,
                        data.parentName,
                        data.name,
                        data.id,
                        data.parentId
                    )
                }
                // Logged after either launch branch, with the location header text.
                initBuryingPoint(binding.location.text.toString(), position)
            }
        }
    }

    private fun initProductRecyclerView() {
        binding.productRecyclerView.let {
            it.vertical()
            it.registerItemLayout<ItemIndexSearchProductBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData>(
                R.layout.item_index_search_product
            ) { binding, data, position ->
                binding.data = data
            }
            // Product rows open the gift-order screen with the product id.
            it.itemClickListener {
                    _: View,
                    data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData,
                    position: Int,
                ->
                JumpActivity.jumpOrderGiftOneMoreActivity(data.id)
                initBuryingPoint(binding.product.text.toString(), position)
            }
        }
    }

    private fun initAiShowRecyclerView() {
        binding.aiShowRecyclerView.let {
            it.vertical()
            it.registerItemLayout<ItemIndexSearchShowBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData>(
                R.layout.item_index_search_show
            ) { binding, data, position ->
                binding.data = data
            }
            // AI-show rows hand the whole item to clickItem, which builds the launch arguments.
            it.itemClickListener {
                    _: View,
                    data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData,
                    position: Int,
                ->
                clickItem(data)
                initBuryingPoint(binding.aiShow.text.toString(), position)
            }
        }
    }

    /**
     * Unlike the other lists, a click here sends no SEARCH_RESULT_CLICK event; it opens the city
     * detail screen with a fixed "restaurant" type.
     */
    private fun initFoodRecyclerView() {
        binding.foodRecyclerView.let {
            it.vertical()
            it.registerItemLayout<ItemIndexSearchRestaurantBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData>(
                R.layout.item_index_search_restaurant
            ) { binding, data, position ->
                binding.data = data
            }
            it.itemClickListener {
                    _: View,
                    data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData,
                    position: Int,
                ->
                JumpActivity.jumpCityDetailActivity(data.id, "restaurant")
            }
        }
    }

    private fun initHotelRecyclerView() {
        binding.hotelRecyclerView.let {
            it.vertical()
            it.registerItemLayout<ItemIndexSearchHotelBinding, IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData>(
                R.layout.item_index_search_hotel
            ) { binding, data, position ->
                binding.data = data
            }
            // Hotel rows open the hotel screen by id, then log the hotel header text.
            it.itemClickListener {
                    _: View,
                    data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData,
                    position: Int,
                ->
                JumpActivity.jumpHotelActivity(data.id)
                initBuryingPoint(binding.hotel.text.toString(), position)
            }
        }
    }

    /**
     * Copies the show's fields into the AI-show making launch, with the joined tags passed as
     * source and a fixed step name as fragment.
     */
    private fun clickItem(data: IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData) {
        val name = data.name
        val id = data.id
        val ownership = data.ownership
        val ownerId = data.ownerId
        val tags = data.tags
        // Example: tags ["a", "b"] become "a, b"; an empty list gives "" and null tags also give
        // "".
        val chooseTag = tags?.joinToString(separator = ", ") ?: ""
        val guide = "open_fragment_step2"
        JumpActivity.jumpAiShowMakingActivity(
            id,
            ownership,
            ownerId,
            source = chooseTag,
            fragment = guide,
            title = name,
            appId = data.appId
        )
    }

    /**
     * Runs inside lifecycleScope because updateShowFlow is called from a coroutine. Hiding only
     * sets the flag to false, while showing sets it to true and opens the loading dialog on the
     * child fragment manager.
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
                StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
            )
        }
    }

    private fun requestList() {
        // Loading and the SEARCH_START event come before the request, and a retry from the error
        // view repeats both.
        updateLoading()
        initBuryingPoint()
        lifecycleScope.launch {
            // Suspends until the "ALL" request for index 0 returns. A null result, or a null data
            // inside it, makes every list below empty, which leads to the error view.
            val data = viewModel.requestList("ALL", 0)
            updateLoading(false)
            // 景点
            val attractionNewList = data?.data?.attractions ?: listOf()
            binding.attraction.isVisible = attractionNewList.isNotEmpty()
            // Each section repeats the same rule: header and list show only when non-empty, "more"
            // shows only above MAX_SIZE, and at most MAX_SIZE rows are bound.
            binding.attractionMore.isVisible = attractionNewList.size > MAX_SIZE
            binding.attractionRecyclerView.isVisible = attractionNewList.isNotEmpty()
            if (attractionNewList.isNotEmpty()) {
                // refreshData is skipped for an empty list; the hidden RecyclerView keeps whatever
                // it held before.
                binding.attractionRecyclerView.refreshData(
                    attractionNewList.take(
                        MAX_SIZE
                    )
                )
            }
            // 讲解点
            val attractionSiteNewList = data?.data?.attractionSites ?: listOf()
            binding.site.isVisible = attractionSiteNewList.isNotEmpty()
            binding.siteMore.isVisible = attractionSiteNewList.size > MAX_SIZE
            binding.siteRecyclerView.isVisible = attractionSiteNewList.isNotEmpty()
            if (attractionSiteNewList.isNotEmpty()) {
                binding.siteRecyclerView.refreshData(
                    attractionSiteNewList.take(
                        MAX_SIZE
                    )
                )
            }
            // 博物馆
            val museumNewList = data?.data?.museums ?: listOf()
            binding.museum.isVisible = museumNewList.isNotEmpty()
            binding.museumMore.isVisible = museumNewList.size > MAX_SIZE
            binding.museumRecyclerView.isVisible = museumNewList.isNotEmpty()
            if (museumNewList.isNotEmpty()) {
                binding.museumRecyclerView.refreshData(museumNewList.take(MAX_SIZE))
            }
            // 酒店
            val hotelNewList = data?.data?.hotels ?: listOf()
            binding.hotel.isVisible = hotelNewList.isNotEmpty()
            binding.hotelMore.isVisible = hotelNewList.size > MAX_SIZE
            binding.hotelRecyclerView.isVisible = hotelNewList.isNotEmpty()
            if (hotelNewList.isNotEmpty()) {
                binding.hotelRecyclerView.refreshData(hotelNewList.take(MAX_SIZE))
            }
            // AI 秀
            val aiShowNewList = data?.data?.aiShow ?: listOf()
            binding.aiShow.isVisible = aiShowNewList.isNotEmpty()
            binding.aiShowMore.isVisible = aiShowNewList.size > MAX_SIZE
            binding.aiShowRecyclerView.isVisible = aiShowNewList.isNotEmpty()
            if (aiShowNewList.isNotEmpty()) {
                binding.aiShowRecyclerView.refreshData(aiShowNewList.take(MAX_SIZE))
            }
            // AI 周边
            val productNewList = data?.data?.products ?: listOf()
            binding.product.isVisible = productNewList.isNotEmpty()
            binding.productMore.isVisible = productNewList.size > MAX_SIZE
            binding.productRecyclerView.isVisible = productNewList.isNotEmpty()
            if (productNewList.isNotEmpty()) {
                binding.productRecyclerView.refreshData(productNewList.take(MAX_SIZE))
            }
            // 地区
            val locationNewList = data?.data?.locations ?: listOf()
            // Locations have no "more" button and are not capped, so the full list is bound.
            binding.location.isVisible = locationNewList.isNotEmpty()
            binding.locationRecyclerView.isVisible = locationNewList.isNotEmpty()
            if (locationNewList.isNotEmpty()) {
                binding.locationRecyclerView.refreshData(locationNewList)
            }
            // One non-empty section is enough to count as a result.
            if (attractionNewList.isNotEmpty() ||
                attractionSiteNewList.isNotEmpty() ||
                museumNewList.isNotEmpty() ||
                hotelNewList.isNotEmpty() ||
                aiShowNewList.isNotEmpty() ||
                productNewList.isNotEmpty() ||
                locationNewList.isNotEmpty()
            ) {
                // The result event's is_zero_result flag follows the same emptiness check as the
                // error view.
                initBuryingPoint(false)
                // Any error view left by an earlier empty or failed attempt is removed once
                // results arrive.
                ViewUtil.removeErrorView(binding.layoutRoot)
            } else {
                // The error view shows "no network" when the device is offline and "no data"
                // otherwise. The offline check runs when the view is built, not when the request
                // failed.
                ViewUtil.addErrorView(requireContext(), binding.layoutRoot) { viewData ->
                    if (!requireContext().isConnectedNetwork()) {
                        viewData.errorImage.setImageResource(com.tugugu.www.R.drawable.no_network)
                        StringHelper.setText(viewData.errorText, com.tugugu.www.R.string.no_network)
                    } else {
                        viewData.errorImage.setImageResource(com.tugugu.www.R.drawable.no_image)
                        StringHelper.setText(viewData.errorText, com.tugugu.www.R.string.no_data)
                    }
                    viewData.root.setOnClickListener {
                        // Tapping the error view reruns the whole flow, including loading and
                        // SEARCH_START.
                        requestList()
                    }
                }
                // Sent only after the error view is in place, with is_zero_result true.
                initBuryingPoint(true)
            }
        }
    }

    /**
     * SEARCH_START carries only the query, with a null search text sent as "".
     */
    private fun initBuryingPoint() {
        // 搜索开始
        val searchText = viewModel.searchText
        val searchParam = HashMap<String, Any>()
        searchParam["q"] = searchText.orEmpty()
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_START",
            searchParam
        )
    }

    /**
     * SEARCH_RESULT_DISPLAYED adds the fixed "ALL" scope and whether every section came back
     * empty.
     */
    private fun initBuryingPoint(isZeroResult: Boolean) {
        // 搜索结果
        val searchText = viewModel.searchText
        val searchParam = HashMap<String, Any>()
        searchParam["q"] = searchText.orEmpty()
        searchParam["scope"] = "ALL"
        searchParam["is_zero_result"] = isZeroResult
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_DISPLAYED",
            searchParam
        )
    }

    /**
     * SEARCH_RESULT_CLICK sends the section header text as the item name and the row index within
     * that section as the position.
     */
    private fun initBuryingPoint(name: String, position: Int) {
        // 搜索结果点击事件
        val searchText = viewModel.searchText
        val searchParam = HashMap<String, Any>()
        searchParam["scope"] = "ALL"
        searchParam["q"] = searchText.orEmpty()
        searchParam["clicked_item_name"] = name
        searchParam["clicked_item_position"] = position
        IBuryingPointUtilFacade.initPoint2(
            "SEARCH_RESULT_CLICK",
            searchParam
        )
    }

    /**
     * The clickXMore functions do nothing unless the parent is an IndexSearchResultFragment. The
     * page numbers 1 to 5 must match the pager order there: attraction 1, site 2, museum 3,
     * product 4, hotel 5.
     */
    private fun clickAttractionMore() {
        val fragment = parentFragment as? IndexSearchResultFragment ?: return
        fragment.scrollToPager(1)
    }

    private fun clickSiteMore() {
        val fragment = parentFragment as? IndexSearchResultFragment ?: return
        fragment.scrollToPager(2)
    }

    private fun clickMuseumMore() {
        val fragment = parentFragment as? IndexSearchResultFragment ?: return
        fragment.scrollToPager(3)
    }

    private fun clickProductMore() {
        val fragment = parentFragment as? IndexSearchResultFragment ?: return
        fragment.scrollToPager(4)
    }

    private fun clickAiShowMore() {
        // The results pager has no AI-show page to move to.
    }

    private fun clickHotelMore() {
        val fragment = parentFragment as? IndexSearchResultFragment ?: return
        fragment.scrollToPager(5)
    }

    /**
     * Any id not listed is ignored, and ai_show_more leads to a method with no effect.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.attraction_more -> clickAttractionMore()
            R.id.site_more -> clickSiteMore()
            R.id.museum_more -> clickMuseumMore()
            R.id.product_more -> clickProductMore()
            R.id.ai_show_more -> clickAiShowMore()
            R.id.hotel_more -> clickHotelMore()
            else -> {}
        }
    }
}
