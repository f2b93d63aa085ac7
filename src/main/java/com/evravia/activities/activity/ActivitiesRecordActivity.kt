/*
 * Shows a record screen with two pages, current and earlier records, under a back button and a
 * fixed tab bar over a gradient background. onCreate inflates the binding and moves the back icon
 * below the status bar. It then sets the background, the click listener and the pager's swipe
 * threshold, and builds the tabs, whose setup ends by building the pager. Tabs and pager drive
 * each other: picking a tab moves the pager, and a swipe selects the matching tab. The selected
 * tab gets bold white text on a gradient, and the others get plain grey text on a transparent
 * background.
 */
package com.evravia.activities.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.image.BackgroundUtil
import com.google.android.material.tabs.TabLayout
import com.evravia.activities.R
import com.evravia.activities.databinding.ActivityActivitiesRecordBinding
import com.evravia.activities.databinding.TabActivitiesRecordBinding
import com.evravia.activities.fragment.ActivitiesBeforeRecordFragment
import com.evravia.activities.fragment.ActivitiesCurrentRecordFragment
import com.evravia.language.utils.StringHelper
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 活动记录页面
 */
@Route(path = "/activities/ActivitiesRecordActivity")
class ActivitiesRecordActivity : BaseActivity() ,View.OnClickListener{
    /**
     * Assigned once in onCreate; every other method reaches views through it, so none of them may
     * run before onCreate.
     */
    private lateinit var binding : ActivityActivitiesRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.iconBack.marginTopStatusBarHeight()

        initBg()

        initClickListener()

        // Runs before the tabs and pager are built because it only changes the pager's inner
        // RecyclerView and needs no adapter.
        settingRecyclerView()

        initTab()
    }

    // 动态加载背景
    private fun initBg(){
        binding.bg.background = BackgroundUtil.createBackground("4A4F72", "1B5EEA", 1f, 19f)
    }

    // 初始化点击监听
    private fun initClickListener(){
        binding.iconBack.setOnClickListener(this)
    }

    /**
     * 配置Tab
     */
    private fun initTab(){
        // Clears existing tabs so the string array below is the only source of tabs.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Registered before any tab is added, so the first added tab, which TabLayout selects
        // automatically, already gets the selected styling and background.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab == null) return
                // Moves the pager to the tab's page; when the selection came from a swipe the
                // pager is already on that page, so no further page event follows.
                binding.viewPager.currentItem = tab.position
                val customView = tab.customView
                if (customView is TextView) {
                    updateTableSelect(customView, true)
                }
                tab.view.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", 17f)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if(tab == null) return
                val customView = tab.customView
                if (customView is TextView) {
                    updateTableSelect(customView, false)
                }
                tab.view.background = BackgroundUtil.createBackground("00000000")
            }

            // Left empty so that when the pager callback selects the tab that is already selected,
            // nothing happens and the two listeners cannot loop.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        val tabText = StringHelper.getStringArray(resources, R.array.tab_activities_record)

        tabText.forEachIndexed { index, text ->
            val tabBinding = TabActivitiesRecordBinding.inflate(LayoutInflater.from(this))
            tabBinding.tabTv.text = text
            // Only the first tab starts styled as selected, matching the page the pager opens on.
            updateTableSelect(tabBinding.tabTv, index == 0)
            val tab = binding.tabLayout.newTab().setCustomView(tabBinding.root)
            binding.tabLayout.addTab(tab)
        }
        // Called last because the page callback and the initial selectTab need the tabs to exist.
        initViewPager()
    }

    /**
     * Restyles only the text; the tab background is set separately in the listener.
     */
    private fun updateTableSelect(textView: TextView, isChecked : Boolean){
        if(isChecked){
            textView.setTextColor(Color.WHITE)
            textView.setTypeface(null, Typeface.BOLD) // 设置粗体
        }else{
            textView.setTextColor(ContextCompat.getColor(this, com.ai.utils.R.color.colorA3A6AD))
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }


    // 配置ViewPager
    private fun initViewPager(){
        val fragments = arrayListOf<BaseFragment>()
        // Tab position is used as the page index, so this order must match the order of the tab
        // text array.
        fragments.addAll(listOf(ActivitiesCurrentRecordFragment(),ActivitiesBeforeRecordFragment()))
        val adapter = BaseViewPagerFragmentAdapter(supportFragmentManager,lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // Keeps one neighbouring page alive, so with two pages both stay created.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setCurrentItem(0,false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
        // Selects tab 0 explicitly so that the tab state matches the page set just above.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    /**
     * ViewPager2 和 RecyclerView 的联动，修改RecyclerView滚动触发值
     */
    private fun settingRecyclerView(){
        // Any reflection failure, such as a missing private field, is swallowed and the default
        // threshold stays.
        runCatching {
            // 反射获取 ViewPager2 中的 RecyclerView
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(binding.viewPager) as RecyclerView

            // 修改 mTouchSlop 的值
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // A drag must now travel five times the default slop before the pager starts paging.
            // For example, a slop of 8 px becomes 40 px.
            touchSlopField.set(recyclerView, touchSlop*5) // 增大滑动触发阈值
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.icon_back ->{
                // Closes the screen and lets any return transition play first.
                finishAfterTransition()
            }
        }
    }
}
