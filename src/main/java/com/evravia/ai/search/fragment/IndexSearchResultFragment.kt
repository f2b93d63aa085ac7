/*
 * Shows search results as pages in a ViewPager2 with a fixed tab strip above it and an indicator
 * line under the tabs. onViewCreated sizes the indicator, builds the tabs and then attaches the
 * pager. Choosing a tab moves the pager, and settling on a page selects the matching tab, so the
 * two stay in step either way. The indicator's offset follows onPageScrolled in slots one sixth of
 * the screen wide, one slot per page. scrollToPager lets a caller jump to a page by index.
 */
package com.evravia.ai.search.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.ext.getDp
import com.ai.utils.ext.getScreenWidth
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentIndexSearchResultBinding
import com.evravia.ai.databinding.TabIndexSearchBinding
import com.evravia.language.utils.StringHelper

import kotlin.math.roundToInt

class IndexSearchResultFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so scrollToPager and the init methods must only run after the view
     * is created.
     */
    private lateinit var binding: FragmentIndexSearchResultBinding

    /**
     * Width in pixels of one tab slot, set by initLine and used to translate the indicator; it
     * stays 0 until initLine runs.
     */
    private var lineWidth: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIndexSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // initLine must run before initViewPager so scroll callbacks see a real slot width, and
        // initTab before it so getTabAt finds tabs.
        initLine()
        initClickListener()
        initTab()
        initViewPager()
    }

    private fun initTab() {
        binding.tabLayout.apply {
            tabMode = TabLayout.MODE_FIXED
            tabGravity = TabLayout.GRAVITY_FILL
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Moves the pager to the chosen tab and styles that tab white and bold;
                // onTabUnselected restores grey and normal weight.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        binding.viewPager.currentItem = it.position
                        val customView = it.customView
                        if (customView is TextView) {
                            customView.setTextColor(Color.WHITE)
                            customView.setTypeface(null, Typeface.BOLD)


                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val customView = it.customView
                        if (customView is TextView) {
                            customView.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.colorA3A6AD)
                            )
                            customView.setTypeface(null, Typeface.NORMAL)

                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            // One tab is added per array entry, and tab position maps straight to pager position,
            // so this order must match the fragment list in initViewPager.
            val indexSearchTabs = StringHelper.getStringArray(
                this@IndexSearchResultFragment.resources,
                R.array.index_search_tab3
            )
            for (name in indexSearchTabs) {
                val newView = TabIndexSearchBinding.inflate(LayoutInflater.from(requireContext()))
                newView.tabTv.text = name
                addTab(newTab().setCustomView(newView.root))
            }
        }
    }

    private fun initLine() {
        // For example, a 1080 px screen gives a 180 px slot, and a 27 dp line at density 3 is 81
        // px, so the start margin is (180 - 81) / 2 = 49 px, which centres the line in the first
        // slot.
        lineWidth = requireContext().getScreenWidth() / 6
        (binding.line.layoutParams as ConstraintLayout.LayoutParams).also {
            it.setMargins((lineWidth - getDp(27f).roundToInt()) / 2, 0, 0, getDp(3f).roundToInt())
            binding.line.layoutParams = it
        }
    }

    private fun initViewPager() {
        val fragments = listOf(
            IndexSearchAllFragment(),
            IndexSearchAttractionFragment(),
            IndexSearchSiteFragment(),
            IndexSearchMuseumFragment(),
            IndexSearchProductFragment(),
            IndexSearchHotelFragment()
        )
        val adapter =
            BaseViewPagerFragmentAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // At position 2 with offset 0.5 and a 180 px slot, the line moves 360 + 90 = 450 px,
            // halfway between slots 2 and 3.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Slide the indicator line along with the page scroll
                binding.line.translationX =
                    lineWidth * position + lineWidth * positionOffset
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the tab fires onTabSelected, which restyles the tabs to match a swiped
                // page.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    /**
     * The index goes straight to the pager with no range check here.
     */
    fun scrollToPager(table: Int) {
        binding.viewPager.currentItem = table
    }

    private fun initClickListener() {

    }

    private fun initData() {

    }

    override fun onClick(v: View) {
    }
}
