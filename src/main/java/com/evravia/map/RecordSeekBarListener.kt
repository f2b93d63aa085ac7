package com.evravia.map

import android.widget.SeekBar

import com.ai.utils.audio.MediaUtil
import com.evravia.map.databinding.ItemMapRecordBinding

/**
 * 录制的进度条的监听
 */
class RecordSeekBarListener(val activity: BaiduMapActivity, val binding: ItemMapRecordBinding) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser为true时，表示为用户拖动，否则是设置progress引起的
        if (fromUser) {
            // A drag with no audio loaded does nothing.
            if (activity.autoAudioPlayData == null) {
                return
            }
            // Progress 100 means playback is at the end, so the status icon differs from any other
            // position.
            if (progress == 100) {
                binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
            } else {
                binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
            }
            // The progress listener is added only if none is on, so repeated drags don't stack
            // listeners.
            if (!MediaUtil.getInstance().isProgressListenerIsOn) {
                MediaUtil.getInstance().addProgressListener(activity) { percent, currentTime,
                                                                                  endPlayTime ->
                    activity.updateProgressStatus(binding, percent, currentTime, endPlayTime)
                }
            }
            // The seek runs after the listener is in place, so the new position reaches the
            // binding.
            MediaUtil.getInstance().seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}
