package com.evravia.map

import android.widget.SeekBar
import com.ai.utils.audio.MediaUtil
import com.evravia.map.databinding.ItemMapPathRecordBinding

class RecordSeekBarListener(
    private val activity: BaiduPathActivity,
    private val binding: ItemMapPathRecordBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
        // 当用户拖动进度条时
        if (fromUser && activity.autoAudioPlayData != null) {
            // 更新播放状态图标
            if (progress == 100) {
                binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
            } else {
                binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
            }
            // 添加进度更新监听器
            if (!MediaUtil.getInstance().isProgressListenerIsOn) {
                MediaUtil.getInstance().addProgressListener(activity,
                    { currentPosition: Float, totalDuration: Int, playStatus: Int ->
                        activity.updateProgressStatus(
                            binding,
                            currentPosition,
                            totalDuration,
                            playStatus
                        )
                    })
            }
            // 跳转到指定进度
            MediaUtil.getInstance().seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(p0: SeekBar?) {
    }

    override fun onStopTrackingTouch(p0: SeekBar?) {
    }
}
