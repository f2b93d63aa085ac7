/*
 * Sends the AI-chat screen requests and returns the parsed models through the inherited GET, POST,
 * DELETE, file-download and chat SSE helpers. Methods take their values as arguments and turn them
 * into either query text or a parameter map. The only shared state is a flow that pushes updated
 * last-message list items to collectors. MSG_LIMIT_SIZE sets the page size for history requests
 * here and in ChatTourViewModel.
 */
package com.evravia.chat.viewmodel

import android.app.Application

import com.ai.utils.ext.md5
import com.ai.utils.file.FileUtil
import com.ai.utils.model.ApiResult
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.model.AiChatData
import com.evravia.chat.model.AiChatOpenData
import com.evravia.chat.model.AiChatStyleData
import com.evravia.chat.model.ChatCardListData
import com.evravia.chat.model.ChatPopData
import com.evravia.chat.model.ChatSuggestionData
import com.evravia.chat.model.HistoryMsgData
import com.evravia.chat.model.MapCreditsData
import com.evravia.chat.model.MuseumSwitchData

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ChatViewModel(app: Application) : RepositoryViewModel(app) {

    companion object {
        /**
         * Page size for every history request in both view models.
         */
        const val MSG_LIMIT_SIZE = 10
    }

    //更新聊天界面列表的最后一条数据
    private val _lastMsgFlow: MutableSharedFlow<ChatListData> = MutableSharedFlow()
    /**
     * The flow has no replay or buffer, so items emitted while nothing is collecting are lost.
     */
    val lastMsgFlow: SharedFlow<ChatListData> = _lastMsgFlow

    suspend fun updateLastMsg(newData: ChatListData) {
        _lastMsgFlow.emit(newData)
    }

    suspend fun requestChatOpen(agentId: String? = null) : AiChatOpenData? {
        var body: String? = null
        // An empty or null agentId leaves body null, so the open request is built without any
        // agent query.
        if (agentId.isNullOrEmpty().not()) {
            body = "agentId=$agentId"
        }
        return requestRepository(ApiUtil.getApiAiChatOpen(body), AiChatOpenData::class.java)
    }

    suspend fun requestChatStop(agentId: String?, taskId: String?): BaseSuccessData? {
        val body = "agentId=$agentId&taskId=$taskId"
        return requestPostRepository(ApiUtil.getApiAiChatStop(body), BaseSuccessData::class.java, null)
    }

    suspend fun requestSwitch(): MuseumSwitchData? {
        return requestRepository(ApiUtil.getApiConfigsIAmATeapot(), MuseumSwitchData::class.java)
    }

    suspend fun requestHistoryChat(agentId: String?, messageId: String?, requestAllHistory: Boolean) : HistoryMsgData? {
        // Example: messageId "m5" with requestAllHistory true reads forward and includes m5. With
        // it false, the request reads backward and excludes m5. With no messageId, it reads the
        // newest 10 backward.
        val body: String = if (messageId.isNullOrEmpty().not()) {
            if (requestAllHistory) {
                "agentId=$agentId&messageId=$messageId&limit=${MSG_LIMIT_SIZE}&include=true&direction=forward"
            } else {
                "agentId=$agentId&messageId=$messageId&limit=${MSG_LIMIT_SIZE}&include=false&direction=backward"
            }
        } else {
            "agentId=$agentId&limit=${MSG_LIMIT_SIZE}&include=false&direction=backward"
        }

        //获取 messageId 之下历史对话, 最新10条记录
        return requestRepository(ApiUtil.getApiChatMessages2(params = body), HistoryMsgData::class.java)
    }

    /**
     * agentId is sent in the body but is not part of the file name, so the same text from
     * different agents maps to one cached path.
     */
    suspend fun requestTts(text: String?, agentId: String?): ApiResult<String> {
        //缓存tts文件到固定文件夹, 文件名为文本的md5
        val params = hashMapOf<String, Any>()
        params.put("text", text ?: "")
        params.put("agentId", agentId ?: "")
        return requestPostReturnFileRepository(
            ApiUtil.getApiTts(),
            requestHashMap = params,
            outputFilePath = "${FileUtil.getChatAudioCacheDir()}${File.separator}${(text ?: "").md5()}"
        )
    }

    suspend fun requestPlayGuide(siteId: String?): MapCreditsData? {
        val body = "siteId=$siteId"
        return requestPostRepository(ApiUtil.getApiPlayGuide(body), MapCreditsData::class.java, null)
    }

    /**
     * Sends both the like flag and the dislike flag in one request, so each call sets both states
     * at once.
     */
    suspend fun requestZanCaiText(messageId: String?, zanStatus: Boolean, caiStatus: Boolean) : ChatPopData? {
        //点赞、踩
        val params = hashMapOf<String, Any>()
        params.put("messageId", messageId ?: "")
        params.put("textLiked", zanStatus)
        params.put("disliked", caiStatus)
        return requestPostRepository(ApiUtil.getApiMessageFeedback(), ChatPopData::class.java, params)
    }

    suspend fun requestExitWorkFlow(name: String?): BaseSuccessData? {
        // The body starts with "&", and a null name is sent as "null".
        val body = "&name=$name"
        return requestRepository(ApiUtil.getApiWorkflowExit(body), BaseSuccessData::class.java)
    }

    suspend fun requestChatRest(id: String?): BaseSuccessData? {
        // The id is given both to the URL builder and in the body map; a null id becomes an empty
        // string in the map.
        val params = hashMapOf<String, Any>()
        params.put("id", id ?: "")
        return requestDeleteRepository(ApiUtil.getApiConversationsReset(id), BaseSuccessData::class.java, params)
    }

    suspend fun requestAgentStyle(style: Int): AiChatStyleData? {
        val body = "&style=$style"
        val url = ApiUtil.getApiUserVersionArtifactRecognition(params = body)
        return requestRepository(url, AiChatStyleData::class.java)
    }

    suspend fun requestSuggestion(
        agentId: String?,
        messageId: String? = null,
        query: String? = null
    ): ChatSuggestionData? {
        val params: HashMap<String, Any?> = hashMapOf(
            "agentId" to (agentId ?: ""),
        )
        // When messageId is set, no query key is sent at all. Otherwise a null query is sent as an
        // empty string.
        if (messageId.isNullOrEmpty().not()) {
            //有messageId时优先使用, 否则使用query参数
            params["messageId"] = messageId
        } else {
            params["query"] = (query ?: "")
        }
        return requestPostRepository(ApiUtil.getApiAiChatSuggestions(), ChatSuggestionData::class.java, params)
    }

    suspend fun requestCardList(messageId: String?): ChatCardListData? {
        val url = ApiUtil.getApiAiTripPlanCards(params = "messageId=$messageId")
        return requestRepository(url, ChatCardListData::class.java)
    }

    suspend fun requestUserArtifactRecognitionRestNum(): BaseSuccessData? {
        val url = ApiUtil.getApiUserArtifactRecognitionRestNum()
        val result = requestRepository(url, BaseSuccessData::class.java)
        return result
    }

    suspend fun requestSendMsgStream(
        agentId: String?,
        content: String? = null,
        extraParams: HashMap<String, Any>? = null,
        attractionId: String? = null,
        siteId: String? = null,
        action: String? = null) : Flow<AiChatData.AiChatItemData?> {
        val params = hashMapOf<String, Any>()
        if (agentId.isNullOrEmpty().not()) {
            params["agentId"] = agentId!!.toInt()
        }
        if (content.isNullOrEmpty().not()) {
            params["query"] = content!!
        }
        if (action.isNullOrEmpty().not()) {
            params["action"] = action!!
        }
        if (extraParams.isNullOrEmpty().not()) {
            // extraParams is merged after agentId, query and action, so any of those keys it
            // contains replaces the values set above.
            params.putAll(extraParams!!)
        }
        // An "inputs" HashMap passed in through extraParams is the same object the caller holds,
        // so the ids added below also change the caller's map. An "inputs" value of any other type
        // is replaced by a new map.
        var inputs = params["inputs"] as? HashMap<String, Any>
        if (inputs == null) {
            inputs = hashMapOf()
            params["inputs"] = inputs
        }
        if (attractionId.isNullOrEmpty().not()) {
            // Example: extraParams {inputs: {k: 1}} with siteId "4" sends inputs {k: 1, siteId:
            // 4}. Text that is not a number throws here before the stream starts.
            inputs["attractionId"] = attractionId!!.toInt()
        }
        if (siteId.isNullOrEmpty().not()) {
            inputs["siteId"] = siteId!!.toInt()
        }

        return requestChatSseStream(url = ApiUtil.getApiAiChatCompletion(), AiChatData.AiChatItemData::class.java, params)
    }
}
