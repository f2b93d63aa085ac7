/*
 * Handles the spoken audio for one text segment of a message. A cached file with content is
 * reused; otherwise TTS is requested. Each file that is queued is followed by passing position + 1
 * to requestAudioAgain and then starting the next audio.
 */
package com.evravia.chat.dialog

import com.ai.utils.ext.md5
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.model.ApiResult
import com.evravia.language.utils.StringHelper
import java.io.File
import java.net.SocketTimeoutException

internal suspend fun ChatMapDialog.requestAudioAgainTts(
    position: Int,
    textList: List<String>,
    messageId: String?
) {

    // Ends the chain once position passes the last segment, for example position 3 with three
    // texts.
    if (position >= textList.size) {
        return
    }

    val voiceFile = File(
        FileUtil.getChatAudioCacheDir(),
        textList[position].md5()
    )

    if (voiceFile.exists() && voiceFile.length() != 0L) {
        //已存在，直接开始播放
        chatAdapter.updateAudioList(voiceFile.absolutePath)
        requestAudioAgain(textList, position + 1, messageId)
        chatAdapter.startNextAudio(messageId)
        return
    }

    FileUtil.deleteFileNoDirectory(voiceFile)

    when (val result = viewModel.requestTts(textList[position], agentId)) {
        is ApiResult.Success -> {
            // Success alone is not enough: a still-empty cache file counts as a failed attempt,
            // and the same position is passed again.
            if (voiceFile.length() == 0L) {
                audioRequestCount++
                FileUtil.deleteFileNoDirectory(voiceFile)
                requestAudioAgain(textList, position, messageId)
            } else {
                //请求成功
                chatAdapter.updateAudioList(voiceFile.absolutePath)
                //请求下一条音频
                requestAudioAgain(textList, position + 1, messageId)
                chatAdapter.startNextAudio(messageId)
            }
        }

        is ApiResult.Error -> {
            // A timeout stops the chain with a toast and clears the message's audio instead of
            // trying again.
            if (result.throwable is SocketTimeoutException) {
                StringHelper.getString(resources, com.evravia.chat.R.string.toast_voice_timeout_please_try_later).toast()
                chatAdapter.clearAudio(messageId)
            } else {
                audioRequestCount++
                FileUtil.deleteFileNoDirectory(voiceFile)
                requestAudioAgain(textList, position, messageId)
            }
        }

        else -> {
            // Any other result is handled like a non-timeout error.
            audioRequestCount++
            FileUtil.deleteFileNoDirectory(voiceFile)
            requestAudioAgain(textList, position, messageId)
        }
    }

}
