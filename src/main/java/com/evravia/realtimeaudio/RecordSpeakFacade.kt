package com.evravia.realtimeaudio

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IRecordSpeakFacade

/**
 * Press-to-talk speech recognition. No recognition service is part of the app, so a recording
 * hears nothing and yields no result: the callback is never called.
 */
@Route(path = "/realtimeaudio/recordSpeak")
class RecordSpeakFacade : IRecordSpeakFacade {
    private var callBack: ((String) -> Unit)? = null

    override fun init(context: Context?) {
    }

    override fun initSdk(context: Activity?) {
    }

    override fun startRecord() {
    }

    override fun stopRecord() {
    }

    override fun releaseRecord() {
        callBack = null
    }

    override fun setCallBack(l: (String) -> Unit) {
        callBack = l
    }
}
