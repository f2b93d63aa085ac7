/*
 * Sends the tour-chat requests for a guide agent and returns the parsed results. Each suspend
 * method builds either a query string or a parameter map and passes it, with a target model class,
 * to one of the inherited repository helpers: GET, POST, DELETE, SSE stream or file download. The
 * class keeps two pieces of state. agentId is set through updateAgentId and is read only by
 * requestChatTips. A shared flow pushes updated last-message list items to collectors. Numeric ids
 * are converted with toInt before sending, so text that is not a number throws before any request
 * is made, except inside requestLogs.
 */
package com.evravia.chat.viewmodel

import android.app.Application

import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.ext.md5
import com.ai.utils.file.FileUtil
import com.ai.utils.model.ApiResult
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.model.AgentCharacterConfigData
import com.evravia.chat.model.AiFreeCountData
import com.evravia.chat.model.ChatPopData
import com.evravia.chat.model.ChatOpenData
import com.evravia.chat.model.ChatTourAiData
import com.evravia.chat.model.ChatTourData
import com.evravia.chat.model.ChatTourTipsData
import com.evravia.chat.model.HistoryMsgData
import com.evravia.chat.model.MapCreditsData
import com.evravia.chat.model.MapSubscribeData

import java.io.File
import java.net.URLEncoder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

open class ChatTourViewModel(app: Application) : RepositoryViewModel(app) {

    //更新聊天界面列表的最后一条数据
    private val _lastMsgFlow: MutableSharedFlow<ChatTourListData> = MutableSharedFlow()
    /**
     * The flow is created with no replay and no buffer. Values emitted while nothing is collecting
     * are dropped, and a late subscriber never sees earlier items.
     */
    val lastMsgFlow: SharedFlow<ChatTourListData> = _lastMsgFlow

    /**
     * A null id becomes an empty string before the URL is built.
     */
    suspend fun requestChat(id: String?): ChatTourData? {
        val url = ApiUtil.getApiAgentsById(id ?: "")
        return requestRepository(url, ChatTourData::class.java)
    }

    /**
     * Only requestChatTips reads this property. Call updateAgentId first, or the suggestion
     * request sends an empty agentId.
     */
    var agentId: String? = null
        private set

    /**
     * Suspends until every current collector of lastMsgFlow has received the item, because the
     * flow has no buffer.
     */
    suspend fun updateLastMsg(newData: ChatTourListData) {
        _lastMsgFlow.emit(newData)
    }

    fun updateAgentId(agentId: String?) {
        this.agentId = agentId
    }

    /**
     * agentId is placed into the text unchecked, so null is sent as the text "null".
     */
    suspend fun requestChatOpen(agentId: String?): ChatOpenData? {
        return requestRepository(ApiUtil.getApiChatOpen("agentId=$agentId"), ChatOpenData::class.java)
    }

    /**
     * With a messageId and initAll the page reads forward and includes the anchor message;
     * otherwise it reads backward from the anchor (or from the newest message) and excludes it.
     */
    suspend fun requestHistoryChat(agentId: String?, messageId: String?, initAll: Boolean): HistoryMsgData? {
        // Example: messageId "m5" with initAll true reads up to 10 messages forward, starting at
        // m5. messageId "m5" with initAll false reads 10 backward, older than m5. An empty
        // messageId ignores initAll and reads the newest 10.
        val body = if (messageId.isNullOrEmpty()) {
            "agentId=$agentId&limit=${ChatViewModel.MSG_LIMIT_SIZE}&include=false&direction=backward"
        } else if (initAll) {
            "agentId=$agentId&messageId=$messageId&limit=${ChatViewModel.MSG_LIMIT_SIZE}&include=true&direction=forward"
        } else {
            "agentId=$agentId&messageId=$messageId&limit=${ChatViewModel.MSG_LIMIT_SIZE}&include=false&direction=backward"
        }
        return requestRepository(ApiUtil.getApiChatMessages2(body), HistoryMsgData::class.java)
    }

    /**
     * 扣除一次免费对话次数
     */
    suspend fun requestChatCredits(agentId: String?): BaseSuccessData? {
        // This is a POST with no body; agentId travels only in the query text.
        return requestPostRepository(ApiUtil.getApiChatRemainingRounds("agentId=$agentId"), BaseSuccessData::class.java, null)
    }

    /**
     * 按最后一条AI回复和标题请求建议问题
     */
    suspend fun requestChatTips(content: String?, title: String?): ChatTourTipsData? {
        // Uses the stored agentId property rather than a parameter, and sends each null field as
        // an empty string.
        val params = hashMapOf<String, Any?>(
            "agentId" to (agentId ?: ""),
            "content" to (content ?: ""),
            "title" to (title ?: ""),
        )
        return requestPostRepository(ApiUtil.getApiChatSuggestions(), ChatTourTipsData::class.java, params)
    }

    /**
     * Ids are sent as numbers, so agentId, siteId and attractionId must be numeric when given.
     */
    suspend fun requestSendMsgStream(
        question: String?,
        agentId: String?,
        siteId: String? = null,
        attractionId: String? = null,
        type: String? = null,
    ): Flow<ChatTourAiData.ChatTourAiItemData?> {
        // Example: agentId "12", siteId "3" and attractionId null give {agentId: 12, query: ...,
        // inputs: {siteId: 3}}.
        val params = hashMapOf<String, Any>()
        if (!agentId.isNullOrEmpty()) params["agentId"] = agentId.toInt()
        params["query"] = question ?: ""
        if (!type.isNullOrEmpty()) params["type"] = type
        val inputs = hashMapOf<String, Any>()
        if (!attractionId.isNullOrEmpty()) inputs["attractionId"] = attractionId.toInt()
        if (!siteId.isNullOrEmpty()) inputs["siteId"] = siteId.toInt()
        // inputs is always sent, even as an empty map when neither id is given.
        params["inputs"] = inputs
        return requestSseStream(ApiUtil.getApiChatCompletion(), ChatTourAiData.ChatTourAiItemData::class.java, params)
    }

    suspend fun requestMessagesStop(agentId: String?, taskId: String?): BaseSuccessData? {
        // Both ids go straight into the query text, so a null is sent as "null".
        return requestPostRepository(ApiUtil.getApiChatMessagesTop("agentId=$agentId&taskId=$taskId"), BaseSuccessData::class.java, null)
    }

    suspend fun requestChatRest(chatId: String?): BaseSuccessData? {
        // Passes the chatId to the reset URL builder as is and sends no body with the DELETE.
        return requestDeleteRepository(ApiUtil.getApiConversationsReset(chatId), BaseSuccessData::class.java, null)
    }

    suspend fun requestAgentCharacterConfig(agentId: String?): AgentCharacterConfigData? {
        // Reads the saved configuration with a GET. The overload below posts to the same URL
        // builder with a body map instead of a query.
        return requestRepository(ApiUtil.getApiAgentCharacterConfig("agentId=$agentId"), AgentCharacterConfigData::class.java)
    }

    /**
     * 保存与智能体的关系和对我的称呼
     */
    suspend fun requestAgentCharacterConfig(agentId: String?, relationship: String?, nickname: String?): BaseSuccessData? {
        val params = hashMapOf<String, Any?>(
            "agentId" to (agentId ?: ""),
            "relationship" to (relationship ?: ""),
            "nickname" to (nickname ?: ""),
        )
        return requestPostRepository(ApiUtil.getApiAgentCharacterConfig(null), BaseSuccessData::class.java, params)
    }

    /**
     * The body string is not URL-encoded. A null agentId is sent as the text "null".
     */
    suspend fun requestAiFreeCount(agentId: String?) : AiFreeCountData? {
        val body = "agentId=$agentId"
        val url = ApiUtil.getApiUserInfoChatCredits(params = body)
        return requestRepository(url, AiFreeCountData::class.java)
    }


    /**
     * Builds and returns a playable URL only; no network call happens here. A null text becomes
     * "null" through toString before encoding.
     */
    fun requestTts(text: String?, chatAgentVoiceId: String?, agentId: String?) : String {
        var voiceId = chatAgentVoiceId
        // With no voice given by the agent, falls back to the user's stored voice id.
        if (voiceId.isNullOrEmpty()) {
            voiceId = MMKVUtil.getUserVoiceId().toString()
        }
        // The stored speed applies only when the voice matches the user's stored voice. Example:
        // stored voice "7" with agent voice "7" uses the stored speed; agent voice "8" uses 1.0.
        val speed = if (voiceId == MMKVUtil.getUserVoiceId().toString()) {
            MMKVUtil.getUserVoiceSpeed()
        } else {
            1.0f
        }
        // The text is URL-encoded before it goes into the query text; the other values are not.
        val body = "text=${URLEncoder.encode(text.toString(), "UTF-8")}&voiceId=$voiceId&speed=$speed&agentId=$agentId"
        val url = ApiUtil.getApiTts(body)
        log("requestTts url:$url")
        return url
    }

    /**
     * The file is named by the md5 of the text alone, so the same text asked for by two agents
     * maps to one path. A null text and an empty text also share one path.
     */
    suspend fun requestTts(text: String?, agentId: String?): ApiResult<String> {
        val params = hashMapOf<String, Any>()
        params.put("text", text ?: "")
        params.put("agentId", agentId ?: "")
        return requestPostReturnFileRepository(
            ApiUtil.getApiTts(),
            requestHashMap = params,
            outputFilePath = "${FileUtil.getChatAudioCacheDir()}${File.separator}${(text ?: "").md5()}"
        )
    }

    /**
     * The three feedback calls below post to the same endpoint and differ only in the single flag
     * they set: audioLiked, textLiked or disliked.
     */
    suspend fun requestZanAudio(messageId: String?, zan: Boolean): ChatPopData? {
        val params = hashMapOf<String, Any>()
        params.put("messageId", messageId ?: "")
        params.put("audioLiked", zan)
        return requestPostRepository(ApiUtil.getApiMessageFeedback(), ChatPopData::class.java, params)
    }

    suspend fun requestZanText(messageId: String?, zan: Boolean): ChatPopData? {
        val params = hashMapOf<String, Any>()
        params.put("messageId", messageId ?: "")
        params.put("textLiked", zan)
        return requestPostRepository(ApiUtil.getApiMessageFeedback(), ChatPopData::class.java, params)
    }

    suspend fun requestCai(messageId: String?, dislike: Boolean): ChatPopData? {
        val params = hashMapOf<String, Any>()
        params.put("messageId", messageId ?: "")
        params.put("disliked", dislike)
        return requestPostRepository(ApiUtil.getApiMessageFeedback(), ChatPopData::class.java, params)
    }

    suspend fun requestPlayGuide(siteId: String?): MapCreditsData? {
        // siteId is placed into the query text unchecked, so null is sent as "siteId=null".
        val body = "siteId=$siteId"
        return requestPostRepository(ApiUtil.getApiPlayGuide(body), MapCreditsData::class.java, null)
    }

    suspend fun requestUserSubscriptionDetails(): MapSubscribeData? {
        return requestRepository(ApiUtil.getApiUserSubscriptionDetails(), MapSubscribeData::class.java)
    }

    suspend fun requestLogs(
        event: String?,//事件名称
        attractionId: String?,//景点ID
        siteId: String?,//站点ID
        duration: String? = null,//停留时间
        startDialogue: String? = null,//是否开启 AI 导览：1 是，2 否
        endType: String? = null,//离开的延伸 根据icon选择的状态写入
        preventNext: String? = null,
        finish: String? = null,//是否听完 音频(解说词)
        agentId: String? = null,
        agentName: String? = null,//agent名称
        triggerType: String? = null//人为:manual、智能导览:guide
    ): BaseSuccessData? {
        // Only payload values that are non-empty are added. Ids and flags are sent as numbers,
        // duration as a long, and triggerType under the key trigger_type.
        val params = hashMapOf<String, Any>()
        // If any conversion throws, runCatching swallows it and payload is never put. The request
        // still goes out with only the event. Example: duration "12.5" fails toLong, so the body
        // is just {event}.
        runCatching {
            params.put("event", event ?: "")
            val payload = hashMapOf<String, Any>()
            if (!attractionId.isNullOrEmpty()) {
                payload.put("attractionId", attractionId.toInt())
            }
            if (!siteId.isNullOrEmpty()) {
                payload.put("siteId", siteId.toInt())
            }
            if (!duration.isNullOrEmpty()) {
                payload.put("duration", duration.toLong())
            }
            if (!startDialogue.isNullOrEmpty()) {
                payload.put("startDialogue", startDialogue.toInt())
            }
            if (!endType.isNullOrEmpty()) {
                payload.put("endType", endType.toInt())
            }
            if (!preventNext.isNullOrEmpty()) {
                payload.put("preventNext", preventNext.toInt())
            }
            if (!finish.isNullOrEmpty()) {
                payload.put("finish", finish.toInt())
            }
            if (!agentId.isNullOrEmpty()) {
                payload.put("agentId", agentId.toInt())
            }
            if (!agentName.isNullOrEmpty()) {
                payload.put("agentName", agentName)
            }
            if (!triggerType.isNullOrEmpty()) {
                payload.put("trigger_type", triggerType)
            }
            params.put("payload", payload)
        }
        // The request is sent whether or not the payload was built.
        return requestPostRepository(ApiUtil.getApiLogs(), BaseSuccessData::class.java, params)
    }
}
