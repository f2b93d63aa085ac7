/*
 * Wraps one shared MediaPlayer for audio from a path or URL, with optional callbacks for start,
 * completion, stop and progress. playAudio resets and prepares the player asynchronously, then
 * starts a coroutine that polls the position every 300 ms and mirrors it into the public progress
 * fields until playback ends or the activity's lifecycle ends. stopAudio resets the player and
 * those fields and fires the stop listener. The other methods pause, resume, seek or query the
 * same player.
 */
package com.ai.utils.audio

import android.media.MediaPlayer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.utils.file.FileUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * desc   : 播放语音工具类
 */
class MediaUtil {
    /**
     * Polling coroutine started by addProgressListener; cancelled when a new one is attached, when
     * audio is stopped, or by the completion listener from addCompleteListener.
     */
    private var progressJob: Job? = null

    companion object {
        @get:JvmName("instance")
        val instance: MediaUtil by lazy { MediaUtil() } //音频播放

        fun getInstance(): MediaUtil = instance
    }

    /**
     * Created on first use and reused for every track; the code here resets it between tracks
     * rather than creating a new one.
     */
    private val player by lazy { MediaPlayer() }
    var mediaUrl: String? = null //当前播放的url
        private set
    var progressAudio: Float = 0f //当前播放额度进度
        private set
    /**
     * -1 means no position has been reported yet; stopAudio sets it back to -1.
     */
    var currentDurationAudio: Int = -1 //当前播放额度时长
        private set
    var totalDurationAudio: Int = -1 //当前播放额度总时长
        private set
    var isFinish = false //是否播放完毕了
        private set

    /**
     * Replaced on each playAudio call; stopAudio invokes it once and then clears it.
     */
    private var stopListener: (() -> Unit)? = null //停止的监听

    // 获取音频文件时长
    fun getAudioDuration(audioUrl: String?, l: (Int) -> Unit) {
        // Uses a separate player, so the shared one is untouched; it is released only after it
        // prepares, and setup errors are swallowed, in which case l is never called.
        runCatching {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(audioUrl)
            mediaPlayer.setOnPreparedListener {
                l(it.duration)
                it.release()
            }
            mediaPlayer.prepareAsync()
        }
    }

    fun playAudio(
        path: String,
        startListener: ((Int) -> Unit)? = null,
        completeListener: (() -> Unit)? = null,
        stopListener: (() -> Unit)? = null,
        progressActivity: FragmentActivity? = null,
        progressListener: ((Float, Int, Int) -> Unit)? = null,
        isLooping: Boolean = false,//循环播放
        progress: Int = 0
    ) {
        try {
            // An empty path returns before anything changes, so the current playback and listeners
            // stay as they were.
            if (path.isEmpty()) {
                return
            }
            this.stopListener = stopListener
            isFinish = false
            // Returns the shared player to idle, so setDataSource is allowed even while another
            // track is loaded or playing.
            player.reset()
            player.setDataSource(path)
            mediaUrl = path
            player.setOnPreparedListener {
                startListener?.invoke(player.duration)
                // progress is a percentage; e.g. 50 on a 180000 ms track seeks to 90000 ms, with
                // integer math truncating.
                val seekTo = progress * player.duration / 100
                player.seekTo(seekTo)
                player.start()
                // Set after prepare, so each track gets a completion listener bound to this call's
                // completeListener.
                player.setOnCompletionListener {
                    //忽略位置为0的完成回调
                    if (it.currentPosition != 0) {
                        completeListener?.invoke()
                        isFinish = true
                    }
                }
            }
            player.isLooping = isLooping
            player.prepareAsync()
            // The poller starts at once, before prepare finishes, and waits while the player is
            // not playing.
            addProgressListener(
                progressActivity,
                progressListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure during setup also deletes the file at path through FileUtil.
            FileUtil.deleteFileNoDirectory(path)
        }
    }
    fun addProgressListener(
        progressActivity: FragmentActivity? = null,
        progressListener: ((Float, Int, Int) -> Unit)? = null
    ){
        // Any earlier poller is cancelled first, even when the new arguments are null, so at most
        // one runs.
        progressJob?.cancel()

        if(progressActivity == null||  progressListener== null){
            return
        }

        // Bound to the activity's lifecycleScope, so the loop also ends when that lifecycle is
        // destroyed.
        progressJob = progressActivity.lifecycleScope.launch {
            while(true){
                // Paused or not yet started: check again in 300 ms without reporting anything.
                if(!player.isPlaying && !isFinish){
                    delay(300)
                    continue
                }

                val currentPosition = player.currentPosition
                val duration = player.duration
                // Percent played; e.g. 45000 of 180000 ms gives 25.0, while 0 of 0 gives NaN,
                // which is caught just below.
                val progress = (currentPosition.toFloat() / duration * 100)
                //时长无效时稍后重试
                if (duration == -1
                    || progress.isNaN()
                ) {
                    delay(300)
                    continue
                }
                // This branch is taken once playback has finished and the player is no longer
                // playing.
                if ((progress >= 99f || isFinish) && !player.isPlaying) {
                    // Reports a final 100% with the position set to the full duration, then leaves
                    // the loop.
                    progressAudio = 100f
                    currentDurationAudio = duration
                    totalDurationAudio = duration

                    progressListener(
                        100f,
                        duration,
                        duration
                    )
                    break
                } else { //播放态
                    progressAudio = progress
                    currentDurationAudio = currentPosition
                    totalDurationAudio = duration

                    progressListener(
                        progress,
                        currentPosition,
                        duration
                    )

                    // The loop also ends if a track that is still playing reports 100%; otherwise
                    // isFinish is cleared, so a looping or restarted track keeps being polled.
                    if (progress >= 100f) {
                        break
                    } else {
                        isFinish = false
                    }
                }
                delay(300)
            }

        }
    }

    fun isProgressListenerIsOn(): Boolean {
        // Returns false when no poller has ever been started.
        return progressJob?.isActive ?: false
    }

    val isProgressListenerIsOn: Boolean @JvmName("progressListenerIsOn") get() = isProgressListenerIsOn()

    fun seekTo(
        progress:Int){
        val duration: Int = player.duration
        if (duration > 0) {
            // Uses the same percentage mapping as playAudio; nothing happens while the duration is
            // not positive.
            val position = progress * duration / 100
            player.seekTo(position)
            // Seeking also starts playback, so it resumes a paused track.
            player.start()
        }
    }

    //格式化时间文本
    fun formatTime(milliseconds: Int): String {
        // Truncates to whole minutes and remaining seconds; e.g. 125999 ms gives 02:05, and
        // minutes are never wrapped into hours.
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val secs = seconds % 60
        return String.format("%02d:%02d", minutes, secs)
    }


    fun addCompleteListener(completeListener: (() -> Unit)? = null){
        // Replaces the completion listener only while playing; otherwise it returns without any
        // change.
        if (!player.isPlaying) {
            return
        }

        player.setOnCompletionListener {
            progressJob?.cancel()
            //忽略位置为0的完成回调
            if (it.currentPosition != 0) {
                completeListener?.invoke()
                isFinish = true
            }
        }
    }

    fun pauseAudio() {
        if (player.isPlaying) {
            player.pause()
        }
    }

    fun isAudioPlaying(): Boolean {
        return player.isPlaying
    }

    val isAudioPlaying: Boolean @JvmName("audioPlaying") get() = isAudioPlaying()
    fun isTtsAudioPlaying(): Boolean {
        // True only while playing and while mediaUrl contains "tt?text=".
        return player.isPlaying&& mediaUrl?.contains("tt?text=")==true
    }

    fun resumeAudio(l: ((Int) -> Unit)? = null) {
        // Starts without checking the player's state; l receives the duration only when it is
        // positive.
        player.start()
        if (player.duration > 0 && l != null) {
            l(player.duration)
        }
    }

    fun stopAudio() {
        // Errors from stop or reset are swallowed, so the fields below are still cleared and the
        // stop listener still runs.
        runCatching {
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
        }
        progressAudio = 0f
        currentDurationAudio = -1
        totalDurationAudio = -1
        mediaUrl = null
        progressJob?.cancel()
        progressJob = null
        // Fires once and is then cleared, so a second stopAudio call invokes nothing.
        stopListener?.invoke()
        stopListener = null
        // Detaches the previous track's prepared callback along with the listeners it captured.
        player.setOnPreparedListener(null)
    }

}
