/*
 * Shows a screen with a tab strip above a pager of three fragments and keeps the two in step.
 * onCreate inflates the binding, then sets up the background, the tabs, the pager and the back
 * button listener, in that order. Selecting a tab moves the pager to the same index and restyles
 * the tab. Swiping the pager selects the matching tab, so tab N always pairs with page N. Tab
 * titles come from a string array whose order must line up with the fragment list.
 */
package com.evravia.ai.me.card

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.image.BackgroundUtil
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityMyCardBinding
import com.evravia.ai.databinding.TabMyCardBinding
import com.evravia.ai.me.card.fragment.CardOverFragment
import com.evravia.ai.me.card.fragment.CardUnUseFragment
import com.evravia.ai.me.card.fragment.CardUsedFragment
import com.evravia.ai.viewmodel.MyCardViewModel
import com.evravia.language.utils.StringHelper

@Route(path = "/app/myCardActivity")
class MyCardActivity : BaseActivity(), View.OnClickListener {

    private val viewModel by viewModels<MyCardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityMyCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initBg()
        initTab()
        initViewPager()
        initClickListener()
    }

    /**
     * Assigned in onCreate before any init method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyCardBinding

    private fun initBg() {
        binding.bg.background = BackgroundUtil.createBackground("4A4F72", "1B5EEA", 1f, 19f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }


    private fun initTab() {
        // Fixed mode makes the tabs share the strip's width instead of scrolling.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // The listener is registered before any tab is added. When the first tab is added it is
        // selected automatically, so it already gets the selected styling and sets page 0.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // When the change came from a swipe, the pager is already on this position, so
                // this assignment changes nothing.
                binding.viewPager.currentItem = tab.position
                (tab.customView as? TextView)?.setTextColor(Color.WHITE)
                tab.view.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", 17f)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                (tab.customView as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        this@MyCardActivity,
                        R.color.white60
                    )
                )
                tab.view.background = BackgroundUtil.createBackground("00000000")
            }

            // Left empty on purpose: onPageSelected calls selectTab on the tab that is already
            // selected, which lands here and so does not feed back into the pager.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // One custom tab is made per entry, and an entry's position in this array is the page
        // index the pager uses.
        val tabList = StringHelper.getStringArray(resources, R.array.my_card_tab_list)
        tabList.forEach {
            val itemView = TabMyCardBinding.inflate(LayoutInflater.from(this))
            itemView.tabTv.text = it
            val newTab = binding.tabLayout.newTab().setCustomView(itemView.root)
            binding.tabLayout.addTab(newTab)
        }
    }

    private fun initViewPager() {
        // The order here fixes which page each tab index shows.
        val fragments = listOf<BaseFragment>(CardUnUseFragment(), CardUsedFragment(), CardOverFragment())
        val adapter =
            BaseViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // Keeps one page on each side of the current one created.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    /**
     * Only the back icon is wired to this listener; it closes the screen and runs any exit
     * transition.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.icon_back) {
            finishAfterTransition()
        }
    }
}
