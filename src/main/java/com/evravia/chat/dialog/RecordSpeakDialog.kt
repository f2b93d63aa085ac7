/*
 * A voice-recording dialog that starts recording as soon as its view is created and shows whether
 * the finger is still over the press area. It reacts to touch events from a flow in a view model
 * shared with the host activity. MOVE events toggle the hint, background and animation. UP or
 * CANCEL stops the recording and dismisses the dialog. The recognised text reaches the listener
 * only if the finger was last seen inside the press area.
 */
package com.evravia.chat.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.moshiToBean
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.PagUtil
import com.ai.utils.viewmodel.RecordSpeakViewModel
import com.evravia.chat.databinding.DialogRecordSpeakBinding
import com.evravia.chat.model.RecordStringData
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IRecordSpeakFacade
import kotlinx.coroutines.launch

class RecordSpeakDialog : BaseFragmentDialog() {
    /**
     * Scoped to the activity, so the touch stream comes from the host rather than from this
     * dialog's own views.
     */
    private val viewModel: RecordSpeakViewModel by activityViewModels()
    private lateinit var binding: DialogRecordSpeakBinding
    private var mRect: Rect? = null

    private var recordEndListener: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRecordSpeakBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The SDK is initialised here, before initTouchListener calls startRecord.
        IRecordSpeakFacade.initSdk(requireActivity())
        initData()
        initBg()
        initTouchListener()
    }

    private fun initData() {

    }
    fun setRecordEndListener(listener: (String) -> Unit) {
        this.recordEndListener = listener
    }
    private fun initBg() {
        binding.layout2.background = BackgroundUtil.createTopCornerBackground("4A4F72", radius = 23f)
    }
    /**
     * Written only by updateTouchArea and read later inside the facade callback, so it holds the
     * last MOVE result.
     */
    private var isTouchArea = false

    // Switches the hint, background and animation between "inside" and "outside" of the press area
    private fun updateTouchArea(isTouch: Boolean) {
        isTouchArea = isTouch
        if(isTouch){
            // The tag check skips work when the state has not changed, so repeated MOVE events
            // inside the area do not restart the animation or rebuild the background.
            if(binding.pag.tag != "voice_blue"){
                binding.intro.setText(StringHelper.getString(this@RecordSpeakDialog.resources, com.ai.utils.R.string.press_send_move_out_cancel))
                binding.press.background = BackgroundUtil.createBackground("AEC1F1", radius = 19f)
                PagUtil.pagViewRepeatAniByAssets(binding.pag, requireActivity(), "pag/voice_blue.pag", false)
                binding.pag.tag = "voice_blue"
            }
        }else{
            if(binding.pag.tag != "voice_red"){
                binding.intro.setText(StringHelper.getString(this@RecordSpeakDialog.resources, com.ai.utils.R.string.press_up_cancel))
                binding.press.background = BackgroundUtil.createBackground("F8CECE", radius = 19f)
                PagUtil.pagViewRepeatAniByAssets(binding.pag,requireActivity(),  "pag/voice_red.pag", false)
                binding.pag.tag = "voice_red"
            }
        }
    }

    private fun initTouchListener() {
        // Starts in the inside state, which also sets the first tag, hint and animation.
        updateTouchArea(true)
        IRecordSpeakFacade.startRecord()
        lifecycleScope.launch {
            viewModel.pressSpeakTouchFlow.collect { event ->
                collectEvent(event)
            }
        }
    }
    internal fun collectEvent(event: MotionEvent){
        when (event.action) {
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                // The callback is set before stopRecord is called.
                IRecordSpeakFacade.setCallBack { data ->
                    if (!isTouchArea) {
                        return@setCallBack
                    }
                    // Any failure while parsing is swallowed, and a null payload or a null or
                    // empty Result is never sent to the listener.
                    kotlin.runCatching {
                        if (data == null) {
                            return@runCatching
                        }
                        val realData = data.moshiToBean(RecordStringData::class.java)
                        val result = realData?.Response?.Result
                        if (result != null && result.isNotEmpty()) {
                            recordEndListener?.invoke(result)
                        }
                    }
                }
                IRecordSpeakFacade.stopRecord()
                dismissAllowingStateLoss()
            }
            MotionEvent.ACTION_MOVE -> {
                // Every MOVE event re-tests the hit area, and the tag guard makes unchanged states
                // cheap.
                updateTouchArea(isTouchOnView(binding.press, event.x.toInt(), event.y.toInt()))
            }
        }
    }

    /**
     * getDrawingRect gives the view's own local bounds, so x and y must be in that view's
     * coordinates. For a 200 by 100 view, the point (50, 120) is outside, because contains
     * excludes the bottom and right edges.
     */
    private fun isTouchOnView(view: View, x: Int, y: Int): Boolean {
        // The Rect is cached and reused so that frequent MOVE events do not allocate a new one
        // each time.
        var rect = mRect
        if (rect ==null) {
            rect = Rect()
            mRect = rect
        }
        view.getDrawingRect(rect)
        return rect.contains(x, y)
    }
    override fun onStart() {
        setDimAmount(0.4f)
        super.onStart()
    }
}
