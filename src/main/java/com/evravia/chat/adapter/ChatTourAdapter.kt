/*
 * Renders a tour-guide chat as a RecyclerView, mapping one mutable list of ChatTourListData rows
 * to seven row kinds (tips, AI reply, user message, suggestions, site audio card, game entry, game
 * image) through getItemViewType and a bind method per kind. AI replies are rendered as Markdown
 * by a lazily built Markwon instance, and a leading Markdown image link is lifted out into a
 * separate GIF view. Streamed replies arrive through updateAiData and are appended into the text
 * view by a coroutine whose job and row position the adapter keeps. Reply audio state is shared
 * through the audioPath and audioTag fields and the MediaUtil singleton: startAudio marks a row by
 * messageId, a string payload plays the file, and each full bind compares a hashed cache path of
 * the row's plain text to pick the icon. Listeners are read when a click happens, so they only
 * need to be set before the user interacts.
 */
package com.evravia.chat.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import com.ai.utils.audio.MediaUtil
import com.ai.utils.ext.dp
import com.ai.utils.ext.md5
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.ai.utils.view.ViewUtil
import com.google.android.material.chip.Chip
import com.evravia.chat.ExpandTextView
import com.evravia.chat.GameImagePreviewActivity
import com.evravia.chat.ImagePreviewActivity
import com.evravia.chat.R
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.databinding.ItemChatTourListGameBinding
import com.evravia.chat.databinding.ItemChatTourListGameImageBinding
import com.evravia.chat.databinding.ItemChatTourListLeftBinding
import com.evravia.chat.databinding.ItemChatTourListRightBinding
import com.evravia.chat.databinding.ItemChatTourListSiteBinding
import com.evravia.chat.databinding.ItemChatTourListSuggestionBinding
import com.evravia.chat.databinding.ItemChatTourListTipsBinding
import com.evravia.chat.dialog.ClickChatPopWindow
import com.evravia.language.utils.StringHelper
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.tables.TableAwareMovementMethod
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.coil.CoilImagesPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The FragmentActivity is needed because its lifecycleScope runs the typing coroutine, and it is
 * handed to popups, preview activities and MediaUtil progress listeners.
 */
class ChatTourAdapter(internal val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var chatAgentId: String? = null
    private var chatAgentVoiceId: String? = null
    /**
     * Avatar and name are shared by every AI row and read at bind time, so a change reaches rows
     * already on screen only when they are rebound.
     */
    private var leftAvatar: String? = null
    private var leftName: String? = null
    /**
     * The only backing list for the adapter; every position passed to a notify call indexes into
     * it, so any outside change to it needs a matching notify call.
     */
    internal val mData = mutableListOf<ChatTourListData>()
    private var clickAudioListener: ((text: String, messageId: String?) -> Unit)? = null
    private var startGameListener: ((content: String) -> Unit)? = null
    /**
     * Called with the card's audio URL and a percent (0..100) when the tapped card is not the one
     * MediaUtil currently holds, so the caller can start that audio from that point.
     */
    internal var siteAudioListener: ((url: String, pos: Int) -> Unit)? = null
    private var suggestionListener: ((content: String) -> Unit)? = null
    private var resumeSiteAudioListener: ((Int) -> Unit)? = null
    /**
     * At most one typing job is kept; a new chunk or a stop cancels the previous one before
     * anything else happens.
     */
    private var aiChatTextAniJob: Job? = null
    /**
     * -1 means no row has been animated yet; after a job ends the value is left as it is, so it
     * keeps pointing at the last animated row.
     */
    private var aiChatTextAniPosition = -1
    /**
     * Invoked with true once the whole reply text has been appended to the view.
     */
    internal var aiChatTextAniListener: ((end: Boolean) -> Unit)? = null
    /**
     * Built on first use and reused for every AI row: tables get fixed border, padding and row
     * colours, Markdown images load through Coil with their own ImageLoader, links get a fixed
     * colour, and the table-aware movement method lets links inside table cells take clicks.
     */
    private val markwon by lazy {
        val coilStore = object : CoilImagesPlugin.CoilStore {
            // Each Markdown image becomes a Coil request for its destination URL; cancel disposes
            // that request when Markwon no longer needs the drawable.
            override fun load(drawable: AsyncDrawable): ImageRequest {
                return ImageRequest.Builder(context).data(drawable.destination).build()
            }

            override fun cancel(disposable: Disposable) {
                disposable.dispose()
            }
        }
        val coilLoader = ImageLoader(context)
        Markwon.builder(context)
            .usePlugin(
                TablePlugin.create { plugin ->
                    plugin.tableBorderColor(ContextCompat.getColor(context, com.ai.utils.R.color.color313550))
                        .tableBorderWidth(5f.dp.roundToInt())
                        .tableCellPadding(5f.dp.roundToInt())
                        .tableHeaderRowBackgroundColor(ContextCompat.getColor(context, R.color.color0266EE))
                        .tableEvenRowBackgroundColor(ContextCompat.getColor(context, R.color.color26293B))
                        .tableOddRowBackgroundColor(ContextCompat.getColor(context, R.color.color26293B))
                        .build()
                }
            ).usePlugin(
                CoilImagesPlugin.create(coilStore, coilLoader)
            )
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.linkColor(ContextCompat.getColor(context, com.ai.utils.R.color.color5E88E1))
                }
            })
            .usePlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create()))
            .build()
    }

    /**
     * Both values are overwritten even with null, unlike the id setters below, which ignore empty
     * input.
     */
    fun updateAvatar(avatar: String?, name: String?) {
        leftAvatar = avatar
        leftName = name
    }

    /**
     * A null or empty id is ignored, so a later empty value cannot erase an id already known.
     */
    fun updateVoiceId(chatAgentVoiceId: String?) {
        if (!chatAgentVoiceId.isNullOrEmpty()) {
            this.chatAgentVoiceId = chatAgentVoiceId
        }
    }

    fun updateAgentId(chatAgentId: String?) {
        if (!chatAgentId.isNullOrEmpty()) {
            this.chatAgentId = chatAgentId
        }
    }

    fun setSuggestionListener(suggestionListener: (content: String) -> Unit) {
        this.suggestionListener = suggestionListener
    }

    fun setClickAudioListener(clickAudioListener: (text: String, messageId: String?) -> Unit) {
        this.clickAudioListener = clickAudioListener
    }

    fun setStartGameListener(startGameListener: (content: String) -> Unit) {
        this.startGameListener = startGameListener
    }

    fun setSiteAudioListener(audioListener: (url: String, pos: Int) -> Unit) {
        this.siteAudioListener = audioListener
    }

    fun setResumeSiteAudioListener(audioListener: (Int) -> Unit) {
        this.resumeSiteAudioListener = audioListener
    }

    fun setAiChatTextAniListener(aiChatTextAniListener: (end: Boolean) -> Unit) {
        this.aiChatTextAniListener = aiChatTextAniListener
    }

    /**
     * Cancels typing, marks the animated row as stopped so its bind shows the pause label, and
     * returns that row's taskId. It returns null when no row was ever animated or the list has
     * shrunk past that index; for example, position 4 with only 3 rows gives null and marks
     * nothing.
     */
    fun stopAiChatTextAni(): String? {
        aiChatTextAniJob?.cancel()
        if (aiChatTextAniPosition != -1 && mData.size > aiChatTextAniPosition) {
            mData[aiChatTextAniPosition].stopped = true
            notifyItemChanged(aiChatTextAniPosition)
            return mData[aiChatTextAniPosition].taskId
        }
        return null
    }

    fun clear() {
        // Stop runs before the list is emptied; in the other order the size check would fail and
        // the row would never be flagged.
        stopAiChatTextAni()
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * With the default -1 the row is appended and only that slot is announced; any other position
     * inserts there and redraws the whole list. Any other position must lie in 0..size, or the
     * list insert throws.
     */
    fun addData(data: ChatTourListData?, position: Int = -1) {
        if (data == null) return
        if (position == -1) {
            mData.add(data)
            notifyItemInserted(mData.size - 1)
        } else {
            mData.add(position, data)
            notifyDataSetChanged()
        }
    }

    /**
     * Only the first row carrying suggestions is removed; return@forEachIndexed only skips to the
     * next element, so the index == -1 check is what keeps the first match.
     */
    fun removeSuggestionMsg() {
        var index = -1
        mData.forEachIndexed { i, chatTourListData ->
            if (!chatTourListData.suggestionDataList.isNullOrEmpty() && index == -1) {
                index = i
                return@forEachIndexed
            }
        }
        if (index != -1) {
            mData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Same first-match scan as for suggestions, keyed on isGame.
     */
    fun removeGameMsg() {
        var index = -1
        mData.forEachIndexed { i, chatTourListData ->
            if (chatTourListData.isGame && index == -1) {
                index = i
                return@forEachIndexed
            }
        }
        if (index != -1) {
            mData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * History pages are prepended, but a tips row at index 0 stays on top. If that tips row is not
     * marked isSelf and there are at least two rows, the page goes in at index 2, so the row after
     * the tips stays above it too; otherwise it goes in at 1. Example: [tips, greeting, a] plus 5
     * history rows inserts at 2 and announces positions 2..6. Non-history data is appended and
     * everything is redrawn.
     */
    fun addAllData(data: MutableList<ChatTourListData>?, isHistory: Boolean = false) {
        if (data == null) return
        if (isHistory) {
            if (mData.size > 0 && mData[0].isTips) {
                if (mData.size > 1 && !mData[0].isSelf) {
                    mData.addAll(2, data)
                    notifyItemRangeInserted(2, data.size)
                } else {
                    mData.addAll(1, data)
                    notifyItemRangeInserted(1, data.size)
                }
            } else {
                mData.addAll(0, data)
                notifyItemRangeInserted(0, data.size)
            }
        } else {
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    val lastMsgNotThinking: ChatTourListData?
        @JvmName("lastMsgNotThinking") get() {
            if (mData.isEmpty()) {
                return null
            }
            var chatData = mData[mData.lastIndex]
            if (!chatData.isSelf && !chatData.content.isNullOrEmpty() && !chatData.isTips) {
                return chatData
            } else if (mData.size > 1) {
                chatData = mData[mData.size - 2]
                if (!chatData.isSelf && !chatData.content.isNullOrEmpty() && !chatData.isTips) {
                    return chatData
                }
            }
            return null
        }

    fun getLastMsgNotThinking(): ChatTourListData? = lastMsgNotThinking

    /**
     * True only for an AI placeholder row: not self, no suggestions, no text, not tips, with
     * audioUnread set and no site audio. An empty list gives false.
     */
    val lastMsgIsThinking: Boolean
        @JvmName("lastMsgIsThinking") get() {
            if (mData.isEmpty()) {
                return false
            }
            val data = mData[mData.lastIndex]
            return if (!data.siteAudio.isNullOrEmpty()) {
                false
            } else if (!data.isSelf && data.suggestionDataList.isNullOrEmpty() && data.content.isNullOrEmpty() && !data.isTips && data.audioUnread) {
                true
            } else {
                false
            }
        }

    fun getLastMsgIsThinking(): Boolean = lastMsgIsThinking

    /**
     * Assumes the user's message is second from the end, with the AI placeholder after it, and
     * fills its messageId only if it is still empty. With fewer than two rows nothing happens. No
     * notify follows, because messageId is not drawn.
     */
    fun updateUserData(messageId: String?) {
        if (messageId == null) {
            return
        }
        if (mData.size > 1) {
            val data = mData[mData.size - 2]
            if (data.messageId.isNullOrEmpty()) {
                data.messageId = messageId
            }
        }
    }

    /**
     * Replaces the last row in place and needs a non-empty list, since lastIndex is -1 otherwise.
     * The stopped flag is copied from the row being replaced, so a pause the user made survives
     * the next chunk. The "update" payload routes to updateAiTextAniView, which continues typing
     * from the text already shown.
     */
    fun updateAiData(data: ChatTourListData?) {
        if (data == null) {
            return
        }
        aiChatTextAniJob?.cancel()
        data.stopped = mData[mData.lastIndex].stopped
        mData[mData.lastIndex] = data
        notifyItemChanged(mData.size - 1, "update")
    }

    /**
     * The last row is replaced only if it is an AI row that is still empty or already shows the
     * localized network-error text, so an error never overwrites a real reply. Like updateAiData,
     * it needs at least one row.
     */
    fun updateAiErrorData(data: ChatTourListData?) {
        if (data == null) {
            return
        }
        val aiDataTemp = mData[mData.lastIndex]
        if ((!aiDataTemp.isSelf && aiDataTemp.content.isNullOrEmpty())
            || (!aiDataTemp.isSelf && aiDataTemp.content == StringHelper.getString(context.resources, R.string.network_error_later_try_again))
        ) {
            mData[mData.lastIndex] = data
            notifyItemChanged(mData.size - 1, "update")
        }
    }

    /**
     * Cache path of the reply audio that was requested or is playing; set by startAudio and
     * cleared by the two end callbacks in updateAudioView.
     */
    private var audioPath: String? = null
    /**
     * "click" between the tap and the start of playback, "start" while playing, and null
     * otherwise; leftBindViewHolder reads it to restore the icon on recycled rows.
     */
    private var audioTag: String? = null
    /**
     * Searches from the newest row backwards and notifies only the first row with this messageId,
     * using the "update_audio" payload. A null id or no match leaves audioPath unchanged.
     */
    fun startAudio(audioPath: String, messageId: String?) {
        if (messageId == null) {
            return
        }
        var index = -1
        for (i in mData.lastIndex downTo 0) {
            if (mData[i].messageId == messageId) {
                index = i
                break
            }
        }
        if (index != -1) {
            this.audioPath = audioPath
            notifyItemChanged(index, "update_audio")
        }
    }

    /**
     * Targets the first row with site audio, whose holder then registers a progress listener and
     * shows the stop icon.
     */
    fun updateSiteAudioData() {
        var index = -1
        mData.forEachIndexed { i, chatTourListData ->
            if (!chatTourListData.siteAudio.isNullOrEmpty() && index == -1) {
                index = i
                return@forEachIndexed
            }
        }
        notifyItemChanged(index, "update_site_audio")
    }

    /**
     * Targets the first row with site audio, whose holder then only switches back to the play
     * icon.
     */
    fun stopSiteAudioData() {
        var index = -1
        mData.forEachIndexed { i, chatTourListData ->
            if (!chatTourListData.siteAudio.isNullOrEmpty() && index == -1) {
                index = i
                return@forEachIndexed
            }
        }
        notifyItemChanged(index, "stop_site_audio")
    }

    /**
     * Only the first payload is examined, and unknown or non-string payloads do nothing; there is
     * no fallback to a full bind. Each branch checks the holder kind, because the position may now
     * hold a different kind of row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when ((payloads[0] as? String)) {
                "update" -> {
                    if (holder is LeftViewHolder) {
                        updateAiTextAniView(position, holder)
                    }
                }

                "update_audio" -> {
                    if (holder is LeftViewHolder) {
                        updateAudioView(position, holder)
                    }
                }

                "update_site_audio" -> {
                    if (holder is SiteViewHolder) {
                        updateSiteView(position, holder, false)
                    }
                }

                "stop_site_audio" -> {
                    if (holder is SiteViewHolder) {
                        updateSiteView(position, holder, true)
                    }
                }
            }
        }
    }

    /**
     * With end set, only the play icon is shown. Otherwise the stop icon is shown and a progress
     * listener is added that writes to this holder only while MediaUtil's URL equals this row's
     * audio. Progress is a percent, so 99.6 rounds to 100 and flips the icon back to play.
     */
    private fun updateSiteView(position: Int, holder: SiteViewHolder, end: Boolean) {
        val data = mData[position]
        if (end) {
            holder.binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
        } else {
            holder.binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
            MediaUtil.instance.addProgressListener(context) { it, startSec, endSec ->
                if (MediaUtil.instance.mediaUrl == data.siteAudio) {
                    holder.binding.seekBar.progress = it.roundToInt()
                    if (it.roundToInt() >= 100) {
                        holder.binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                    }
                }
                if (MediaUtil.instance.mediaUrl == data.siteAudio) {
                    holder.binding.timeStart.text = MediaUtil.instance.formatTime(startSec)
                    holder.binding.timeEnd.text = MediaUtil.instance.formatTime(endSec)
                }
            }
        }
    }

    /**
     * Runs for each streamed chunk. Image links are stripped as in the full bind, and the GIF tag
     * keeps the same GIF from reloading on every chunk. Text is appended as plain characters;
     * Markdown is only applied by a later full bind.
     */
    private fun updateAiTextAniView(position: Int, holder: LeftViewHolder) {
        val data = mData[position]
        holder.binding.audio.visibility = View.VISIBLE
        data.audioUnread = true
        holder.binding.audioUnread.visibility = View.VISIBLE
        if (data.gif.isNullOrEmpty()) {
            val gif = matchGif(data.content ?: "")
            if (!gif.isNullOrEmpty()) {
                data.gif = gif
                data.content = replaceGif(data.content ?: "")
            }
        }
        if (!data.gif.isNullOrEmpty()) {
            holder.binding.giftLayout.visibility = View.VISIBLE
            if (holder.binding.gift.tag != data.gif) {
                holder.binding.gift.tag = data.gif
                CoilUtil.loadGif(holder.binding.gift, data.gif)
            }
        } else {
            holder.binding.giftLayout.visibility = View.GONE
            holder.binding.gift.tag = ""
        }
        // Without content the method stops after the GIF handling; no typing starts and the
        // listener is not called.
        val c = data.content ?: return
        val shownLength = holder.binding.content.text.length
        // 从已显示的长度继续追加内容
        var textIndex = if (shownLength <= c.length && c.startsWith(holder.binding.content.text.toString())) shownLength else 0
        if (textIndex == 0) holder.binding.content.text = ""
        // The position is recorded before launch so stopAiChatTextAni can flag this row while
        // typing is pending.
        aiChatTextAniPosition = position
        aiChatTextAniJob?.cancel()
        // The loop has no suspension point, so once the coroutine runs it appends all remaining
        // characters in one pass; a cancel only takes effect before it starts.
        aiChatTextAniJob = context.lifecycleScope.launch(Dispatchers.Main) {
            while (textIndex < c.length) {
                holder.binding.content.append(c[textIndex].toString())
                textIndex++
            }
            // The duration label is set only after the full text is in place, using the same
            // estimate as the full bind.
            holder.binding.audio.text = "${calculateAudioLength(c)}\""
            aiChatTextAniListener?.invoke(true)
        }
    }

    /**
     * View-type ids; they only need to be distinct, and any unknown type falls back to the AI row
     * layout.
     */
    companion object {
        private const val ITEM_TYPE_TIPS = 1001
        private const val ITEM_TYPE_LEFT = 1002
        private const val ITEM_TYPE_RIGHT = 1003
        private const val ITEM_TYPE_SUGGESTION = 1004
        private const val ITEM_TYPE_SITE = 1005
        private const val ITEM_TYPE_GAME = 1006
        private const val ITEM_TYPE_GAME_IMAGE = 1007
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_TIPS -> {
                val binding = ItemChatTourListTipsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TipsViewHolder(binding)
            }

            ITEM_TYPE_RIGHT -> {
                val binding = ItemChatTourListRightBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RightViewHolder(binding)
            }

            ITEM_TYPE_SUGGESTION -> {
                val binding = ItemChatTourListSuggestionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SuggestionViewHolder(binding)
            }

            ITEM_TYPE_SITE -> {
                val binding = ItemChatTourListSiteBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SiteViewHolder(binding)
            }

            ITEM_TYPE_GAME -> {
                val binding = ItemChatTourListGameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GameViewHolder(binding)
            }

            ITEM_TYPE_GAME_IMAGE -> {
                val binding = ItemChatTourListGameImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GameImageViewHolder(binding)
            }

            else -> {
                val binding = ItemChatTourListLeftBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeftViewHolder(binding)
            }
        }
    }

    /**
     * The order of checks sets priority: a row with isGame is a game row even if it also has a QR
     * code or suggestions, and a tips row marked isSelf still shows as tips, because isSelf is
     * checked last.
     */
    override fun getItemViewType(position: Int): Int {
        val data = mData[position]
        return when {
            data.isGame -> ITEM_TYPE_GAME
            !data.qrcode.isNullOrEmpty() -> ITEM_TYPE_GAME_IMAGE
            !data.suggestionDataList.isNullOrEmpty() -> ITEM_TYPE_SUGGESTION
            !data.siteAudio.isNullOrEmpty() -> ITEM_TYPE_SITE
            data.isTips -> ITEM_TYPE_TIPS
            data.isSelf -> ITEM_TYPE_RIGHT
            else -> ITEM_TYPE_LEFT
        }
    }

    /**
     * Full bind, dispatched on the holder class created for the row's view type; each branch reads
     * mData[position].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TipsViewHolder -> tipsBindViewHolder(holder.binding, position)
            is SuggestionViewHolder -> suggestionBindViewHolder(holder.binding, position)
            is LeftViewHolder -> leftBindViewHolder(holder.binding, position)
            is SiteViewHolder -> siteBindViewHolder(holder.binding, position)
            is RightViewHolder -> rightBindViewHolder(holder.binding, position)
            is GameViewHolder -> gameBindViewHolder(holder.binding, position)
            is GameImageViewHolder -> gameImageBindViewHolder(holder.binding, position)
        }
    }

    /**
     * The row's data is not read; the tap sends the displayed intro text to startGameListener.
     */
    private fun gameBindViewHolder(holder: ItemChatTourListGameBinding, position: Int) {
        BackgroundUtil.createClickDrawable(
            holder.intro, ContextCompat.getDrawable(
                context, R.drawable.item_suggestion_bg
            ), radius = 20f
        )
        holder.intro.setOnClickListener {
            startGameListener?.invoke(holder.intro.text.toString())
        }
    }

    /**
     * A tap opens the preview with the whole row; a long press saves the QR image. Returning false
     * leaves the long press unconsumed, so the view may still deliver its click on release.
     */
    private fun gameImageBindViewHolder(holder: ItemChatTourListGameImageBinding, position: Int) {
        val data = mData[position]
        CoilUtil.coilLoadImage(holder.avatar, data.avatar, false, true)
        holder.nickName.text = data.nick
        holder.uid.text = "UID:${data.userId}"
        holder.content.text = String.format(
            StringHelper.getString(
                context.resources, R.string.start_game_intro
            ), data.money
        )
        CoilUtil.coilLoadImage(holder.qrcode, data.qrcode)
        holder.image.setOnClickListener {
            GameImagePreviewActivity.launchActivity(context, data)
        }
        holder.image.setOnLongClickListener {
            requestDownLoadImage(data.qrcode)
            return@setOnLongClickListener false
        }
    }

    /**
     * The bitmap is loaded through Coil first; the success toast is shown from inside the
     * gallery-save callback, and the failure toast only when loading fails.
     */
    private fun requestDownLoadImage(url: String?) {
        CoilUtil.loadImageBitmap(context, url, isCircle = false) { bitmap, success ->
            if (success) {
                ImageUtil.saveImageToGallery(context, bitmap) {
                    toast(StringHelper.getString(context, com.ai.utils.R.string.toast_save_image_to_gallery_success))
                }
            } else {
                toast(StringHelper.getString(context, com.ai.utils.R.string.toast_save_image_to_gallery_fail))
            }
        }
    }

    /**
     * Only the first three prompts are bound, to intro1..intro3 in order; later entries are
     * ignored. A null prompt is sent to the listener as an empty string.
     */
    private fun suggestionBindViewHolder(holder: ItemChatTourListSuggestionBinding, position: Int) {
        val data = mData[position]
        BackgroundUtil.createClickDrawable(
            holder.intro1, ContextCompat.getDrawable(
                context, R.drawable.item_suggestion_bg
            ), radius = 20f
        )
        BackgroundUtil.createClickDrawable(
            holder.intro2, ContextCompat.getDrawable(
                context, R.drawable.item_suggestion_bg
            ), radius = 20f
        )
        BackgroundUtil.createClickDrawable(
            holder.intro3, ContextCompat.getDrawable(
                context, R.drawable.item_suggestion_bg
            ), radius = 20f
        )
        data.suggestionDataList?.forEachIndexed { index, suggestionData ->
            when (index) {
                0 -> {
                    holder.intro1.text = suggestionData.prompt
                    holder.intro1.setOnClickListener {
                        suggestionListener?.invoke(suggestionData.prompt.orEmpty())
                    }
                }

                1 -> {
                    holder.intro2.text = suggestionData.prompt
                    holder.intro2.setOnClickListener {
                        suggestionListener?.invoke(suggestionData.prompt.orEmpty())
                    }
                }

                2 -> {
                    holder.intro3.text = suggestionData.prompt
                    holder.intro3.setOnClickListener {
                        suggestionListener?.invoke(suggestionData.prompt.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * Binds a site card whose play button, seek bar and progress listener all compare MediaUtil's
     * current URL with this row's siteAudio, to tell whether this card owns the player.
     */
    private fun siteBindViewHolder(holder: ItemChatTourListSiteBinding, position: Int) {
        val data = mData[position]
        holder.title.text = data.siteName
        CoilUtil.coilLoadImage(holder.cover, data.siteCover, radius = 24f)
        holder.intro.text = data.content
        holder.intro.movementMethod = ScrollingMovementMethod()
        // Returning true consumes every touch on the intro after the view has handled it, so the
        // row and the list never receive these events.
        holder.intro.setOnTouchListener { view, event ->
            // 阻止父布局拦截触摸事件，使简介文本可以滚动
            view.parent.requestDisallowInterceptTouchEvent(true)
            view.onTouchEvent(event)
            holder.intro.tag = "stop"
            true
        }

        holder.timeStart.text = MediaUtil.instance.formatTime(0)
        // The duration is filled in asynchronously; the start label shows zero until progress
        // arrives.
        MediaUtil.instance.getAudioDuration(data.siteAudio) {
            holder.timeEnd.text = MediaUtil.instance.formatTime(it)
        }
        // If this card owns the player, the tap toggles pause and resume and re-registers the
        // progress listener through updateSiteAudioData; otherwise playback is handed to the
        // caller, starting at the seek bar's current percent.
        holder.recordStatus.setOnClickListener {
            if (MediaUtil.instance.mediaUrl == data.siteAudio) {
                if (MediaUtil.instance.isAudioPlaying()) {
                    MediaUtil.instance.pauseAudio()
                    holder.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                } else {
                    MediaUtil.instance.resumeAudio {
                        resumeSiteAudioListener?.invoke(it)
                    }
                    updateSiteAudioData()
                    holder.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                }
            } else {
                siteAudioListener?.invoke(data.siteAudio ?: "", holder.seekBar.progress)
            }
        }
        holder.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by the listener is not from the user and is ignored, so moving the
                // bar programmatically does not seek again.
                if (fromUser) {
                    if (MediaUtil.instance.mediaUrl == data.siteAudio) {
                        // 将进度百分比转换为毫秒
                        MediaUtil.instance.seekTo((progress * MediaUtil.instance.totalDurationAudio / 100).toInt())
                    } else {
                        siteAudioListener?.invoke(data.siteAudio ?: "", progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 开始拖动进度条时，暂停播放
                if (MediaUtil.instance.mediaUrl == data.siteAudio) {
                    if (MediaUtil.instance.isAudioPlaying()) {
                        MediaUtil.instance.pauseAudio()
                        holder.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 停止拖动进度条时，继续播放
                if (MediaUtil.instance.mediaUrl == data.siteAudio) {
                    MediaUtil.instance.resumeAudio {
                        resumeSiteAudioListener?.invoke(it)
                    }
                    updateSiteAudioData()
                    holder.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                }
            }
        })
        // A listener is added on every bind and filters by URL; a percent of 100 or more shows
        // play, otherwise the stop icon is shown only while audio is actually playing.
        MediaUtil.instance.addProgressListener(context) { it, startSec, endSec ->
            if (MediaUtil.instance.mediaUrl == data.siteAudio) {
                holder.seekBar.progress = it.roundToInt()
                if (it.roundToInt() >= 100) {
                    holder.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
                } else if (MediaUtil.instance.isAudioPlaying()) {
                    holder.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
                }
            }
            if (MediaUtil.instance.mediaUrl == data.siteAudio) {
                holder.timeStart.text = MediaUtil.instance.formatTime(startSec)
                holder.timeEnd.text = MediaUtil.instance.formatTime(endSec)
            }
        }
    }

    /**
     * Binds a tips row: name, collapsible text with an expand toggle, and a chip per tag.
     */
    private fun tipsBindViewHolder(holder: ItemChatTourListTipsBinding, position: Int) {
        val data = mData[position]
        holder.name.text = data.name
        holder.content.text = data.content
        // needCollapse is read after layout, once the text view's real width is known, so the
        // expand button reflects whether the new text overflows.
        holder.content.post {
            holder.expanded.visibility = if (holder.content.needCollapse) View.VISIBLE else View.GONE
        }
        // The expand button forwards to the text view's own click, which toggles the state and
        // reports back through the listener below.
        holder.expanded.setOnClickListener { holder.content.performClick() }
        holder.content.setOnExpandStateChangeListener(object :
            ExpandTextView.OnExpandStateChangeListener {
            override fun onCollapseStateChange() {
                holder.expanded.isSelected = false
            }

            override fun onExpandStateChange() {
                holder.expanded.isSelected = true
            }
        })
        if (!data.tags.isNullOrEmpty()) {
            holder.tagList.visibility = View.VISIBLE
            // Chips are rebuilt on every bind, so a recycled holder never keeps chips from an
            // earlier row.
            holder.tagList.removeAllViews()
            data.tags.forEach {
                // runCatching drops a tag whose inflation or Chip cast fails instead of aborting
                // the bind.
                runCatching {
                    val newChip = LayoutInflater.from(context).inflate(
                        R.layout.item_chat_tour_dialog_tag, holder.tagList, false
                    ) as Chip
                    newChip.text = it
                    holder.tagList.addView(newChip)
                }
            }
        } else {
            holder.tagList.visibility = View.GONE
        }
    }

    /**
     * Binds an AI row. With text, it strips a leading image link into the GIF view, renders the
     * Markdown and shows the audio button with a length estimate. Without text, it shows the
     * thinking label and hides audio and GIF. The plain text it yields keys the audio cache.
     */
    private fun leftBindViewHolder(holder: ItemChatTourListLeftBinding, position: Int) {
        val data = mData[position]
        val plain = if (!data.content.isNullOrEmpty()) {
            if (data.gif.isNullOrEmpty()) {
                val gif = matchGif(data.content ?: "")
                if (!gif.isNullOrEmpty()) {
                    data.gif = gif
                    data.content = replaceGif(data.content ?: "")
                }
            }
            if (!data.gif.isNullOrEmpty()) {
                holder.giftLayout.visibility = View.VISIBLE
                CoilUtil.loadGif(holder.gift, data.gif)
                // Tap-to-preview and long-press save are attached only to png or jpg URLs; other
                // images get no handlers here.
                if (data.gif!!.contains(".png") || data.gif!!.contains(".jpg")) {
                    holder.gift.setOnClickListener {
                        ImagePreviewActivity.launchActivity(context, data.gif)
                    }
                    holder.gift.setOnLongClickListener {
                        requestDownLoadImage(data.gif)
                        return@setOnLongClickListener false
                    }
                }
            } else {
                holder.giftLayout.visibility = View.GONE
            }
            val plain = markdownToPlainText(data.content ?: "")
            markwon.setMarkdown(
                holder.content, data.content ?: ""
            )
            holder.audio.visibility = View.VISIBLE
            holder.audioUnread.visibility = if (data.audioUnread) View.VISIBLE else View.GONE
            holder.audio.text = "${calculateAudioLength(data.content!!)}\""
            plain
        } else {
            holder.content.text = StringHelper.getString(context.resources, R.string.is_thinking)
            holder.audio.visibility = View.GONE
            holder.audioUnread.visibility = View.GONE
            holder.giftLayout.visibility = View.GONE
            ""
        }
        holder.pauseText.visibility = if (data.stopped) View.VISIBLE else View.GONE

        // The key is the audio cache dir plus the MD5 of the plain text; the click handler builds
        // the same key, so both must keep deriving it the same way.
        val audioPathTag = FileUtil.audioCacheDir + plain.md5()
        // A recycled or rebound row restores the playing or loading icon only if its key is the
        // current audioPath; any other row is reset to idle, which also stops an animation left on
        // a recycled holder.
        if (audioPath == audioPathTag) {
            if (audioTag == "start") {
                updatePlayAudioView(holder.audio, holder.content)
                // While playing, a completion listener is added on each bind so the icon returns
                // to idle when playback ends.
                MediaUtil.instance.addCompleteListener {
                    updateStopAudioView(holder.audio, holder.content)
                    audioTag = null
                }
            } else if (audioTag == "click") {
                updateClickAudioView(holder.audio)
            }
        } else {
            updateStopAudioView(holder.audio, holder.content)
        }
        holder.content.setOnLongClickListener {
            // The position captured at bind can go stale after ranged inserts such as prepended
            // history, so the live adapter position is used; the captured one is only a fallback
            // when the root is not inside a RecyclerView.
            val pos = (holder.root.parent as? RecyclerView)?.getChildAdapterPosition(holder.root) ?: position
            if (pos != RecyclerView.NO_POSITION) longClickLeftContent(pos, holder.avatar)
            return@setOnLongClickListener false
        }
        CoilUtil.coilLoadImage(holder.avatar, leftAvatar, false, true)
        holder.name.text = leftName
        // Tapping the row whose key equals audioPath stops playback. Otherwise the row is marked
        // read, any playback is stopped, the plain text and messageId go to clickAudioListener,
        // and the loading icon is shown with the tag set to "click"; startAudio with the same
        // messageId then starts playback through the "update_audio" payload.
        holder.audio.setOnClickListener {
            val pos = (holder.root.parent as? RecyclerView)?.getChildAdapterPosition(holder.root) ?: position
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val contentTemp = markdownToPlainText(mData[pos].content ?: "")
            val audioPathTemp = FileUtil.audioCacheDir + contentTemp.md5()
            if (audioPath == audioPathTemp) {
                MediaUtil.instance.stopAudio()
            } else {
                mData[pos].audioUnread = false
                holder.audioUnread.visibility = View.GONE
                MediaUtil.instance.stopAudio()
                clickAudioListener?.invoke(contentTemp, mData[pos].messageId)
                updateClickAudioView(it as? TextView)
                audioTag = "click"
            }
        }
    }

    /**
     * The first callback marks playback as started; the other two both reset the icon and clear
     * audioTag and audioPath, so the next bind of any row shows the idle state.
     */
    private fun updateAudioView(position: Int, holder: LeftViewHolder) {
        MediaUtil.instance.playAudio(audioPath ?: "", {
            updatePlayAudioView(holder.binding.audio, holder.binding.content)
            audioTag = "start"
        }, {
            updateStopAudioView(holder.binding.audio, holder.binding.content)
            audioTag = null
            audioPath = null
        }, {
            updateStopAudioView(holder.binding.audio, holder.binding.content)
            audioTag = null
            audioPath = null
        })
    }

    private fun matchGif(input: String): String? {
        val pattern = Regex("!\\[([^\\]]*)\\]\\((https?:\\/\\/[^\\)]+?)\\)")
        pattern.apply {
            return find(input)?.let {
                replace(input, "")
                return@let it.groups[2]?.value
            }
        }
    }

    /**
     * Removes every matching image link, not only the first, and returns the input unchanged when
     * none match. The earlier example becomes "Look  here". With two images, only the first is
     * shown in the GIF view, yet both are removed from the text.
     */
    private fun replaceGif(input: String): String {
        val pattern = Regex("!\\[([^\\]]*)\\]\\((https?:\\/\\/[^\\)]+?)\\)")
        return pattern.run {
            find(input)?.let {
                return@let this.replace(input, "")
            } ?: input
        }
    }

    /**
     * Loads a fresh drawable each time and starts it only if the resource is a frame animation;
     * the reply text is tinted while audio plays.
     */
    private fun updatePlayAudioView(view: TextView?, contentTextView: TextView?) {
        if (view == null) {
            return
        }
        val audioDrawable = ContextCompat.getDrawable(context, R.drawable.left_voice)
        val frameAnimation = audioDrawable as? AnimationDrawable
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(audioDrawable, null, null, null)
        frameAnimation?.start()
        contentTextView?.setTextColor(ContextCompat.getColor(context, com.ai.utils.R.color.color5E88E1))
    }

    /**
     * The animation currently in the start slot is stopped before it is replaced, so it does not
     * keep running off screen.
     */
    private fun updateStopAudioView(view: TextView?, contentTextView: TextView?) {
        if (view == null) {
            return
        }
        val currentDrawable = view.compoundDrawablesRelative[0]
        val frameAnimation = currentDrawable as? AnimationDrawable
        frameAnimation?.stop()
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.chat_audio_start), null, null, null
        )
        contentTextView?.setTextColor(ContextCompat.getColor(context, com.ai.utils.R.color.white))
    }

    /**
     * Loading state between the tap and the start of playback; the text colour is left unchanged.
     */
    private fun updateClickAudioView(view: TextView?) {
        if (view == null) {
            return
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.left_voice3), null, null, null
        )
    }

    /**
     * A plain Markwon without plugins is created on each call; the Spanned text without markup is
     * what serves as speech text and cache key. Example: "**Hi** there" becomes "Hi there".
     */
    private fun markdownToPlainText(markdown: String): String {
        val markwon = Markwon.create(context)
        val spanned: Spanned = markwon.toMarkdown(markdown)
        return spanned.toString()
    }

    /**
     * The popup opens only for rows with a messageId. Like and dislike results are written back
     * into the row, so reopening the popup starts from those values.
     */
    private fun longClickLeftContent(position: Int, locationView: View) {
        val data = mData[position]
        if (!data.messageId.isNullOrEmpty()) {
            val popup = ClickChatPopWindow(
                context,
                messageId = data.messageId,
                textLiked = data.textLiked,
                audioLiked = data.audioLiked,
                disliked = data.disliked,
            )
            popup.setClickListener(copyListener = {
                ViewUtil.copyTextToClipboard(context, data.content)
            }, zanAudioListener = {
                data.audioLiked = it
            }, zanTextListener = {
                data.textLiked = it
            }, caiListener = {
                data.disliked = it
            })
            popup.showPopup(locationView)
        }
    }

    /**
     * User messages get a copy-only popup shown below the bubble.
     */
    private fun longClickRightContent(position: Int, locationView: View) {
        val data = mData[position]
        val popup = ClickChatPopWindow(context)
        popup.setClickListener(copyListener = {
            ViewUtil.copyTextToClipboard(context, data.content)
        })
        popup.showPopDown(locationView)
    }

    /**
     * Estimated seconds at four characters per second with integer division: 10 characters give 2
     * and 3 characters give 0.
     */
    internal fun calculateAudioLength(text: String): Int {
        return text.length / 4
    }

    private fun rightBindViewHolder(holder: ItemChatTourListRightBinding, position: Int) {
        val data = mData[position]
        holder.content.text = data.content
        holder.content.setOnLongClickListener {
            val pos = (holder.root.parent as? RecyclerView)?.getChildAdapterPosition(holder.root) ?: position
            if (pos != RecyclerView.NO_POSITION) longClickRightContent(pos, holder.content)
            return@setOnLongClickListener false
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The background does not depend on row data, so it is set once when the holder is created.
     */
    class TipsViewHolder(itemBinding: ItemChatTourListTipsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListTipsBinding = itemBinding

        init {
            itemBinding.bg.background =
                BackgroundUtil.createBackground("313550", radius = 12f)
        }
    }

    class SuggestionViewHolder(itemBinding: ItemChatTourListSuggestionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListSuggestionBinding = itemBinding
    }

    /**
     * The pause label text and all backgrounds are set once here; the bind methods only toggle
     * their visibility and content.
     */
    class LeftViewHolder(itemBinding: ItemChatTourListLeftBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListLeftBinding = itemBinding

        init {
            itemBinding.pauseText.text =
                StringHelper.getString(itemBinding.root.resources, R.string.user_pauses_generation)
            with(BackgroundUtil) { itemBinding.content.createClickRadiusDrawable(
                BackgroundUtil.createRadiusBackground(
                    "cd313550", topRightRadius = 12f, bottomLeftRadius = 12f, bottomRightRadius = 12f
                ), topRightRadius = 12f, bottomLeftRadius = 12f, bottomRightRadius = 12f
            ) }
            itemBinding.audio.background = BackgroundUtil.createRadiusGradientBackground(
                colorSolid_1 = "9382F4",
                colorSolid_2 = "4BACFD",
                radiusRightTop = 12f,
                radiusLeftBottom = 12f,
                radiusRightBottom = 12f
            )
            itemBinding.audioUnread.background =
                BackgroundUtil.createBackground(colorSolid = "FF4034", radius = 4f)
        }
    }

    /**
     * The bubble background is set once at creation, and the bind only sets text and the
     * long-press handler.
     */
    class RightViewHolder(itemBinding: ItemChatTourListRightBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListRightBinding = itemBinding

        init {
            with(BackgroundUtil) { itemBinding.content.createClickRadiusDrawable(
                BackgroundUtil.createRadiusBackground(
                    "cd013EE0",
                    topLeftRadius = 7f,
                    bottomLeftRadius = 7f,
                    bottomRightRadius = 7f
                ), topLeftRadius = 7f, bottomLeftRadius = 7f, bottomRightRadius = 7f
            ) }
        }
    }

    class SiteViewHolder(itemBinding: ItemChatTourListSiteBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListSiteBinding = itemBinding
    }

    class GameViewHolder(itemBinding: ItemChatTourListGameBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListGameBinding = itemBinding
    }

    class GameImageViewHolder(itemBinding: ItemChatTourListGameImageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListGameImageBinding = itemBinding
    }
}
