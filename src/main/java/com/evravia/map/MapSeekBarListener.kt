/*
 * Turns user drags on a record item's seek bar into seeks on the shared MediaUtil player, then
 * ensures a progress listener mirrors the playback position into the item's views and the
 * activity's audioProgress.
 */
package com.evravia.map

import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import com.ai.utils.audio.MediaUtil
import com.evravia.map.databinding.ItemMapRecordBinding
import kotlin.math.roundToInt

/**
 * Seeks the record audio when the user drags the item's seek bar and keeps
 * the item's progress and time labels in sync with playback.
 */
class MapSeekBarListener(
    private val activity: MapActivity,
    private val binding: ItemMapRecordBinding
) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Updates set in code, such as those from the listener below, arrive with fromUser false,
        // so they never cause a seek.
        if (fromUser && activity.autoAudioPlayData != null) {
            MediaUtil.getInstance().seekTo(progress)
            binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
            // Added only when no listener is on yet, so each further drag reuses the existing one.
            if (!MediaUtil.getInstance().isProgressListenerIsOn()) {
                MediaUtil.getInstance().addProgressListener(activity as FragmentActivity) { it, start, end ->
                    activity.audioProgress = it.roundToInt()
                    binding.seekBar.progress = it.roundToInt()
                    // Once the rounded value reaches 100, the icon returns to the started state.
                    if (it.roundToInt() >= 100)
                        binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                    binding.timeStart.text =
                        MediaUtil.getInstance().formatTime(start)
                    binding.timeEnd.text =
                        MediaUtil.getInstance().formatTime(end)
                }

            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
