package com.evravia.ai.chat

import com.ai.utils.ext.md5
import com.ai.utils.file.FileUtil
import com.ai.utils.model.ApiResult

import java.io.File

internal class RequestAudioTask(
    private val text: String,
    private val activity: ChatActivity,
    private val messageId: String?
) {

    /**
     * Audio is cached under the MD5 of the text, so identical text reuses the cached file. If
     * requestTts fails, nothing plays.
     */
    suspend fun run() {
        val md5: String = text.md5()
        val path: String = FileUtil.getAudioCacheDir() + md5
        if (File(path).exists()) {
            activity.chatAdapter.updateAudioList(path, true)
            activity.chatAdapter.startAudio(messageId)
        } else {
            val audioFilePath = (activity.viewModel.requestTts(text = text, agentId = activity.agentId) as? ApiResult.Success)?.data
            audioFilePath?.let {
                activity.chatAdapter.updateAudioList(it, true)
                activity.chatAdapter.startAudio(messageId)
            }
        }
    }
}
