/*
 * Shows a dialog for picking a domestic or overseas city or province, with a tab for each group,
 * an index side bar and a search field. On view creation it reads the url argument, runs the
 * matching request through the activity-scoped view model, and splits the result on the foreign
 * flag into two lists. The tabs, the side bar and the search field all feed the same grid adapter
 * through its update call, each followed by updateSide. A tap on an entry passes it to the
 * listener given to setCityClick and then dismisses the dialog.
 */
package com.evravia.map.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.dp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.google.android.material.tabs.TabLayout
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.adapter.SelectCityAdapter
import com.evravia.map.databinding.DialogSelectCnOverseasCityBinding
import com.evravia.map.databinding.TabSelectCityIndexBinding
import com.evravia.map.model.MapData
import com.evravia.map.view.SelectCitySideBar
import com.evravia.map.viewmodel.MapSelectLocationViewModel
import com.evravia.middleware.JumpDialog
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.roundToInt

class SelectCnOverseasCityDialog : BaseFragmentDialog(), View.OnClickListener {
    private lateinit var binding: DialogSelectCnOverseasCityBinding
    /**
     * Source for search. In cities mode it holds the raw response only; in provinces mode it holds
     * both tab lists, including the popular copies.
     */
    private val allDataList by lazy { ArrayList<MapData.MapItemData>() }
    /**
     * Stays null until setCityClick is called; a tap on an entry then only dismisses the dialog.
     */
    private var cityClickListener: ((MapData.MapItemData) -> Unit)? = null
    private val cnDataList by lazy { ArrayList<MapData.MapItemData>() }
    private val overseasDataList by lazy { ArrayList<MapData.MapItemData>() }
    private val searchedDataList by lazy { ArrayList<MapData.MapItemData>() }
    private val viewModel: MapSelectLocationViewModel by activityViewModels()
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()
    private var selectCityAdapter: SelectCityAdapter? = null
    private var url: String? = null

    companion object {
        /**
         * Argument values stored under BUNDLE_KEY_URL that initRequest matches to choose between
         * the city and province requests.
         */
        const val URL_CITIES = "url_cities"
        const val URL_PROVINCES = "url_provinces"
        const val BUNDLE_KEY_URL = "url"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectCnOverseasCityBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    /**
     * The order matters: the adapter must exist before a request result arrives, and initData must
     * set url before initRequest reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initRecyclerView()
        initData()
        initRequest()
        initSide()
        initTable()
        initSearch()
    }

    private fun initData() {
        // Without the argument, url stays null and initRequest starts no request.
        val url = arguments?.getString(BUNDLE_KEY_URL) ?: return
        this.url = url
    }

    fun setCityClick(listener: (MapData.MapItemData) -> Unit) {
        cityClickListener = listener
    }

    /**
     * Hiding only updates the shared loading flow. Showing also opens the loading dialog in the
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
                StringHelper.getString(resources, com.ai.utils.R.string.loading_loading)
            )
        }
    }

    private fun initRequest() {
        when (url) {
            URL_CITIES -> requestCitiesList()
            URL_PROVINCES -> requestProvinceList()
        }
    }

    private fun requestCitiesList() {
        updateLoading(true)
        lifecycleScope.launch {
            // The loading indicator is hidden as soon as the call returns, whether or not it
            // produced data.
            val data = viewModel.requestCityChannels()
            updateLoading(false)
            if (data == null) return@launch
            val list = data.data ?: return@launch
            val cnList = list.filter { !it.foreign }
            cnDataList.addAll(cnList)
            // Each popular entry ends up in the list twice: the original with popular set and a
            // copy with it cleared. For example, [A popular, B] becomes [A popular, B, A copy].
            val cnPopularList = cnList.filter { it.popular }.map { it.copy(popular = false) }
            cnDataList.addAll(cnPopularList)
            val overseasList = list.filter { it.foreign }
            overseasDataList.addAll(overseasList)
            val overseasPopularList = overseasList.filter { it.popular }.map { it.copy(popular = false) }
            overseasDataList.addAll(overseasPopularList)
            allDataList.addAll(list)
            // The tab may already be set by the time the response arrives, so the list shown
            // follows the current tab rather than always the domestic one.
            if (binding.tabLayout.selectedTabPosition == 0) {
                selectCityAdapter?.update(cnDataList)
            } else {
                selectCityAdapter?.update(overseasDataList)
            }
            updateSide()
        }
    }

    private fun requestProvinceList() {
        updateLoading(true)
        lifecycleScope.launch {
            // The first call, with false, fills the domestic list. If it returns null or nothing,
            // the second request is never made.
            val cnData = viewModel.requestProvinces(false)
            val cnList = cnData?.data
            if (cnList.isNullOrEmpty()) {
                updateLoading(false)
                return@launch
            }
            val overseasData = viewModel.requestProvinces(true)
            updateLoading(false)
            cnDataList.addAll(cnList)
            val cnPopularList = cnList.filter { it.popular }.map { it.copy(popular = false) }
            cnDataList.addAll(cnPopularList)
            val overseasList = overseasData?.data
            // A missing or empty second response leaves the overseas tab empty but still shows the
            // domestic data.
            if (!overseasList.isNullOrEmpty()) {
                overseasDataList.addAll(overseasList)
                val overseasPopularList = overseasList.filter { it.popular }.map { it.copy(popular = false) }
                overseasDataList.addAll(overseasPopularList)
            }
            allDataList.addAll(cnDataList)
            allDataList.addAll(overseasDataList)
            if (binding.tabLayout.selectedTabPosition == 0) {
                selectCityAdapter?.update(cnDataList)
            } else {
                selectCityAdapter?.update(overseasDataList)
            }
            updateSide()
        }
    }

    private fun initBg() {
        val cityBackground = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
        binding.cityLayout.background = cityBackground
        val editBackground = BackgroundUtil.createBackground("26293B", radius = 7f)
        binding.cityEditText.background = editBackground
    }


    private fun initClickListener() {
        binding.close.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        // The grid has four spans; the span lookup below decides which rows use all of them.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        binding.cityRecyclerview.layoutManager = layoutManager
        selectCityAdapter = SelectCityAdapter(
            requireContext(),
            cnDataList,
            StringHelper.getString(resources, R.string.hot_city)
        )
        // Tapping an entry always closes the dialog after notifying the listener.
        selectCityAdapter?.setClickItemListener {
            cityClickListener?.invoke(it)
            dismissAllowingStateLoss()
        }
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemType = selectCityAdapter?.getItemViewType(position)
                // View type 0 fills all four spans of a row; every other type takes one span, so
                // four of them share a row.
                return if (itemType == 0) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        binding.cityRecyclerview.adapter = selectCityAdapter
    }

    private fun updateSide() {
        // Rebuilds the side bar from whatever list the adapter holds now, which can be empty
        // before data arrives. "#" is then added at the current index count, which puts it last:
        // with three letters, it goes in at index 3.
        val list = selectCityAdapter?.getEntityList() ?: emptyList()
        binding.side.updateList(list)
        binding.side.addIndex("#", binding.side.indexList.size)
    }

    private fun initSide() {
        updateSide()
        binding.side.setOnLetterChangeListener(object : SelectCitySideBar.OnLetterChangeListener {
            override fun onLetterChange(letter: String?) {
                binding.letter.visibility = View.VISIBLE
                binding.letter.text = letter
                // getLetterPosition returns -1 when no entry has that letter, and then the list
                // does not move. Otherwise an offset of 0 puts the entry at the top.
                val location = selectCityAdapter?.getLetterPosition(letter ?: "") ?: -1
                if (location != -1) {
                    val layoutManager = binding.cityRecyclerview.layoutManager as GridLayoutManager
                    layoutManager.scrollToPositionWithOffset(location, 0)
                }
            }

            override fun onReset() {
                binding.letter.visibility = View.GONE
            }
        })
        binding.cityRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    binding.cityRecyclerview.layoutManager as GridLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Takes the middle visible position as the current one. With first 8 and last 20
                // it is 14, and the side bar highlights that entry's letter.
                val visibleItem = (firstVisibleItem + lastVisibleItem) / 2
                binding.side.updateListPosition(selectCityAdapter?.getLetter(visibleItem))
            }
        })
    }

    private fun initTable() {
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        val list =
            StringHelper.getStringArray(resources, R.array.tab_select_city)

        list.forEachIndexed { index, s ->
            val tabBinding = TabSelectCityIndexBinding.inflate(
                LayoutInflater.from(requireActivity())
            )
            tabBinding.tabTv.text = s
            // The position argument here is 0 for every tab, so each tab created reloads the
            // domestic list and clears the search field.
            updateTableSelect(tabBinding.tabTv, index == 0, 0)
            tabBinding.tabTv.layoutParams =
                LinearLayout.LayoutParams(65f.dp.roundToInt(), 30f.dp.roundToInt())
            // Each tab uses a custom view, which the selection callbacks below cast back to a
            // TextView to recolour.
            val tab = binding.tabLayout.newTab().setCustomView(tabBinding.root)
            binding.tabLayout.addTab(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                updateTableSelect(tab.customView as TextView, true, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Passing -1 makes updateTableSelect only change the colour, leaving the list to
                // the newly selected tab.
                updateTableSelect(tab.customView as TextView, false, -1)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        val tab = binding.tabLayout.getTabAt(0)
        binding.tabLayout.selectTab(tab)
    }

    /**
     * Position 0 loads the domestic list and 1 the overseas list. Any other value only sets the
     * text colour and clears the search field.
     */
    private fun updateTableSelect(textView: TextView, isChecked: Boolean, position: Int) {
        // Switching tabs clears the search field. That fires afterTextChanged, which restores the
        // list of the selected tab; the update that follows then loads the list for this position.
        binding.cityEditText.setText("")
        if (isChecked) {
            textView.setTextColor(ContextCompat.getColor(requireActivity(), com.ai.utils.R.color.color5E88E1))
        } else {
            textView.setTextColor(Color.WHITE)
        }
        if (position == 0) {
            selectCityAdapter?.update(cnDataList)
            updateSide()
        } else if (position == 1) {
            selectCityAdapter?.update(overseasDataList)
            updateSide()
        }
    }

    private fun initSearch() {
        binding.cityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // An empty query would match every item, since every string contains "". Clearing
                // the field therefore restores the list of the selected tab instead.
                if (text.isEmpty()) {
                    if (binding.tabLayout.selectedTabPosition == 1) {
                        selectCityAdapter?.update(overseasDataList)
                    } else {
                        selectCityAdapter?.update(cnDataList)
                    }
                    updateSide()
                    return
                }
                // Reused for each query, so the adapter always gets the results of the latest text
                // only.
                searchedDataList.clear()
                allDataList.forEach { item ->
                    if (item.name.isNullOrEmpty()) return@forEach
                    if (item.englishName.isNullOrEmpty()) return@forEach
                    // Name and English name are compared in lower case under the default locale,
                    // so "par" matches "Paris". The third check compares the name with its case
                    // unchanged.
                    if (item.name!!.lowercase(Locale.getDefault()).contains(
                            text.lowercase(Locale.getDefault())
                        ) || item.englishName!!.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                        || item.name!!.contains(text)
                    ) {
                        searchedDataList.add(item)
                    }
                }
                selectCityAdapter?.update(searchedDataList)
                updateSide()
            }
        })
    }

    override fun onStart() {
        // The dim level is set before super.onStart, which shows the window.
        setDimAmount(0.4f)
        super.onStart()
    }

    /**
     * Only the close button is registered with this listener, so any call here dismisses the
     * dialog.
     */
    override fun onClick(view: View) {
        dismissAllowingStateLoss()
    }
}
