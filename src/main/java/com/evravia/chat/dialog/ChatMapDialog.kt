/*
 * Shows an AI guide chat as a dialog, optionally headed by a guide audio card for one site, and
 * drives it through the shared ChatViewModel. onViewCreated runs fixed setup steps: arguments
 * first, then the "more" pager, the last-message collector, input and touch handling, and the chat
 * list. Last comes requestChatOpen, whose reply decides between the site card, stored history or
 * an opening statement. Sending a question streams the answer into ChatAdapter, and scrolling near
 * the top pages in older history through the historyMessageId cursor. Guide audio playback goes
 * through the MediaUtil singleton, and onDestroy hands the last playback progress and free-guide
 * count back to the caller as a fragment result.
 */
package com.evravia.chat.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.getDp
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.moshiToBean
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.file.PermissionUtil
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.RecordSpeakViewModel
import com.evravia.chat.R
import com.evravia.chat.adapter.ChatAdapter
import com.evravia.chat.adapter.ChatMoreViewPagerAdapter
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.databinding.DialogChatMapBinding
import com.evravia.chat.model.AiChatOpenData
import com.evravia.chat.model.HistoryMsgData
import com.evravia.chat.viewmodel.ChatViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.evravia.middleware.IOfflineInterpretUtilFacade
import java.io.File
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Routed dialog fragment that owns the chat screen state: argument values, the history paging
 * cursor, scroll-follow flag, audio request counter and remaining free count. It also answers
 * clicks for the arrow, send, keyboard, speak, stop and more buttons.
 */
@Route(path = "/chat/ChatMapDialog")
class ChatMapDialog : BaseFragmentDialog(), View.OnClickListener {

    /**
     * Argument keys read once in initData. The value under the audio key is passed through
     * FileUtil.decrypt before use, and only when no matching local offline file is found.
     */
    companion object {
        private const val BUNDLE_ID = "agentId"
        private const val BUNDLE_SITE_ID = "siteId"
        private const val BUNDLE_ATTRACTION_ID = "attractionId"
        private const val BUNDLE_SITED_AUDIO_NAME = "siteAudioName"
        private const val BUNDLE_SITED_AUDIO_COVER = "siteAudioCover"
        private const val BUNDLE_SITED_AUDIO = "siteAudio"
        private const val BUNDLE_SITED_AUDIO_INTRO = "siteAudioIntro"
    }

    private lateinit var binding: DialogChatMapBinding
    /**
     * When null or empty, requestChatOpen returns at once, so no opening data, history or site
     * card is loaded.
     */
    internal var agentId: String? = null
    private var siteId: String? = null
    private var attractionId: String? = null
    private var siteAudioName: String? = null
    private var siteAudioCover: String? = null
    /**
     * A non-empty value puts the dialog in site mode: the list is biased to the top and
     * initSiteData adds the guide card instead of loading history.
     */
    private var siteAudio: String? = null
    /**
     * Rounded progress last reported by any of the audio progress listeners; onDestroy returns it
     * to the caller under "progress".
     */
    private var siteAudioProgress: Int = 0
    private var siteAudioIntro: String? = null
    /**
     * Most recent text-to-speech request job; clickAudio cancels it when it is given an empty text
     * list and a null message id.
     */
    private var audioJob: Job? = null
    private var aiChatOpenData: AiChatOpenData.AiChatOpenItemData? = null
    internal val viewModel by activityViewModels<ChatViewModel>()
    internal val viewModelRecordSpeak by activityViewModels<RecordSpeakViewModel>()
    /**
     * scrollBottom only acts while this is true. An upward scroll clears it; reaching the last
     * item or sending a new question sets it again, so reading older messages is not interrupted
     * by auto-scroll.
     */
    private var isScrollBottom = true // 是否在底部
    private var conversationId: String? = null
    /**
     * Paging cursor: after each history page it holds the id of the first message in the page as
     * added to the list, and it is passed to the next history request.
     */
    private var historyMessageId: String? = null
    /**
     * Set for the whole history request so the scroll listener does not start a second page while
     * one is loading.
     */
    private var isLoadingHistory = false
    /**
     * Starts at -1 and clickAudio resets it to 0 for each tap; once it is above 3, requestAudio
     * and requestAudioAgain stop, clear that message's audio and show a timeout toast.
     */
    internal var audioRequestCount = -1 // 语音请求次数
    /**
     * -1 means no count is known and the counter stays hidden; any other value is shown, and the
     * latest one is returned in onDestroy as "freeCount".
     */
    private var aiFreeCount = -1 // 游览导览

    // more
    private val moreAdapter by lazy { ChatMoreViewPagerAdapter(requireActivity()) }

    /**
     * Lazy so the adapter is created only when the list is first set up, by which time the
     * activity is attached.
     */
    internal val chatAdapter by lazy { ChatAdapter(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogChatMapBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    /**
     * initData must run before initChatRecyclerView and requestChatOpen, because those read
     * siteAudio and agentId; requestChatOpen runs last since its reply fills views the earlier
     * steps prepared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initMoreViewPager()
        initLastMsgTips()
        initBg()
        initClickListener()
        initTouchListener()
        initSoftInput()
        initChatRecyclerView()
        requestChatOpen()
    }

    /**
     * Copies the arguments into fields. Then it clears the chat audio cache directory and records
     * a card-shown event tagged with attraction and site ids, using empty text when they are
     * absent.
     */
    private fun initData() {
        arguments?.let {
            agentId = it.getString(BUNDLE_ID)
            siteId = it.getString(BUNDLE_SITE_ID)
            attractionId = it.getString(BUNDLE_ATTRACTION_ID)
            siteAudioName = it.getString(BUNDLE_SITED_AUDIO_NAME)
            siteAudioCover = it.getString(BUNDLE_SITED_AUDIO_COVER)
            siteAudioIntro = it.getString(BUNDLE_SITED_AUDIO_INTRO)
            // siteAudio becomes the local offline file path when one matches this site id;
            // otherwise it becomes the decrypted argument value. It is set inside the callback, so
            // it is only available once the offline lookup has answered.
            getLocalAudioFile(siteId.orEmpty()) { path ->
                siteAudio = if (path.isNullOrEmpty()) {
                    FileUtil.decrypt(it.getString(BUNDLE_SITED_AUDIO).orEmpty())
                } else {
                    path
                }
            }
        }
        // 删除语音缓存文件
        FileUtil.deleteFileNoDirectory(FileUtil.getChatAudioCacheDir())

        IBuryingPointUtilFacade.initPoint2(
            "guide_card_showing",
            hashMapOf("attractionId" to attractionId.orEmpty(), "siteId" to siteId.orEmpty())
        )
    }

    /**
     * Posted to the pager so the adapter, pages and indicator dots are set up after the view has
     * been laid out; page keys are routed to the rest-chat and report actions.
     */
    private fun initMoreViewPager() {
        binding.moreViewpager.post {
            moreAdapter.setMoreItemClickListener {
                when (it) {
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
            moreAdapter.addAllData(
                arrayListOf(
                    "more_list_rest",
                    "more_list_report"
                )
            )

            // 如果大于1页，添加viewpager的点数量
            if (moreAdapter.itemCount > 1) {
                for (i in 0 until moreAdapter.itemCount) {
                    addViewPagerPoint()
                }

                binding.moreViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        scrollPoint(position)
                    }
                })

                scrollPoint(0)
            }
        }
    }

    /**
     * Adds one indicator dot that uses the selector drawable for its selected state, with 3dp of
     * horizontal margin on each side.
     */
    private fun addViewPagerPoint() {
        val view = ImageView(requireContext()).apply {
            setImageResource(com.ai.utils.R.drawable.selector_viewpager2)
        }
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(3f.getDp().roundToInt(), 0, 3f.getDp().roundToInt(), 0)
        view.layoutParams = params
        binding.layoutPoint.addView(view)
    }

    /** 点的滚动 */
    internal fun scrollPoint(position: Int) {
        runCatching {
            if (position < binding.layoutPoint.childCount) {
                for (i in 0 until binding.layoutPoint.childCount) {
                    binding.layoutPoint[i].isSelected = i == position

                    binding.layoutPoint[i].invalidate()
                    binding.layoutPoint[i].requestLayout()
                }
            }
        }
    }

    /**
     * Collects the ViewModel's last-message flow for the lifetime of the fragment, handing each
     * value to LastMsgTipsCollector.
     */
    private fun initLastMsgTips() {
        lifecycleScope.launch {
            viewModel.lastMsgFlow.collect(LastMsgTipsCollector(this@ChatMapDialog))
        }
    }

    private fun initBg() {
        binding.layout.background = BackgroundUtil.createTopCornerBackground("181B2F", null, 0f, 23f)
        binding.talkFreeCount.background = BackgroundUtil.createGradientLeftToRight("9382F4", "4BACFD", 19f)
    }

    private fun initClickListener() {
        binding.keyboard.setOnClickListener(this)
        binding.speak.setOnClickListener(this)
        binding.arrowIcon.setOnClickListener(this)
        binding.sendText.setOnClickListener(this)
        binding.stopAi.setOnClickListener(this)
        binding.talkMore.setOnClickListener(this)

        // 输入框监听
        binding.talkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeSendStatusByInput()
            }
        })
    }

    /**
     * Long-pressing the hold-to-talk button vibrates and opens the recording dialog. The gesture
     * detector is fed from the touch listener below, so a long press is only seen when events
     * reach it.
     */
    private fun initTouchListener() {
        val gestureDetector =
            GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    super.onLongPress(e)
                    ViewUtil.performVibration(requireContext())
                    showSpeakDialog()
                }
            })

        // Without audio permission, only ACTION_DOWN acts: it asks for permission and, once
        // granted, replays that down event to PressSpeakTouchFirst and the detector. With
        // permission, every event goes to PressSpeakTouchSecond and the detector, and the button
        // background changes on press and on release or cancel. Returning true consumes all
        // events, including ignored ones.
        binding.pressSpeak.setOnTouchListener { _, event ->
            val audioHasPermission = PermissionUtil.isAudioHasPermission(requireActivity())
            if (event.action == MotionEvent.ACTION_DOWN && !audioHasPermission) {
                PermissionUtil.requestPermissionAudio(activity as BaseActivity) {
                    lifecycleScope.launch {
                        PressSpeakTouchFirst(this@ChatMapDialog, event).run()
                    }
                    gestureDetector.onTouchEvent(event)
                }
            } else if (audioHasPermission) {
                lifecycleScope.launch {
                    PressSpeakTouchSecond(this@ChatMapDialog, event).run()
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.pressSpeak.background =
                            BackgroundUtil.createBackground("4D4C4D4F", null, 0f, 10f)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        binding.pressSpeak.background =
                            BackgroundUtil.createBackground("26293B", null, 0f, 10f)
                    }
                }

                gestureDetector.onTouchEvent(event)
            }
            true
        }
    }

    /**
     * Works only when hosted by a BaseActivity. The tag remembers the last applied keyboard state,
     * so repeated callbacks for the same state do not reset the margin or scroll again. The
     * original bottom margin is captured once here and restored when the keyboard hides.
     */
    private fun initSoftInput() {
        if (activity is BaseActivity) {
            val marginBottom = (binding.keyBoardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            (activity as BaseActivity).addSoftInputListener(binding.talkEditText) { isShowing, height ->
                if (isShowing) {
                    if (binding.keyBoardView.tag != "200") {
                        binding.keyBoardView.tag = "200"
                        // The input bar is lifted to the keyboard height less 9dp; e.g. a keyboard
                        // of 800px at density 3 gives a margin of 800 - 27 = 773px. Showing the
                        // keyboard also closes the more panel and scrolls to the newest message.
                        binding.keyBoardView.layoutParams = binding.keyBoardView.layoutParams.apply {
                            (this as ConstraintLayout.LayoutParams).bottomMargin = height - 9f.getDp().toInt()
                        }
                        clickEditText()
                        scrollBottom()
                    }
                } else {
                    if (binding.keyBoardView.tag != "0") {
                        binding.keyBoardView.tag = "0"
                        binding.keyBoardView.layoutParams = binding.keyBoardView.layoutParams.apply {
                            (this as ConstraintLayout.LayoutParams).bottomMargin = marginBottom
                        }
                    }
                }
            }
            // The keyboard's send action sends the typed text; other editor actions return false
            // so the default handling still applies.
            binding.talkEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    clickSendMsg()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun initChatRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.chatRecyclerView.layoutManager = linearLayoutManager
        // With no item animator, inserted or changed rows appear without animation.
        binding.chatRecyclerView.itemAnimator = null
        binding.chatRecyclerView.adapter = chatAdapter
        // 网站地图时，导览内容排在顶
        if (!siteAudio.isNullOrEmpty()) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.layout)
            constraintSet.setVerticalBias(R.id.chat_recycler_view, 0f)
            constraintSet.applyTo(binding.layout)
        }

        binding.chatRecyclerView.requestDisallowInterceptTouchEvent(true)

        // Any touch down on the root closes the keyboard and bottom panels; returning false leaves
        // the event to normal handling.
        binding.root.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                clickOut()
            }
            false
        }
        // Taps inside the list also close the keyboard and panels, since the root listener may not
        // see them; the listener never intercepts, so rows still get their clicks.
        binding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    clickOut()
                }
                return false // 不拦截事件
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // History paging starts once scrolling stops, no answer is pending, fewer than three
            // rows are above the first visible one, the list can still scroll down and no page is
            // loading; e.g. with the first visible row at 2 a new page is requested.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (chatAdapter.itemCount != 0) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !chatAdapter.lastMsgIsThinking) {
                        val firstVisible = (binding.chatRecyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                        // 接近顶部时加载更早的历史记录
                        if (recyclerView.canScrollVertically(1) && firstVisible < 3
                            && chatAdapter.itemCount != 0 && !isLoadingHistory
                        ) {
                            requestHistory(true)
                        }
                    }
                }
            }

            // Any upward movement stops auto-follow. A movement with dy of zero or more turns it
            // back on only when the last adapter item is visible.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) { // 向上滑动
                    isScrollBottom = false
                    return
                } else { // 向下滑动
                    val lastVisiblePosition =
                        linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1
                    if (lastVisiblePosition) { // 判断下是不是真的滚动到了最底部
                        isScrollBottom = true
                    }
                }
            }
        })

        // 文本动画消失
        chatAdapter.setAiChatTextAniListener {
            scrollBottom()
        }

        // 点赞
        chatAdapter.setChatZanListener {
            requestZan(it)
        }

        // 点踩
        chatAdapter.setChatCaiListener {
            requestCai(it)
        }

        // 点击语音
        chatAdapter.setClickAudioListener { textList, messageId ->
            clickAudio(textList, messageId)
        }

        // 点击快捷询问
        chatAdapter.setSuggestionListener {
            if (!it.isNullOrEmpty()) clickSendMsg(it)
        }

        // 点击播放
        chatAdapter.setClickSiteAudioListener {
            clickSiteAudio(it)
        }

        // 点击拖动
        chatAdapter.setSeekSiteAudioListener {
            seekSiteAudio(it)
        }
    }

    /** 初始化网站地图数据 */
    private fun initSiteData(): Boolean {
        if (siteAudio.isNullOrEmpty()) return false

        val siteMapData = ChatListData(
            content = siteAudioIntro,
            siteAudioName = siteAudioName,
            siteAudioCover = siteAudioCover,
            siteAudio = siteAudio,
        )
        chatAdapter.addData(siteMapData)

        if (MediaUtil.getInstance().mediaUrl.orEmpty() != siteAudio) {
            requestPlaySiteAudio {
                playAudio()
            }
        } else {
            addAudioProgressListener()
        }

        lifecycleScope.launch {
            viewModel.updateLastMsg(siteMapData)
        }
        return true
    }

    /**
     * Stops any playing audio before recording. The recognised text is written into the input and
     * sent through clickSendMsg's default, which reads and trims that text.
     */
    private fun showSpeakDialog() {
        MediaUtil.getInstance().stopAudio()
        val recordSpeakDialog = RecordSpeakDialog()
        recordSpeakDialog.setRecordEndListener {
            binding.talkEditText.setText(it)
            clickSendMsg()
        }
        recordSpeakDialog.show(childFragmentManager, "RecordSpeakDialog")
    }

    /** 根据输入框和后续状态改动控件的显示 */
    private fun changeSendStatusByInput() {
        val isThinking = chatAdapter.lastMsgIsThinking
        val inputLength = binding.talkEditText.text.toString().trim().length
        binding.talkMore.visibility = if (inputLength == 0 && !isThinking) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.sendText.visibility = if (inputLength != 0 && !isThinking) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.stopAi.visibility = if (isThinking) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun hideEditText() {
        hideSoftIInput(binding.talkEditText)
    }

    /**
     * 更新底部区域是否显示
     * -@param isVisible false：默认全部关闭，true：看情况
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
     * Jumps to the last item only while the user is following the bottom of the list.
     */
    internal fun scrollBottom() {
        if (isScrollBottom) {
            binding.chatRecyclerView.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    /** 更新顶部是否显示 */
    private fun updateTopArrowStatus(isVisible: Boolean) {
        binding.arrowText.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.arrowLeftLine.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.arrowRightLine.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** 点击发送消息 */
    private fun clickSendMsg(sendText: String = binding.talkEditText.text.toString().trim()) {
        if (chatAdapter.lastMsgIsThinking) {
            hideEditText()
            toast(StringHelper.getString(resources, R.string.is_thinking))
            return
        }
        if (sendText.isNotEmpty()) {
            hideEditText()
            binding.talkEditText.setText("")
            aiAnswer(
                myData = ChatListData(
                    isSelf = true,
                    content = sendText
                ),
                sendText = sendText
            )
        }
    }

    /**
     * Ai的具体回答内容
     * - @param myData 我的回答内容
     */
    private fun aiAnswer(myData: ChatListData, sendText: String? = null) {
        lifecycleScope.launch {
            bottomMsg()
            chatAdapter.addData(myData)
            // 开始转圈，等待回答
            chatAdapter.addData(ChatListData(thinking = true))
            isScrollBottom = true
            addBlank()
            // The stream events are applied to the list by AiAnswerCollector; a failure shows the
            // network error entry and restores the bottom buttons.
            viewModel.requestSendMsgStream(
                agentId, sendText, attractionId = attractionId, siteId = siteId, action = "JQZNT"
            ).catch {
                AiAnswerCatchHandler(this@ChatMapDialog)(this, it)
            }.collect(
                AiAnswerCollector(Ref.ObjectRef(), this@ChatMapDialog, Ref.BooleanRef(), StringBuilder(), StringBuilder())
            )
        }
    }

    /**
     * 更新底部按钮区域是否显示
     * - @param isVisible false：点进来默认values，true：看情况
     */
    internal fun updateFunLayout(isVisible: Boolean) {
        if (isVisible && aiFreeCount != -1) {
            updateFreeCount(aiFreeCount)
        } else {
            binding.talkFreeCount.visibility = View.GONE
        }
        changeSendStatusByInput()
    }

    /** 更新免费导览次数 */
    internal fun updateFreeCount(count: Int) {
        aiFreeCount = count
        if (count == -1) {
            binding.talkFreeCount.visibility = View.GONE
        } else {
            binding.talkFreeCount.visibility = View.VISIBLE
            binding.talkFreeCount.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (count == 0) R.color.colorFFDF00 else R.color.white
                )
            )
            binding.talkFreeCount.text =
                String.format(
                    StringHelper.getString(resources, R.string.free_guided_tours),
                    count
                )
        }
    }

    /** 点击键盘 */
    private fun clickKeyboard() {
        hideEditText()
        updateBottomLayout(false)
        binding.keyboard.visibility = View.GONE
        binding.pressSpeak.visibility = View.GONE
        binding.talkEditText.visibility = View.VISIBLE
        binding.speak.visibility = View.VISIBLE
    }

    /** 点击文本型的输入框的时候 */
    private fun clickEditText() {
        binding.moreLayout.visibility = View.GONE
    }

    /** 点击语音 */
    private fun clickSpeak() {
        hideEditText()
        updateBottomLayout(false)
        PermissionUtil.requestPermissionAudio(requireActivity()) {
            binding.keyboard.visibility = View.VISIBLE
            binding.pressSpeak.visibility = View.VISIBLE
            binding.talkEditText.visibility = View.GONE
            binding.speak.visibility = View.GONE
        }
    }

    /** 点击停止 */
    private fun clickStopAi() {
        val currentTaskId = chatAdapter.getCurrentTaskId()
        if (!currentTaskId.isNullOrEmpty()) {
            requestMessagesStop(currentTaskId)
        }
        chatAdapter.stopCurrentTextAni()
        scrollBottom()
        updateFunLayout(true)
    }

    /** 点击外面 */
    private fun clickOut() {
        hideEditText()
        updateBottomLayout(false)
    }

    /** 点击更多 */
    private fun clickMore() {
        scrollBottom()
        hideEditText()
        binding.moreLayout.visibility =
            if (binding.moreLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        updateBottomLayout()
    }

    /** 点击休息 */
    private fun clickChatRest() {
        val baseSimpleDialog = BaseSimpleDialog()
        baseSimpleDialog.arguments = Bundle().also {
            it.putString("title_text", StringHelper.getString(resources, R.string.is_rest_chat))
        }
        baseSimpleDialog.setConfirmListener {
            requestChatRest()
        }
        baseSimpleDialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    /**
     * Closes the keyboard and bottom panels before showing the report dialog.
     */
    private fun clickReport() {
        hideEditText()
        updateBottomLayout(false)

        ReportDialog().show(childFragmentManager, "ReportDialog")
    }

    /**
     * Adds the blank placeholder row only if the adapter reports none, so repeated calls add at
     * most one.
     */
    private fun addBlank() {
        if (!chatAdapter.hasBlank()) {
            chatAdapter.addData(ChatListData(blank = true))
            scrollBottom()
        }
    }

    /** 请求对话激活 */
    private fun requestChatOpen() {
        if (agentId.isNullOrEmpty()) return
        lifecycleScope.launch {
            val data = viewModel.requestChatOpen(agentId)
            data?.data?.let {
                aiChatOpenData = it
                binding.data = it
                binding.executePendingBindings()
                chatAdapter.updateInfo(it.agent?.avatar, it.agent?.name)
                conversationId = it.conversationId
                updateFreeCount(it.remainingCredits)
                if (!initSiteData()) {
                    initRequestHistory()
                }
            }
        }
    }

    /**
     * Requests full history only if a cursor already exists. With no messages, the opening
     * statement is added; otherwise nothing extra is done.
     */
    private fun initRequestHistory() {
        requestHistory(false, !historyMessageId.isNullOrEmpty(), {
            initOpeningStatement()
        }, {})
    }

    /** 初始化开场白 */
    private fun initOpeningStatement() {
        aiChatOpenData?.let {
            val openData = ChatListData(
                isOpeningStatement = true,
                content = it.openingStatement
            )
            chatAdapter.addData(openData, 0)

            lifecycleScope.launch {
                viewModel.updateLastMsg(openData)
            }
        }
    }

    /** 底部消息 */
    private fun bottomMsg() {
        chatAdapter.apply {
            removeBlankMsg() // 移除空白占位
            removeSuggestionMsg() // 移除建议
        }
    }

    /** 播放导览语音 */
    private fun playAudio(currentPosition: Int = 0) {
        if (siteAudio == null) return
        getLocalAudioFile(siteId.orEmpty()) { path ->
            MediaUtil.getInstance().playAudio(
                if (path.isNullOrEmpty()) siteAudio.orEmpty() else path, {
                    chatAdapter.playSiteAudioData()
                    initGuidePlayBuryingPoint(if (it != -1) (it / 1000).toString() else null)
                }, stopListener = {
                    chatAdapter.stopSiteAudioData()
                }, progressActivity = requireActivity(), progressListener = { progress, current, totalDuration ->
                    chatAdapter.timeSiteAudioData(progress.roundToInt(), current, totalDuration)
                    siteAudioProgress = progress.roundToInt()
                }, progress = currentPosition
            )
        }
    }

    /** 获取本地语音路径 */
    private fun getLocalAudioFile(id: String, l: ((path: String?) -> Unit)) {
        IOfflineInterpretUtilFacade.queryDataById(attractionId) { status, md5 ->
            if (status == 3) { // 本地存在
                val filePath = File(FileUtil.getOfflineCacheDir() + File.separator + attractionId + "_" + md5)
                if (filePath.exists() && filePath.isDirectory) {
                    val fileList = filePath.listFiles()
                    fileList?.forEach { file ->
                        if (file.isFile) {
                            val fileName = file.name
                            val names = fileName.split("_")
                            if (names.size > 2 && names[1] == id) {
                                l.invoke(file.absolutePath)
                                // Leaves the lookup callback so the null result after the loop is
                                // not delivered as well.
                                return@queryDataById
                            }
                        }
                    }
                    l.invoke(null)
                } else {
                    l.invoke(null)
                }
            } else {
                l.invoke(null)
            }
        }
    }

    /** 添加语音播放进度的监听 */
    private fun addAudioProgressListener() {
        if (siteAudio == null) return
        MediaUtil.getInstance().addProgressListener(requireActivity()) { progress, current, totalDuration ->
            chatAdapter.timeSiteAudioData(progress.roundToInt(), current, totalDuration)
            siteAudioProgress = progress.roundToInt()
        }
    }

    /** 播放开始时埋点 */
    private fun initGuidePlayBuryingPoint(totalDuration: String?) {
        IBuryingPointUtilFacade.initPoint2(
            "guide_play",
            hashMapOf(
                "attractionId" to attractionId.orEmpty(),
                "siteId" to siteId.orEmpty(),
                "duration" to totalDuration.toString(),
                "triggerType" to "click_card"
            )
        )

        if (AppHelper.isGoogleChannel()) {
            IFacebookFacade.initBuryingPoint(requireActivity(), "StartTrial")
        }
    }

    /** 休息 */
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

    /** 点赞 */
    private fun requestZan(chatListData: ChatListData) {
        if (chatListData.textLiked) {
            toast(StringHelper.getString(resources, R.string.toast_click_zan))
        }
        lifecycleScope.launch {
            val zanCaiText =
                viewModel.requestZanCaiText(chatListData.messageId, chatListData.textLiked, chatListData.disliked)
            zanCaiText?.data?.let {
            }
        }
    }

    /** 点踩 */
    private fun requestCai(chatListData: ChatListData) {
        if (chatListData.disliked) {
            toast(StringHelper.getString(resources, R.string.toast_click_cai))
        }
        lifecycleScope.launch {
            val zanCaiText =
                viewModel.requestZanCaiText(chatListData.messageId, chatListData.textLiked, chatListData.disliked)
            zanCaiText?.data?.let {
            }
        }
    }

    /** 播放网站语音的时候 */
    private fun requestPlaySiteAudio(l: () -> (Unit)) {
        lifecycleScope.launch {
            viewModel.requestPlayGuide(siteId)?.data?.let {
                updateFreeCount(it.remainingCredits)
                l.invoke()
            }
        }
    }

    /** 获取文本语音路径 */
    internal fun requestAudio(textList: List<String>, messageId: String?) {
        if (audioRequestCount > 3) { // 大于三次没有回答，停止请求
            toast(StringHelper.getString(resources, R.string.toast_voice_timeout_please_try_later))
            chatAdapter.clearAudio(messageId)
            return
        }
        audioJob = lifecycleScope.launch {
            RequestAudioTask(textList, this@ChatMapDialog, messageId).run()
        }
    }

    /** 重新请求音频 */
    internal fun requestAudioAgain(textList: List<String>, position: Int, messageId: String?) {
        if (audioRequestCount > 3) { // 大于三次没有回答，停止请求
            toast(StringHelper.getString(resources, R.string.toast_voice_timeout_please_try_later))
            chatAdapter.clearAudio(messageId)
            return
        }
        audioJob = lifecycleScope.launch {
            requestAudioAgainTts(position, textList, messageId)
        }
    }

    /** 文本底下推荐问内容 */
    internal fun requestContentSuggestion(chatListData: ChatListData) {
        lifecycleScope.launch {
            val suggestion = viewModel.requestSuggestion(agentId, chatListData.messageId, chatListData.content)
            suggestion?.data?.let {
                chatAdapter.apply {
                    removeSuggestionMsg() // 移除建议
                    if (!lastMsgIsThinking && it.isNotEmpty()) {
                        addData(ChatListData(suggestionDataList = it.toMutableList()))
                        scrollBottom()
                    }
                }
            }
        }
    }

    /** 请求历史聊天记录 */
    private fun requestHistory(
        isMore: Boolean = false,
        requestAllHistory: Boolean = false,
        noHistoryListener: (() -> Unit)? = null,
        hasHistoryListener: (() -> Unit)? = null
    ) {
        isLoadingHistory = true
        lifecycleScope.launch {
            val data = viewModel.requestHistoryChat(agentId, historyMessageId, requestAllHistory)
            data?.data?.messages?.let { messages ->
                val historyMessages = mutableListOf<ChatListData>()
                for (message in messages) {
                    // Only the "user" role is shown as the user's own message; every other role is
                    // shown as the agent's.
                    val fromMe = message.role == "user"
                    // [{"parts":["你好，你是谁呀"]}]
                    val contentData = message.content?.moshiToBean(
                        HistoryMsgData.HistoryMsgItemData.HistoryMsgItemMessageContentData::class.java
                    )
                    // The content is parsed as JSON and only its first part is shown; a missing or
                    // unparsable part gives empty text.
                    var aiText = contentData?.parts?.firstOrNull().orEmpty()

                    var references: String? = null
                    // 匹配 references
                    if (aiText.contains("<references>") && aiText.contains("</references>")) {
                        val pattern = Pattern.compile("<references>(.*?)</references>", Pattern.DOTALL)
                        val matcher = pattern.matcher(aiText)
                        if (matcher.find()) {
                            references = matcher.group(1)?.trim()
                        }
                        aiText = aiText.replace(Regex("<references>.*?</references>", RegexOption.DOT_MATCHES_ALL), "")
                            .trim()
                    }

                    historyMessages.add(
                        ChatListData(
                            content = aiText,
                            isSelf = fromMe,
                            messageId = message.id,
                            textLiked = message.textLiked,
                            disliked = message.disliked,
                            linkJsonString = references,
                            stopped = message.stopped,
                        )
                    )
                }
                // The top arrow appears only when the page holds exactly MSG_LIMIT_SIZE messages.
                updateTopArrowStatus(historyMessages.size == ChatViewModel.MSG_LIMIT_SIZE)

                // The flag is cleared here because returning from the coroutine skips the reset at
                // its end.
                if (historyMessages.isEmpty()) {
                    isLoadingHistory = false
                    noHistoryListener?.invoke()
                    return@launch
                }

                // Paged results are reversed before use; a full-history result is kept in its
                // received order.
                if (!requestAllHistory) { // 因为顺序是用时间排列的，我们自己id排序的，所以我们调整顺序，我们从下往上使用的
                    historyMessages.reverse()
                }

                hasHistoryListener?.invoke()
                // The first row after any reversal becomes the cursor for the next page.
                historyMessageId = historyMessages[0].messageId // 带有index=0，就是网站将第1条时间的id递给后面

                chatAdapter.addAllData(historyMessages, true)

                // The first visible row moves forward by the page size and keeps its pixel offset;
                // e.g. row 1 at top -40 with 20 new rows becomes row 21 at -40.
                if (isMore) {
                    val layoutManager = binding.chatRecyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    val scrollIndexView = layoutManager.findViewByPosition(firstVisiblePosition)?.top ?: 0
                    layoutManager.scrollToPositionWithOffset(
                        firstVisiblePosition + historyMessages.size,
                        scrollIndexView
                    )
                } else if (!requestAllHistory) {
                    addBlank()
                }
            }
            // Also reached when the reply or its message list is null, so paging is not blocked
            // afterwards.
            isLoadingHistory = false
        }
    }

    /** 停止生成的内容 */
    private fun requestMessagesStop(taskId: String) {
        lifecycleScope.launch {
            viewModel.requestChatStop(agentId, taskId)
        }
    }

    /** 点击语音 */
    private fun clickAudio(textList: List<String>, messageId: String?) {
        if (textList.isEmpty() && messageId == null) {
            audioJob?.cancel()
        } else {
            audioRequestCount = 0
            requestAudio(textList, messageId)
        }
    }

    /** 点击播放 */
    private fun clickSiteAudio(currentPosition: Int) {
        if (MediaUtil.getInstance().mediaUrl.orEmpty() == siteAudio) {
            if (MediaUtil.getInstance().isAudioPlaying()) {
                MediaUtil.getInstance().pauseAudio()
                chatAdapter.stopSiteAudioData()
            } else {
                MediaUtil.getInstance().resumeAudio() {
                    chatAdapter.playSiteAudioData()
                    initGuidePlayBuryingPoint(it.toString())
                    // 恢复播放的时候，我们监听下，暂停后，我们移除监听了
                    addSiteAudioProgress()
                }
            }
        } else {
            requestPlaySiteAudio {
                playAudio(currentPosition)
            }
        }
    }

    /** 拖动播放 */
    private fun seekSiteAudio(currentPosition: Int) {
        if (MediaUtil.getInstance().mediaUrl.orEmpty() == siteAudio) {
            MediaUtil.getInstance().seekTo(currentPosition)

            // 当拖动的时候我们在监听下，怕出问题
            addSiteAudioProgress()
        } else {
            // 没播放过
            requestPlaySiteAudio {
                playAudio(currentPosition)
            }
        }
    }

    /** 网站语音播放的时候，重新添加下播放监听 */
    private fun addSiteAudioProgress() {
        if (!MediaUtil.getInstance().isProgressListenerIsOn()) {
            MediaUtil.getInstance().addProgressListener(requireActivity()) { progress, current, totalDuration ->
                chatAdapter.timeSiteAudioData(progress.roundToInt(), current, totalDuration)
                siteAudioProgress = progress.roundToInt()
            }
        }
    }

    /** 请求休息之后的一些逻辑 */
    private fun chatRest() {
        updateTopArrowStatus(false)
        MediaUtil.getInstance().stopAudio()
        chatAdapter.clear()
        // 重新显示相关内容
        if (!initSiteData()) {
            initOpeningStatement()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Closes the dialog and allows the state loss that can occur after state has been
            // saved.
            R.id.arrow_icon -> {
                dismissAllowingStateLoss()
            }

            R.id.send_text -> {
                clickSendMsg()
            }

            R.id.keyboard -> {
                clickKeyboard()
            }

            R.id.speak -> {
                clickSpeak()
            }

            R.id.stop_ai -> {
                clickStopAi()
            }

            R.id.talk_more -> {
                clickMore()
            }
        }
    }

    /**
     * Unregisters the keyboard listener. Audio is stopped only when text-to-speech is playing, so
     * playing guide audio is left running. If the arguments hold a result key, the progress and
     * free count (-1 when unknown) are sent to the parent fragment manager under it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity is BaseActivity) {
            (activity as BaseActivity).removeSoftInputListener(binding.talkEditText)
        }

        if (MediaUtil.getInstance().isTtsAudioPlaying()) {
            MediaUtil.getInstance().stopAudio()
        }

        // 返回播放进度和免费次数
        arguments?.getString("resultKey")?.let {
            val bundle = Bundle()
            bundle.putInt("progress", siteAudioProgress)
            bundle.putInt("freeCount", aiFreeCount)
            parentFragmentManager.setFragmentResult(it, bundle)
        }
    }
}
