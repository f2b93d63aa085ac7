/*
 * Gets speech audio for textList[0], cached in a file named by the MD5 of that text. A non-empty
 * cached file plays at once. Otherwise requestTts runs, and success is judged by whether the file
 * then has content. Once there is audio, requestAudioAgain is called with index 1.
 */
package com.evravia.chat.dialog

import com.ai.utils.ext.md5
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.model.ApiResult
import com.evravia.chat.R
import com.evravia.language.utils.StringHelper

import java.io.File
import java.net.SocketTimeoutException

class RequestAudioTask(
    private val textList: List<String>,
    private val dialog: ChatMapDialog,
    private val messageId: String?,
) {
    suspend fun run() {
        // textList must be non-empty, or textList[0] throws.
        val audioFile = File(FileUtil.getChatAudioCacheDir(), md5(textList[0]))
        if (audioFile.exists() && audioFile.length() != 0L) {
            dialog.chatAdapter.updateAudioList(audioFile.absolutePath, true)
            dialog.chatAdapter.startAudio(messageId)
            dialog.requestAudioAgain(textList, 1, messageId)
            return
        }

        // This clears an empty leftover file before the request.
        FileUtil.deleteFileNoDirectory(audioFile)
        when (val result = dialog.viewModel.requestTts(textList[0], dialog.agentId)) {
            is ApiResult.Success -> {
                if (audioFile.length() != 0L) {
                    dialog.chatAdapter.updateAudioList(audioFile.absolutePath, true)
                    dialog.chatAdapter.startAudio(messageId)
                    dialog.requestAudioAgain(textList, 1, messageId)
                } else {
                    // A success that leaves the file empty counts as a failed attempt, so the
                    // count goes up and requestAudio is called again.
                    dialog.audioRequestCount++
                    FileUtil.deleteFileNoDirectory(audioFile)
                    dialog.requestAudio(textList, messageId)
                }
            }

            is ApiResult.Error -> {
                // A timeout ends the attempts: a toast is shown and this message's audio is
                // cleared.
                if (result.throwable is SocketTimeoutException) {
                    toast(
                        StringHelper.getString(
                            dialog.resources,
                            R.string.toast_voice_timeout_please_try_later
                        )
                    )
                    dialog.chatAdapter.clearAudio(messageId)
                } else {
                    dialog.audioRequestCount++
                    FileUtil.deleteFileNoDirectory(audioFile)
                    dialog.requestAudio(textList, messageId)
                }
            }

            else -> {
                dialog.audioRequestCount++
                FileUtil.deleteFileNoDirectory(audioFile)
                dialog.requestAudio(textList, messageId)
            }
        }
    }
}
