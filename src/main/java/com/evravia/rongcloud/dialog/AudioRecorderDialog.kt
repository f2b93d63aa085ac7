package com.evravia.rongcloud.dialog

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.PagUtil
import com.ai.utils.viewmodel.RecordSpeakViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IRecordSpeakFacade
import com.evravia.rongcloud.R
import com.evravia.rongcloud.databinding.DialogAudioRecorderBinding
import com.evravia.rongcloud.util.RecorderUtil
import kotlinx.coroutines.launch

class AudioRecorderDialog : BaseFragmentDialog() {
    private lateinit var binding: DialogAudioRecorderBinding
    /**
     * Activity-scoped, so the host activity that owns the press control can push its touch events
     * here.
     */
    private val viewModel: RecordSpeakViewModel by activityViewModels()

    /**
     * Holds the last hit-test result; on release it decides between sending and cancelling.
     */
    private var isTouchArea = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAudioRecorderBinding.inflate(inflater, container, false)
        return binding.root
    }

    // 定义录制结束回调
    private var recordEndListener: ((String, Int) -> Unit)? = null

    // 设置回调函数
    fun setRecordEndListener(listener: ((String, Int) -> Unit)?) {
        this.recordEndListener = listener
    }

    /**
     * initTouchListener starts recording at once, so capture begins as soon as the view is
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化 sdk
        IRecordSpeakFacade.initSdk(requireActivity())
        initData()
        initBg()
        initTouchListener()
    }

    override fun onStart() {
        setDimAmount(0.4f)
        super.onStart()
    }

    private fun initData() {
    }

    private fun initBg() {
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground(
            "4A4F72", null, 0f, 23f
        )
    }

    private fun updateTouchArea(isInside: Boolean) {
        isTouchArea = isInside
        if (isInside) {
            // The tag guard repaints only on a real change of area, so repeated move events inside
            // one area do not restart the animation.
            if (binding.pag.tag != "voice_blue") {
                binding.intro.text = StringHelper.getString(
                    resources, com.ai.utils.R.string.press_send_move_out_cancel
                )
                binding.press.background = BackgroundUtil.createBackground(
                    "AEC1F1", null, 0f, 19f
                )
                PagUtil.pagViewRepeatAniByAssets(binding.pag, requireActivity(), "pag/voice_blue.pag", repeatForever = false)
                binding.pag.tag = "voice_blue"
            }
        } else {
            if (binding.pag.tag != "voice_red") {
                binding.intro.text = StringHelper.getString(
                    resources, com.ai.utils.R.string.press_up_cancel
                )
                binding.press.background = BackgroundUtil.createBackground(
                    "F8CECE", null, 0f, 19f
                )
                PagUtil.pagViewRepeatAniByAssets(binding.pag, requireActivity(), "pag/voice_red.pag", repeatForever = false)
                binding.pag.tag = "voice_red"
            }
        }
    }

    private val recorderUtil: RecorderUtil by lazy {
        RecorderUtil()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListener() {
        // Starts in the inside state, so a release with no move sends the recording.
        updateTouchArea(true)
        // The callback reports the remaining seconds; the countdown is shown for the last 10
        recorderUtil.startRecording(requireActivity()) { audioDuration ->
            val second = audioDuration.toInt()
            // The callback can arrive after the fragment is detached, when resources and binding
            // must not be touched.
            if (!isAdded) {
                return@startRecording
            }
            // The callback passes remaining seconds, so the elapsed time is 60 minus it; for
            // example, 45 remaining gives 15.
            this.audioDuration = 60 - second
            if (second <= 10) {
                binding.stopText.text = String.format(
                    StringHelper.getString(resources, R.string.format_audio_recorder),
                    second
                )
            }
            // With nothing left the recording is sent automatically, with audioDuration at 60.
            if (second == 0) {
                sentAudio()
            }
        }
        // Collection is bound to the fragment's lifecycleScope and ends when the fragment is
        // destroyed.
        this.lifecycleScope.launch {
            viewModel.pressSpeakTouchFlow.collect { action ->
                collectEvent(action)
            }
        }
    }

    fun collectEvent(action: MotionEvent) {
        when (action.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!isTouchArea) {
                    dismissAllowingStateLoss()
                    return
                }
                sentAudio()
            }

            MotionEvent.ACTION_MOVE -> {
                // getDrawingRect gives bounds in the view's own coordinates, so the event's x and
                // y are compared as if relative to the press view.
                val inside = isTouchOnView(binding.press, action.x.toInt(), action.y.toInt())
                updateTouchArea(inside)
            }
        }
    }

    /**
     * Stays 0 until the first recorder callback, which the send check treats as too short.
     */
    private var audioDuration: Int = 0

    private fun sentAudio() {
        recorderUtil.stopRecording()
        // A zero duration or a missing file name shows a toast instead of calling the listener.
        if (audioDuration == 0 || recorderUtil.fileName.isNullOrEmpty()) {
            toast(StringHelper.getString(resources, R.string.speak_time_too_short))
        } else {
            recordEndListener?.invoke(
                "file://" + (recorderUtil.fileName ?: ""), audioDuration
            )
        }
        // Dismisses on both branches, so each send ends the dialog.
        dismissAllowingStateLoss()
    }

    /**
     * Created once and reused, so move events don't allocate a new Rect each time.
     */
    private var mRect: Rect? = null

    private fun isTouchOnView(view: View, x: Int, y: Int): Boolean {
        if (mRect == null) {
            mRect = Rect()
        }
        view.getDrawingRect(mRect)
        return mRect?.contains(x, y) ?: false
    }
}
