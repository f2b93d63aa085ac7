/*
 * A hotel search screen. launchActivity passes a city id, coordinates and any earlier query into
 * it. Each edit of the search box is copied into HotelSearchHistoryViewModel. The fragment
 * container then shows the history fragment while the box is empty and the result fragment once it
 * holds text. Every way out (back key, back icon, search button, keyboard search action) ends in
 * finishBySearch, which hands the trimmed query and a "jump" flag back to the caller as RESULT_OK.
 * initClickListener runs before initData, so the text watcher is already attached when initData
 * fills the box.
 */
package com.evravia.ai.hotel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.showSoftIInput
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHotelSearchBinding
import com.evravia.ai.hotel.fragment.HotelSearchHistoryFragment
import com.evravia.ai.hotel.fragment.HotelSearchResultFragment
import com.evravia.ai.viewmodel.HotelSearchHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HotelSearchActivity : BaseActivity(), View.OnClickListener {

    private val searchViewModel: HotelSearchHistoryViewModel by viewModel()

    private lateinit var binding: ActivityHotelSearchBinding

    /**
     * Each fragment is built once, on first use, and the same instance is reused by every later
     * replace.
     */
    private val hotelSearchHistoryFragment: HotelSearchHistoryFragment by lazy {
        HotelSearchHistoryFragment()
    }
    private val hotelSearchResultFragment: HotelSearchResultFragment by lazy {
        HotelSearchResultFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotelSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initBg()
        initClickListener()
        initData()
    }

    private fun initData() {
        intent?.let {
            // City and location reach the view model before setText below. The watcher that
            // setText can fire then sees them already stored. Missing coordinates default to 0.0.
            searchViewModel.updateCityId(it.getStringExtra(BUNDLE_CITY_ID))
            searchViewModel.updateLocate(
                it.getDoubleExtra(BUNDLE_LATITUDE, 0.0),
                it.getDoubleExtra(BUNDLE_LONGITUDE, 0.0)
            )

            val inputString = it.getStringExtra(BUNDLE_INPUT_TEXT) ?: ""
            // With non-empty input, this setText fires the watcher, which opens the result
            // fragment. With empty input, only the history fragment is shown, by the branch below.
            binding.searchEdit.setText(inputString)
            // The cursor goes to the end, so for "spa" the selection index is 3.
            binding.searchEdit.setSelection(inputString.length)
            if (inputString.isEmpty()) {
                initSearchHistoryFragment()
            }
        }

        // The keyboard request is queued on the edit text and runs 100 ms later, not during
        // onCreate.
        binding.searchEdit.postDelayed({
            showSoftIInput(binding.searchEdit)
        }, 100)
    }

    private fun initBg() {}

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.clean.setOnClickListener(this)
        binding.searchEdit.addTextChangedListener(EditChangedListener())
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch()
                // Returning true consumes the keyboard's search action. Any other action falls
                // through to the default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initSearchHistoryFragment() {
        supportFragmentManager.beginTransaction().apply {
            // commitAllowingStateLoss does not throw if state has already been saved. In that case
            // the swap may be lost when the activity is restored.
            replace(R.id.fragment_container, hotelSearchHistoryFragment)
        }.commitAllowingStateLoss()
    }

    fun initSearchResultFragment(content: String) {
        // Once the result fragment is attached, further edits ask it to refresh in place and do
        // not replace it again.
        if (hotelSearchResultFragment.isAdded) {
            hotelSearchResultFragment.refreshSearch()
        } else {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, hotelSearchResultFragment)
            }.commitAllowingStateLoss()
        }
    }

    private fun updateFragment() {
        val content = searchViewModel.inputText ?: ""
        if (content.isEmpty()) {
            // The clean button is visible only while the box holds text.
            binding.clean.visibility = View.GONE
            initSearchHistoryFragment()
        } else {
            initSearchResultFragment(content)
            binding.clean.visibility = View.VISIBLE
        }
    }

    private fun clickSearch() {
        finishBySearch()
    }

    private fun clickClean() {
        // Clearing the box fires the watcher, which already hides the clean button and reopens
        // history.
        binding.searchEdit.setText("")
        showSoftIInput(binding.searchEdit)
        initSearchHistoryFragment()
    }

    override fun onBackPressed() {
        // The result is set before super handles the key, so back also returns RESULT_OK with the
        // current text.
        finishBySearch()
        super.onBackPressed()
    }

    /**
     * This is public, so callers can pass their own text and jump flag. The defaults are read at
     * call time, so a box holding "  spa " returns "spa" with jump false.
     */
    fun finishBySearch(text: String = binding.searchEdit.text.toString().trim(), jump: Boolean = false) {
        val intent = Intent().apply {
            putExtra(BUNDLE_INPUT_TEXT, text)
            // The key is a literal, not a companion constant, so a caller reading the result must
            // use "jump".
            putExtra("jump", jump)
        }
        setResult(RESULT_OK, intent)
        finishAfterTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clean -> clickClean()
            R.id.icon_back -> finishBySearch()
            R.id.search -> clickSearch()
        }
    }

    inner class EditChangedListener : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The watcher reads the box, not s, and pushes every change to the view model before
            // choosing the fragment.
            val text = binding.searchEdit.text.toString()
            searchViewModel.updateText(text)
            updateFragment()
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    companion object {

        const val BUNDLE_CITY_ID = "city_id"
        const val BUNDLE_LATITUDE = "latitude"
        const val BUNDLE_LONGITUDE = "longitude"
        const val BUNDLE_INPUT_TEXT = "inputText"

        /**
         * The caller must have registered the launcher. Its callback receives BUNDLE_INPUT_TEXT
         * and "jump" from finishBySearch.
         */
        fun launchActivity(
            context: Context,
            result: ActivityResultLauncher<Intent>,
            inputText: String?,
            cityId: String?,
            latitude: Double,
            longitude: Double
        ) {
            val intent = Intent(context, HotelSearchActivity::class.java)
            intent.putExtra(BUNDLE_CITY_ID, cityId)
            intent.putExtra(BUNDLE_LATITUDE, latitude)
            intent.putExtra(BUNDLE_LONGITUDE, longitude)
            intent.putExtra(BUNDLE_INPUT_TEXT, inputText)

            result.launch(intent)
        }
    }
}
