/*
 * A JZVD standard video view that reports video start and finish and keeps shared audio from
 * playing over the video. startUrl only stores the URL and sends a "VIDEO_START" event with it to
 * IBuryingPointUtilFacade.initPoint2; it does not start playback. "VIDEO_COMPLETE" is sent on
 * auto-completion only if startUrl was called first. Entering the preparing or playing state stops
 * MediaUtil's shared player.
 */
package com.ai.utils.audio

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import cn.jzvd.JzvdStd
import com.ai.utils.ext.getDp
import com.evravia.middleware.IBuryingPointUtilFacade
import kotlin.math.roundToInt

class MyVideo :JzvdStd {

    /**
     * Set only by startUrl; while it is null, no completion event is sent.
     */
    private var url:String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun startUrl(url: String){
        this.url = url
        IBuryingPointUtilFacade.initPoint2(
            "VIDEO_START",
            hashMapOf(
                "url" to url,
            )
        )
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        // Stops shared MediaUtil audio as the video begins loading; onStatePlaying repeats this
        // once playback starts.
        MediaUtil.instance.stopAudio()
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        MediaUtil.instance.stopAudio()
    }

    /**
     * Raises the bottom control bar through its bottom margin; updateLayoutParams casts to
     * MarginLayoutParams, so the bar's layout params must be of that type.
     */
    fun updateBottomContainer(){
        //抬高底部控制栏
        bottomContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = 60f.getDp().roundToInt()
        }
    }


    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        url?.let {
            IBuryingPointUtilFacade.initPoint2(
                "VIDEO_COMPLETE",
                hashMapOf(
                    "url" to it,
                )
            )
        }
    }
}
