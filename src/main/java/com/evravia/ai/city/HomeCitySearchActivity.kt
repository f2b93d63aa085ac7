/*
 * Runs a city search screen that swaps a history fragment and a results fragment in one container,
 * and passes both the city and province ids from the launch intent to each. onCreate reads those
 * ids, wires the back, search and clear buttons and the keyboard's search action, then shows
 * history first. Submitting a trimmed, non-blank keyword saves it to search history on the IO
 * dispatcher and then shows results for it. Emptying the box brings history back.
 */
package com.evravia.ai.city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.showSoftIInput
import com.ai.utils.ext.toast
import com.evravia.ai.R
import com.evravia.ai.city.fragment.HomeCitySearchHistoryFragment
import com.evravia.ai.city.fragment.HomeCitySearchResultFragment
import com.evravia.ai.databinding.ActivityHomeCitySearchBinding
import com.evravia.ai.db.mapper.SearchHistoryModelToEntity
import com.evravia.ai.db.model.SearchHistoryData
import com.evravia.ai.viewmodel.SearchHistoryViewModel
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeCitySearchActivity : BaseActivity(), View.OnClickListener {

    private val searchViewModel by viewModel<SearchHistoryViewModel>()
    private lateinit var binding: ActivityHomeCitySearchBinding

    private var cityId: String? = null
    private var provinceId: String? = null

    companion object {
        private const val BUNDLE_CITY_ID = "city_id"
        private const val BUNDLE_PROVINCE_ID = "province_id"
        private const val BUNDLE_CONTENT = "content"

        /**
         * Either id may be null; the null is stored as the extra, read back as null in initData
         * and put into each fragment's arguments unchanged.
         */
        fun launchActivity(context: Context, cityId: String? = null, provinceId: String? = null) {
            Intent(context, HomeCitySearchActivity::class.java).apply {
                putExtra(BUNDLE_CITY_ID, cityId)
                putExtra(BUNDLE_PROVINCE_ID, provinceId)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeCitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initBg()
        initClickListener()
        initSearchHistoryFragment()
    }

    private fun initData() {
        intent?.let {
            cityId = it.getStringExtra(BUNDLE_CITY_ID)
            provinceId = it.getStringExtra(BUNDLE_PROVINCE_ID)
        }

        // Posting queues the keyboard request on the view's message queue, so it runs after
        // onCreate returns rather than during it.
        binding.searchEdit.post {
            showSoftIInput(binding.searchEdit)
        }
    }

    private fun initBg() {
    }

    /* 初始化点击事件监听 */
    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.clean.setOnClickListener(this)
        binding.searchEdit.addTextChangedListener(EditChangedListener())
        // Only IME_ACTION_SEARCH is consumed by returning true; any other action returns false and
        // keeps its default handling.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch()
                true
            } else {
                false
            }
        }
    }

    /**
     * 显示搜索历史记录
     */
    private fun initSearchHistoryFragment() {
        val trans = supportFragmentManager.beginTransaction()

        val fragment = HomeCitySearchHistoryFragment()
        fragment.arguments = Bundle().apply {
            putString(BUNDLE_PROVINCE_ID, provinceId)
            putString(BUNDLE_CITY_ID, cityId)
        }

        trans.replace(R.id.fragment_container, fragment)
        // A transaction committed after the activity's state is saved may be lost if the activity
        // is later restored.
        trans.commitAllowingStateLoss()
    }

    /**
     * 显示搜索结果
     */
    fun initSearchResultFragment(content: String) {
        // Setting the text fires afterTextChanged, which for non-empty content only shows the
        // clean button. The cursor is then moved to the end of the new text.
        binding.searchEdit.setText(content)
        binding.searchEdit.setSelection(content.length)
        val trans = supportFragmentManager.beginTransaction()
        val fragment = HomeCitySearchResultFragment()
        fragment.arguments = Bundle().apply {
            putString(BUNDLE_CONTENT,content)
            putString(BUNDLE_PROVINCE_ID, provinceId)
            putString(BUNDLE_CITY_ID, cityId)
        }
        trans.replace(R.id.fragment_container, fragment)
        trans.commitAllowingStateLoss()
    }

    /* 点击搜索 */
    private fun clickSearch() {
        val keyword = binding.searchEdit.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            toast(StringHelper.getString(resources, R.string.toast_input))
        } else {
            lifecycleScope.launch {
                val model = SearchHistoryData(keyword, System.currentTimeMillis())
                withContext(Dispatchers.IO) {
                    // Keep at most 10 entries: drop the oldest when a new term is added
                    val history = searchViewModel.getSearchHistory() ?: emptyList()
                    // Example: with 10 stored entries and a keyword not among their names, the
                    // last entry is deleted before the insert. If the keyword is already stored,
                    // nothing is deleted.
                    if (history.size > 9 && !history.map { it.name }.contains(keyword)) {
                        searchViewModel.deleteLastHistory()
                    }

                    val entity = SearchHistoryModelToEntity().map(model)
                    searchViewModel.insertHistory(entity)
                }

                // This runs on the main thread only after the IO block has finished, so the insert
                // is complete before the results fragment is shown.
                initSearchResultFragment(keyword)
            }
        }
    }

    /* 点击清除文字 */
    private fun clickClean() {
        // Clearing the text fires afterTextChanged, which hides the clean button and swaps in the
        // history fragment.
        binding.searchEdit.setText("")
        showSoftIInput(binding.searchEdit)
        initSearchHistoryFragment()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.clean -> clickClean()
            R.id.search -> clickSearch()
        }
    }

    /// 监听搜索框输入
    inner class EditChangedListener : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * The emptiness check uses the untrimmed text, so whitespace-only input keeps the clean
         * button visible and leaves the current fragment in place.
         */
        override fun afterTextChanged(s: Editable) {
            // 根据编辑框内容，显示相关内容
            val string = binding.searchEdit.text.toString()
            if (string.isEmpty()) {
                binding.clean.visibility = View.GONE
                initSearchHistoryFragment()
            } else {
                binding.clean.visibility = View.VISIBLE
            }
        }

    }
}
