// Stand-in for the press-to-talk speech recognition service behind /realtimeaudio/recordSpeak (a remote
// service with the device's microphone): a recording hears nothing, so the callback is never called, unless
// a test's own call (hear) gives the text that the next recording hears; stopping that recording hands the
// callback the service's result, {"Response":{"Result":text}}.
package com.evravia.realtimeaudio

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IRecordSpeakFacade
import org.json.JSONObject

@Route(path = "/realtimeaudio/recordSpeak")
class RecordSpeakFacade : IRecordSpeakFacade {
    companion object {
        private var nextHeard: String? = null

        /** What the next recording hears. */
        @JvmStatic
        fun hear(text: String?) {
            nextHeard = text
        }
    }

    private var callBack: ((String) -> Unit)? = null
    private var heard: String? = null

    override fun init(context: Context?) {
    }

    override fun initSdk(context: Activity?) {
    }

    override fun startRecord() {
        heard = nextHeard
        nextHeard = null
    }

    override fun stopRecord() {
        val text = heard ?: return
        heard = null
        callBack?.invoke(JSONObject().put("Response", JSONObject().put("Result", text)).toString())
    }

    override fun releaseRecord() {
        callBack = null
    }

    override fun setCallBack(l: (String) -> Unit) {
        callBack = l
    }
}
