/*
 * Searches agents by text and parses the results into ConversationData.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.evravia.ai.model.ConversationData
import com.evravia.chat.viewmodel.ChatTourViewModel

class ConversationSearchAgentViewModel(app: Application) :
    ChatTourViewModel(app) {

    suspend fun requestSearchAgent(text: String?): ConversationData? {
        // The search text goes into the query as given, without encoding.
        val params = "&q=$text"
        val api = ApiUtil.getApiAgentsSearch(params)
        return requestRepository(api, ConversationData::class.java)
    }
}
