/*
 * Searches one agent's conversation messages by text, one page at a time.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.evravia.ai.model.ConversationSearchData
import com.evravia.chat.viewmodel.ChatTourViewModel

class ConversationSearchHistoryViewModel(app: Application) : ChatTourViewModel(app) {

    suspend fun requestHistory(agentId: String?, text: String?, page: Int): ConversationSearchData? {
        // Page size is fixed at 20, and the text is not encoded.
        val params = "agentId=${agentId}&q=${text}&page=${page}&size=${20}"
        val api = ApiUtil.getApiV2ConversationSearchMessages(params)
        return requestRepository(api, ConversationSearchData::class.java)
    }
}
