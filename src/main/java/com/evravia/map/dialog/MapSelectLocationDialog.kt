/*
 * Presents a searchable, letter-indexed grid of cities from the "list" argument. A tapped city is
 * reported through the callback given to setCityClick, and the dialog then dismisses itself.
 * onViewCreated must create the adapter before initData runs, because initData and updateSide both
 * go through selectCityAdapter. cityAllDataList is the source every search scans,
 * cityLocalDataList is what the adapter starts with, and searchedDataList holds the latest
 * matches. After each load or search the side bar is rebuilt from the adapter's entities, and the
 * side bar and the grid's scroll position then keep each other in step.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.adapter.SelectCityAdapter
import com.evravia.map.databinding.DialogSelectCityBinding
import com.evravia.map.model.MapData.MapItemData
import com.evravia.map.view.SelectCitySideBar
import java.util.Locale

class MapSelectLocationDialog : BaseFragmentDialog(), View.OnClickListener {

    private lateinit var binding: DialogSelectCityBinding

    private val cityAllDataList by lazy { arrayListOf<MapItemData>() }
    private val cityLocalDataList by lazy { arrayListOf<MapItemData>() }
    private val searchedDataList by lazy { arrayListOf<MapItemData>() }

    /**
     * Null until setCityClick is called; taps still dismiss the dialog without it.
     */
    private var cityClickListener: ((MapItemData) -> Unit)? = null
    private var selectCityAdapter: SelectCityAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectCityBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initRecyclerView()
        initData()
        initSide()
        initSearch()
    }

    @Suppress("unused")
    fun setCityClick(listener: (MapItemData) -> Unit) {
        cityClickListener = listener
    }

    private fun initData() {
        arguments?.let {
            // Generic element types are erased, so the cast checks only that the value is an
            // ArrayList.
            val data = it.getSerializable("list") as? ArrayList<MapItemData> ?: return
            cityAllDataList.clear()
            cityLocalDataList.clear()
            cityLocalDataList.addAll(data)
            val popular = arrayListOf<MapItemData>().apply {
                data.forEach {
                    if (it.popular) add(it)
                }
            }
            // Each popular city appears twice: once as the original with popular set, and again as
            // a copy with it cleared. For example, 10 cities with 2 popular give 12 entries.
            cityLocalDataList.addAll(popular.map { it.copy(popular = false) })
            cityAllDataList.addAll(cityLocalDataList)
            selectCityAdapter?.update(cityLocalDataList)
            updateSide()
        }
    }

    private fun initBg() {
        binding.cityLayout.background = BackgroundUtil.createTopCornerBackground(colorSolid = "181B2F", radius = 23f)
        binding.cityEditText.background = BackgroundUtil.createBackground(colorSolid = "26293B", radius = 7f)
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        val context = requireContext()
        val layoutManager = GridLayoutManager(context, 4)
        binding.cityRecyclerview.layoutManager = layoutManager
        selectCityAdapter = SelectCityAdapter(context, cityLocalDataList, StringHelper.getString(resources, R.string.hot_city))
        selectCityAdapter?.setClickItemListener {
            cityClickListener?.invoke(it)
            dismissAllowingStateLoss()
        }
        // Items of view type 0 span all 4 columns. Every other item, including any position
        // queried while the adapter is null, takes one column, giving four cities per row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType = selectCityAdapter?.getItemViewType(position)
                return if (itemViewType == 0) {
                    4
                } else {
                    1
                }
            }
        }
        binding.cityRecyclerview.adapter = selectCityAdapter
    }

    private fun updateSide() {
        val list = selectCityAdapter?.entityList ?: emptyList()
        binding.side.updateList(list)
        // Appends "#" at the position equal to the current index count, which is the end. With 5
        // letters it lands at position 5.
        binding.side.addIndex("#", binding.side.indexList.size)
    }

    private fun initSide() {
        binding.side.setOnLetterChangeListener(object : SelectCitySideBar.OnLetterChangeListener {
            override fun onLetterChange(letter: String?) {
                binding.letter.visibility = View.VISIBLE
                binding.letter.text = letter
                // A null letter is matched as an empty string. On -1 the overlay still shows the
                // letter, but the grid does not move.
                val position = selectCityAdapter?.getLetterPosition(letter ?: "") ?: -1
                if (position != -1) {
                    val layoutManager = binding.cityRecyclerview.layoutManager as GridLayoutManager
                    // Offset 0 brings the first item for that letter to the top edge.
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }

            override fun onReset() {
                binding.letter.visibility = View.GONE
            }
        })
        binding.cityRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.cityRecyclerview.layoutManager as GridLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Uses the midpoint of the visible range; first 8 and last 20 give 14. When
                // nothing is visible both are -1, and (-1 + -1) / 2 is -1.
                val itemPosition = (firstVisibleItemPosition + lastVisibleItemPosition) / 2
                binding.side.updateListPosition(selectCityAdapter?.getLetter(itemPosition))
            }
        })
    }

    private fun initSearch() {
        binding.cityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty key matches every eligible city, because contains("") is always true,
                // so clearing the field restores the full list.
                val key = s?.toString() ?: ""
                searchedDataList.clear()
                cityAllDataList.forEach { item ->
                    if (item.name.isNullOrEmpty() || item.englishName.isNullOrEmpty()) return@forEach
                    // The first two checks ignore case under the default locale. The third is a
                    // plain case-sensitive match on name.
                    if (item.name.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault())) ||
                        item.englishName.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault())) ||
                        item.name.toString().contains(key)
                    ) {
                        searchedDataList.add(item)
                    }
                }
                // The same searchedDataList instance is passed to the adapter on every keystroke.
                selectCityAdapter?.update(searchedDataList)
                updateSide()
            }
        })
    }

    override fun onStart() {
        setDimAmount(0.4f)
        super.onStart()
    }

    override fun onClick(view: View) {
        // Only the close button is registered with this listener
        dismissAllowingStateLoss()
    }
}
