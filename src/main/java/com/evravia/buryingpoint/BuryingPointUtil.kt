/*
 * Sends analytics logs through a BuryingPointViewModel fetched from Koin. Each call launches its
 * own GlobalScope coroutine and returns at once. initRequest fetches the ad channel and stores the
 * channel, activation time and custom channel in MMKVUtil. It then reports APP_LAUNCH through
 * initPoint. initPoint and initPoint2 post logs in two formats. Every exception, including a
 * failed Koin lookup, is caught and dropped.
 */
package com.evravia.buryingpoint

import com.ai.utils.db.MMKVUtil
import com.evravia.buryingpoint.viewmodel.BuryingPointViewModel
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

object BuryingPointUtil {

    fun initRequest() {
        GlobalScope.launch {
            try {
                val id = GlobalContext.get().get<BuryingPointViewModel>()
                val result = id.requestAdChannel()
                // If the response or its data is null, nothing is saved and no launch event is
                // sent.
                result?.data?.let {
                    MMKVUtil.saveChannel(it.channel)
                    MMKVUtil.saveChannelStart(it.activatedAt)
                    MMKVUtil.saveChannelCustom(it.customChannel)

                    val checkTo = "cold_start"
                    // This value is a typed null and is passed in the attractionId position.
                    val attractionType = null
                    initPoint("APP_LAUNCH", null, checkTo, attractionType)
                }
            } catch (_: Throwable) {
            }
        }
    }

    fun initPoint(
        event: String?,
        pageName: String? = null,
        launchType: String? = null,
        attractionId: String? = null
    ) {
        // Loading and simple dialogs are not reported
        if (pageName == "BaseLoadingDialog" || pageName == "BaseSimpleDialog") return

        // The page-name filter runs on the caller's thread, so filtered events never start a
        // coroutine.
        GlobalScope.launch {
            try {
                val id = GlobalContext.get().get<BuryingPointViewModel>()
                id.requestLogs(event, pageName, launchType, attractionId)
            } catch (_: Throwable) {
            }
        }
    }

    fun initPoint2(
        event: String,
        param: HashMap<String, Any>
    ) {
        GlobalScope.launch {
            try {
                val id = GlobalContext.get().get<BuryingPointViewModel>()
                // The map is passed by reference, so the coroutine may see changes the caller
                // makes after this call.
                id.requestLogsV2(event, param)
            } catch (_: Throwable) {
            }
        }
    }
}
