/*
 * Drives real-time speech recording through the routed provider: initSdk takes a nullable
 * Activity, starRecord registers five callbacks for one session, and stopRecord and releaseRecord
 * end that session.
 */
package com.evravia.middleware

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IRecordRealTimeSpeakFacade : IProvider {

    companion object : IRecordRealTimeSpeakFacade by (MyRouter.build("/realtimeaudio/speechRealtimeHelperFacade") as IRecordRealTimeSpeakFacade)

    fun initSdk(context: Activity?)

    /**
     * Three callbacks receive a String, while the error and stop callbacks receive no data.
     */
    fun starRecord(
        recordingListener: (String) -> Unit,
        recordingSegmentListener: (String) -> Unit,
        successListener: (String) -> Unit,
        errorListener: () -> Unit,
        stopListener: () -> Unit,
    )

    fun releaseRecord()

    fun stopRecord()
}
