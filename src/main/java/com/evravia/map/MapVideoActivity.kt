/*
 * Plays one video passed in through the launching intent and lets the user switch to another video
 * through a collection dialog. onCreate inflates the layout, then initData reads the image, video
 * and tag id extras, starts playback through playVideo and shows the collection button only when a
 * tag id is present. The dialog's selection callback overwrites videoTagId and videoUrl and calls
 * playVideo again, so those two fields always describe the video that was most recently started.
 * Back presses go to the Jzvd player first, and onPause releases every player.
 */
package com.evravia.map

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.jzvd.Jzvd
import com.ai.utils.base.BaseActivity
import com.ai.utils.image.CoilUtil
import com.evravia.map.databinding.ActivityVideoBinding
import com.evravia.map.dialog.VideoCollectionDialog

@Route(path = "/map/MapVideoActivity")
class MapVideoActivity : BaseActivity(), View.OnClickListener {
    companion object {
        private const val BUNDLE_VIDEO = "video"
        private const val BUNDLE_IMAGE = "image"
        private const val BUNDLE_VIDEO_TAG_ID = "videoTagId"
    }

    private lateinit var binding: ActivityVideoBinding
    /**
     * A null or empty tag id hides the collection button both at start and after a rotation back
     * to portrait.
     */
    private var videoTagId: String? = null
    /**
     * This is passed to the collection dialog as the current video.
     */
    private var videoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        setOrientationPortrait(false)
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initClickListener()
    }

    private fun initData() {
        val intent = intent
        if (intent != null) {
            // playVideo runs before the fields below are stored, so it takes the extras directly.
            // With no intent, nothing plays and the button stays hidden.
            playVideo(intent.getStringExtra(BUNDLE_IMAGE), intent.getStringExtra(BUNDLE_VIDEO))
            videoTagId = intent.getStringExtra(BUNDLE_VIDEO_TAG_ID)
            videoUrl = intent.getStringExtra(BUNDLE_VIDEO)
        }
        if (!videoTagId.isNullOrEmpty()) {
            binding.video.updateBottomContainer()
        }
        binding.videoCollection.visibility = if (!videoTagId.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun playVideo(image: String?, url: String?) {
        // A null url skips playback entirely, but the poster can still be loaded.
        url?.let {
            binding.video.startUrl(url)
            binding.video.setUp(url, "")
            binding.video.startVideo()
        }
        image?.let {
            // CENTER shows the poster at its own size without scaling it to the view.
            binding.video.posterImageView.scaleType = ImageView.ScaleType.CENTER
            CoilUtil.coilLoadImage(binding.video.posterImageView, image, radius = 0f)
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.videoCollection.setOnClickListener(this)
    }

    private fun clickVideoCollection() {
        val videoCollectionDialog = VideoCollectionDialog()
        val bundle = Bundle()
        // The dialog receives the current tag and url, so after a switch it opens on the newly
        // chosen video rather than the launching one.
        bundle.putString("videoTagId", videoTagId)
        bundle.putString("videoUrl", videoUrl)
        videoCollectionDialog.arguments = bundle
        videoCollectionDialog.setClickListener { url, videoTagId, image ->
            this.videoTagId = videoTagId
            this.videoUrl = url
            playVideo(image, url)
        }
        videoCollectionDialog.show(supportFragmentManager, "VideoCollectionDialog")
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, for example when it
        // leaves fullscreen. In that case the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // This stops playback whenever the activity leaves the foreground, and the poster is
        // hidden along with it.
        Jzvd.releaseAllVideos()
        binding.video.posterImageView.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // This plays any shared element return transition before finishing.
                finishAfterTransition()
            }
            R.id.video_collection -> {
                clickVideoCollection()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The collection button is hidden in landscape and shown again in portrait only when a
        // tag id was given.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.videoCollection.visibility = View.GONE
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.videoCollection.visibility = if (!videoTagId.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
