/*
 * Shows the home screen as a TabLayout over a ViewPager2, with tabs built from a home navigation
 * config. requestTab picks the tab source: the list kept in the ViewModel, then JSON cached in
 * MMKV, then the network. When cached tabs are shown, a network request still runs, but only to
 * refresh the cache. initTab builds the tab views and then initViewPager builds one page per shown
 * tab. The tab bar and pager stay in sync through the ViewModel's viewpagerPosition, where -1
 * means no page has been chosen yet.
 */
package com.evravia.ai.main.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.ext.moshi
import com.ai.utils.ext.moshiToBean
import com.google.android.material.tabs.TabLayout
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentHomeBinding
import com.evravia.ai.databinding.TabHomeIndexBinding
import com.evravia.ai.model.HomeTabData
import com.evravia.ai.viewmodel.HomeFragmentViewModel
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.launch

/**
 * @Description 主页 Fragment
 * 子 Tab 由首页导航配置决定
 */
class HomeFragment : BaseFragment() {
    /**
     * Scoped with viewModels(), so tabList and viewpagerPosition outlive a recreated view and let
     * requestTab restore the previous tabs and page.
     */
    private val viewModel: HomeFragmentViewModel by viewModels()

    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before settingRecyclerView, which reads binding.viewPager.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // tabLayout增加状态栏的高度
        if (activity is BaseActivity) {
            (activity as BaseActivity).marginTopStatusBarHeight(binding.tabLayout)
        }

        settingRecyclerView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 请求数据展示
        requestTab()
    }

    /**
     * 初始化 TabLayout
     */
    private fun initTab() {
        binding.tabLayout.apply {
            // Clears earlier tabs so a repeated initTab does not append a second set.
            removeAllTabs()
            tabMode = TabLayout.MODE_FIXED
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Moves the pager to the tapped tab and highlights its title, but only when the
                // tab's custom view is itself a TextView.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        binding.viewPager.currentItem = it.position
                        val tabView = it.customView
                        if (tabView is TextView) {
                            tabView.setTextColor(Color.WHITE)
                            tabView.setTypeface(null, Typeface.BOLD)
                        }
                    }
                }

                // Undoes the selected styling with the grey colour resource and normal weight.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabView = tab?.customView
                    if (tab != null && tabView is TextView) {
                        tabView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorA3A6AD
                            )
                        )
                        tabView.setTypeface(null, Typeface.NORMAL)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        // 添加标题
        val tabs = if (viewModel.tabList.isNotEmpty()) shownTabs().map { it.title ?: "" } else StringHelper.getStringArray(resources, R.array.index_home_list).toList()

        // Adds one custom tab per title in list order, so tab index N matches page index N built
        // in initViewPager.
        for (tab in tabs) {
            // This local binding shadows the fragment's field, which is why the next lines use
            // this.binding.
            val binding = TabHomeIndexBinding.inflate(android.view.LayoutInflater.from(requireActivity()))
            binding.tabTv.text = tab
            val customTab = this.binding.tabLayout.newTab().setCustomView(binding.root)
            this.binding.tabLayout.addTab(customTab)
        }
        // Runs after the tabs exist, so selecting a tab by position in initViewPager finds one.
        initViewPager()
    }

    /**
     * 初始化 ViewPager2
     */
    private fun initViewPager() {
        // 按配置的 Tab 类型创建页面，无配置时使用默认页面
        val fragments = ArrayList<Fragment>()
        if (viewModel.tabList.isNotEmpty()) {
            // shownTabs keeps only the four types handled below, so each shown tab adds exactly
            // one page.
            shownTabs().forEachIndexed { index, homeTabBean ->
                when (homeTabBean.type) {
                    "social" -> fragments.add(HomeChatFragment())
                    "city" -> fragments.add(HomeCityFragment())
                    "trip" -> fragments.add(HomePhotoFragment())
                    "recommended" -> fragments.add(HomeRecommendFragment())
                }
                // The first active tab sets the start page only if none was stored. For example,
                // with tabs city, trip (active) and recommended, and a position of -1, the
                // position becomes 1.
                if (homeTabBean.isActive && viewModel.viewpagerPosition == -1) {
                    viewModel.viewpagerPosition = index
                }
            }
        } else {
            // With no config, three fixed pages are used.
            fragments.addAll(listOf(HomePhotoFragment(), HomeCityFragment(), HomeRecommendFragment()))
        }

        val adapter = BaseViewPagerFragmentAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // 默认切换到第三个Tab
        if (viewModel.viewpagerPosition == -1) viewModel.viewpagerPosition = 2
        // Passing false jumps straight to the page without scrolling.
        binding.viewPager.setCurrentItem(viewModel.viewpagerPosition, false)
        // A swipe stores the new page so it can be restored, and selects the matching tab.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.viewpagerPosition = position
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
        // The callback is registered after the first setCurrentItem, so the start tab has to be
        // selected here.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(viewModel.viewpagerPosition))
    }

    /**
     * 设置 RecyclerView 滑动阈值
     */
    private fun settingRecyclerView() {
        // Reads private fields of ViewPager2 and RecyclerView by reflection. Any failure is
        // swallowed and the pager keeps its normal slop.
        runCatching {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(binding.viewPager) as RecyclerView
            val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            val mTouchSlop = touchSlop.get(recyclerView) as Int
            // Multiplies the slop by five, for example 8 px becomes 40 px, so a finger must move
            // further before the pager starts a swipe.
            touchSlop.set(recyclerView, mTouchSlop * 5)
        }
    }

    private fun requestTab() {
        if (viewModel.tabList.isNotEmpty()) { // viewModel.tabList 不为空时直接恢复
            initTab()
            return
        }
        // Cached JSON that parses shows its tabs at once and then refreshes in the background with
        // isUpdate = true.
        if (MMKVUtil.getHomeTabRequestJson().isNullOrEmpty().not()) {
            moshiToBean<HomeTabData>(MMKVUtil.getHomeTabRequestJson()!!)?.data?.let {
                viewModel.tabList.clear()
                viewModel.tabList.addAll(it)
                initTab()
                requestConfigsHomeNav(true)
            } ?: run {
                // JSON that fails to parse or has no data is cleared, and requestTab runs again so
                // the tabs come from the network instead.
                MMKVUtil.saveHomeTabRequestJson("")
                requestTab()
            }
        } else {
            requestConfigsHomeNav()
        }
    }

    /**
     * isUpdate is true when tabs are already on screen from the cache, so the response only
     * updates the stored JSON.
     */
    private fun requestConfigsHomeNav(isUpdate: Boolean = false) {
        // lifecycleScope cancels the request when the fragment is destroyed.
        lifecycleScope.launch {
            val result = viewModel.requestConfigsHomeNav()
            // Tabs from the network are applied only when nothing was shown from the cache; an
            // empty result falls back to the default tabs.
            if (isUpdate.not()) { // 表示上次缓存为空请求数据
                val data = result?.data.orEmpty()
                if (data.isNotEmpty()) {
                    viewModel.tabList.clear()
                    viewModel.tabList.addAll(data)
                }
                initTab()
            }
            // Any non-null response is serialized with Moshi and saved for the next start. A
            // serialization error is logged and nothing is saved.
            runCatching {
                result?.let {
                    val adapter = moshi.adapter(HomeTabData::class.java)
                    runCatching { adapter.toJson(it) }.run {
                        exceptionOrNull()?.let { e ->
                            log(e.stackTraceToString())
                        }
                        getOrNull()?.let { json -> MMKVUtil.saveHomeTabRequestJson(json) }
                    }
                }
            }
        }
    }

    /**
     * Uses binding, so it must only be called after onCreateView.
     */
    fun scrollAiShow() {
        // This finds the page with type "trip" by its index among the shown tabs, so
        // it relies on each shown tab producing exactly one page in the same order.
        val position = shownTabs().indexOfFirst { it.type == "trip" }
        binding.viewPager.setCurrentItem(position, true)
    }

    /**
     * Filters with the same four types that initViewPager handles, keeping their order, so titles
     * and pages line up.
     */
    private fun shownTabs() =
        viewModel.tabList.filter { it.type in setOf("social", "city", "trip", "recommended") }
}
