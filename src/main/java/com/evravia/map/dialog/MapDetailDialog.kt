/*
 * Shows an attraction's detail screen as a routed activity, filled from a MapDetailData passed in
 * the intent under "data". onCreate registers with EventBus and inflates the binding, then fills
 * the views, styles the backgrounds and wires the clicks before asking the view model for the
 * user's footprints. The clock-in button acts only after that request succeeds and tags it "data".
 * The audio button reads the description aloud through text-to-speech, moving through the tags
 * "start", "pause" and "complete". An "update_foot" event closes the screen, and onDestroy
 * unregisters from EventBus and stops audio.
 */
package com.evravia.map.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.ai.utils.anim.AnimUtil
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.DialogMapDetailBinding
import com.evravia.map.model.FootPrintData
import com.evravia.map.viewmodel.MapDetailViewModel
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.MapDetailData
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/map/mapDetail")
class MapDetailDialog : BaseActivity(), View.OnClickListener {

    private val viewModel: MapDetailViewModel by viewModels()
    private lateinit var binding: DialogMapDetailBinding

    /**
     * Stays null when the extra is missing or of another type, and then every id passed on later
     * is null too.
     */
    private var mapDetailData: MapDetailData? = null


    /**
     * The footprint whose siteId and attractionId both match this screen; null means the user has
     * none here, which picks the add dialog over the check dialog.
     */
    private var footPrintItemData: FootPrintData.FootPrintItemData? = null
    /**
     * Holds every footprint returned for this attraction and is handed whole to
     * MapCheckFootDialog.
     */
    private val footPrintList by lazy {
        mutableListOf<FootPrintData.FootPrintItemData>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEventBus()
        binding = DialogMapDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run after the binding is set, because it writes into the views;
        // initRequest comes last because it reads mapDetailData.
        initData()
        initBg()
        initClickListener()
        initRequest()
    }

    /**
     * 初始化 EventBus
     */
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        intent?.apply {
            mapDetailData = getSerializableExtra(BUNDLE_DATA) as? MapDetailData
            mapDetailData?.apply {
                // With a video, the player is shown and the image becomes its poster. Without one,
                // the image goes into the plain image view with 12f corners.
                if (!video.isNullOrEmpty()) {
                    binding.video.visibility = View.VISIBLE
                    binding.video.setUp(video, "")
                    CoilUtil.coilLoadImage(binding.video.posterImageView, image, radius = 0f)
                } else {
                    CoilUtil.coilLoadImage(binding.image, image, isCircle = false, radius = 12f)
                }
                binding.name.text = name
                binding.content.text = description
                // The audio button is hidden when there is no description, since clickAudio reads
                // the content text aloud.
                if (description.isNullOrEmpty()) {
                    binding.audio.visibility = View.GONE
                }
            }
        }
    }

    private fun initBg() {
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground(
            "181B2F",
            radius = 23f,
        )
        binding.line.background = BackgroundUtil.createBackground(
            "636466",
            radius = 2f,
        )
        binding.guideBg.background = BackgroundUtil.createGradientLeftToRight(
            "0272F2",
            "013EE0",
            12f,
        )

    }

    private fun initClickListener() {
        binding.rootView.setOnClickListener(this)
        binding.guideBg.setOnClickListener(this)
        binding.clockIn.setOnClickListener(this)
        binding.audio.setOnClickListener(this)
        binding.aiCamera.setOnClickListener(this)
    }

    private fun initRequest() {
        lifecycleScope.launch {
            val data = viewModel.requestSendUserFootprints(viewId = mapDetailData?.attractionId)
            // If the response or its data is null, nothing changes: the button keeps its default
            // text and gets no tag, so taps on clock-in do nothing.
            data?.data?.apply {
                footPrintList.addAll(this)
                // Both ids must match. For example, with siteId "s1" and attractionId "a1", an
                // item with site "s1" and attraction "a2" is skipped, and the first full match
                // wins.
                footPrintItemData = firstOrNull { it.siteId == mapDetailData?.siteId && it.attractionId == mapDetailData?.attractionId }
                binding.clockIn.text = StringHelper.getString(resources, if (footPrintItemData != null) R.string.check_clock_in else R.string.clock_in)
                // clickClockIn checks this tag to know the footprints have loaded.
                binding.clockIn.tag = "data"
            }
        }
    }

    private fun clickGuide() {
        MediaUtil.getInstance().stopAudio()
        mapDetailData?.apply {
            // Indoor attractions go straight to the password chat and skip the credit request.
            if (indoor) {
                JumpActivity.jumpChatPasswordActivity(this)
                return
            }
            lifecycleScope.launch {
                val aiFreeCountData = viewModel.requestAiFreeCount(agentId = agent?.id)
                aiFreeCountData?.data?.apply {
                    // Any credit count other than exactly zero opens the chat; zero sends the user
                    // to the order page instead.
                    if (credits != 0) {
                        JumpActivity.jumpChatActivity(agent?.id)
                    } else {
                        JumpActivity.jumpOrderGiftOneMoreActivity(id = productId, attractionId = attractionId)
                    }
                }
            }
        }
    }

    private fun clickClockIn() {
        MediaUtil.getInstance().stopAudio()
        if (binding.clockIn.tag == "data") {
            if (footPrintItemData != null) {
                MapCheckFootDialog().apply {
                    val bundle = Bundle()
                    bundle.putSerializable("data", footPrintItemData)
                    // The list is wrapped in an ArrayList so it can be stored with
                    // putSerializable.
                    bundle.putSerializable("list", ArrayList<FootPrintData.FootPrintItemData>(footPrintList))
                    arguments = bundle
                }.show(supportFragmentManager, MapCheckFootDialog::class.java.simpleName)
            } else {
                MapAddFootDialog().apply {
                    val bundle = Bundle()
                    bundle.putString("id", mapDetailData?.siteId)
                    bundle.putString("attractionId", mapDetailData?.attractionId)
                    arguments = bundle
                }.show(supportFragmentManager, MapAddFootDialog::class.java.simpleName)
            }
        }
    }

    private fun clickAudio() {
        AnimUtil.clickScaleAnimation(binding.audio)
        val content = binding.content.text.toString()
        // Empty content makes the tap do nothing beyond the scale animation.
        if (content.isNotEmpty()) {
            // Pauses the playing video so narration and video do not overlap.
            Jzvd.goOnPlayOnPause()
            // Before the first playback the tag is null, and after playback ends it is "complete".
            // Both fall to the else branch, which requests fresh speech.
            when (binding.audio.tag) {
                "start" -> {
                    binding.audio.tag = "pause"
                    binding.audio.setImageResource(R.drawable.map_detail_audio_pause)
                    AnimUtil.stopViewAnimation(binding.audio)

                    MediaUtil.getInstance().pauseAudio()
                    return
                }

                "pause" -> {
                    binding.audio.tag = "start"
                    binding.audio.setImageResource(R.drawable.map_detail_audio)
                    startAudioAnimation()

                    MediaUtil.getInstance().resumeAudio()
                    return
                }

                else -> {
                    binding.audio.setImageResource(R.drawable.map_detail_audio)
                    // Prefers the agent's voice and falls back to the user's stored voice id as a
                    // string.
                    val voiceId = mapDetailData?.agent?.voiceId ?: MMKVUtil.getUserVoiceId().toString()
                    val agentId = mapDetailData?.agent?.id
                    val ttsAudioUrl = viewModel.requestTts(content, voiceId, agentId)

                    MediaUtil.getInstance().stopAudio()
                    // The tag becomes "start" only when playback actually begins; until then,
                    // another tap goes through this branch again.
                    MediaUtil.getInstance().playAudio(ttsAudioUrl, startListener = {
                        binding.audio.tag = "start"
                        startAudioAnimation()
                    }, completeListener = {
                        binding.audio.tag = "complete"
                        AnimUtil.stopViewAnimation(binding.audio)
                    }, stopListener = {
                        AnimUtil.stopViewAnimation(binding.audio)
                    })
                }
            }
        }
    }

    private fun clickAiCamera() {
        JumpActivity.jumpAiShowMakingActivity(
            source = "2",
            ownerId = mapDetailData?.attractionId,
            attractionId = mapDetailData?.attractionId
        )
    }

    private fun startAudioAnimation() {
        // Fades from full to 10% opacity over one second and back, repeating until
        // AnimUtil.stopViewAnimation clears it.
        val animation = AlphaAnimation(1f, 0.1f)
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        binding.audio.startAnimation(animation)
    }

    /**
     * 返回事件监听
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, for example to
        // leave fullscreen, so the screen stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases every video player whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.root_view -> {
                // Tapping the background outside the card dismisses the screen.
                finishAfterTransition()
            }

            R.id.guide_bg -> {
                clickGuide()
            }

            R.id.clock_in -> {
                clickClockIn()
            }

            R.id.audio -> {
                clickAudio()
            }

            R.id.ai_camera -> {
                clickAiCamera()
            }
        }
    }

    private fun updateFoot() {
        finishAfterTransition()
    }

    /**
     * Receives every posted event on the main thread. Only a HashMap whose "type" is "update_foot"
     * has any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event == null) return
        // If "type" holds a non-String value, the failed cast is caught and the event is ignored.
        try {
            if (event is HashMap<*, *>) {
                val type = event["type"] as String?
                if (type == "update_foot") {
                    updateFoot()
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event can reach a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        MediaUtil.getInstance().stopAudio()
    }

    companion object {
        /**
         * Key of the intent extra that initData reads.
         */
        private const val BUNDLE_DATA = "data"
    }
}
