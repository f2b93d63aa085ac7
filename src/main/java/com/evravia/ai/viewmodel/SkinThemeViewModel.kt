/*
 * Holds a shared flow of skin-theme items for the UI. It also wraps the agent listing, building
 * the TTS preview URL and two PUT updates of the user's assistant settings. updateData pushes
 * lists into the flow, and the request methods go through the inherited repository calls and
 * return nullable typed models.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import android.net.Uri

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.SkinThemeData
import com.evravia.ai.model.SuccessData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SkinThemeViewModel(app: Application) : RepositoryViewModel(app) {
    /**
     * The flow is created with no replay and no buffer. A list emitted while nothing is collecting
     * is dropped, and emit suspends until every active collector has received it.
     */
    private val _dataFlow = MutableSharedFlow<List<SkinThemeData.SkinThemeItemData>>()
    val dataFlow: SharedFlow<List<SkinThemeData.SkinThemeItemData>> = _dataFlow

    /**
     * 发送新的皮肤主题列表
     */
    suspend fun updateData(newData: List<SkinThemeData.SkinThemeItemData>) {
        _dataFlow.emit(newData)
    }

    /**
     * 获取智能体列表
     */
    suspend fun requestAgent(): SkinThemeData? {
        // The category filter is fixed to 0, and the query starts with "&".
        val url: String = ApiUtil.getApiAgents("&category=0")
        return requestRepository(url, SkinThemeData::class.java)
    }

    /**
     * 试音
     */
    fun requestTts(
        text: String,
        voiceId: Int,
        speed: Float,
        agentId: String?,
    ): String {
        // Only builds the URL and makes no request, so it is not a suspend function. The text is
        // percent-encoded, other values are inserted as-is, and a null agentId becomes the text "null".
        val params =
            "text=${Uri.encode(text)}&voiceId=$voiceId&speed=$speed&agentId=$agentId"
        return ApiUtil.getApiTts(params)
    }

    /**
     * 配置助手形象和语速
     */

    suspend fun requestUserProfile(aiShapeId: Int, speed: Float): SuccessData? {
        val paramsMap = HashMap<String, Any>().apply {
            // For aiShapeId 3 and speed 1.0 this produces the nested body
            // {"preferences":{"assistant":{"aiShapeId":3,"speed":1.0}}}.
            put("preferences", HashMap<String, Any>().apply {
                put("assistant", HashMap<String, Any>().apply {
                    put("aiShapeId",aiShapeId)
                    put("speed",speed)
                })
            })
        }

        val url: String = ApiUtil.getApiUserProfile()
        return requestPutRepository(url, SuccessData::class.java, paramsMap)
    }

    suspend fun requestUserConfigAgent(agentId: String?, speed: Float): SuccessData? {
        val paramsMap = HashMap<String, Any>().apply {
            // A null agentId is sent as an empty string rather than being left out.
            put("agentId", agentId ?: "")
            put("speed", speed)
        }

        val url: String = ApiUtil.getApiUserConfigAgent()
        return requestPutRepository(url, SuccessData::class.java, paramsMap)
    }
}
