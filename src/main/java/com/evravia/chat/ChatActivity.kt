/*
 * Runs a chat screen for one agent. onCreate reads the launch extras and wires the input bar, the
 * press-to-speak gesture, the soft keyboard and the message list, then asks ChatViewModel to open
 * the conversation; that result loads history or an opening statement and may then open the
 * artifact camera or the trip-planning dialog. Sending appends the user's bubble, a thinking row
 * and a blank row to ChatAdapter, then collects the streamed reply. Artifact recognition starts
 * when onNewIntent sets chatAction and ends through requestExitWorkFlow. Voice playback shares
 * audioJob, audioRequestCount, ttsList and ttsRequestingList across the click, auto and retry
 * paths.
 */
package com.evravia.chat

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.anim.AnimUtil
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.getDp
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.moshiToBean
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.file.PermissionUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.ai.utils.viewmodel.RecordSpeakViewModel
import com.evravia.chat.adapter.ChatAdapter
import com.evravia.chat.adapter.ChatMoreViewPagerAdapter
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.databinding.ActivityChatBinding
import com.evravia.chat.dialog.AgentStylePop
import com.evravia.chat.dialog.RecordSpeakDialog
import com.evravia.chat.dialog.ReportDialog
import com.evravia.chat.dialog.TripPlanningDialog
import com.evravia.chat.model.AiChatOpenData
import com.evravia.chat.model.ChatCulturalResultData
import com.evravia.chat.model.HistoryMsgData
import com.evravia.chat.viewmodel.ChatViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity
import java.io.Serializable
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Registered under this route path so the screen can be opened by path through the router instead
 * of by class.
 */
@Route(path = "/chat/ChatActivity")
class ChatActivity : BaseActivity(), View.OnClickListener {
    /**
     * Keys of the intent extras read in initData, initOpen and onNewIntent, plus the two values of
     * the open extra that initOpen acts on.
     */
    companion object {
        private const val BUNDLE_ID = "agentId"
        private const val BUNDLE_HISTORY_MESSAGE_ID = "historyMessageId"
        private const val BUNDLE_SHOW_BOTTOM_FUNCTION_LAYOUT = "showBottomFunctionLayout"
        private const val BUNDLE_MUSEUM_JSON = "museumJson"
        private const val BUNDLE_MUSEUM_PARAMS = "museumParams"
        private const val BUNDLE_OPEN = "open"
        private const val BUNDLE_MUSEUM_ID = "museumId"
        private const val OPEN_SHOW_CULTURAL_RELICS = "cultural_relics"
        private const val OPEN_SHOW_PLANE = "showPlane"

        // 文物识别
        private const val INTENT_ARTIFACT_RECOGNITION = "artifact_recognition"
    }

    private lateinit var binding: ActivityChatBinding
    /**
     * When null or empty, requestChatOpen returns at once, so no history, opening statement or
     * open action is ever loaded for the screen.
     */
    internal var agentId: String? = null
    /**
     * Set only in onNewIntent and handed on unchanged when the artifact result list is opened from
     * clickCameraCulturalResult.
     */
    private var museumJson: String? = null
    /**
     * Sent as the workflow of each message while the bottom function layout is on; equals
     * INTENT_ARTIFACT_RECOGNITION from onNewIntent until the user closes artifact chat, which
     * resets it to null.
     */
    internal var chatAction: String? = null
    /**
     * Filled from the open response and used only to reset the conversation in requestChatRest.
     */
    private var conversationId: String? = null
    /**
     * Paging anchor for history: starts from the intent extra, and after each non-empty page it
     * becomes the messageId of the page's first row as inserted, so the next request continues
     * before it.
     */
    private var historyMessageId: String? = null
    private var aiChatOpenData: AiChatOpenData.AiChatOpenItemData? = null
    /**
     * Defaults to true when the extra is absent. When false, the scroll layout is hidden, the open
     * request carries the agent id, a fixed workflow string replaces chatAction, card lists are
     * never requested and the opening statement also becomes the last message.
     */
    private var showBottomFunctionLayout = true
    /**
     * -1 marks playback as stopped; clickAudio sets it to 0 and autoAudio moves it from -1 to 0.
     * Once it is above 3, every request entry point shows a timeout toast and clears the message's
     * audio instead of requesting.
     */
    internal var audioRequestCount = -1
    internal var museumId: String? = null
    /**
     * Coroutine of the latest speech request; requestAudio and requestAudioAgain cancel it before
     * replacing it, while requestAutoAudio refuses to start while it is active unless the call
     * comes from a send.
     */
    private var audioJob: Job? = null

    internal val viewModel: ChatViewModel by viewModels()
    internal val viewModelRecordSpeak: RecordSpeakViewModel by viewModels()
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()
    /**
     * Together with ttsList this bounds auto playback: requestAutoAudio does nothing once the
     * count of requested segments reaches the count of segments in ttsList, e.g. 3 requested of 3.
     */
    internal val ttsRequestingList: MutableList<String> by lazy { mutableListOf() }
    internal val ttsList: MutableList<String> by lazy { mutableListOf() }
    private val moreAdapter: ChatMoreViewPagerAdapter by lazy { ChatMoreViewPagerAdapter(this) }
    internal val chatAdapter: ChatAdapter by lazy { ChatAdapter(this@ChatActivity) }
    /**
     * Used by clickPhone to start the call screen; a returned intent carrying a data extra has its
     * serializable payload appended to the chat through initPhoneData, and a result without it is
     * ignored.
     */
    internal val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result?.data?.apply {
            if (this.hasExtra("data")) {
                initPhoneData(getSerializableExtra("data"))
            }
        }
    }

    /**
     * The init steps run in this order because initData must set agentId and
     * showBottomFunctionLayout before requestChatOpen reads them, and the adapter must be attached
     * before either request can add rows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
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
        // Open and switch requests each run in their own coroutine, so their responses may arrive
        // in either order.
        requestChatOpen()
        requestSwitch()
    }

    /**
     * Reads the launch extras and, on every creation, deletes the cached chat audio files; calling
     * updateFunLayout here keeps photoCultural hidden unless its tag is already true, which
     * requestSwitch sets later.
     */
    private fun initData() {
        intent?.apply {
            agentId = getStringExtra(BUNDLE_ID)
            historyMessageId = getStringExtra(BUNDLE_HISTORY_MESSAGE_ID)
            showBottomFunctionLayout = getBooleanExtra(BUNDLE_SHOW_BOTTOM_FUNCTION_LAYOUT, true)
            museumId = getStringExtra(BUNDLE_MUSEUM_ID)
        }
        updateFunLayout(true)
        // 删除所有聊天缓存的音频文件
        FileUtil.deleteFileNoDirectory(FileUtil.getChatAudioCacheDir())
    }

    /**
     * Deferred with post so the pager is set up after layout; the click keys map to reset, call
     * and report, and any other key is ignored.
     */
    private fun initMoreViewPager() {
        binding.moreViewpager.post {
            moreAdapter.setMoreItemClickListener {
                when (it) {
                    "more_list_rest" -> clickChatRest()
                    "more_list_phone" -> clickPhone()
                    "more_list_report" -> clickReport()
                }
            }
            binding.moreViewpager.apply {
                adapter = moreAdapter
                // Keeps one page on each side of the current one created.
                offscreenPageLimit = 1
            }
            moreAdapter.addAllData(
                list = arrayListOf("more_list_phone", "more_list_rest", "more_list_report")
            )
            // Dots are added only when the adapter reports more than one item, one dot per item,
            // and the page callback then keeps the selected dot in step with the pager.
            if (moreAdapter.itemCount > 1) {
                for (index in 0 until moreAdapter.itemCount) {
                    addViewPagerPoint()
                }
                binding.moreViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        scrollPoint(position)
                    }
                })
                // Selects the first dot directly, for the page already shown before the callback
                // was registered.
                scrollPoint(0)
            }
        }
    }

    /**
     * Each dot is an ImageView with a selector drawable, so its look follows isSelected as set by
     * scrollPoint.
     */
    private fun addViewPagerPoint() {
        val view = ImageView(this)
        view.setImageResource(com.ai.utils.R.drawable.selector_viewpager2)
        val layoutParams = LinearLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Horizontal spacing of 3f.getDp() rounded to an int on both sides, none above or below.
        layoutParams.setMargins(3f.getDp().roundToInt(), 0, 3f.getDp().roundToInt(), 0)
        view.layoutParams = layoutParams
        binding.layoutPoint.addView(view)
    }

    /**
     * Positions at or beyond the dot count are ignored; otherwise exactly one dot is selected,
     * e.g. position 1 with three dots selects the second and clears the other two. runCatching
     * swallows any exception raised while touching the views.
     */
    internal fun scrollPoint(position: Int) {
        runCatching {
            if (position< binding.layoutPoint.childCount) {
                for (index in 0 until binding.layoutPoint.childCount) {
                    binding.layoutPoint[index].isSelected = index == position
                    binding.layoutPoint[index].invalidate()
                    binding.layoutPoint[index].requestLayout()
                }
            }
        }
    }

    /**
     * Collects lastMsgFlow for as long as the activity's lifecycle scope is alive, handing every
     * value to LastMsgTipsCollector.
     */
    private fun initLastMsgTips() {
        lifecycleScope.launch {
            viewModel.lastMsgFlow.collect(LastMsgTipsCollector(this@ChatActivity))
        }
    }

    /**
     * The plan and photoCultural buttons share the same left-to-right gradient and corner radius;
     * the top background uses a top-to-bottom gradient with no radius.
     */
    private fun initBg() {
        binding.topBg.background = BackgroundUtil.createGradientTopToBottom(colorSolid_1 = "b32B2934", colorSolid_2 = "002B2934", radius = 0f)
        binding.plan.background = BackgroundUtil.createGradientLeftToRight(colorSolid_1 = "9382F4", colorSolid_2 = "4BACFD", radius = 7f)
        binding.photoCultural.background = BackgroundUtil.createGradientLeftToRight(colorSolid_1 = "9382F4", colorSolid_2 = "4BACFD", radius = 7f)
    }

    /**
     * Every button routes through onClick by view id, and each text change recomputes which of
     * talkMore, sendText and stopAi is shown.
     */
    private fun initClickListener() {
        binding.apply {
            plan.setOnClickListener(this@ChatActivity)
            photoCultural.setOnClickListener(this@ChatActivity)
            photoCulturalAutoAudio.setOnClickListener(this@ChatActivity)
            keyboard.setOnClickListener(this@ChatActivity)
            speak.setOnClickListener(this@ChatActivity)
            iconBack.setOnClickListener(this@ChatActivity)
            sendText.setOnClickListener(this@ChatActivity)
            stopAi.setOnClickListener(this@ChatActivity)
            photoCulturalChattingClose.setOnClickListener(this@ChatActivity)
            talkMore.setOnClickListener(this@ChatActivity)
            style.setOnClickListener(this@ChatActivity)
            talkEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = changeSendStatusByInput()
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * Every touch on pressSpeak starts a TouchSpeakUpdater coroutine, swaps the button background
     * and feeds the gesture detector; a long press vibrates and opens the record dialog.
     */
    private fun initTouchListener() {
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
                ViewUtil.performVibration(this@ChatActivity)
                showSpeakDialog()
            }
        })
        binding.pressSpeak.setOnTouchListener { _, event ->
            lifecycleScope.launch { TouchSpeakUpdater(this@ChatActivity, event).update() }
            // Down gives the pressed background, while up and cancel both restore the normal one
            // so an interrupted press does not stay highlighted.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.pressSpeak.background = BackgroundUtil.createBackground("4D4C4D4F", radius = 10f)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> binding.pressSpeak.background = BackgroundUtil.createBackground("26293B", radius = 10f)
            }
            gestureDetector.onTouchEvent(event)
            // Consuming every event keeps the whole touch sequence on this view, which the gesture
            // detector needs to recognise a long press.
            true
        }
    }

    /**
     * Captures the original bottom margin once, before any keyboard change, so hiding the keyboard
     * can restore it exactly.
     */
    private fun initSoftInput() {
        val bottomMargin = (binding.keyBoardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        addSoftInputListener(binding.talkEditText) { show, height ->
            if (show) {
                // The tag stores the last applied state, so repeated show callbacks change the
                // layout only once; e.g. a height of 800 with 9f.getDp() truncating to 27 sets the
                // bottom margin to 773.
                if (binding.keyBoardView.tag != "200") {
                    binding.keyBoardView.tag = "200"
                    (binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.bottomMargin = height - (9f).getDp().toInt()
                        binding.keyBoardView.layoutParams = this
                        // Opening the keyboard hides the more panel and scrolls to the latest
                        // message if the list is following the bottom.
                        clickEditText()
                        scrollBottom()
                    }
                }
            } else {
                // The tag "0" marks the hidden state, so repeated hide callbacks restore the
                // margin only once.
                if (binding.keyBoardView.tag != "0") {
                    binding.keyBoardView.tag = "0"
                    (binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.bottomMargin = bottomMargin
                        binding.keyBoardView.layoutParams = this
                    }
                }
            }
        }
        // The keyboard's send action sends the typed text; any other action returns false and
        // keeps its default handling.
        binding.talkEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                clickSendMsg()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Sets up the message list, hides the keyboard and panels on any touch-down without consuming
     * it, loads older history near the top, tracks whether the user follows the bottom, and routes
     * adapter callbacks to this activity's handlers.
     */
    private fun initChatRecyclerView() {
        val layoutManager = LinearLayoutManager(this@ChatActivity, LinearLayoutManager.VERTICAL, false)
        binding.chatRecyclerView.layoutManager = layoutManager
        // With no item animator, rows inserted or changed by streaming and history loads appear
        // without change animations.
        binding.chatRecyclerView.itemAnimator = null
        binding.chatRecyclerView.adapter = chatAdapter
        binding.chatRecyclerView.requestDisallowInterceptTouchEvent(true)		// 不拦截 RecyclerView 的触摸事件
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                clickOut()
            }
            false													// 确保事件能传递给后续的控件（如 RecyclerView）
        }
        binding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) { // 按下时隐藏输入和更多面板
                    clickOut()
                }
                return false // 让 RecyclerView 继续处理事件，使滑动依然正常
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // An older page is loaded only when scrolling has stopped, the list is non-empty, no reply
        // is thinking, the list can still scroll toward its end and the first visible position is
        // below 3; isLoadingHistory prevents a second concurrent request.
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (chatAdapter.itemCount == 0) {
                    return
                }
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                if (chatAdapter.lastMsgIsThinking) {
                    return
                }
                val layoutManager =  binding.chatRecyclerView.layoutManager as LinearLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                if (binding.chatRecyclerView.canScrollVertically(1) && firstPosition < 3) {
                    if (chatAdapter.itemCount != 0) {
                        if (!isLoadingHistory) {
                            requestHistory(true)
                        }
                    }
                }
            }

            // Any upward scroll turns auto-following off so scrollBottom stops pulling the user
            // down; a downward or zero move that shows the last item turns it back on.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) {
                    isScrollBottom = false
                } else {
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        isScrollBottom = true
                    }
                }
            }
        })
        // Scrolls along while a reply's text is animating, subject to isScrollBottom.
        chatAdapter.setAiChatTextAniListener {
            scrollBottom()
        }
        chatAdapter.setChatZanListener {
            requestZan(it)
        }
        chatAdapter.setChatCaiListener {
            requestCai(it)
        }
        // Manual playback and auto playback use separate handlers: clickAudio restarts everything
        // from the tapped message, while autoAudio keeps any running request.
        chatAdapter.setClickAudioListener { taskList, messageId ->
            clickAudio(taskList, messageId)
        }
        chatAdapter.setAutoAudioListener { taskList, messageId ->
            autoAudio(taskList, messageId)
        }
        chatAdapter.setStopAudioListener {
            stopAudio()
        }
        // 文物识别 -> 结果
        chatAdapter.setClickCameraCulturalResultListener {
            clickCameraCulturalResult()
        }
        // 文物识别 -> 结果选择
        chatAdapter.setClickCameraCulturalSelectListener {
                // The adapter's third argument, pointType, is handed on as the task id of the
                // selection.
                data, messageId, pointType ->
            clickCameraCulturalSelect(data, messageId, pointType)
        }
        // 文物重拍
        chatAdapter.setClickCameraCulturalListener({
            clickPhotoCultural(it)
        },{ clickPhotoCultural() })
        // 内容推荐
        chatAdapter.setSuggestionListener {
            // Null or empty suggestions are ignored; any other suggestion is sent as if typed.
            if (!it.isNullOrEmpty()) {
                clickSendMsg(it)
            }
        }
    }


    /**
     * Runs only after history has been checked, from either listener in initRequestHistory, so the
     * camera or trip dialog opens once the chat content is in place; unknown open values are
     * ignored.
     */
    private fun initOpen() {
        intent?.apply {
            getStringExtra(BUNDLE_OPEN)?.apply {
                when (this) {
                    OPEN_SHOW_CULTURAL_RELICS -> clickPhotoCultural()	// 显示文物识别页面
                    OPEN_SHOW_PLANE -> clickPlan()						// 显示规划行程Dialog
                }
            }
        }
    }

    // 添加通话页返回的消息
    private fun initPhoneData(data: Serializable?) {
        (data as? List<ChatListData>)?.let { list ->
            if (list.isNotEmpty()) {
                // Blank, suggestion and card rows are removed first so the returned messages
                // follow the last real message; an empty or non-list payload changes nothing.
                removeBottomMsg()
                chatAdapter.addAllData(list)
                // The last non-thinking row becomes the view model's last message, inside a
                // coroutine on the lifecycle scope.
                lifecycleScope.launch {
                    chatAdapter.getLastMsgNotThinking()?.let {
                        viewModel.updateLastMsg(it)
                    }
                }
                scrollBottom()
            }
        }
    }

    /**
     * The recognised text is put into the edit field and sent through clickSendMsg, whose default
     * argument reads that field.
     */
    private fun showSpeakDialog() {
        val dialog = RecordSpeakDialog()
        dialog.setRecordEndListener {
            binding.talkEditText.setText(it)
            clickSendMsg()
        }
        dialog.show(supportFragmentManager, "RecordSpeakDialog")
    }

    /**
     * Exactly one of three buttons shows: stopAi while the last message is thinking, otherwise
     * talkMore for blank input (whitespace only counts as blank) and sendText for any other input.
     */
    private fun changeSendStatusByInput() {
        val isLastMsgIsThinking = chatAdapter.lastMsgIsThinking
        val isEmpty = binding.talkEditText.text.toString().trim().isEmpty()
        binding.talkMore.visibility = if (isEmpty && !isLastMsgIsThinking) View.VISIBLE else View.GONE
        binding.sendText.visibility = if (!isEmpty && !isLastMsgIsThinking) View.VISIBLE else View.GONE
        binding.stopAi.visibility = if (isLastMsgIsThinking) View.VISIBLE else View.GONE
    }

    private fun hideEditText() {
        binding.talkEditText.hideSoftIInput()
    }

    /**
     * With true, the bottom layout simply mirrors moreLayout's visibility; with false both are
     * hidden.
     */
    private fun updateBottomLayout(visible: Boolean = true) {
        if (visible) {
            binding.bottomLayout.visibility = if (binding.moreLayout.isVisible) View.VISIBLE else View.GONE
        } else {
            binding.moreLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        }
    }

    /**
     * Whether added rows should scroll the list to its end; cleared by an upward scroll, set again
     * on reaching the last item and forced on when a message is sent.
     */
    private var isScrollBottom = true

    /**
     * Posted so the scroll runs after pending adapter changes are laid out, and itemCount is read
     * when the post runs, not when it was queued.
     */
    internal fun scrollBottom() {
        if (isScrollBottom) {
            binding.chatRecyclerView.post {
                binding.chatRecyclerView.scrollToPosition(chatAdapter.itemCount - 1)
            }
        }
    }

    /**
     * 自动语音，开始下一条
     */
    internal fun startNextAudio(messageId: String?) {
        // Posted to the list's queue so the next segment starts after pending list updates have
        // been applied.
        binding.chatRecyclerView.post {
            chatAdapter.startNextAudio(messageId)
        }
    }

    private fun updateTopArrowStatus(visible: Boolean) {
        binding.arrowText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.arrowLeftLine.visibility = if (visible) View.VISIBLE else View.GONE
        binding.arrowRightLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The title is shown in the user bubble but is not passed as content; callers place it in
     * extraParams under query. The answer is requested only from the exit listener, which runs
     * only when the exit request succeeds.
     */
    private fun sendPhotoCultural(extraParams: HashMap<String, Any>?, sendText: String) {
        val myData = ChatListData(isSelf = true, content = sendText, isPhotoCultural = true,)
        photoCulturalChattingClose {
            aiAnswer(myData, extraParams = extraParams)
        }
    }

    /**
     * Nothing is sent when params is null. The bubble shows only the picture, while a fixed prompt
     * string is sent with the params nested under inputs once the workflow exit succeeds.
     */
    private fun sendCameraCultural(picture: String?, params: HashMap<String, Any>?) {
        if (params == null) return
        val myData = ChatListData(isSelf = true, cameraCultural = picture)
        photoCulturalChattingClose {
            // 这个状态下不显示question的content
            val sendText = StringHelper.getString(resources, R.string.please_explain_cultural_me)
            val extraParams = HashMap<String, Any>()
            extraParams["inputs"] = params
            aiAnswer(myData, sendText = sendText, extraParams = extraParams)
        }
    }

    /**
     * While a reply is thinking the send is refused with a toast and the typed text is kept; an
     * empty message does nothing. An explicit sendMsg, from a suggestion or dialog, still clears
     * the edit field.
     */
    private fun clickSendMsg(sendMsg: String  = binding.talkEditText.text.toString().trim()) {
        if (chatAdapter.lastMsgIsThinking) {
            binding.talkEditText.hideSoftIInput()
            StringHelper.getString(resources, R.string.is_thinking).toast()
            return
        }

        if (sendMsg.isNotEmpty()) {
            binding.talkEditText.hideSoftIInput()
            binding.talkEditText.setText("")
            val myData = ChatListData(
                isSelf = true,
                content = sendMsg
            )
            aiAnswer(myData, sendText = sendMsg)
        }
    }

    private fun updateLoading(visible: Boolean = true) {
        lifecycleScope.launch {
            updateLoadingState(visible)
        }
    }

    /**
     * Adds the user bubble, a thinking row and a blank row, in that order, then streams the reply;
     * isScrollBottom is forced on so the new rows are followed even if the user had scrolled up.
     */
    private fun aiAnswer(myData: ChatListData, sendText: String? = null, extraParams: HashMap<String, Any>? = null) {
        lifecycleScope.launch {
            // 移除可能存在的底部3个功能消息
            removeBottomMsg()
            // 更新拍照图标
            chatAdapter.updatePhotoAgain(photoAgain = false)
            // 添加我的提问
            chatAdapter.addData(data = myData)
            // 添加AI回答中...
            chatAdapter.addData(data = ChatListData(thinking = true))
            // 更新聊天滚动条
            isScrollBottom = true
            // 空Item
            addBlank()
            // With the bottom function layout on, the current chatAction goes as the workflow,
            // null outside artifact recognition; otherwise a fixed workflow string is always sent.
            val workflow = if (showBottomFunctionLayout) { chatAction } else { "JQZNT" }
            // The stream events are applied to the list by AiAnswerCollector; a stream exception
            // shows the network error bubble instead of throwing out of the coroutine.
            viewModel.requestSendMsgStream(
                agentId = agentId, content = sendText,
                extraParams = extraParams, action = workflow
            ).catch {
                AiAnswerErrorHandler(this@ChatActivity).invoke(this, it)
            }.collect(
                AiAnswerCollector(Ref.ObjectRef(), this@ChatActivity, Ref.BooleanRef(), StringBuilder(), StringBuilder())
            )
        }
    }

    /**
     * 文物识别开关显示
     */
    internal fun updateArtifactRecognition() {
        // Acts only in artifact mode: refreshes the style label and toggles, clears the pending
        // auto audio list and sets the audio icon from the stored preference.
        if (chatAction == INTENT_ARTIFACT_RECOGNITION) {
            // 更新智能体风格
            this@ChatActivity.updateAgentStyle()
            // 停止自动语音
            chatAdapter.clearAutoAudioList()
            // 显示文物识别开关可视状态
            binding.photoCulturalAutoAudio.setImageResource(if (MMKVUtil.getChatArtifactRecognitionAutoAudio()) R.drawable.ic_chat_audio_open else R.drawable.ic_chat_audio_close)
        }
    }

    /**
     * 自动语音开关
     */
    private fun updateAutoAudioSwitch(isOpen: Boolean) {
        // Persisted so updateArtifactRecognition and updateAutoAudio read the same setting later,
        // including after a restart.
        MMKVUtil.saveChatArtifactRecognitionAutoAudio(isOpen)
        binding.photoCulturalAutoAudio.setImageResource(if (isOpen) R.drawable.ic_chat_audio_open else R.drawable.ic_chat_audio_close)
    }

    /**
     * 更新已自动语音id
     */
    internal fun updateAutoAudio(messageId: String?) {
        // 更新已自动语音id
        if (chatAction == INTENT_ARTIFACT_RECOGNITION && MMKVUtil.getChatArtifactRecognitionAutoAudio()) {
            // Marks a message as auto-played only in artifact mode with auto audio enabled;
            // otherwise the call has no effect.
            chatAdapter.updateAutoAudio(messageId)
        }
    }

    /**
     * plan shows only when visible is true and artifact chat is hidden; photoCultural also needs
     * its tag to be true. E.g. visible true, artifact hidden, tag false shows plan but hides
     * photoCultural. With the bottom function layout off, the whole scroll layout is hidden
     * instead.
     */
    internal fun updateFunLayout(visible: Boolean) {
        // 隐藏规划行程 / 文物拍摄
        if (showBottomFunctionLayout) {
            val isCulturalRelics = binding.photoCulturalChattingLayout.isVisible
            binding.plan.visibility = if (visible && !isCulturalRelics) View.VISIBLE else View.GONE
            binding.photoCultural.visibility = if (visible && !isCulturalRelics && binding.photoCultural.tag == true) View.VISIBLE else View.GONE
        } else {
            binding.scrollLayout.visibility = View.GONE
        }
        // 改变发送框状态
        changeSendStatusByInput()
    }

    /**
     * 更新智能体风格
     */
    private fun updateAgentStyle(visible: Boolean = true) {
        // The label text is the title of the description whose style matches the version style,
        // prefixed with a dash; with no match the label keeps its old text and visibility.
        aiChatOpenData?.apply {
            val descriptions = this.version?.descriptions
            if (!descriptions.isNullOrEmpty()) {
                val data = descriptions.firstOrNull { it.style == this.version?.style }
                if (data != null) {
                    binding.style.text = "-${data.title}"
                    binding.style.visibility = if (chatAction == INTENT_ARTIFACT_RECOGNITION && visible) View.VISIBLE else View.GONE
                    // 新手引导
                    guideAgentStyle()
                }
            }
        }
        // The artifact close layout and the auto audio toggle are shown only in artifact mode with
        // visible true, so passing false hides both whatever the mode.
        binding.photoCulturalChattingLayout.visibility = if (chatAction == INTENT_ARTIFACT_RECOGNITION && visible) View.VISIBLE else View.GONE
        binding.photoCulturalAutoAudio.visibility = if (chatAction == INTENT_ARTIFACT_RECOGNITION && visible) View.VISIBLE else View.GONE
    }
    
    /**
     * Shows the style popup once: only when the label is visible and the stored flag is set, and
     * the flag is then saved as false.
     */
    private fun guideAgentStyle() {
        if (binding.style.isVisible && MMKVUtil.getShowChatAgentStyleDialog()) {
            clickStylePop()
            MMKVUtil.saveShowChatAgentStyleDialog(false)
        }
    }

    private fun clickEditText() {
        binding.moreLayout.visibility = View.GONE
    }

    /**
     * Switches from voice to text input and closes the panels; no permission is needed for this
     * direction.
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
     * Needs the open response's version; a confirmed non-null style is sent to the server, and the
     * label changes only after the server returns a style.
     */
    private fun clickStylePop() {
        aiChatOpenData?.apply {
            version?.let {
                val pop = AgentStylePop(this@ChatActivity, it)
                pop.setConfirmListener {
                    if (it != null) {
                        requestAgentStyle(it)
                    }
                }
                pop.showPopup(binding.style)
            }
        }
    }

    /**
     * The keyboard and panels close at once, but the switch to press-to-speak happens only in the
     * callback given for audio permission.
     */
    private fun clickSpeak() {
        hideEditText()
        updateBottomLayout(false)
        PermissionUtil.requestPermissionAudio(activity = this) {
            binding.keyboard.visibility = View.VISIBLE
            binding.pressSpeak.visibility = View.VISIBLE
            binding.talkEditText.visibility = View.GONE
            binding.speak.visibility = View.GONE
        }
    }

    /**
     * The server stop is sent only when a non-empty task id exists, while the local steps always
     * run: the photo-again icon shows only in artifact mode and the text animation is halted.
     */
    private fun clickStopAi() {
        // 停止流接口
        chatAdapter.currentTaskId?.apply {
            if (this.isNotEmpty()) {
                requestMessagesStop(this)
            }
        }
        // 更新拍照图标
        chatAdapter.updatePhotoAgain(photoAgain = chatAction == INTENT_ARTIFACT_RECOGNITION)
        // 停止文字动画
        chatAdapter.stopCurrentTextAni()
        // 滚动到聊天底部
        scrollBottom()
        // 更新文字功能
        updateFunLayout(true)
    }

    private fun clickOut() {
        hideEditText()
        updateBottomLayout(false)
    }

    /**
     * Toggles the more panel, and the bottom layout follows it through updateBottomLayout.
     */
    private fun clickMore() {
        scrollBottom()
        hideEditText()
        binding.moreLayout.visibility = if (binding.moreLayout.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        updateBottomLayout()
    }

    /**
     * Opens the call screen through activityLauncher after audio permission, so messages from the
     * call come back through initPhoneData.
     */
    private fun clickPhone() {
        hideEditText()
        updateBottomLayout(false)
        PermissionUtil.requestPermissionAudio(activity = this) {
            ChatPhoneActivity.launchActivity(activityLauncher, this, agentId)
        }
    }

    /**
     * Asks for confirmation first; the reset request runs only from the dialog's confirm listener.
     */
    private fun clickChatRest() {
        val dialog = BaseSimpleDialog()
        val data = Bundle()
        data.putString("title_text", StringHelper.getString(resources, R.string.is_rest_chat))
        dialog.arguments = data
        dialog.setConfirmListener {
            requestChatRest()
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * Keeps at most one blank row at the end of the list.
     */
    private fun addBlank() {
        if (!chatAdapter.hasBlank()) {
            chatAdapter.addData(ChatListData(blank = true))
            scrollBottom()
        }
    }

    /**
     * Does nothing without an agent id. The local agentId shadows the field and is null while the
     * bottom function layout is on. History is requested only after a response with data, so a
     * failed open leaves the chat without history.
     */
    private fun requestChatOpen() {
        if (agentId.isNullOrEmpty()) {
            return
        }
        lifecycleScope.launch {
            val agentId = if (showBottomFunctionLayout) {
                null
            } else {
                agentId
            }
            viewModel.requestChatOpen(agentId)?.data?.let {
                aiChatOpenData = it
                binding.data = it
                binding.executePendingBindings()
                chatAdapter.updateInfo(avatar = it.agent?.avatar, name = it.agent?.name)
                conversationId = it.conversationId
                // 更新风格
                this@ChatActivity.updateAgentStyle()
                // 读取历史消息
                initRequestHistory()
            }
        }
    }

    /**
     * A null response leaves visibility and tag unchanged; the tag stored here is what
     * updateFunLayout later checks before showing photoCultural.
     */
    private fun requestSwitch() {
        lifecycleScope.launch {
            viewModel.requestSwitch()?.data?.let {
                binding.photoCultural.visibility = if (it.switch == true) View.VISIBLE else View.GONE
                binding.photoCultural.tag = it.switch == true
            }
        }
    }

    /**
     * All history is requested only when an anchor message id came in with the intent. With no
     * history the opening statement is added before the open action runs; with history only the
     * open action runs.
     */
    private fun initRequestHistory() {
        this.requestHistory(requestAllHistory = historyMessageId.isNullOrEmpty().not(), noHistoryListener = {
            initOpeningStatement()
            initOpen()
        }, hasHistoryListener = {
            initOpen()
        })
    }

    /**
     * 开场白
     */
    private fun initOpeningStatement() {
        // The opening statement is inserted at position 0 with a random UUID as its id, so the
        // local row gets a unique messageId; nothing is added before the open response exists.
        aiChatOpenData?.let {
            val addData = ChatListData(isOpeningStatement = true, content = it.openingStatement, messageId = UUID.randomUUID().toString())
            chatAdapter.addData(addData,0)
            if (!showBottomFunctionLayout) {
                lifecycleScope.launch {
                    viewModel.updateLastMsg(addData)
                }
            }
        }
    }

    /**
     * 移除可能存在的底部3个功能消息
     */
    private fun removeBottomMsg() {
        // 移除空白
        chatAdapter.removeBlankMsg()
        // 移除内容推荐
        chatAdapter.removeSuggestionMsg()
        // 移除卡片列表
        chatAdapter.removeCardListMsg()
    }

    /**
     * The keyboard, panels and messages are cleared only when the reset request returns a non-null
     * response.
     */
    private fun requestChatRest() {
        lifecycleScope.launch {
            viewModel.requestChatRest(conversationId)?.apply {
                // 隐藏编辑框
                hideEditText()
                // 隐藏更多
                updateBottomLayout(false)
                // 清空对话
                chatRest()
            }
        }
    }

    /**
     * The toast appears only when textLiked is already true on data; both flags are sent as they
     * stand, so liking and disliking share one request.
     */
    private fun requestZan(data: ChatListData) {
        if (data.textLiked) {
            StringHelper.getString(resources, R.string.toast_click_zan).toast()
        }
        lifecycleScope.launch {
            // 更新点赞数据
            viewModel.requestZanCaiText(data.messageId, zanStatus = data.textLiked, caiStatus = data.disliked)?.data
        }
    }

    /**
     * Mirrors requestZan: the toast appears only when disliked is true, and both flags go in the
     * same request.
     */
    private fun requestCai(data: ChatListData) {
        if (data.disliked) {
            StringHelper.getString(resources, R.string.toast_click_cai).toast()
        }
        lifecycleScope.launch {
            // 更新点赞数据
            viewModel.requestZanCaiText(data.messageId, zanStatus = data.textLiked, caiStatus = data.disliked)?.data
        }
    }

    /**
     * Refuses from a count of 4 onward, clearing the message's audio; otherwise any running speech
     * job is cancelled before the new AudioRequester starts.
     */
    internal fun requestAudio(textList: List<String>, messageId: String?) {
        if (audioRequestCount > 3) {
            StringHelper.getString(resources, R.string.toast_voice_timeout_please_try_later).toast()
            chatAdapter.clearAudio(messageId)
            return
        }
        audioJob?.cancel()
        audioJob = lifecycleScope.launch {
            AudioRequester(textList, this@ChatActivity, messageId).request()
        }
    }

    /**
     * Same guard and cancellation as requestAudio, but playback resumes from the given segment
     * position.
     */
    internal fun requestAudioAgain(textList: List<String>, position: Int, messageId: String?) {
        if (audioRequestCount > 3) {
            StringHelper.getString(resources, R.string.toast_voice_timeout_please_try_later).toast()
            chatAdapter.clearAudio(messageId)
            return
        }
        audioJob?.cancel()
        audioJob = lifecycleScope.launch {
            requestAudioAgainStep(position, textList, messageId)
        }
    }

    /**
     * Unlike the other two entry points, this one never cancels: it returns if a job is active and
     * the call is not from a send, or if every segment in ttsList already has a request.
     */
    internal fun requestAutoAudio(textList: List<String>, position: Int, messageId: String?, isBySend: Boolean = false) {
        if (audioRequestCount > 3) {
            StringHelper.getString(resources, R.string.toast_voice_timeout_please_try_later).toast()
            chatAdapter.clearAudio(messageId)
            return
        }
        if (this.audioJob?.isActive == true && !isBySend) {
            return
        }
        if (ttsRequestingList.count() >= ttsList.count()) {
            return
        }
        audioJob = lifecycleScope.launch {
            requestAutoAudioFrom(position, textList, messageId)
        }
    }

    /**
     * 请求修改智能体风格
     */
    private fun requestAgentStyle(style: Int) {
        // On success only the local version style is updated, then updateAgentStyle redraws the
        // label from it.
        lifecycleScope.launch {
            viewModel.requestAgentStyle(style)?.data?.let {
                if (it.style != null) {
                    aiChatOpenData?.version?.style = it.style
                    // 更新智能体风格
                    this@ChatActivity.updateAgentStyle()
                }
            }
        }
    }

    /**
     * 获取内容推荐Item
     */
    internal fun requestContentSuggestion(data: ChatListData) {
        // 拍照聊天下不请求
        if (binding.photoCulturalChattingLayout.isVisible) {
            // No suggestions are requested while artifact chat is shown.
            return
        }
        lifecycleScope.launch {
            // 请求内容推荐
            viewModel.requestSuggestion(agentId = agentId, messageId = data.messageId, query = data.content)?.data?.let {
                // Old suggestions are removed as soon as a response arrives; new ones are added
                // only when no reply is thinking and the list is non-empty.
                chatAdapter.removeSuggestionMsg()
                if (!chatAdapter.lastMsgIsThinking) {
                    if (it.isNotEmpty()) {
                        chatAdapter.addData(ChatListData(suggestionDataList = it.toMutableList()))
                        scrollBottom()
                    }
                }
            }
        }
    }

    /**
     * 请求卡片列表数据
     */
    internal fun requestCardList(data: ChatListData) {
        // Cards are requested only while the bottom function layout is on.
        if (!showBottomFunctionLayout) {
            return
        }
        lifecycleScope.launch {
            // 请求卡片列表
            viewModel.requestCardList(messageId = data.messageId)?.data?.let {
                // Old cards are removed first; new cards are added only when no reply is thinking
                // and the response has at least one card.
                chatAdapter.removeCardListMsg()
                if (!chatAdapter.lastMsgIsThinking) {
                    if (!it.cards.isNullOrEmpty()) {
                        chatAdapter.addCardListData(ChatListData(cardList = it.cards))
                        scrollBottom()
                    }
                }
            }
        }
    }

    /**
     * True from the start of a history request until it finishes; the scroll listener checks it to
     * avoid overlapping page loads.
     */
    private var isLoadingHistory = false
    /**
     * Fetches one page, or all history when requestAllHistory is set, anchored at
     * historyMessageId, turns each message into a ChatListData row and inserts the rows into the
     * adapter. isMore keeps the user's viewport in place; the listeners report whether anything
     * came back.
     */
    private fun requestHistory(
        isMore: Boolean = false,
        requestAllHistory: Boolean = false,
        noHistoryListener: (() -> Unit)? = null,
        hasHistoryListener: (() -> Unit)? = null
    ) {
        // Set before launching so a scroll event arriving before the coroutine runs cannot start a
        // second request.
        isLoadingHistory = true
        lifecycleScope.launch {
            viewModel.requestHistoryChat(agentId = agentId, historyMessageId, requestAllHistory)?.data?.messages?.let { messages ->
                // 转换聊天数据
                val data = messages.map { item ->
                    val isMe = item.role == "user"
                    // Artifact recognition messages are matched case-insensitively and carry their
                    // text directly; all other messages carry JSON content whose first part is
                    // used.
                    if (item.workflow?.lowercase() == INTENT_ARTIFACT_RECOGNITION) {
                        val text = item.text ?: ""
                        var cleanedText = text
                        var extractedContent: String? = null
                        // 1. 提取 <references> 内容
                        if (text.contains("<references>") && text.contains("</references>")) {
                            // Only the first references block is kept as link data, but every
                            // block is removed from the text. E.g. "Hi<references>[x]</references>
                            // there" gives link data "[x]" and text "Hi there".
                            val pattern = Pattern.compile("<references>(.*?)</references>", Pattern.DOTALL)
                            val matcher = pattern.matcher(text)
                            extractedContent = if (matcher.find()) {
                                matcher.group(1)
                            } else {
                                null
                            }
                            // 非贪婪匹配，去掉所有标签
                            cleanedText = text.replace(Regex("<references>.*?</references>", RegexOption.DOT_MATCHES_ALL), "").trim()
                        }
                        // 2. 标记是否含 needLabel
                        val needLabel = cleanedText.contains("</needLabel>")
                        // needLabel is decided before the labels are stripped; e.g.
                        // "A<needLabel>b</needLabel>" gives needLabel true and text "A".
                        cleanedText = cleanedText.replace(Regex("<needLabel>.*?</needLabel>", RegexOption.DOT_MATCHES_ALL), "").trim()
                        // 3. 返回提取的内容
                        ChatListData(
                            messageId = item.id,
                            isSelf = isMe,
                            isPhotoCultural = isMe,
                            content = cleanedText,
                            taskId = item.metadata?.task_id,
                            needCulturalLabel = needLabel,
                            linkJsonString = extractedContent?.trim(),
                            photoCultural = if (isMe) item.files else "",
                            stopped = item.stopped,
                            textLiked = item.textLiked,
                            disliked = item.disliked
                        )
                    } else {
                        // When the parsed content has null or empty parts, the row's content is an
                        // empty string.
                        val json = item.content?.moshiToBean(HistoryMsgData.HistoryMsgItemData.HistoryMsgItemMessageContentData::class.java)
                        val content = if (!json?.parts.isNullOrEmpty()) json?.parts?.get(0) ?: "" else ""
                        // 移除<references>及其内容
                        val cleanedContent = if (content.contains("<references>") && content.contains("</references>")) {
                            // 提取<references>内容
                            val referencesContent = Pattern.compile("<references>(.*?)</references>", Pattern.DOTALL).matcher(content)
                                .takeIf { it.find() }?.group(1)
                            // 非贪婪匹配，去掉所有标签
                            val cleaned = content.replace(Regex("<references>.*?</references>", RegexOption.DOT_MATCHES_ALL), "").trim()
                            // The pair carries the stripped text first and the first references
                            // block, or null, second.
                            cleaned to referencesContent
                        } else {
                            content to null
                        }

                        ChatListData(
                            messageId = item.id,
                            isSelf = isMe,
                            content = cleanedContent.first, // 去除标签后的内容
                            textLiked = item.textLiked,
                            disliked = item.disliked,
                            stopped = item.stopped,
                            linkJsonString = cleanedContent.second?.trim() // 提取的references内容
                        )
                    }
                }.toMutableList()
                // 处理顶部显示状态
                updateTopArrowStatus(data.size == ChatViewModel.MSG_LIMIT_SIZE)
                // An empty page clears the loading flag and reports no history; the top arrow
                // above shows only when a page holds exactly ChatViewModel.MSG_LIMIT_SIZE rows.
                if (data.isEmpty()) {
                    isLoadingHistory = false
                    // 无历史消息
                    noHistoryListener?.invoke()
                    return@launch
                }
                // Paged results are reversed before insertion, while a full-history result is
                // inserted in the order received.
                if (!requestAllHistory) {
                    data.reverse()
                }
                // 有历史消息
                hasHistoryListener?.invoke()
                // 添加到数据列表
                historyMessageId = data[0].messageId
                // data[0], taken as the new anchor just before this insert, is the row the next
                // older page continues from.
                chatAdapter.addAllData(data, true)
                // 保持当前位置
                if (isMore) {
                    // Keeps the same row on screen: e.g. first visible position 2 with top -40 and
                    // a 20-row page inserted before it scrolls to position 22 with offset -40.
                    val layoutManager = binding.chatRecyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    val firstVisibleItemView = layoutManager.findViewByPosition(firstVisiblePosition)
                    val offset = firstVisibleItemView?.top ?: 0
                    // 恢复到原始的第一个可见项及其偏移量
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition + data.size, offset)
                } else {
                    // A blank row follows only the first page load, not a full-history load or a
                    // later page.
                    if (!requestAllHistory) {
                        // 添加空白Item
                        addBlank()
                    }
                }
                isLoadingHistory = false
            }
            // Also clears the flag when the response or its message list is null, where the block
            // above is skipped.
            isLoadingHistory = false
        }
    }

    private fun requestMessagesStop(taskId: String) {
        lifecycleScope.launch {
            viewModel.requestChatStop(agentId, taskId)
        }
    }

    /**
     * On success the artifact controls are hidden, the function buttons return and the listener
     * runs; on failure the artifact controls stay and plan and photoCultural are hidden. Callers
     * that send through the listener therefore send only after a successful exit.
     */
    private fun requestExitWorkFlow(listener: (() -> Unit)? = null) {
        lifecycleScope.launch {
            val response = viewModel.requestExitWorkFlow(name = INTENT_ARTIFACT_RECOGNITION)
            val isSuccess = response.isSuccess()
            updateAgentStyle(!isSuccess)
            updateFunLayout(isSuccess)
            if (isSuccess) {
                listener?.invoke()
            }
        }
    }

    /**
     * Marks playback as stopped; autoAudio resets the count from this value before its next
     * request.
     */
    private fun stopAudio() {
        audioRequestCount = -1
    }

    // 点击语音
    private fun clickAudio(list: List<String>, messageId: String?) {
        // An empty list with a null id means cancel only. Otherwise the count, auto list and both
        // segment lists are reset and the running job is cancelled, so requestAutoAudio's
        // active-job check cannot block the new start.
        if (list.isEmpty() && messageId == null) {
            // 取消语音请求
            audioJob?.cancel()
            return
        }
        audioRequestCount = 0
        // 停止自动语音
        chatAdapter.clearAutoAudioList()
        // 手动点击哪个就播放哪个，原来在的都停止
        // 清除后面的请求
        ttsRequestingList.clear()
        // 复制数组
        ttsList.clear()
        ttsList.addAll(list)
        // 取消语音请求
        audioJob?.cancel()
        // 从头开始
        requestAutoAudio(list, position = 0, messageId = messageId)
    }

    /**
     * 自动语音播放
     */
    private fun autoAudio(list: List<String>, messageId: String?) {
        // Unlike clickAudio, the running job and the requesting list are kept, so requestAutoAudio
        // may return early; the count is reset only from -1, and any other value is kept.
        if (list.isEmpty() && messageId == null) {
            // 取消语音请求
            audioJob?.cancel()
            return
        }
        if (audioRequestCount == -1) {
            audioRequestCount = 0
        }
        // 复制数组
        ttsList.clear()
        ttsList.addAll(list)

        // 从头开始
        requestAutoAudio(list, position = 0, messageId = messageId)
    }

    /**
     * Stops text and voice playback before opening the result list with the current museum data.
     */
    private fun clickCameraCulturalResult() {
        // 点击结果列表，停止文字、语音动画
        cancelAutoAudio()
        // 跳转到结果列表
        JumpActivity.jumpPhotoCulturalResultActivity(museumJson, museumId, false)
    }

    /**
     * 文物选择
     */
    private fun clickCameraCulturalSelect(data: ChatCulturalResultData.ChatCulturalResultItemData.ChatCulturalResultImageData?, messageId: String?, taskId: String?) {
        // The selection list is removed first. The title becomes "badge : displaytitle" when
        // displaytitle is non-empty, e.g. "A : Vase", and otherwise the fixed prompt string; null
        // fields go into inputs as empty strings.
        chatAdapter.removeCameraCulturalSelectList()
        val lastImage = chatAdapter.getLastBoxImage()
        if (data != null) {
            val title = if ((data.displaytitle ?: "").isNotEmpty()) { "${data.badge} : ${data.displaytitle ?: ""}" }
            else { StringHelper.getString(resources, R.string.please_explain_cultural_me)!! }
            val extraParams = HashMap<String, Any>()
            extraParams["inputs"] = hashMapOf(
                "img_url" to (lastImage ?: ""),//原始图片下发
                "selected_img_url" to (data.image ?: ""), //选择结果图片下发
                "other_info" to (data.other_info ?: ""),
                "metadata" to (data.metadata ?: ""),
                "position" to (messageId ?: ""),
                "title" to (data.title ?: ""),
                "task_id" to (taskId ?: "")
            )
            extraParams["query"] = title
            sendPhotoCultural(extraParams = extraParams, sendText = title)
        } else {
            // 都不满足
            IBuryingPointUtilFacade.initPoint(event = "ARTIFACT_RESULT_REJECT")
            clickPhotoCultural(taskId)
        }
    }

    /**
     * 重置对话
     */
    private fun chatRest() {
        // 隐藏顶部箭头
        updateTopArrowStatus(false)
        // 停止文字、语音动画
        cancelAutoAudio()
        // 清空全部数据
        chatAdapter.clear()
        // 添加开场白
        initOpeningStatement()
        // 退出文物识别
        clickPhotoCulturalChattingClose()
        // 停止语音
        MediaUtil.getInstance().stopAudio()
    }

    /**
     * Stops adapter audio and text animation and cancels the pending speech request, without
     * touching audioRequestCount.
     */
    internal fun cancelAutoAudio() {
        // 停止文字、语音动画
        chatAdapter.stopAudio()
        // 取消语音请求
        audioJob?.cancel()
    }

    /**
     * The dialog's confirmed text is sent as an ordinary message.
     */
    private fun clickPlan() {
        AnimUtil.clickScaleAnimation(binding.plan)
        val dialog = TripPlanningDialog()
        dialog.setConfirmListener {
            clickSendMsg(it)
        }
        dialog.show(supportFragmentManager, "TripPlanningDialog")
    }

    /**
     * Runs only after camera permission; while a reply is thinking it refuses with a toast,
     * otherwise PhotoCulturalJumper opens the camera, with taskId for a retake or null for a fresh
     * capture.
     */
    private fun clickPhotoCultural(taskId: String? = null) {
        PermissionUtil.requestPermissionCamera(this) {
            if (chatAdapter.lastMsgIsThinking) {
                binding.talkEditText.hideSoftIInput()
                StringHelper.getString(resources, R.string.is_thinking).toast()
                return@requestPermissionCamera
            }

            lifecycleScope.launch {
                PhotoCulturalJumper(this@ChatActivity, taskId).jump()
            }
        }
    }

    /**
     * 关闭文物识别
     */
    private fun photoCulturalChattingClose(listener: (() -> Unit)? = null) {
        // 更新智能体风格
        this.updateAgentStyle(false)
        // 更新文字功能
        this.updateFunLayout(true)
        // 退出workflow流
        this.requestExitWorkFlow(listener)
    }

    private fun clickPhotoCulturalChattingClose() {
        // 停止文字、语音动画
        cancelAutoAudio()
        chatAction = null
        // chatAction is cleared before closing so later sends no longer use the artifact workflow;
        // inside the close, updateAgentStyle(false) hides the artifact layout before
        // updateFunLayout checks it, so plan can reappear.
        photoCulturalChattingClose()
    }

    /**
     * Closes the keyboard and panels before showing the report dialog.
     */
    private fun clickReport() {
        hideEditText()
        updateBottomLayout(false)
        val dialog = ReportDialog()
        dialog.show(supportFragmentManager, "ReportDialog")
    }

    /**
     * Dispatches by view id; the plan and photo buttons log an event before acting, and ids not
     * listed are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.send_text -> clickSendMsg()
            R.id.keyboard -> this.clickKeyboard()
            R.id.speak -> this.clickSpeak()
            R.id.stop_ai -> this.clickStopAi()
            R.id.talk_more -> this.clickMore()
            R.id.plan -> {
                IBuryingPointUtilFacade.initPoint(event = "itinerary_click")
                this.clickPlan()
            }
            R.id.photo_cultural -> {
                IBuryingPointUtilFacade.initPoint(event = "artifact_click")
                AnimUtil.clickScaleAnimation(binding.photoCultural)
                this.clickPhotoCultural()
            }
            R.id.photo_cultural_chatting_close -> this.clickPhotoCulturalChattingClose()
            // Flips the stored auto audio preference and updates the icon to match.
            R.id.photo_cultural_auto_audio -> this.updateAutoAudioSwitch(!MMKVUtil.getChatArtifactRecognitionAutoAudio())
            R.id.style -> clickStylePop()
        }
    }

    /**
     * 文物识别上报图片消息
     */
    override fun onNewIntent(intent: Intent) {
        // Enters artifact recognition: the chosen image comes from the select key, which is
        // removed so only the remaining params go as inputs. chatAction is set before sending, and
        // a missing or non-map params still sets it but sends nothing.
        super.onNewIntent(intent)
        museumJson = intent.getStringExtra(BUNDLE_MUSEUM_JSON)
        val museumParams: Serializable? = getSerializableCompat(intent, BUNDLE_MUSEUM_PARAMS)
        val params = museumParams as? HashMap<String, Any>
        val imageUrl = params?.get("select") as? String
        chatAction = INTENT_ARTIFACT_RECOGNITION
        ttsRequestingList.clear()
        params?.remove("select")
        sendCameraCultural(imageUrl, params)
    }

    /**
     * Stops the shared media player so audio does not keep playing after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 停止语音
        MediaUtil.getInstance().stopAudio()
    }
}
