/*
 * Renders a chat message list in a RecyclerView. A message whose senderUserId equals the stored
 * own userId gets the right-hand layout, and every other message gets the left-hand one. All
 * messages live in mData. Each public mutator pairs its list change with the matching notify call:
 * appending, prepending history, sorted merging, removing and patching user info. A full bind
 * fills avatar, name, text, quote and audio views and wires handlers that pass the bound message
 * to listeners registered through the setters. A user-info change is sent as a payload, so only
 * avatar and name are rebound. Call updateMyInfo before items are laid out, because view types are
 * computed from it.
 */
package com.evravia.rongcloud.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.audio.MediaUtil
import com.ai.utils.ext.getDp
import com.ai.utils.ext.getScreenHeight
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.ViewUtil
import com.evravia.rongcloud.R
import com.evravia.rongcloud.databinding.ItemRongCloudChatLeftBinding
import com.evravia.rongcloud.databinding.ItemRongCloudChatRightBinding
import com.evravia.rongcloud.dialog.RongCloudLongClickPopWindow
import com.evravia.rongcloud.model.RongCloudChatData
import io.rong.imlib.model.GroupMemberInfo
import kotlin.math.roundToInt

class RongCloudChatAdapter(private val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position order is display order: history pages are prepended at index 0, and live batches
     * are kept sorted by sendTime ascending, so index 0 holds the oldest loaded message.
     */
    private val mData = mutableListOf<RongCloudChatData>()

    /**
     * Compared against each message's senderUserId to pick the side. While this is null,
     * myInfo?.userId is null, so only messages with a null senderUserId go to the right layout.
     */
    private var myInfo: GroupMemberInfo? = null

    /**
     * Each listener is invoked with ?., so an action whose listener was never set does nothing.
     */
    private var clickAvatarListener: ((String?) -> Unit)? = null
    private var longClickAvatarListener: ((RongCloudChatData) -> Unit)? = null
    private var deleteListener: ((RongCloudChatData) -> Unit)? = null
    private var quoteListener: ((RongCloudChatData) -> Unit)? = null
    private var revokeListener: ((RongCloudChatData) -> Unit)? = null

    companion object {
        /**
         * View type codes returned by getItemViewType and read back in onCreateViewHolder.
         */
        private const val ITEM_TYPE_LEFT = 1002
        private const val ITEM_TYPE_RIGHT = 1003
        /**
         * Payload token sent by updateUser and looked for by the two payload handlers.
         */
        private const val USER_INFO_CHANGE = "user_info_change"
    }

    override fun getItemViewType(position: Int): Int {
        val data = mData[position]
        return if (myInfo?.userId == data.senderUserId) {
            ITEM_TYPE_RIGHT
        } else {
            ITEM_TYPE_LEFT
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The bubble background is built once in init, so it stays with the holder across every
     * rebind. Only the top-right, bottom-left and bottom-right radii are passed.
     */
    class LeftViewHolder(val binding: ItemRongCloudChatLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            with(BackgroundUtil) {
                // with(BackgroundUtil) brings the createClickRadiusDrawable extension into scope.
                // The same radii go to both the custom background and the click drawable, so their
                // shapes line up.
                binding.content.createClickRadiusDrawable(
                    customBackground = BackgroundUtil.createRadiusBackground(
                        colorSolid = "313550",
                        topRightRadius = 12f,
                        bottomLeftRadius = 12f,
                        bottomRightRadius = 12f
                    ),
                    topRightRadius = 12f,
                    bottomLeftRadius = 12f,
                    bottomRightRadius = 12f
                )
            }
        }
    }

    /**
     * Mirrors LeftViewHolder, passing top-left in place of top-right.
     */
    class RightViewHolder(val binding: ItemRongCloudChatRightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            with(BackgroundUtil) {
                binding.content.createClickRadiusDrawable(
                    customBackground = BackgroundUtil.createRadiusBackground(
                        colorSolid = "cd013EE0",
                        topLeftRadius = 12f,
                        bottomLeftRadius = 12f,
                        bottomRightRadius = 12f
                    ),
                    topLeftRadius = 12f,
                    bottomLeftRadius = 12f,
                    bottomRightRadius = 12f
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // With no payloads, super delegates to the two-argument onBindViewHolder for a full bind.
        // Otherwise only the payload handler runs, and every other view keeps its bound state.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is LeftViewHolder -> {
                    handleLeftPayloads(holder, position, payloads)
                }

                is RightViewHolder -> {
                    handleRightPayloads(holder, position, payloads)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_TYPE_LEFT creates the right-hand holder.
        return if (viewType == ITEM_TYPE_LEFT) {
            val binding: ItemRongCloudChatLeftBinding =
                ItemRongCloudChatLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            LeftViewHolder(binding)
        } else {
            val binding: ItemRongCloudChatRightBinding =
                ItemRongCloudChatRightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            RightViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeftViewHolder -> leftBindViewHolder(holder.binding, position)
            is RightViewHolder -> rightBindViewHolder(holder.binding, position)
        }
    }

    private fun handleLeftPayloads(
        holder: LeftViewHolder,
        position: Int,
        payloads: List<Any?>,
    ) {
        val data = mData[position]
        // Several notifyItemChanged calls can be merged into one payload list, so the check is for
        // presence of the token anywhere. Only avatar and name are refreshed.
        if (payloads.toSet().contains(USER_INFO_CHANGE)) {
            with(CoilUtil) {
                holder.binding.avatar.coilLoadImage(
                    url = data.avatar,
                    isCircle = true
                )
            }
            holder.binding.name.text =  data.name
        }
    }

    private fun handleRightPayloads(
        holder: RightViewHolder,
        position: Int,
        payloads: List<Any?>,
    ) {
        val data = mData[position]
        if (payloads.toSet().contains(USER_INFO_CHANGE)) {
            with(CoilUtil) {
                holder.binding.avatar.coilLoadImage(
                    url = data.avatar,
                    isCircle = true
                )
            }
            holder.binding.name.text = data.name
        }
    }

    /**
     * Empties the list and redraws everything.
     */
    fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * 新增聊天数据
     *
     * @param data
     * @param position 插入的位置
     */
    fun addData(data: RongCloudChatData?, position: Int = -1) {
        // A null message is ignored.
        data?.let {
            //判重
            if(mData.any { data.msgId != null && it.msgId == data.msgId }){
                return
            }
            // -1 appends at the end. For example, with 5 items the new one lands at index 5 and
            // notifyItemInserted(5) is called.
            if (position == -1) {
                mData.add(data)
                notifyItemInserted(mData.size - 1)
            } else {
                // Any other position is handed to MutableList.add, which only accepts
                // 0..mData.size. The whole list is then redrawn.
                mData.add(position, data)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 新增多条聊天数据
     *
     * @param sourceData 新增的多条数据
     * @param isHistory 是否拉取的是历史消息
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addAllData(sourceData: List<RongCloudChatData>?, isHistory: Boolean = false) {
        if (sourceData != null) {
            //判重
            val existingMsgIds =
                mData.mapNotNull { it.msgId }.toSet() // 提取已存在的 msgId 集合（避免重复计算）
            // Unlike addData, entries with a null msgId are dropped here, and so is any msgId
            // already in the list.
            val filteredData = sourceData.filter { data ->
                data.msgId != null && !existingMsgIds.contains(data.msgId) // 过滤重复项
            }
            if (filteredData.isNotEmpty()) {
                // History is prepended in the order given, without sorting. For example, 3 new
                // items on a list of 10 take positions 0–2, and the old items shift to 3–12.
                if (isHistory) {
                    mData.addAll(0, filteredData)
                    notifyItemRangeInserted(0, filteredData.size)
                } else {
                    mData.addAll(filteredData)
                    //排序
                    if (mData.size > 1) {
                        // sortBy is stable and puts null sendTime first. Sorting can move any
                        // item, so a range notify would not be enough, and the full redraw below
                        // follows.
                        mData.sortBy { it.sendTime }
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 根据消息ID删除
     */
    fun deleteData(msgId: Int?) {
        // Only the last entry with that msgId is removed. A null msgId matches entries whose msgId
        // is null.
        val revokeIndex = mData.indexOfLast { it.msgId == msgId }
        if (revokeIndex != -1) {
            mData.removeAt(revokeIndex)
            notifyItemRemoved(revokeIndex)
        }
    }

    /**
     * 更新用户信息,只更新当前页的用户
     */
    fun updateUser(msgId: Int?, user: GroupMemberInfo?) {
        user?.let {
            //更新信息
            val revokeIndex = mData.indexOfLast { it.msgId == msgId }
            if (revokeIndex != -1) {
                // The nickname is used unless it is null or empty, in which case the plain name is
                // used. A null portraitUri clears the stored avatar.
                mData[revokeIndex].name = if(it.nickname.isNullOrEmpty())  it.name else it.nickname
                mData[revokeIndex].avatar = it.portraitUri?.toString()
                // Passing the payload makes RecyclerView take the partial path in the
                // three-argument onBindViewHolder.
                notifyItemChanged(revokeIndex, USER_INFO_CHANGE)
            }
        }
    }

    /**
     * Handlers capture the data for this position at bind time. Every bind replaces them, so a
     * recycled view always reports the message it currently shows.
     */
    private fun leftBindViewHolder(holder: ItemRongCloudChatLeftBinding, position: Int) {
        val data = mData[position]
        //加载头像
        with(CoilUtil) {
            holder.avatar.coilLoadImage(
                url = data.avatar,
                isCircle = true
            )
        }
        holder.name.text = data.name
        //点击头像
        holder.avatar.setOnClickListener {
            clickAvatarListener?.invoke(data.senderUserId)
        }
        //长按头像
        holder.avatar.setOnLongClickListener {
            //震动
            ViewUtil.performVibration(context)
            //长按
            longClickAvatarListener?.invoke(data)
            true
        }
        //文本消息
        holder.content.visibility = if (data.content.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (!data.content.isNullOrEmpty()) {
            holder.content.text = data.content
        }
        holder.quoteContent.visibility = if (data.quoteText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Set even when null, so a recycled view never shows a stale quote.
        holder.quoteContent.text = data.quoteText
        //文本消息长按
        holder.content.setOnLongClickListener {
            //震动
            ViewUtil.performVibration(context)
            //根据 Y 轴坐标，弹出的 popWindow 显示在 View 的上方或下方
            val screenHeight = getScreenHeight(context)
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val locationY = location[1]
            // 长按
            val copyPopWindow = RongCloudLongClickPopWindow(
                context = context,
                showQuote = data.audioPath.isNullOrEmpty()
            )
            copyPopWindow.setClickListener(
                copyListener = {
                    ViewUtil.copyTextToClipboard(context, data.content)
                },
                quoteListener = {
                    quoteListener?.invoke(data)
                },
                deleteListener = {
                    deleteListener?.invoke(data)
                }
            )
            if (locationY < screenHeight / 2) {
                copyPopWindow.showPopDown(it)
            } else {
                copyPopWindow.showPopUp(it)
            }
            // Returning true consumes the long press, so no normal click follows it.
            true
        }
        //语音消息
        if (!data.audioPath.isNullOrEmpty()) {
            holder.audioRecorderText.visibility = View.VISIBLE
            holder.audioRecorder.visibility = View.VISIBLE
            holder.audioRecorder.setBackgroundResource(R.drawable.chat_left_audio)
            //音频播放动画
            val mAnimationDrawable = holder.audioRecorder.background as AnimationDrawable
            holder.audioRecorderText.text = "${data.audioDuration}″"
            // The bubble grows with the clip length: 2 dp per unit of audioDuration plus 30 dp. A
            // duration of 10 gives 20 dp + 30 dp = 50 dp in pixels, and null counts as 1, giving
            // 32 dp. Here it is used as right padding.
            val width =
                getDp((data.audioDuration ?: 1).toFloat()).roundToInt() * 2 + getDp(30f).roundToInt()
            holder.audioRecorderText.setPadding(getDp(45f).roundToInt(), 0, width, 0)
            //播放音频
            holder.audioRecorderText.setOnClickListener {
                //播放动画
                mAnimationDrawable.start()
                // Both the completion and the stop callbacks halt the animation and reset it to
                // frame 0, so the icon returns to its idle image.
                MediaUtil.getInstance().playAudio(
                    path = data.audioPath ?: "",
                    completeListener = {
                        mAnimationDrawable.stop()
                        mAnimationDrawable.selectDrawable(0)
                    }, stopListener = {
                        mAnimationDrawable.stop()
                        mAnimationDrawable.selectDrawable(0)
                    }
                )
            }
        } else {
            holder.audioRecorderText.visibility = View.GONE
            holder.audioRecorder.visibility = View.GONE
        }
    }

    /**
     * Same layout logic as leftBindViewHolder, but no avatar click or long-click handlers are
     * attached for own messages.
     */
    private fun rightBindViewHolder(holder: ItemRongCloudChatRightBinding, position: Int) {
        val data = mData[position]
        //加载头像
        with(CoilUtil) {
            holder.avatar.coilLoadImage(
                url = data.avatar,
                isCircle = true
            )
        }
        holder.name.text = data.name
        //文本消息
        holder.content.visibility = if (data.content.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (!data.content.isNullOrEmpty()) {
            holder.content.text = data.content
        }
        //引用消息
        holder.quoteContent.visibility = if (data.quoteText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.quoteContent.text = data.quoteText
        //文本消息长按
        holder.content.setOnLongClickListener {
            //震动
            ViewUtil.performVibration(context)
            //根据 Y 轴坐标，弹出的 popWindow 显示在 View 的上方或下方
            val screenHeight = getScreenHeight(context)
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val locationY = location[1]
            // 长按
            val sendTime = data.sendTime
            val currentTimeMillis = System.currentTimeMillis()
            // Revoke is offered only while under 120000 ms (2 minutes) have passed since sendTime.
            // A message sent 90 s ago gives 90000 < 120000, so revoke is shown. A null sendTime is
            // treated as 0, which makes the elapsed time far too large.
            val longClickPopWindow = RongCloudLongClickPopWindow(
                context = context,
                showRevoke = currentTimeMillis - (sendTime ?: 0L) < 120000L,//消息不能超过2分钟
                showQuote = data.audioPath.isNullOrEmpty()
            )
            longClickPopWindow.setClickListener(
                copyListener = {
                    ViewUtil.copyTextToClipboard(context, data.content)
                },
                quoteListener = {
                    quoteListener?.invoke(data)
                },
                deleteListener = {
                    deleteListener?.invoke(data)
                },
                revokeListener = {
                    revokeListener?.invoke(data)
                }
            )
            if (locationY < screenHeight / 2) {
                longClickPopWindow.showPopDown(it)
            } else {
                longClickPopWindow.showPopUp(it)
            }
            true
        }
        //语音消息
        if (!data.audioPath.isNullOrEmpty()) {
            holder.audioRecorderText.visibility = View.VISIBLE
            holder.audioRecorder.visibility = View.VISIBLE
            holder.audioRecorder.setBackgroundResource(R.drawable.chat_right_audio)
            //音频播放动画
            val mAnimationDrawable = holder.audioRecorder.background as AnimationDrawable
            holder.audioRecorderText.text = "${data.audioDuration}″"
            val width =
                getDp((data.audioDuration ?: 1).toFloat()).roundToInt() * 2 + getDp(30f).roundToInt()
            // Mirrors the left side: the growing width becomes left padding, and 45 dp goes on the
            // right.
            holder.audioRecorderText.setPadding(width, 0, getDp(45f).roundToInt(), 0)
            //播放音频
            holder.audioRecorderText.setOnClickListener {
                //播放动画
                mAnimationDrawable.start()
                //播放音频
                MediaUtil.getInstance().stopAudio()
                // stopAudio runs first, so any clip already playing is stopped before this one
                // starts.
                MediaUtil.getInstance().playAudio(
                    path = data.audioPath ?: "",
                    completeListener = {
                        mAnimationDrawable.stop()
                        mAnimationDrawable.selectDrawable(0)
                    }, stopListener = {
                        mAnimationDrawable.stop()
                        mAnimationDrawable.selectDrawable(0)
                    }
                )
            }
        } else {
            holder.audioRecorderText.visibility = View.GONE
            holder.audioRecorder.visibility = View.GONE
        }
    }


    /**
     * 截取消息
     */
    fun getDataForRange(startPosition: Int, endPosition: Int): List<RongCloudChatData> {
        // Negative bounds are clamped to 0. The range is inclusive, and indices past the end are
        // skipped. For example, with 5 items, (3, 8) returns items 3 and 4, and (4, 2) returns an
        // empty list.
        var snapOneself = startPosition
        var lastListPosition = endPosition
        if (snapOneself < 0) {
            snapOneself = 0
        }
        if (lastListPosition < 0) {
            lastListPosition = 0
        }
        val data = mutableListOf<RongCloudChatData>()
        if (snapOneself <= lastListPosition) {
            var i = snapOneself
            // The loop ends once i reaches lastListPosition, which is guaranteed because i starts
            // at or below it.
            while (true) {
                if (i < mData.size) {
                    data.add(mData[i])
                }
                if (i == lastListPosition) {
                    break
                }
                i++
            }
        }
        return data
    }

    /**
     *  设置头像点击事件
     */
    fun setClickAvatarListener(scope: (String?) -> Unit) {
        clickAvatarListener = scope
    }


    /**
     * 设置头像长按事件
     */
    fun setLongClickAvatarListener(scope: (RongCloudChatData) -> Unit) {
        longClickAvatarListener = scope
    }

    /**
     * 设置删除
     */
    fun setDeleteListener(scope: (RongCloudChatData) -> Unit) {
        deleteListener = scope
    }

    /**
     * 设置引用
     */
    fun setQuoteListener(scope: (RongCloudChatData) -> Unit) {
        quoteListener = scope
    }

    /**
     * 设置撤回
     */
    fun setRevokeListener(scope: (RongCloudChatData) -> Unit) {
        revokeListener = scope
    }

    /**
     * 获取第一条消息的Id
     */
    fun getFirstMsgId(): Int {
        // Returns -1 when the list is empty or the first message has no msgId.
        return if (mData.isEmpty()) {
            -1
        } else {
            mData[0].msgId ?: -1
        }
    }

    /**
     * 获取最后一条消息的发送时间
     */
    fun getLastSendTime(): Long {
        // Returns -1 when the list is empty or the last message has no sendTime.
        return if (mData.isEmpty()) {
            -1
        } else {
            mData[mData.size - 1].sendTime ?: -1
        }
    }

    /**
     * 保存我的基础信息
     */
    fun updateMyInfo(userInfo: GroupMemberInfo?) {
        // No notify is issued, so already-bound items keep their side until they are rebound.
        myInfo = userInfo
    }

    /**
     * 根据消息ID查找当前页面的消息
     * 传入msgID更准
     */
    fun getPositionById(msgId: Int?): Int {
        // Returns -1 when nothing matches. If several messages match, the last one wins.
        return mData.indexOfLast { it.msgId == msgId }
    }

    /**
     * 根据消息时间查找,比msgID精度低
     */
    fun getPositionBySentTime(sentTime: Long?): Int {
        // Matches on exact sendTime, so messages sharing a timestamp resolve to the last one.
        return mData.indexOfLast { it.sendTime == sentTime }
    }

    /**
     * 跳到原消息删除高亮
     */
    fun removeJumpData() {
        // Clears the flag only on the last flagged message. Nothing is notified, so the change
        // shows up on the next bind.
        mData.lastOrNull {
            it.isJump
        }?.apply {
            isJump = false
        }
    }

}
