/*
 * Shows a video-collection dialog with a horizontal row of tags above a vertical list of videos,
 * both filled from MapVideoViewModel. When the view is created it reads the starting tag id and
 * the current video URL from the arguments and sets up both lists. It then starts the tag request
 * and the video request in separate coroutines while a loading dialog is shown. Picking a tag sets
 * videoTagId and reloads the videos. Picking a video passes its URL, tag id and cover to the
 * listener given through setClickListener and then closes the dialog.
 */
package com.evravia.map.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.getDp
import com.ai.utils.ext.getScreenHeight
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.DialogVideoCollectionBinding
import com.evravia.map.databinding.ItemVideoCollectionBinding
import com.evravia.map.databinding.ItemVideoCollectionTagBinding
import com.evravia.map.model.VideoData
import com.evravia.map.model.VideoTagData
import com.evravia.map.viewmodel.MapVideoViewModel
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.disableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

/**
 *
 * Description: 视频合集弹窗
 */
class VideoCollectionDialog : BaseFragmentDialog(), View.OnClickListener {

    /**
     * Set in onCreateView. Every later step, including the coroutines launched below, reads views
     * through it.
     */
    private lateinit var binding: DialogVideoCollectionBinding
    private val viewModel by viewModels<MapVideoViewModel>()
    /**
     * Starts as the argument value and is replaced by each tag click. requestVideo sends whatever
     * it holds at that moment.
     */
    private var videoTagId: String? = null
    /**
     * Read only from the arguments and never changed here. The video row whose URL equals it gets
     * the highlight background.
     */
    private var videoUrl: String? = null
    /**
     * The tag drawn highlighted. It stays null, so no tag is highlighted, until requestVideoTags
     * finds a tag whose id matches videoTagId or the user taps a tag.
     */
    private var currentTag: VideoTagData.VideoTagItemData? = null

    /**
     * Scoped to the activity, so this loading state is shared with the host activity rather than
     * owned by the dialog.
     */
    internal val viewModelLoading by activityViewModels<BaseLoadingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the dialog framework attaches the returned view
        // itself.
        binding = DialogVideoCollectionBinding.inflate(inflater, container, false)
        // Must run after inflate, because it edits the layout params of a view held by binding.
        initHeight()
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
        initTopRecyclerView()
        initRecyclerView()
        // Both requests are launched here and run independently. The tag row and the video list
        // can therefore fill in either order.
        requestVideoTags()
        updateLoading(true)
        requestVideo()
    }

    private fun initHeight() {
        binding.layout_2.layoutParams =
            (binding.layout_2.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Leaves 200dp of the screen uncovered. For example, on a 2400px screen where
                // getDp(200f) gives 600, the height becomes 1800px.
                height = getScreenHeight(requireContext()) - getDp(200f).toInt()
            }
    }

    /**
     * Pass null, or nothing, to clear the listener. With no listener, tapping a video only closes
     * the dialog.
     */
    fun setClickListener(listener: ((url: String?, tagId: String?, cover: String?) -> Unit)? = null) {
        clickListener = listener
    }

    private var clickListener: ((url: String?, tagId: String?, cover: String?) -> Unit)? = null

    private fun initData() {
        arguments?.run {
            videoTagId = getString(BUNDLE_VIDEO_TAG_ID)
            videoUrl = getString(BUNDLE_VIDEO_URL)
        }
    }

    private fun initBg() {
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground(
            colorSolid = "181B2F", radius = 23f
        )
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
    }

    private fun initTopRecyclerView() {
        binding.typeRecyclerView.apply {
            horizontal()
            (itemAnimator as? SimpleItemAnimator)?.run {
                // Turning off change animations stops rows from flashing when notifyDataSetChanged
                // redraws the highlight.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // A new adapter is created only if none is set. The cast below throws the
            // RuntimeException only when an adapter of another type is already attached.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            // Item layouts can only be registered on the multi-type adapter
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                com.evravia.map.R.layout.item_video_collection_tag,
                VideoTagData.VideoTagItemData::class.java
            ) { binding: ItemVideoCollectionTagBinding,
                item: VideoTagData.VideoTagItemData,
                _: Int ->
                binding.data = item
                // Compared with ==, so equals on VideoTagItemData decides which tag is drawn as
                // selected.
                if (currentTag == item) {
                    binding.type.setTextColor(Color.WHITE)
                    binding.type.background =
                        BackgroundUtil.createBackground(colorSolid = "5E88E1", radius = 4f)
                } else {
                    binding.type.setTextColor(
                        ContextCompat.getColor(requireContext(), com.evravia.map.R.color.color8D9095)
                    )
                    binding.type.background =
                        BackgroundUtil.createBackground(colorSolid = "26293B", radius = 4f)
                }
            } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
            // Updates both the highlighted tag and the id used by requestVideo, then reloads the
            // video list. The full refresh lets the old highlighted tag and the new one both
            // redraw.
            itemClickListener { view: View, item: VideoTagData.VideoTagItemData, position: Int ->
                currentTag = item
                videoTagId = item.id
                updateLoading(true)
                requestVideo()
                binding.typeRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            disableLoadMore()
            // Pull-to-refresh is turned off above, so this reload runs only if the library fires
            // the refresh callback some other way.
            listenerRefresh { requestVideo() }
            registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView,
                com.ai.utils.R.layout.base_layout_error
            ) { it: View ->
                if (!it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_network)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.ai.utils.R.id.error_text),
                        com.ai.utils.R.string.no_network
                    )
                } else {
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_image)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.ai.utils.R.id.error_text),
                        com.ai.utils.R.string.no_data
                    )
                }
                // Tapping the empty view reloads the current tag's videos. Unlike a tag click,
                // this path does not call updateLoading(true) first.
                it.setOnClickListener {
                    requestVideo()
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.run {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                com.evravia.map.R.layout.item_video_collection,
                VideoData.VideoItemData::class.java
            ) { binding: ItemVideoCollectionBinding,
                item: VideoData.VideoItemData,
                _: Int ->
                binding.data = item
                var bgColorRes: Int = com.ai.utils.R.color.transparent
                // If both videoUrl and item.videoUrl are null, the values are equal and that row
                // is highlighted too.
                if (videoUrl == item.videoUrl) {
                    bgColorRes = com.evravia.map.R.color.color26293B
                }
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), bgColorRes)
                )
            } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
            itemClickListener { view: View, item: VideoData.VideoItemData, position: Int ->
                clickItem(item)
            }
        }
    }

    private fun clickItem(item: VideoData.VideoItemData) {
        clickListener?.invoke(item.videoUrl, item.videoTagId, item.cover)
        // Uses the state-loss-tolerant dismiss, so a tap that lands after the state has been saved
        // does not throw.
        dismissAllowingStateLoss()
    }

    /**
     * Hiding only sets the shared flow to false. Showing sets it to true and also opens a loading
     * dialog in childFragmentManager.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                childFragmentManager, StringHelper.getString(
                    resources, com.ai.utils.R.string.loading_loading
                )
            )
        }
    }

    private fun requestVideo() {
        lifecycleScope.launch {
            // A null response or null data becomes an empty list, so the list is cleared and the
            // empty layout can appear.
            val list = viewModel.requestVideoCollection(videoTagId)?.data ?: emptyList()
            // Hides the loading state before the list is refreshed, whether or not any data came
            // back.
            updateLoading(false)
            binding.recyclerViewInclude.recyclerView.refreshData(list)
            // The second argument tells the list whether any items arrived. An empty list passes
            // false.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(
                true, list.isNotEmpty()
            )
        }
    }

    private fun requestVideoTags() {
        lifecycleScope.launch {
            // If the response or its data is null, nothing happens: the tag row keeps its current
            // state and stays visible.
            viewModel.requestVideoTags(videoTagId)?.data?.apply {
                if (isNotEmpty()) {
                    // Picks the tag whose id matches the starting videoTagId. If none matches,
                    // currentTag becomes null.
                    currentTag = this.firstOrNull { it.id == videoTagId }
                    binding.typeRecyclerView.refreshData(this)
                } else {
                    // An empty tag list hides the whole row instead of showing an empty strip.
                    binding.typeRecyclerView.isGone = true
                }
            }
        }
    }

    override fun onStart() {
        // Sets a 0.4 dim on the window behind the dialog before the base class's onStart runs.
        setDimAmount(0.4f)
        super.onStart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the close button is registered with this listener. Clicks on any other id fall
            // through and are ignored.
            com.evravia.map.R.id.close -> dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * These argument keys must match the keys used by whoever builds the dialog's arguments. A
         * missing key leaves the field null.
         */
        const val BUNDLE_VIDEO_TAG_ID = "videoTagId"
        const val BUNDLE_VIDEO_URL = "videoUrl"
    }
}
