/*
 * Records microphone audio into an AAC .m4a file in the chat audio cache directory, with a
 * 60-second limit. startRecording stops any earlier session, starts a new recorder and launches a
 * countdown on the main thread that reports the remaining seconds. When the countdown ends,
 * stopRecording cancels it, stops the recorder and releases it.
 */
package com.evravia.rongcloud.util

import android.content.Context
import android.media.MediaRecorder
import android.os.Build

import com.ai.utils.ext.md5
import com.ai.utils.file.FileUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 录音工具类
 */
class RecorderUtil {

    private var mRecorder: MediaRecorder? = null
    private var job: Job? = null
    /**
     * The path is kept after stopRecording, so callers can read the finished file. It is null
     * after a failed start.
     */
    var fileName: String? = null
        private set

    /**
     * 停止录音
     */
    fun stopRecording() {
        job?.cancel()
        // stop() can throw, for example when no audio was captured. The finally block still
        // releases the recorder and clears it.
        try {
            mRecorder?.apply {
                stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mRecorder?.release()
            mRecorder = null
        }
    }

    /**
     * 开始录音
     */
    fun startRecording(context: Context, l: (i: Int) -> Unit) {
        // Stopping first means only one recorder and one countdown are held at a time.
        stopRecording()
        fileName =
            FileUtil.chatAudioCacheDir + File.separator + md5(System.currentTimeMillis().toString()) + ".m4a"
        // The constructor that takes a Context exists from Android 12. Older versions use the
        // deprecated no-argument form.
        mRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            MediaRecorder(context)
        else MediaRecorder()

        mRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(fileName)
            // A prepare or start failure releases the recorder and clears fileName: no countdown runs
            // and the callback is never called.
            runCatching {
                prepare()
                start()
                startCountdown(l)
            }.onFailure {
                it.printStackTrace()
                stopRecording()
                fileName = null
            }
        }
    }

    private fun startCountdown(l: (i: Int) -> Unit) {
        job = CoroutineScope(Dispatchers.Main).launch {
            // The callback receives 60, 59 and so on down to 1, one value per second. It receives
            // 0 after the final delay, just before recording stops.
            for (i in 60 downTo 1) {
                l(i)
                delay(1000)
                if (i == 1) {
                    l(0)
                }
            }
            // This call cancels the running job itself, which is harmless because it is the
            // coroutine's last step.
            stopRecording()
        }
    }

}
