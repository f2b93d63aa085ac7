/*
 * Shows a screen of two swipeable photo pages under a tab bar, on a gradient background. onCreate
 * inflates the binding first, because every later step reads views from it, then sets up
 * background, tabs, pager and the back button. Tabs and pager stay in step in both directions:
 * choosing a tab moves the pager, and a swipe selects the matching tab. Tab styling is done
 * entirely in the selection listener, with the chosen tab getting white text on a blue gradient
 * and the others the white60 color.
 */
package com.evravia.ai.me.photo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.image.BackgroundUtil
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityMyPhotoBinding
import com.evravia.ai.databinding.TabMyCardBinding
import com.evravia.ai.me.photo.fragment.PhotoAiCameraFragment
import com.evravia.ai.me.photo.fragment.PhotoFootprintFragment
import com.evravia.language.utils.StringHelper

class MyPhotoActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMyPhotoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)

        // 背景
        initBg()
        // tab操作
        initTab()
        // addViewPager
        initViewPager()
        // onclick
        initClickListener()
    }

    private fun initBg() {
        binding.bg.background =
            BackgroundUtil.createBackground(
                "4A4F72",
                "1B5EEA",
                1f,
                19f
            )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initTab() {
        // 设置TabLayout模式
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED

        // 监听Tab选择事件
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // Tapping a tab and the pager callback below both end here, so tab position i must
                // line up with fragment i in initViewPager.
                binding.viewPager.currentItem = tab.position

                (tab.customView as? TextView)?.setTextColor(Color.WHITE)

                val background = BackgroundUtil.createGradientLeftToRight(
                    "0272F2",
                    "013EE0",
                    17f
                )
                tab.view.background = background
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                (tab.customView as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        this@MyPhotoActivity,
                        R.color.white60
                    )
                )
                // Resets the background set in onTabSelected so only the chosen tab shows the
                // gradient.
                val background = BackgroundUtil.createBackground("00000000")
                tab.view.background = background
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 标签被重新选择时调用
            }
        })

        // 中英文设置好tab
        val myPhotoList = StringHelper.getStringArray(resources, R.array.my_photo_list)

        for (text in myPhotoList) {
            // Each tab gets its own inflated view; it is not attached to a parent here, and
            // setCustomView below attaches it.
            val mTabMyCardBinding = TabMyCardBinding.inflate(LayoutInflater.from(this))
            mTabMyCardBinding.tabTv.text = text
            val tabLayoutTab = binding.tabLayout.newTab().setCustomView(mTabMyCardBinding.root)
            binding.tabLayout.addTab(tabLayoutTab)
        }
    }

    private fun initViewPager() {
        // 添加Fragment
        val fragmentList: List<BaseFragment> =
            listOf(PhotoAiCameraFragment(), PhotoFootprintFragment())

        val fragmentAdapter =
            BaseViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.viewPager.adapter = fragmentAdapter
        // Opens on the first page without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Mirrors swipes back onto the tab bar so the tab listener restyles the tab
                    // that matches the visible page.
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                }
            }
        )
    }

    override fun onClick(v: View) {
        // Only the back icon has this listener, so any other id falls through with no action.
        when (v.id) {
            R.id.icon_back -> {
                // finishAfterTransition lets a pending exit transition run before the activity
                // closes.
                finishAfterTransition()
            }
        }
    }
}
