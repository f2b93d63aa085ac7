/*
 * Shows a vertically paged feed of home videos with a two-way region switch and a search entry.
 * onViewCreated sets things up in order: EventBus registration, texts and layout, click handlers,
 * region button styling, the pager callback, then loading data from memory, the MMKVUtil JSON
 * cache or the network. The view model's dataList and previousPosition are shared state. Page
 * changes pause the old holder and start the new one, lifecycle callbacks resume or pause at
 * previousPosition, and refreshes reset it to -1 before refilling. Each fetched HomeData is
 * written back to the cache as JSON, and video play events turn the overseas background music off
 * or on.
 */
package com.evravia.ai.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.anim.AnimUtil
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.getDp
import com.ai.utils.ext.log
import com.ai.utils.ext.moshi
import com.ai.utils.ext.moshiToBean
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.blankj.utilcode.util.BarUtils
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentHomeRecommendBinding
import com.evravia.ai.main.adapter.HomeViewPagerAdapter
import com.evravia.ai.main.dialog.HomeGuideDialog
import com.evravia.ai.model.HomeData
import com.evravia.ai.search.IndexSearchActivity
import com.evravia.ai.viewmodel.HomeRecommendFragmentViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

class HomeRecommendFragment : BaseFragment(), View.OnClickListener {

    /**
     * Fragment-scoped; keeps dataList and previousPosition across view recreation, which is why
     * initVideo can rebind without a request.
     */
    private val viewModel: HomeRecommendFragmentViewModel by viewModels()
    /**
     * Activity-scoped, so the loading flag set here is shared with the host activity and its other
     * fragments.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()
    private lateinit var binding: FragmentHomeRecommendBinding
    /**
     * Lazy because requireActivity throws before the fragment is attached; first use is in
     * initData, after attachment.
     */
    private val adapter: HomeViewPagerAdapter by lazy { HomeViewPagerAdapter(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every other method must run only after this assignment.
        binding = FragmentHomeRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initData detaches the adapter before initViewPager reattaches it, and initVideo runs last so
     * setCurrentItem acts on an attached adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEventBus()
        initData()
        initBg()
        initClickListener()
        updateVideoLocate()
        initViewPager()
        initVideo()
        requestUserAi()
    }

    /**
     * The check matters when the view is recreated while this instance survives, since EventBus
     * throws on a second register of the same subscriber.
     */
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        // 清空适配器中的旧数据
        adapter.clear()
        // Left detached until initViewPager sets it again.
        binding.viewPager.adapter = null
        binding.changeCn.text = StringHelper.getString(resources, R.string.locate_cn)
        binding.changeGlobal.text = StringHelper.getString(resources, R.string.locate_overseas)
        // 调整搜索布局位置
        (binding.search.layoutParams as ConstraintLayout.LayoutParams)
            .apply { topMargin = BarUtils.getStatusBarHeight() + getDp(44f).roundToInt() }
            .let { lp -> binding.search.layoutParams = lp }
    }

    private fun initBg() {
        // 搜索框背景
        binding.search.background =
            BackgroundUtil.createBackground(colorSolid = "66000000", colorStroke = "5E88E1",
                widthStroke = 1f, radius = 16f)
    }

    private fun initClickListener() {
        binding.changeCn.setOnClickListener(this)
        binding.changeGlobal.setOnClickListener(this)
        binding.search.setOnClickListener(this)
    }

    private fun initViewPager() {
        // offscreenPageLimit 2 keeps two pages bound on each side, so neighbouring holders stay
        // reachable through findViewHolder.
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 暂停上一个位置的视频并显示封面
                if (viewModel.previousPosition != -1 && viewModel.previousPosition != position) {
                    val viewHolder = findViewHolder(viewModel.previousPosition)
                    if (viewHolder is HomeViewPagerAdapter.ViewHolder) {
                        viewHolder.binding.videoView.player?.pause()
                        viewHolder.binding.videoView.player = null
                        viewHolder.binding.cover.visibility = View.VISIBLE
                    }
                }
                // 页面可见时播放当前位置的视频
                binding.viewPager.post {
                    if (isVisible && isResumed) {
                        adapter.startVideo(position)
                    }
                }
                // 记录当前视频播放位置
                viewModel.previousPosition = position
            }
        })
        // 视频播放监听
        adapter.setVideoPlayListener {
            if (it) stopForeignBgm()
            else resumeAudio()
        }
    }

    /**
     * 获取ViewPager2内部RecyclerView中指定位置的ViewHolder
     */
    private fun findViewHolder(position: Int): RecyclerView.ViewHolder? {
        // ViewPager2's first child is its internal RecyclerView; returns null when that position
        // is not currently bound.
        return (binding.viewPager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(position)
    }

    /**
     * Returns the position the pager was moved to. With an empty list it returns the default
     * without touching adapter or pager. Example: Int.MAX_VALUE / 2 is 1073741823; with 10 items
     * the remainder is 3, giving 1073741820. A kept previousPosition is reused as is.
     */
    private fun initViewPagerAdapterData(): Int {
        val defPosition = Int.MAX_VALUE / 2
        val size = viewModel.dataList.size
        if (size == 0) return defPosition
        // 无上次位置时从中间位置开始，并调整为条目数的整数倍，保证从第一条开始循环
        val currentItem = if (viewModel.previousPosition != -1) viewModel.previousPosition
        else if (defPosition % size != 0) defPosition - defPosition % size else defPosition
        adapter.addAllData(viewModel.dataList)
        // 直接跳转，不使用平滑滚动
        binding.viewPager.setCurrentItem(currentItem, false)
        return currentItem
    }

    /**
     * Runs on every resume, so the guide shows each time MMKVUtil.getHomeGuide() returns true.
     */
    private fun initGuideActivity() { if (MMKVUtil.getHomeGuide()) { HomeGuideDialog().show(childFragmentManager, "HomeGuideDialog") } }

    /**
     * A non-empty in-memory list means the view was recreated, so it is rebound without any
     * request.
     */
    private fun initVideo() {
        if (viewModel.dataList.isNotEmpty()) { initViewPagerAdapterData() ; return }
        // 优先使用本地缓存的首页视频列表，无缓存则请求网络
        if (MMKVUtil.getHomeRequestJson().isNullOrEmpty()) requestVideo()
        else {
            // With a parsable cache the list shows at once and requestVideo(true) only refreshes
            // the cache. If parsing fails or data is null, the cache is blanked and initVideo
            // recurses, now taking the network path.
            MMKVUtil.getHomeRequestJson()?.moshiToBean(HomeData::class.java)?.data
                ?.apply { viewModel.dataList.addAll(this); initViewPagerAdapterData(); requestVideo(true) }
                ?: MMKVUtil.saveHomeRequestJson("").apply { initVideo() }
        }
    }

    /**
     * The selected region gets blue text on a translucent rounded background; the other gets white
     * text on transparent.
     */
    private fun updateVideoLocate() {
        if (MMKVUtil.getHomeForeign()) {
            binding.changeCn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.changeCn.setBackgroundColor(ContextCompat.getColor(requireContext(), com.tugugu.www.R.color.transparent))
            binding.changeGlobal.setTextColor(ContextCompat.getColor(requireContext(), R.color.color0266EE))
            binding.changeGlobal.background = BackgroundUtil.createBackground(colorSolid = "99ffffff", radius = 14f)
        } else {
            binding.changeGlobal.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.changeGlobal.setBackgroundColor(ContextCompat.getColor(requireContext(), com.tugugu.www.R.color.transparent))
            binding.changeCn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color0266EE))
            binding.changeCn.background = BackgroundUtil.createBackground(colorSolid = "99ffffff", radius = 14f)
        }
    }

    /**
     * Showing raises the shared flag and opens the loading dialog; hiding only lowers the flag.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) viewModelLoading.updateShowFlow(false)
            else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(childFragmentManager, StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading))
            }
        }
    }

    /**
     * isForeign defaults to the stored region, read at call time. The callback l runs only after a
     * response that serializes and parses back with non-null data, so a failed request leaves the
     * region unchanged.
     */
    private fun refreshCity(
        isForeign: Boolean = MMKVUtil.getHomeForeign(),
        l: (() -> Unit)? = null
    ) {
        lifecycleScope.launch {
            val homeData = viewModel.requestAgentHome(isForeign)
            // Loading is hidden even when the response is null.
            updateLoading(false)
            homeData?.run {
                // 保存首页视频列表缓存
                val jsonAdapter = moshi.adapter(HomeData::class.java)
                // The list shown is the copy parsed back from the stored JSON, so display and
                // cache always match.
                runCatching { jsonAdapter.toJson(this) }
                    .onFailure { log(it.stackTraceToString()) }
                    .getOrNull()
                    ?.apply { MMKVUtil.saveHomeRequestJson(this) }
                    ?.moshiToBean(HomeData::class.java)
                    ?.run {
                        this.data?.run {
                            l?.invoke()
                            // An empty list still runs l, switching the region while the pager
                            // keeps the old videos.
                            if (this.isNotEmpty()) {
                                // 重置位置，从首个条目开始显示
                                viewModel.previousPosition = -1
                                viewModel.dataList.clear()
                                adapter.clear()
                                viewModel.dataList.addAll(this)
                                val currentItem = initViewPagerAdapterData()
                                // The delay gives the new pages time to bind before the video at
                                // the returned position starts.
                                lifecycleScope.launch {
                                    // 延时后播放当前位置的视频
                                    delay(300)
                                    adapter.startVideo(currentItem)
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * With isUpdate true there is no loading dialog and the shown list is left alone; only the
     * cache is refreshed, so the newer data appears on the next initVideo from cache.
     */
    private fun requestVideo(isUpdate: Boolean = false) {
        if (!isUpdate) updateLoading(true)
        lifecycleScope.launch {
            // Uses the view model's default region argument, unlike refreshCity.
            val homeData = viewModel.requestAgentHome()
            updateLoading(false)
            homeData?.run {
                if (!isUpdate) this.data?.run {
                    viewModel.dataList.clear()
                    viewModel.dataList.addAll(this)
                    initViewPagerAdapterData()
                }
                // 保存首页视频列表缓存
                val jsonAdapter = moshi.adapter(HomeData::class.java)
                runCatching { jsonAdapter.toJson(this) }
                    .onFailure { log(it.stackTraceToString()) }
                    .getOrNull()
                    ?.apply { MMKVUtil.saveHomeRequestJson(this) }
            }
        }
    }

    private fun requestUserAi() {
        lifecycleScope.launch {
            viewModel.requestUserConfigAgent()?.apply {
                data?.apply {
                    // Without an agent nothing is stored, not even the voice speed.
                    if (agent == null) return@launch
                    MMKVUtil.saveUserAgentId(agent.id)
                    MMKVUtil.saveUserAgentName(agent.name)
                    MMKVUtil.saveUserAgentAvatar(agent.chatAvatar)
                    MMKVUtil.saveUserVoiceSped(voiceSpeed)
                }
            }
        }
    }

    private fun requestUserSubscribe() {
        lifecycleScope.launch {
            viewModel.requestUserSubscriptionDetails()?.data?.apply {
                // Only the string "1" counts as subscribed.
                MMKVUtil.saveUserSubscribe(status == "1")
                // 会员状态变化后刷新当前条目
                adapter.updateSubscribe(viewModel.previousPosition)
            }
        }
    }

    /**
     * Choosing the current region does nothing; otherwise the switch happens only after the dialog
     * is confirmed.
     */
    private fun clickChangeLocate(isForeign: Boolean) {
        if (isForeign != MMKVUtil.getHomeForeign()) {
            val locateStr = StringHelper.getString(resources, if (isForeign)
                R.string.locate_overseas else R.string.locate_cn)
            val dialog = BaseSimpleDialog().apply {
                arguments =
                    Bundle().apply {
                        val changeLocatePopStr = StringHelper.getString(this@HomeRecommendFragment.resources, R.string.change_locate_pop)
                        // The region name fills the placeholder in change_locate_pop;
                        // BaseSimpleDialog reads it from the "title_text" argument.
                        val title = String.format(changeLocatePopStr, locateStr)
                        putString("title_text", title)
                    }
                setConfirmListener { changeLocate() }
            }
            dialog.show(childFragmentManager, "BaseSimpleDialog")
        }
    }

    /**
     * 海外模式下停止背景音乐
     */
    private fun stopForeignBgm(isForeign: Boolean = MMKVUtil.getHomeForeign()) {
        // The default reads the stored region; changeLocate passes the region from before the
        // switch instead.
        if (isForeign) MediaUtil.getInstance().stopAudio()
    }

    private fun changeLocate() {
        // 请求切换后地区的视频数据
        val isForeign = MMKVUtil.getHomeForeign()
        updateLoading(true)
        refreshCity(!isForeign) {
            // 保存切换后的地区
            MMKVUtil.saveHomeForeign(!isForeign)
            // 更新地区切换按钮样式
            updateVideoLocate()
            // 从海外切换时停止海外背景音乐
            stopForeignBgm(isForeign)
        }
    }

    private fun clickSearch() {
        AnimUtil.clickScaleAnimation(binding.search)
        startActivity(Intent(requireContext(), IndexSearchActivity::class.java))
    }

    private fun resumeAudio() {
        // 海外模式下未在播放背景音乐时重新播放
        if (MMKVUtil.getHomeForeign() && MediaUtil
                .getInstance().mediaUrl != ApiUtil.apiHomeOverSeasBgn) {
            MediaUtil.getInstance().playAudio(ApiUtil.apiHomeOverSeasBgn,
                isLooping = true)
        }
    }

    override fun onResume() { super.onResume()
        // Resumes the page that was current when the fragment paused.
        adapter.resumeVideo(viewModel.previousPosition)
        // 刷新会员状态
        requestUserSubscribe()
        initGuideActivity()
    }

    override fun onPause() { super.onPause()
        // 暂停视频播放
        adapter.pauseVideo()
        // 离开页面停止海外背景音乐
        stopForeignBgm()
    }

    /**
     * Expression body; every branch yields Unit, unknown ids included.
     */
    override fun onClick(v: View) = when (v.id) {
        R.id.change_cn -> clickChangeLocate(false)

        R.id.change_global -> clickChangeLocate(true)

        R.id.search -> clickSearch()

        else -> {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        // Receives every event type posted on the default bus; only a HashMap whose "type" is
        // "refresh_city" reloads, using the stored region.
        if (event == null) return
        // Any exception from the check or the reload is swallowed.
        kotlin.runCatching {
            if (event is HashMap<*, *> && event["type"] == "refresh_city") refreshCity()
        }
    }

    /**
     * Unregisters before super so no event reaches a destroyed fragment, then stops playback
     * through the adapter.
     */
    override fun onDestroy() { if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this); super.onDestroy()
        adapter.stopVideo()
    }
}
