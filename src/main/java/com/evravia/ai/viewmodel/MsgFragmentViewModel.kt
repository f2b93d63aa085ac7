/*
 * Serves the message screen. It relays search text and clear taps through two shared flows:
 * callers emit with updateSearch and clickClear and collect searchFlow and clickClearFlow. It
 * keeps tablePosition as plain mutable state. It also wraps the conversation calls (list, clear
 * unread, pin, delete and search) and the groups-enabled check.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.evravia.ai.model.ConversationData
import com.evravia.ai.model.RongCloudTableData
import com.evravia.ai.model.SuccessData
import com.evravia.chat.viewmodel.ChatTourViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class MsgFragmentViewModel(app: Application) : ChatTourViewModel(app) {

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value. A value emitted while nothing is collecting is lost.
     */
    private val _searchFlow = MutableSharedFlow<String>()
    val searchFlow: SharedFlow<String> = _searchFlow
    suspend fun updateSearch(search:String){
        _searchFlow.emit(search)
    }

    private val _clickClearFlow = MutableSharedFlow<Long>()
    val clickClearFlow: SharedFlow<Long> = _clickClearFlow
    suspend fun clickClear(time:Long){
        _clickClearFlow.emit(time)
    }

    var tablePosition:Int = 0

    suspend fun requestConversations(): ConversationData? {
        // Only the first page of up to 100 conversations is fetched; no later page is requested
        // here.
        return requestRepository(ApiUtil.getApiConversations("page=0&size=100"), ConversationData::class.java)
    }

    suspend fun requestClearConversations(): BaseSuccessData? {
        return requestPostRepository(ApiUtil.getApiClearConversationsUnread(), BaseSuccessData::class.java,null)
    }

    suspend fun requestToppingConversations(id:Int,pinned:Boolean): SuccessData? {
        val json = HashMap<String, Any?>()
        json["pinned"] = pinned
        return requestPutRepository(ApiUtil.getApiToppingConversations(id), SuccessData::class.java,json)
    }

    suspend fun requestDeleteConversations(id:Int): BaseSuccessData? {
        val json = HashMap<String, Any?>()
        json["id"] = id
        // The id is sent both in the path and in the body map.
        return requestDeleteRepository(ApiUtil.getApiDeleteConversations(id), BaseSuccessData::class.java,json)
    }

    suspend fun requestSearchByKey(text:String?): ConversationData? {
        // The text is interpolated as it is, so a null argument produces q=null.
        return requestRepository(ApiUtil.getApiV2ConversationSearch("q=$text"), ConversationData::class.java)
    }

    suspend fun requestSocialGroupsEnabled(): RongCloudTableData? {
        return requestRepository(ApiUtil.getApiSocialGroupsEnabled(), RongCloudTableData::class.java)
    }
}
