/*
 * Shows a centered prompt that loads an avatar and intro text from the fragment arguments, plays
 * an audio clip and logs a "prologue_open" event through the activity-scoped ChatTourViewModel.
 * Until the first audio callback fires, a coroutine shows a simulated loading percentage; that
 * callback then replaces it with a looping voice animation. Tapping start marks the dialog as
 * started and dismisses it. When the view is destroyed, audio is stopped and the stored flags go
 * to the cancel listener, so callers learn how the dialog closed.
 */
package com.evravia.chat.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.PagUtil
import com.evravia.chat.R
import com.evravia.chat.databinding.DialogStartChatBinding
import com.evravia.chat.viewmodel.ChatTourViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class StartChatDialog : BaseFragmentDialog(), View.OnClickListener {


    /**
     * Invoked from onDestroyView with the current flags; isStart is true only if the start button
     * was tapped.
     */
    private var cancelListener: ((isChecked: Boolean, isAudioFinish: Boolean, isStart: Boolean) -> Unit)? =
        null
    private var isChecked = false
    private var isAudioFinish = false
    private var isStart = false

    private lateinit var binding: DialogStartChatBinding

    private var siteId: String? = null

    private val viewModel by activityViewModels<ChatTourViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogStartChatBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    fun setCancelListener(cancelListener: ((isChecked: Boolean, isAudioFinish: Boolean, isStart: Boolean) -> Unit)?) {
        this.cancelListener = cancelListener
    }

    private fun initData() {
        arguments?.let {
            it.getString("image")?.let { image ->
                CoilUtil.coilLoadImage(binding.avatar, image, radius = 12f)
            }
            it.getString("intro")?.let { intro ->
                binding.intro.text = intro
                binding.intro.movementMethod = LinkMovementMethod.getInstance()
            }
            siteId = it.getString("siteId")
            // The first callback hides the percentage text and shows the voice animation; the
            // second sets isAudioFinish, which is later reported to the listener.
            MediaUtil.getInstance().playAudio(it.getString("audio") ?: "", {
                binding.progress.visibility = View.GONE
                binding.audioPag.visibility = View.VISIBLE
            }, {
                isAudioFinish = true
            })
            requestLogs(it.getString("attractionId"))
            imitateProgress()
        }
        PagUtil.pagViewRepeatAniByAssets(
            binding.audioPag,
            requireContext(),
            "pag/chat_phone_voice.pag",
            false
        )
    }

    private fun initBg() {
        binding.audioPagBg.background = BackgroundUtil.createGradientTopToBottom(
            "9382F4",
            "4BACFD",
            radius = 12f
        )
    }

    private fun initClickListener() {
        binding.start.setOnClickListener(this)
    }

    // Shows a simulated loading percentage, stepping up randomly until it reaches 99%.
    private fun imitateProgress() {
        lifecycleScope.launch {
            var i = 0
            while (i < 99) {
                delay(100)
                // Random.nextInt(11) adds 0 to 10 per 100 ms tick, about 5 on average, so reaching
                // 99 takes roughly 20 ticks. For example, 95 + 7 = 102 is clamped to 99, which
                // ends the loop.
                i += Random.nextInt(11)
                i = if (i > 99) 99 else i
                binding.progress.text = "$i%"
            }
        }
    }

    private fun requestLogs(attractionId: String?) {
        lifecycleScope.launch {
            // siteId is read in initData before this runs, so the log carries it; lifecycleScope
            // cancels the request if the dialog goes away first.
            viewModel.requestLogs("prologue_open", attractionId, siteId)
        }
    }

    override fun onStart() {
        setDimAmount(0.2f)
        setWindowAnimations(false)
        // Touching outside does not close the dialog, so it normally closes through the start
        // button.
        setWindowCloseOnTouchOutside(false)
        setGravity(Gravity.CENTER)
        super.onStart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start -> {
                isStart = true
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MediaUtil.getInstance().stopAudio()
        // Because this runs in onDestroyView, the listener fires on any dismissal path, after
        // audio has been stopped.
        cancelListener?.invoke(isChecked, isAudioFinish, isStart)
    }
}
