/*
 * Feeds an effectively endless pager of theme pages from a list of HomeItemData, mapping each
 * adapter position back into the list with rem. A single lazily built ExoPlayer is shared by every
 * page. Full binds queue each page's opening-animation URI as a media item. A
 * "startVideoAndSwitcher" payload bind seeks the player to that page's item, attaches it to the
 * page's video view and hides the cover once playback starts. The same payload restarts a blinking
 * hand image and a coroutine loop that rotates product selling points through a two-child
 * ViewSwitcher. Callers replace data with addAllData, drive playback with pauseVideo, resumeVideo
 * and startVideo, and release the player with stopVideo.
 */
package com.evravia.ai.main.adapter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ItemThemeBinding
import com.evravia.ai.model.HomeData
import com.evravia.ai.theme.HomeThemeActivity
import com.evravia.middleware.JumpActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeThemeViewPagerAdapter(private val context: Context) :
    RecyclerView.Adapter<HomeThemeViewPagerAdapter.ViewHolder>() {
    /**
     * The current item repeats endlessly (REPEAT_MODE_ONE). The listener calls playListener each
     * time playback actually begins, so a cover is hidden only after the video is playing, not
     * when it is merely seeked.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    if (isPlaying) {
                        playListener?.invoke()
                    }
                }

                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    super.onMediaItemTransition(mediaItem, reason)
                }
            })
        }
    }
    /**
     * Replaced on every start payload, so only the page most recently told to start gets its cover
     * hidden.
     */
    private var playListener: (() -> Unit)? = null
    private val mData: MutableList<HomeData.HomeItemData> = mutableListOf()
    /**
     * Incremented at the start of scrollProduct, so the first step after a reset to 0 works on
     * index 1.
     */
    private var productScrollPosition = 0 //商品轮播位置
    /**
     * One job is shared by all pages and cancelled on each scrollProduct call and in clear, so at
     * most one page's carousel loop runs at a time.
     */
    private var jobProductScrollPosition: Job? = null

    private fun setPlayListener(playListener: () -> Unit) {
        this.playListener = playListener
    }

    override fun getItemCount(): Int {
        // Reporting Int.MAX_VALUE items makes the pager loop. Every bind maps position back with
        // rem; for example, position 7 over 3 items reads index 1.
        return if (mData.size > 0) Int.MAX_VALUE else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemThemeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(context, binding)
    }

    /**
     * Clearing playWhenReady as well as pausing keeps the player from starting on its own when
     * buffering finishes.
     */
    fun pauseVideo() {
        exoPlayer.playWhenReady = false
        if (exoPlayer.isPlaying) exoPlayer.pause()
    }

    fun resumeVideo(currentIndex: Int) {
        // -1 stands for no current page.
        if (currentIndex == -1) return
        // READY or BUFFERING means media is loaded, so the page can be started at once; IDLE
        // (nothing loaded, e.g. after an error) is prepared again and waits 300 ms on the
        // activity's lifecycle scope before restarting, and ENDED is ignored.
        if (exoPlayer.playbackState == Player.STATE_READY || exoPlayer.playbackState == Player.STATE_BUFFERING) {
            if (mData.isNotEmpty()) {
                startVideo(currentIndex)
            }
        } else if (exoPlayer.playbackState == Player.STATE_IDLE) {
            if (mData.isNotEmpty()) {
                exoPlayer.prepare()
                if (context is AppCompatActivity) {
                    context.lifecycleScope.launch {
                        delay(300)
                        startVideo(currentIndex)
                    }
                }
            }
        }

    }

    fun stopVideo() {
        // Called from the owning fragment's onDestroy, after which the adapter is not used, so
        // the player is released there.
        exoPlayer.release()
    }

    /**
     * The payload makes RecyclerView call the payload bind instead of a full rebind, so the page's
     * views are not reset.
     */
    fun startVideo(currentIndex: Int) {
        notifyItemChanged(currentIndex, "startVideoAndSwitcher")
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, payloads: MutableList<Any>
    ) {//动画

        // No payload means a normal full bind; otherwise each payload is applied to the existing
        // views.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                if (payload is String) {
                    if (payload == "startVideoAndSwitcher") {
                        val data = mData.get(position.rem(mData.size))
                        setPlayListener {
                            holder.binding.cover.visibility = View.GONE
                        }
                        // Looks up this page's URI among the queued items by string comparison. A
                        // match seeks to that item at 0 ms and points this page's view at the
                        // shared player; with no match, nothing starts.
                        for (i in 0..<exoPlayer.mediaItemCount) {
                            val localConfiguration =
                                exoPlayer.getMediaItemAt(i).localConfiguration
                            if (localConfiguration?.uri.toString() == data.openingAnimation) {
                                exoPlayer.pause()
                                exoPlayer.seekTo(i, 0)
                                holder.binding.videoView.player = (exoPlayer)
                                exoPlayer.play()
                            }
                        }
                        AnimUtil.stopViewAnimation(holder.binding.handImage)
                        // Fades between full and 10% alpha over one second, reversing each time,
                        // until stopViewAnimation is called on the next bind.
                        val hideAnimAlpha = AlphaAnimation(1.0f, 0.1f).apply {
                            duration = 1000L // 动画持续时间
                            repeatCount = ValueAnimator.INFINITE // 无限循环
                            repeatMode = Animation.REVERSE // 往返效果
                        }
                        holder.binding.handImage.startAnimation(hideAnimAlpha)
                        productScrollPosition = 0 //商品轮播位置
                        val viewSwitcher = holder.binding.viewSwitcher
                        val switcherFirstText = holder.binding.switcherFirstText
                        val switcherSecondText = holder.binding.switcherSecondText
                        scrollProduct(
                            position, viewSwitcher, switcherFirstText, switcherSecondText
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the next product, then schedules itself again through a coroutine, forming a loop that
     * ends only when the job is cancelled or the scope ends. A null list or one with at most one
     * product returns after cancelling the previous loop.
     */
    fun scrollProduct(
        position: Int,
        viewSwitcher: ViewSwitcher,
        switcherFirstText: TextView,
        switcherSecondText: TextView
    ) {
        productScrollPosition++
        jobProductScrollPosition?.cancel()
        val homeItemData = mData.get(position.rem(mData.size))
        val products = homeItemData.products
        if (products == null) return
        val size = products.size
        // 只有多个商品时才轮播
        if (size <= 1) return
        // Wraps the index back to the first product.
        if (productScrollPosition >= size) productScrollPosition = 0
        // Parity picks which switcher child gets the text. With 2 products, step 1 writes index 1
        // to the second text. The next step wraps 2 to 0 and writes index 0 to the first text.
        // Each showNext then reveals the freshly filled child.
        if (productScrollPosition % 2 == 0) {
            switcherFirstText.text = products[productScrollPosition].sellingPoints
            switcherFirstText.tag = products[productScrollPosition].id
        } else {
            switcherSecondText.text = products[productScrollPosition].sellingPoints
            switcherSecondText.tag = products[productScrollPosition].id
        }
        // The loop runs only under a BaseActivity; other contexts get just the one text update.
        if (context is BaseActivity) {
            // The current text stays for 3 s, then the switcher animates to the other child. After
            // another 1 s the next step runs. The activity's lifecycleScope cancels the job when
            // the activity is destroyed.
            jobProductScrollPosition = context.lifecycleScope.launch {
                delay(3000L)
                viewSwitcher.showNext()
                delay(1000L)
                scrollProduct(position, viewSwitcher, switcherFirstText, switcherSecondText)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {//初始加载
        val binding = holder.binding
        val data = mData.get(position.rem(mData.size))
        binding.data = data
        val openingAnimation = data.openingAnimation
        // With no animation there is no cover, and nothing is queued in the player.
        if (openingAnimation.isNullOrEmpty()) binding.cover.visibility = View.GONE
        else {
            // Set to true when the URI is already queued, so each distinct URI is added once, in
            // the order pages are first bound.
            var isNotAlready = false
            if (exoPlayer.mediaItemCount > 0) {
                for (i in 0..<exoPlayer.mediaItemCount) {
                    val localConfiguration =
                        exoPlayer.getMediaItemAt(i).localConfiguration
                    if (localConfiguration?.uri.toString() == openingAnimation) {
                        isNotAlready = true
                    }
                }
            }
            if (!isNotAlready) {
                val item = MediaItem.fromUri(openingAnimation)
                exoPlayer.addMediaItem(item)
                exoPlayer.prepare()
            }

            // The cover shows the video's first frame until the play listener hides it.
            CoilUtil.loadVideoFirstFrameImage(binding.cover, openingAnimation)
            binding.cover.visibility = View.VISIBLE
        }

        val products = data.products
        if (products == null || products.isEmpty()) {
            binding.viewSwitcher.visibility = View.GONE
        } else {
            binding.viewSwitcher.visibility = View.VISIBLE
            // Only the first product is shown up front. Its id goes into the tag that the gift
            // click handlers read.
            val data = data.products[0]
            binding.switcherFirstText.text = data.sellingPoints
            binding.switcherFirstText.tag = data.id
        }
        AnimUtil.stopViewAnimation(holder.binding.handImage)
        // Pauses before navigating so the video does not keep playing behind the new screen.
        binding.tag.setOnClickListener {
            pauseVideo()
            HomeThemeActivity.launchActivity(context, data.id)
        }
        binding.switcherFirstGift.setOnClickListener {
            val tag = binding.switcherFirstText.tag
            // The tap only navigates when the tag holds a non-empty String.
            if (tag is String && tag.isNotEmpty()) {
                pauseVideo()
                JumpActivity.jumpOrderGiftOneMoreActivity(tag, data.attractionId)
            }
        }
        binding.switcherSecondGift.setOnClickListener {
            val tag = binding.switcherSecondText.tag
            if (tag is String && tag.isNotEmpty()) {
                pauseVideo()
                JumpActivity.jumpOrderGiftOneMoreActivity(tag, data.attractionId)
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val videoView = holder.binding.videoView
        // Detaches the shared player so a recycled view does not keep rendering it.
        videoView.player = null
    }

    fun clear() {
        // An empty adapter is left untouched. Otherwise playback, the queued media and the
        // carousel loop are stopped together with the data.
        if (mData.isNotEmpty()) {
            pauseVideo()
            exoPlayer.clearMediaItems()
            jobProductScrollPosition?.cancel()
            mData.clear()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAllData(data: MutableList<HomeData.HomeItemData>?) {
        if (data == null) return
        // Clearing first drops the old media items and carousel. A null argument leaves the
        // current data as it is.
        clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Styling is applied once per created view rather than on every bind.
     */
    class ViewHolder(context: Context, itemBinding: ItemThemeBinding) :
        RecyclerView.ViewHolder(itemBinding.getRoot()) {
        val binding: ItemThemeBinding
        init {
            binding = itemBinding
            itemBinding.viewSwitcher.setBackground(
                BackgroundUtil.createBackground("4DFFD900", "b3FFD900", 1f, 7f)
            )
            // These animations play on each showNext from the carousel loop.
            itemBinding.viewSwitcher.setInAnimation(context, R.anim.anim_enter_from_top)
            itemBinding.viewSwitcher.setOutAnimation(context, R.anim.anim_exit_to_bottom)
            itemBinding.tag.setBackground(BackgroundUtil.createBackground("013EE0", radius = 15f))
            itemBinding.bottomBg.setBackground(
                BackgroundUtil.createGradientTopToBottom("00181B2F", "181B2F", 0F)
            )
        }
    }


}
