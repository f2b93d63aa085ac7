/*
 * Reacts to user drags on a record row's seek bar in three steps: it updates the row's play icon,
 * attaches a progress listener to the shared MediaUtil player if none is on, and seeks playback to
 * the dragged position. Both screens follow the same steps; only the activity and binding types
 * differ.
 */
package com.evravia.map

import android.widget.SeekBar

import com.ai.utils.audio.MediaUtil
import com.evravia.map.databinding.ItemMapPathRecordBinding
import com.evravia.map.databinding.ItemMapRecordBinding

/**
 * 录制的进度条的监听
 * Serves a record row of the map screen (BaiduMapActivity) or of the route screen
 * (BaiduPathActivity); the constructor used decides which one it reports to.
 */
class RecordSeekBarListener private constructor(
    val activity: BaiduMapActivity?,
    val binding: ItemMapRecordBinding?,
    private val pathActivity: BaiduPathActivity?,
    private val pathBinding: ItemMapPathRecordBinding?
) : SeekBar.OnSeekBarChangeListener {

    constructor(activity: BaiduMapActivity, binding: ItemMapRecordBinding) : this(activity, binding, null, null)

    constructor(activity: BaiduPathActivity, binding: ItemMapPathRecordBinding) : this(null, null, activity, binding)

    /**
     * The private constructor is reached only through the two secondary ones, so exactly one pair
     * is non-null and only one branch runs.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (activity != null && binding != null) {
            onMapProgressChanged(activity, binding, progress, fromUser)
        }
        if (pathActivity != null && pathBinding != null) {
            onPathProgressChanged(pathActivity, pathBinding, progress, fromUser)
        }
    }

    /**
     * Programmatic setProgress calls arrive with fromUser false and are ignored, so updating the
     * bar from playback never seeks back into the player.
     */
    private fun onMapProgressChanged(activity: BaiduMapActivity, binding: ItemMapRecordBinding, progress: Int, fromUser: Boolean) {
        // fromUser为true时，表示为用户拖动，否则是设置progress引起的
        if (fromUser) {
            if (activity.autoAudioPlayData == null) {
                return
            }
            // Dragging to 100 shows the started icon; any other position shows the stop icon.
            if (progress == 100) {
                binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
            } else {
                binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
            }
            // The flag is checked before each add, so a progress listener bound to this row's
            // binding is added only while MediaUtil reports none on.
            if (!MediaUtil.getInstance().isProgressListenerIsOn) {
                MediaUtil.getInstance().addProgressListener(activity) { percent, currentTime,
                                                                                  endPlayTime ->
                    activity.updateProgressStatus(binding, percent, currentTime, endPlayTime)
                }
            }
            // The raw progress value is passed to seekTo unchanged.
            MediaUtil.getInstance().seekTo(progress)
        }
    }

    /**
     * Same steps as the map-screen variant, with the fromUser and play-data checks merged into one
     * condition.
     */
    private fun onPathProgressChanged(activity: BaiduPathActivity, binding: ItemMapPathRecordBinding, progress: Int, fromUser: Boolean) {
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

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}
