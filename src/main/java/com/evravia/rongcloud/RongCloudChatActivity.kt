/*
 * Shows the chat screen for one group, whose id comes from the launch intent, and lists text,
 * quoted and voice messages in a RecyclerView. It lets the user send text (with @-mentions and an
 * optional quote), emoji and recorded voice. Messages from the view model and from EventBus events
 * pass through updateMsgData, which turns them into RongCloudChatData rows for chatAdapter. At
 * start-up requestMyInfo picks one of three loading paths: jump to unread mentions, jump to a
 * passed sent time, or load the latest history; after that, scrolling pages in older history at
 * the top and newer messages at the bottom. isLoadingHistory blocks overlapping page requests,
 * isScrollBottom decides whether new rows scroll the list down, and unreadMentionedMeList holds
 * the sent times of unseen mentions that drive the floating mentioned button.
 */
package com.evravia.rongcloud

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.R as CommonR
import com.ai.utils.anim.AnimUtil
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.getDp
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.showSoftIInput
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.RecordSpeakViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.rongcloud.adapter.RongCloudChatAdapter
import com.evravia.rongcloud.databinding.ActivityRongCloudChatBinding
import com.evravia.rongcloud.databinding.ItemEmotionBinding
import com.evravia.rongcloud.dialog.AudioRecorderDialog
import com.evravia.rongcloud.dialog.RongCloudHomePageDialog
import com.evravia.rongcloud.dialog.RongCloudMentionDialog
import com.evravia.rongcloud.model.MentionUser
import com.evravia.rongcloud.model.RongCloudChatData
import com.evravia.rongcloud.util.EmojiResUtil
import com.evravia.rongcloud.util.RongCloudUtil
import com.evravia.rongcloud.view.MentionSpan
import com.evravia.rongcloud.viewmodel.RongCloudChatViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import io.rong.imlib.model.GroupMemberRole
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so that onClick can route every button registered in
 * initClickListener.
 */
@Route(path = "/rongcloud/RongCloudChatActivity")
class RongCloudChatActivity : BaseActivity(), View.OnClickListener {

    /// 群Id
    var groupId: String? = null
        /**
         * Set only in initData from the intent extra; receiveNewMsg and receiveRevokeMsg drop any
         * message whose targetId differs from it.
         */
        private set

    /**
     * True while a history, more-message or jump request is in flight, and the scroll listener
     * skips paging while it is set. requestMyInfo sets it before any loader runs, and it is
     * cleared only inside the callbacks of requestHistory, requestMoreMessage and
     * requestJumpMessage.
     */
    private var isLoadingHistory = false

    /**
     * Read from the intent; when true, start-up takes the unread-mention path. It is cleared once
     * the unread-mention list has been fetched.
     */
    private var unreadMentionedMe = false

    /**
     * Becomes false on any upward scroll and true again once the last row is visible; scrollBottom
     * does nothing while it is false, so a user reading older messages is not pulled down when new
     * ones arrive.
     */
    private var isScrollBottom = true

    /// 传递过来的消息发送时间，用来定位到该消息的位置
    private var sentTimeHistory = -1L

    /**
     * Sent times of unread messages that mention the user. Entries are removed as their rows
     * scroll into view or are jumped to, and an empty list hides the mentioned button.
     */
    private val unreadMentionedMeList: MutableList<Long> by lazy { mutableListOf() }

    private lateinit var binding: ActivityRongCloudChatBinding

    /**
     * Internal and lazy, so other code in the module can reach the same adapter that
     * initChatRecyclerView attaches.
     */
    internal val chatAdapter: RongCloudChatAdapter by lazy { RongCloudChatAdapter(this) }

    private val emojiResUtil: EmojiResUtil by lazy { EmojiResUtil() }

    /**
     * Played only when the mentioned button goes from hidden to shown, in updateMentionedStatus.
     */
    private val enterAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_enter_right)
    }

    internal val viewModelRecordSpeak: RecordSpeakViewModel by viewModels()

    /**
     * Holds state that lives longer than the views: groupId, myInfo, softInputHeight, quoteMsg and
     * hasJumpMsg.
     */
    internal val viewModel: RongCloudChatViewModel by viewModels()

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. It receives the result of the settings screen: "refreshUser"
     * reloads the user's own info and "quiteGroup" closes the chat; both can apply at once, and a
     * result with no data is ignored.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult
        if (data.getBooleanExtra("refreshUser", false)) {
            requestUpdateMyInfo()
        }
        if (data.getBooleanExtra("quiteGroup", false)) {
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        // Registers before the layout is built, so events posted from then on reach
        // onMessageEvent.
        initEventBus()
        binding = ActivityRongCloudChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initEmojiRecyclerView()
        initTouchListener()
        initSoftInput()
        initChatRecyclerView()
        // Runs last because its callback fills chatAdapter and reads groupId, so initData and
        // initChatRecyclerView must already have run.
        requestMyInfo()
    }

    private fun initEventBus() {
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        intent?.let {
            groupId = it.getStringExtra(BUNDLE_ID)
            sentTimeHistory = it.getLongExtra(BUNDLE_SENT_TIME_HISTORY, -1L)
            unreadMentionedMe = it.getBooleanExtra(BUNDLE_UNREAD_MENTIONED_ME, false)
            // True when the chat opens at a specific message, by mention or by sent time;
            // requestJumpMoreMessage then keeps loading newer messages as the user scrolls down
            // from that point.
            viewModel.hasJumpMsg = unreadMentionedMe || sentTimeHistory != -1L
            viewModel.groupId = groupId
        }
        binding.notice.post { binding.notice.isSelected = true }
        // The title changes only when the first joined-group result has a non-empty groupId;
        // otherwise the title from the layout stays.
        RongCloudUtil.getJoinedGroups(groupId) {
            if (!it.isNullOrEmpty() && !it[0]?.groupId.isNullOrEmpty()) {
                binding.title.text = it[0]?.groupName
            }
        }
    }

    private fun initBg() {
        binding.mentioned.background = BackgroundUtil.createRadiusBackground(
            colorSolid = "26293B",
            topLeftRadius = 20f,
            bottomLeftRadius = 20f,
        )
    }

    private fun receiveNewMsg(message: Message) {
        // Runs in lifecycleScope, so the work stops once the activity is destroyed. Messages for
        // other groups, and content types that updateMsgData does not handle (null result), are
        // dropped; the rest are appended, and the list scrolls only if the user was at the bottom.
        lifecycleScope.launch {
            if (message.targetId != groupId) return@launch
            val data = updateMsgData(message) ?: return@launch
            chatAdapter.addData(data)
            scrollBottom()
        }
    }

    private fun receiveRevokeMsg(message: Message) {
        lifecycleScope.launch {
            if (message.targetId != groupId) return@launch
            // A revoked message is removed by its messageId, the same id the row was built with.
            chatAdapter.deleteData(message.messageId)
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.emoji.setOnClickListener(this)
        binding.keyboard.setOnClickListener(this)
        binding.speak.setOnClickListener(this)
        binding.sendText.setOnClickListener(this)
        binding.setting.setOnClickListener(this)
        binding.mentioned.setOnClickListener(this)
        binding.quoteDelete.setOnClickListener(this)
        binding.talkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = s?.toString() ?: return
                // Opens the mention picker only when exactly one character was inserted and it is
                // '@'. For example, typing "hi@" gives start 2 and count 1, so the dialog opens;
                // pasting "@abc" gives count 4, so it does not.
                if (content.isNotEmpty() && count == 1 && content.substring(start, start+1) == "@") {
                    showRemindDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s ?: return
                // Makes each mention delete as one unit. The span is EXCLUSIVE_EXCLUSIVE, so its
                // range shrinks as characters inside it are deleted. For "@Tom ", deleting the
                // space leaves "@Tom", which still contains "Tom", so it stays; deleting 'm'
                // leaves "@To", so the span and its remaining text are removed.
                text.getSpans(0, text.length, MentionSpan::class.java).forEach { span ->
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)
                    if (!text.subSequence(start, end).contains(span.user.displayName)) {
                        text.removeSpan(span)
                        text.delete(start, end)
                    }
                }
                // The send button's visibility is refreshed after every edit, including the
                // deletions made just above.
                changeSendStatusByInput()
            }
        })
    }

    private fun initEmojiRecyclerView() {
        val itemId = R.layout.item_emotion
        val emojiRecyclerView = binding.emojiRecyclerView
        emojiRecyclerView.vertical(8)
        (emojiRecyclerView.itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
            it.changeDuration = 0L
        }
        if (emojiRecyclerView.adapter == null) {
            emojiRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        // The adapter must be a BaseRvMultipleDataBindingAdapter; any other adapter set earlier
        // makes this throw.
        val adapter = emojiRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        // Each emoji item is a plain String bound to the cell's data variable.
        adapter.registerItemLayout(emojiRecyclerView.context, itemId, String::class.java) { v: ItemEmotionBinding, emoji: String, _: Int ->
            v.data = emoji
        }
        emojiRecyclerView.itemClickListener<String> { _, data, _ ->
            /// "/DEL" 为表情面板中的删除键
            if (TextUtils.equals(data, "/DEL")) {
                // Sends a real DEL key event, so the EditText deletes one character before the
                // cursor as the keyboard would, and the mention cleanup in afterTextChanged still
                // runs.
                binding.talkEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                val start = binding.talkEditText.selectionStart
                val end = binding.talkEditText.selectionEnd
                // Inserts the emoji at the cursor, replacing any selected text.
                binding.talkEditText.text.replace(if (start < 0) 0 else start, end, data)
            }
        }
    }

    private fun initTouchListener() {
        // A long press on the hold-to-talk button vibrates and opens the recording dialog.
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
                ViewUtil.performVibration(this@RongCloudChatActivity)
                showSpeakDialog()
            }
        })
        // Returning true consumes every event, so the button itself gets no click handling, while
        // the GestureDetector still sees the full stream it needs to spot a long press. Each event
        // also swaps the pressed and released backgrounds.
        binding.pressSpeak.setOnTouchListener { _, motionEvent ->
            lifecycleScope.launch { updatePressSpeakTouch(motionEvent) }
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.pressSpeak.background = BackgroundUtil.createBackground("4D4C4D4F", radius = 10f)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.pressSpeak.background = BackgroundUtil.createBackground("26293B", radius = 10f)
                }
            }
            detector.onTouchEvent(motionEvent)
            true
        }
    }

    private fun initSoftInput() {
        // When the keyboard appears, the emoji panel is hidden and the input bar is raised by the
        // keyboard's height.
        addSoftInputListener(binding.talkEditText) { isShow, height ->
            if (isShow) {
                hideEmoji()
            }
            updateTalkBgHeight(isShow, height)
        }
        // The IME send action sends the text; returning true stops the editor from handling the
        // action further.
        binding.talkEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                clickSendMsg()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * The tag records the bar's state: "200" means raised and "0" means lowered. It starts null,
     * so the first lowering always applies. When raising, the bottom margin is height + 4dp; for
     * example, height 800 px at density 2.75 gives 800 + 11 = 811. A raise with the same tag and
     * the same stored height is skipped.
     */
    private fun updateTalkBgHeight(isShow: Boolean, height: Int = 0) {
        if (isShow) {
            if (binding.talkBg.tag == "200" && viewModel.softInputHeight == height) {
                return
            }
            binding.talkBg.tag = "200"
            viewModel.softInputHeight = height
            val layoutParams = binding.talkBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = height + 4f.getDp().roundToInt()
            binding.talkBg.layoutParams = layoutParams
            scrollBottom()
        } else {
            // While the emoji panel is visible it fills the space the keyboard used, so the bar
            // stays raised.
            if (binding.emojiRecyclerView.isVisible) {
                return
            }
            if (binding.talkBg.tag != "0") {
                binding.talkBg.tag = "0"
                val layoutParams = binding.talkBg.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = 20f.getDp().roundToInt()
                binding.talkBg.layoutParams = layoutParams
            }
        }
    }

    private fun initChatRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.chatRecyclerView.layoutManager = layoutManager
        // With no item animator, bulk inserts, clears and deletes show at once.
        binding.chatRecyclerView.itemAnimator = null
        binding.chatRecyclerView.adapter = chatAdapter
        binding.chatRecyclerView.requestDisallowInterceptTouchEvent(true)
        // A touch-down on the root or on the chat list collapses the keyboard and emoji panel;
        // returning false leaves the event for normal handling.
        binding.root.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                clickOut()
            }
            false
        }
        binding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    clickOut()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) { }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { }
        })
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val adapter = chatAdapter
                // Works only when scrolling stops on a non-empty list.
                if (adapter.itemCount == 0 || newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Drops every mention whose row is now on screen.
                removeUnreadMentionedMeList(firstVisibleItemPosition, lastVisibleItemPosition)

                // The list can still scroll down, so this is not the bottom: when the first
                // visible row is within the first three, older history is loaded.
                if (binding.chatRecyclerView.canScrollVertically(1)) {
                    if (firstVisibleItemPosition < 3 && adapter.itemCount != 0 && !isLoadingHistory) {
                        requestHistory(init = false)
                    }
                } else {
                    // At the bottom with the last row visible, newer messages after the last sent
                    // time are loaded. A list too short to scroll up loads nothing here.
                    if (binding.chatRecyclerView.canScrollVertically(-1)
                        && lastVisibleItemPosition == chatAdapter.itemCount - 1
                        && adapter.itemCount != 0
                        && !isLoadingHistory) {
                        requestMoreMessage(chatAdapter.getLastSendTime())
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any upward movement means the user has left the bottom.
                if (dy < 0) {
                    isScrollBottom = false
                    return
                }
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (lastVisibleItemPosition == layoutManager.itemCount - 1) {
                    isScrollBottom = true
                }
                // Called on every scroll that is not upward; requestJumpMoreMessage returns at
                // once unless a jump is active.
                requestJumpMoreMessage(firstVisibleItemPosition, lastVisibleItemPosition)
            }
        })

        // Tapping an avatar opens the profile dialog for that user in this group.
        chatAdapter.setClickAvatarListener { userId ->
            val dialog = RongCloudHomePageDialog()
            dialog.arguments = Bundle().apply {
                putString("userId", userId)
                putString("groupId", viewModel.groupId)
            }
            dialog.show(supportFragmentManager, "RongCloudHomePageDialog")
        }
        // A long press on an avatar first fetches the member's info to learn their role, then
        // inserts a mention that is marked as agent when the role is Manager, moves the cursor to
        // the end and shows the keyboard.
        chatAdapter.setLongClickAvatarListener { data ->
            viewModel.requestInfo(data.senderUserId ?: "") {
                val userId = data.senderUserId ?: ""
                val nickname = data.name ?: ""
                val isAgent = it?.role == GroupMemberRole.Manager
                insertMention(MentionUser(userId, nickname, isAgent))
                binding.talkEditText.setSelection(binding.talkEditText.text.length)
                showSoftIInput(binding.talkEditText)
            }
        }
        chatAdapter.setDeleteListener(::clickChatDelete)
        chatAdapter.setQuoteListener(::clickQuote)
        chatAdapter.setRevokeListener(::clickChatRevoke)
    }

    /**
     * Text made only of whitespace trims to length 0, so the send button stays hidden.
     */
    private fun changeSendStatusByInput() {
        val talkText = binding.talkEditText.text.toString().trim()
        val talkTextLength = talkText.length
        if (talkTextLength == 0) {
            binding.sendText.isVisible = false
        } else {
            binding.sendText.isVisible = true
        }
    }

    internal fun scrollBottom() {
        if (isScrollBottom) {
            binding.chatRecyclerView.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    /**
     * Builds a row from a message. If the content carries no user id, the row starts without name
     * and avatar, and a request fills them in later through updateUser with the same messageId. A
     * null message or an unhandled content type returns null, and every caller drops such rows.
     */
    internal fun updateMsgData(message: Message?): RongCloudChatData? {
        val userInfo = message?.content?.userInfo ?: UserInfo(null, null, null)
        if (userInfo.userId.isNullOrEmpty()) {
            viewModel.requestInfo(message?.senderUserId ?: "") {
                chatAdapter.updateUser(message?.messageId, it)
            }
        }
        return when (message?.content) {
            is TextMessage -> {
                RongCloudChatData(
                    msgId = message.messageId,
                    content = (message.content as TextMessage).content,
                    senderUserId = message.senderUserId,
                    avatar = userInfo.portraitUri?.toString(),
                    name = userInfo.name,
                    sendTime = message.sentTime,
                )
            }
            is ReferenceMessage -> {
                val textMessage = message.content as ReferenceMessage
                // The quote line is the sender's name, a colon and the text. For example, a quoted
                // TextMessage from Ann saying "hi" gives "Ann: hi", and with no userInfo it gives
                // ": hi". Other quoted content types give no quote line.
                val quoteText = when (textMessage.referenceContent) {
                    is TextMessage -> {
                        val content = textMessage.referenceContent as TextMessage
                        content.userInfo?.name.orEmpty() + ": " + content.content
                    }
                    is ReferenceMessage -> {
                        val content = textMessage.referenceContent as ReferenceMessage
                        content.userInfo?.name.orEmpty() + ": " + content.editSendText
                    }
                    else -> null
                }
                RongCloudChatData(
                    msgId = message.messageId,
                    content = textMessage.editSendText,
                    senderUserId = message.senderUserId,
                    avatar = userInfo.portraitUri?.toString(),
                    name = userInfo.name,
                    sendTime = message.sentTime,
                    quoteText = quoteText,
                )
            }
            is HQVoiceMessage -> {
                RongCloudChatData(
                    msgId = message.messageId,
                    audioDuration = (message.content as HQVoiceMessage).duration,
                    audioPath = (message.content as HQVoiceMessage).mediaUrl?.toString(),
                    senderUserId = message.senderUserId,
                    avatar = userInfo.portraitUri?.toString(),
                    name = userInfo.name,
                    sendTime = message.sentTime,
                )
            }
            else -> { null }
        }
    }

    /**
     * Shows the button with its enter animation only on the change from hidden to shown, so
     * repeated calls do not restart it.
     */
    private fun updateMentionedStatus() {
        if (unreadMentionedMeList.isEmpty()) {
            AnimUtil.stopViewAnimation(binding.mentioned)
            binding.mentioned.isVisible = false
        } else if (!binding.mentioned.isVisible) {
            binding.mentioned.isVisible = true
            binding.mentioned.startAnimation(enterAnimation)
        }
    }

    /** 长按说话显示"录音"弹窗 */
    private fun showSpeakDialog() {
        // When recording ends, the file path and duration are passed to clickSendAudio.
        val dialog = AudioRecorderDialog()
        dialog.setRecordEndListener { filePath, recordTime -> clickSendAudio(filePath, recordTime) }
        dialog.show(supportFragmentManager, "AudioRecorderDialog")
    }

    private fun showRemindDialog() {
        val dialog = RongCloudMentionDialog().apply {
            arguments = Bundle().apply {
                putString("groupId", groupId)
            }
        }
        dialog.setConfirmListener {
            // The display name is the nickname, or the name when the nickname is empty, or "" when
            // both are missing. Each chosen member becomes a separate mention.
            for (userInfo in it) {
                val userId = userInfo.userId
                val nickname = if (userInfo.nickname.isNullOrEmpty()) userInfo.name ?: "" else userInfo.nickname
                val isAgent = userInfo.role == GroupMemberRole.Manager
                insertMention(MentionUser(userId, nickname, isAgent))
            }
            binding.talkEditText.setSelection(binding.talkEditText.text.length)
            // Focus and the keyboard come back after a 100 ms delay rather than at once.
            binding.talkEditText.postDelayed({
                binding.talkEditText.requestFocus()
                showSoftIInput(binding.talkEditText)
            }, 100L)
        }
        dialog.show(supportFragmentManager, "RongCloudMentionDialog")
    }

    private fun insertMention(user: MentionUser) {
        val content = "@${user.displayName} "
        val text = binding.talkEditText.text ?: return
        if (text.isNotEmpty() && text.last() == '@') {
            text.delete(text.length - 1, text.length)
        }
        val start = text.length
        text.append(content)
        text.setSpan(MentionSpan(user, content), start, start + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Returns one entry per MentionSpan, so a user mentioned twice appears twice.
     */
    private fun getMentionedUsers(): List<MentionUser> {
        val users = mutableListOf<MentionUser>()
        val text = binding.talkEditText.text ?: return users
        text.getSpans(0, text.length, MentionSpan::class.java).forEach {
            users.add(it.user)
        }
        return users
    }

    private fun removeUnreadMentionedMeList(firstVisibleItem: Int, lastVisibleItem: Int) {
        if (unreadMentionedMeList.isEmpty()) {
            return
        }
        chatAdapter.getDataForRange(firstVisibleItem, lastVisibleItem).forEach {
            // Rows without a sendTime are skipped; each match removes one occurrence from the
            // list.
            val sendTime = it.sendTime ?: return@forEach
            if (unreadMentionedMeList.any { time -> time == sendTime }) {
                unreadMentionedMeList.remove(sendTime)
            }
        }
        updateMentionedStatus()
    }

    /**
     * After a jump, the last row of each loaded batch carries isJump. When such a row comes into
     * view, the messages after its sendTime are loaded with isJump, which marks the next batch's
     * last row in turn. This ends when a batch comes back empty.
     */
    private fun requestJumpMoreMessage(firstVisibleItem: Int, lastVisibleItem: Int) {
        if (!viewModel.hasJumpMsg) {
            return
        }
        val sendTime = chatAdapter.getDataForRange(firstVisibleItem, lastVisibleItem).lastOrNull {
            it.isJump
        }?.sendTime ?: return
        requestMoreMessage(sendTime, true)
    }

    private fun updateQuoteText() {
        val msg = viewModel.quoteMsg
        if (msg != null) {
            binding.quoteDelete.isVisible = true
            binding.quoteContent.isVisible = true
            // The quote bar shows the quoted message as "name: content".
            binding.quoteContent.text = "${msg.name}: ${msg.content}"
        } else {
            binding.quoteDelete.isVisible = false
            binding.quoteContent.isVisible = false
        }
    }

    /**
     * The default argument reads the input when the method is called. Whitespace-only input does
     * nothing and leaves the text in place.
     */
    private fun clickSendMsg(sendText: String = binding.talkEditText.text.toString().trim()) {
        if (sendText.isNotEmpty()) {
            val mentionedUsers = getMentionedUsers()
            // Index of the last mentioned user marked as agent, or -1 when there is none.
            val agentIndex = mentionedUsers.indexOfLast {
                it.isAgent
            }
            if (mentionedUsers.isNotEmpty()) {
                // With mentions, their user ids go with the message. sendAgentMsg runs only after
                // the message was sent and became a row, and only when an agent was mentioned.
                viewModel.requestSendMsg(sendText, mentionedUsers.map { it.userId }) {
                    val data = updateMsgData(it)
                    if (data != null) {
                        chatAdapter.addData(data)
                        scrollBottom()
                        if (agentIndex != -1) {
                            lifecycleScope.launch {
                                sendAgentMsg(sendText, mentionedUsers, agentIndex, data)
                            }
                        }
                    }
                }
            } else {
                viewModel.requestSendMsg(sendText) {
                    val data = updateMsgData(it)
                    if (data != null) {
                        chatAdapter.addData(data)
                        scrollBottom()
                    }
                }
            }
            /// 不管发送成功还是失败，都清空输入框
            binding.talkEditText.setText("")
            // The input and the quote are cleared right away, before the send callback returns,
            // whatever its outcome. Mentions were collected above, before the text was cleared.
            clickDeleteQuote()
        }
    }

    private fun clickSendAudio(filePath: String, duration: Int) {
        viewModel.requestSendAudio(filePath, duration) {
            val data = updateMsgData(it)
            if (data != null) {
                chatAdapter.addData(data)
                scrollBottom()
            } else {
                // A voice message that yields no row is reported as a network problem.
                toast(StringHelper.getString(resources, CommonR.string.no_network))
            }
        }
    }

    /**
     * Switches back to text mode.
     */
    private fun clickKeyboard() {
        hideEditText()
        binding.keyboard.isVisible = false
        binding.pressSpeak.isVisible = false
        binding.talkEditText.isVisible = true
        binding.speak.isVisible = true
    }

    private fun clickSpeak() {
        hideEditText()
        // Voice mode is switched on only inside the audio-permission callback; it also drops any
        // pending quote.
        PermissionUtil.requestPermissionAudio(this) {
            binding.keyboard.isVisible = true
            binding.pressSpeak.isVisible = true
            binding.talkEditText.isVisible = false
            binding.speak.isVisible = false
            clickDeleteQuote()
        }
    }

    private fun clickSetting() {
        RongCloudSettingActivity.launchActivity(this, activityLauncher, groupId)
    }

    private fun hideEmoji() {
        binding.emojiRecyclerView.isVisible = false
    }

    private fun clickEmoji() {
        if (binding.emojiRecyclerView.isVisible) {
            binding.emojiRecyclerView.isVisible = false
            updateTalkBgHeight(false)
        } else {
            hideEditText()
            // Uses the last known keyboard height, so the panel takes the same space; before the
            // keyboard has ever shown, it falls back to 260dp.
            val height = if (viewModel.softInputHeight != 0) viewModel.softInputHeight else 260f.getDp().roundToInt()
            updateTalkBgHeight(true, height)
            val layoutParams = binding.emojiRecyclerView.layoutParams
            if (layoutParams.height != height) {
                layoutParams.height = height
                binding.emojiRecyclerView.layoutParams = layoutParams
            }
            binding.emojiRecyclerView.isVisible = true
            // The emoji list is loaded the first time the panel opens and kept after that.
            if ((binding.emojiRecyclerView.adapter?.itemCount ?: 0) == 0) {
                binding.emojiRecyclerView.refreshData(emojiResUtil.emojiRes)
            }
        }
    }

    private fun clickOut() {
        hideEmoji()
        hideEditText()
        // Must come after hideEmoji, because updateTalkBgHeight(false) leaves the bar raised while
        // the emoji panel is visible.
        updateTalkBgHeight(false)
    }

    /** 点击未读@我按钮 */
    private fun clickMentioned() {
        // Tapping the floating mentioned button jumps to the next unread mention.
        AnimUtil.clickScaleAnimation(binding.mentioned)
        requestUnreadMentionedMsg()
    }

    /** 点击删除当前消息 */
    private fun clickChatDelete(data: RongCloudChatData) {
        // After the user confirms, the view model deletes by sendTime (0 when it is missing), and
        // the row is removed by msgId in the callback.
        val dialog = BaseSimpleDialog().apply {
            arguments = Bundle().apply {
                putString("title_text", StringHelper.getString(this@RongCloudChatActivity.resources, R.string.delete))
            }
        }
        dialog.setConfirmListener {
            viewModel.deleteMsgById(data.sendTime ?: 0L) { chatAdapter.deleteData(data.msgId) }
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /** 点击引用消息 */
    private fun clickQuote(data: RongCloudChatData) {
        // The quote is kept in the view model and sent with the next text; the keyboard opens
        // after 100 ms.
        viewModel.quoteMsg = data
        updateQuoteText()
        binding.talkEditText.postDelayed({
            binding.talkEditText.requestFocus()
            showSoftIInput(binding.talkEditText)
        }, 100L)
    }

    /** 点击删除引用消息 */
    private fun clickDeleteQuote() {
        // Clears the pending quote and hides the quote bar.
        viewModel.quoteMsg = null
        updateQuoteText()
    }

    /** 点击撤销当前消息 */
    private fun clickChatRevoke(data: RongCloudChatData) {
        // Same flow as deleting, but the message is revoked instead.
        val dialog = BaseSimpleDialog().apply {
            arguments = Bundle().apply {
                putString("title_text", StringHelper.getString(this@RongCloudChatActivity.resources, R.string.revoke))
            }
        }
        dialog.setConfirmListener {
            viewModel.revokeMsg(data.sendTime ?: 0L) { chatAdapter.deleteData(data.msgId) }
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun hideEditText() {
        hideSoftIInput(binding.talkEditText)
    }

    /**
     * The loading path is chosen in this order: unread mention, then a passed sent time, then the
     * latest history. sentTimeHistory goes back to -1 after use, so the jump runs only once. All
     * messages are marked read whichever path runs.
     */
    private fun requestMyInfo() {
        isLoadingHistory = true
        viewModel.requestInfo {
            viewModel.myInfo = it
            chatAdapter.updateMyInfo(it)
            if (unreadMentionedMe) {
                requestUnreadMentionedMsg()
            } else if (sentTimeHistory != -1L) {
                requestJumpMessage(sentTimeHistory)
                sentTimeHistory = -1L
            } else {
                requestHistory(init = true)
            }
            /// 全部消息已读
            viewModel.removeAllMsgUnread()
        }
    }

    /**
     * Rows show the user's own name and avatar, so the whole list is rebound after the refresh.
     */
    private fun requestUpdateMyInfo() {
        viewModel.requestInfo {
            viewModel.myInfo = it
            chatAdapter.updateMyInfo(it)
            chatAdapter.notifyDataSetChanged()
        }
    }

    private fun requestHistory(init: Boolean = false) {
        isLoadingHistory = true
        // Loads the messages before the first row's id; the batch is reversed before it is
        // converted. History batches pass true to addAllData, while newer-message batches leave it
        // out, and only the first load scrolls to the bottom.
        viewModel.requestHistory(chatAdapter.getFirstMsgId()) { messages ->
            isLoadingHistory = false
            val list = mutableListOf<RongCloudChatData>()
            messages?.reversed()?.forEach {
                updateMsgData(it)?.let { list.add(it) }
            }
            if (list.isNotEmpty()) {
                chatAdapter.addAllData(list, true)
                if (init) {
                    scrollBottom()
                }
            }
        }
    }

    private fun requestMoreMessage(sentTime: Long, isJump: Boolean = false) {
        // -1 means there is no anchor sent time, so nothing is requested.
        if (sentTime == -1L) {
            return
        }
        isLoadingHistory = true
        viewModel.requestMoreMessage(sentTime, false) { messages ->
            isLoadingHistory = false
            val list = mutableListOf<RongCloudChatData>()
            messages?.reversed()?.forEach {
                updateMsgData(it)?.let { list.add(it) }
            }
            if (list.isNotEmpty()) {
                // In a jump, the last row carries the marker; an empty batch ends the jump by
                // removing the marker and clearing hasJumpMsg.
                if (isJump) {
                    list.last().isJump = true
                }
                chatAdapter.addAllData(list)
            } else if (isJump) {
                chatAdapter.removeJumpData()
                viewModel.hasJumpMsg = false
            }
        }
    }

    private fun requestJumpMessage(sentTime: Long) {
        if (sentTime == -1L) {
            return
        }
        isLoadingHistory = true
        // Loads around sentTime with the jump flag set and replaces the whole list, then scrolls
        // to the row with that sent time if one exists. The last row is marked so that scrolling
        // down keeps loading newer messages.
        viewModel.requestMoreMessage(sentTime, true) { messages ->
            isLoadingHistory = false
            val jumpList = mutableListOf<RongCloudChatData>()
            messages?.reversed()?.forEach {
                updateMsgData(it)?.let { jumpList.add(it) }
            }
            if (jumpList.isNotEmpty()) {
                chatAdapter.clear()
                jumpList.last().isJump = true
                chatAdapter.addAllData(jumpList)
                val position = chatAdapter.getPositionBySentTime(sentTime)
                if (position != -1) {
                    binding.chatRecyclerView.scrollToPosition(position)
                }
            } else {
                // Nothing found: the jump ends, and if the list is still empty, the latest history
                // is loaded instead.
                viewModel.hasJumpMsg = false
                if (chatAdapter.itemCount == 0) {
                    requestHistory(init = true)
                }
            }
        }
    }

    private fun requestUnreadMentionedMsg() {
        if (unreadMentionedMeList.isNotEmpty()) {
            /// 未读@我消息已在缓存列表中，直接跳转
            val sendTime = unreadMentionedMeList.last()
            // Uses the most recent cached mention: it scrolls there if the row is loaded and jumps
            // there otherwise. Either way that entry is removed.
            val position = chatAdapter.getPositionBySentTime(sendTime)
            unreadMentionedMeList.remove(sendTime)
            if (position != -1) {
                binding.chatRecyclerView.scrollToPosition(position)
            } else {
                requestJumpMessage(sendTime)
            }
            /// 更新"未读@我"状态
            updateMentionedStatus()
        } else {
            /// 重新请求未读@我消息列表
            viewModel.requestUnreadMentioned {
                // Fetches the unread mentions, keeps their sent times and jumps to the last one at
                // once. With no mentions and an empty list, the latest history is loaded.
                unreadMentionedMe = false
                if (!it.isNullOrEmpty()) {
                    unreadMentionedMeList.addAll(it.map { msg ->
                        msg.sentTime
                    })
                    val lastSendTime = unreadMentionedMeList.removeLastOrNull()
                    if (lastSendTime != null) {
                        requestJumpMessage(lastSendTime)
                    }
                } else if (chatAdapter.itemCount == 0) {
                    requestHistory(init = true)
                }
                updateMentionedStatus()
            }
        }
    }

    /**
     * Routes clicks by view id; ids not listed are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.send_text -> clickSendMsg()
            R.id.emoji -> clickEmoji()
            R.id.keyboard -> clickKeyboard()
            R.id.speak -> clickSpeak()
            R.id.setting -> clickSetting()
            R.id.mentioned -> clickMentioned()
            R.id.quote_delete -> clickDeleteQuote()
        }
    }

    /**
     * Subscribes to every event type and handles only HashMaps whose "type" is one of the two
     * message events. runCatching discards the failure when "type" is not a String. Events are
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(p: Any?) {
        if (p == null) return
        runCatching {
            if (p is HashMap<*, *>) {
                val type = p["type"] as String?
                if (type == "receive_rong_cloud_msg") {
                    (p["msg"] as? Message)?.let {
                        receiveNewMsg(it)
                    }
                } else if (type == "receive_rong_cloud_revoke_msg") {
                    (p["msg"] as? Message)?.let {
                        receiveRevokeMsg(it)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        // Stops any audio the shared MediaUtil player is playing, so playback does not outlast the
        // screen.
        MediaUtil.getInstance().stopAudio()
    }

    /**
     * Keys read from the launching intent in initData; they are private, so launchers must pass
     * the same literal strings.
     */
    companion object {
        private const val BUNDLE_ID = "groupId"
        private const val BUNDLE_SENT_TIME_HISTORY = "sentTimeHistory"
        private const val BUNDLE_UNREAD_MENTIONED_ME = "unreadMentionedMe"
    }
}
