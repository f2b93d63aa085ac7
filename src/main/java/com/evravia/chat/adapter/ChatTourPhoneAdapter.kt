/*
 * Backs a chat screen's RecyclerView with one list of ChatTourListData rows and four view types:
 * tips cards, user bubbles on the right, AI bubbles on the left and a row of up to three
 * suggestion prompts. getItemViewType picks each row's layout from its flags, and onBindViewHolder
 * sends it to the matching bind helper. For a streamed AI reply, updateAiData replaces the last
 * row and notifies it with the "update" payload. The partial bind then starts a coroutine that
 * types the text out one character at a time and reports progress through aiChatTextAniListener.
 * Long presses open a ClickChatPopWindow whose copy and like choices are written straight back
 * into the row's item.
 */
package com.evravia.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.ViewUtil
import com.google.android.material.chip.Chip
import com.evravia.chat.R
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.databinding.ItemChatTourListRightBinding
import com.evravia.chat.databinding.ItemChatTourListSuggestionBinding
import com.evravia.chat.databinding.ItemChatTourListTipsBinding
import com.evravia.chat.databinding.ItemChatTourPhoneListLeftBinding
import com.evravia.chat.dialog.ClickChatPopWindow
import com.evravia.chat.model.OfficialTipsData
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * scrollDownListener runs once each time a typing animation starts, before its first character is
 * shown.
 */
class ChatTourPhoneAdapter(
    private val context: FragmentActivity,
    private val scrollDownListener: () -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The values only need to be distinct; onCreateViewHolder builds a LeftViewHolder for
     * ITEM_TYPE_LEFT and for any other unmatched value.
     */
    companion object {
        private const val ITEM_TYPE_TIPS = 1001
        private const val ITEM_TYPE_LEFT = 1002
        private const val ITEM_TYPE_RIGHT = 1003
        private const val ITEM_TYPE_SUGGESTION = 1004
    }

    /**
     * Positions in every notify call index into this list, so each method that changes it notifies
     * in the same step.
     */
    private val mData: MutableList<ChatTourListData> = mutableListOf()

    /**
     * The avatar is read only when a left row is bound, so setting it does not refresh rows
     * already on screen.
     */
    private var leftAvatar: String? = null
    fun updateAvatar(avatar: String?) {
        this.leftAvatar = avatar
    }

    /**
     * suggestionListener receives the prompt text of the tapped suggestion, with an empty string
     * in place of a null prompt.
     */
    private var suggestionListener: ((String) -> Unit)? = null
    private var suggestionRefreshListener: (() -> Unit)? = null
    fun setSuggestionListener(
        suggestionListener: (String) -> Unit,
        suggestionRefreshListener: () -> Unit
    ) {
        this.suggestionListener = suggestionListener
        this.suggestionRefreshListener = suggestionRefreshListener
    }

    /**
     * One job is shared by all rows, so only one typing animation runs at a time and starting a
     * new one cancels the old one.
     */
    private var aiChatTextAniJob: Job? = null
    private var aiChatTextAniListener: ((Boolean) -> Unit)? = null

    /**
     * true 开始输出
     * false 输出完成
     */
    fun setAiChatTextAniListener(aiChatTextAniListener: (Boolean) -> Unit) {
        this.aiChatTextAniListener = aiChatTextAniListener
    }

    /**
     * 停止动画
     */
    fun stopAiChatTextAni() {
        // Cancelling mid-text leaves the item's content cut down to the last prefix written, since
        // the loop stores each prefix in mData, and the false callback is not sent because the job
        // stops inside delay.
        aiChatTextAniJob?.cancel()
    }

    /**
     * 清空数据
     */
    fun clear() {
        // The job is stopped before clearing, so it cannot write into mData[position] after the
        // list has been emptied.
        stopAiChatTextAni()
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * 不拿Tips、提词框和首条AI问候的数据
     */
    fun getIntentData(): List<ChatTourListData> {
        val list = mutableListOf<ChatTourListData>()
        // The returned list is new, but it holds the same item objects as mData, so later changes
        // to them show up in both.
        mData.forEach {
            if (it.isTips) {
                return@forEach
            }
            // A row whose suggestion list is null or empty is kept here, which matches how
            // getItemViewType treats it.
            if (it.suggestionDataList?.isNotEmpty() == true) {
                return@forEach
            }
            if (it.isFirstAiGreetings) {
                return@forEach
            }
            list.add(it)
        }
        return list
    }

    /**
     * 添加数据
     */
    fun addData(data: ChatTourListData?, position: Int = -1) {
        if (data == null) {
            return
        }
        if (position == -1) {
            mData.add(data)
            notifyItemInserted(mData.lastIndex)
        } else {
            mData.add(position, data)
            notifyDataSetChanged()
        }
    }

    /**
     * 更新提词框
     */
    fun updateSuggestion(list: List<OfficialTipsData.OfficialTipsItemData.OfficialTipsItemSuggestionData>?) {
        if (list == null) {
            return
        }
        val index = mData.indexOfFirst {
            when (val suggestionData = it.suggestionDataList) {
                null -> false
                else -> suggestionData.isNotEmpty()
            }
        }
        if (index != -1) {
            mData[index].suggestionDataList = list
            notifyItemChanged(index)
        }
    }

    /**
     * 消除提词框
     */
    fun removeSuggestionMsg() {
        val index = mData.indexOfFirst {
            when (val suggestionData = it.suggestionDataList) {
                null -> false
                else -> suggestionData.isNotEmpty()
            }
        }
        if (index != -1) {
            // Only the first matching row is removed.
            mData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun addAllData(data: List<ChatTourListData>?) {
        if (data == null) {
            return
        }
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * True when the last row is an AI placeholder: not self, not tips, no suggestions and null or
     * empty content, such as a new AI row with content "". leftBindViewHolder shows the
     * is_thinking text for exactly that kind of row.
     */
    val lastMsgIsThinking: Boolean
        /**
         * The JvmName gives the getter its own JVM name, so it does not clash with
         * getLastMsgIsThinking() below.
         */
        @JvmName("lastMsgIsThinking") get() {
            if (mData.isEmpty()) {
                return false
            }
            val data = mData[mData.lastIndex]
            if (
                !data.isSelf
                && (data.suggestionDataList?.isEmpty() ?: true)
                && (data.content?.isEmpty() ?: true)
                && !data.isTips
            ) {
                return true
            }
            return false
        }

    fun getLastMsgIsThinking(): Boolean = lastMsgIsThinking

    fun updateAiData(data: ChatTourListData?) {
        if (data == null) {
            return
        }
        // Replaces the last item, so the list must not be empty. The streamed AI message is
        // expected to be the final row. The running typing job is cancelled first, so it cannot
        // write its prefixes into the new item.
        aiChatTextAniJob?.cancel()
        mData[mData.lastIndex] = data
        // The "update" payload sends the bind to the partial path, which types the text out; if
        // RecyclerView delivers no payload, the full bind shows the whole text at once.
        notifyItemChanged(mData.size - 1, "update")
    }

    /**
     * The user's message is taken to be the row just before the AI reply, so with 5 rows index 3
     * gets the id. An id that is already set is kept, and nothing is notified because the id is
     * only read on long click.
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

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind is needed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Only the first payload is checked; any other payload type, or a holder that is not a
        // left bubble, is ignored.
        val value = payloads[0]
        if (value !is String) {
            return
        }
        if (holder !is LeftViewHolder) {
            return
        }
        when (value) {
            "update" -> {
                updateAiTextAniView(position, holder)
            }
        }
    }

    private fun updateAiTextAniView(position: Int, holder: LeftViewHolder) {
        val text = mData[position].content ?: return
        var i = 0
        scrollDownListener()
        aiChatTextAniJob?.cancel()
        // Dispatchers.Main keeps the view writes on the UI thread, and lifecycleScope ends the job
        // when the activity is destroyed.
        aiChatTextAniJob = context.lifecycleScope.launch(Dispatchers.Main) {
            // i runs from 0 through text.length inclusive, so "abc" shows "", "a", "ab" and "abc",
            // taking about 120 ms.
            while (i <= text.length) {
                val newestText = text.substring(0, i++)
                holder.binding.content.text = newestText
                // Storing each prefix means a rebind during the animation shows the partial text,
                // and once the loop ends the content matches the full text again.
                mData[position].content = newestText
                aiChatTextAniListener?.invoke(true)
                delay(30)
            }
            aiChatTextAniListener?.invoke(false)
        }
    }

    /**
     * RecyclerView attaches item views itself, so each inflate passes false for attachToRoot.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        ITEM_TYPE_TIPS -> TipsViewHolder(ItemChatTourListTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        ITEM_TYPE_RIGHT -> RightViewHolder(ItemChatTourListRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        ITEM_TYPE_SUGGESTION -> SuggestionViewHolder(ItemChatTourListSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> LeftViewHolder(ItemChatTourPhoneListLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        val data = mData[position]
        // The suggestion check comes first, so a row that carries suggestions shows them even if
        // it is also flagged as tips or self.
        return when {
            data.suggestionDataList?.isNotEmpty() == true -> ITEM_TYPE_SUGGESTION
            data.isTips -> ITEM_TYPE_TIPS
            data.isSelf -> ITEM_TYPE_RIGHT
            else -> ITEM_TYPE_LEFT
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is TipsViewHolder -> tipsBindViewHolder(holder.binding, position)
            is SuggestionViewHolder -> suggestionBindViewHolder(holder.binding, position)
            is LeftViewHolder -> leftBindViewHolder(holder.binding, position)
            is RightViewHolder -> rightBindViewHolder(holder.binding, position)
        }
    }

    /**
     * Backgrounds are applied again on each bind, and only the first three prompts are used; any
     * after index 2 are ignored.
     */
    private fun suggestionBindViewHolder(holder: ItemChatTourListSuggestionBinding, position: Int) {
        val data = mData[position]

        //提词框参数
        BackgroundUtil.createClickDrawable(holder.intro1, ContextCompat.getDrawable(context, R.drawable.item_suggestion_bg), 0, 20f)
        BackgroundUtil.createClickDrawable(holder.intro2, ContextCompat.getDrawable(context, R.drawable.item_suggestion_bg), 0, 20f)
        BackgroundUtil.createClickDrawable(holder.intro3, ContextCompat.getDrawable(context, R.drawable.item_suggestion_bg), 0, 20f)

        //提词框填充
        data.suggestionDataList?.forEachIndexed { index, data ->
            when (index) {
                0 -> {
                    holder.intro1.text = data.prompt
                    holder.intro1.setOnClickListener {
                        // The click lambda captures this prompt's item, so each chip sends its own
                        // text.
                        suggestionListener?.invoke(data.prompt.orEmpty())
                    }
                }

                1 -> {
                    holder.intro2.text = data.prompt
                    holder.intro2.setOnClickListener {
                        suggestionListener?.invoke(data.prompt.orEmpty())
                    }
                }

                2 -> {
                    holder.intro3.text = data.prompt
                    holder.intro3.setOnClickListener {
                        suggestionListener?.invoke(data.prompt.orEmpty())
                    }
                }
            }
        }
    }

    private fun tipsBindViewHolder(holder: ItemChatTourListTipsBinding, position: Int) {
        val data = mData[position]
        holder.name.text = data.name
        holder.content.text = data.content
        if (data.tags.isNullOrEmpty()) {
            holder.tagList.isVisible = false
        } else {
            holder.tagList.isVisible = true
            // Old chips are removed first so that a recycled row does not keep tags from an
            // earlier item.
            holder.tagList.removeAllViews() //清空标签
            data.tags?.forEach {
                // A tag whose inflate or cast to Chip fails is skipped and does not stop the rest
                // of the tags.
                runCatching {
                    val chip = LayoutInflater.from(context).inflate(R.layout.item_chat_tour_tag, holder.tagList, false) as Chip
                    chip.text = it
                    holder.tagList.addView(chip)
                }
            }
        }

    }

    private fun leftBindViewHolder(holder: ItemChatTourPhoneListLeftBinding, position: Int) {
        val data = mData[position]
        if (data.content.isNullOrEmpty()) {
            holder.content.text = StringHelper.getString(context.resources, R.string.is_thinking)
        } else {
            holder.content.text = data.content
        }
        holder.content.setOnLongClickListener {
            // The position is looked up at press time rather than at bind time, because inserts
            // and removals shift rows without rebinding them. Returning false reports the long
            // click as not handled.
            val currentPosition = (holder.root.parent as? RecyclerView)?.getChildAdapterPosition(holder.root) ?: RecyclerView.NO_POSITION
            if (currentPosition != RecyclerView.NO_POSITION) {
                longClickLeftContent(currentPosition, holder.avatar)
            }
            return@setOnLongClickListener false
        }
        CoilUtil.coilLoadImage(holder.avatar, leftAvatar, isCircle = true, crossFade = true)
    }

    private fun longClickLeftContent(position: Int, locationView: View) {
        // Rows without a messageId open no popup. The like flags start from the item, and the
        // listeners write each change back into it, so the popup shows the same state when it is
        // opened again.
        val data = mData[position]
        if (data.messageId.isNullOrEmpty()) {
            return
        }
        val popWindow = ClickChatPopWindow(
            context,
            messageId = data.messageId,
            textLiked = data.textLiked,
            audioLiked = data.audioLiked,
            disliked = data.disliked,
        )
        popWindow.setClickListener(
            copyListener = { ViewUtil.copyTextToClipboard(context, data.content) },
            zanAudioListener = { isChecked -> data.audioLiked = isChecked },
            zanTextListener = { isChecked -> data.textLiked = isChecked },
            caiListener = { isChecked -> data.disliked = isChecked }
        )
        popWindow.showPopup(locationView)
    }

    /**
     * User messages only offer copy; likes are turned off with the three show flags set to false.
     */
    private fun longClickRightContent(position: Int, locationView: View) {
        // There is no messageId check here, and the popup opens below the bubble through
        // showPopDown.
        val data = mData[position]
        val popWindow = ClickChatPopWindow(
            context,
            showTextLiked = false,
            showAudioLiked = false,
            showDisliked = false
        )
        popWindow.setClickListener(
            copyListener = { ViewUtil.copyTextToClipboard(context, data.content) }
        )
        popWindow.showPopDown(locationView)
    }

    private fun rightBindViewHolder(holder: ItemChatTourListRightBinding, position: Int) {
        val data = mData[position]
        holder.content.text = data.content
        holder.content.setOnLongClickListener {
            val currentPosition = (holder.root.parent as? RecyclerView)?.getChildAdapterPosition(holder.root) ?: RecyclerView.NO_POSITION
            if (currentPosition != RecyclerView.NO_POSITION) {
                longClickRightContent(currentPosition, holder.content)
            }
            return@setOnLongClickListener false
        }
    }

    override fun getItemCount(): Int = mData.size

    /**
     * Bubble backgrounds are built once per holder when it is created, not on each bind; the left
     * bubble gives radii to three corners only.
     */
    class LeftViewHolder(itemBinding: ItemChatTourPhoneListLeftBinding) : ViewHolder(itemBinding.root) {
        val binding = itemBinding

        init {
            itemBinding.content.background = BackgroundUtil.createRadiusBackground(
                "cd1B1A3B",
                bottomLeftRadius = 12f,
                topRightRadius = 12f,
                bottomRightRadius = 12f
            )
        }
    }

    class TipsViewHolder(itemBinding: ItemChatTourListTipsBinding) : ViewHolder(itemBinding.root) {
        val binding = itemBinding

        init {
            itemBinding.bg.background = BackgroundUtil.createBackground("cd00000D", radius = 12f)
        }
    }

    class RightViewHolder(itemBinding: ItemChatTourListRightBinding) : ViewHolder(itemBinding.root) {
        val binding = itemBinding

        init {
            itemBinding.content.background =
                BackgroundUtil.createRadiusBackground("cd013EE0", topLeftRadius = 7f, bottomLeftRadius = 7f, bottomRightRadius = 7f)
        }
    }

    /**
     * This holder has no setup of its own; its chip backgrounds are set in
     * suggestionBindViewHolder.
     */
    class SuggestionViewHolder(itemBinding: ItemChatTourListSuggestionBinding) : ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }
}
