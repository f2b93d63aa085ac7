/*
 * Builds the text-to-speech request URL without making the request itself.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import android.net.Uri
import com.ai.utils.db.MMKVUtil
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel

class ChatPasswordViewModel(app: Application) : RepositoryViewModel(app) {

    fun requestTts(text: String?, chatAgentVoiceId: String?, agentId: String?): String {
        // Falls back to the stored user voice when the agent has none.
        val templateVoiceId = if (chatAgentVoiceId.isNullOrEmpty()) {
            MMKVUtil.getUserVoiceId().toString()
        } else {
            chatAgentVoiceId
        }
        // Only the text is URL-encoded. Speed is the stored user speed when the chosen voice
        // equals the user's voice, else 1, so a null agent voice always uses the user's speed.
        val url =
            "text=${Uri.encode(text)}&voiceId=${templateVoiceId}&speed=${if (templateVoiceId == MMKVUtil.getUserVoiceId().toString()) MMKVUtil.getUserVoiceSpeed() else 1f}&agentId=${agentId}"
        val api = ApiUtil.getApiTts(url)
        return api
    }
}
