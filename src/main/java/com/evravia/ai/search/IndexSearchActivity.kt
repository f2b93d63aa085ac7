/*
 * Runs a search screen whose single fragment container shows either the search history or the
 * results for a query. The search button or the keyboard's search action calls clickSearch, which
 * records the trimmed text in stored history off the main thread and then calls
 * initSearchResultFragment to show results. Emptying the field, by typing or with the clean
 * button, puts the history fragment back.
 */
package com.evravia.ai.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.showSoftIInput
import com.ai.utils.ext.toast
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityIndexSearchBinding
import com.evravia.ai.db.mapper.IndexSearchHistoryModelToEntity
import com.evravia.ai.db.model.IndexSearchHistoryData
import com.evravia.ai.search.fragment.IndexSearchHistoryFragment
import com.evravia.ai.search.fragment.IndexSearchResultFragment
import com.evravia.ai.viewmodel.IndexSearchHistoryViewModel
import com.evravia.ai.viewmodel.IndexSearchViewModel
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class IndexSearchActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityIndexSearchBinding

    /**
     * Koin-injected view model used to read, trim and insert stored search history.
     */
    private val searchViewModel by viewModel<IndexSearchHistoryViewModel>()
    /**
     * Scoped to this activity; initSearchResultFragment sets its search text before the result
     * fragment is attached.
     */
    private val viewModel: IndexSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndexSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initSearchHistoryFragment()
    }

    private fun initData() {
        // Posting waits until the field is attached and laid out before asking for the keyboard.
        binding.searchEdit.post {
            showSoftIInput(binding.searchEdit)
        }
    }

    private fun initBg() {

    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.clean.setOnClickListener(this)
        binding.searchEdit.addTextChangedListener(EditChangedListener())
        //搜索按钮
        binding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed; other actions return false so default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clickSearch()
                    return true
                }
                return false
            }
        })
    }

    /**
     * commitAllowingStateLoss lets the swap run even after state is saved, as can happen when it
     * is triggered by a text change.
     */
    private fun initSearchHistoryFragment() {
        val fragmentManager = supportFragmentManager
        val beginTransaction = fragmentManager.beginTransaction()
        val indexSearchHistoryFragment = IndexSearchHistoryFragment()
        beginTransaction.replace(R.id.fragment_container, indexSearchHistoryFragment)
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * Hides the keyboard and writes the text with the cursor at its end (for "cat", selection 3).
     * Because content is not empty, the text watcher only shows the clean button.
     */
    fun initSearchResultFragment(content:String){
        hideSoftIInput(binding.searchEdit)
        binding.searchEdit.setText(content)
        binding.searchEdit.setSelection(content.length)
        viewModel.updateSearchText(content)
        val fragmentManager = supportFragmentManager
        val beginTransaction = fragmentManager.beginTransaction()
        val indexSearchResultFragment = IndexSearchResultFragment()
        beginTransaction.replace(R.id.fragment_container, indexSearchResultFragment)
        beginTransaction.commitAllowingStateLoss()
    }

    private fun clickSearch() {
        val name = binding.searchEdit.text.toString().trim()
        // A blank or spaces-only query shows a toast and records nothing.
        if (TextUtils.isEmpty(name)) {
            toast(StringHelper.getString(this.resources, R.string.toast_input))
            return
        }
        lifecycleScope.launch {
            val indexSearchHistoryData = IndexSearchHistoryData(name, System.currentTimeMillis())
            // History work runs on the IO dispatcher; the fragment swap below waits for it and
            // runs back on lifecycleScope's main thread.
            withContext(Dispatchers.IO) {
                val historyList = searchViewModel.getSearchHistory() ?: emptyList()
                // With 10 or more stored entries and a name not among them, deleteLastHistory runs
                // before the insert; a repeated name skips the delete.
                if (historyList.size > 9) {
                    //不包含当前名称，并且存在10个以上，那么就删除最后一个
                    val nameList = historyList.map { it.name }
                    if (!nameList.contains(name)) {
                        //删除最后一个
                        searchViewModel.deleteLastHistory()
                    }
                }
                val mapper = IndexSearchHistoryModelToEntity()
                searchViewModel.insertHistory(mapper.map(indexSearchHistoryData))
            }
            initSearchResultFragment(name)
        }
    }

    /**
     * Emptying the text also fires the watcher, and the history fragment is set here directly as
     * well, with the keyboard reopened.
     */
    private fun clickClean() {
        binding.searchEdit.setText("")
        showSoftIInput(binding.searchEdit)
        initSearchHistoryFragment()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.search -> clickSearch()
            R.id.clean -> clickClean()
        }
    }

    inner class EditChangedListener : TextWatcher{
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Reads the field rather than s; an empty field hides the clean button and returns to
         * history.
         */
        override fun afterTextChanged(s: Editable) {
            if(binding.searchEdit.text.toString().isEmpty()){
                binding.clean.visibility = View.GONE
                initSearchHistoryFragment()
            }else{
                binding.clean.visibility = View.VISIBLE
            }
        }

    }
}
