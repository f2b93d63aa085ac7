/*
 * Shows a vertical, looping ViewPager2 of theme videos and plays only the page in view. On view
 * creation the adapter is cleared, attached and then filled, either from data the ViewModel
 * already holds or from a request for it. The ViewModel keeps the data list and the last selected
 * position, so a recreated view returns to the same page. The page-change callback stops the
 * player on the page being left, then starts the new page after the pager has laid it out.
 * Lifecycle callbacks pass resume, pause and stop on to the adapter.
 */
package com.evravia.ai.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseFragment
import com.evravia.ai.databinding.FragmentHomeThemeBinding
import com.evravia.ai.main.adapter.HomeThemeViewPagerAdapter
import com.evravia.ai.main.adapter.HomeViewPagerAdapter
import com.evravia.ai.viewmodel.HomeThemeFragmentViewModel
import kotlinx.coroutines.launch

class HomeThemeFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeThemeBinding
    /**
     * Lazy, so the adapter is built on first use in onViewCreated and then kept for the fragment's
     * lifetime, across view recreation.
     */
    private val adapter by lazy { HomeThemeViewPagerAdapter(requireActivity()) }
    private val viewModel: HomeThemeFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化数据
        initData()
        // ViewPager
        initViewPager()
        // 初始化视频
        initVideo()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // 清空Adapter数据
        adapter.clear()
        // 移除ViewPager的Adapter
        binding.viewPager.adapter = null
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // 垂直布局
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // 设置适配器
        binding.viewPager.adapter = adapter
        // 设置预加载
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // -1 means no page has been selected yet, so there is nothing to stop.
                if (viewModel.previousPosition != -1
                    && viewModel.previousPosition != position
                ) {
                    // A holder is only found while its page is still laid out; otherwise nothing
                    // is stopped here. Other holder types are ignored.
                    when(val holder = findViewHolder(viewModel.previousPosition)) {
                        is HomeViewPagerAdapter.ViewHolder -> {
                            holder.binding.apply {
                                // 暂停视频
                                videoView.player?.pause()
                                // 移除播放器
                                videoView.player = null
                                // 移除播放器时立马显示封面
                                cover.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                // ViewPager滑动后，当前ViewPager需要进行播放
                binding.viewPager.post {
                    // The posted task runs later, so the fragment may be hidden or paused by then;
                    // in that case nothing starts.
                    if (isVisible && isResumed) {
                        // 播放视频
                        adapter.startVideo(position)
                    }
                }

                // 更新上一次播放的ViewPager位置信息
                viewModel.previousPosition = position
            }
        })
    }

    /**
     * 查找ViewHolder
     */
    private fun findViewHolder(position: Int): RecyclerView.ViewHolder? {
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        return recyclerView.findViewHolderForAdapterPosition(position)
    }

    /**
     * 初始化ViewPagerAdapter数据
     */
    private fun initViewPagerAdapterData() {
        // 以 1073741823 向下取整到列表大小整数倍的位置作为起始位置, 用于模拟循环
        val startPosition =
            if (viewModel.previousPosition != -1) viewModel.previousPosition
            else {
                // The list must not be empty. Example: with 10 items, 1073741823 % 10 = 3, so the
                // start is 1073741820, a multiple of 10, which maps to item 0. With 1 item the
                // remainder is 0 and 1073741823 is used as is.
                if (1073741823 % viewModel.dataList.size == 0) 1073741823
                else 1073741823 - 1073741823 % viewModel.dataList.size
            }

        // 将数据设置到适配器中
        adapter.addAllData(viewModel.dataList)
        // 设置初始位置, 并关闭动画
        binding.viewPager.setCurrentItem(startPosition, false)
    }

    /**
     * 初始化视频
     */
    private fun initVideo() {
        // 是否存在视频播放信息
        if (viewModel.dataList.isNotEmpty()) {
            // Reuses data that is already loaded, for example after the view was recreated, so no
            // request is made.
            initViewPagerAdapterData()
        } else {
            requestVideo()
        }
    }

    /**
     * 请求视频数据
     */
    private fun requestVideo() {
        lifecycleScope.launch {
            val entity = viewModel.requestThemeHome()
            // A null response or null data returns early and leaves the current list untouched.
            val dataList = entity?.data ?: return@launch
            // An empty response clears the list but does not fill the adapter, so the pager stays
            // empty.
            viewModel.dataList.clear()
            if (dataList.isNotEmpty()) {
                viewModel.dataList.addAll(dataList)
                initViewPagerAdapterData()
            }
        }
    }

    /**
     * Before any page has been selected this passes -1 to the adapter.
     */
    override fun onResume() {
        super.onResume()
        // 继续播放当前视频
        adapter.resumeVideo(viewModel.previousPosition)
    }

    override fun onPause() {
        super.onPause()
        // 暂停播放
        adapter.pauseVideo()
    }

    /**
     * Runs in onDestroy, not onDestroyView, because the adapter outlives the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.stopVideo()
    }
}
