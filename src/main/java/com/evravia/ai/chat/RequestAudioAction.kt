package com.evravia.ai.chat

import com.ai.utils.ext.md5
import com.ai.utils.file.FileUtil
import com.ai.utils.model.ApiResult
import java.io.File

// Plays the cached TTS audio for the text, or requests it first when not cached
class RequestAudioAction(
    private val text: String,
    private val myThis: ChatTourActivity,
    private val businessId: String?
) {
    suspend fun run() {
        // The cache key is the MD5 of the text alone, so the same text read by a different agent
        // reuses the same file.
        val cacheFilePath = FileUtil.getAudioCacheDir() + text.md5()
        // A cached file is played directly and no TTS request is made.
        if (File(cacheFilePath).exists()) {
            myThis.chatAdapter.startAudio(cacheFilePath, businessId)
            return
        }
        // A failed TTS request means nothing is played and the failure is silent here.
        val ttsUrl = (myThis.viewModel.requestTts(text, myThis.chatAgentId) as? ApiResult.Success)?.data
        if (ttsUrl != null) {
            myThis.chatAdapter.startAudio(ttsUrl, businessId)
        }
    }
}
