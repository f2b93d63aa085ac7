/*
 * Loads the agent config, the agent home feed and subscription details through requestRepository.
 * It also holds dataList and previousPosition as state for the caller to fill and update, and none
 * of the requests write to them.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.db.MMKVUtil
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.AgentConfigData
import com.evravia.ai.model.AutoRenewDetailData
import com.evravia.ai.model.HomeData

class HomeRecommendFragmentViewModel(app: Application) : RepositoryViewModel(app) {
    val dataList: MutableList<HomeData.HomeItemData> by lazy { arrayListOf() }

    suspend fun requestUserConfigAgent(): AgentConfigData? {
        return requestRepository(ApiUtil.getApiUserConfigAgent(), AgentConfigData::class.java)
    }

    /**
     * The default for foreign is read from MMKVUtil on each call. cityName also comes from
     * MMKVUtil and is added only when non-empty, giving for example foreign=true&cityName=Rome.
     */
    suspend fun requestAgentHome(foreign: Boolean = MMKVUtil.getHomeForeign()): HomeData? {
        val cityName = MMKVUtil.getUserLocationCity()
        var param = "foreign=$foreign"
        if (!cityName.isNullOrEmpty()) {
            param += "&cityName=$cityName"
        }
        return requestRepository(ApiUtil.getApiAgentsHome(param), HomeData::class.java)
    }

    /**
     * Stays at -1 until a caller records a position.
     */
    var previousPosition: Int = -1

    suspend fun requestUserSubscriptionDetails(): AutoRenewDetailData? {
        return requestRepository(
            ApiUtil.getApiUserSubscriptionDetails(),
            AutoRenewDetailData::class.java
        )
    }
}
