/*
 * Requests museum details, common config, the narration switch and the narration style for one
 * museum. requestMuseum reads the attractionId field, so callers set that field first. The other
 * methods take no state and just pass the URL from ApiUtil to requestRepository.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.chat.model.AiChatStyleData
import com.evravia.map.model.MuseumDetailData
import com.evravia.map.model.MuseumSwitchData
import com.evravia.middleware.model.ConfigData

class MuseumDetailViewModel(app: Application) : RepositoryViewModel(app) {

    /** 博物馆 ID */
    var attractionId: String? = null

    /** 请求博物馆详情 */
    suspend fun requestMuseum(): MuseumDetailData? {
        val apiUrl = ApiUtil.getApiAttractionsMuseum("id=${attractionId}")
        return requestRepository(apiUrl, MuseumDetailData::class.java)
    }

    /** 获取配置 */
    suspend fun requestConfig(): ConfigData? {
        val apiUrl = ApiUtil.getApiUserCommonData()
        return requestRepository(apiUrl, ConfigData::class.java)
    }

    /** 获取讲解切换 */
    suspend fun requestSwitch(): MuseumSwitchData? {
        val apiUrl = ApiUtil.getApiConfigsIAmATeapot()
        return requestRepository(apiUrl, MuseumSwitchData::class.java)
    }

    /** 获取讲解风格 */
    suspend fun requestAgentStyle(style: Int): AiChatStyleData? {
        // The leading ampersand is part of the string given to ApiUtil; e.g. style 2 gives
        // "&style=2".
        val params = "&style=$style"
        val apiUrl = ApiUtil.getApiUserVersionArtifactRecognition(params)
        return requestRepository(apiUrl, AiChatStyleData::class.java)
    }


}
