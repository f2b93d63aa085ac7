/*
 * Shows map path cards in a RecyclerView. The position held in select is drawn expanded, with dark
 * text, preview and confirm buttons and an audio toggle, while every other card is drawn
 * collapsed. Callers load items with addAllData, move the highlight with updateSelect and get
 * clicks through the lambdas passed to setClickItemListener. Playback goes through the shared
 * MediaUtil singleton. Both callbacks passed to playAudio call updateAudioStatus, which rebinds
 * only the selected card with a payload so its icon goes back to play.
 */
package com.evravia.map.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.adapter.BaseViewHolder
import com.ai.utils.audio.MediaUtil
import com.ai.utils.file.FileUtil
import com.evravia.map.R
import com.evravia.map.databinding.ItemMapPathCardBinding
import com.evravia.map.model.MapPathData
import com.ai.utils.R as BaseR

@SuppressLint("NotifyDataSetChanged")
class MapPathCardAdapter(private val context: FragmentActivity) : RecyclerView.Adapter<BaseViewHolder>() {

    private val mData = mutableListOf<MapPathData.MapPathItemData>()
    /**
     * Index of the expanded card. Nothing checks it against mData, so a value outside 0 until size
     * leaves every card collapsed.
     */
    private var select = 0

    private var clickItemListener: ((MapPathData.MapPathItemData) -> Unit)? = null
    private var clickPreviewListener: ((MapPathData.MapPathItemData) -> Unit)? = null

    /**
     * A null list is ignored. Items are appended, not replaced, so callers wanting a fresh list
     * must call clearData first. The selection always returns to the first card.
     */
    fun addAllData(data: List<MapPathData.MapPathItemData>?) {
        if (data == null) {
            return
        }
        select = 0
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Leaves select unchanged, so the next addAllData is what resets it to 0.
     */
    fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * Rebinds every card, because both the old and the new selected card must change their look.
     */
    fun updateSelect(select: Int) {
        this.select = select
        notifyDataSetChanged()
    }

    /**
     * The payload routes this to the three-argument onBindViewHolder, which only resets the audio
     * icon of the selected card.
     */
    fun updateAudioStatus() {
        notifyItemChanged(select, AUDIO_STATUS_UPDATE)
    }

    fun setClickItemListener(
        clickItemListener: ((MapPathData.MapPathItemData) -> Unit),
        clickPreviewListener: ((MapPathData.MapPathItemData) -> Unit),
    ) {
        this.clickItemListener = clickItemListener
        this.clickPreviewListener = clickPreviewListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemMapPathCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as ItemMapPathCardBinding
        val data = mData[position]
        binding.data = data

        // Each branch resets every styled view, because recycled holders keep the state of
        // whatever card they showed before.
        if (select == position) {
            val color26293B = ContextCompat.getColor(context, BaseR.color.color26293B)
            binding.title.setTextColor(ContextCompat.getColor(context, BaseR.color.black))
            binding.intro.setTextColor(color26293B)
            binding.left.setTextColor(color26293B)
            binding.mid.setTextColor(color26293B)
            binding.right.setTextColor(color26293B)
            binding.preView.visibility = View.VISIBLE
            binding.confirm.visibility = View.VISIBLE

            // A full bind always shows the pause icon here, whatever the player is actually doing.
            binding.audio.setImageResource(R.drawable.ic_card_audio_pause)
            binding.audio.tag = R.drawable.ic_card_audio_pause
            binding.audio.visibility = View.VISIBLE
            // The tag tracks which icon is shown: pause means audio is meant to be playing
            binding.audio.setOnClickListener {
                // The tag is compared because the ImageView's current drawable cannot be read back
                // as a resource id.
                if (binding.audio.tag == R.drawable.ic_card_audio_pause) {
                    binding.audio.setImageResource(R.drawable.ic_card_audio_play)
                    binding.audio.tag = R.drawable.ic_card_audio_play

                    // The URL is compared in decrypted form, the same form later passed to
                    // playAudio. Only this card's playing audio is paused so it can resume;
                    // anything else playing is stopped.
                    val mediaUrl = FileUtil.decrypt(data.audioUrl ?: "")
                    if (MediaUtil.getInstance().isAudioPlaying && MediaUtil.getInstance().mediaUrl == mediaUrl) {
                        MediaUtil.getInstance().pauseAudio()
                    } else {
                        MediaUtil.getInstance().stopAudio()
                    }
                } else {
                    binding.audio.setImageResource(R.drawable.ic_card_audio_pause)
                    binding.audio.tag = R.drawable.ic_card_audio_pause

                    val mediaUrl = FileUtil.decrypt(data.audioUrl ?: "")
                    // If the player still holds this URL, for example after a pause, playback
                    // resumes. Otherwise it starts over, and both callbacks reset the icon through
                    // updateAudioStatus.
                    if (MediaUtil.getInstance().mediaUrl == mediaUrl) {
                        MediaUtil.getInstance().resumeAudio()
                    } else {
                        MediaUtil.getInstance().playAudio(
                            mediaUrl, null, {
                                updateAudioStatus()
                            }, {
                                updateAudioStatus()
                            })
                    }
                }
            }
            binding.preView.setOnClickListener {
                clickPreviewListener?.invoke(data)
            }

            binding.layout_2.backgroundTintList = ContextCompat.getColorStateList(context, BaseR.color.colorFFCF00)
            binding.left.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, ContextCompat.getDrawable(context, R.drawable.ic_map_card_selected_left), null, null
            )
            binding.mid.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, ContextCompat.getDrawable(context, R.drawable.ic_map_card_selected_mid), null, null
            )
            binding.right.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, ContextCompat.getDrawable(context, R.drawable.ic_map_card_selected_right), null, null
            )
        } else {
            // Collapsing a card only hides its audio button and does not stop any audio that is
            // playing.
            binding.audio.visibility = View.GONE

            val color8D9095 = ContextCompat.getColor(context, BaseR.color.color8D9095)
            binding.title.setTextColor(ContextCompat.getColor(context, BaseR.color.white))
            binding.intro.setTextColor(color8D9095)
            binding.left.setTextColor(color8D9095)
            binding.mid.setTextColor(color8D9095)
            binding.right.setTextColor(color8D9095)
            binding.preView.visibility = View.GONE
            binding.confirm.visibility = View.GONE

            binding.layout_2.backgroundTintList = ContextCompat.getColorStateList(context, BaseR.color.color26293B)
            binding.left.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, ContextCompat.getDrawable(context, R.drawable.ic_map_card_unselect_left), null, null
            )
            binding.mid.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, ContextCompat.getDrawable(context, R.drawable.ic_map_card_unselect_mid), null, null
            )
            binding.right.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, ContextCompat.getDrawable(context, R.drawable.ic_map_card_unselect_right), null, null
            )
        }

        // This is set for every card, but confirm is visible only on the selected one, so in
        // practice only that card's data reaches clickItemListener.
        binding.confirm.setOnClickListener {
            clickItemListener?.invoke(data)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * With no payload, super falls through to the full two-argument bind. With payloads, only
     * AUDIO_STATUS_UPDATE is handled, and any other payload leaves the card as it is.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several notifications made before one bind can arrive together in a single payload
            // list, so the list is searched rather than read at index 0.
            if (payloads.toSet().contains(AUDIO_STATUS_UPDATE)) {
                val binding = holder.binding as ItemMapPathCardBinding
                binding.audio.setImageResource(R.drawable.ic_card_audio_play)
                binding.audio.tag = R.drawable.ic_card_audio_play
            }
        }
    }

    companion object {
        private const val AUDIO_STATUS_UPDATE = "audio_status_update"
    }

}
