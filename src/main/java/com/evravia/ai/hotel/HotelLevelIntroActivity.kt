/*
 * Star level description screen. onCreate inflates the layout, moves the back icon below the
 * status bar, and starts one request through HotelLevelIntroViewModel. The HTML string in the
 * response goes into the web view.
 */
package com.evravia.ai.hotel

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHotelLevelIntroBinding
import com.evravia.ai.viewmodel.HotelLevelIntroViewModel
import kotlinx.coroutines.launch

/**
 * Description: 酒店星级说明, opened from the star level filter (HotelLevelDialog, HotelLevelPop);
 * the description text the server gives is shown in the web view.
 **/
class HotelLevelIntroActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHotelLevelIntroBinding

    private val viewModel: HotelLevelIntroViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotelLevelIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        binding.iconBack.setOnClickListener(this)
        requestLevelIntro()
    }

    private fun requestLevelIntro() {
        lifecycleScope.launch {
            // A null response, data or value ends the coroutine, and the web view stays empty; the
            // coroutine is tied to the activity lifecycle.
            val value = viewModel.requestHotelLevelIntro()?.data?.value ?: return@launch
            // The value is rendered as HTML data with no base URL, so relative links in it have
            // nothing to resolve against.
            binding.webView.loadDataWithBaseURL(null, value, "text/html", "utf-8", null)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Finishes with the exit transition when one is set.
            R.id.icon_back -> finishAfterTransition()
        }
    }
}
