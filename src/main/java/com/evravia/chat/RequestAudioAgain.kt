package com.evravia.chat

import com.ai.utils.ext.md5
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.model.ApiResult
import com.evravia.language.utils.StringHelper

import java.io.File
import java.net.SocketTimeoutException

/**
 * Fetch the audio for textList[position], then move on to the next item; position >= size → stop. Other failures bump audioRequestCount and retry the same position. A timeout clears the message's audio.
 */
internal suspend fun ChatActivity.requestAudioAgainStep(
    position: Int,
        textList: List<String>,
        messageId: String?
) {
    if (position >= textList.size) return // end of list
    val text = textList[position]
    // The cache file name is the md5 of the text, so identical texts share one audio file.
    val audioFile = File(FileUtil.chatAudioCacheDir, text.md5())
    // 1) Reuse cache if valid.
    if (audioFile.exists() && audioFile.length() != 0L) {
        chatAdapter.updateAudioList(audioFile.absolutePath)
        // The next item is requested before playback starts, so fetching runs ahead of the player.
        requestAudioAgain(textList, position + 1, messageId)
        startNextAudio(messageId)
        return
    }
    // 2) Broken/empty file — delete then fetch.
    FileUtil.deleteFileNoDirectory(audioFile)
    val apiResult = viewModel.requestTts(text, agentId)
    when {
        // Success alone is not enough: the file must also be non-empty, since the length is
        // checked after the request.
        apiResult is ApiResult.Success && audioFile.length() != 0L -> {
            chatAdapter.updateAudioList(audioFile.absolutePath)
            requestAudioAgain(textList, position + 1, messageId)
            startNextAudio(messageId)
        }
        // A timeout ends this walk without retrying or advancing, and drops the message's audio.
        apiResult is ApiResult.Error && apiResult.throwable is SocketTimeoutException -> {
            toast(StringHelper.getString(resources, R.string.toast_voice_timeout_please_try_later))
            chatAdapter.clearAudio(messageId)
        }
        else -> {
            // 3) Failure: count it, drop partial file, retry same index.
            audioRequestCount++
            FileUtil.deleteFileNoDirectory(audioFile)
            // Retries the same position with no limit on the number of attempts; only
            // audioRequestCount records how many failed.
            requestAudioAgain(textList, position, messageId)
        }
    }
}
