/*
 * Feeds a RecyclerView with a chat conversation held in one in-memory list. Each entry becomes one
 * of three rows: a right bubble for the user's own messages, a blank row for placeholder entries,
 * or a left bubble with an avatar for replies. Replies are rendered as Markdown through one lazily
 * built Markwon instance, and lines starting with ">" hold thinking text that a fold icon shows or
 * hides. While a reply streams in, callers replace the newest thinking entry and notify with the
 * "update" payload, which retypes the text one character every 10 ms in a coroutine; only one such
 * job is kept, along with its row position. Most lookups search from the end of the list, so the
 * newest thinking, blank or own entry is the one affected.
 */
package com.evravia.chat.adapter

import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.ai.utils.ext.dp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.ViewUtil
import com.evravia.chat.R
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.databinding.ItemChatBlankBinding
import com.evravia.chat.databinding.ItemChatPhoneLeftBinding
import com.evravia.chat.databinding.ItemChatTourListRightBinding
import com.evravia.chat.dialog.ClickChatPopWindow
import com.evravia.language.utils.StringHelper

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.ext.tables.TableAwareMovementMethod
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableScheduler
import io.noties.markwon.image.ImageSizeResolver
import io.noties.markwon.image.coil.CoilImagesPlugin
import io.noties.markwon.movement.MovementMethodPlugin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.commonmark.node.BlockQuote
import org.commonmark.node.Heading

import kotlin.math.roundToInt

/**
 * The activity supplies resources, the lifecycleScope that runs the typing job, the Markwon and
 * Coil builders, and the anchor context for popups.
 */
class ChatPhoneAdapter(private val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a left row is bound, and no notify follows the update, so rows already on
     * screen keep the old avatar until they are rebound.
     */
    private var leftAvatar: String? = null
    fun updateAvatar(avatar: String?) {
        this.leftAvatar = avatar
    }

    /**
     * Every public method reads or changes this list in place, so the list is the single source of
     * truth for positions. updateUserData, updateAiDataDone and getIntentData change it without
     * telling the RecyclerView.
     */
    private val mData: MutableList<ChatListData> = mutableListOf()

    // 记录当前正在播放动画的位置
    private var aiChatTextAniPosition = -1

    // 记录动画Job
    private var aiChatTextAniJob: Job? = null

    /**
     * Called with true after each typed step, and with false once the loop ends because the whole
     * text is shown or the row no longer holds the same entry.
     */
    private var aiChatTextAniListener: ((Boolean) -> Unit)? = null

    fun setAiChatTextAniListener(listener: (Boolean) -> Unit) {
        this.aiChatTextAniListener = listener
    }

    // 不继续播放了
    fun stopCurrentTextAni() {
        // Cancelling first means no further typing step runs against the entry that is being
        // marked stopped.
        aiChatTextAniJob?.cancel()
        // The newest thinking entry is chosen first, falling back to the last animated position.
        // For [self, reply(thinking)], the target is index 1.
        val stopPosition = mData.indexOfLast { it.thinking }.takeIf { it != -1 } ?: aiChatTextAniPosition
        // aiChatTextAniPosition is an index, not an entry, so it can point past the end after the
        // list shrinks; this check prevents an out-of-range access.
        if (stopPosition != -1 && mData.size > stopPosition) {
            // Once thinking is false, currentIsStop and the update methods no longer find this
            // entry, because they only search thinking entries.
            mData[stopPosition].stopped = true
            mData[stopPosition].thinking = false
            notifyItemChanged(stopPosition)
            val curTaskId = mData[stopPosition].taskId
        }
    }

    /**
     * 获取当前的任务id
     */
    val currentTaskId: String?
        @JvmName("currentTaskId") get() {
            // 获取当前的任务id
            if (aiChatTextAniPosition != -1 && mData.size > aiChatTextAniPosition) {
                // Returns the task id at the last animated index. If rows are inserted or removed
                // before it, this may belong to a different entry.
                return mData[aiChatTextAniPosition].taskId
            }
            return null
        }

    /**
     * The JvmName on the property getter keeps its JVM name from clashing with this explicit
     * function of the same Java signature.
     */
    fun getCurrentTaskId(): String? = currentTaskId

    /**
     * 清空所有
     */
    fun clear() {
        // Stopping first marks the in-progress reply as stopped and cancels its typing job before
        // every entry is dropped.
        stopCurrentTextAni()
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * 去掉第一条后返回给Intent
     */
    fun getIntentData(): List<ChatListData> {
        // Removes the first entry from the adapter's own list and returns that same list object,
        // not a copy. removeAt throws IndexOutOfBoundsException when the list is empty.
        mData.removeAt(0)
        return mData
    }

    // 尾部新增
    fun addData(data: ChatListData?, position: Int = -1) {
        if (data == null) return
        // A position of -1 means append. For example, a list of three becomes four and only index
        // 3 is notified; any other position inserts there and redraws every row.
        if (position == -1) {
            mData.add(data)
            notifyItemInserted(mData.size - 1)
        } else {
            mData.add(position, data)
            notifyDataSetChanged()
        }
    }

    // 尾部添加一堆
    fun addAllData(data: List<ChatListData>?) {
        if (data == null) return
        // Appends in order and redraws every row rather than notifying a ranged insert.
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun removeBlankMsg() {
        // 查找最后一个blank的索引
        val lastTrueIndex = mData.indexOfLast { it.blank }
        if (lastTrueIndex != -1) {
            mData.removeAt(lastTrueIndex)
            notifyItemRemoved(lastTrueIndex)
        }
    }

    fun hasBlank(): Boolean {
        return mData.indexOfLast { it.blank } != -1
    }

    /**
     * 当前的回复是否stop了
     */
    val currentIsStop: Boolean
        @JvmName("currentIsStop") get() {
            // Reports the stopped flag of the newest entry that is still thinking; with no
            // thinking entry the result is false.
            val lastFalseIndex = mData.indexOfLast { it.thinking }
            if (lastFalseIndex != -1) {
                return mData[lastFalseIndex].stopped
            }
            return false
        }

    fun getCurrentIsStop(): Boolean = currentIsStop
    /**
     * Finds the newest finished reply: not the user's own, not blank and not thinking. The result
     * is null for an empty list or when no such entry exists.
     */
    val lastMsgNotThinking: ChatListData?
        @JvmName("lastMsgNotThinking") get() {
            if (mData.isEmpty()) {
                return null
            }
    
            // 查找最后一个thinking == false的索引,同时不是self，也不是blank
            val lastFalseIndex =
                mData.indexOfLast { !it.isSelf && !it.blank && !it.thinking }
            if (lastFalseIndex != -1) {
                return mData[lastFalseIndex]
            }
    
            return null
    
        }

    fun getLastMsgNotThinking(): ChatListData? = lastMsgNotThinking

    // 返回最后一条消息是否在thinking状态
    val lastMsgIsThinking: Boolean
        /**
         * Reports the thinking flag of the newest reply. An empty list gives false.
         */
        @JvmName("lastMsgIsThinking") get() {
            if (mData.isEmpty()) {
                return false
            }
    
            // 查找最后一个isSelf == flase, 同时不是blank的
            val lastFalseIndex = mData.indexOfLast { !it.isSelf && !it.blank }
            if (lastFalseIndex != -1) {
                return mData[lastFalseIndex].thinking
            }
            // The list is non-empty but holds no reply, for example only the user's first message,
            // and that case counts as thinking.
            return true
        }

    fun getLastMsgIsThinking(): Boolean = lastMsgIsThinking

    // 更新最后一个self是true的数据
    fun updateUserData(messageId: String?) {
        // Lists with at most one entry are left untouched.
        if (messageId == null || mData.size <= 1) {
            return
        }
        // 查找最后一个isSelf == true的索引
        val lastTrueIndex = mData.indexOfLast { it.isSelf }
        if (lastTrueIndex != -1) {
            // Only an empty id is filled in, so a second call never replaces an id that was
            // already set.
            if (mData[lastTrueIndex].messageId.isNullOrEmpty()) {
                mData[lastTrueIndex].messageId = messageId
            }
        }
    }

    // 第三次更新ai错误信息
    fun updateAiErrorData(data: ChatListData?) {
        if (data == null) {
            return
        }
        // 查找最后一个thinking的对话，然后就更新为 error
        val lastTrueIndex = mData.indexOfLast { it.thinking }
        // The whole entry is replaced, so the error entry's own thinking and stopped flags take
        // over; if it is not thinking, later lookups skip this row.
        if (lastTrueIndex != -1) {
            mData[lastTrueIndex] = data
            notifyItemChanged(lastTrueIndex, "update")
        }
    }

    // 第三次更新所有信息
    fun updateAiData(data: ChatListData?) {
        if (data == null) {
            return
        }

        // 停止动画后查找最后一个thinking的对话，然后更新
        aiChatTextAniJob?.cancel()
        val lastTrueIndex = mData.indexOfLast { it.thinking }
        if (lastTrueIndex != -1) {
            // Carries the row's UI state onto the new chunk. thinking stays true so the next chunk
            // finds the same row, and a stop or fold made by the user is not lost.
            data.stopped = mData[lastTrueIndex].stopped
            data.thinking = mData[lastTrueIndex].thinking
            data.thinkingSwitch = mData[lastTrueIndex].thinkingSwitch
            mData[lastTrueIndex] = data
            // The "update" payload routes through the payload overload of onBindViewHolder to the
            // typing animation instead of a full rebind.
            notifyItemChanged(lastTrueIndex, "update")
        }
    }

    fun updateAiDataDone() {
        // 查找最后一个thinking的对话，然后结束thinking
        val lastTrueIndex = mData.indexOfLast { it.thinking }
        if (lastTrueIndex != -1) {
            // No notify is sent, so the row keeps what is on screen. Clearing nodeText removes the
            // prefix that updateAiTextAniView would put before the content.
            mData[lastTrueIndex].thinking = false
            mData[lastTrueIndex].nodeText = null
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView can merge several payloads into this list; only the first is read, and only
        // left rows react to "update".
        if (payloads.isEmpty()) {
            // 如果没有负载，调用默认的onBindViewHolder
            onBindViewHolder(holder, position)
        } else {
            // 如果有负载，只更新特定的部分
            val payload = payloads[0]
            if (payload is String && holder is LeftViewHolder) {
                if (payload == "update") {
                    updateAiTextAniView(position, holder)
                }
            }
        }
    }

    /**
     * Builds the full text to show, then types it out from the length already on screen, so each
     * streamed chunk adds only its new characters.
     */
    private fun updateAiTextAniView(position: Int, holder: LeftViewHolder) {
        val data = mData[position]
        // Every streamed update marks the entry's audio as unread.
        data.audioUnread = true
        val text = data.content
        if (text.isNullOrEmpty() && data.nodeText.isNullOrEmpty()) {
            return
        }
        // The fold icon appears only once an end marker line exists; its image follows
        // thinkingSwitch.
        if (isEndThinkStatus(text.orEmpty())) {
            holder.binding.fold.visibility = View.VISIBLE
            holder.binding.fold.setImageResource(if (data.thinkingSwitch) R.drawable.icon_chat_open else R.drawable.icon_chat_flod)
        } else {
            holder.binding.fold.visibility = View.GONE
        }
        // The text is the thoughts heading (when any ">" line exists), then nodeText plus a
        // newline if non-empty, then the content. When folded and ended, ">" lines are dropped, so
        // "> a\n>\nb" contributes only "b".
        val originalText = (if (isStartThinkStatus(text.orEmpty())) StringHelper.getString(
            context.resources,
            R.string.here_are_the_thoughts
        ) else "") + (data.nodeText?.takeIf { it.isNotEmpty() }?.plus("\n")
            ?: "") + (if (!data.thinkingSwitch) {
            if (isEndThinkStatus(text.orEmpty())) {
                removeThinkStatusText(text.orEmpty())
            } else text.orEmpty()
        } else {
            text.orEmpty()
        })
        // The view's tag holds the text last typed into it. For example, with 12 characters shown
        // and a 20-character target, typing resumes at 12 and takes 9 steps. A longer shown text,
        // as after folding, restarts from 0.
        var displayedText: String = holder.binding.content.tag as? String ?: ""
        var index = if (displayedText.length <= originalText.length) displayedText.length else 0
        aiChatTextAniPosition = position
        aiChatTextAniJob?.cancel()
        aiChatTextAniJob = context.lifecycleScope.launch(Dispatchers.Main) {
            // The bound is inclusive, so the last step shows the whole text; index++ moves one
            // character per step.
            while (index <= originalText.length) {
                // Stops when the row now holds another entry, or when the holder is unbound and
                // adapterPosition is -1, which makes getOrNull return null.
                if (mData.getOrNull(holder.adapterPosition) !== data) break
                val unit = originalText.substring(0, index++)
                // Each step re-parses the full prefix as Markdown, so formatting applies as soon
                // as its syntax is complete in the prefix.
                markwon.setMarkdown(holder.binding.content, unit)
                holder.binding.content.tag = unit
                aiChatTextAniListener?.invoke(true)
                // 10 ms per character, so 100 new characters take at least one second.
                delay(10)
            }
            // A cancelled job throws CancellationException at delay and never reaches this call.
            aiChatTextAniListener?.invoke(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the view types from getItemViewType; any other value falls through to a left row.
        return when (viewType) {
            ITEM_TYPE_RIGHT -> {
                val binding =
                    ItemChatTourListRightBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                RightViewHolder(binding)
            }

            ITEM_TYPE_BLANK -> {
                val binding =
                    ItemChatBlankBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // This holder type has no branch in onBindViewHolder, so blank rows are never
                // bound with data.
                ChatAdapter.BlankViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemChatPhoneLeftBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                LeftViewHolder(binding)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = mData[position]
        // blank is checked before isSelf, so a blank entry never shows as a message bubble.
        if (data.blank) {
            return ITEM_TYPE_BLANK
        }
        return if (data.isSelf) ITEM_TYPE_RIGHT else ITEM_TYPE_LEFT

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeftViewHolder -> leftBindViewHolder(holder.binding, position)
            is RightViewHolder -> rightBindViewHolder(holder.binding, position)
        }

    }

    /**
     * Full bind without animation. Empty content shows the is_thinking string, and nodeText is not
     * used here, unlike the update path.
     */
    private fun leftBindViewHolder(holder: ItemChatPhoneLeftBinding, position: Int) {
        val data = mData[position]
        val text = data.content
        if (!text.isNullOrEmpty()) {
            // The thoughts heading is put directly before the content whenever any line starts
            // with ">".
            val originalText = if (isStartThinkStatus(text)) StringHelper.getString(
                context.resources,
                R.string.here_are_the_thoughts
            ) + text else text
            if (isEndThinkStatus(originalText)) {
                holder.fold.visibility = View.VISIBLE
                holder.fold.setImageResource(if (data.thinkingSwitch) R.drawable.icon_chat_open else R.drawable.icon_chat_flod)
                markwon.setMarkdown(
                    holder.content,
                    if (!data.thinkingSwitch) removeThinkStatusText(originalText) else originalText
                )
            } else {
                holder.fold.visibility = View.GONE
                markwon.setMarkdown(holder.content, originalText)
            }
        } else {
            holder.content.text = StringHelper.getString(context.resources, R.string.is_thinking)
        }
        // Toggles the fold on the entry itself and lets clickRefresh pick how the row is redrawn.
        holder.fold.setOnClickListener {
            data.thinkingSwitch = !data.thinkingSwitch
            clickRefresh(data, position)
        }
        // Loads the current leftAvatar into every left row.
        CoilUtil.coilLoadImage(holder.avatar, leftAvatar, false, true)
    }

    private fun clickRefresh(data: ChatListData, clickPosition: Int) {
        // When the clicked row is the newest thinking row, it is animated through "update".
        // Otherwise only the clicked row is rebound.
        val lastTrueIndex = mData.indexOfLast { it.thinking }
        // Only when the clicked entry is itself the newest thinking entry does the toggle go
        // through the animated "update" path; a finished reply gets a plain rebind.
        if (lastTrueIndex != -1 && mData[lastTrueIndex] === data) {
            mData[lastTrueIndex] = data
            notifyItemChanged(lastTrueIndex, "update")
        } else {
            notifyItemChanged(clickPosition)
        }
    }

    private fun longClickLeftContent(position: Int, locationView: View) {
        val data = mData[position]
        // Replies without a messageId get no popup.
        if (data.messageId.isNullOrEmpty()) return
        val popWindow = ClickChatPopWindow(
            context, data.messageId, data.textLiked, false, data.disliked, false, false, false,
            false
        )
        // The callbacks are positional: copy, an unused slot, like and dislike. Like and dislike
        // write their values back to the entry without any notify.
        popWindow.setClickListener({
            // copy
            ViewUtil.copyTextToClipboard(context, data.content)
        }, null, {
            // 喜欢
            data.textLiked = it
        }, {
            // 不喜欢
            data.disliked = it
        })
        popWindow.showPopup(locationView)
    }

    private fun longClickRightContent(position: Int, locationView: View) {
        val data = mData[position]
        // Own messages pass no message id and enable only the copy action.
        val popWindow = ClickChatPopWindow(
            context, null, false, false, false, true, false, false,
            false
        )
        popWindow.setClickListener({
            // copy
            ViewUtil.copyTextToClipboard(context, data.content)
        })
        // Own messages open the popup below the anchor view, while replies use showPopup.
        popWindow.showPopDown(locationView)
    }

    private fun rightBindViewHolder(holder: ItemChatTourListRightBinding, position: Int) {
        val data = mData[position]
        holder.content.text = data.content
        holder.content.setOnLongClickListener {
            // Returning false leaves the long click unconsumed.
            longClickRightContent(position, holder.content)
            false
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Built on first render and shared by all rows, along with the single Coil ImageLoader created
     * here.
     */
    private val markwon: Markwon by lazy {
        val imageLoader = ImageLoader(context)
        Markwon.builder(context)
            .usePlugin(TablePlugin.create {
                // dp sizes are converted to whole pixels by rounding; even and odd rows share one
                // background color.
                it.tableBorderColor(
                    ContextCompat.getColor(
                        context,
                        com.ai.utils.R.color.color313550
                    )
                )
                    .tableBorderWidth(5f.dp.roundToInt())
                    .tableCellPadding(5f.dp.roundToInt())
                    .tableHeaderRowBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color0266EE
                        )
                    )
                    .tableEvenRowBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color26293B
                        )
                    ).tableOddRowBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color26293B
                        )
                    )
                    .build()
            })
            .usePlugin(
                CoilImagesPlugin.create(object : CoilImagesPlugin.CoilStore {
                    // Each Markdown image becomes a Coil request for its destination. Success
                    // needs no handling here, and failures are only logged.
                    override fun load(drawable: AsyncDrawable): ImageRequest {
                        return ImageRequest.Builder(context)
                            .defaults(imageLoader.defaults)
                            .data(drawable.destination)
                            .crossfade(true)
                            .listener(object : ImageRequest.Listener {
                                override fun onStart(request: ImageRequest) {
                                }

                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {
                                }

                                override fun onError(
                                    request: ImageRequest,
                                    result: ErrorResult
                                ) {
                                    Log.e("ImageLoadError", "Failed to load image: $result")
                                }
                            })
                            .build()
                    }

                    // Disposing the request lets Markwon cancel a load when its drawable is no
                    // longer needed.
                    override fun cancel(disposable: Disposable) {
                        disposable.dispose()
                    }

                }, imageLoader)
            )
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun afterSetText(textView: TextView) {
                    // Without scheduling, the AsyncDrawables in the new text would not start
                    // loading or redraw the TextView.
                    AsyncDrawableScheduler.schedule(textView)
                }

                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    builder.imageSizeResolver(object : ImageSizeResolver() {
                        override fun resolveImageSize(drawable: AsyncDrawable): Rect {
                            // Every image gets the same 303 by 170 dp box, whatever its real size.
                            return Rect(0, 0, 303f.dp.roundToInt(), 170f.dp.roundToInt())
                        }
                    })
                }

                override fun configureVisitor(visitorBuilder: MarkwonVisitor.Builder) {
                    // 设置 blockquote 样式
                    visitorBuilder.on(BlockQuote::class.java,
                        object : MarkwonVisitor.NodeVisitor<BlockQuote> {
                            override fun visit(
                                visitor: MarkwonVisitor,
                                node: BlockQuote
                            ) {
                                // Lengths are taken before and after visiting the children, so the
                                // spans cover exactly the quote's rendered text.
                                val length = visitor.length()
                                visitor.visitChildren(node)
                                val length2 = visitor.length()

                                // 设置 blockquote 内文本样式 (颜色 + 字号)
                                visitor.builder().setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            com.ai.utils.R.color.color8D9095
                                        )
                                    ),
                                    length,
                                    length2,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                visitor.builder().setSpan(
                                    AbsoluteSizeSpan(14f.dp.roundToInt()),
                                    length,
                                    length2,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                        })

                    // 自定义 visitor：控制 heading 样式
                    visitorBuilder.on(
                        Heading::class.java,
                        object : MarkwonVisitor.NodeVisitor<Heading> {
                            override fun visit(
                                visitor: MarkwonVisitor,
                                node: Heading
                            ) {
                                // Levels 1 to 3 turn white at 18, 17 and 16 dp; deeper levels get
                                // no extra span here.
                                val level: Int = node.level
                                val length = visitor.length()
                                visitor.visitChildren(node)
                                val length2 = visitor.length()

                                // 根据标题级别设置字体大小
                                when (level) {
                                    1 -> {
                                        // 设置标题样式 (白色 + 变大)
                                        visitor.builder().setSpan(
                                            ForegroundColorSpan(Color.WHITE),
                                            length,
                                            length2,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        visitor.builder().setSpan(
                                            AbsoluteSizeSpan(18f.dp.roundToInt()),
                                            length,
                                            length2,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }

                                    2 -> {
                                        visitor.builder().setSpan(
                                            ForegroundColorSpan(Color.WHITE),
                                            length,
                                            length2,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        visitor.builder().setSpan(
                                            AbsoluteSizeSpan(17f.dp.roundToInt()),
                                            length,
                                            length2,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }

                                    3 -> {
                                        visitor.builder().setSpan(
                                            ForegroundColorSpan(Color.WHITE),
                                            length,
                                            length2,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        visitor.builder().setSpan(
                                            AbsoluteSizeSpan(16f.dp.roundToInt()),
                                            length,
                                            length2,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            }
                        })
                }
            })
            .usePlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create()))
            .build()
    }

    // 将markdown转化为普通文本字符串
    fun markdownToPlainText(markdown: String): String {
        // Uses a plain Markwon without the styling plugins. toString drops the spans, so "**hi**"
        // becomes "hi".
        val markwon = Markwon.create(context)
        val spanned = markwon.toMarkdown(markdown)
        return spanned.toString()
    }

    // 去掉整个思考的信息 包括头和尾
    private fun removeThinkStatusText(input: String): String {
        // Drops lines whose first character is ">"; indented quote lines are kept. For example, ">
        // t\n>\nans" becomes "ans".
        return input.lineSequence().filterNot { it.startsWith(">") }.joinToString("\n")
    }

    // 统计以>开头的行的总长度
    private fun thinkStatusLength(input: String): Int {
        // Lines qualify after leading spaces are trimmed, but their untrimmed length is added, and
        // line breaks are not counted. "> ab\nc" gives 4.
        var index = 0
        input.lineSequence().filter { it.trimStart().startsWith(">") }.forEach {
            index += it.length
        }
        return index
    }

    // mdStr 中是否有思考结束的标记 "> "
    private fun isEndThinkStatus(input: String): Boolean {
        // The end marker is a line that starts with ">" and trims to just ">", such as ">" or ">
        // "; "> text" does not count.
        return input.lineSequence()
            .any { it.startsWith(">") && it.trim().length == ">".length }
    }

    private fun isStartThinkStatus(input: String): Boolean {
        // Any line starting with ">" counts as thinking text, so the end marker also satisfies
        // this.
        return input.lineSequence().any { it.startsWith(">") }
    }

    class LeftViewHolder(val binding: ItemChatPhoneLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The rounded background is set once per holder, so recycled holders keep it.
         */
        init {
            binding.content.background =
                BackgroundUtil.createRadiusBackground(
                    "cd1B1A3B", 0F, 12F, 12F,
                    12F
                )
        }
    }

    class RightViewHolder(val binding: ItemChatTourListRightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.content.background =
                BackgroundUtil.createRadiusBackground(
                    "cd013EE0",
                    7F,
                    0F,
                    7F,
                    7F
                )
        }
    }

    /**
     * Distinct values returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val ITEM_TYPE_LEFT: Int = 1002
        private const val ITEM_TYPE_RIGHT: Int = 1003
        private const val ITEM_TYPE_BLANK: Int = 1004
    }
}
