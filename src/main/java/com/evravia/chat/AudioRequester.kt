/*
 * Gets text-to-speech audio for the first text segment and caches it under the md5 of that text in
 * the chat audio cache directory. A non-empty cached file is queued and played right away, and
 * requestAudioAgain then moves on from index 1. Otherwise TTS is requested, and it counts as a
 * success only if the cache file is non-empty afterwards. A socket timeout shows a toast and
 * clears the message's audio. Any other outcome increments audioRequestCount, deletes the file and
 * calls requestAudio again. textList must not be empty.
 */
package com.evravia.chat

import com.ai.utils.ext.md5
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.model.ApiResult
import com.evravia.language.utils.StringHelper

import java.io.File
import java.net.SocketTimeoutException

class AudioRequester(
    private val textList: List<String>,
    private val activity: ChatActivity,
    private val messageId: String?
) {

    suspend fun request() {
        val file = File(
            FileUtil.getChatAudioCacheDir(),
            md5(textList[0])
        )
        if (file.exists() && file.length() != 0L) {
            activity.chatAdapter.updateAudioList(file.absolutePath, true)
            activity.chatAdapter.startAudio(messageId)
            activity.requestAudioAgain(textList, 1, messageId)
            return
        }
        // Removes a leftover zero-length file before the new request.
        FileUtil.deleteFileNoDirectory(file)
        val result = activity.viewModel.requestTts(textList[0], activity.agentId)

        when {
            result is ApiResult.Success && file.length() != 0L -> {
                activity.chatAdapter.updateAudioList(file.absolutePath, true)
                activity.chatAdapter.startAudio(messageId)
                activity.requestAudioAgain(textList, 1, messageId)
            }

            result is ApiResult.Error && result.throwable is SocketTimeoutException -> {
                // Only a timeout stops the flow; other errors fall through to the retry branch.
                StringHelper.getString(activity.resources, R.string.toast_voice_timeout_please_try_later).toast()
                activity.chatAdapter.clearAudio(messageId)
            }

            else -> {
                activity.audioRequestCount++
                FileUtil.deleteFileNoDirectory(file)
                activity.requestAudio(textList, messageId)
            }
        }
    }
}
