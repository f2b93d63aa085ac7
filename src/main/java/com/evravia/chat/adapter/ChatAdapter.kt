/*
 * Renders a chat conversation held in mData as rows of nine view types, picked per item by
 * getItemViewType and filled by one private bind method per holder type. Callers change the list
 * through public methods that mostly find the last still-thinking message, change its fields and
 * post a string payload with notifyItemChanged. The payload overload of onBindViewHolder then
 * redraws only the affected parts of that row instead of rebinding it. AI answers are rendered as
 * Markdown by one lazily built Markwon instance, and lines starting with ">" are split off into a
 * foldable think section. Read-aloud audio shares adapter-wide state (chunk list, downloaded
 * paths, play position, audioTag, audioMessageId) between click handlers, payload handlers and
 * MediaUtil callbacks, and results reach the outside only through the listener lambdas set at the
 * end.
 */
package com.evravia.chat.adapter

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.RoundedCornersTransformation
import com.ai.utils.anim.AnimUtil
import com.ai.utils.anim.AnimUtil.clickScaleAnimation
import com.ai.utils.audio.MediaUtil
import com.ai.utils.ext.dp
import com.ai.utils.ext.getScreenWidth
import com.ai.utils.ext.moshiToList
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.BackgroundUtil.createClickDrawable
import com.ai.utils.image.BackgroundUtil.createClickRadiusDrawable
import com.ai.utils.image.CoilUtil.coilLoadImage
import com.ai.utils.view.ViewUtil
import com.ai.utils.view.bindingDiscountLabel
import com.evravia.chat.R
import com.evravia.chat.bean.AudioTimePayload
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.databinding.ItemChatBlankBinding
import com.evravia.chat.databinding.ItemChatCameraCulturalBinding
import com.evravia.chat.databinding.ItemChatCameraCulturalSelectLeftBinding
import com.evravia.chat.databinding.ItemChatCardListBinding
import com.evravia.chat.databinding.ItemChatCardListItemBinding
import com.evravia.chat.databinding.ItemChatLeftBinding
import com.evravia.chat.databinding.ItemChatPhotoCulturalBinding
import com.evravia.chat.databinding.ItemChatTourListRightBinding
import com.evravia.chat.databinding.ItemChatTourListSiteBinding
import com.evravia.chat.databinding.ItemChatTourListSuggestionBinding
import com.evravia.chat.dialog.ClickChatPopWindow
import com.evravia.chat.model.ChatCardListData
import com.evravia.chat.model.ChatCulturalResultData
import com.evravia.chat.model.ChatLinkJsonData
import com.evravia.language.utils.StringHelper.getString
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.setSingleDataBindingAdapter
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CoreProps
import io.noties.markwon.ext.tables.TableAwareMovementMethod
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableScheduler
import io.noties.markwon.image.AsyncDrawableSpan
import io.noties.markwon.image.ImageSizeResolver
import io.noties.markwon.image.coil.CoilImagesPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import kotlin.math.roundToInt
import org.commonmark.ext.gfm.tables.TableBody
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.node.AbstractVisitor
import org.commonmark.node.BlockQuote
import org.commonmark.node.Document
import org.commonmark.node.Heading
import org.commonmark.node.Image
import org.commonmark.node.ListItem
import org.commonmark.node.Text
import org.commonmark.parser.Parser

/**
 * 聊天列表
 */
class ChatAdapter(private val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType. Each value maps to exactly one holder class in
     * onCreateViewHolder, and any value not listed there falls through to LeftViewHolder.
     */
    companion object {
        private const val ITEM_TYPE_LEFT = 1002
        private const val ITEM_TYPE_RIGHT = 1003
        private const val ITEM_TYPE_BLANK = 1004
        private const val ITEM_TYPE_PHONE_CULTURAL = 1005
        private const val ITEM_TYPE_SUGGESTION = 1006
        private const val ITEM_TYPE_SITE = 1007
        private const val ITEM_TYPE_CARD_LIST = 1008
        private const val ITEM_TYPE_CAMERA_CULTURAL = 1009
        private const val ITEM_TYPE_CAMERA_CULTURAL_SELECT = 1010

        /**
         * Payload keys passed to notifyItemChanged. handleLeftPayloads and handleSitePayloads
         * compare them by equality, so every key must stay distinct. ZAN_STATUS_CHANGE and
         * CAI_STATUS_CHANGE both lead to the same redraw of the two rating icons.
         */
        private const val CONTENT_CHANGE = "content_change"//内容变化
        private const val NODE_TEXT_CHANGE = "node_text_change"//节点变化
        private const val ZAN_STATUS_CHANGE = "zan_status_change"//点赞变化
        private const val CAI_STATUS_CHANGE = "cai_status_change"//点踩变化
        private const val STOP_CHANGE = "stop_change"//停止变化
        private const val AUDIO_UNREAD_CHANGE = "audio_unread_change"//音频未读变化
        private const val THINKING_SWITCH_CHANGE = "thinking_switch_change"//思考开关变化
        private const val ERROR_CHANGE = "error_change"//错误变化
        private const val DONE_CHANGE = "done_change"//完成变化
        /**
         * PLAY_SITE_AUDIO and STOP_SITE_AUDIO are posted as bare strings. TIME_SITE_AUDIO never
         * travels alone: it is the type field of an AudioTimePayload that also carries the
         * progress values.
         */
        private const val PLAY_SITE_AUDIO = "play_site_audio"//播放落地页介绍
        private const val STOP_SITE_AUDIO = "stop_site_audio"//停止落地页介绍
        private const val TIME_SITE_AUDIO = "time_site_audio"//播放时间落地页介绍
        private const val AUTO_AUDIO = "auto_audio"//自动播放音频
        private const val PHOTO_AGAIN = "photo_again"//重拍
        private const val UPDATE_AUDIO = "update_audio"//更新音频
        private const val UPDATE_NEXT_AUDIO = "update_next_audio"//更新下一个音频
        private const val CLEAR_AUDIO = "clear_audio"//清空音频
        private const val LINKS_CHANGE = "links_change"//链接数据变化
        private const val NEED_CULTURAL_LABEL = "need_cultural_label"//拍照识景
        private const val CAMERA_CULTURAL_SELECT_CHANGE = "camera_cultural_select_change"//拍照识景选择变化

        /**
         * Chunk-length limits for read-aloud text. On the Chinese-language path the first chunk
         * uses MIN_AUDIO_LENGTH (50) and later chunks use MAX_AUDIO_LENGTH (100); every other
         * language uses PRO_AUDIO_LENGTH (200) for all chunks. updateAutoAudio also uses the
         * first-chunk limit as the length a lone chunk must reach before automatic playback
         * starts.
         */
        private const val MAX_AUDIO_LENGTH = 100
        private const val MIN_AUDIO_LENGTH = 50
        private const val PRO_AUDIO_LENGTH = 200
    }


    /**
     * Holder for AI answers. The init block sets the fixed backgrounds and the pause text once per
     * inflated view, so the bind and payload code only switches visibility and content.
     */
    class LeftViewHolder(itemBinding: ItemChatLeftBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatLeftBinding = itemBinding

        init {
            binding.pauseText.text =
                getString(itemBinding.root.resources, R.string.user_pauses_generation)
            itemBinding.audio
                .background = BackgroundUtil.createRadiusGradientBackground(
                colorSolid_1 = "9382F4",
                colorSolid_2 = "4BACFD",
                radiusRightTop = 12f,
                radiusLeftTop = 12f,
                radiusLeftBottom = 12f
            )
            itemBinding.audioUnread
                .background = BackgroundUtil.createBackground(
                "FF4034",
                radius = 4f
            )
            itemBinding.bottomLayout
                .background = BackgroundUtil.createRadiusBackground(
                "313550", 0f, 16f, 16f, 16f
            )
            // needCulturalLabel and photoAgain only get pressable backgrounds here. Their click
            // listeners are attached later by updateNeedCulturalLabel and updatePhotoAgainView,
            // depending on the item's flags.
            binding.needCulturalLabel
                .createClickDrawable(
                    ContextCompat.getDrawable(
                        itemBinding.root.context,
                        R.drawable.item_suggestion_other_bg
                    ),
                    radius = 20f
                )
            binding.photoAgain
                .createClickDrawable(
                    ContextCompat.getDrawable(
                        itemBinding.root.context,
                        R.drawable.item_suggestion_other_bg
                    ),
                    radius = 20f
                )

        }
    }

    /**
     * Holder for the user's own messages. The bubble gets a pressable background because
     * rightBindViewHolder attaches a long-click popup to it.
     */
    class RightViewHolder(itemBinding: ItemChatTourListRightBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListRightBinding = itemBinding

        init {
            binding.content
                .createClickRadiusDrawable(
                    BackgroundUtil.createRadiusBackground(
                        "cd013EE0",
                        7f,
                        0f,
                        7f,
                        7f
                    ),
                    topLeftRadius = 7f,
                    bottomLeftRadius = 7f,
                    bottomRightRadius = 7f
                )
        }
    }

    class BlankViewHolder(itemBinding: ItemChatBlankBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatBlankBinding = itemBinding
    }

    class CameraCulturalViewHolder(itemBinding: ItemChatCameraCulturalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatCameraCulturalBinding = itemBinding
    }

    class CameraCulturalSelectViewHolder(itemBinding: ItemChatCameraCulturalSelectLeftBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatCameraCulturalSelectLeftBinding = itemBinding
        init {
            // The three result images become squares one third as wide as the screen width minus
            // the rounded 86f.dp. The size is computed once per inflated holder rather than on
            // every bind.
            val imageSize =
                (itemBinding.root.context.getScreenWidth() - 86f.dp.roundToInt()) / 3
            val imageLayoutParam: ViewGroup.LayoutParams = itemBinding.image1.layoutParams
            imageLayoutParam.width = imageSize
            imageLayoutParam.height = imageSize
            itemBinding.image1.layoutParams = imageLayoutParam

            val imageLayoutParam2: ViewGroup.LayoutParams = itemBinding.image2.layoutParams
            imageLayoutParam2.width = imageSize
            imageLayoutParam2.height = imageSize
            itemBinding.image2.layoutParams = imageLayoutParam2

            val imageLayoutParam3: ViewGroup.LayoutParams = itemBinding.image3.layoutParams
            imageLayoutParam3.width = imageSize
            imageLayoutParam3.height = imageSize
            itemBinding.image3.layoutParams = imageLayoutParam3

        }
    }

    class SuggestionViewHolder(itemBinding: ItemChatTourListSuggestionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListSuggestionBinding = itemBinding
    }

    class SiteViewHolder(itemBinding: ItemChatTourListSiteBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatTourListSiteBinding = itemBinding
    }

    class PhotoCulturalViewHolder(itemBinding: ItemChatPhotoCulturalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatPhotoCulturalBinding = itemBinding

        init {
            binding.content
                .createClickRadiusDrawable(
                    BackgroundUtil.createRadiusBackground(
                        "cd013EE0",
                        7f,
                        0f,
                        7f,
                        7f
                    ),
                    topLeftRadius = 7f,
                    bottomLeftRadius = 7f,
                    bottomRightRadius = 7f
                )
        }
    }

    class CardListViewHolder(itemBinding: ItemChatCardListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemChatCardListBinding = itemBinding

    }

    /**
     * Callbacks registered by the setters at the end of the class. Each one is nullable and called
     * with ?.invoke, so an unset listener turns the matching action into a no-op.
     */
    private var aiChatTextAniListener: ((isShow: Boolean) -> Unit)? = null
    private var suggestionListener: ((content: String) -> Unit)? = null
    private var chatZanListener: ((data: ChatListData) -> Unit)? = null
    private var chatCaiListener: ((data: ChatListData) -> Unit)? = null
    /**
     * Receives the text chunks and message id when a row's audio is clicked. It receives an empty
     * list and a null id when stopAudio ends the active playback.
     */
    private var clickAudioListener: ((list: List<String>, messageId: String?) -> Unit)? =
        null
    /**
     * Receives chunks for automatic playback from updateAutoAudio. While the answer is still
     * thinking, the last chunk is held back.
     */
    private var autoAudioListener: ((list: List<String>, messageId: String?) -> Unit)? =
        null
    private var stopAudioListener: (() -> Unit)? = null
    private var clickSiteAudioListener: ((progress: Int) -> Unit)? = null
    private var seekSiteAudioListener: ((progress: Int) -> Unit)? = null
    private var clickCameraCulturalResultListener: (() -> Unit)? = null
    /**
     * Called with the chosen result, the list's position and the task id. When the fallback fourth
     * button is tapped, the result and position are null and only the task id is passed.
     */
    private var clickCameraCulturalSelectListener: ((selectData: ChatCulturalResultData.ChatCulturalResultItemData.ChatCulturalResultImageData?, position: String?, taskId: String?) -> Unit)? =
        null
    private var clickCameraCulturalListener: ((taskId: String?) -> Unit)? = null
    private var clickPhotoAgainListener: (() -> Unit)? = null


    /**
     * Avatar and name shown on AI and result-select rows. updateInfo sets them, and they are read
     * only when a row is bound.
     */
    private var leftAvatar: String? = null
    private var leftName: String? = null

    /**
     * Text chunks of the message being read aloud, rebuilt from scratch by autoAudioDownLoad.
     * playNextAudio compares audioPlayListPosition with its size to decide whether any chunk
     * remains.
     */
    private val audioOriginalPathList: MutableList<String> by lazy { mutableListOf() }
    /**
     * Playable paths added through updateAudioList and updateAutoAudioList. A path already present
     * is not added again, and updateAudioPlayView plays the entry at audioPlayListPosition.
     */
    private val audioDownLoadPathList: MutableList<String> by lazy { mutableListOf() }
    /**
     * Filled by updateContentView with each Markdown image destination mapped to its alt text. It
     * is internal rather than private, so other code in the module can read it.
     */
    internal val videoMap: MutableMap<String, String> by lazy { mutableMapOf() }
    /**
     * Backing list for every row. Positions passed to the notify calls are indices into it, so
     * each mutation below is followed by the notification for the same index.
     */
    private val mData = mutableListOf<ChatListData>()
    /**
     * Index of the next path to play. The MediaUtil start callback increments it, and every reset
     * of the audio state sets it back to 0.
     */
    private var audioPlayListPosition = 0
    /**
     * Holds "start" once playback has begun (set by updatePlayAudioView), "click" once chunks are
     * prepared (set by autoAudioDownLoad), or null after a reset. leftBindViewHolder reads it to
     * choose the icon when the active row is bound again.
     */
    private var audioTag: String? = null
    /**
     * Id of the message whose audio is active. startAudio and startNextAudio set it,
     * stopAudio(messageId) compares it to toggle playback off, and clearAudioData and
     * updateAudioStopView clear it.
     */
    private var audioMessageId: String? = null
    /**
     * Built on the first Markdown render rather than at construction, and then shared by every AI
     * row for both the think text and the answer text.
     */
    private val markwon: Markwon by lazy {
        createMarkdownInstance()
    }
    /**
     * A single Animation instance that drives the node and think spinners of all rows.
     */
    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.rotate_animation)
    }

    /**
     * 清空
     */
    fun clear() {
        // The current generation is marked stopped before the rows are dropped.
        // notifyDataSetChanged is used because every existing position becomes invalid at once.
        stopCurrentTextAni()
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * 添加数据
     */
    fun addData(data: ChatListData?, position: Int = -1) {
        if (data == null) {
            return
        }
        // Any out-of-range position, including the default -1, appends. With 3 items, position 5
        // or -1 gives index 3, while position 1 inserts before the current second item.
        val index = if (position < 0 || position > mData.size) {
            mData.size
        } else {
            position
        }
        mData.add(index, data)
        notifyItemInserted(index)
    }

    /**
     * 添加卡片数据
     */
    fun addCardListData(data: ChatListData?) {
        if (data == null) {
            return
        }
        // A card goes directly before the last suggestion row, so the suggestions stay at the
        // bottom. For [answer, suggestions] the card lands at index 1 and the suggestions move to
        // 2. Without a suggestion row the card is appended.
        val index =
            mData.indexOfLast { !it.suggestionDataList.isNullOrEmpty() }.takeIf { it != -1 }
                ?: mData.size
        mData.add(index, data)
        notifyItemInserted(index)
    }

    /**
     * 添加全部数据
     */
    fun addAllData(data: List<ChatListData>?, isHistory: Boolean = false) {
        // Null or empty input returns without notifying. A history page is prepended at 0, which
        // shifts existing rows down by data.size. Live data is appended after the old size, so the
        // inserted range starts where the list used to end.
        if (data.isNullOrEmpty()) {
            return
        }
        if (isHistory) {
            mData.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            val size = mData.size
            mData.addAll(data)
            notifyItemRangeInserted(size, data.size)
        }
    }

    /**
     * 删除空白消息
     */
    fun removeBlankMsg() {
        // Only the last blank row is removed. Any earlier blank rows stay in the list.
        val index = mData.indexOfLast { it.blank }
        if (index != -1) {
            mData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * 是否含有空白消息
     */
    fun hasBlank(): Boolean {
        val index = mData.indexOfLast { it.blank }
        return index != -1
    }

    /**
     * 删除卡片消息
     */
    fun removeCardListMsg() {
        val index = mData.indexOfLast { !it.cardList.isNullOrEmpty() }
        if (index != -1) {
            mData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * 隐藏拍照识景选择列表
     */
    fun removeCameraCulturalSelectList() {
        // The row itself is kept. Only showResultList is cleared, and the payload makes
        // updateCameraCulturalSelectView hide the four intro buttons while the images and tags
        // stay visible.
        val index = mData.indexOfLast { it.cameraCulturalData != null }
        if (index != -1) {
            mData[index].cameraCulturalData?.data?.showResultList = false
            notifyItemChanged(index, CAMERA_CULTURAL_SELECT_CHANGE)
        }
    }

    /**
     * 更新音频
     */
    fun updateAudioList(path: String, first: Boolean = false) {
        // first starts a new queue: the downloaded paths are dropped and playback restarts at
        // index 0. A path already in the queue is not added a second time.
        if (first) {
            audioDownLoadPathList.clear()
            audioPlayListPosition = 0
        }
        if (!audioDownLoadPathList.contains(path)) {
            audioDownLoadPathList.add(path)
        }
    }

    /**
     * 清空自动播放
     */
    fun clearAutoAudioList() {
        audioDownLoadPathList.clear()
        audioPlayListPosition = 0
    }

    /**
     * 更新自动播放
     */
    fun updateAutoAudioList(path: String) {
        // Works like updateAudioList but never resets. The current position is kept, so newly
        // arrived paths extend a queue that may already be playing.
        if (!audioDownLoadPathList.contains(path)) {
            audioDownLoadPathList.add(path)
        }
    }

    /**
     * 开始播放音频
     */
    fun startAudio(messageId: String?) {
        // Records the message as the active one and posts UPDATE_AUDIO. The payload reaches
        // updateAudioPlayView only when the row is a LeftViewHolder. A null id or an id that is
        // not in the list does nothing and leaves audioMessageId unchanged.
        if (messageId == null) {
            return
        }
        val index = mData.indexOfLast { it.messageId == messageId }
        if (index != -1) {
            audioMessageId = messageId
            notifyItemChanged(index, UPDATE_AUDIO)
        }
    }

    /**
     * 开始下一个音频
     */
    fun startNextAudio(messageId: String?) {
        // Uses the same lookup as startAudio, but UPDATE_NEXT_AUDIO runs playNextAudio. That
        // method first checks whether chunks remain, whether a message is active and whether
        // something is already playing.
        if (messageId == null) {
            return
        }
        val index = mData.indexOfLast { it.messageId == messageId }
        if (index != -1) {
            audioMessageId = messageId
            notifyItemChanged(index, UPDATE_NEXT_AUDIO)
        }
    }

    /**
     * 清空音频
     */
    fun clearAudio(messageId: String?) {
        // No state changes here. The CLEAR_AUDIO payload lets updateAudioStopView reset the shared
        // audio fields when the row handles it.
        if (messageId == null) {
            return
        }
        val index = mData.indexOfLast { it.messageId == messageId }
        if (index != -1) {
            notifyItemChanged(index, CLEAR_AUDIO)
        }
    }


    /**
     * 停止播放音频
     */
    fun stopAudio() {
        // Resolves the active message in the current list before delegating. If that message was
        // removed, the lookup yields null and the private overload returns false without stopping
        // anything.
        if (audioMessageId == null) {
            return
        }
        val messageId = mData.firstOrNull { it.messageId == audioMessageId }
        stopAudio(messageId?.messageId)
    }

    /**
     * 停止当前生成
     */
    fun stopCurrentTextAni() {
        // Only the last thinking message is affected. Both payloads are posted for the same
        // position and can arrive together; handleLeftPayloads then applies STOP_CHANGE before
        // DONE_CHANGE in its own fixed order, whatever order they were posted in.
        val index = mData.indexOfLast { it.thinking }
        if (index != -1) {
            mData[index].stopped = true
            mData[index].thinking = false
            mData[index].nodeText = null
            notifyItemChanged(index, STOP_CHANGE)
            notifyItemChanged(index, DONE_CHANGE)
        }
    }

    val currentTaskId: String?
        @JvmName("currentTaskId") get() {
            val index = mData.indexOfLast { it.thinking }
            if (index != -1) {
                return mData[index].taskId
            }
            return null
        }

    fun getCurrentTaskId(): String? = currentTaskId

    /**
     * Returns cameraCultural of the last item where it is non-null. An empty string counts as
     * found here, while getItemViewType requires it to be non-empty.
     */
    fun getLastBoxImage(): String? {
        val index = mData.indexOfLast { it.cameraCultural !== null }
        if (index != -1) {
            return mData[index].cameraCultural
        }
        return null
    }

    /**
     * Returns false when nothing is thinking. stopCurrentTextAni clears thinking in the same step
     * that sets stopped, so this reads true only when stopped was set on an item that is still
     * thinking.
     */
    val currentIsStop: Boolean
        @JvmName("currentIsStop") get() {
            val index = mData.indexOfLast { it.thinking }
            if (index != -1) {
                return mData[index].stopped
            }
            return false
        }

    fun getCurrentIsStop(): Boolean = currentIsStop

    /**
     * 删除快捷询问
     */
    fun removeSuggestionMsg() {
        // Removes only the last row that has suggestions; addCardListData uses the same lookup to
        // place cards before it.
        val index = mData.indexOfLast { !it.suggestionDataList.isNullOrEmpty() }
        if (index != -1) {
            mData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * 获取上一条消息
     */
    val lastMsgNotThinking: ChatListData?
        @JvmName("lastMsgNotThinking") get() {
            if (mData.isEmpty()) {
                return null
            }
            // Skips blank rows, the user's own rows, a still-thinking answer and suggestion rows;
            // card, site and result items remain eligible. For [AI answer, user question, thinking
            // answer] it returns the first element.
            val index = mData.indexOfLast {
                !it.blank && !it.isSelf && !it.thinking &&
                        it.suggestionDataList.isNullOrEmpty()
            }
            return if (index != -1) {
                mData[index]
            } else {
                null
            }
        }

    fun getLastMsgNotThinking(): ChatListData? = lastMsgNotThinking

    /**
     * 获取当前消息是否是等待回答
     */
    val lastMsgIsThinking: Boolean
        /**
         * Reports only whether any item is still thinking, using the same lookup as currentTaskId;
         * the empty check simply returns early.
         */
        @JvmName("lastMsgIsThinking") get() {
            if (mData.isEmpty()) {
                return false
            }
            val index = mData.indexOfLast {
                it.thinking
            }
            return index != -1
        }

    fun getLastMsgIsThinking(): Boolean = lastMsgIsThinking

    /**
     * 更新当前消息id
     */
    fun updateUserData(messageId: String?) {
        // At least two rows are required, so a list holding only one message is never changed.
        // Only an empty id is filled, and a user message that already has an id keeps it. No
        // notification follows because messageId is not drawn.
        if (messageId == null || mData.size <= 1) {
            return
        }
        val index = mData.indexOfLast { it.isSelf }
        if (index != -1) {
            if (mData[index].messageId.isNullOrEmpty()) {
                mData[index].messageId = messageId
            }
        }
    }

    /**
     * 更新当前消息错误数据
     */
    fun updateAiErrorData(data: ChatListData?) {
        if (data == null) {
            return
        }
        val index = mData.indexOfLast { it.thinking }
        if (index != -1) {
            // Replaces the whole item rather than copying fields, so flags such as thinking now
            // come from data. Later lookups for the thinking message therefore see the new
            // object's flags.
            mData[index] = data
            notifyItemChanged(index, ERROR_CHANGE)
        }
    }

    /**
     * 更新当前消息节点数据
     */
    fun updateNodeData(data: ChatListData?) {
        if (data == null) {
            return
        }
        val index = mData.indexOfLast { it.thinking }
        if (index != -1) {
            // Copies the node text together with the ids, so a node update arriving before any
            // content still gives the thinking item its messageId and taskId.
            mData[index].nodeText = data.nodeText
            mData[index].messageId = data.messageId
            mData[index].taskId = data.taskId
            notifyItemChanged(index, NODE_TEXT_CHANGE)
        }
    }

    /**
     * 更新当前消息数据
     */
    fun updateContentData(data: ChatListData?) {
        if (data == null) {
            return
        }
        // content is replaced, not appended, so each call must carry the whole answer so far.
        // CONTENT_CHANGE re-renders all of it through updateContentView.
        val index = mData.indexOfLast { it.thinking }
        if (index != -1) {
            mData[index].content = data.content
            mData[index].messageId = data.messageId
            mData[index].taskId = data.taskId
            notifyItemChanged(index, CONTENT_CHANGE)
        }
    }

    /**
     * 更新当前消息数据
     */
    fun updateLinkJsonStringData(data: ChatListData?) {
        if (data == null) {
            return
        }
        // Only the link string is copied; LINKS_CHANGE re-parses it in updateLinkJson.
        val index = mData.indexOfLast { it.thinking }
        if (index != -1) {
            mData[index].linkJsonString = data.linkJsonString
            notifyItemChanged(index, LINKS_CHANGE)
        }
    }

    /**
     * 更新当前消息拍照识景数据
     */
    fun updateNeedCulturalLabelData(data: ChatListData?) {
        if (data == null) {
            return
        }
        val index = mData.indexOfLast { it.thinking }
        if (index != -1) {
            mData[index].needCulturalLabel = data.needCulturalLabel
            notifyItemChanged(index, NEED_CULTURAL_LABEL)
        }
    }


    /**
     * 更新当前消息数据
     */
    fun updateAiDataDone(cameraCulturalTaskId: String? = null) {
        // Ends thinking, so every later lookup by thinking skips this item. The label's click
        // listener reads cameraCulturalTaskId from the item object when clicked, so storing it
        // here also reaches a listener attached earlier to the same object.
        val index = mData.indexOfLast { it.thinking }
        if (index != -1) {
            mData[index].thinking = false
            mData[index].nodeText = null
            mData[index].cameraCulturalTaskId = cameraCulturalTaskId
            notifyItemChanged(index, DONE_CHANGE)
        }
    }

    /**
     * 更新重拍
     */
    fun updatePhotoAgain(photoAgain: Boolean) {
        // true marks the thinking message. false clears the flag on the last message that still
        // has it, which lets a caller hide the retake button after thinking has ended.
        val index = if (photoAgain) {
            mData.indexOfLast { it.thinking }
        } else {
            mData.indexOfLast { it.photoAgain }
        }
        if (index != -1) {
            mData[index].photoAgain = photoAgain
            notifyItemChanged(index, PHOTO_AGAIN)
        }
    }

    /**
     * 更新自动播放音频
     */
    fun updateAutoAudio(messageId: String?) {
        // The id is not null-checked, so a null id matches the last item whose messageId is also
        // null.
        val index = mData.indexOfLast { it.messageId == messageId }
        if (index != -1) {
            notifyItemChanged(index, AUTO_AUDIO)
        }
    }

    /**
     * 播放落地页音频
     */
    fun playSiteAudioData() {
        // Site rows are found with indexOfFirst, so only the first item with site audio receives
        // the play, stop and time payloads.
        val index = mData.indexOfFirst { !it.siteAudio.isNullOrEmpty() }
        if (index != -1) {
            notifyItemChanged(index, PLAY_SITE_AUDIO)
        }
    }

    /**
     * 停止落地页音频
     */
    fun stopSiteAudioData() {
        val index = mData.indexOfFirst { !it.siteAudio.isNullOrEmpty() }
        if (index != -1) {
            notifyItemChanged(index, STOP_SITE_AUDIO)
        }
    }

    /**
     * 更新落地页音频播放进度
     */
    fun timeSiteAudioData(progress: Int, currentPosition: Int, totalDurationInt: Int) {
        // The progress values travel in an AudioTimePayload because a bare string payload cannot
        // carry them. handleSitePayloads recognises it by its type.
        val index = mData.indexOfFirst { !it.siteAudio.isNullOrEmpty() }
        if (index != -1) {
            notifyItemChanged(
                index, AudioTimePayload(
                    TIME_SITE_AUDIO,
                    progress,
                    currentPosition,
                    totalDurationInt
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, and the base implementation forwards it to
        // the two-argument onBindViewHolder. Rows of the other holder types ignore payloads, so a
        // payload notification for them changes nothing on screen.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // 处理当前 holder 是 LeftViewHolder 的情况
        if (holder is LeftViewHolder) {
            handleLeftPayloads(holder, position, payloads)
        } else if (holder is SiteViewHolder) {
            handleSitePayloads(holder, position, payloads)
        } else if (holder is CameraCulturalSelectViewHolder) {
            updateCameraCulturalSelectView(holder, position, payloads)
        }
    }


    private fun handleLeftPayloads(
        holder: LeftViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Reads the item at the bound position. Payloads here are strings or AudioTimePayload
        // objects, and only string keys are checked. The checks run in a fixed order, so for
        // example a content redraw comes before the stop and done redraws of the same batch.
        val data = mData[position]
        val payloadSet = payloads.toSet() // 转换为 Set 快速查找
        if (payloadSet.contains(CONTENT_CHANGE)) {
            updateContentView(data, holder)
        }
        if (payloadSet.contains(NODE_TEXT_CHANGE)) {
            updateNodeView(data, holder)
        }
        if (payloadSet.contains(LINKS_CHANGE)) {
            updateLinkJson(data, holder)
        }
        if (payloadSet.contains(NEED_CULTURAL_LABEL)) {
            updateNeedCulturalLabel(data, holder)
        }
        if (payloadSet.contains(AUDIO_UNREAD_CHANGE)) {
            updateAudioUnreadView(data, holder)
        }
        if (payloadSet.contains(UPDATE_AUDIO)) {
            updateAudioPlayView(holder)
        }
        if (payloadSet.contains(AUTO_AUDIO)) {
            updateAutoAudio(data, holder)
        }
        if (payloadSet.contains(UPDATE_NEXT_AUDIO)) {
            playNextAudio(holder)
        }
        if (payloadSet.contains(THINKING_SWITCH_CHANGE)) {
            updateThinkingSwitchView(data, holder)
        }
        if (payloadSet.contains(CLEAR_AUDIO)) {
            updateAudioStopView(holder)
        }
        if (payloadSet.contains(STOP_CHANGE)) {
            updateStopView(data, holder)
        }
        if (payloadSet.contains(ERROR_CHANGE)) {
            updateErrorView(data, holder)
        }
        if (payloadSet.contains(DONE_CHANGE)) {
            updateDoneView(data, holder)
        }
        if (payloadSet.contains(PHOTO_AGAIN)) {
            updatePhotoAgainView(data, holder)
        }

        // Both rating payloads share one redraw, because a click on either button can change both
        // flags.
        if (payloadSet.any {
                setOf(
                    ZAN_STATUS_CHANGE,
                    CAI_STATUS_CHANGE
                ).contains(it)
            }) {
            updateZanCaiView(data, holder)
        }
    }

    private fun handleSitePayloads(
        holder: SiteViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are applied in the order they were posted, so when several arrive together the
        // last one decides the icon.
        payloads.forEach { payload ->
            when (payload) {
                PLAY_SITE_AUDIO -> {
                    playSiteAudio(holder.binding)
                }

                STOP_SITE_AUDIO -> {
                    stopSiteAudio(holder.binding)
                }

                is AudioTimePayload -> { // 使用智能转换获取时间数据
                    if (payload.type == TIME_SITE_AUDIO) {
                        timeSiteAudio(holder.binding, payload)
                    }
                }
            }
        }
    }

    // 提取界面更新方法
    private fun updateThinkingSwitchView(item: ChatListData, holder: LeftViewHolder) {
        // The think block exists only when the content has a line starting with ">".
        // thinkingSwitch then chooses the open or folded icon and whether the think text is shown.
        if (item.content?.isStartThinkStatus() == true) {
            holder.binding.thinkLayout.isVisible = true
            holder.binding.fold.isVisible = true
            if (item.thinkingSwitch) {
                holder.binding.fold.setImageResource(R.drawable.icon_chat_open)
                holder.binding.thinkContent.isVisible = true
            } else {
                holder.binding.fold.setImageResource(R.drawable.icon_chat_flod)
                holder.binding.thinkContent.isVisible = false
            }
        } else {
            holder.binding.thinkLayout.isVisible = false
        }
    }

    /**
     * Plays only when a downloaded path exists at audioPlayListPosition. playNextAudio counts text
     * chunks instead, so a chunk whose path has not arrived yet plays nothing until a later
     * startNextAudio reaches this method again.
     */
    private fun updateAudioPlayView(holder: LeftViewHolder) {
        if (audioPlayListPosition < audioDownLoadPathList.size) {
            val url = audioDownLoadPathList[audioPlayListPosition]
            // The start callback advances the position and animates the icon. Completion chains to
            // playNextAudio, and the stop callback resets all shared audio state through
            // clearAudioData.
            MediaUtil.getInstance().playAudio(
                path = url,
                startListener = {
                    audioPlayListPosition++
                    updatePlayAudioView(holder.binding.audio)
                }, completeListener = {
                    playNextAudio(holder)
                }, stopListener = {
                    clearAudioData(holder)
                })
        }
    }

    /**
     * Rebuilds the chunk list from the current content, which also marks the audio as read. It
     * returns when there is no speakable text.
     */
    private fun updateAutoAudio(item: ChatListData, holder: LeftViewHolder) {
        autoAudioDownLoad(item, holder)
        if (audioOriginalPathList.isEmpty()) {
            return
        }
        // Threshold for starting: 50 characters for Chinese and 200 otherwise, the same as the
        // first-chunk limit of splitTextSmart. A lone chunk below it is held back; for example, a
        // 30-character Chinese answer does not start playback yet.
        val maxLength = when {
            ILanguageUtilsFacade.isCnLanguage() -> MIN_AUDIO_LENGTH
            ILanguageUtilsFacade.isCnLanguage() -> MAX_AUDIO_LENGTH
            else -> PRO_AUDIO_LENGTH
        }
        if (audioOriginalPathList.size == 1 && audioOriginalPathList[0].length < maxLength) {
            return
        }
        // While thinking, the last chunk is dropped because later content updates can still extend
        // it. Once the answer is done, every chunk is sent. For chunks [a, b, c] during thinking,
        // the listener gets [a, b].
        if (item.thinking) {
            autoAudioListener?.invoke(
                audioOriginalPathList.take(audioOriginalPathList.size - 1), item.messageId
            )
        } else {
            autoAudioListener?.invoke(audioOriginalPathList, item.messageId)
        }
    }

    /**
     * Does nothing when no message is active. The icon is reset only when MediaUtil is idle. If a
     * clear arrives during playback, the completion path through playNextAudio later finds no
     * active message and resets the icon there.
     */
    private fun updateAudioStopView(holder: LeftViewHolder) {
        if (audioMessageId.isNullOrEmpty()) {
            return
        }
        audioTag = null
        audioMessageId = null
        audioPlayListPosition = 0
        if (!MediaUtil.getInstance().isAudioPlaying()) {
            updateStopAudioView(holder.binding.audio)
        }
    }

    /**
     * Unconditional reset shared by the end-of-queue, lost-message and stop-callback paths.
     */
    private fun clearAudioData(holder: LeftViewHolder) {
        audioTag = null
        audioMessageId = null
        audioPlayListPosition = 0
        updateStopAudioView(holder.binding.audio)
    }

    /**
     * Continues only while chunks remain, a message is still active and MediaUtil is idle. Running
     * out of chunks or losing the active id resets the row. Example: with 3 chunks and the
     * position already at 3, the queue is finished and the state is cleared.
     */
    private fun playNextAudio(holder: LeftViewHolder) {
        if (audioPlayListPosition < audioOriginalPathList.size) {
            if (audioMessageId.isNullOrEmpty()) {
                clearAudioData(holder)
                return
            }
            if (!MediaUtil.getInstance().isAudioPlaying()) {
                updateAudioPlayView(holder)
            }
        } else {
            clearAudioData(holder)
        }
    }

    /**
     * For a failed answer the audio button and the rating bar are hidden. The content is then set
     * as plain text rather than rendered Markdown.
     */
    private fun updateErrorView(item: ChatListData, holder: LeftViewHolder) {
        holder.binding.audio.isVisible = false
        holder.binding.bottomLayout.isVisible = false
        updateNodeView(item, holder)
        updateNodeView(item, holder)
        updateStopView(item, holder)
        updateThinkingSwitchView(item, holder)
        holder.binding.content.text = item.content
        // The content view was hidden while the answer had no text yet.
        holder.binding.content.isVisible = !item.content.isNullOrEmpty()
    }

    /**
     * 更新当前消息完成视图
     */
    private fun updateDoneView(item: ChatListData, holder: LeftViewHolder) {
        // Called when generation ends. Clearing nodeText beforehand makes updateNodeView hide the
        // spinner, and thinking=false lets the bottom bar appear.
        updateNodeView(item, holder)
        updateBottomLayout(item, holder)
    }

    private fun updatePhotoAgainView(item: ChatListData, holder: LeftViewHolder) {
        // The listener is removed when the button hides, so a recycled row cannot trigger a retake
        // for an item without the flag.
        holder.binding.photoAgain.isVisible = item.photoAgain
        if (item.photoAgain) {
            holder.binding.photoAgain.setOnClickListener {
                clickPhotoAgainListener?.invoke()
            }
        } else {
            holder.binding.photoAgain.setOnClickListener(null)
        }
    }

    private fun updateCameraCulturalSelectView(
        holder: CameraCulturalSelectViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any payload reaching this holder hides all four intro buttons, while images and tags
        // keep their state. This matches the full bind when showResultList is false.
        listOf(
            holder.binding.intro1,
            holder.binding.intro2,
            holder.binding.intro3,
            holder.binding.intro4
        ).forEach { intro ->
            intro.isVisible = false
        }
    }

    // 提取播放音频视图更新
    private fun playSiteAudio(binding: ItemChatTourListSiteBinding) {
        binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_stop)
    }

    // 提取停止音频视图更新
    private fun stopSiteAudio(binding: ItemChatTourListSiteBinding) {
        binding.recordStatus.setImageResource(com.ai.utils.R.drawable.icon_record_started)
    }

    // 更新播放进度视图
    private fun timeSiteAudio(binding: ItemChatTourListSiteBinding, timeData: AudioTimePayload) {
        // Setting the seek bar here counts as a non-user change, so onProgressChanged in
        // siteBindViewHolder scrolls the intro along with it. At 100 or above the icon returns to
        // the idle image; below that it shows the playing image.
        binding.seekBar.progress = timeData.progress
        binding.timeStart.text =
            MediaUtil.getInstance().formatTime(timeData.currentPosition)
        binding.timeEnd.text =
            MediaUtil.getInstance().formatTime(timeData.totalDuration)
        if (timeData.progress >= 100) {
            stopSiteAudio(binding)
        } else {
            playSiteAudio(binding)
        }
    }

    private fun updateStopView(item: ChatListData, holder: LeftViewHolder) {
        holder.binding.pauseText.isVisible = item.stopped
    }

    private fun updateAudioUnreadView(item: ChatListData, holder: LeftViewHolder) {
        holder.binding.audioUnread.isVisible = item.audioUnread
    }

    private fun updateZanCaiView(item: ChatListData, holder: LeftViewHolder) {
        holder.binding.zan.setImageResource(if (item.textLiked) R.drawable.chat_zan_pressed else R.drawable.chat_zan)
        holder.binding.cai.setImageResource(if (item.disliked) R.drawable.chat_cai_pressed else R.drawable.chat_cai)
    }

    private fun updateNodeView(item: ChatListData, holder: LeftViewHolder) {
        // With node text, the status line is shown and the spinner is started only if it is not
        // already running, so repeated node updates do not restart it. Null or empty text hides
        // the line and stops the animation.
        if (!item.nodeText.isNullOrEmpty()) {
            holder.binding.nodeLayout.isVisible = true
            holder.binding.nodeText.text = item.nodeText
            if (!with(ViewUtil) { holder.binding.nodeImage.isAnimating }) {
                holder.binding.nodeImage.startAnimation(rotateAnimation)
            }
        } else {
            holder.binding.nodeLayout.isVisible = false
            AnimUtil.stopViewAnimation(holder.binding.nodeImage)
        }
    }

    private fun updateContentView(
        item: ChatListData,
        holder: LeftViewHolder,
        init: Boolean = false
    ) {
        val thinkTitle: String //思考中
        var thinkContent: String //思考内容
        var content: String //思考之外的内容
        // The title shows the finished state once a line consisting of ">" alone, or ">" followed
        // only by spaces, appears, or once the answer was stopped; otherwise the spinner runs.
        // Example: "> step one\n>\nAnswer" counts as finished, with think text "> step one\n>" and
        // answer "Answer".
        if (item.content?.isStartThinkStatus() == true) {
            thinkTitle = getString(context.resources, R.string.is_thinking)
            if (item.content?.isEndThinkStatus() == true || item.stopped) {
                holder.binding.thinkTitle.text =
                    getString(context.resources, R.string.node_finish_think)
                AnimUtil.stopViewAnimation(holder.binding.thinkImage)
                holder.binding.thinkImage.setImageResource(R.drawable.icon_node_finish)
            } else {
                holder.binding.thinkTitle.text = thinkTitle
                holder.binding.thinkImage.setImageResource(R.drawable.icon_node_start)
                if (!with(ViewUtil) { holder.binding.thinkImage.isAnimating }) {
                    holder.binding.thinkImage.startAnimation(rotateAnimation)
                }
            }
        }
        thinkContent = if (item.content?.isStartThinkStatus() == true) {
            item.content?.getThinkContent() ?: ""
        } else {
            ""
        }
        content = if (item.content?.isStartThinkStatus() == true) {
            item.content?.removeThinkContent() ?: ""
        } else {
            item.content ?: ""
        }
        // The audio button and its label appear only when there is non-think text. The label is
        // calculateAudioLength followed by a double quote, for example 20" for 120 Chinese
        // characters. The unread dot needs both the unread flag and that text.
        holder.binding.audio.isVisible = content.isNotEmpty()
        holder.binding.audio.text =
            content.takeIf { it.isNotEmpty() }?.calculateAudioLength()
                ?.let { "$it\"" } ?: ""
        holder.binding.audioUnread.isVisible = item.audioUnread && content.isNotEmpty()
        // Think text is re-rendered only when some exists. The visibility check that follows reads
        // back what the TextView actually shows.
        if (thinkContent.isNotEmpty()) {
            markwon.setMarkdown(holder.binding.thinkContent, thinkContent)
        }
        // Shown only while the think section is unfolded, and think content that renders only
        // whitespace is hidden.
        holder.binding.thinkContent.isVisible = item.thinkingSwitch &&
                holder.binding.thinkContent.text.trim().isNotEmpty()

        // Non-think text is rendered through the shared Markwon instance, whose afterSetText hook
        // adds the image click spans. Empty text clears the view, and the visibility check hides a
        // content view that shows only whitespace.
        if (content.isNotEmpty()) {
            markwon.setMarkdown(holder.binding.content, content)
        } else {
            holder.binding.content.text = ""
        }
        holder.binding.content.isVisible = holder.binding.content.text.trim().isNotEmpty()
        updateBottomLayout(item, holder)
        updateNeedCulturalLabel(item, holder)
        // A full bind (init) also refreshes the link row. Streaming updates notify
        // aiChatTextAniListener instead, and their links are refreshed by the separate
        // LINKS_CHANGE payload.
        if (init) {
            updateLinkJson(item, holder)
        } else {
            aiChatTextAniListener?.invoke(true)
        }

        // 解析Markdown内容
        val document = Parser.builder().build().parse(item.content ?: "")

        // 使用Visitor模式收集图片网址
        document.accept(object : AbstractVisitor() {
            // The whole content, think lines included, is parsed with a plain CommonMark parser.
            // Each image's destination is stored with the literal of its last child text node, and
            // a repeated URL keeps the latest description. super.visit continues into the image's
            // children.
            override fun visit(image: Image) {
                // 获取图片网址
                val imageUrl = image.destination
                // 获取图片描述
                val imageDescription = (image.lastChild as? Text)?.literal ?: ""
                videoMap[imageUrl ?: ""] = imageDescription
                super.visit(image)
            }
        })
    }

    private fun updateLinkJson(item: ChatListData, holder: LeftViewHolder) {
        // The link row is shown only when the JSON parses to at least one entry, and its title
        // formats that count into a localized string. A parse that yields null or an empty list
        // hides the row.
        if (!item.linkJsonString.isNullOrEmpty()) {
            val linkData: List<ChatLinkJsonData>? =
                (item.linkJsonString ?: "").moshiToList(ChatLinkJsonData::class.java)
            if (!linkData.isNullOrEmpty()) {
                holder.binding.linkLayout.isVisible = true
                holder.binding.linkTitle.text = String.format(
                    getString(context.resources, R.string.format_chat_json_link), linkData.size
                )
            } else {
                holder.binding.linkLayout.isVisible = false
            }
        } else {
            holder.binding.linkLayout.isVisible = false
        }
    }

    private fun updateNeedCulturalLabel(item: ChatListData, holder: LeftViewHolder) {
        // The listener is attached only when the label is visible. A hidden label keeps any
        // earlier listener, but a hidden view receives no clicks.
        holder.binding.needCulturalLabel.isVisible = item.needCulturalLabel
        if (item.needCulturalLabel) {
            holder.binding.needCulturalLabel.setOnClickListener {
                clickCameraCulturalListener?.invoke(item.cameraCulturalTaskId)
            }
        }
    }

    //底部刷新
    private fun updateBottomLayout(item: ChatListData, holder: LeftViewHolder) {
        // 非开场白且非生成中时显示
        holder.binding.bottomLayout.isVisible = !item.isOpeningStatement && !item.thinking
    }


    //类型与数据关联
    private fun leftBindViewHolder(holder: LeftViewHolder, position: Int) {

        // Full bind order: the think switch first, then content with init=true, which also sets
        // the bottom bar, the cultural label and the links, then the remaining per-row controls.
        val data = mData[position]

        updateThinkingSwitchView(data, holder)
        updateNodeView(data, holder)
        updateContentView(data, holder, true)
        updatePhotoAgainView(data, holder)
        updateZanCaiView(data, holder)
        updateStopView(data, holder)


        //点赞
        holder.binding.zan.setOnClickListener { holder.currentPosition()?.let { clickZan(it) } }
        //点踩
        holder.binding.cai.setOnClickListener { holder.currentPosition()?.let { clickCai(it) } }
        //复制
        holder.binding.copy.setOnClickListener {
            // Click handlers look up the row's position at click time through currentPosition.
            // They therefore act on the right item after inserts above it, and ignore clicks on a
            // row that is being removed.
            val clickPosition = holder.currentPosition() ?: return@setOnClickListener
            // Copies the rendered text without Markdown syntax. Think lines are included because
            // the raw content is converted as a whole.
            val content = markdownToPlainText(mData[clickPosition].content ?: "")
            ViewUtil.copyTextToClipboard(context, content)
        }
        //跳转链接
        holder.binding.linkLayout.setOnClickListener {
            val clickPosition = holder.currentPosition() ?: return@setOnClickListener
            // Reads linkJsonString at click time, so a link update that arrived after binding is
            // what gets opened.
            JumpActivity.jumpChatLinkActivity(mData[clickPosition].linkJsonString ?: "")
        }
        //文本展开
        holder.binding.fold.setOnClickListener {
            holder.currentPosition()?.let { clickThinkSwitch(it) }
        }

        // Restores the audio icon on a rebound row. The active message shows the animated icon and
        // re-registers the completion listener so that chaining continues with this holder, or
        // shows the waiting icon after a click. Every other row gets the idle icon.
        if (audioMessageId == data.messageId) {
            if (audioTag == "start") {
                updatePlayAudioView(holder.binding.audio)
                MediaUtil.getInstance().addCompleteListener {
                    playNextAudio(holder)
                }
            } else if (audioTag == "click") {
                updateClickAudioView(holder.binding.audio)
            }
        } else {
            updateStopAudioView(holder.binding.audio)
        }

        // Avatar and name come from updateInfo and are applied on each bind, so rows bound later
        // pick up new values.
        holder.binding.avatar.coilLoadImage(leftAvatar, isCircle = true)
        holder.binding.name.text = leftName
        holder.binding.audio.setOnClickListener {
            holder.currentPosition()?.let { clickAudio(it, holder) }

        }
    }

    /**
     * Turns NO_POSITION, reported for example while the item is being removed, into null so
     * callers can skip the click.
     */
    private fun LeftViewHolder.currentPosition(): Int? =
        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }

    /**
     * 播放音频
     */
    private fun clickAudio(clickPosition: Int, holder: LeftViewHolder) {
        // Rejected with a toast while the answer is thinking. A second click on the active message
        // goes through stopAudio and only ends playback. A click on any other message stops
        // whatever plays, rebuilds the chunks for this message and hands them out while the
        // waiting icon is shown.
        val item = mData[clickPosition]
        if (item.thinking) {
            getString(context.resources, R.string.is_thinking).toast()
            return
        }
        audioOriginalPathList.clear()
        if (stopAudio(item.messageId)) {
            return
        }
        MediaUtil.getInstance().stopAudio()
        autoAudioDownLoad(item, holder)
        updateClickAudioView(holder.binding.audio)
        clickAudioListener?.invoke(audioOriginalPathList, item.messageId)

    }

    private fun stopAudio(messageId: String?): Boolean {

        // Acts only when the given message is the active one: the listener gets an empty list and
        // a null id, and MediaUtil stops. The return value tells clickAudio that the click was
        // used as a stop.
        if (messageId != null && audioMessageId == messageId) {
            clickAudioListener?.invoke(emptyList(), null)
            MediaUtil.getInstance().stopAudio()
            return true
        }
        return false
    }

    private fun autoAudioDownLoad(item: ChatListData, holder: LeftViewHolder) {
        audioOriginalPathList.clear()
        // Think lines are dropped while the text is still raw Markdown, where they can be
        // recognised by their leading ">". The rest is converted to plain text, stripped of emoji,
        // images and URLs, and then split into chunks.
        val audioText = markdownToPlainText((item.content ?: "").removeThinkContent())
            .removeEmojis()
        val list = audioText.splitTextSmart()
        // Preparing audio counts as reading it, so the unread dot is cleared in the same step.
        item.audioUnread = false
        updateAudioUnreadView(item, holder)
        audioOriginalPathList.addAll(list)
        audioTag = "click"
    }

    private fun String.removeEmojis(): String {
        // Applied in order: emoji-like symbols, complete ![alt](path) image syntax, any leftover
        // text from "![" to the end of that line, then http or https addresses up to the next
        // whitespace. Example: "see ![map](m.png) here" becomes "see  here".
        var text = this
        // 移除表情符号的正则表达式
        val regexToEmojis = "[\\p{So}\\p{Cn}&&[^\\p{L}\\p{N}\\p{P}\\p{Z}]]+|[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]+".toRegex()
        // 移除图片的正则表达式
        val regexToImages = "!\\[[^\\]]*]\\([^)]*\\)".toRegex()
        // 移除所有以 ![ 开头的文本
        val regexToStartToImages = "!\\[.*".toRegex()
        // 移除以 http 或 https 开头的网址的正则表达式
        val regexToUrls = "https?://\\S+".toRegex()

        // 移除表情符号
        text = text.replace(regexToEmojis, "")
        // 移除图片
        text = text.replace(regexToImages, "")
        // 移除所有以 ![ 开头的文本
        text = text.replace(regexToStartToImages, "")
        // 移除网址
        text = text.replace(regexToUrls, "")

        return text
    }

    private fun String.splitTextSmart(): List<String> {
        // Characters that can end a chunk: Chinese and Western sentence ends, the ellipsis and the
        // newline. The delimiter that closes a chunk stays in that chunk.
        val delimiters = listOf('。', '！', '？', '.', '!', '?','\n','…')
        val blocks = mutableListOf<String>()
        var startIndex = 0
        while (startIndex < length) {
            // The limit is 50 for the first Chinese chunk and 100 for later ones, or 200 for any
            // chunk in other languages, capped at the text length. Example: 120 Chinese characters
            // with "。" at index 59 give a limit of 50, a scan forward to 59, a first chunk of
            // 0–60, and then the capped rest 60–120 as the second chunk.
            val minEndIndex = minOf((if (blocks.isNullOrEmpty()){
                when {
                    ILanguageUtilsFacade.isCnLanguage() -> MIN_AUDIO_LENGTH
                    ILanguageUtilsFacade.isCnLanguage() -> MAX_AUDIO_LENGTH
                    else -> PRO_AUDIO_LENGTH
                }
            }else{
                when {
                    ILanguageUtilsFacade.isCnLanguage() -> MAX_AUDIO_LENGTH
                    ILanguageUtilsFacade.isCnLanguage() -> MAX_AUDIO_LENGTH
                    else -> PRO_AUDIO_LENGTH
                }
            })+ startIndex, length)
            var endIndex = minEndIndex

            // When the limit reaches the end of the text, the rest becomes the last chunk and the
            // loop ends. A remainder that is only whitespace is dropped.
            if (endIndex == length) {
                val text = substring(startIndex, endIndex)
                if (text.trim().isNotEmpty()) {
                    blocks.add(substring(startIndex, endIndex))
                }
                break
            }

            // 截取位置前一个字符正好是标点符号
            if (this[endIndex - 1] in delimiters) {
                // A limit that falls right after a delimiter cuts exactly there, with no scan.
                val text = substring(startIndex, endIndex)
                if (text.trim().isNotEmpty()) {
                    blocks.add(substring(startIndex, endIndex))
                }
            } else {
                // 寻找下一个标点符号
                while (endIndex < length && this[endIndex] !in delimiters) {
                    endIndex++
                }
                // 找到标点符号时把它包含进当前块
                if (endIndex < length) {
                    endIndex++
                }
                // If no delimiter follows the limit, the chunk runs to the end of the text, so a
                // single chunk can be much longer than the limit.
                val text = substring(startIndex, endIndex)
                if (text.trim().isNotEmpty()) {
                    blocks.add(substring(startIndex, endIndex))
                }
            }

            // The next chunk starts right after the one just taken, so no character is skipped or
            // repeated.
            startIndex = endIndex
        }
        return blocks.toMutableList()
    }

    /**
     * 点赞
     */
    private fun clickZan(clickPosition: Int) {
        // Like and dislike exclude each other: a like toggles textLiked and always clears
        // disliked. Example: liked=false and disliked=true become liked=true and disliked=false.
        // The listener receives the item after the change.
        mData[clickPosition].textLiked = !mData[clickPosition].textLiked
        mData[clickPosition].disliked = false
        notifyItemChanged(clickPosition, ZAN_STATUS_CHANGE)
        chatZanListener?.invoke(mData[clickPosition])
    }

    /**
     * 点踩
     */
    private fun clickCai(clickPosition: Int) {
        // The mirror image of clickZan: toggling dislike always clears the like before the icons
        // are redrawn and the listener is told.
        mData[clickPosition].disliked = !mData[clickPosition].disliked
        mData[clickPosition].textLiked = false
        notifyItemChanged(clickPosition, CAI_STATUS_CHANGE)
        chatCaiListener?.invoke(mData[clickPosition])
    }

    /**
     * 文本展开
     */
    private fun clickThinkSwitch(clickPosition: Int) {
        // Only the flag flips. The payload makes updateThinkingSwitchView show or hide the think
        // text and swap the fold icon.
        mData[clickPosition].thinkingSwitch = !mData[clickPosition].thinkingSwitch
        notifyItemChanged(clickPosition, THINKING_SWITCH_CHANGE)
    }

    /**
     * 开始播放音频
     */
    private fun updatePlayAudioView(view: TextView?) {
        // Also sets audioTag to "start", so a later full bind restores the animated icon. The
        // drawable is started only if it is an AnimationDrawable, and a null view changes only the
        // tag.
        audioTag = "start"
        view?.let {
            val drawable = ContextCompat.getDrawable(context, R.drawable.left_voice)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            (drawable as? AnimationDrawable)?.start()
        }
    }

    /**
     * 停止播放
     */
    private fun updateStopAudioView(view: TextView?) {
        if (view == null) {
            return
        }
        (view.compoundDrawablesRelative[0] as? AnimationDrawable)?.stop()
        // The animation is stopped on the current start drawable before that drawable is replaced,
        // so a running animation does not keep going in the background.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.chat_audio_start), null, null, null
        )
    }

    /**
     * 点击音频后的图标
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
     * Uses a fresh default Markwon without this adapter's plugins and colors, because only the
     * text is needed, and toString drops every span. A new instance is created on each call.
     */
    private fun markdownToPlainText(markdown: String): String {
        // 创建 Markwon 实例
        val markwon = Markwon.create(context)
        // 将 Markdown 解析为 Spanned
        val spanned = markwon.toMarkdown(markdown)
        // 将 Spanned 转换为纯文本
        return spanned.toString()
    }

    // 去除思考内容（以 ">" 开头的行）
    private fun String.removeThinkContent(): String {
        // 通过 lineSequence 按行处理，过滤掉以 ">" 开头的行
        return this.lineSequence()
            .filterNot { it.startsWith(">") }
            .joinToString("\n")
    }

    private fun String.thinkStatusLength(): Int {
        // 统计去掉行首空白后以 ">" 开头的行的总长度
        return this.lineSequence()
            .filter { it.trimStart().startsWith(">") }
            .map { it.length }
            .sum()
    }

    /**
     * Only lines whose very first character is ">" count. An indented "  > x" line is neither
     * taken as think content here nor removed by removeThinkContent.
     */
    private fun String.getThinkContent(): String {
        return this.lineSequence()
            .filter { it.startsWith(">") }  // 过滤出以 ">" 开头的行
            .joinToString("\n")            // 将这些行再组合成一段文字
    }

    /**
     * True when some line is ">" alone or ">" followed only by whitespace, such as "> ". The
     * content code treats that line as the end of the think section.
     */
    private fun String.isEndThinkStatus(): Boolean {
        // 是否存在只有 ">" 的行
        return this.lineSequence()
            .toList()
            .findLast { it.startsWith(">") && it.trim().length == 1 } != null
    }

    /**
     * True as soon as any line starts with ">". Calling findLast on the list serves only as an
     * existence check.
     */
    private fun String.isStartThinkStatus(): Boolean {
        // 是否存在以 ">" 开头的行
        return this.lineSequence()
            .toList()
            .findLast { it.startsWith(">") } != null
    }

    /**
     * 弹窗
     */
    private fun longClickRightContent(position: Int, locationView: View) {
        // Builds a popup anchored to the bubble whose copy action puts the raw content of that
        // user message on the clipboard.
        val item = mData[position]
        val window = ClickChatPopWindow(context)
        window.setClickListener(
            copyListener = {
                ViewUtil.copyTextToClipboard(context, item.content)
            }
        )
        window.showPopDown(locationView)
    }

    //根据内容大小定义语音time
    private fun String.calculateAudioLength(): Int {
        // Estimate shown on the audio button, using integer division: 6 characters per unit for
        // Chinese and 18 otherwise. 120 Chinese characters give 20, and 17 non-Chinese characters
        // give 0.
        return if (ILanguageUtilsFacade.isCnLanguage()) {
            this.length / 6
        } else {
            this.length / 18
        }
    }
    //类型与数据关联
    private fun rightBindViewHolder(holder: ItemChatTourListRightBinding, position: Int) {
        val data = mData[position]
        holder.content.text = data.content
        holder.content.setOnLongClickListener {
            // The position is looked up through the parent RecyclerView at click time so the popup
            // uses the right item after list changes, with the bound position as fallback.
            // Returning false leaves the long click unconsumed.
            val clickPosition = (holder.root.parent as? RecyclerView)?.getChildAdapterPosition(holder.root) ?: position
            if (clickPosition != RecyclerView.NO_POSITION) longClickRightContent(clickPosition, holder.content)
            false
        }
    }

    //类型与数据关联
    private fun photoCulturalViewHolder(holder: ItemChatPhotoCulturalBinding, position: Int) {
        val data = mData[position]
        // The photo view and the text view are each shown only when that field is non-empty, so a
        // row can show one without the other.
        if (!data.photoCultural.isNullOrEmpty()) {
            holder.photo.isVisible = true
            holder.photo.coilLoadImage(
                url = data.photoCultural,
                radius = 5f
            )
            // The click uses the data captured at bind time and opens a preview of that item's
            // photo.
            holder.photo.setOnClickListener {
                AnimUtil.clickScaleAnimation(holder.photo)
                JumpActivity.jumpImageSinglePreviewActivity(data.photoCultural)
            }
        } else {
            holder.photo.isVisible = false
        }
        if (!data.content.isNullOrEmpty()) {
            holder.content.isVisible = true
            holder.content.text = data.content
        } else {
            holder.content.isVisible = false
        }
    }

    //类型与数据关联
    private fun cameraCulturalViewHolder(holder: ItemChatCameraCulturalBinding, position: Int) {
        val data = mData[position]
        // Shows the captured photo. Tapping the text does not pass any data; it only fires
        // clickCameraCulturalResultListener.
        holder.photo.coilLoadImage(
            url = data.cameraCultural,
            radius = 5f
        )
        holder.photo.setOnClickListener {
            AnimUtil.clickScaleAnimation(holder.photo)
            JumpActivity.jumpImageSinglePreviewActivity(data.cameraCultural)
        }
        holder.content.setOnClickListener {
            clickCameraCulturalResultListener?.invoke()
        }
    }

    //类型与数据关联
    private fun cameraCulturalSelectViewHolder(
        holder: ItemChatCameraCulturalSelectLeftBinding,
        position: Int
    ) {
        val data = mData[position]
        holder.avatar.coilLoadImage(leftAvatar, isCircle = true)
        holder.name.text = leftName
        data.cameraCulturalData?.data?.let {
            // count is the number of results, and every visibility rule below compares against it.
            // Without result data the whole block is skipped and the views keep their previous
            // state.
            val count = it.result?.size ?: 0
            listOf(
                holder.intro1,
                holder.intro2,
                holder.intro3,
                holder.intro4
            ).forEachIndexed { index, intro ->
                if (it.showResultList) {
                    // Intro buttons 1 to 3 mirror the first three results and are visible only
                    // when that result exists. The fourth shows fallbackAction once there are at
                    // least three results. Example: count 2 shows intro1 and intro2 only; count 5
                    // shows all four buttons. With showResultList false, all four are hidden.
                    if (index < 3) {
                        intro.isVisible = count > index
                        if (count > index) {
                            intro
                                .createClickDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.item_suggestion_bg
                                    ),
                                    radius = 20f
                                )
                        }
                    } else {
                        intro.text = it.fallbackAction
                        intro.isVisible = count > 2
                        if (count > 2) {
                            intro
                                .createClickDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.item_suggestion_other_bg
                                    ),
                                    radius = 20f
                                )
                            intro.setOnClickListener {
                                clickCameraCulturalSelectListener?.invoke(
                                    null, null, data.cameraCulturalData?.data?.task_id
                                )
                            }
                        }
                    }
                } else {
                    intro.isVisible = false
                }
            }
            // Images and tags follow count alone, independent of showResultList, so they stay
            // visible after the intro buttons are hidden.
            listOf(
                holder.image1,
                holder.image2,
                holder.image3
            ).forEachIndexed { index, image ->
                image.isVisible = count > index
            }
            listOf(
                holder.tag1,
                holder.tag2,
                holder.tag3
            ).forEachIndexed { index, tag ->
                tag.isVisible = count > index
            }
            // take(3) binds at most three results. Each intro reads "badge : displaytitle", and
            // its click passes the chosen result together with the list's position and task id.
            it.result?.take(3)?.forEachIndexed { index, item ->
                listOf(
                    holder.image1,
                    holder.image2,
                    holder.image3
                ).getOrNull(index)?.coilLoadImage(url = item.image, radius = 7f)
                listOf(
                    holder.intro1,
                    holder.intro2,
                    holder.intro3,
                ).getOrNull(index)?.text = item.badge + " : " + item.displaytitle
                listOf(
                    holder.intro1,
                    holder.intro2,
                    holder.intro3,
                ).getOrNull(index)?.setOnClickListener {
                    clickCameraCulturalSelectListener?.invoke(
                        item,
                        data.cameraCulturalData?.data?.position,
                        data.cameraCulturalData?.data?.task_id
                    )
                }

                listOf(
                    holder.image1,
                    holder.image2,
                    holder.image3
                ).getOrNull(index)?.setOnClickListener {
                    AnimUtil.clickScaleAnimation(it)
                    JumpActivity.jumpImageSinglePreviewActivity(item.image)
                }
                listOf(
                    holder.tag1,
                    holder.tag2,
                    holder.tag3
                ).getOrNull(index)?.let { bindingDiscountLabel(it, item.badge) }
            }
        }
    }

    private fun suggestionBindViewHolder(
        holder: ItemChatTourListSuggestionBinding,
        position: Int
    ) {
        val data = mData[position]
        // All three buttons get their background on every bind, whatever the number of
        // suggestions.
        holder.intro1
            .createClickDrawable(
                ContextCompat.getDrawable(context, R.drawable.item_suggestion_bg),
                radius = 20f
            )
        holder.intro2
            .createClickDrawable(
                ContextCompat.getDrawable(context, R.drawable.item_suggestion_bg),
                radius = 20f
            )
        holder.intro3
            .createClickDrawable(
                ContextCompat.getDrawable(context, R.drawable.item_suggestion_bg),
                radius = 20f
            )
        // At most three suggestions are shown and entries past index 2 are ignored. Each button
        // sends its own text to suggestionListener.
        data.suggestionDataList?.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    holder.intro1.text = item
                    holder.intro1.setOnClickListener {
                        suggestionListener?.invoke(item)
                    }
                }

                1 -> {
                    holder.intro2.text = item
                    holder.intro2.setOnClickListener {
                        suggestionListener?.invoke(item)
                    }
                }

                2 -> {
                    holder.intro3.text = item
                    holder.intro3.setOnClickListener {
                        suggestionListener?.invoke(item)
                    }
                }
            }
        }
    }

    private fun cardListViewHolder(
        holder: ItemChatCardListBinding,
        position: Int
    ) {
        val data = mData[position]
        // The nested horizontal adapter and its click handler are set up again on every bind.
        // Clicks on card items are passed on to clickCardListItem.
        holder.recyclerView.horizontal()
            .setSingleDataBindingAdapter<
                    ChatCardListData.ChatItemCardListData.ChatItemCardListItemData, ItemChatCardListItemBinding>(
                R.layout.item_chat_card_list_item
            ) { binding, data, _ ->
                binding.data = data
            }
            .itemClickListener<Any> { _, data, _ ->
                ChatCardListData.ChatItemCardListData.ChatItemCardListItemData::class.java
                    .cast(data)?.let {
                        clickCardListItem(it)
                    }
            }
        // A null card list hides the nested list and refreshes it with an empty list, so cards
        // from a recycled row do not remain.
        holder.recyclerView.isVisible = !data.cardList.isNullOrEmpty()
        holder.recyclerView.refreshData(data.cardList ?: emptyList())
    }

    //类型与数据关联
    private fun siteBindViewHolder(binding: ItemChatTourListSiteBinding, position: Int) {
        val data = mData[position]
        binding.title.text = data.siteAudioName
        binding.cover.coilLoadImage(url = data.siteAudioCover, radius = 24f, isCircle = false)
        binding.intro.text = data.content
        binding.timeStart.text =
            MediaUtil.getInstance().formatTime(0)
        // The duration is delivered asynchronously and written to this binding once it is known.
        // The start time is set to zero immediately.
        MediaUtil.getInstance().getAudioDuration(data.siteAudio) { durationInMs ->
            binding.timeEnd.text =
                MediaUtil.getInstance().formatTime(durationInMs)
        }
        // The icon shows the playing state only when MediaUtil is playing and its current URL is
        // this row's audio.
        if (MediaUtil.getInstance().mediaUrl == data.siteAudio && MediaUtil.getInstance()
                .isAudioPlaying()
        ) {
            playSiteAudio(binding)
        } else {
            stopSiteAudio(binding)

        }
        binding.intro.movementMethod = ScrollingMovementMethod()

        // Touching the intro keeps the parent list from taking over the scroll and tags the view
        // "stop", which turns off progress-driven scrolling for this view from then on. Returning
        // true consumes the event after the view has handled it.
        binding.intro.setOnTouchListener { v, event ->
            // 禁止父视图拦截触摸事件
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            binding.intro.tag = "stop"
            true
        }
        binding.recordStatus.setOnClickListener {
            clickSiteAudioListener?.invoke(binding.seekBar.progress)
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // A user drag reports the new progress outward. A programmatic change from
                // timeSiteAudio scrolls the intro to match, unless the user has touched it.
                if (fromUser) {// 通知拖动进度
                    seekSiteAudioListener?.invoke(seekBar.progress)
                } else {
                    if (binding.intro.tag != "stop") {
                        scrollIntroToProgress(binding, progress)
                    }
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    // 同步滚动时，使用动画获取流畅体验
    private fun scrollIntroToProgress(binding: ItemChatTourListSiteBinding, progress: Int) {
        // Returns when the text is not laid out yet. Otherwise it maps the progress percentage to
        // a character offset and animates scrollY to the top of that line over 150 ms. Example:
        // 400 characters at progress 25 target offset 100, and the view scrolls to the top of the
        // line containing it.
        val layout = binding.intro.layout ?: return
        val textLength = binding.intro.text.length
        val targetCharIndex =
            (textLength * progress / 100f).roundToInt() // 计算目标字符索引，使用四舍五入取整
        val lineIndex =
            layout.getLineForOffset(targetCharIndex) // 计算目标字符索引对应的行号
        val targetY =
            layout.getLineTop(lineIndex) // 目前需要滚动到的目标 Y 坐标（以像素为单位）
        val animator = ObjectAnimator.ofInt(
            binding.intro, "scrollY", binding.intro.scrollY, targetY
        )
        animator.duration =
            150
        animator.start()
    }
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The checks run in this order and the first match wins: a card list beats site audio,
        // which beats suggestions. The photo and camera types need isSelf, and isSelf is checked
        // before blank, so a blank item from the user shows as a user bubble. Anything left over
        // is an AI answer.
        val item = mData[position]

        return when {
            !item.cardList.isNullOrEmpty() -> ITEM_TYPE_CARD_LIST//card_list
            !item.siteAudio.isNullOrEmpty() -> ITEM_TYPE_SITE//地址
            !item.suggestionDataList.isNullOrEmpty() -> ITEM_TYPE_SUGGESTION//快捷问题
            item.isPhotoCultural && item.isSelf -> ITEM_TYPE_PHONE_CULTURAL//拍照识景
            !item.cameraCultural.isNullOrEmpty() && item.isSelf -> ITEM_TYPE_CAMERA_CULTURAL//拍照识景
            item.cameraCulturalData != null -> ITEM_TYPE_CAMERA_CULTURAL_SELECT//拍照识景
            item.isSelf -> ITEM_TYPE_RIGHT//用户
            item.blank -> ITEM_TYPE_BLANK//空白
            else -> ITEM_TYPE_LEFT//ai
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each binding is inflated with its parent but not attached to it, because RecyclerView
        // attaches the item view itself.
        return when (viewType) {
            ITEM_TYPE_CARD_LIST -> {
                CardListViewHolder(
                    ItemChatCardListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_TYPE_SITE -> {
                SiteViewHolder(
                    ItemChatTourListSiteBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_TYPE_SUGGESTION -> {
                SuggestionViewHolder(
                    ItemChatTourListSuggestionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_TYPE_PHONE_CULTURAL -> {
                PhotoCulturalViewHolder(
                    ItemChatPhotoCulturalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_TYPE_CAMERA_CULTURAL -> {
                CameraCulturalViewHolder(
                    ItemChatCameraCulturalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_TYPE_CAMERA_CULTURAL_SELECT -> {
                CameraCulturalSelectViewHolder(
                    ItemChatCameraCulturalSelectLeftBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_TYPE_RIGHT -> {
                RightViewHolder(
                    ItemChatTourListRightBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            ITEM_TYPE_BLANK -> {
                BlankViewHolder(
                    ItemChatBlankBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                // Covers ITEM_TYPE_LEFT and any unlisted type, so every AI answer gets the holder
                // that all audio and streaming payloads target.
                LeftViewHolder(
                    ItemChatLeftBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Blank rows fall into the last branch and are left as inflated.
        when (holder) {
            is LeftViewHolder -> leftBindViewHolder(holder, position)
            is RightViewHolder -> rightBindViewHolder(holder.binding, position)
            is PhotoCulturalViewHolder -> photoCulturalViewHolder(holder.binding, position)
            is CameraCulturalViewHolder -> cameraCulturalViewHolder(holder.binding, position)
            is CameraCulturalSelectViewHolder -> cameraCulturalSelectViewHolder(holder.binding, position)
            is SuggestionViewHolder -> suggestionBindViewHolder(holder.binding, position)
            is SiteViewHolder -> siteBindViewHolder(holder.binding, position)
            is CardListViewHolder -> cardListViewHolder(holder.binding, position)
            else -> {}
        }
    }


    /**
     * 更新用户名头像
     */
    fun updateInfo(avatar: String?, name: String?) {
        // No notification is sent. Rows already on screen keep the old avatar and name until they
        // are bound again.
        leftAvatar = avatar
        leftName = name
    }

    private fun clickCardListItem(data: ChatCardListData.ChatItemCardListData.ChatItemCardListItemData) {
        //点击卡片埋点
        IBuryingPointUtilFacade.initPoint2(
            "CARD_CLICK", hashMapOf(
                Pair("cardType", data.type ?: ""),
                Pair("card_name", data.name ?: "")
            )
        )
        // Every card click is logged first. Type "1" calls jumpMapActivity with the id and museum
        // flag, type "6" calls jumpAiShowMakingActivity with the id as template, and any other
        // type is only logged.
        when (data.type) {
            // 跳转地图
            "1" -> {
                JumpActivity.jumpMapActivity(
                    attractionId = data.id, isMuseum = data.isMuseum
                )
            }

            "6" -> {
                JumpActivity.jumpAiShowMakingActivity(templateId = data.id)
            }
        }
    }

    //初始化markwon
    private fun createMarkdownInstance(): Markwon {
        // Every Markdown image is sized to the same box: the screen width less twice the rounded
        // 35f.dp, by the rounded 170f.dp. Both the Coil request size and the size resolver below
        // use this box.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels - 35f.dp.roundToInt() * 2
        val screenHeight = 170f.dp.roundToInt()
        // One Coil loader serves every request from this Markwon instance; its defaults are copied
        // into each request.
        val loader: ImageLoader = ImageLoader(context)


        return Markwon.builder(context)
            .usePlugin(
                TablePlugin.create {
                    // Table borders and all row backgrounds come from the shared utility colors,
                    // so header, even and odd rows look the same.
                    it
                        .tableBorderColor(ContextCompat.getColor(context, com.ai.utils.R.color.color636466))
                        .tableBorderWidth(1f.dp.roundToInt())
                        .tableHeaderRowBackgroundColor(ContextCompat.getColor(context, com.ai.utils.R.color.color313550))
                        .tableEvenRowBackgroundColor(ContextCompat.getColor(context, com.ai.utils.R.color.color313550))
                        .tableOddRowBackgroundColor(ContextCompat.getColor(context, com.ai.utils.R.color.color313550))
                        .build() // 构建表格主题
                }
            )
            .usePlugin(
                CoilImagesPlugin.create(object : CoilImagesPlugin.CoilStore {
                    // Each AsyncDrawable becomes a Coil request for its destination, with rounded
                    // corners, a placeholder and a crossfade, built on the shared loader's
                    // defaults.
                    override fun load(drawable: AsyncDrawable): ImageRequest {
                        return ImageRequest.Builder(context)
                            .defaults(loader.defaults)
                            .data(drawable.destination)
                            .transformations(RoundedCornersTransformation(7f.dp))
                            .size(screenWidth, screenHeight)
                            .placeholder(com.ai.utils.R.drawable.coil_defaulting)
                            .crossfade(true)
                            .listener(object : ImageRequest.Listener {
                                override fun onStart(request: ImageRequest) {
                                    super.onStart(request)
                                }

                                override fun onCancel(request: ImageRequest) {
                                    super.onCancel(request)
                                }

                                override fun onError(request: ImageRequest, result: ErrorResult) {
                                    super.onError(request, result)
                                }

                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {
                                    super.onSuccess(request, result)
                                }
                            })
                            .build()
                    }

                    // Markwon calls this when an image is no longer needed, and disposing stops
                    // the pending Coil request.
                    override fun cancel(disposable: Disposable) {
                        disposable.dispose()
                    }
                }, loader)
            )
            .usePlugin(object : AbstractMarkwonPlugin() {
                // Before new text is set, the image drawables tied to the old text are unscheduled
                // so they stop redrawing this TextView. afterSetText schedules the new ones once
                // the click spans are in place.
                override fun beforeSetText(textView: TextView, markdown: Spanned) {
                    AsyncDrawableScheduler.unschedule(textView)
                }

                override fun afterSetText(textView: TextView) {
                    if (textView.text is Spannable) {
                        val spannable = textView.text as Spannable
                        val spans = spannable.getSpans(
                            0, spannable.length,
                            AsyncDrawableSpan::class.java
                        )

                        // A click span is laid over each image span: it opens the image, or its video.
                        for (span in spans) {
                            val spanStart = spannable.getSpanStart(span)
                            val spanEnd = spannable.getSpanEnd(span)

                            spannable.setSpan(VideoLinkSpan(span, this@ChatAdapter), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    // Scheduling comes last, after the click spans have been added, so it covers
                    // the final text.
                    AsyncDrawableScheduler.schedule(textView)
                }

                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // Headings are white, sized in dip by level: 1 gives 22, 2 gives 18, 3 gives
                    // 15, deeper levels 18. Block quotes, which is how the ">" think lines render,
                    // get gray 14 dip text. The document and list items use 15 dip, the table head
                    // white 15 dip, and the table body 13 dip.
                    builder
                        .setFactory(
                            Heading::class.java
                        ) { _, props ->
                            val level = props.get(CoreProps.HEADING_LEVEL)
                            arrayOf(
                                ForegroundColorSpan(Color.WHITE),
                                AbsoluteSizeSpan(
                                    when (level) {
                                        1 -> 22
                                        2 -> 18
                                        3 -> 15
                                        else -> 18
                                    }, true
                                )
                            )
                        }
                        .setFactory(
                            BlockQuote::class.java
                        ) { _, _ ->
                            arrayOf(// 字体颜色和大小
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        com.ai.utils.R.color.color8D9095
                                    )
                                ),
                                AbsoluteSizeSpan(
                                    14, true
                                )
                            )
                        }
                        .setFactory(
                            Document::class.java
                        ) { _, _ ->
                            arrayOf(// 字体颜色和大小
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        com.ai.utils.R.color.colorCFD3DC
                                    )
                                ),
                                AbsoluteSizeSpan(
                                    15, true
                                )
                            )
                        }
                        .setFactory(
                            ListItem::class.java
                        ) { _, _ ->
                            arrayOf(// 字体颜色和大小
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        com.ai.utils.R.color.colorCFD3DC
                                    )
                                ),
                                AbsoluteSizeSpan(
                                    15, true
                                )
                            )
                        }
                        .setFactory(
                            TableHead::class.java
                        ) { _, _ ->
                            arrayOf(// 字体颜色和大小
                                ForegroundColorSpan(Color.WHITE),
                                AbsoluteSizeSpan(
                                    15, true
                                )
                            )
                        }
                        .setFactory(
                            TableBody::class.java
                        ) { _, _ ->
                            arrayOf(// 字体颜色和大小
                                ForegroundColorSpan(Color.RED),
                                AbsoluteSizeSpan(
                                    13, true
                                )
                            )
                        }
                }

                // Replaces Markwon's image size calculation so every image gets the fixed box,
                // whatever its own dimensions are.
                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    builder.imageSizeResolver(object : ImageSizeResolver() {
                        override fun resolveImageSize(drawable: AsyncDrawable): Rect {
                            return Rect(0, 0, screenWidth, screenHeight)

                        }
                    })
                }
            }
            )

            .usePlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create()))
            .build()
    }
    /**
     * 设置文字更新监听
     */
    fun setAiChatTextAniListener(aiChatTextAniListener: (isShow: Boolean) -> Unit) {
        // The listener gets true after each streamed content update; a full bind does not call it.
        this.aiChatTextAniListener = aiChatTextAniListener
    }

    /**
     * 设置快捷问题点击监听
     */
    fun setSuggestionListener(suggestionListener: (String) -> Unit) {
        this.suggestionListener = suggestionListener
    }

    /**
     * 设置赞
     */
    fun setChatZanListener(chatZanListener: (ChatListData) -> Unit) {
        this.chatZanListener = chatZanListener
    }

    /**
     * 设置踩
     */
    fun setChatCaiListener(chatCaiListener: (ChatListData) -> Unit) {
        this.chatCaiListener = chatCaiListener
    }

    /**
     * 设置点击播放音频
     */
    fun setClickAudioListener(clickAudioListener: (list: List<String>, messageId: String?) -> Unit) {
        this.clickAudioListener = clickAudioListener
    }

    /**
     * 设置自动播放音频
     */
    fun setAutoAudioListener(autoAudioListener: (list: List<String>, messageId: String?) -> Unit) {
        this.autoAudioListener = autoAudioListener
    }

    /**
     * 设置停止播放音频
     */
    fun setStopAudioListener(stopAudioListener: () -> Unit) {
        this.stopAudioListener = stopAudioListener
    }

    /**
     * 设置文旅点击播放音频
     */
    fun setClickSiteAudioListener(clickSiteAudioListener: ((progress: Int) -> Unit)?) {
        // Passing null removes the listener, which makes taps on the play icon do nothing.
        this.clickSiteAudioListener = clickSiteAudioListener
    }

    /**
     * 设置文旅移动音频
     */
    fun setSeekSiteAudioListener(seekSiteAudioListener: ((progress: Int) -> Unit)?) {
        this.seekSiteAudioListener = seekSiteAudioListener
    }


    /**
     * 设置拍照识景结果点击监听
     */
    fun setClickCameraCulturalResultListener(clickCameraCulturalResultListener: (() -> Unit)?) {
        this.clickCameraCulturalResultListener = clickCameraCulturalResultListener
    }

    /**
     * 设置拍照识景结果选择监听
     */
    fun setClickCameraCulturalSelectListener(clickCameraCulturalSelectListener: ((selectData: ChatCulturalResultData.ChatCulturalResultItemData.ChatCulturalResultImageData?, position: String?, taskId: String?) -> Unit)?) {
        this.clickCameraCulturalSelectListener = clickCameraCulturalSelectListener
    }
    /**
     * 拍照识景监听
     */
    fun setClickCameraCulturalListener(clickCameraCulturalListener: ((taskId: String?) -> Unit)?, clickPhotoAgainListener: () -> Unit) {
        // Sets the cultural-label and retake callbacks together; only the first one can be null.
        this.clickCameraCulturalListener = clickCameraCulturalListener
        this.clickPhotoAgainListener = clickPhotoAgainListener
    }


}
