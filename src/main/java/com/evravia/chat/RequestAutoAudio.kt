package com.evravia.chat

import com.ai.utils.ext.md5
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.model.ApiResult
import com.evravia.language.utils.StringHelper

import java.io.File
import java.net.SocketTimeoutException

/**
 * Walk textList from startPosition, using cached audio or requesting it, and skip texts already being requested. A timeout stops the walk and clears the message's audio; other failures hand the index to a new request. Afterwards the tts list is requested again from the start.
 */
internal suspend fun ChatActivity.requestAutoAudioFrom(
    startPosition: Int,
        textList: List<String>,
        messageId: String?
) {
    var index = startPosition
    var hasTimeout = false

    while (index < textList.size) {
        val text = textList[index]

        // A text already in ttsRequestingList is skipped, so two walks never fetch the same text
        // at once.
        if (ttsRequestingList.contains(text)) {
            index++
            continue
        }

        // The text stays in the list after a cache hit or a success; it is removed only on
        // failure.
        ttsRequestingList.add(text)
        val audioFile = File(FileUtil.chatAudioCacheDir, text.md5())

        // 1) Valid cache → publish and start playback.
        if (audioFile.exists() && audioFile.length() != 0L) {
            chatAdapter.updateAutoAudioList(audioFile.absolutePath)
            startNextAudio(messageId)
            index++
            continue
        }

        // 2) Not cached → fetch.
        FileUtil.deleteFileNoDirectory(audioFile)
        val apiResult = viewModel.requestTts(text, agentId)
        // The file length is checked after the request, so a success that left an empty file
        // counts as a failure.
        if (apiResult is ApiResult.Success && audioFile.length() != 0L) {
            chatAdapter.updateAutoAudioList(audioFile.absolutePath)
            startNextAudio(messageId)
            index++
            continue
        }
        // Removed before the retry so the new request does not skip this text as already in
        // flight.
        ttsRequestingList.remove(text)
        if (apiResult is ApiResult.Error && apiResult.throwable is SocketTimeoutException) {
            hasTimeout = true
            break
        }
        // 3) Failure: count it, drop the file and hand this index to a new request, which stops
        // once audioRequestCount passes its limit; this walk ends here.
        audioRequestCount++
        FileUtil.deleteFileNoDirectory(audioFile)
        requestAutoAudio(textList, index, messageId, true)
        return
    }

    // Loop ran to the end or stopped on a timeout.
    if (hasTimeout) {
        toast(StringHelper.getString(resources, R.string.toast_voice_timeout_please_try_later))
        chatAdapter.clearAudio(messageId)
    }
    // Continue with the full tts list from the start.
    requestAutoAudio(ttsList, 0, messageId, true)
}
