/*
 * Controls a recorder through the routed provider; unlike the real-time variant, output reaches
 * the caller through one String callback set by setCallBack, not through arguments to the start
 * call.
 */
package com.evravia.middleware

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IRecordSpeakFacade : IProvider {

    companion object : IRecordSpeakFacade by (MyRouter.build("/realtimeaudio/recordSpeak") as IRecordSpeakFacade)

    fun initSdk(context: Activity?)
    fun startRecord()
    fun stopRecord()
    fun releaseRecord()
    fun setCallBack(l: (String) -> Unit)
}
