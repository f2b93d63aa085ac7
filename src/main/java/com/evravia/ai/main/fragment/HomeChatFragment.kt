/*
 * Builds a two-tab message screen where a custom tab strip drives a non-swipeable ViewPager2
 * holding two conversation pages, while the search field and clear button hand their work to
 * MsgFragmentViewModel. onViewCreated sets things up in a fixed order: backgrounds, tabs, pager,
 * listeners, then an async request that can reveal the tab strip and group-entry views. Selecting
 * a tab stores its position in the view model and moves the pager to it. The search text goes to
 * the view model on every edit and is reset on each resume.
 */
package com.evravia.ai.main.fragment

import android.content.Intent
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.ext.getDp
import com.ai.utils.image.BackgroundUtil
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentHomeChatBinding
import com.evravia.ai.databinding.TabMsgBinding
import com.evravia.ai.search.IndexSearchActivity
import com.evravia.ai.viewmodel.MsgFragmentViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class HomeChatFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentHomeChatBinding
    private val viewModel: MsgFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeChatBinding.inflate(inflater, container, false)
        (activity as? BaseActivity)?.marginTopStatusBarHeight(binding.search)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        // initTable runs before initViewPager, but it still works because updateTableSelect defers
        // the pager move with post, so the adapter is attached by the time currentItem is set.
        initTable()
        initViewPager()
        initClickListener()
        requestTable()
    }

    private fun initBg() {
        binding.searchEditText.background = BackgroundUtil.createBackground("26293B", null, 0f, 4f)
        binding.search.background = BackgroundUtil.createBackground("66000000", "5E88E1", 1f, 16f)
    }

    private fun initTable() {
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        val stringArray = StringHelper.getStringArray(resources, R.array.msg_tab)
        stringArray.forEachIndexed { index, content ->
            val tabMsgBinding = TabMsgBinding.inflate(LayoutInflater.from(requireActivity()))
            tabMsgBinding.tabTv.text = content
            // Only index 0 starts highlighted and stores position 0 in the view model; every other
            // tab starts white.
            updateTableSelect(tabMsgBinding.tabTv, index == 0, 0)
            val layoutParams = LinearLayout.LayoutParams(65F.getDp().roundToInt(), 30F.getDp().roundToInt())
            tabMsgBinding.tabTv.layoutParams = layoutParams
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabMsgBinding.root))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                updateTableSelect(tab.customView as TextView, true, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // The -1 is never used, because the unselected branch only resets the text colour.
                updateTableSelect(tab.customView as TextView, false, -1)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    private fun initViewPager() {
        val list = arrayListOf<Fragment>()
        val stringArray = StringHelper.getStringArray(resources, R.array.msg_tab)
        // Only indexes 0 and 1 create a page, so any extra entries in msg_tab would get a tab with
        // no matching page.
        stringArray.forEachIndexed { index, _ ->
            when (index) {
                0 -> list.add(ConversationAiFragment())
                1 -> list.add(ConversationRongCloudFragment())
            }
        }
        val adapter = BaseViewPagerFragmentAdapter(
            childFragmentManager,
            lifecycle,
            list
        )
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so the page changes only through tab selection in
        // updateTableSelect.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun updateTableSelect(textView: TextView, boolean: Boolean, position: Int) {
        if (boolean) {
            // tablePosition is written only when a tab becomes selected, so it always holds the
            // latest selected tab.
            viewModel.tablePosition = position
            textView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    com.tugugu.www.R.color.color5E88E1
                )
            )
            // Posting runs the page change after the current pass of the message loop, not right
            // away.
            binding.viewPager.post {
                binding.viewPager.currentItem = position
            }
        } else {
            textView.setTextColor(Color.WHITE)
        }
    }

    private fun initClickListener() {
        binding.search.setOnClickListener(this)
        binding.enterGroup.setOnClickListener(this)
        binding.msgClear.setOnClickListener(this)
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit starts a new coroutine with no debounce, so typing three characters sends
            // three updates to the view model.
            override fun afterTextChanged(s: Editable?) {
                searchResult()
            }
        })
    }

    private fun searchResult() = lifecycleScope.launch {
        // The text is trimmed before it is sent, so "  hi " reaches the view model as "hi".
        viewModel.updateSearch(binding.searchEditText.text.trim().toString())
    }

    private fun clickMsgClear() = lifecycleScope.launch {
        // The current time in milliseconds is passed as the moment of the clear.
        viewModel.clickClear(System.currentTimeMillis())
    }

    private fun clickSearch() {
        AnimUtil.clickScaleAnimation(binding.search)
        startActivity(Intent(requireContext(), IndexSearchActivity::class.java))
    }

    private fun requestTable() = lifecycleScope.launch {
        // A null response, null data or false all leave the views as inflated; this code only ever
        // shows them and never hides them.
        viewModel.requestSocialGroupsEnabled()?.data?.let {
            if (it) {
                binding.enterRongCloudBg.visibility = View.VISIBLE
                binding.rongCloudImage.visibility = View.VISIBLE
                binding.enterGroup.visibility = View.VISIBLE
                binding.enterRongCloudIntro.visibility = View.VISIBLE
                binding.enterRongCloud.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun clickEnterRongCloud() {
        JumpActivity.jumpSelectRongCloudGroupActivity()
    }

    override fun onResume() {
        super.onResume()
        // Setting an empty string fires afterTextChanged, so the view model also gets an empty
        // search on every resume.
        binding.searchEditText.setText("")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.msg_add -> clickAdd()
            R.id.msg_clear -> clickMsgClear()
            R.id.search -> clickSearch()
            R.id.enter_group -> clickEnterRongCloud()
        }
    }

    private fun clickAdd() {
    }

}
