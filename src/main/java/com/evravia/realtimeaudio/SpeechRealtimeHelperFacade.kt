package com.evravia.realtimeaudio

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IRecordRealTimeSpeakFacade

/**
 * Real-time speech recognition. No recognition service is part of the app, so a recording hears
 * nothing: no text arrives, and stopping it only reports the end of the recording.
 */
@Route(path = "/realtimeaudio/speechRealtimeHelperFacade")
class SpeechRealtimeHelperFacade : IRecordRealTimeSpeakFacade {
    private var stopListener: (() -> Unit)? = null

    override fun init(context: Context?) {
    }

    override fun initSdk(context: Activity?) {
    }

    override fun starRecord(
        recordingListener: (String) -> Unit,
        recordingSegmentListener: (String) -> Unit,
        successListener: (String) -> Unit,
        errorListener: () -> Unit,
        stopListener: () -> Unit,
    ) {
        this.stopListener = stopListener
    }

    override fun stopRecord() {
        val listener = stopListener ?: return
        stopListener = null
        listener()
    }

    override fun releaseRecord() {
        stopListener = null
    }
}
