/*
 * Picks a country or region calling code from a list fetched through the login view model and
 * returns it to the caller as the activity result. onCreate wires the back button and the side
 * index listeners, then starts the request. When the request finishes, the coroutine fills the
 * master list, builds the adapter, rebuilds the side index and attaches the search watcher, in
 * that order, because the index and search both read the adapter, which stays null until then.
 * Typing filters the master list into a second list that is pushed to the adapter, and the index
 * is rebuilt each time.
 */
package com.evravia.ai.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.base.BaseActivity
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivitySelectCountryBinding
import com.evravia.ai.login.adapter.SelectCountryCodeAdapter
import com.evravia.ai.model.CountryCodeData
import com.evravia.ai.viewmodel.LoginPhoneViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.view.SelectCitySideBar
import com.evravia.middleware.JumpDialog
import kotlinx.coroutines.launch
import java.util.Locale

class SelectCountryCodeActivity : BaseActivity() ,View.OnClickListener{

    private lateinit var binding: ActivitySelectCountryBinding


    /**
     * Holds the full fetched list. Search only reads it, so any text typed later is still filtered
     * against every loaded item.
     */
    private val cityLocalDataList : MutableList<CountryCodeData.CountryCodeItemData> by lazy {
        mutableListOf()
    }

    /**
     * Reused buffer that is cleared and refilled on every text change before being handed to the
     * adapter.
     */
    private val searchedDataList : MutableList<CountryCodeData.CountryCodeItemData> by lazy {
        mutableListOf()
    }

    private var selectCountryCodeAdapter : SelectCountryCodeAdapter? = null

    private val viewModel : LoginPhoneViewModel by viewModels()

    private val viewModelLoading : BaseLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initSide()
        initRequest()
    }

    /**
     * Public entry point for a chosen item. The caller reads the result from the "name" and "code"
     * extras together with RESULT_OK.
     */
    fun clickItemCountryCode(data: CountryCodeData.CountryCodeItemData) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("name",data.name)
            putExtra("code",data.code)
        })
        finishAfterTransition()
    }
    private fun initData() {}

    private fun initBg() {
        binding.cityEditText.background = BackgroundUtil.createBackground("26293B", radius = 7f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        val llm = LinearLayoutManager(this)
        binding.cityRecyclerview.layoutManager = llm
        val dataList = cityLocalDataList
        // The adapter receives the master list instance itself, plus the header text for the
        // commonly used section.
        selectCountryCodeAdapter = SelectCountryCodeAdapter(this, dataList,StringHelper.getString(resources, R.string.commonly_used_countries_regions))
        binding.cityRecyclerview.adapter = selectCountryCodeAdapter
    }

    /**
     * Builds the index as the adapter's entries, or an empty list with no adapter, then puts the
     * header's first character first and "#" last. For example, entries A, B, C become header
     * letter, A, B, C, #.
     */
    private fun updateSide(){
        val sideEntityList = selectCountryCodeAdapter?.getEntityList() ?: listOf<String>()
        // First character of the "commonly used" header serves as the top index entry
        val commonIndex = StringHelper.getString(resources, R.string.commonly_used_countries_regions).substring(0, 1)
        binding.side.updateList(sideEntityList)
        binding.side.addIndex(commonIndex,0)
        binding.side.addIndex("#",binding.side.indexList.size)
    }

    /**
     * Work runs in lifecycleScope. Hiding only updates the flow, while showing also opens the
     * loading dialog.
     */
    private fun updateLoading(isShow : Boolean = true){
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            }else{
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(supportFragmentManager, StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading))
            }
        }
    }

    private fun initSide() {
        binding.side.setOnLetterChangeListener(object : SelectCitySideBar.OnLetterChangeListener {
            override fun onLetterChange(letter: String?) {
                binding.letter.visibility = View.VISIBLE
                binding.letter.text = letter
                // A null letter is looked up as "". When the adapter reports -1 or is absent, the
                // list does not scroll. Offset 0 puts the section at the top.
                val selectPosition = selectCountryCodeAdapter?.getLetterPosition(letter ?: "") ?: -1
                if (selectPosition != -1) {
                    val manager = binding.cityRecyclerview.layoutManager as LinearLayoutManager
                    manager.scrollToPositionWithOffset(selectPosition, 0)
                }
            }

            override fun onReset() {
                binding.letter.visibility = View.GONE
            }
        })

        // On every scroll, the side index highlights the adapter's letter for the middle visible
        // row. For example, rows 10 to 20 visible give row 15.
        binding.cityRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = binding.cityRecyclerview.layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition =
                    manager.findFirstVisibleItemPosition()
                val lastCompletelyVisibleItemPosition =
                    manager.findLastVisibleItemPosition()
                binding.side.updateListPosition(
                    selectCountryCodeAdapter?.getLetter(
                        (firstCompletelyVisibleItemPosition + lastCompletelyVisibleItemPosition) / 2
                    )
                )
            }
        })
    }

    private fun initSearch() {
        binding.cityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Matches case-insensitively in the default locale against name or englishName. Items
            // missing either name are always dropped, even when the text is empty. Empty text
            // therefore shows every item that has both names.
            override fun afterTextChanged(s: Editable?) {
                var contentEdit = s?.toString().orEmpty()
                searchedDataList.clear()
                for (info in cityLocalDataList){
                    if (!info.name.isNullOrEmpty() && !info.englishName.isNullOrEmpty()){
                        if (info.name!!.lowercase(Locale.getDefault()).contains(contentEdit.lowercase(Locale.getDefault())) || info.englishName!!.lowercase(Locale.getDefault()).contains(contentEdit.lowercase(Locale.getDefault())) || info.name!!.contains(contentEdit)){
                            searchedDataList.add(info)
                        }
                    }
                }
                selectCountryCodeAdapter?.update(searchedDataList)
                updateSide()
            }
        })
    }


    /**
     * The loading indicator is shown before the request and hidden once it returns. A null result
     * or null data leaves an empty list. The search watcher is attached only after the data
     * arrives.
     */
    private fun initRequest() {
        updateLoading(true)
        lifecycleScope.launch {
            val resultWrapper = viewModel.requestCountryCode()
            updateLoading(false)
            cityLocalDataList.clear()
            cityLocalDataList.addAll(resultWrapper?.data ?: listOf())
            initRecyclerView()
            updateSide()
            initSearch()
        }
    }

    /**
     * Only the back icon is handled; it closes the screen without setting a result.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.icon_back -> finishAfterTransition()
        }
    }
}
