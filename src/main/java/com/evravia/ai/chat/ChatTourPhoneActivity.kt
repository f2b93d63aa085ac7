/*
 * Runs a voice and text chat with one guide agent. Agent details come from the launch intent, or
 * are fetched by agent id when no title was passed. The bio and prologue are shown, and the
 * prologue is spoken through TTS, after which the recognizer starts listening. Recognized speech
 * or a tapped suggestion is sent as a message, and the streamed reply is collected whole, shown,
 * spoken and used to request new suggestions. recordType, driven by two timers, moves the
 * listening prompt from waiting to asking again to no data, and decides whether a finished
 * recording is sent.
 */
package com.evravia.ai.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil.coilLoadImage
import com.ai.utils.image.PagUtil.pagImageViewClearCache
import com.ai.utils.image.PagUtil.pagViewRepeatAniByAssets
import com.ai.utils.image.PagUtil.pageImageViewRepeatAniByUrl
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityChatTourPhoneBinding
import com.evravia.chat.adapter.ChatTourPhoneAdapter
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.model.ChatTourAiData
import com.evravia.chat.model.OfficialTipsData
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IRecordRealTimeSpeakFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.libpag.PAGScaleMode

/**
 * The activity is its own click listener for the back icon, the close button and the two toggles;
 * onClick routes each view id.
 */
class ChatTourPhoneActivity : BaseActivity(), OnClickListener {
    /**
     * 创建获取路书聊天信息关键key
     */
    companion object {
        /**
         * Intent extra keys: launchActivity writes them and initData reads them back, so both
         * sides must use these constants.
         */
        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_CHAT_AGENT_NAME = "agentName"
        private const val BUNDLE_CHAT_BG = "bg"
        private const val BUNDLE_CHAT_AGENT_ID = "agentId"
        private const val BUNDLE_CHAT_SITED_ID = "siteId"
        private const val BUNDLE_CHAT_ATTRACTION_ID = "attractionId"
        private const val BUNDLE_AVATAR = "avatar"
        private const val BUNDLE_VOICE_ID = "voice_id"
        private const val BUNDLE_PROLOGUE = "prologue"
        private const val BUNDLE_BIO = "bio"
        private const val BUNDLE_TAG = "tag"
        /**
         * Passed as the message type to requestSendMsgStream for every message sent from this
         * screen, whether typed, spoken or picked from suggestions.
         */
        const val TEXT_TYPE = "1"

        /**
         * 启动Activity
         * @param title 标题
         * @param agentName 导览员昵称
         * @param bg 聊天背景
         * @param agentId 导览员id
         * @param agentAvatar 导览员头像
         */
        fun launchActivity(
            result: ActivityResultLauncher<Intent>, context: Context, title: String?,
            agentName: String?, bg: String?, agentId: String?, agentAvatar: String?,
            voiceId: String?, agentBio: String? = null, agentPrologue: String? = null,
            agentTags: List<String>? = null, siteId: String? = null, attractionId: String? = null
        ) {
            // The intent is started through the caller's launcher, so the caller receives the
            // result set in clickChatClose. Null arguments are stored as null extras and come back
            // as null in initData.
            val intent = Intent(context, ChatTourPhoneActivity::class.java)
            intent.putExtra(BUNDLE_TITLE, title)
            intent.putExtra(BUNDLE_CHAT_AGENT_NAME, agentName)
            intent.putExtra(BUNDLE_CHAT_BG, bg)
            intent.putExtra(BUNDLE_CHAT_SITED_ID, siteId)
            intent.putExtra(BUNDLE_CHAT_ATTRACTION_ID, attractionId)
            intent.putExtra(BUNDLE_CHAT_AGENT_ID, agentId)
            intent.putExtra(BUNDLE_AVATAR, agentAvatar)
            intent.putExtra(BUNDLE_VOICE_ID, voiceId)
            intent.putExtra(BUNDLE_PROLOGUE, agentPrologue)
            intent.putExtra(BUNDLE_BIO, agentBio)
            // The tags are copied into an ArrayList, so any List implementation or null is accepted.
            intent.putStringArrayListExtra(BUNDLE_TAG, agentTags?.let { ArrayList(it) })
            result.launch(intent)
        }
    }

    /**
     * Assigned in onCreate before any init step runs; every other method reads views through it.
     */
    lateinit var binding: ActivityChatTourPhoneBinding

    /**
     * Kept alongside the title view: the view's text decides in initRequest whether agent details
     * must be fetched, and this field is sent with every suggestion request.
     */
    private var title: String? = null
    private var siteId: String? = null
    private var attractionId: String? = null
    private var chatAgentName: String? = null
    private var chatAgentId: String? = null
    private var chatAgentAvatar: String? = null
    private var chatAgentVoiceId: String? = null
    private var chatAgentTags: List<String>? = null
    private var chatAgentBio: String? = null
    /**
     * The prologue, shown and spoken once by initRequest; unlike lastAiContent it is never
     * overwritten by later replies.
     */
    private var aiContent: String? = null
    /**
     * True while the list is scrolled to its end; a finished text animation only scrolls down in
     * that case.
     */
    private var isScrollBottom = true
    /**
     * Set before the agent request starts, so the recursive initRequest call does not fetch the
     * agent again.
     */
    private var agentRequested = false
    /**
     * Holds the latest requestContentSuggestion coroutine so clickTipsStatus can cancel it;
     * refresh requests are not tracked here.
     */
    private var suggestionJob: Job? = null
    /**
     * Three second silence timer started whenever the recognizer reports text; when it fires in
     * DONE it stops recording.
     */
    private var timingRecordingJob: Job? = null
    /**
     * Five second timer for the waiting prompt; cancelled as soon as speech is detected or a
     * suggestion is tapped.
     */
    var timingRecordJob: Job? = null

    /**
     * 最后一句AI消息
     */
    var lastAiContent: String? = null

    /**
     * The adapter receives scrollBottom so it can scroll the list itself.
     */
    private val chatAdapter: ChatTourPhoneAdapter by lazy {
        ChatTourPhoneAdapter(this, this::scrollBottom)
    }
    /**
     * Cache of the last suggestions from requestContentSuggestion; clickTipsStatus shows it again
     * without a new request when it is not empty.
     */
    private val suggestionList by lazy {
        mutableListOf<OfficialTipsData.OfficialTipsItemData.OfficialTipsItemSuggestionData>()
    }

    /**
     * 录音类型
     */
    enum class RecordType {
        /**
         * 完成
         */
        DONE,

        /**
         * 等待录音
         */
        WAITE,

        /**
         * 再次等待
         */
        AGAIN,

        /**
         * 无数据
         */
        NO_DATA,

        /**
         * 中断
         */
        INTERRUPT
    }

    /**
     * DONE means speech was heard, or nothing is pending. WAITE and AGAIN are the two five second
     * prompts, NO_DATA means listening gave up, and INTERRUPT means a suggestion replaced the
     * speech. Only DONE lets a finished recording be sent.
     */
    var recordType: RecordType = RecordType.DONE
    private val viewModel by viewModels<ChatTourViewModel>()
    /**
     * Resolved through Koin and used only to download animated chat backgrounds in updateChatBg.
     */
    private val viewModelDownLoad by viewModel<DownLoadFileViewModel>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityChatTourPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        // The speech SDK must be ready before startRecord, which the prologue playback in
        // initRequest can trigger.
        IRecordRealTimeSpeakFacade.initSdk(this)
        initData()
        initLastMsgTips()
        initBg()
        initClickListener()
        initChatRecyclerView()
        // Runs last because it reads the fields filled by initData and adds items to the adapter
        // that initChatRecyclerView attached.
        initRequest()
    }

    private fun initData() {
        val intent = intent
        if (intent != null) {
            updateTitle(intent.getStringExtra(BUNDLE_TITLE))
            chatAgentName = intent.getStringExtra(BUNDLE_CHAT_AGENT_NAME)
            // The background is set only when the extra is present; otherwise the fetched agent
            // data may set it in initRequest.
            intent.getStringExtra(BUNDLE_CHAT_BG)?.let { updateChatBg(it) }
            siteId = intent.getStringExtra(BUNDLE_CHAT_SITED_ID)
            attractionId = intent.getStringExtra(BUNDLE_CHAT_ATTRACTION_ID)
            chatAgentId = intent.getStringExtra(BUNDLE_CHAT_AGENT_ID)
            chatAgentAvatar = intent.getStringExtra(BUNDLE_AVATAR)
            chatAgentTags = intent.getStringArrayListExtra(BUNDLE_TAG)
            chatAgentBio = intent.getStringExtra(BUNDLE_BIO)
            aiContent = intent.getStringExtra(BUNDLE_PROLOGUE)
            // The prologue also seeds lastAiContent, so the first suggestion request is based on
            // it.
            lastAiContent = intent.getStringExtra(BUNDLE_PROLOGUE)
            chatAgentVoiceId = intent.getStringExtra(BUNDLE_VOICE_ID)
        }

        // The listening animation is loaded once here; updateRecordStatusText and the send paths
        // only toggle its visibility.
        binding.recordingPag.pagViewRepeatAniByAssets(
            this,
            "pag/chat_phone_voice.pag",
            false
        )
    }

    /**
     * 收集最后一条消息
     */
    private fun initLastMsgTips() {
        lifecycleScope.launch {
            viewModel.lastMsgFlow.collect {
                // Only messages not marked isSelf update lastAiContent, so suggestions follow the
                // latest AI reply and not the user's own text.
                if (!it.isSelf) lastAiContent = it.content
            }
        }
    }

    private fun initBg() {
        // Both backgrounds are built in code, not from drawables.
        binding.chatClose.background =
            BackgroundUtil.createGradientLeftToRight("FF8B2B", "FF5313", 19F)
        binding.recordText.background = BackgroundUtil.createRadiusBackground(
            "cd013EE0", 7.0f, 0f, 7.0f, 7.0f
        )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.chatClose.setOnClickListener(this)
        binding.chatRvStatus.setOnClickListener(this)
        binding.chatTipsStatus.setOnClickListener(this)
    }

    /**
     * 网络请求
     */
    private fun initRequest() {
        // An empty or null avatar leaves the adapter's avatar untouched.
        if (chatAgentAvatar?.isNotEmpty() == true) {
            chatAdapter.updateAvatar(chatAgentAvatar)
        }
        // An empty title means the intent carried no agent details; they are fetched by agent id,
        // then this method runs again. The agent is requested only once, so the second pass falls
        // through to the bio, prologue and suggestion setup. If the response has no data the
        // screen stays without those.
        if (binding.title.text.isNullOrEmpty() && !agentRequested) {
            agentRequested = true
            lifecycleScope.launch {
                val response = viewModel.requestChat(chatAgentId)
                response?.data?.let {
                    updateTitle(it.name)
                    // A null background becomes an empty string, which takes the image branch of
                    // updateChatBg.
                    updateChatBg(it.chatBackgroundImage ?: "")
                    chatAgentAvatar = it.avatar
                    chatAgentTags = it.tags
                    chatAgentBio = it.bio
                    aiContent = it.prologue
                    lastAiContent = it.prologue
                    chatAgentVoiceId = it.voiceId
                    // The second pass skips this block because agentRequested is now true, and
                    // goes on to the bio and prologue with the fetched values.
                    initRequest()
                }
            }
            // Returning here stops the bio, prologue and suggestions from being set up before the
            // agent data arrives.
            return
        }

        // The bio is added as a tips item with the agent's name and tags, ahead of the prologue.
        if (chatAgentBio.isNullOrEmpty().not()) {
            chatAdapter.addData(
                ChatTourListData(
                    name = chatAgentName,
                    content = chatAgentBio,
                    isTips = true,
                    tags = chatAgentTags
                )
            )
        }

        if (aiContent.isNullOrEmpty().not()) {
            // Speaking the prologue ends in startRecord, so listening begins once playback is
            // over; the prologue is then also stored as the last message.
            startRecordPlay(aiContent)
            val data = ChatTourListData(content = aiContent)
            chatAdapter.addData(data)
            lifecycleScope.launch {
                viewModel.updateLastMsg(data)
            }
        }
        // At this point lastAiContent holds the prologue, so the first suggestions are based on
        // it.
        requestContentSuggestion()
        // The first callback handles a tapped suggestion. It stops the recognizer and both timers
        // and sets INTERRUPT, so the recognizer's end callback does not also send partial speech.
        // It then hides the listening views and sends the prompt. The second callback fetches
        // fresh suggestions.
        chatAdapter.setSuggestionListener({
            if (it.isNullOrEmpty().not()) {
                IRecordRealTimeSpeakFacade.stopRecord()
                timingRecordingJob?.cancel()
                timingRecordJob?.cancel()
                recordType = RecordType.INTERRUPT
                updateRecordStatusText()
                binding.recordText.visibility = GONE
                binding.recordingPag.visibility = GONE
                clickSendMsg(it)
            }
        }, {
            requestRefreshSuggestion()
        })
    }

    private fun initChatRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.chatRecyclerView.layoutManager = layoutManager
        binding.chatRecyclerView.adapter = chatAdapter
        binding.chatRecyclerView.requestDisallowInterceptTouchEvent(true)
        // Any touch down on the screen stops AI playback; returning false lets the touch carry on
        // to the views.
        binding.root.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) clickPauseAi()
            false
        }
        binding.chatRecyclerView.addOnItemTouchListener(object : OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // 返回值为true的话，会把事件拦截掉，导致条目的点击事件无法回调
                if (e.action == MotionEvent.ACTION_DOWN) {
                    /**
                     * 暂停ai对话
                     */
                    clickPauseAi()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        binding.chatRecyclerView.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // An upward scroll clears the flag. It is set again only on a scroll where the
                // last item is visible; for example, with 10 items the last visible position must
                // be 9.
                if (dy < 0) {
                    isScrollBottom = false
                } else if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    isScrollBottom = true
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // When the adapter reports that a reply's text animation has ended, the list follows it
        // only if the user has not scrolled up.
        chatAdapter.setAiChatTextAniListener { isShowEnd ->
            if (isShowEnd && isScrollBottom) scrollBottom()
        }
    }

    private fun updateTitle(title: String?) {
        this.title = title
        binding.title.text = title
    }

    private fun updateChatBg(chatBg: String) {
        // Any string containing ".pag" plays in the animated view and hides the image view. Other
        // strings, including an empty one, load into the image view and hide the animated one.
        if (chatBg.contains(".pag")) {
            binding.chatBg.visibility = GONE
            binding.chatBgPag.setScaleMode(PAGScaleMode.Zoom)
            binding.chatBgPag.pageImageViewRepeatAniByUrl(chatBg, viewModelDownLoad)
        } else {
            binding.chatBgPag.visibility = GONE
            binding.chatBg.coilLoadImage(chatBg, false)
        }
    }

    private fun startRecordPlay(content: String?) {
        if (content.isNullOrEmpty().not()) {
            // requestTts is called directly and returns the audio path. Both callbacks given to
            // playAudio call startRecord, so listening follows playback however it ends.
            val path = viewModel.requestTts(content, chatAgentVoiceId, chatAgentId)
            MediaUtil.getInstance().playAudio(path, null, {
                startRecord()
            }, {
                startRecord()
            })
        }
    }

    private fun startRecord() {
        // Collects the finished segments of this recording session; a new builder per call keeps
        // an earlier session's text out of the next message.
        val senList = StringBuilder()
        // Each session starts in WAITE with its five second timer running before the recognizer
        // starts.
        recordType = RecordType.WAITE
        updateRecordStatusText()
        timingRecord()
        // Five callbacks are passed in order. Speech detected leaves waiting and shows the text. A
        // finished segment is appended to senList. A partial result updates the shown text. No
        // data sets NO_DATA. The end callback sends the collected text. All except the segment
        // callback switch to the main thread because they touch views.
        IRecordRealTimeSpeakFacade.starRecord({
            lifecycleScope.launch(Dispatchers.Main) {
                // 识别到说话，停止等待计时
                timingRecordJob?.cancel()
                recordType = RecordType.DONE
                updateRecordStatusText()
                // The shown text is the finished segments plus the current partial, for example
                // "hello " and "wor" give "hello wor".
                binding.recordText.text = "$senList${it.orEmpty()}"
                // Every new piece of recognized text restarts the silence timer, so recording
                // stops three seconds after the last one.
                timingRecording()
            }
        }, {
            if (it.isNullOrEmpty().not()) {
                "ChatTourPhoneActivity recordingSegmentListener text:$senList it:$it".log()
                // Only the finished segments are kept; partial text is shown but never appended,
                // so the sent message is built from senList alone.
                senList.append(it)
            }
        }, {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.recordText.text = "$senList${it.orEmpty()}"
                timingRecording()
            }
        }, {
            lifecycleScope.launch(Dispatchers.Main) {
                recordType = RecordType.NO_DATA
                updateRecordStatusText()
            }
        }, {
            lifecycleScope.launch(Dispatchers.Main) {
                // Only DONE sends. After a NO_DATA timeout or an INTERRUPT the session ends
                // silently, and an empty senList is dropped by clickSendMsg.
                if (recordType == RecordType.DONE) {
                    binding.recordText.visibility = GONE
                    binding.recordingPag.visibility = GONE
                    clickSendMsg(senList.toString())
                }
            }
        })
    }

    /**
     * Each call replaces the previous timer. Starting in WAITE at 0 s, the prompt turns to AGAIN
     * at 5 s and the timer re-arms; at 10 s it turns to NO_DATA and recording stops. Any other
     * state at expiry does nothing.
     */
    private fun timingRecord() {
        timingRecordJob?.cancel()
        timingRecordJob = lifecycleScope.launch {
            delay(5000)
            when (recordType) {
                RecordType.WAITE -> {
                    recordType = RecordType.AGAIN
                    updateRecordStatusText()
                    timingRecord()
                }

                RecordType.AGAIN -> {
                    recordType = RecordType.NO_DATA
                    updateRecordStatusText()
                    IRecordRealTimeSpeakFacade.stopRecord()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Fires only if recognition is still in DONE three seconds after the last restart, stopping
     * the recognizer so its end callback sends the text.
     */
    internal fun timingRecording() {
        timingRecordingJob?.cancel()
        timingRecordingJob = lifecycleScope.launch {
            delay(3000)
            if (recordType == RecordType.DONE) {
                IRecordRealTimeSpeakFacade.stopRecord()
            }
        }
    }

    /**
     * WAITE, AGAIN and NO_DATA all clear the recognized text, show the listening views with their
     * own prompt and scroll down. Other states only hide the prompt, so callers hide the text and
     * animation views themselves.
     */
    internal fun updateRecordStatusText() {
        when (recordType) {
            RecordType.WAITE -> {
                binding.recordText.text = ""
                binding.recordText.visibility = VISIBLE
                binding.recordingPag.visibility = VISIBLE
                binding.recordStatusText.visibility = VISIBLE
                binding.recordStatusText.text =
                    StringHelper.getString(resources, R.string.chat_record_waite)
                scrollBottom()
            }

            RecordType.AGAIN -> {
                binding.recordText.text = ""
                binding.recordText.visibility = VISIBLE
                binding.recordingPag.visibility = VISIBLE
                binding.recordStatusText.visibility = VISIBLE
                binding.recordStatusText.text =
                    StringHelper.getString(resources, R.string.chat_record_again)
                scrollBottom()
            }

            RecordType.NO_DATA -> {
                binding.recordText.text = ""
                binding.recordText.visibility = VISIBLE
                binding.recordingPag.visibility = VISIBLE
                binding.recordStatusText.visibility = VISIBLE
                binding.recordStatusText.text =
                    StringHelper.getString(resources, R.string.chat_record_no_data)
                scrollBottom()
            }

            else -> {
                binding.recordStatusText.visibility = GONE
            }
        }
    }

    /**
     * 刷新提示
     */
    private fun requestRefreshSuggestion() {
        // Replaces the suggestions shown in the adapter but leaves suggestionList and
        // suggestionJob as they were, so toggling tips back on shows the cached list, not this
        // one.
        lifecycleScope.launch {
            val response = viewModel.requestChatTips(
                lastAiContent, title
            )
            response?.data?.let { list ->
                chatAdapter.updateSuggestion(list.map {
                    OfficialTipsData.OfficialTipsItemData.OfficialTipsItemSuggestionData(
                        prompt = it
                    )
                })
            }
        }
    }

    /**
     * 内容提示
     */
    private fun requestContentSuggestion() {
        // The result is always cached. The suggestion item is added only while the tips toggle is
        // checked, with the old one removed first so only the new list is shown.
        suggestionJob = lifecycleScope.launch {
            val response = viewModel.requestChatTips(
                lastAiContent, title
            )
            response?.data?.let { list ->
                suggestionList.clear()
                suggestionList.addAll(list.map {
                    OfficialTipsData.OfficialTipsItemData.OfficialTipsItemSuggestionData(
                        prompt = it
                    )
                })
                if (binding.chatTipsStatus.isChecked) {
                    chatAdapter.removeSuggestionMsg()
                    chatAdapter.addData(
                        ChatTourListData(
                            suggestionDataList = suggestionList
                        )
                    )
                }
                scrollBottom()
            }
        }
    }

    /**
     * 发送消息
     */
    internal fun clickSendMsg(sendText: String? = null) {
        // Null or empty text is ignored; a send while the last item is still thinking only shows a
        // toast.
        if (sendText.isNullOrEmpty()) return
        if (chatAdapter.lastMsgIsThinking) {
            toast(StringHelper.getString(resources, R.string.is_thinking))
            return
        }
        if (sendText.isNotEmpty()) {
            val data = ChatTourListData(
                isSelf = true, content = sendText
            )
            // The user message goes in first and becomes the last message; then an empty item is
            // added, which updateAiData later fills with the reply or an error.
            lifecycleScope.launch {
                chatAdapter.removeSuggestionMsg()
                chatAdapter.addData(data)
                viewModel.updateLastMsg(data)
                chatAdapter.addData(ChatTourListData())
                scrollBottom()
                // The whole reply is gathered from the stream before it is shown.
                val response = ChatTourAiData(viewModel.requestSendMsgStream(
                    sendText, chatAgentId, siteId, attractionId, TEXT_TYPE
                ).toList().filterNotNull())
                val content = response.concatenateParts()
                // An empty reply shows a network error in the placeholder and requests suggestions
                // again. recordType becomes NO_DATA without a prompt, so the next touch restarts
                // listening through clickPauseAi.
                if (response == null || content.isEmpty()) {
                    val aiData = ChatTourListData(
                        content = StringHelper.getString(
                            resources, R.string.network_error_later_try_again
                        )
                    )
                    chatAdapter.updateAiData(aiData)
                    requestContentSuggestion()
                    recordType = RecordType.NO_DATA
                } else {
                    // 更新用户消息id
                    response.list?.firstOrNull { it.message?.author?.role.equals("USER", true) }
                        ?.let {
                            chatAdapter.updateUserData(it.message?.id)
                        }
                    // The reply id comes from the first item with a role other than USER; items
                    // with no role are skipped because null does not equal false.
                    val id = response.list?.firstOrNull {
                        it.message?.author?.role?.equals("USER", true) == false
                    }?.message?.id
                    val aiData = ChatTourListData(
                        isSelf = false, messageId = id, content = content
                    )
                    // Speaking the reply leads back into startRecord, so the conversation
                    // continues by voice.
                    startRecordPlay(content)
                    chatAdapter.updateAiData(aiData)
                    viewModel.updateLastMsg(aiData)
                    requestContentSuggestion()
                }
            }
        }
    }

    private fun scrollBottom() = binding.chatRecyclerView.scrollToPosition(
        chatAdapter.itemCount - 1
    )

    /**
     * If any item is flagged sensitive, only that first item's parts are returned. Otherwise the
     * parts of every item with a role other than USER are joined in stream order, nulls dropped,
     * so chunks "Hel" and "lo" give "Hello". A null receiver or list gives an empty string.
     */
    private fun ChatTourAiData?.concatenateParts(): String {
        val sensitive = this?.list?.firstOrNull { it.sensitive }
        if (sensitive != null) return sensitive.message?.content?.parts?.joinToString("") ?: ""
        return this?.list?.filter { it.message?.author?.role?.equals("USER", true) == false }
            ?.flatMap { it.message?.content?.parts?.filterNotNull() ?: emptyList() }?.joinToString("") ?: ""
    }

    /**
     * Stops speech and the reply's text animation. If listening had given up in NO_DATA, the same
     * touch starts a new recording session.
     */
    private fun clickPauseAi() {
        MediaUtil.getInstance().stopAudio()
        chatAdapter.stopAiChatTextAni()
        if (recordType == RecordType.NO_DATA) {
            startRecord()
        }
    }

    /**
     * 是否展示聊天消息
     */
    private fun clickChatRvStatus() {
        binding.chatRecyclerView.visibility =
            if (binding.chatRvStatus.isChecked) VISIBLE else GONE
    }

    /**
     * 内容提示
     */
    private fun clickTipsStatus() {
        // Cancelling first keeps a pending request from adding suggestions after tips are switched
        // off, or from duplicating the cached list being added below.
        suggestionJob?.cancel()
        if (binding.chatTipsStatus.isChecked) {
            binding.chatTipsStatus.setButtonDrawable(R.drawable.chat_ai_tips_white)
            // The cached list is reused when present; otherwise a new request fills the cache and
            // adds the item.
            if (suggestionList.isEmpty()) {
                requestContentSuggestion()
            } else {
                chatAdapter.addData(
                    ChatTourListData(
                        suggestionDataList = suggestionList
                    )
                )
                scrollBottom()
            }
        } else {
            binding.chatTipsStatus.setButtonDrawable(R.drawable.chat_ai_tips_gray)
            chatAdapter.removeSuggestionMsg()
        }
    }

    /**
     * 重写返回事件
     */
    override fun onBackPressed() {
        // The result is set and finishing starts before the default back handling runs.
        clickChatClose()
        super.onBackPressed()
    }

    private fun clickChatClose() {
        val intent = Intent()
        intent.putExtra(
            "data", ArrayList(chatAdapter.getIntentData())
        )
        setResult(RESULT_OK, intent)
        finishAfterTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.chat_close, R.id.icon_back -> {
                clickChatClose()
            }

            R.id.chat_rv_status -> clickChatRvStatus()
            R.id.chat_tips_status -> clickTipsStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animated background's cache is cleared only when that view was showing, that is when
        // a ".pag" background was loaded.
        if (binding.chatBgPag.visibility == VISIBLE) binding.chatBgPag.pagImageViewClearCache()
        MediaUtil.getInstance().stopAudio()
        // Playback is stopped and the recognizer released on destroy, since both are app-wide
        // singletons, not views.
        IRecordRealTimeSpeakFacade.releaseRecord()
    }
}
