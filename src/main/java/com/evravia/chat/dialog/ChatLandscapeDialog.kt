/*
 * Hosts a chat with an AI agent inside a dialog fragment. launchDialog packs its settings into the
 * arguments Bundle, and onViewCreated reads them back in initData before it wires the message
 * list, the input bar, the more-menu pager and the network requests. Messages live in
 * ChatTourAdapter. Typed or spoken text goes through clickSendMsg into a streamed request on the
 * activity-scoped ChatTourViewModel, and separate collector classes consume both that stream and
 * the view model's last-message flow. When a site audio URL is given, the chat shows one guide
 * card instead of loading history, and requestPlayGuide gates playback on the remaining credits.
 * Shared state includes historyMessageId as the paging cursor, isLoadingHistory as a request guard
 * and isScrollBottom, which decides whether new content scrolls the list.
 */
package com.evravia.chat.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.dp
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.moshiToBean
import com.ai.utils.ext.showSoftIInput
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.ViewUtil
import com.evravia.chat.R
import com.evravia.chat.adapter.ChatMoreViewPagerAdapter
import com.evravia.chat.adapter.ChatTourAdapter
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.databinding.DialogChatLandscapeBinding
import com.evravia.chat.model.ChatTourAiData
import com.evravia.chat.model.HistoryMsgData
import com.evravia.chat.model.OfficialTipsData
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.chat.viewmodel.ChatViewModel
import com.ai.utils.viewmodel.RecordSpeakViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * All configuration comes from the arguments Bundle read in initData, and launchDialog is what
 * fills every key. The two listeners are plain fields and are not stored in that Bundle.
 */
class ChatLandscapeDialog : BaseFragmentDialog() {
    private var title: String? = null
    /**
     * Key for nearly every view-model request. When the argument is missing it falls back to
     * MMKVUtil.userVoiceId as a string, so after initData it is not null.
     */
    var agentId: String? = null
    /**
     * Chat session id set by requestChatOpen. clickChatRest refuses to show the reset prompt until
     * this is non-empty.
     */
    private var chatOpenId: String? = null
    private var siteId: String? = null
    private var siteName: String? = null
    private var siteCover: String? = null
    private var siteAudio: String? = null
    private var siteIntro: String? = null
    private var attractionId: String? = null
    /**
     * Read by requestContentSuggestion together with title. It is public, and no method in this
     * class assigns it.
     */
    var lastAiContent: String? = null //用于生成建议问题的ai返回内容
    /**
     * Scoped to the host activity, so its state outlives this dialog and is shared with whatever
     * else in that activity uses it.
     */
    val viewModel: ChatTourViewModel by activityViewModels()
    val viewModelRecordSpeak: RecordSpeakViewModel by activityViewModels()
    private var dismissListener: (() -> Unit)? = null
    private var aiFreeCountListener: ((Int) -> Unit)? = null
    private var chatBackground: String? = null
    private var chatAgentName: String? = null
    var chatAgentAvatar: String? = null
    var chatAgentTags: List<String>? = null
    var chatAgentBio: String? = null
    var chatAgentVoiceId: String? = null
    private var agentPrologue: String? = null
    /**
     * Paging cursor for requestHistory. It holds the message id of the first item of the last page
     * added, and it is null on first open, so initListData asks with initAll false.
     */
    private var historyMessageId: String? = null
    /**
     * Set true at the start of requestHistory and false when it finishes. The scroll listener
     * checks it so that only one history request runs at a time.
     */
    private var isLoadingHistory = false
    /**
     * Cleared by any upward scroll and set again when the last item becomes visible. scrollBottom
     * only moves the list while this is true, so a user reading older messages is not pulled down.
     */
    private var isScrollBottom = true //是否处于底部（默认true底部）
    /**
     * Last value passed to updateFreeCount. clickPauseAi feeds it back through updateFreeCount to
     * redraw the counter.
     */
    var aiFreeCount = -1 //剩余指南次数 -1表示无限次
    /**
     * Starts true. It flips to false for good once a play-guide response reports -1 remaining
     * credits, and after that requestPlayGuide plays without asking the server.
     */
    private var payGuide = true //是否是付费指南
    /**
     * Assigned in onCreateView. Every init method touches it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: DialogChatLandscapeBinding
    /**
     * Built on first access with requireActivity, so it must not be touched before the fragment is
     * attached.
     */
    val chatAdapter: ChatTourAdapter by lazy {
        ChatTourAdapter(requireActivity())
    }
    private val moreAdapter: ChatMoreViewPagerAdapter by lazy {
        ChatMoreViewPagerAdapter(requireActivity())
    }

    companion object {
        private const val BUNDLE_CHAT_AGENT_ID = "agentId"
        private const val BUNDLE_CHAT_ATTRACTION_ID = "attractionId"
        private const val BUNDLE_CHAT_AGENT_NAME = "agentName"
        private const val BUNDLE_CHAT_BG = "bg"
        private const val BUNDLE_CHAT_SITED_ID = "siteId"
        private const val BUNDLE_CHAT_SITED_NAME = "siteName"
        private const val BUNDLE_CHAT_SITED_COVER = "siteCover"
        private const val BUNDLE_CHAT_SITED_AUDIO = "siteAudio"
        private const val BUNDLE_CHAT_SITED_INTRO = "siteIntro"
        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_TAG = "tag"
        private const val BUNDLE_BIO = "bio"
        private const val BUNDLE_AVATAR = "avatar"
        private const val BUNDLE_VOICE_ID = "voice_id"
        private const val BUNDLE_AGENT_PROLOGUE = "agent_prologue"
        private const val BUNDLE_SHOW_SOFT_INPUT = "showSoftInput"

        /**
         * Creates the dialog, stores every value under its Bundle key, registers the listeners and
         * shows it. Null entries in agentTags are dropped, because putStringArrayList needs an
         * ArrayList<String>: ["a", null, "b"] is stored as ["a", "b"], while a null list stays
         * null and is read back as null.
         */
        fun launchDialog(
            manager: FragmentManager,
            agentName: String?,
            bg: String?,
            agentId: String?,
            agentAvatar: String?,
            title: String?,
            voiceId: String? = null,
            agentBio: String? = null,
            agentPrologue: String? = null, //开场白
            agentTags: List<String?>? = null,
            siteId: String? = null,
            attractionId: String? = null,
            showSoftInput: Boolean = false, //是否显示弹出键盘
            siteName: String? = null,
            siteCover: String? = null,
            siteAudio: String? = null,
            siteIntro: String? = null,
            dismissListener: (() -> Unit)? = null,
            aiFreeCountListener: ((freeCount: Int) -> Unit)? = null
        ) {
            ChatLandscapeDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_SHOW_SOFT_INPUT, showSoftInput)
                    putString(BUNDLE_TITLE, title)
                    putString(BUNDLE_CHAT_AGENT_ID, agentId)
                    putString(BUNDLE_CHAT_ATTRACTION_ID, attractionId)
                    putString(BUNDLE_CHAT_AGENT_NAME, agentName)
                    putString(BUNDLE_VOICE_ID, voiceId)
                    putString(BUNDLE_CHAT_BG, bg)
                    putString(BUNDLE_AVATAR, agentAvatar)
                    putStringArrayList(BUNDLE_TAG, agentTags?.let { ArrayList(it.filterNotNull()) })
                    putString(BUNDLE_BIO, agentBio)
                    putString(BUNDLE_CHAT_SITED_ID, siteId)
                    putString(BUNDLE_CHAT_SITED_NAME, siteName)
                    putString(BUNDLE_CHAT_SITED_COVER, siteCover)
                    putString(BUNDLE_CHAT_SITED_AUDIO, siteAudio)
                    putString(BUNDLE_CHAT_SITED_INTRO, siteIntro)
                    putString(BUNDLE_AGENT_PROLOGUE, agentPrologue)
                }
                // Both listeners are kept in fields rather than in the Bundle, so a fragment
                // recreated from its arguments alone has neither.
                if (aiFreeCountListener != null) {
                    setAiFreeCountListener(aiFreeCountListener)
                }
                show(manager, "ChatLandscapeDialog")
                // Set right after show. The show transaction has not run yet at this point, so the
                // listener is in place before onDestroyView can read it. The wrapper also
                // tolerates a null caller listener.
                setDismissListener {
                    dismissListener?.invoke()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChatLandscapeBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    /**
     * The order matters. initData must fill the argument fields before initChatRecyclerView checks
     * siteAudio, initHistoryData and the requests use agentId, and initListData picks a mode.
     * initLastMsgTips only launches a collector, so running it before initData does not read those
     * fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSoftInput()
        initLastMsgTips()
        initData()
        initMoreViewPager()
        initChatRecyclerView()
        initHistoryData()
        initListData()
        requestChatOpen()
        initBg()
        initClickListener()
        initTouchListener()
        requestAiFreeCount()
        initRequest()
    }

    /**
     * 监听最新消息
     */
    private fun initLastMsgTips() {
        // The collector runs in the fragment's lifecycleScope and handles every item the view
        // model emits until the dialog is destroyed.
        lifecycleScope.launch {
            viewModel.lastMsgFlow.collect(InitLastMsgTipsCollector<ChatTourListData>(this@ChatLandscapeDialog))
        }
    }

    /**
     * The backgrounds are built in code. The pressSpeak drawable created here is the same one that
     * initTouchListener restores on ACTION_UP and ACTION_CANCEL.
     */
    private fun initBg() {
        binding.layout.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
        binding.talkBg.background = BackgroundUtil.createBackground("313550", radius = 25f)
        binding.talkEditText.background = BackgroundUtil.createBackground("26293B", radius = 10f)
        binding.pressSpeak.background = BackgroundUtil.createBackground("26293B", radius = 10f)
        BackgroundUtil.createClickDrawable(
            binding.pauseAi, BackgroundUtil.createBackground(
                "26293B", "5E88E1",
                widthStroke = 1f, radius = 19f
            ), radius = 19f
        )
        binding.talkFreeCount.background = BackgroundUtil.createGradientLeftToRight("9382F4", "4BACFD", 19f)
    }

    /**
     * Every button routes to onClick. The text watcher swaps the send button and the more button
     * after each edit.
     */
    private fun initClickListener() {
        binding.keyboard.setOnClickListener(this)
        binding.arrowIcon.setOnClickListener(this)
        binding.speak.setOnClickListener(this)
        binding.sendText.setOnClickListener(this)
        binding.pauseAi.setOnClickListener(this)
        binding.talkMore.setOnClickListener(this)
        binding.bondsCancel.setOnClickListener(this)
        binding.bondsConfirm.setOnClickListener(this)
        binding.talkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                changeSendStatusByInput()
            }
        })
    }

    /**
     * 剩余次数回调
     */
    fun setAiFreeCountListener(aiFreeCountListener: ((payFreeCount: Int) -> Unit)?) {
        this.aiFreeCountListener = aiFreeCountListener
    }

    /**
     * Each touch on pressSpeak is forwarded to emitPressSpeakTouch and to the gesture detector,
     * and a long press opens the speech dialog. The whole handler only acts when the host is a
     * BaseActivity. Otherwise events are consumed and ignored.
     */
    private fun initTouchListener() {
        val gestureDetector = GestureDetector(this.requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            //长按事件
            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
                //震动
                ViewUtil.performVibration(requireContext())
                //显示对话框
                showSpeakDialog()
            }
        })
        binding.pressSpeak.setOnTouchListener { _, event ->
            if (activity is BaseActivity) {
                //获取权限
                val hasPermission = PermissionUtil.isAudioHasPermission(requireActivity())
                // Without audio permission, only ACTION_DOWN starts a permission request. The MOVE
                // and UP events of that gesture match neither branch and are dropped.
                if (event.action == MotionEvent.ACTION_DOWN && !hasPermission) {
                    PermissionUtil.requestPermissionAudio(this.activity as BaseActivity) {
                        // emitPressSpeakTouch is a suspend function, hence the launch. Inside the
                        // grant callback, the original down event is replayed to it and to the
                        // detector.
                        lifecycleScope.launch {
                            emitPressSpeakTouch(event)
                        }
                        gestureDetector.onTouchEvent(event)
                    }
                } else if (hasPermission) {
                    lifecycleScope.launch {
                        emitPressSpeakTouch(event)
                    }
                    // Swaps to the pressed background on down and restores the default on up or
                    // cancel. Other actions keep the current one.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            binding.pressSpeak.background = BackgroundUtil.createBackground("4D4C4D4F", radius = 10f)
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            binding.pressSpeak.background = BackgroundUtil.createBackground("26293B", radius = 10f)
                        }
                    }
                    gestureDetector.onTouchEvent(event)
                }
            }
            // Returning true claims the gesture, so the view keeps receiving MOVE and UP events
            // even when nothing was done with the DOWN event.
            true
        }
    }


    //监听软件盘收放
    private fun initSoftInput() {
        if (activity is BaseActivity) {
            // 记录原始底部边距
            val originalBottomMargin = (binding.keyBoardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            (activity as BaseActivity).addSoftInputListener(binding.talkEditText) { show, height ->
                if (show) {
                    // The tag records the current state ("200" shown, "0" hidden). Repeated
                    // callbacks for the same state are ignored, so the margin is not recomputed
                    // again and again.
                    if (binding.keyBoardView.tag != "200") {
                        binding.keyBoardView.tag = "200"
                        val params: ConstraintLayout.LayoutParams = binding.keyBoardView.layoutParams as
                                ConstraintLayout.LayoutParams
                        // For example, a 800 px keyboard on a density-2 screen gives 9 dp = 18 px,
                        // so the bottom margin becomes 782 px.
                        params.bottomMargin = height - 9f.dp.toInt()
                        binding.keyBoardView.layoutParams = params
                        // Closes the more panel and keeps the newest message visible above the
                        // keyboard, if the list was already at the bottom.
                        clickEditText()
                        scrollBottom()
                    }
                } else {
                    if (binding.keyBoardView.tag != "0") {
                        binding.keyBoardView.tag = "0"
                        val params: ConstraintLayout.LayoutParams = binding.keyBoardView.layoutParams as
                                ConstraintLayout.LayoutParams
                        params.bottomMargin = originalBottomMargin
                        binding.keyBoardView.layoutParams = params
                    }
                }
            }
            // Only IME_ACTION_SEND is consumed. Other actions return false so the default handling
            // still runs.
            binding.talkEditText.setOnEditorActionListener(fun(_: TextView?, actionId: Int, _: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        clickSendMsg()
                        return true
                    }

                    else -> return false
                }
            })
        }
    }

    /**
     * 请求免费对话次数
     */
    private fun requestAiFreeCount() {
        lifecycleScope.launch {
            viewModel.requestAiFreeCount(agentId)?.data?.let {
                updateFreeCount(it.credits)
            }
        }
    }

    /**
     * 请求头像
     */
    private fun initRequest() {
        // Refreshes the avatar and name from the server. notifyDataSetChanged rebinds every row so
        // items already shown pick up the new values.
        lifecycleScope.launch {
            viewModel.requestChat(agentId)?.data?.let { data ->
                chatAdapter.updateAvatar(data.avatar, data.name)
                chatAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 列表
     */
    private fun initChatRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.chatRecyclerView.layoutManager = layoutManager
        binding.chatRecyclerView.adapter = chatAdapter
        //有聚焦点布局
        if (!siteAudio.isNullOrEmpty()) {
            //聚焦点
            ConstraintSet().apply {
                clone(binding.layout)
                setVerticalBias(R.id.chat_recycler_view, 0f)
                applyTo(binding.layout)
            }
        }
        // 关键：禁止父布局拦截触摸事件
        binding.chatRecyclerView.requestDisallowInterceptTouchEvent(true)

        // 按下列表时收起输入框和底部布局
        binding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // A tap on the list collapses the keyboard and the bottom panels. Returning false lets
            // the touch still reach the list and its items.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    clickOut()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // 滑动监听
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Loads an older page only when scrolling has stopped, no reply is being generated,
            // the list can still move down, the first visible position is below 3 and no request
            // is running. For example, first visible 2 loads, first visible 3 does not.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (chatAdapter.itemCount == 0) return //当前页面无数据，无需加载
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return //当前滑动未停止，不执行方法
                if (chatAdapter.lastMsgIsThinking) return //最后一项为思考中，不获取历史数据
                val layoutManager = binding.chatRecyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // When the list already shows its last item, for example a short history that fits
                // on screen, no older page is requested.
                if (!binding.chatRecyclerView.canScrollVertically(1)) return //不能向下滑动，不执行方法
                if (firstVisiblePosition >= 3) return //第一个可见项不在前3项内，不执行方法
                if (chatAdapter.itemCount == 0) return //当前页面无数据，无需加载
                if (isLoadingHistory) return //已有请求，无需加载
                requestHistory(isMore = true)
            }

            // A negative dy clears isScrollBottom. Reaching the last item sets it again, and any
            // other downward scroll leaves it unchanged. layoutManager here is the local created
            // at the top of initChatRecyclerView.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) isScrollBottom = false
                else if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) isScrollBottom = true
            }
        })
        //文字动画结束时滚动到底部
        chatAdapter.setAiChatTextAniListener { isShowEnd ->
            if (isShowEnd) {
                scrollBottom()
            }
        }
        // A tapped suggestion is sent as a normal message. Null or empty values are ignored.
        chatAdapter.setSuggestionListener {
            if (!it.isNullOrEmpty()) clickSendMsg(it)
        }
        //高端指定时长播放
        chatAdapter.setResumeSiteAudioListener { resumeTime ->
            IBuryingPointUtilFacade.initPoint2(
                "guide_play",
                hashMapOf(
                    "attractionId" to (attractionId ?: ""),
                    "siteId" to (siteId ?: ""),
                    "duration" to resumeTime.toString(),
                    "triggerType" to "click_card",
                )
            )
            // On the channel that AppHelper.isGoogleChannel accepts, a StartTrial event is also
            // sent.
            if (AppHelper.isGoogleChannel()) {
                IFacebookFacade.initBuryingPoint(requireActivity(), "StartTrial")
            }
        }
        //聚焦 播放/暂停
        chatAdapter.setSiteAudioListener { siteAudio, seekTime ->
            requestPlayGuide(siteId) {
                MediaUtil.instance.playAudio(siteAudio, {
                    chatAdapter.updateSiteAudioData()
                    // The callback gives a length in milliseconds, or -1 when it is unknown. 95000
                    // becomes "95", while -1 becomes null, which toString() then logs as the text
                    // null.
                    val duration = if (it != -1) (it / 1000).toString() else null
                    IBuryingPointUtilFacade.initPoint2(
                        "guide_play",
                        hashMapOf(
                            "attractionId" to (attractionId ?: ""),
                            "siteId" to (siteId ?: ""),
                            "duration" to duration.toString(),
                            "triggerType" to "click_card",
                        )
                    )
                    if (AppHelper.isGoogleChannel()) {
                        IFacebookFacade.initBuryingPoint(requireActivity(), "StartTrial")
                    }
                }, stopListener = {
                    chatAdapter.stopSiteAudioData()
                }, progress = seekTime)
            }
        }
    }

    /**
     * Posting defers the pager setup until the view has been laid out. Menu keys other than the
     * three listed are ignored.
     */
    private fun initMoreViewPager() {
        //延时处理数据
        binding.moreViewpager.post {
            moreAdapter.setMoreItemClickListener {
                when (it) {
                    "more_list_bond" -> clickBonds()
                    "more_list_rest" -> clickChatRest()
                    "more_list_report" -> clickReport()
                }
            }
            binding.moreViewpager.adapter = moreAdapter
            binding.moreViewpager.offscreenPageLimit = 1
            moreAdapter.addAllData(true)
        }
    }

    /**
     * 隐藏输入法
     */
    private fun hideEditText() {
        binding.talkEditText.hideSoftIInput()
    }

    /**
     * 更新当前智能体id
     */
    private fun initHistoryData() {
        // The view model is shared with the activity and may still hold an earlier agent, so it is
        // only re-pointed on a mismatch.
        if (viewModel.agentId != this.agentId) {
            viewModel.updateAgentId(agentId)
        }
    }

    fun setDismissListener(dismissListener: (() -> Unit)?) {
        this.dismissListener = dismissListener
    }

    /**
     * With no arguments, every field stays null, no keyboard is requested, and the tracking event
     * below still fires with empty strings.
     */
    private fun initData() {
        this.arguments?.run {
            title = getString(BUNDLE_TITLE)
            chatAgentName = getString(BUNDLE_CHAT_AGENT_NAME)
            attractionId = getString(BUNDLE_CHAT_ATTRACTION_ID)
            agentId = getString(BUNDLE_CHAT_AGENT_ID) ?: MMKVUtil.userVoiceId.toString()
            chatBackground = getString(BUNDLE_CHAT_BG)
            chatAgentAvatar = getString(BUNDLE_AVATAR)
            chatAgentTags = getStringArrayList(BUNDLE_TAG)
            chatAgentBio = getString(BUNDLE_BIO)
            chatAgentVoiceId = getString(BUNDLE_VOICE_ID)
            agentPrologue = getString(BUNDLE_AGENT_PROLOGUE)
            siteId = getString(BUNDLE_CHAT_SITED_ID)
            siteName = getString(BUNDLE_CHAT_SITED_NAME)
            siteCover = getString(BUNDLE_CHAT_SITED_COVER)
            siteAudio = getString(BUNDLE_CHAT_SITED_AUDIO)
            siteIntro = getString(BUNDLE_CHAT_SITED_INTRO)
            // When the caller asks for the keyboard, window animations are turned off through
            // setWindowAnimations(false). The keyboard request is then delayed by 100 ms so it
            // runs after the current layout pass.
            if (getBoolean(BUNDLE_SHOW_SOFT_INPUT, false)) {
                setWindowAnimations(false)
                binding.talkEditText.postDelayed({
                    binding.talkEditText.showSoftIInput()
                }, 100)
            }
        }
        //打开埋点
        IBuryingPointUtilFacade.initPoint2(
            "guide_card_showing",
            hashMapOf(
                "attractionId" to attractionId.orEmpty(),
                "siteId" to siteId.orEmpty(),
            )
        )
    }

    /**
     * 初始加载数据
     */
    private fun initListData() {
        if (!chatAgentAvatar.isNullOrEmpty()) chatAdapter.updateAvatar(chatAgentAvatar, chatAgentName)
        if (!chatAgentVoiceId.isNullOrEmpty()) chatAdapter.updateVoiceId(chatAgentVoiceId)
        chatAdapter.updateAgentId(agentId)
        //只显示高端指南
        if (!siteAudio.isNullOrEmpty()) {
            // Avoids restarting playback when MediaUtil already holds this URL, for example when
            // the dialog is reopened for the same site.
            if (MediaUtil.instance.mediaUrl != siteAudio) {
                requestPlayGuide(siteId) {
                    // The non-null assertion relies on the isNullOrEmpty check above, and only
                    // initData assigns siteAudio.
                    MediaUtil.instance.playAudio(siteAudio!!, { duration ->
                        val duration = if (duration != -1) (duration / 1000).toString() else null
                        IBuryingPointUtilFacade.initPoint2(
                            "guide_play",
                            hashMapOf(
                                "attractionId" to (attractionId ?: ""),
                                "siteId" to (siteId ?: ""),
                                "duration" to duration.toString(),
                                "triggerType" to "click_card",
                            )
                        )
                        if (AppHelper.isGoogleChannel()) {
                            IFacebookFacade.initBuryingPoint(requireActivity(), "StartTrial")
                        }
                    })
                }
            }
            val data = ChatTourListData(
                content = siteIntro,
                siteName = siteName,
                siteCover = siteCover,
                siteAudio = siteAudio
            )
            chatAdapter.addData(data)
            // Stores the card as the last message so the lastMsgFlow collector sees it. This
            // happens in a coroutine because updateLastMsg suspends.
            lifecycleScope.launch { viewModel.updateLastMsg(data) }
            return
        }
        //请求历史消息
        requestHistory(initAll = !historyMessageId.isNullOrEmpty()) {
            // With no history, the welcome item uses the bio when one is present, and otherwise
            // InitListDataRequest builds it. The prologue, if any, is added after it and also
            // recorded as the last message.
            if (!it) {
                // 欢迎语
                if (!chatAgentBio.isNullOrEmpty()) {
                    chatAdapter.addData(
                        ChatTourListData(
                            name = chatAgentName,
                            content = chatAgentBio,
                            tags = chatAgentTags,
                            isTips = true
                        )
                    )
                } else lifecycleScope.launch { InitListDataRequest(this@ChatLandscapeDialog).invoke() }
                //开场白
                if (!agentPrologue.isNullOrEmpty()) {
                    ChatTourListData(
                        content = agentPrologue,
                        isFirstAiGreetings = true
                    ).apply {
                        chatAdapter.addData(this)
                        lifecycleScope.launch { viewModel.updateLastMsg(this@apply) }
                    }
                }
            }
            // With history, the last message that is not a thinking placeholder is handed to
            // InitListDataTextUpdate.
            if (it) {
                chatAdapter.getLastMsgNotThinking()?.let { content ->
                    lifecycleScope.launch { InitListDataTextUpdate(this@ChatLandscapeDialog, content).invoke() }
                }
            }
        }
    }

    /**
     * 更新顶部向下箭头状态
     */
    private fun updateTopArrowStatus(haveData: Boolean) {
        binding.arrowText.visibility = if (haveData) View.VISIBLE else View.GONE
        binding.arrowLeftLine.visibility = if (haveData) View.VISIBLE else View.GONE
        binding.arrowRightLine.visibility = if (haveData) View.VISIBLE else View.GONE
    }

    /**
     * 更新免费次数，-1 无限次数
     */
    fun updateFreeCount(payFreeCount: Int) {
        this.aiFreeCount = payFreeCount
        aiFreeCountListener?.invoke(payFreeCount)
        if (payFreeCount == -1) {
            binding.talkFreeCount.visibility = View.GONE
        } else {
            binding.talkFreeCount.visibility = View.VISIBLE
            binding.talkFreeCount.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (payFreeCount == 0) {
                        R.color.colorFFDF00
                    } else {
                        R.color.white
                    }
                )
            )
            binding.talkFreeCount.text = String.format(StringHelper.getString(resources, R.string.free_guided_tours), payFreeCount)
        }
    }

    /**
     * Whitespace-only input counts as empty, so "   " keeps the more button visible and the send
     * button hidden.
     */
    private fun changeSendStatusByInput() {
        //更换图标状态
        if (binding.talkEditText.text.toString().trim().isEmpty()) {
            binding.talkMore.visibility = View.VISIBLE
            binding.sendText.visibility = View.GONE
        } else {
            binding.talkMore.visibility = View.GONE
            binding.sendText.visibility = View.VISIBLE
        }
    }

    /**
     * 按压说话 弹出语音转文字对话框
     */
    private fun showSpeakDialog() {
        if (context is BaseActivity) {
            //停止ai播放
            MediaUtil.instance.stopAudio()
            chatAdapter.stopSiteAudioData()
            RecordSpeakDialog().apply {
                setRecordEndListener {
                    binding.talkEditText.setText(it)
                    clickSendMsg()
                }
            }.show(childFragmentManager, "RecordSpeakDialog")
        }
    }

    /**
     * Asks for suggestion questions based on lastAiContent and title. The old suggestions are
     * removed before the thinking check, so when a reply is in progress the old ones disappear and
     * the new ones are dropped.
     */
    fun requestContentSuggestion() {
        lifecycleScope.launch {
            val pair = viewModel.requestChatTips(lastAiContent, title)
            //有返回数据时替换建议问题
            pair?.data?.let { tips ->
                chatAdapter.removeSuggestionMsg()
                if (chatAdapter.lastMsgIsThinking) return@launch
                chatAdapter.addData(
                    ChatTourListData(
                        suggestionDataList = tips.map { OfficialTipsData.OfficialTipsItemData.OfficialTipsItemSuggestionData(prompt = it) }
                    )
                )
                scrollBottom()
            }
        }
    }

    /**
     * 付费指南先请求剩余次数再播放，否则直接播放
     */
    private fun requestPlayGuide(siteId: String?, playListener: () -> Unit) {
        if (payGuide) {
            lifecycleScope.launch {
                val data = viewModel.requestPlayGuide(siteId)
                if (data?.data != null) {
                    updateFreeCount(data.data.remainingCredits)
                    if (data.data.remainingCredits == -1) {
                        this@ChatLandscapeDialog.payGuide = false
                    }
                    playListener.invoke()
                }
            }
        } else playListener.invoke()
    }

    //发送消息
    private fun clickSendMsg(sendText: String = binding.talkEditText.text.toString().trim()) {
        if (chatAdapter.lastMsgIsThinking) {
            binding.talkEditText.hideSoftIInput()
            StringHelper.getString(resources, R.string.is_thinking).toast()
            return
        }
        if (sendText.isNotEmpty()) {
            binding.talkEditText.hideSoftIInput()
            binding.talkEditText.setText("")
            val data = ChatTourListData(
                content = sendText,
                isSelf = true
            )
            // The user message and then a placeholder reply item are appended, in that order,
            // after the old suggestions are removed.
            lifecycleScope.launch {
                //移除前一次回复的建议答案
                chatAdapter.removeSuggestionMsg()
                //用户问题
                chatAdapter.addData(data)
                //ai思考
                chatAdapter.addData(ChatTourListData(audioUnread = true))
                // Forced to true so the list always jumps to the newly sent message, even if the
                // user had scrolled up.
                isScrollBottom = true
                scrollBottom()
                // One buffer is shared by every chunk of the stream, so the emitter can build the
                // reply up across items.
                val aiStringBuf = StringBuilder()
                // Errors in the stream go to ClickSendMsgErrorHandler, and each item is passed to
                // ClickSendMsgEmitter.
                viewModel.requestSendMsgStream(
                    question = sendText,
                    agentId = agentId,
                    siteId = siteId,
                    attractionId = attractionId,
                ).catch { ClickSendMsgErrorHandler(this@ChatLandscapeDialog).handle(this, it) }
                    .collect(ClickSendMsgEmitter<ChatTourAiData.ChatTourAiItemData>(Ref.ObjectRef(), this@ChatLandscapeDialog, aiStringBuf))
            }
        }
    }

    /**
     * 点击 键盘
     */
    private fun clickKeyboard() {
        hideEditText()
        //下面的点击事件都会关闭，按住说话和键盘需手动显示
        updateBottomLayout(false)
        binding.keyboard.visibility = View.GONE
        binding.pressSpeak.visibility = View.GONE
        binding.talkEditText.visibility = View.VISIBLE
        binding.speak.visibility = View.VISIBLE
    }

    /**
     * 点击 说话
     */
    private fun clickSpeak() {
        hideEditText()
        updateBottomLayout(false)
        binding.keyboard.visibility = View.VISIBLE
        binding.pressSpeak.visibility = View.VISIBLE
        binding.talkEditText.visibility = View.GONE
        binding.speak.visibility = View.GONE
    }

    /**
     * 更新回复状态（思考、停止）
     */
    private suspend fun updateAiStatus(aiMsg: String?, messageId: String? = null, taskId: String? = null) {
        ChatTourListData(
            content = aiMsg,
            isSelf = false,
            messageId = messageId,
            taskId = taskId,
            audioUnread = true
        ).apply {
            chatAdapter.updateAiData(this)
            viewModel.updateLastMsg(this)
        }
    }

    /**
     * 处于底部时滚动到最后一项
     */
    private fun scrollBottom() {
        if (isScrollBottom) {
            val itemCount = chatAdapter.itemCount
            binding.chatRecyclerView.scrollToPosition(itemCount - 1)
        }
    }

    /**
     * 将分部拼接为完整字符串
     * @param data ChatTourAiData?
     * @return String
     */
    private fun concatenateParts(data: ChatTourAiData?): String {
        //优先取敏感内容
        val survey = data?.list?.firstOrNull { it.sensitive }
        if (survey != null) {
            val aiText = survey.message?.content?.parts?.joinToString("").orEmpty()
            return aiText
        }
        //ai回复
        val aiText = data?.list?.filter { it.message?.author?.role?.equals("USER", ignoreCase = true) == false }?.flatMap {
            it.message?.content?.parts?.filterNotNull().orEmpty()
        }?.joinToString("").orEmpty()
        return aiText
    }

    /**
     * Rebuilds the starting state after a reset, the same way initListData does but without
     * loading history, and hides the top arrow.
     */
    private fun chatRest() {
        chatAdapter.clear()
        updateTopArrowStatus(false)
        if (!siteAudio.isNullOrEmpty()) {
            val data = ChatTourListData(
                content = siteIntro,
                siteName = siteName,
                siteCover = siteCover,
                siteAudio = siteAudio,
            )
            chatAdapter.addData(data)
            lifecycleScope.launch { viewModel.updateLastMsg(data) }
            return
        }
        //欢迎语
        if (!chatAgentBio.isNullOrEmpty()) {
            val data = ChatTourListData(
                name = chatAgentName,
                content = chatAgentBio,
                tags = chatAgentTags,
                isTips = true
            )
            chatAdapter.addData(data)
        } else {
            // Without a cached bio, the agent is fetched again and its fields are cached for later
            // resets.
            lifecycleScope.launch {
                viewModel.requestChat(agentId)?.data?.let { data ->
                    chatAdapter.updateAvatar(data.avatar, data.name)
                    chatAdapter.updateVoiceId(data.voiceId)
                    chatAgentAvatar = data.avatar
                    chatAgentVoiceId = data.voiceId
                    chatAgentBio = data.bio
                    chatAgentTags = data.tags
                    ChatTourListData(
                        name = data.name,
                        content = data.bio,
                        tags = data.tags,
                        isTips = true
                    ).apply {
                        // Inserted at index 0 because the prologue below is added at once, while
                        // this request finishes later. This keeps the welcome item first.
                        chatAdapter.addData(this, 0)
                    }
                }
            }
        }
        //开场白
        if (!agentPrologue.isNullOrEmpty()) {
            val data = ChatTourListData(
                content = agentPrologue,
                isFirstAiGreetings = true
            )
            chatAdapter.addData(data)
            lifecycleScope.launch { viewModel.updateLastMsg(data) }
        }
    }

    /**
     * Does nothing without an agentId. The listener runs only when the response has data, so a
     * failed open never triggers a callback.
     */
    private fun requestChatOpen(listener: (() -> Unit)? = null) {
        if (!agentId.isNullOrEmpty()) {
            lifecycleScope.launch {
                viewModel.requestChatOpen(agentId = agentId)?.data?.let { data ->
                    chatOpenId = data.id
                    // In guide mode, the top arrow is shown when the session has a non-zero turn
                    // count.
                    if (!siteAudio.isNullOrEmpty()) updateTopArrowStatus(data.turns != 0)
                    listener?.invoke()
                }
            }
        }
    }

    /**
     * 请求消息列表
     */
    private fun requestHistory(
        isMore: Boolean = false, initAll: Boolean = false,
        requestListener: ((isAddHistoryMsg: Boolean) -> Unit)? = null,
    ) {
        isLoadingHistory = true
        lifecycleScope.launch {
            viewModel.requestHistoryChat(agentId, historyMessageId, initAll)?.data?.messages?.let { data ->
                // 适配成item数据
                val historyMessages = data.map {
                    // Each message's content is a JSON string. Only its first part is shown, and
                    // missing or empty parts become "".
                    val content = it.content?.moshiToBean(HistoryMsgData.HistoryMsgItemData.HistoryMsgItemMessageContentData::class.java)
                    ChatTourListData(
                        content = if (content?.parts.isNullOrEmpty()) {
                            ""
                        } else {
                            content?.parts?.get(0)
                        },
                        isSelf = it.role == "user",
                        messageId = it.id,
                        textLiked = it.textLiked,
                        audioLiked = it.audioLiked,
                        disliked = it.disliked,
                        stopped = it.stopped,
                    )
                }
                //满10条显示顶部箭头提示
                updateTopArrowStatus(historyMessages.size == ChatViewModel.MSG_LIMIT_SIZE)
                if (historyMessages.isNotEmpty()) {
                    //非全部历史时倒序后添加
                    val list = if (initAll) historyMessages else historyMessages.reversed()
                    historyMessageId = list[0].messageId
                    chatAdapter.addAllData(list.toMutableList(), true)
                    requestListener?.invoke(true)
                    // Keeps the view steady after inserting older items. For example, with item 1
                    // at top offset -20 and 10 items added, the list moves to position 11 with the
                    // same -20 offset.
                    if (isMore) {//维持上一次位置
                        val layoutManager = binding.chatRecyclerView.layoutManager as LinearLayoutManager
                        // 获取当前可见的第一个视图
                        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                        val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition)
                        // 获取第一个可见视图的偏移量
                        val topOffset = firstVisibleView?.top ?: 0
                        // 滚动到新添加的项
                        layoutManager.scrollToPositionWithOffset(firstVisiblePosition + historyMessages.size, topOffset)
                    } else {
                        if (!initAll) scrollBottom()
                    }
                } else {
                    // An empty page clears the guard and reports false, so the caller can seed
                    // welcome content.
                    isLoadingHistory = false
                    requestListener?.invoke(false)
                    return@launch
                }
            }
            isLoadingHistory = false
        }
    }

    /**
     * 停止对话
     */
    private fun requestMessagesStop(taskId: String?) {
        lifecycleScope.launch {
            viewModel.requestMessagesStop(agentId = agentId, taskId = taskId)
        }
    }

    private fun clickEditText() {
        binding.moreLayout.visibility = View.GONE
    }

    /**
     * 点击 暂停
     */
    private fun clickPauseAi() {
        binding.pauseAi.visibility = View.GONE
        updateFreeCount(aiFreeCount)
        requestMessagesStop(chatAdapter.stopAiChatTextAni())
    }

    /**
     * 空白点击区域 收起输入框 关闭弹窗 都有用
     */
    private fun clickOut() {
        hideEditText()
        updateBottomLayout(false)
    }

    /**
     * 点击 更多
     */
    private fun clickMore() {
        hideEditText()
        binding.bondsLayout.visibility = View.GONE
        binding.moreLayout.visibility = if (binding.moreLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        updateBottomLayout()
    }

    /**
     * 点击2个三点菜单 - 重置对话
     */
    private fun clickChatRest() {
        if (chatOpenId.isNullOrEmpty()) {
            requestChatOpen {
                clickChatRest()
            }
            return
        }
        BaseSimpleDialog().apply {
            arguments = Bundle().apply {
                putString("title_text", StringHelper.getString(this@ChatLandscapeDialog.resources, R.string.is_rest_chat))
            }
            setConfirmListener {
                requestChatRest()
            }
        }.show(this.childFragmentManager, "BaseSimpleDialog")
    }

    /**
     * The local chat is cleared only when the reset request returns a non-null result.
     */
    private fun requestChatRest() {
        lifecycleScope.launch {
            viewModel.requestChatRest(chatId = chatOpenId)?.let {
                //隐藏键盘和对话框
                hideEditText()
                updateBottomLayout(false)
                chatRest()
            }
        }
    }

    /**
     * 点击2个三点菜单 - 我的羁绊
     */
    private fun clickBonds() {
        hideEditText()
        binding.moreLayout.visibility = View.GONE
        binding.bondsLayout.visibility = View.VISIBLE
        updateBottomLayout()
        lifecycleScope.launch {
            viewModel.requestAgentCharacterConfig(agentId)?.data?.let { data ->
                binding.bondsOurRelationshipEdit.setText(data.relationship)
                binding.bondsMyCallEdit.setText(data.nickname)
            }
        }
    }

    private fun clickBondsCancel() {
        hideEditText()
        binding.bondsMyCallEdit.setText("")
        binding.bondsOurRelationshipEdit.setText("")
        updateBottomLayout(false)
    }

    /**
     * Both fields are required, and whitespace alone counts as empty. On success the fields are
     * cleared through clickBondsCancel.
     */
    private fun clickBondsConfirm() {
        val partnership = binding.bondsOurRelationshipEdit.text.toString().trim()
        val nickName = binding.bondsMyCallEdit.text.toString().trim()
        if (partnership.isEmpty() || nickName.isEmpty()) {
            StringHelper.getString(resources, R.string.toast_input).toast()
            return
        }
        hideEditText()
        updateBottomLayout(false)
        lifecycleScope.launch {
            viewModel.requestAgentCharacterConfig(agentId, partnership, nickName)?.let {
                StringHelper.getString(resources, R.string.toast_settings_success).toast()
                clickBondsCancel()
            }
        }
    }

    /**
     * 点击2个三点菜单 - 举报
     */
    private fun clickReport() {
        hideEditText()
        updateBottomLayout(false)
        ReportDialog().show(childFragmentManager, "ReportDialog")
    }

    /**
     * true shows the bottom area only if the more or bonds panel is visible. false hides both
     * panels and the area itself.
     */
    private fun updateBottomLayout(isShow: Boolean = true) {
        if (isShow) {
            binding.bottomLayout.visibility = if (binding.moreLayout.visibility == View.VISIBLE || binding.bondsLayout.visibility ==
                View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding.moreLayout.visibility = View.GONE
            binding.bondsLayout.visibility = View.GONE
            binding.bottomLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * The dim amount is set before super.onStart, so it is in place when the base class starts the
     * dialog.
     */
    override fun onStart() {
        setDimAmount(0.4f)
        super.onStart()
    }

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.send_text -> clickSendMsg()
            R.id.arrow_icon -> dismissAllowingStateLoss()
            R.id.keyboard -> clickKeyboard()
            R.id.speak -> clickSpeak()
            R.id.pause_ai -> clickPauseAi()
            R.id.talk_more -> clickMore()
            R.id.bonds_cancel -> clickBondsCancel()
            R.id.bonds_confirm -> clickBondsConfirm()
        }
    }

    /**
     * Removes the keyboard listener that initSoftInput added and stops TTS audio if it is playing.
     * The dismiss listener fires here, each time the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity is BaseActivity) {
            (activity as BaseActivity).removeSoftInputListener(binding.talkEditText)
        }
        if (MediaUtil.instance.isTtsAudioPlaying()) {
            MediaUtil.instance.stopAudio()
        }
        dismissListener?.invoke()
    }
}
