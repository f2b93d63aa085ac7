/*
 * Fetches home-page data for the agent screen in one GET. It reads the foreign flag and the saved
 * location city from MMKVUtil.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.db.MMKVUtil
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.HomeData

class SplashViewModel(app: Application) : RepositoryViewModel(app) {
    /**
     * 获取智能体主页数据
     */
    suspend fun requestAgentHome(foreign: Boolean = MMKVUtil.getHomeForeign()): HomeData? {
        val city = MMKVUtil.getUserLocationCity()
        var params = "foreign=$foreign"
        city?.let {
            if (it.isNotEmpty()) {
                params += "&cityName=${it}"
            }
        }
        val url: String = ApiUtil.getApiAgentsHome(params)
        return requestRepository(url, HomeData::class.java)
    }

}
