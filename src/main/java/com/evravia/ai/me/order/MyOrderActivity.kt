/*
 * Shows the user's orders on six swipeable pages under a row of custom tabs, and keeps the tabs
 * and pager in step in both directions. onCreate inflates the layout, pushes the back icon below
 * the status bar, then builds the tabs before attaching the pager adapter. A tab position is used
 * directly as a page index, so the tab strings must be in the same order as the fragment list. The
 * back icon closes the screen.
 */
package com.evravia.ai.me.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.ext.dp
import com.ai.utils.image.BackgroundUtil
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityMyOrderBinding
import com.evravia.ai.databinding.TabMyOrderBinding
import com.evravia.ai.me.order.fragment.OrderAllFragment
import com.evravia.ai.me.order.fragment.OrderCancelFragment
import com.evravia.ai.me.order.fragment.OrderFinishFragment
import com.evravia.ai.me.order.fragment.OrderInProgressFragment
import com.evravia.ai.me.order.fragment.OrderRefundFragment
import com.evravia.ai.me.order.fragment.OrderWaitingFragment
import com.evravia.ai.viewmodel.MyOrderViewModel
import com.evravia.language.utils.StringHelper
import kotlin.math.roundToInt

@Route(path = "/app/myOrderActivity")
class MyOrderActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: MyOrderViewModel by viewModels()

    private lateinit var binding: ActivityMyOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initBg()
        initTab()
        initViewPager()
        initClickListener()
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initTab() {
        // The listener is registered before any tab is added, so the first tab, which TabLayout
        // selects as soon as it is added, receives the selected background.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // Setting currentItem fires onPageSelected, which calls selectTab on this same tab
                // again. That only reaches the empty onTabReselected, so the two listeners do not
                // loop.
                binding.viewPager.currentItem = tab.position
                tab.view.background = BackgroundUtil.createBackground("295CE8", radius = 16f)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                tab.view.background = BackgroundUtil.createBackground("26293B", radius = 16f)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        val tabList = StringHelper.getStringArray(resources, R.array.my_order_tab_list2)
        tabList.forEach {
            val tabBinding = TabMyOrderBinding.inflate(LayoutInflater.from(this@MyOrderActivity))
            tabBinding.tabTv.text = it
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabBinding.root))
        }
        // Child 0 of the TabLayout is the strip that holds the tab views. Giving each view 4dp on
        // both sides leaves an 8dp gap between neighbours and 4dp at each end.
        val spaceSize = 4f.dp.roundToInt()
        val tabGroup = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabCount = tabGroup.childCount
        for (i in 0..<tabCount) {
            (tabGroup.getChildAt(i).layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(spaceSize, 0, spaceSize, 0)
        }
    }

    private fun initViewPager() {
        // List order sets the page indices 0 to 5, which the tab order must match.
        val fragmentList = listOf<BaseFragment>(
            // 全部
            OrderAllFragment(),
            // 待确认
            OrderWaitingFragment(),
            // 进行中的
            OrderInProgressFragment(),
            // 已完成的
            OrderFinishFragment(),
            // 已取消的
            OrderCancelFragment(),
            // 退款
            OrderRefundFragment(),
        )
        val adapter = BaseViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.viewPager.adapter = adapter
        // Keeps one page on each side of the visible one alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    /**
     * The back icon is the only view registered with this listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
        }
    }

    private fun initBg() {

    }
}
