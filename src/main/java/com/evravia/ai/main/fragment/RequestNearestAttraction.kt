/*
 * Fetches the nearest attraction through the view model; when the result has a non-empty
 * attraction id, it shows a notification and saves false.
 */
package com.evravia.ai.main.fragment

import com.ai.utils.db.MMKVUtil
import com.evravia.ai.model.HomeNearestData

/**
 * requestNearestAttraction 获取最近的景点
 */
internal suspend fun requestNearestAttraction(fragment: HomeCityFragment) {
    val data = fragment.viewModel.requestAttractionsNearest()
    if (data != null) {
        // isNullOrEmpty is false for both a null payload and a null id, so the !! on the next line
        // cannot fail.
        if (!data.data?.attractionId.isNullOrEmpty()) {
            fragment.initNotification(data.data!!)
            MMKVUtil.saveAttractionsNearest(false)
        }
    }
}
