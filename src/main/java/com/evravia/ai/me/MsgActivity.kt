/*
 * Sets up a message screen with two conversation tabs, a search field and buttons for back, group
 * entry and clearing. onCreate inflates the layout, then builds the tabs, the pager, the
 * listeners, and finally asks the view model whether group chat is on. Selecting a tab recolors
 * its label, stores its index in the view model and moves the pager to the same page. Search edits
 * and the clear button are forwarded to the view model inside coroutines on the activity's
 * lifecycle scope.
 */
package com.evravia.ai.me

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.ext.getDp
import com.ai.utils.image.BackgroundUtil
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityMsgBinding
import com.evravia.ai.databinding.TabMsgBinding
import com.evravia.ai.main.fragment.ConversationAiFragment
import com.evravia.ai.main.fragment.ConversationRongCloudFragment
import com.evravia.ai.viewmodel.MsgFragmentViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class MsgActivity : BaseActivity(), View.OnClickListener {

    /**
     * The view model is scoped to this activity by the viewModels() delegate, so tablePosition,
     * the search text and the clear action share one instance across configuration changes.
     */
    private val viewModel: MsgFragmentViewModel by viewModels()

    private lateinit var binding: ActivityMsgBinding

    /**
     * initTable runs before initViewPager, so the pager has no adapter yet when the first tab is
     * highlighted; the page switch is posted, so it runs only after onCreate has set the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initBg()
        initTable()
        initViewPager()
        initClickListener()
        requestTable()
    }

    private fun initBg() {
        binding.searchEditText.background =
            BackgroundUtil.createBackground("26293B", radius = 4f)
    }

    private fun initTable() {
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // One 65 by 30 dp tab is built per msg_tab entry, and only index 0 starts highlighted.
        // Position 0 is passed for every tab because the unselected branch never reads it.
        StringHelper.getStringArray(resources, R.array.msg_tab).forEachIndexed { index, s ->
            val tabBinding = TabMsgBinding.inflate(LayoutInflater.from(this))
            tabBinding.tabTv.text = s
            updateTableSelect(tabBinding.tabTv, index == 0, 0)
            tabBinding.tabTv.layoutParams =
                LinearLayout.LayoutParams(getDp(65f).roundToInt(), getDp(30f).roundToInt())
            val tab = binding.tabLayout.newTab().setCustomView(tabBinding.root)
            binding.tabLayout.addTab(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // The tab's real position is passed here, so the view model and the pager both
                // follow the user's choice.
                updateTableSelect(tab.customView as TextView, true, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // The -1 is never used, because the unselected branch only resets the text color
                // to white.
                updateTableSelect(tab.customView as TextView, false, -1)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    private fun initViewPager() {
        val fragmentList = ArrayList<Fragment>()
        // Only indices 0 and 1 map to fragments, so the page order must match the order of the
        // msg_tab array.
        StringHelper.getStringArray(resources, R.array.msg_tab).forEachIndexed { index, _ ->
            when (index) {
                // AI Dialog
                0 -> fragmentList.add(ConversationAiFragment())
                // Rong Cloud Group Dialog
                1 -> fragmentList.add(ConversationRongCloudFragment())
            }
        }
        val adapter = BaseViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragmentList)
        // Swiping is off, so the page changes only through the tabs. A cache limit of 1 keeps both
        // pages alive when one is shown.
        binding.viewPager.adapter = adapter
        // 禁止左右滑动
        binding.viewPager.isUserInputEnabled = false
        // 设置缓存页面数
        binding.viewPager.offscreenPageLimit = 1
    }

    /**
     * 更新 table 选中状态
     *
     * @param textView Tab TextView
     * @param isChecked 是否选中
     * @param position 选中的位置
     */
    private fun updateTableSelect(textView: TextView, isChecked: Boolean, position: Int) {
        // A checked tab turns blue and writes its position to the view model. An unchecked tab
        // only turns white.
        if (isChecked) {
            viewModel.tablePosition = position
            textView.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.tugugu.www.R.color.color5E88E1
                )
            )
            // 同步 viewPage 位置
            binding.viewPager.post {
                // Posting waits for the current message to finish, so during onCreate the page
                // switch happens after the adapter is set.
                binding.viewPager.setCurrentItem(position)
            }
        } else {
            textView.setTextColor(Color.WHITE)
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.enterGroup.setOnClickListener(this)
        binding.msgClear.setOnClickListener(this)
        binding.msgAdd.setOnClickListener(this)
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, each typed character included, starts a new search.
                searchResult()
            }
        })
    }

    private fun searchResult() {
        lifecycleScope.launch {
            // The query is trimmed, so "  ab " becomes "ab" before it reaches the view model.
            val curSearch = binding.searchEditText.text.toString().trim()
            viewModel.updateSearch(curSearch)
        }
    }

    /**
     * 清空最近联系人
     */
    private fun clickMsgClear() {
        lifecycleScope.launch {
            // The current time in milliseconds is passed as the clear point in time.
            viewModel.clickClear(System.currentTimeMillis())
        }
    }

    /**
     * 请求是否开启群聊，开启时展示群聊入口和 table
     */
    private fun requestTable() {
        lifecycleScope.launch {
            val it = viewModel.requestSocialGroupsEnabled()
            // A null response, or data that is null or false, returns early, so the group entry
            // views and the tab bar keep their layout visibility.
            if (it?.data != true) return@launch
            binding.enterRongCloudBg.visibility = View.VISIBLE
            binding.rongCloudImage.visibility = View.VISIBLE
            binding.enterGroup.visibility = View.VISIBLE
            binding.enterRongCloudIntro.visibility = View.VISIBLE
            binding.enterRongCloud.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 进入群聊
     */
    private fun clickEnterRongCloud() {
        // jump group list
        JumpActivity.jumpSelectRongCloudGroupActivity()
    }

    private fun clickAdd() {

    }

    override fun onClick(v: View) {
        // Views are matched by id; only the four views registered in initClickListener send clicks
        // here.
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }

            R.id.enter_group -> {
                clickEnterRongCloud()
            }

            R.id.msg_clear -> {
                clickMsgClear()
            }

            R.id.msg_add -> {
                clickAdd()
            }
        }
    }
}
