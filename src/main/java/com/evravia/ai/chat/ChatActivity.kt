/*
 * Runs a chat screen for one agent. onCreate reads the agent id, builds the "more" pager,
 * backgrounds, listeners and the chat list, then opens the chat and loads its history. Typed text,
 * voice results, trip-planning text and photo results from launched screens all reach aiAnswer.
 * aiAnswer appends the user's row plus a thinking placeholder to chatAdapter and collects the view
 * model's reply stream. agentId, conversationId, historyMessageId, isScrollBottom and
 * isLoadingHistory are shared across history paging, auto-scroll and sending. conversationId and
 * the opening statement exist only after requestChatOpen succeeds, so history and reset depend on
 * that call running first.
 */
package com.evravia.ai.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.dp
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.moshiToBean
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.view.ViewUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityChatBinding
import com.evravia.chat.ChatPhoneActivity
import com.evravia.chat.adapter.ChatAdapter
import com.evravia.chat.adapter.ChatMoreViewPagerAdapter
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.dialog.RecordSpeakDialog
import com.evravia.chat.dialog.ReportDialog
import com.evravia.chat.dialog.TripPlanningDialog
import com.evravia.chat.model.AiChatOpenData
import com.evravia.chat.model.HistoryMsgData
import com.evravia.chat.viewmodel.ChatViewModel
import com.evravia.chat.viewmodel.RecordSpeakViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Implements View.OnClickListener so every button wired in initClickListener goes through the
 * single onClick switch on view id.
 */
class ChatActivity : BaseActivity(), View.OnClickListener {

    /**
     * Intent extra keys plus the workflow name. INTENT_ARTIFACT_RECOGNITION is both compared
     * against each history message's lowercased workflow and passed to requestExitWorkFlow.
     */
    companion object {
        private const val BUNDLE_ID = "agentId"
        private const val BUNDLE_SHOW_PLANE = "showPlane"
        private const val INTENT_ARTIFACT_RECOGNITION = "artifact_recognition"
    }


    /**
     * Assigned in onCreate before any init method runs; every init method reads it.
     */
    internal lateinit var binding: ActivityChatBinding
    /**
     * Read from the intent in initData; when null or empty, requestChatOpen does nothing, so
     * neither the opening statement nor the history is loaded.
     */
    internal var agentId: String? = null
    /**
     * Response of the open call; its openingStatement is put at index 0 when there is no history
     * and again after a reset.
     */
    private var aiChatOpenData: AiChatOpenData.AiChatOpenItemData? = null
    /**
     * Set from the open response and sent with requestChatRest.
     */
    private var conversationId: String? = null

    /**
     * Both view models come from viewModels(), so they are scoped to this activity.
     */
    internal val viewModel: ChatViewModel by viewModels()
    internal val viewModelRecordSpeak: RecordSpeakViewModel by viewModels()
    /**
     * History paging cursor: null or empty means nothing is loaded yet; after each non-empty page
     * it becomes the messageId of messages[0].
     */
    private var historyMessageId: String? = null
    /**
     * Auto-scroll switch read by scrollBottom. Any upward scroll clears it, reaching the last row
     * sets it again, and aiAnswer forces it on for each new send.
     */
    private var isScrollBottom: Boolean = true
    /**
     * Keeps the idle-scroll trigger from starting a second history request while one is running;
     * each exit path of requestHistory's coroutine clears it.
     */
    private var isLoadingHistory = false
    private val moreAdapter by lazy { ChatMoreViewPagerAdapter(this) }
    internal val chatAdapter by lazy { ChatAdapter(this) }

    /**
     * Created as a field initializer, so it is registered before the activity starts, as the
     * Activity Result API requires. Both the phone screen and the photo screen return through it.
     * A result with no Intent is ignored. A "data" extra carries phone-chat rows, and a "params"
     * extra carries a photo request.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            when {
                data.hasExtra("data") -> {
                    val phoneData = data.getSerializableExtra("data")
                    initPhoneData(phoneData)
                }

                data.hasExtra("params") -> {
                    val params = data.getSerializableExtra("params")
                    // A value that is not a HashMap gives null, and the let below then skips
                    // sending.
                    val extraParams = params as? HashMap<String, Any>?
                    val needRestChat = data.getBooleanExtra("needRestChat", false)
                    extraParams?.let {
                        sendPhotoCultural(data.getStringExtra("photo"), needRestChat, it)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate, so the flag is already set while the base class's own
        // onCreate runs.
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initMoreViewPager()
        initLastMsgTips()
        initBg()
        initClickListener()
        initTouchListener()
        initSoftInput()
        initChatRecyclerView()
        // Runs last so the adapter and all listeners exist before the open and history results
        // arrive.
        requestChatOpen()
    }

    /**
     * Reads only the agent id; the showPlane extra is read later by initPlane, once history has
     * loaded.
     */
    private fun initData() {
        intent?.let {
            agentId = it.getStringExtra(BUNDLE_ID)
        }
    }

    private fun initMoreViewPager() {
        // Posted, so the pager setup runs on a later main-thread pass after onCreate returns.
        binding.moreViewpager.post {
            // The keys match the strings added to dataList below; any other key does nothing.
            moreAdapter.setMoreItemClickListener {
                when (it) {
                    "more_list_phone" -> {
                        clickPhone()
                    }

                    "more_list_rest" -> {
                        clickChatRest()
                    }

                    "more_list_report" -> {
                        clickReport()
                    }
                }
            }
            binding.moreViewpager.adapter = moreAdapter
            binding.moreViewpager.offscreenPageLimit = 1
            val dataList = arrayListOf("more_list_phone", "more_list_rest", "more_list_report")
            moreAdapter.addAllData(dataList)
            // With one page or none, no indicator dots and no page callback are added.
            if (moreAdapter.itemCount <= 1) return@post
            // One dot per page, in page order, so dot index equals page position; the three keys
            // give three dots.
            for (x in 0 until moreAdapter.itemCount) addViewPagerPoint()
            binding.moreViewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    scrollPoint(position)
                }
            })
            // Marks dot 0 as selected from the start.
            scrollPoint(0)
        }
    }

    /**
     * 添加点
     */
    private fun addViewPagerPoint() {
        // The selector drawable changes appearance with isSelected, which scrollPoint sets. Each
        // dot gets a horizontal margin of 3f.dp on both sides.
        val imageView = ImageView(this)
        imageView.setImageResource(com.tugugu.www.R.drawable.selector_viewpager2)
        //给ImageView 设置布局属性
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(3f.dp.roundToInt(), 0, 3f.dp.roundToInt(), 0)
        imageView.layoutParams = layoutParams
        binding.layoutPoint.addView(imageView)
    }

    /**
     * 滑动小圆点
     * @param position 当前位置索引
     */
    internal fun scrollPoint(position: Int) {
        try {
            if (position >= binding.layoutPoint.childCount) return
            for (x in 0 until binding.layoutPoint.childCount) {
                binding.layoutPoint[x].isSelected = x == position
                binding.layoutPoint[x].invalidate()
                binding.layoutPoint[x].requestLayout()
            }
        } catch (_: Throwable) {
        }
    }

    private fun initLastMsgTips() {
        // Collects for as long as lifecycleScope lives. Every value the view model emits as the
        // last message is handled by LastMsgTipsCollector.
        lifecycleScope.launch {
            viewModel.lastMsgFlow.collect(LastMsgTipsCollector(this@ChatActivity))
        }
    }

    private fun initBg() {
        binding.topBg.background =
            BackgroundUtil.createGradientTopToBottom("b32B2934", "002B2934", 0f)
        // The same left-to-right gradient with radius 7f is reused for the four feature buttons
        // below.
        binding.plan.background = BackgroundUtil.createGradientLeftToRight("9382F4", "4BACFD", 7f)
        binding.photoCultural.background =
            BackgroundUtil.createGradientLeftToRight("9382F4", "4BACFD", 7f)
        binding.photoCulturalChattingItemLayout.background =
            BackgroundUtil.createGradientLeftToRight("9382F4", "4BACFD", 7f)
        binding.photoCulturalCamera.background =
            BackgroundUtil.createGradientLeftToRight("9382F4", "4BACFD", 7f)
    }

    private fun initClickListener() {
        binding.plan.setOnClickListener(this)
        binding.photoCultural.setOnClickListener(this)
        binding.keyboard.setOnClickListener(this)
        binding.speak.setOnClickListener(this)
        binding.iconBack.setOnClickListener(this)
        binding.sendText.setOnClickListener(this)
        binding.stopAi.setOnClickListener(this)
        binding.photoCulturalCamera.setOnClickListener(this)
        binding.photoCulturalChattingClose.setOnClickListener(this)
        binding.talkMore.setOnClickListener(this)
        // Each edit re-runs changeSendStatusByInput, so the more, send and stop buttons follow the
        // trimmed text length.
        binding.talkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                changeSendStatusByInput()
            }
        })
    }

    private fun initTouchListener() {
        // A long press vibrates and opens the voice recording dialog.
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    super.onLongPress(e)
                    ViewUtil.performVibration(this@ChatActivity)
                    showSpeakDialog()
                }
            })
        // Each touch event launches a TouchSpeakTask with that event, swaps the pressed or normal
        // background, and feeds the gesture detector. Returning true consumes the stream, so the
        // view keeps receiving MOVE and UP after DOWN.
        binding.pressSpeak.setOnTouchListener { _, event ->
            lifecycleScope.launch {
                TouchSpeakTask(this@ChatActivity, event).run()
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.pressSpeak.background =
                        BackgroundUtil.createBackground("4D4C4D4F", radius = 10f)
                }
                // CANCEL also restores the normal background for the case where the gesture is
                // taken away from the view.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.pressSpeak.background =
                        BackgroundUtil.createBackground("26293B", radius = 10f)
                }
            }
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    private fun initSoftInput() {
        // Holds the layout's original bottom margin, read once before the keyboard changes it, so
        // hiding the keyboard restores it; it is 0 when the params carry no margins.
        var bottomHeight =
            (binding.keyBoardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        addSoftInputListener(binding.talkEditText) { isShow, height ->
            if (isShow) {
                // The tag works as a state flag: "200" means raised and "0" means lowered.
                // Repeated callbacks with the same keyboard state only change the layout once. The
                // initial null tag lets the first callback always apply.
                if (binding.keyBoardView.tag != "200") {
                    binding.keyBoardView.tag = "200"
                    val layoutParams =
                        binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams
                    // Lifts the input bar to sit on the keyboard, minus 9f.dp. If 9f.dp is 27
                    // pixels, an 800-pixel keyboard gives a 773-pixel margin.
                    layoutParams.bottomMargin = height - 9f.dp.toInt()
                    binding.keyBoardView.layoutParams = layoutParams
                    clickEditText()
                    scrollBottom()
                }
            } else {
                if (binding.keyBoardView.tag != "0") {
                    binding.keyBoardView.tag = "0"
                    val layoutParams =
                        binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = bottomHeight
                    binding.keyBoardView.layoutParams = layoutParams
                }
            }
        }
        // Only actionId 4 sends the trimmed text and consumes the action; every other action
        // returns false so default handling goes on.
        binding.talkEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 4) {
                clickSendMsg(binding.talkEditText.text.toString().trim())
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    private fun initChatRecyclerView() {
        // Vertical and not reversed, so the newest row is the last index and "bottom" means
        // itemCount - 1.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.chatRecyclerView.layoutManager = layoutManager
        // With no item animator, streamed updates and history rows added above appear without add
        // or change animations.
        binding.chatRecyclerView.itemAnimator = null
        binding.chatRecyclerView.adapter = chatAdapter
        binding.chatRecyclerView.requestDisallowInterceptTouchEvent(true)
        // An ACTION_DOWN reaching the root hides the keyboard and bottom panels; returning false
        // leaves the touch unconsumed.
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                clickOut()
            }
            false
        }
        // The list's children handle their own touches, so the root listener may not see them;
        // this listener repeats the clickOut on DOWN. It never intercepts, so scrolling and item
        // clicks still work.
        binding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    clickOut()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Loads older history once scrolling settles, but only when the list is not empty and
            // no reply is pending. The first visible index must be under 3, and the list must
            // still scroll downward. With item 2 first visible, a page loads; with item 3, nothing
            // happens. A list that cannot scroll down never triggers it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val adapter = chatAdapter
                if (adapter.itemCount == 0 || newState != RecyclerView.SCROLL_STATE_IDLE || adapter.getLastMsgIsThinking()) {
                    return
                }
                val firstVisibleItemPosition =
                    (binding.chatRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val canScrollVertically = binding.chatRecyclerView.canScrollVertically(1)
                if (canScrollVertically && firstVisibleItemPosition < 3 && adapter.itemCount != 0 && !isLoadingHistory) {
                    requestHistory(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any upward scroll (dy < 0) turns auto-scroll off; a downward or zero scroll
                // turns it back on only when the last row is visible.
                if (dy < 0) {
                    isScrollBottom = false
                } else {
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        isScrollBottom = true
                    }
                }
            }
        })
        // The adapter calls back as reply text animates, so the list follows the growing text
        // while auto-scroll is on.
        chatAdapter.setAiChatTextAniListener {
            scrollBottom()
        }
        chatAdapter.setChatZanListener { entity ->
            requestZan(entity)
        }
        chatAdapter.setChatCaiListener { entity ->
            requestCai(entity)
        }
        // The url list is joined with no separator into one text for the audio request.
        chatAdapter.setClickAudioListener { url, messageId ->
            requestAudio(url.joinToString(""), messageId)
        }
        // Tapping a suggestion sends its text as a new message; null or empty text is ignored.
        chatAdapter.setSuggestionListener { msg ->
            if (!msg.isNullOrEmpty()) {
                clickSendMsg(msg)
            }
        }
    }

    /**
     * Called from requestHistory's callbacks, so the trip-planning dialog opens only after the
     * first history load, and after the opening statement when there is no history.
     */
    private fun initPlane() {
        intent?.let {
            val isShowPlane = it.getBooleanExtra(BUNDLE_SHOW_PLANE, false)
            if (isShowPlane) {
                clickPlan()
            }
        }
    }

    /**
     * Anything that is not a non-empty list is ignored. Otherwise trailing blank and suggestion
     * rows are removed, the rows are appended, and the last non-thinking row is handed to
     * updateLastMsg before scrolling down.
     */
    private fun initPhoneData(data: Serializable?) {
        if (data != null) {
            val list = data as? List<ChatListData>
            list?.let { l ->
                if (l.isNotEmpty()) {
                    bottomMsg()
                    chatAdapter.addAllData(l)
                    lifecycleScope.launch {
                        chatAdapter.getLastMsgNotThinking()?.let {
                            viewModel.updateLastMsg(it)
                        }
                    }
                    scrollBottom()
                }
            }
        }
    }

    /**
     * The recognized text goes into the input field and is then sent from there trimmed, on the
     * same path as a typed message.
     */
    private fun showSpeakDialog() {
        val recordSpeakDialog = RecordSpeakDialog()
        recordSpeakDialog.setRecordEndListener {
            binding.talkEditText.setText(it)
            clickSendMsg(binding.talkEditText.text.toString().trim())
        }
        recordSpeakDialog.show(supportFragmentManager, "RecordSpeakDialog")

    }

    /**
     * Shows one of three states. Empty trimmed input while idle shows only the more button, so "
     * " counts as empty. Text while idle shows only send. A pending reply shows only stop.
     */
    private fun changeSendStatusByInput() {
        val isThinking = chatAdapter.getLastMsgIsThinking()
        val inputLength = binding.talkEditText.text.toString().trim().length
        binding.talkMore.visibility = if (inputLength == 0 && !isThinking) View.VISIBLE else View.GONE
        binding.sendText.visibility = if (inputLength == 0 || isThinking) View.GONE else View.VISIBLE
        binding.stopAi.visibility = if (isThinking) View.VISIBLE else View.GONE
    }

    /**
     * 收起输入框
     */
    private fun hideEditText() {
        binding.talkEditText.hideSoftIInput()
    }

    /**
     * 点击外部，更新下导航
     */
    private fun updateBottomLayout(isVisible: Boolean = true) {
        if (isVisible) {
            binding.bottomLayout.visibility =
                if (binding.moreLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        } else {
            binding.moreLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        }
    }

    /**
     * 滚动到底部
     */
    private fun scrollBottom() {
        // Does nothing once the user has scrolled up, so reading older messages is not
        // interrupted.
        if (isScrollBottom) {
            binding.chatRecyclerView.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    /**
     * 更新顶部左右箭头样式
     */
    private fun updateTopArrowStatus(hasLeftArrow: Boolean) {
        binding.arrowText.visibility = if (hasLeftArrow) View.VISIBLE else View.GONE
        binding.arrowLeftLine.visibility = if (hasLeftArrow) View.VISIBLE else View.GONE
        binding.arrowRightLine.visibility = if (hasLeftArrow) View.VISIBLE else View.GONE
    }

    /**
     * Builds a user row carrying the photo path and a localized prompt. With needRestChat, the
     * send runs only if exiting the workflow succeeds, because requestExitWorkFlow invokes the
     * listener only on success.
     */
    private fun sendPhotoCultural(
        photoPath: String?, needRestChat: Boolean, extraParams: HashMap<String, Any>
    ) {
        val sendText = StringHelper.getString(resources, R.string.please_explain_cultural_me)
        val myData = ChatListData(
            content = sendText, photoCultural = photoPath, isPhotoCultural = true, isSelf = true
        )
        if (needRestChat) {
            clickPhotoCulturalChattingClose {
                aiAnswer(myData, sendText, extraParams)
            }
        } else {
            aiAnswer(myData, sendText, extraParams)
        }
    }

    /**
     * 点击发送
     */
    private fun clickSendMsg(sendText: String?) {
        val isThinking = chatAdapter.getLastMsgIsThinking()
        if (isThinking) {
            hideEditText()
            toast(StringHelper.getString(resources, R.string.is_thinking))
            return
        }
        if (!sendText.isNullOrEmpty() && sendText.isNotEmpty()) {
            hideEditText()
            binding.talkEditText.setText("")
            val myData = ChatListData(content = sendText, isSelf = true)
            aiAnswer(myData, sendText)
        }
    }

    /**
     * 向AI提问
     */
    private fun aiAnswer(
        myData: ChatListData, sendText: String? = null, extraParams: HashMap<String, Any>? = null
    ) {
        lifecycleScope.launch {
            bottomMsg()
            chatAdapter.addData(myData)
            chatAdapter.addData(ChatListData(thinking = true))
            isScrollBottom = true
            scrollBottom()
            val streamBuilder = StringBuilder()
            // The stream events are handled by AiAnswerCollector; the suggestions follow from the
            // last message it hands to the view model (see initLastMsgTips).
            viewModel.requestSendMsgStream(agentId, sendText, extraParams)
                .catch {
                    AiAnswerErrorHandler(this@ChatActivity).handle(it)
                }
                .collect(AiAnswerCollector(Ref.ObjectRef(), this@ChatActivity, extraParams, Ref.ObjectRef(), streamBuilder))
        }
    }

    /**
     * The plan and photo buttons show only when isShow is true and the photo chat layout is
     * hidden; the send controls are then refreshed for the current thinking state.
     */
    internal fun updateFunLayout(isShow: Boolean) {
        val isPhotoChatVisible = binding.photoCulturalChattingLayout.visibility == View.VISIBLE
        binding.plan.visibility = if (isShow && !isPhotoChatVisible) View.VISIBLE else View.GONE
        binding.photoCultural.visibility =
            if (!isShow || isPhotoChatVisible) View.GONE else View.VISIBLE
        changeSendStatusByInput()
    }

    private fun clickEditText() {
        binding.moreLayout.visibility = View.GONE
    }

    /**
     * Switches from press-to-talk back to text input and hides the keyboard and bottom panels.
     */
    private fun clickKeyboard() {
        hideEditText()
        updateBottomLayout(false)
        binding.keyboard.visibility = View.GONE
        binding.pressSpeak.visibility = View.GONE
        binding.talkEditText.visibility = View.VISIBLE
        binding.speak.visibility = View.VISIBLE
    }

    /**
     * Hides the keyboard and panels at once; the switch to press-to-talk runs only inside the
     * callback passed to requestPermissionAudio.
     */
    private fun clickSpeak() {
        hideEditText()
        updateBottomLayout(false)
        PermissionUtil.requestPermissionAudio(this) {
            binding.keyboard.visibility = View.VISIBLE
            binding.pressSpeak.visibility = View.VISIBLE
            binding.talkEditText.visibility = View.GONE
            binding.speak.visibility = View.GONE
        }
    }

    /**
     * Asks the server to stop only when the adapter has a non-empty task id. The local text
     * animation is stopped either way, and the function buttons are shown again.
     */
    private fun clickStopAi() {
        chatAdapter.getCurrentTaskId()?.let {
            if (it.isNotEmpty()) {
                requestMessagesStop(it)
            }
        }
        chatAdapter.stopCurrentTextAni()
        scrollBottom()
        updateFunLayout(true)
    }

    private fun clickOut() {
        hideEditText()
        updateBottomLayout(false)
    }

    /**
     * Toggles the more panel, then lets bottomLayout follow its new visibility.
     */
    private fun clickMore() {
        scrollBottom()
        hideEditText()
        binding.moreLayout.visibility =
            if (binding.moreLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        updateBottomLayout()
    }

    /**
     * After the audio permission callback, opens the phone screen through the shared launcher; its
     * rows come back under the "data" extra to initPhoneData.
     */
    private fun clickPhone() {
        hideEditText()
        updateBottomLayout(false)
        PermissionUtil.requestPermissionAudio(this) {
            ChatPhoneActivity.launchActivity(activityLauncher, this, agentId)
        }
    }

    /**
     * Resets the chat only after the user confirms the dialog.
     */
    private fun clickChatRest() {
        val dialog = BaseSimpleDialog().apply {
            arguments = Bundle().apply {
                putString("title_text", StringHelper.getString(this@ChatActivity.resources, R.string.is_rest_chat))
            }
            setConfirmListener {
                requestChatRest()
            }
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * 底部消息数据
     */
    private fun bottomMsg() {
        chatAdapter.removeBlankMsg()
        chatAdapter.removeSuggestionMsg()
    }

    /**
     * 重置聊天
     */
    private fun requestChatRest() {
        lifecycleScope.launch {
            val data = viewModel.requestChatRest(conversationId)
            if (data != null) {
                hideEditText()
                updateBottomLayout(false)
                chatRest()
            }
        }
    }

    /**
     * 添加空白数据
     */
    internal fun addBlank() {
        if (!chatAdapter.hasBlank()) {
            chatAdapter.removeBlankMsg()
            chatAdapter.addData(ChatListData(blank = true))
            scrollBottom()
        }
    }

    /**
     * executePendingBindings applies the new binding data right away rather than on the next
     * frame. History is requested only after conversationId and the opening data are stored.
     */
    private fun requestChatOpen() {
        if (!agentId.isNullOrEmpty()) {
            lifecycleScope.launch {
                val data = viewModel.requestChatOpen()?.data
                data?.let {
                    aiChatOpenData = it
                    binding.data = it
                    binding.executePendingBindings()
                    chatAdapter.updateInfo(it.agent?.avatar, it.agent?.name)
                    conversationId = it.conversationId
                    initRequestHistory()
                }
            }
        }
    }

    /**
     * On the first call historyMessageId is empty, so requestAllHistory is false. Empty history
     * adds the opening statement at index 0 and then runs initPlane; otherwise only initPlane
     * runs.
     */
    private fun initRequestHistory() {
        val isFirst = historyMessageId.isNullOrEmpty()
        requestHistory(false, !isFirst , {
            aiChatOpenData?.let {
                chatAdapter.addData(
                    ChatListData(
                        content = it.openingStatement
                    ), 0
                )
            }
            initPlane()
        }, { initPlane() })
    }

    /**
     * Empties the list, hides the top arrows and puts the opening statement back as the only row.
     */
    private fun chatRest() {
        chatAdapter.clear()
        updateTopArrowStatus(false)
        aiChatOpenData?.let {
            chatAdapter.addData(ChatListData(content = it.openingStatement), 0)
        }
    }

    /**
     * 点击行程规划
     */
    private fun clickPlan() {
        AnimUtil.clickScaleAnimation(binding.plan)
        val tripPlanningDialog = TripPlanningDialog()
        tripPlanningDialog.setConfirmListener {
            clickSendMsg(it)
        }
        tripPlanningDialog.show(supportFragmentManager, "TripPlanningDialog")
    }

    /**
     * After camera permission, this refuses while a reply is pending; otherwise it opens the photo
     * screen, whose result returns under the "params" extra.
     */
    private fun clickPhotoCultural(needRestChat: Boolean = false) {
        PermissionUtil.requestPermissionCamera(this) {
            if (chatAdapter.getLastMsgIsThinking()) {
                hideEditText()
                toast(StringHelper.getString(resources, R.string.is_thinking))
            } else {
                JumpActivity.jumpPhotoCulturalActivity(this, null, launcher = activityLauncher)
            }
        }
    }

    /**
     同步Dify
     **/
    private fun requestZan(data: ChatListData) {
        if (data.textLiked) {
            toast(StringHelper.getString(resources, R.string.toast_click_zan))
        }
        lifecycleScope.launch {
            viewModel.requestZanCaiText(
                messageId = data.messageId, zanStatus = data.textLiked, caiStatus = data.disliked
            )?.data
        }
    }

    /**
     同步Dify
     **/
    private fun requestCai(data: ChatListData) {
        if (data.disliked) {
            toast(StringHelper.getString(resources, R.string.toast_click_cai))
        }
        lifecycleScope.launch {
            viewModel.requestZanCaiText(
                messageId = data.messageId, zanStatus = data.textLiked, caiStatus = data.disliked
            )?.data
        }
    }

    /**
     * 请求文本对应的语音
     */
    private fun requestAudio(text: String, messageId: String?) {
        lifecycleScope.launch {
            RequestAudioTask(text, this@ChatActivity, messageId).run()
        }
    }

    /**
     * 文本建议
     */
    internal fun requestContentSuggestion(messageId: String?) {
        lifecycleScope.launch {
            val data = viewModel.requestSuggestion(agentId, messageId)?.data
            data?.let {
                chatAdapter.removeSuggestionMsg()
                if (!chatAdapter.getLastMsgIsThinking()) {
                    chatAdapter.addData(ChatListData(suggestionDataList = data.toMutableList()))
                    scrollBottom()
                }
            }
        }
    }

    /**
     * Builds ChatListData rows from one history page. Messages with role "user" become the user's
     * own rows. Artifact-recognition messages use their text, and user rows among them carry their
     * files as the photo. Other messages parse the JSON content and use its first part. isMore
     * pages keep the scroll position steady, and the first load adds a blank row.
     */
    private fun requestHistory(
        isMore: Boolean = false,
        requestAllHistory: Boolean = false,
        noHistoryListener: (() -> Unit)? = null,
        hasHistoryListener: (() -> Unit)? = null
    ) {
        isLoadingHistory = true
        lifecycleScope.launch {
            val data = viewModel.requestHistoryChat(agentId, historyMessageId, requestAllHistory)?.data
            data?.messages?.let {
                val messages = ArrayList<ChatListData>()
                it.forEach { data ->
                    val isQuestion = data.role == "user"
                    // Compared in lowercase, so any letter case of the workflow name matches.
                    if (data.workflow?.lowercase() == INTENT_ARTIFACT_RECOGNITION) {
                        var content = data.text ?: ""
                        // Both tags must be present. For "Hi<references>[x]</references>", content
                        // becomes "Hi" and references becomes "[x]". With only one tag, the text
                        // stays as it is and references is null.
                        val hasReferences = content.contains("<references>") && content.contains("</references>")
                        val references = if (hasReferences) {
                            // DOTALL lets a reference block span several lines; only the first
                            // block's inner text is kept.
                            val pattern = Pattern.compile("<references>(.*?)</references>", Pattern.DOTALL)
                            val matcher = pattern.matcher(content)
                            val references = if (matcher.find()) {
                                matcher.group(1)?.trim()
                            } else {
                                null
                            }
                            // Removes every reference block from the shown text, not just the
                            // first.
                            content = content.replace("<references>.*?</references>".toRegex(RegexOption.DOT_MATCHES_ALL), "").trim()
                            references
                        } else {
                            null
                        }
                        messages.add(
                            ChatListData(
                                messageId = data.id,
                                content = content,
                                photoCultural = if (isQuestion) data.files else "",
                                isPhotoCultural = isQuestion,
                                isSelf = isQuestion,
                                textLiked = data.textLiked,
                                disliked = data.disliked,
                                stopped = data.stopped,
                                linkJsonString = references
                            )
                        )
                        // Acts as continue, so artifact messages skip the generic parsing below.
                        return@forEach
                    }
                    val messageContentData = data.content?.moshiToBean(
                        HistoryMsgData.HistoryMsgItemData.HistoryMsgItemMessageContentData::class.java
                    )
                    // Only the first part is shown; when content is missing or has no parts, the
                    // row text is empty.
                    val firstPart = if (messageContentData?.parts?.isNotEmpty() == true) {
                        messageContentData.parts?.get(0) ?: ""
                    } else {
                        ""
                    }
                    val hasReferences = firstPart.contains("<references>") && firstPart.contains("</references>")
                    if (hasReferences) {
                        val pattern = Pattern.compile("<references>(.*?)</references>", Pattern.DOTALL)
                        val matcher = pattern.matcher(firstPart)
                        val references = if (matcher.find()) {
                            matcher.group(1)?.trim()
                        } else {
                            null
                        }
                        val textContent =
                            firstPart.replace("<references>.*?</references>".toRegex(RegexOption.DOT_MATCHES_ALL), "").trim()
                        messages.add(
                            ChatListData(
                                messageId = data.id,
                                content = textContent,
                                isSelf = isQuestion,
                                textLiked = data.textLiked,
                                disliked = data.disliked,
                                stopped = data.stopped,
                                linkJsonString = references
                            )
                        )
                    } else {
                        messages.add(
                            ChatListData(
                                messageId = data.id,
                                content = firstPart,
                                isSelf = isQuestion,
                                textLiked = data.textLiked,
                                disliked = data.disliked,
                                stopped = data.stopped,
                                linkJsonString = null
                            )
                        )
                    }
                }
                // Evaluated before the empty check, so an empty page hides the arrows and a page
                // of exactly MSG_LIMIT_SIZE shows them.
                updateTopArrowStatus(messages.size == ChatViewModel.MSG_LIMIT_SIZE)
                if (messages.isEmpty()) {
                    isLoadingHistory = false
                    noHistoryListener?.invoke()
                    return@launch
                }
                // Unless requestAllHistory is set, the page is reversed, so messages[0] is the row
                // that came last in the response.
                if (!requestAllHistory) {
                    messages.reverse()
                }
                // Runs before the rows are added, so initPlane runs before the history appears.
                hasHistoryListener?.invoke()
                historyMessageId = messages[0].messageId
                // The cursor comes from the first row as inserted, and the next page is requested
                // from it.
                chatAdapter.addAllData(messages, true)
                if (isMore) {
                    // Keeps the view from jumping. The previously first visible row is scrolled to
                    // first + messages.size at its old top offset. With row 0 at top -40 and 20
                    // rows loaded, position 20 is shown at -40.
                    val layoutManager = binding.chatRecyclerView.layoutManager as LinearLayoutManager
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val firstView = layoutManager.findViewByPosition(first)
                    val top = firstView?.top ?: 0
                    layoutManager.scrollToPositionWithOffset(first + messages.size, top)
                } else if (!requestAllHistory){
                    addBlank()
                }
                isLoadingHistory = false
            } ?: kotlin.run {
                // A null response or a null message list still clears the loading flag, so later
                // scrolls can retry.
                isLoadingHistory = false
            }
        }
    }

    /**
     * 终止会话
     */
    private fun requestMessagesStop(taskId: String) {
        // Fire-and-forget: the stop response is not checked.
        lifecycleScope.launch {
            viewModel.requestChatStop(agentId, taskId)
        }
    }

    /**
     * On success, the photo chat layout is hidden, the function buttons come back and the listener
     * runs. On failure, the layout is shown again and the buttons hidden, undoing the early hide
     * made by clickPhotoCulturalChattingClose.
     */
    private fun requestExitWorkFlow(name: String, listener: (() -> Unit)? = null) {
        lifecycleScope.launch {
            val data = viewModel.requestExitWorkFlow(name)
            val isSuccess = data.isSuccess()
            binding.photoCulturalChattingLayout.visibility =
                if (isSuccess) View.GONE else View.VISIBLE
            updateFunLayout(isSuccess)
            if (isSuccess && listener != null) {
                listener()
            }
        }
    }

    /**
     * 关闭识物对话并退出工作流
     */
    private fun clickPhotoCulturalChattingClose(listener: (() -> Unit)? = null) {
        binding.photoCulturalChattingLayout.visibility = View.GONE
        updateFunLayout(true)
        requestExitWorkFlow(INTENT_ARTIFACT_RECOGNITION, listener)
    }

    /**
     * Hides the keyboard and bottom panels before showing the report dialog.
     */
    private fun clickReport() {
        hideEditText()
        updateBottomLayout(false)
        val reportDialog = ReportDialog()
        reportDialog.show(supportFragmentManager, "ReportDialog")
    }

    /**
     * Dispatches on view id; ids not listed do nothing. The photo buttons animate before acting,
     * and only the camera inside the photo chat passes true.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.plan -> {
                clickPlan()
            }

            R.id.photo_cultural -> {
                AnimUtil.clickScaleAnimation(binding.photoCultural)
                clickPhotoCultural()
            }

            R.id.keyboard -> {
                clickKeyboard()
            }

            R.id.speak -> {
                clickSpeak()
            }

            R.id.icon_back -> {
                finishAfterTransition()
            }

            R.id.send_text -> {
                clickSendMsg(binding.talkEditText.text.toString().trim())
            }

            R.id.stop_ai -> {
                clickStopAi()
            }

            R.id.photo_cultural_camera -> {
                AnimUtil.clickScaleAnimation(binding.photoCulturalCamera)
                clickPhotoCultural(true)
            }

            R.id.photo_cultural_chatting_close -> {
                clickPhotoCulturalChattingClose()
            }

            R.id.talk_more -> {
                clickMore()
            }
        }
    }

}
