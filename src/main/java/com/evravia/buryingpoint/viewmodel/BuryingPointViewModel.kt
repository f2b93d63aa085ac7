/*
 * Sends ad channel and event log requests through the inherited repository helpers. Both log
 * methods return null without sending when the stored channel is null or empty. requestLogs builds
 * its payload from optional named fields, while requestLogsV2 posts a caller-built map to the same
 * log endpoint.
 */
package com.evravia.buryingpoint.viewmodel

import android.app.Application
import com.ai.utils.db.MMKVUtil
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.buryingpoint.model.AdChannelData

class BuryingPointViewModel(application: Application) : RepositoryViewModel(application) {
    suspend fun requestAdChannel(): AdChannelData? {
        // Parses the ad channel endpoint response as AdChannelData.
        return requestRepository(ApiUtil.getApiAdChannel(), AdChannelData::class.java)
    }

    /**
     * 上报日志
     */
    suspend fun requestLogs(
        event: String?,
        pageName: String? = null,
        launchType: String? = null,
        attractionId: String? = null
    ): BaseSuccessData? {
        if (MMKVUtil.getChannel().isNullOrEmpty()) return null
        val param = HashMap<String, Any>()
        runCatching {
            // A null event is sent as an empty string.
            param["event"] = event ?: ""
            val payload = HashMap<String, Any>()
            // Null or empty fields are left out, so a call with only an event sends an empty
            // payload map.
            if (pageName?.isNotEmpty() == true) {
                payload["pageName"] = pageName
            }
            if (launchType?.isNotEmpty() == true) {
                payload["launchType"] = launchType
            }
            if (attractionId?.isNotEmpty() == true) {
                payload["attractionId"] = attractionId
            }
            param["payload"] = payload
        }
        return requestPostRepository(ApiUtil.getApiLogs(), BaseSuccessData::class.java, param)
    }

    /**
     * 上报日志
     */
    suspend fun requestLogsV2(
        event: String?,
        param: HashMap<String, Any>?
    ): BaseSuccessData? {
        if (MMKVUtil.getChannel().isNullOrEmpty()) return null
        val params = HashMap<String, Any?>()
        runCatching {
            params["event"] = event ?: ""
            // The map is stored as given, so a null map becomes a null payload value.
            params["payload"] = param
        }
        return requestPostRepository(ApiUtil.getApiLogs(), BaseSuccessData::class.java, params)
    }
}
