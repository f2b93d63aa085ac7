/*
 * Shows home items in a RecyclerView pager that looks endless: every adapter position wraps onto
 * the data list by modulo. One shared ExoPlayer loops each item's opening animation. A full bind
 * adds the item's video URI to the player's playlist once and shows a thumbnail cover. A
 * "startVideoAndSwitcher" payload seeks the player to the matching playlist entry, attaches it to
 * that holder's view, plays it and hides the cover once playback begins. Callers load with
 * addAllData, drive playback through startVideo, resumeVideo and pauseVideo, and call stopVideo
 * last, because it releases the player.
 */
package com.evravia.ai.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ItemHomeBinding
import com.evravia.ai.model.HomeData.HomeItemData
import com.evravia.ai.province.ProvinceActivity
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The context builds the player, loads images and launches screens; delayed resume and the product
 * dialog need it to be an AppCompatActivity or BaseActivity respectively.
 */
class HomeViewPagerAdapter(
    private val context: Context,
) : RecyclerView.Adapter<HomeViewPagerAdapter.ViewHolder>() {

    class ViewHolder(context: Context, itemBinding: ItemHomeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemHomeBinding

        init {
            binding = itemBinding
            // The gradient is built once when the holder is created, so rebinding a recycled
            // holder does not rebuild it.
            itemBinding.bottomBg.background = BackgroundUtil.createGradientTopToBottom("00181B2F", "181B2F", 0f)
        }
    }

    /**
     * Replaced on every start payload, so only the most recently started holder has its cover
     * hidden when the player reports that it is playing.
     */
    private var playListener: (() -> Unit)? = null

    private fun setPlayListener(l: () -> Unit) {
        playListener = l
    }

    /**
     * Receives true only when the started item's withAudio is exactly true; null counts as false.
     */
    private var videoPlayListener: ((withAudio: Boolean) -> Unit)? = null

    fun setVideoPlayListener(l: (withAudio: Boolean) -> Unit) {
        videoPlayListener = l
    }

    /**
     * The player is built on first use and shared by all holders; REPEAT_MODE_ONE loops the
     * current playlist entry rather than moving on to the next.
     */
    private val exoPlayer by lazy {
        ExoPlayer.Builder(context)
            .build().apply {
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
     * The backing list, indexed as position % size because getItemCount reports far more positions
     * than there are items.
     */
    private val mData = mutableListOf<HomeItemData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(context, ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Does nothing when already empty; otherwise it also empties the playlist so old URIs cannot
     * match new items. It does not notify the RecyclerView itself.
     */
    fun clear() {
        if (mData.isNotEmpty()) {
            pauseVideo()
            exoPlayer.clearMediaItems()
            mData.clear()
        }
    }

    /**
     * Null leaves the current data and playlist untouched; any other list replaces everything and
     * rebinds all visible pages.
     */
    fun addAllData(data: MutableList<HomeItemData>?) {
        if (data == null) {
            return
        }
        clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * With 3 items, position 7 shows mData[7 % 3] = mData[1]; with no items the pager is empty.
     */
    override fun getItemCount(): Int {
        if (mData.size > 0) {
            return Int.MAX_VALUE
        }
        return 0
    }

    fun pauseVideo() {
        // Clearing playWhenReady first stops a buffering player from starting by itself once it
        // becomes ready.
        exoPlayer.playWhenReady = false
        if (exoPlayer.isPlaying) {
            exoPlayer.pause()
        }
    }

    /**
     * Position -1 is ignored. A ready or buffering player starts at once. An idle player is
     * prepared, then started 300 ms later on the activity's lifecycleScope; if the context is not
     * an AppCompatActivity, the idle case prepares but never starts.
     */
    fun resumeVideo(position: Int) {
        if (position != -1 && (exoPlayer.playbackState == Player.STATE_READY || exoPlayer.playbackState == Player.STATE_BUFFERING) && mData.isNotEmpty()) {
            startVideo(position)
        }
        if (position != -1 && exoPlayer.playbackState == Player.STATE_IDLE && mData.isNotEmpty()) {
            exoPlayer.prepare()
            if(context is AppCompatActivity) {
                context.lifecycleScope.launch {
                    delay(300)
                    startVideo(position)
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
     * Only posts a payload; the seek and play happen in the payload bind, so the partial bind
     * leaves the item's other views untouched.
     */
    fun startVideo(position: Int) {
        //让下面的播放保持不动，只是控制第一个播放和页面的切换
        notifyItemChanged(position,"startVideoAndSwitcher")
    }

    fun updateSubscribe(position: Int) {
        notifyItemChanged(position,"update_subscribe")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // A bind without payloads falls back to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        payloads.forEach {
            if (it is String) {
                if (it == "update_subscribe") {
                    holder.binding.subscribe.setImageResource(if (MMKVUtil.userSubscribe) R.drawable.icon_subscribed else R.drawable.icon_unsubscribe)
                } else if (it == "startVideoAndSwitcher") {
                    // Same modulo mapping as the full bind, so the payload resolves to the item
                    // that page shows.
                    val data = mData[position % mData.size]
                    // Captures this holder, so the cover hides only on the page being started.
                    setPlayListener {
                        holder.binding.cover.visibility = View.GONE
                    }
                    // Finds the playlist entry whose URI string equals either animation field; if
                    // none matches, nothing plays and no event is sent.
                    for (i in 0 until exoPlayer.mediaItemCount) {
                        if (exoPlayer.getMediaItemAt(i).localConfiguration?.uri.toString() == data.openingAnimation || exoPlayer.getMediaItemAt(
                                i
                            ).localConfiguration?.uri.toString() == data.openingAnimationM3U8
                        ) {
                            // Pausing before the seek stops the previous entry from playing on;
                            // seekTo(i, 0) always restarts the entry from its beginning.
                            exoPlayer.pause()
                            exoPlayer.seekTo(i, 0)
                            // Moves the single player onto this page's view; onViewRecycled
                            // detaches it again.
                            holder.binding.videoView.player = exoPlayer
                            exoPlayer.play()
                            videoPlayListener?.invoke(data.withAudio == true)
                            // Logs VIDEO_SHOW with an empty videoId when the item has none.
                            IBuryingPointUtilFacade.initPoint2("VIDEO_SHOW", hashMapOf("videoId" to (data.videoId?:"")))
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val data = mData[position % mData.size]
        binding.setData(data)
        // Items with neither animation field hide the cover and add nothing to the playlist.
        if ((data.openingAnimation.isNullOrEmpty() && data.openingAnimationM3U8.isNullOrEmpty())) {
            binding.cover.visibility = View.GONE
        } else {
            // True when some playlist entry's URI equals either animation field; false for an
            // empty playlist.
            val newItem =
                exoPlayer.run {
                    if (mediaItemCount > 0) {
                        var contain = false;
                        for (i in 0 until exoPlayer.mediaItemCount) {
                            if (getMediaItemAt(i).localConfiguration?.uri.toString() == data.openingAnimation ||
                                getMediaItemAt(i).localConfiguration?.uri.toString() == data.openingAnimationM3U8
                            ) {
                                contain = true
                                break
                            }
                        }
                        contain
                    } else {
                        false
                    }
                }
            // M3U8 wins when non-empty: with M3U8 "" and openingAnimation "a.mp4", uriStr is
            // "a.mp4".
            val uriStr =
                if (data.openingAnimationM3U8.isNullOrEmpty()) (data.openingAnimation ?: "") else data.openingAnimationM3U8
            // Each distinct video is appended once and the player is prepared again, so the
            // playlist grows as new items are bound.
            if (!newItem) {
                val mediaItem: MediaItem = MediaItem.fromUri(uriStr ?: "")
                exoPlayer.run {
                    addMediaItem(mediaItem)
                    prepare()
                }
            }
            // The thumbnail loads asynchronously; the cover stays visible until the play listener
            // hides it.
            CoilUtil.loadImageBitmap(context, data.thumbnail) { bitmap, _ ->
                binding.cover.setImageBitmap(bitmap)
            }
            binding.cover.visibility = View.VISIBLE
        }
        binding.subscribe.setImageResource(if (MMKVUtil.userSubscribe) R.drawable.icon_subscribed else R.drawable.icon_unsubscribe)
        // Category 0 hides both counters. Categories 1 and 2 show totalSites on top and
        // photoTemplates below, and category 3 shows attractionNum on top and totalSites below;
        // each counter shows only when its value is non-empty.
        when (data.category?.value) {
            0 -> {
                binding.topCount.visibility = View.GONE
                binding.topCountIntro.visibility = View.GONE
                binding.bottomCount.visibility = View.GONE
                binding.bottomCountIntro.visibility = View.GONE
            }
            1, 2 -> {
                if (!data.totalSites.isNullOrEmpty()) {
                    binding.topCount.visibility = View.VISIBLE
                    binding.topCountIntro.visibility = View.VISIBLE
                    binding.topCount.text = data.totalSites
                    binding.topCountIntro.text = data.totalSitesText
                } else {
                    binding.topCount.visibility = View.GONE
                    binding.topCountIntro.visibility = View.GONE
                }
                if (!data.photoTemplates.isNullOrEmpty()) {
                    binding.bottomCount.visibility = View.VISIBLE
                    binding.bottomCountIntro.visibility = View.VISIBLE
                    binding.bottomCount.text = data.photoTemplates
                    binding.bottomCountIntro.text = data.photoTemplatesText
                } else {
                    binding.bottomCount.visibility = View.GONE
                    binding.bottomCountIntro.visibility = View.GONE
                }
            }
            3 -> {
                if (!data.attractionNum.isNullOrEmpty()) {
                    binding.topCount.visibility = View.VISIBLE
                    binding.topCountIntro.visibility = View.VISIBLE
                    binding.topCount.text = data.attractionNum
                    binding.topCountIntro.text = data.attractionNumText
                } else {
                    binding.topCount.visibility = View.GONE
                    binding.topCountIntro.visibility = View.GONE
                }
                if (!data.totalSites.isNullOrEmpty()) {
                    binding.bottomCount.visibility = View.VISIBLE
                    binding.bottomCountIntro.visibility = View.VISIBLE
                    binding.bottomCount.text = data.totalSites
                    binding.bottomCountIntro.text = data.totalSitesText
                } else {
                    binding.bottomCount.visibility = View.GONE
                    binding.bottomCountIntro.visibility = View.GONE
                }
            }
        }
        // The product button shows only when the item has at least one product.
        binding.product.visibility =
            if (data.products.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Click listeners are set again on every full bind, so they capture the item currently
        // shown.
        binding.subscribe.setOnClickListener {
            JumpActivity.jumpAutoRenewActivity("homeBottomRight")
            IBuryingPointUtilFacade.initPoint2(
                "VIDEO_CLICK",
                hashMapOf("videoId" to (data.videoId?:""), "clickPosition" to "clickMember")
            )//视频-点击
        }
        binding.tag.setOnClickListener {
            // Playback is paused before leaving the page, then the click is logged.
            pauseVideo()
            IBuryingPointUtilFacade.initPoint2(
                "VIDEO_CLICK",
                hashMapOf("videoId" to (data.videoId?:""), "clickPosition" to "clickEnter")
            )//视频-点击
            when (data.category?.value) {
                0 -> {
                    JumpActivity.jumpChatActivity(data.agentId)
                }
                1, 2 -> {
                    // Indoor items open the landscape screen; other items open the map only when
                    // attractionId is non-null.
                    if (data.indoor == true) {
                        JumpActivity.jumpLandscapeActivity(data.attractionId)
                    } else if (data.attractionId != null) {
                        JumpActivity.jumpMapActivity(data.attractionId, isMuseum = data.isMuseum)
                    }
                }
                3 -> {
                    ProvinceActivity.launchActivity(
                        context = context,
                        provinceId = data.provinceId,
                        title = data.provinceName
                    )
                }
            }
        }
        binding.product.setOnClickListener {
            pauseVideo()
            IBuryingPointUtilFacade.initPoint2(
                "VIDEO_CLICK",
                hashMapOf("videoId" to (data.videoId?:""), "clickPosition" to "clickProduct")
            )//视频-点击
            // More than one product opens the product dialog, but only when the context is a
            // BaseActivity; otherwise the first product's id is passed on.
            if ((data.products?.size ?: 0) > 1) {
                if (context is BaseActivity) JumpDialog.jumpProductDialog(
                    context.supportFragmentManager,
                    data.attractionId
                )
            } else {
                JumpActivity.jumpOrderGiftOneMoreActivity(data.products?.get(0)?.id, data.attractionId)
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Detaching here keeps a recycled view from holding the shared player.
        holder.binding.videoView.player = null
    }
}
