/*
 * Serves a map detail screen with three calls. It fetches footprints for an attraction with a GET
 * and reads the chat credit count for an agent. It also builds a text-to-speech URL, which it only
 * logs and returns without making any request.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.chat.model.AiFreeCountData
import com.evravia.map.model.FootPrintData
import java.net.URLEncoder

class MapDetailViewModel(app: Application) : RepositoryViewModel(app) {


    suspend fun requestSendUserFootprints(viewId: String?): FootPrintData? {


        // Performs a GET filtered by attractionId; a null viewId is sent as the text null.
        val params = ApiUtil.getApiUserFootprints("attractionId=$viewId")
        val data = requestRepository(
            params,FootPrintData::class.java
        )

        return data
    }


    fun requestTts(text: String?, voiceId: String?, agentId: String?): String {
        // Only text is URL-encoded as UTF-8, and "$text" turns null into the text null. Speed is
        // the user's stored speed only when voiceId matches the stored voice id; otherwise it is
        // 1.
        val voiceParams = "text=${URLEncoder.encode("$text", "UTF-8")}&voiceId=$voiceId&speed=${if (voiceId == MMKVUtil.getUserVoiceId().toString()) {
            MMKVUtil.getUserVoiceSpeed()
        } else 1f}&agentId=${agentId}"

        // The URL is logged and returned for the caller to load; nothing is fetched here.
        val apiTts = ApiUtil.getApiTts(voiceParams)


        "requestTts url:$apiTts".log()

        return apiTts
    }




    suspend fun requestAiFreeCount(agentId: String?) : AiFreeCountData? {

        // A null agentId is sent as the text null.
        val aiCountUrl = ApiUtil.getApiUserInfoChatCredits("agentId=$agentId")


        val data = requestRepository(
            aiCountUrl,AiFreeCountData::class.java
        )

        return data
    }



}
