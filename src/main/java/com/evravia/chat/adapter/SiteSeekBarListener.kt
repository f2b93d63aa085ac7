/*
 * Drives a site row's audio seek bar. A user drag seeks the shared MediaUtil player when it
 * already holds this site's audio; otherwise it asks the adapter to start that audio at the chosen
 * progress. Progress set from code instead scrolls the intro text along.
 */
package com.evravia.chat.adapter

import android.animation.ObjectAnimator
import android.widget.SeekBar
import com.ai.utils.R
import com.ai.utils.audio.MediaUtil
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.databinding.ItemChatTourListSiteBinding
import kotlin.math.roundToInt

/**
 * 景点进度变化监听（拖动/点击）
 */
class SiteSeekBarListener(private val item: ChatTourListData, private val adapter: ChatTourAdapter, private val holder: ItemChatTourListSiteBinding) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // The URL comparison separates this row's audio from another row's audio in the shared
            // player.
            if (MediaUtil.getInstance().mediaUrl == item.siteAudio) {
                MediaUtil.getInstance().seekTo(progress)
                // A listener is added only when isProgressListenerIsOn reports false, so repeated
                // drags do not register more callbacks.
                if (!MediaUtil.getInstance().isProgressListenerIsOn()) {
                    MediaUtil.getInstance().addProgressListener(adapter.context) { count, st, duration ->
                            if (MediaUtil.getInstance().mediaUrl == item.siteAudio) {
                                holder.seekBar.progress = count.roundToInt()
                                // Progress counts as a percentage: at 100 or more the icon goes
                                // back to started; below that, stop shows only while audio is
                                // playing.
                                if (count.roundToInt() >= 100) {
                                    holder.recordStatus.setImageResource(R.drawable.icon_record_started)
                                } else {
                                    if (MediaUtil.getInstance().isAudioPlaying()) {
                                        holder.recordStatus.setImageResource(R.drawable.icon_record_stop)
                                    }
                                }
                            }
                            if (MediaUtil.getInstance().mediaUrl == item.siteAudio) {
                                holder.timeStart.text = MediaUtil.getInstance().formatTime(st)
                                holder.timeEnd.text = MediaUtil.getInstance().formatTime(duration)
                            }
                        }
                }
            } else {
                // A null siteAudio is passed on as an empty string.
                adapter.siteAudioListener?.invoke(
                    item.siteAudio ?: "",
                    progress)
            }
            holder.recordStatus.setImageResource(R.drawable.icon_record_stop)
        } else {
            // An intro tag of "stop" turns this auto-scroll off.
            if (holder.intro.tag != "stop") {
                // Maps the percentage to a character offset, so 200 characters at 40 gives offset
                // 80; the top of that offset's line becomes the target scrollY.
                val targetLine = (holder.intro.text.length * progress / 100f).roundToInt()
                if (targetLine != -1) {
                    // Before the TextView is laid out it has no layout, so the scroll is skipped.
                    val layout = holder.intro.layout ?: return
                    val scrollY = layout.getLineTop(layout.getLineForOffset(targetLine))
                    val scrollAnim = ObjectAnimator.ofInt(
                        holder.intro,
                        "scrollY",
                        holder.intro.scrollY,
                        scrollY
                    )
                    scrollAnim.setDuration(150)
                    scrollAnim.start()
                }

            }
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
