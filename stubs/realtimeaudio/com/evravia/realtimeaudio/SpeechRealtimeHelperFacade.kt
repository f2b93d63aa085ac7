// Stand-in for the real-time speech recognition service behind /realtimeaudio/speechRealtimeHelperFacade
// (a remote service with the device's microphone): a recording hears nothing, so no text arrives and
// stopping it only reports the end of the recording, unless a test's own call (hear) gives the text that
// the next recording hears; that recording hands it on as the service does, a partial text, then the final.
package com.evravia.realtimeaudio

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IRecordRealTimeSpeakFacade

@Route(path = "/realtimeaudio/speechRealtimeHelperFacade")
class SpeechRealtimeHelperFacade : IRecordRealTimeSpeakFacade {
    companion object {
        private var nextHeard: String? = null

        /** What the next recording hears. */
        @JvmStatic
        fun hear(text: String?) {
            nextHeard = text
        }
    }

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
        val text = nextHeard ?: return
        nextHeard = null
        recordingListener(text.take((text.length + 1) / 2))
        successListener(text)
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
