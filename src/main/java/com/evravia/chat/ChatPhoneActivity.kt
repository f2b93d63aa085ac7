/*
 * Runs a voice chat with one agent as a loop. It opens a session and speaks the opening statement,
 * then records the user's speech. Recognized text is sent as a message, the reply is streamed into
 * the list, and that reply is spoken, which starts the next recording. Shared state drives the
 * loop: `recordType` picks the status text and decides what the timers do, `isPauseAi` decides
 * what a tap does, and `isScrollBottom` decides whether the list follows new content. The speech
 * SDK is initialized in `onCreate` before any recording starts, and closing the screen returns the
 * adapter's data to the caller.
 */
package com.evravia.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.model.ApiResult
import com.evravia.chat.adapter.ChatPhoneAdapter
import com.evravia.chat.bean.ChatListData
import com.evravia.chat.databinding.ActivityChatPhoneBinding
import com.evravia.chat.viewmodel.ChatViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IRecordRealTimeSpeakFacade
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class ChatPhoneActivity : BaseActivity(), View.OnClickListener {
    companion object {
        private const val BUNDLE_ID = "agentId"

        /**
         * Starts this screen through the caller's result launcher, so the caller receives the list
         * that `clickChatClose` puts in the result intent. A null or empty `agentId` is passed
         * through, and `requestChatOpen` then skips the session.
         */
        fun launchActivity(
            result: ActivityResultLauncher<Intent>,
            context: Context,
            agentId: String?
        ) {
            val intent = Intent(context, ChatPhoneActivity::class.java)
            intent.putExtra(BUNDLE_ID, agentId)
            result.launch(intent)
        }
    }

    /**
     * Recording states. `startRecord` sets WAITE, and `timingRecord` moves it to AGAIN after 5
     * seconds and to NO_DATA after 5 more. DONE is set once text is recognized. The recognizer
     * callbacks return early on INTERRUPT.
     */
    enum class RecordType {
        DONE,
        WAITE,
        AGAIN,
        NO_DATA,
        INTERRUPT
    }

    private var agentId: String? = null

    internal lateinit var binding: ActivityChatPhoneBinding

    /**
     * True while a reply can still be stopped: from the server's echo of the user message until
     * the reply finishes or fails. While it is true, a tap stops the reply instead of only
     * stopping audio.
     */
    internal var isPauseAi = false

    /**
     * 最后一条消息的内容
     */
    internal var lastAiContent: String? = null

    /**
     * 计时录音
     */
    internal var timingRecordJob: Job? = null
    /**
     * Stops recording 3 seconds after the latest recognized text. It is restarted on each new
     * piece of text.
     */
    private var timingRecordingJob: Job? = null
    /**
     * Cleared when the user scrolls up and set again once the last item is visible. `scrollBottom`
     * does nothing while it is false.
     */
    private var isScrollBottom = true

    internal val chatAdapter by lazy { ChatPhoneAdapter(this) }

    internal var recordType = RecordType.DONE

    internal val viewModel: ChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityChatPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()

        // Must run before `startRecord`, which the TTS playback started by `requestChatOpen`
        // eventually triggers.
        IRecordRealTimeSpeakFacade.initSdk(this)

        initData()
        initLastMsgTips()
        initBg()
        initClickListener()
        initChatRecyclerView()
        // Runs last because its result writes to `binding` and `chatAdapter`, which must already
        // be set up.
        requestChatOpen()
    }

    private fun initData() {
        intent?.let {
            agentId = it.getStringExtra(BUNDLE_ID)
        }
    }

    private fun initLastMsgTips() {
        lifecycleScope.launch {
            // `collect` suspends for as long as the flow emits, so it gets its own coroutine.
            viewModel.lastMsgFlow.collect {
                lastAiContent = it.content
            }
        }
    }

    private fun initBg() {
        binding.chatClose.background =
            BackgroundUtil.createGradientLeftToRight("FF8B2B", "FF5313", 19F)
        binding.recordText.background =
            BackgroundUtil.createRadiusBackground(
                "cd013EE0",
                7F,
                0F,
                7F,
                7F
            )
    }

    private fun initClickListener() {
        binding.run {
            iconBack.setOnClickListener(this@ChatPhoneActivity)
            chatClose.setOnClickListener(this@ChatPhoneActivity)
            chatRvStatus.setOnClickListener(this@ChatPhoneActivity)
        }
    }

    private fun initChatRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.chatRecyclerView.run {
            this.layoutManager = layoutManager
            this.adapter = chatAdapter
            requestDisallowInterceptTouchEvent(true)
        }
        // Returns false so the touch is not consumed. Only ACTION_DOWN is handled, so a tap
        // triggers `clickPauseAi` once rather than on every move event.
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                clickPauseAi()
            }
            false
        }
        // Touches that land on the list go to the RecyclerView and not to the root listener, so
        // they are caught here as well. Returning false keeps normal scrolling.
        binding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    clickPauseAi()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any upward scroll stops auto-follow. A downward scroll restores it only at the
                // end: with 10 items, the last visible position must be 9.
                if (dy < 0) {
                    isScrollBottom = false
                } else {
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        isScrollBottom = true
                    }
                }
            }
        })
        // Keeps the view pinned to the bottom while reply text animates in, but only if
        // `isScrollBottom` is set.
        chatAdapter.setAiChatTextAniListener {
            scrollBottom()
        }
    }

    /**
     * 调用打开会话
     */
    private fun requestChatOpen() {
        // A null or empty `agentId` means no session is opened and nothing is spoken or recorded.
        agentId.let {
            if (it.isNullOrEmpty()) {
                return
            }
            lifecycleScope.launch {
                val data = viewModel.requestChatOpen()
                // If the open request gives no data, nothing is shown and the record loop never
                // starts.
                data?.data?.let { data ->
                    binding.data = data
                    binding.executePendingBindings()
                    chatAdapter.updateAvatar(data.agent?.avatar)
                    // The opening statement is inserted at position 0, so it stays first even if
                    // other items were added earlier.
                    chatAdapter.addData(ChatListData(content = data.openingStatement), 0)
                    startRecordPlay(data.openingStatement)
                }
            }
        }
    }

    /**
     * 开启tts, 并开始录音
     */
    internal fun startRecordPlay(text: String?) {
        // The recording only starts from the playback lambdas. Empty text, a failed TTS request or
        // empty audio therefore leaves the screen idle until the user taps.
        if (!text.isNullOrEmpty()) {
            lifecycleScope.launch {
                val data = viewModel.requestTts(text, agentId)
                if (data is ApiResult.Success) {
                    data.data.let {
                        if (it.isNotEmpty()) {
                            // Both lambdas passed to `playAudio` start recording, so whichever of
                            // them the player invokes leads into the next turn.
                            MediaUtil.getInstance()
                                .playAudio(it, null, { startRecord() }, { startRecord() })
                        }
                    }
                }
            }
        }
    }

    /**
     * 开始录音
     */
    private fun startRecord() {
        // WAITE shows the waiting prompt, and `timingRecord` starts the 5-second no-speech
        // countdown.
        recordType = RecordType.WAITE
        updateRecordStatusText()
        timingRecord()
        // Holds the text recognized so far in this recording. All callbacks below share it, and
        // the last callback sends it.
        val sb = StringBuilder()
        IRecordRealTimeSpeakFacade.starRecord({ it ->
            lifecycleScope.launch(Dispatchers.Main) {
                if (it.isNullOrEmpty()) {
                    return@launch
                }
                if (recordType == RecordType.INTERRUPT) {
                    return@launch
                }
                // Speech has arrived, so the no-speech countdown is cancelled. The 3-second stop
                // timer is restarted, so recording ends 3 seconds after the latest text.
                timingRecordJob?.cancel()
                timingRecording()
                recordType = RecordType.DONE
                updateRecordStatusText()
                binding.recordText.visibility = View.VISIBLE
                binding.recordingPag.visibility = View.VISIBLE
                log("ChatPhoneActivity recordingListener text:${sb} it:${it}")
                // 已识别文本的结尾与本次内容相同时视为重复, 不更新显示
                if (sb.length >= it.length && sb.substring(sb.length - it.length) == it) {
                    log("ChatPhoneActivity recordingListener 重复了:${it}")
                } else {
                    // Shows the committed text plus the current partial. For example, sb "Hello "
                    // and it "world" display "Hello world". With sb "Hello world" and it "world",
                    // the suffix matches and the display is left unchanged.
                    binding.recordText.text = "${sb}${it}"
                }
            }
        }, {
            if (!it.isNullOrEmpty()) {
                log("ChatPhoneActivity recordingSegmentListener text:${sb} it:${it}")
                // Appends each non-empty segment to `sb`. This callback touches no views, so it
                // does not switch to the main thread.
                sb.append(it)
            }
        }, {
            // Replaces all accumulated text with the given text and hides the live preview. Unlike
            // the partial-text callback, it does not restart the 3-second stop timer.
            lifecycleScope.launch(Dispatchers.Main) {
                if (it.isNullOrEmpty()) {
                    return@launch
                }
                if (recordType == RecordType.INTERRUPT) {
                    return@launch
                }
                timingRecordJob?.cancel()
                sb.clear()
                sb.append(it)
                recordType = RecordType.DONE
                updateRecordStatusText()
                binding.recordText.visibility = View.GONE
                binding.recordingPag.visibility = View.GONE
            }
        }, {
            // On a recognition error the state becomes NO_DATA, and a tap on the screen then
            // restarts recording through `clickPauseAi`.
            lifecycleScope.launch(Dispatchers.Main) {
                recordType = RecordType.NO_DATA
                updateRecordStatusText()
                toast(StringHelper.getString(resources, R.string.network_error_later_try_again))
            }
        }) {
            // Runs when recording ends. Accumulated text is sent as a message; otherwise NO_DATA
            // is shown and a tap restarts recording.
            lifecycleScope.launch(Dispatchers.Main) {
                if (recordType == RecordType.INTERRUPT) {
                    return@launch
                }
                if (sb.isNotEmpty()) {
                    recordType = RecordType.DONE
                    updateRecordStatusText()
                    binding.recordText.visibility = View.GONE
                    binding.recordingPag.visibility = View.GONE
                    clickSendMsg(sb.toString())
                } else {
                    recordType = RecordType.NO_DATA
                    updateRecordStatusText()
                }
            }
        }
    }

    /**
     * 等待说话计时, 每5秒推进一次状态, 无数据时停止录音
     */
    private fun timingRecord() {
        // The previous countdown is cancelled first, so only one is pending. Trace: WAITE at 0 s
        // becomes AGAIN at 5 s, then NO_DATA at 10 s, and recording stops. If text arrives first,
        // the job is cancelled, or it finds DONE and does nothing.
        timingRecordJob?.cancel()
        timingRecordJob = lifecycleScope.launch {
            delay(5000L)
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

                else -> {}
            }
        }
    }

    /**
     * 计时录音(已开始录音), 3秒结束录音
     */
    internal fun timingRecording() {
        timingRecordingJob?.cancel()
        timingRecordingJob = lifecycleScope.launch {
            delay(3000L)
            // Stops only if the state is still DONE when the 3 seconds pass.
            if (recordType == RecordType.DONE) {
                IRecordRealTimeSpeakFacade.stopRecord()
            }
        }
    }

    /**
     * 添加空白占位消息
     */
    internal fun addBlank() {
        // Keeps at most one blank item at the end of the list. It is called on every streamed
        // chunk, so the check stops duplicates.
        if (!chatAdapter.hasBlank()) {
            chatAdapter.removeBlankMsg()
            chatAdapter.addData(ChatListData(blank = true))
            scrollBottom()
        }
    }

    /**
     * 更新录音状态显示文本
     */
    internal fun updateRecordStatusText() {
        // WAITE, AGAIN and NO_DATA differ only in the status string: each clears the live text and
        // shows the recording views. Every other state only hides the status line and leaves
        // `recordText` visibility to the caller.
        when (recordType) {
            RecordType.WAITE -> {
                binding.recordText.text = ""
                binding.recordText.visibility = View.VISIBLE
                binding.recordingPag.visibility = View.VISIBLE
                binding.recordStatusText.visibility = View.VISIBLE
                binding.recordStatusText.text = StringHelper.getString(resources, R.string.chat_record_waite)
                scrollBottom()
            }

            RecordType.AGAIN -> {
                binding.recordText.text = ""
                binding.recordText.visibility = View.VISIBLE
                binding.recordingPag.visibility = View.VISIBLE
                binding.recordStatusText.visibility = View.VISIBLE
                binding.recordStatusText.text = StringHelper.getString(resources, R.string.chat_record_again)
                scrollBottom()
            }

            RecordType.NO_DATA -> {
                binding.recordText.text = ""
                binding.recordText.visibility = View.VISIBLE
                binding.recordingPag.visibility = View.VISIBLE
                binding.recordStatusText.visibility = View.VISIBLE
                binding.recordStatusText.text = StringHelper.getString(resources, R.string.chat_record_no_data)
                scrollBottom()
            }

            else -> {
                binding.recordStatusText.visibility = View.GONE
            }
        }
    }

    /**
     * 发送消息
     */
    internal fun clickSendMsg(sendText: String? = null) {
        // Empty text is ignored. While the last item is still thinking, a new message is refused,
        // so only one reply streams at a time.
        sendText.let {
            if (it.isNullOrEmpty()) {
                return
            }
            if (chatAdapter.lastMsgIsThinking) {
                toast(StringHelper.getString(resources, R.string.is_thinking))
                return
            }

            if (it.isNotEmpty()) {
                val myData = ChatListData(content = it, isSelf = true)
                lifecycleScope.launch {
                    // The order matters. The old blank is removed, then the user message and a
                    // thinking placeholder are appended, and scrolling is forced on so the new
                    // turn is visible.
                    chatAdapter.removeBlankMsg()
                    chatAdapter.addData(myData)
                    chatAdapter.addData(ChatListData(thinking = true))
                    isScrollBottom = true
                    scrollBottom()
                    // Per-send state: `sb` holds the full reply text so far, and `taskId` is taken
                    // from the server's echo of the user message.
                    val sb = StringBuilder()
                    var nodeText: String? = null
                    var taskId: String? = null
                    viewModel.requestSendMsgStream(agentId, it)
                        .catch {
                            it.printStackTrace()
                            chatAdapter.updateAiErrorData(
                                ChatListData(content = StringHelper.getString(resources, R.string.network_error_later_try_again))
                            )
                            recordType = RecordType.NO_DATA
                            isPauseAi = false
                        }
                        .collect {
                            if (it == null) {
                                chatAdapter.updateAiErrorData(
                                    ChatListData(content = StringHelper.getString(resources, R.string.network_error_later_try_again))
                                )
                                recordType = RecordType.NO_DATA
                                isPauseAi = false
                                return@collect
                            }
                            // The server's echo of the user message. It supplies the task id for
                            // the reply chunks, and from here on a tap can stop the reply.
                            if (it.isSelf) {
                                taskId = it.taskId
                                chatAdapter.updateUserData(it.messageId)
                                isPauseAi = true
                                return@collect
                            }
                            // Chunks carry only new text, so the full text is rebuilt each time.
                            // For example, "Hi" then " there" update the item to "Hi" and then "Hi
                            // there". Pausing stays possible unless the adapter reports the
                            // current item as stopped.
                            if (it.isProgressing) {
                                sb.append(it.content ?: "")
                                val newData = ChatListData(
                                    nodeText,
                                    false,
                                    sb.toString(),
                                    thinking = true,
                                    taskId = taskId,
                                    messageId = it.messageId
                                )
                                chatAdapter.updateAiData(newData)
                                isPauseAi = !chatAdapter.getCurrentIsStop()
                                addBlank()
                                return@collect
                            }
                            // Finalizes the reply, stores it as the last message, and speaks it as
                            // plain text. After playback, the next recording begins. If there is
                            // no non-thinking message, the loop stops here.
                            if (it.isDone == true) {
                                chatAdapter.updateAiDataDone()

                                val lastMsg = chatAdapter.lastMsgNotThinking
                                if (lastMsg == null) {
                                    isPauseAi = false
                                    return@collect
                                }
                                this@ChatPhoneActivity.viewModel.updateLastMsg(lastMsg)
                                // 开启tts
                                startRecordPlay(
                                    chatAdapter.markdownToPlainText(lastMsg.content ?: "")
                                )
                                // 回复结束, 不再可暂停
                                isPauseAi = false
                                return@collect
                            }
                            // A server error shows its own message, or the generic network error
                            // when it has none. As with other failures, the user must tap to
                            // record again.
                            if (it.isError) {
                                chatAdapter.updateAiErrorData(
                                    ChatListData(content = if (!it.errorMessage.isNullOrEmpty()) it.errorMessage else StringHelper.getString(
                                        resources, R.string.network_error_later_try_again
                                    ))
                                )
                                recordType = RecordType.NO_DATA
                                isPauseAi = false
                            }
                        }
                }
            }
        }
    }

    private fun scrollBottom() {
        if (isScrollBottom)
            // Scrolls to the last item only while auto-follow is on.
            binding.chatRecyclerView.scrollToPosition(chatAdapter.itemCount - 1)
    }

    /**
     * 点击暂停AI
     */
    private fun clickPauseAi() {
        // 停止播放TTS, 并进行录音
        MediaUtil.getInstance().stopAudio()
        // Audio always stops first. During a reply, the text animation stops and the stop request
        // is sent. Recording starts only after that request returns. After NO_DATA, a tap simply
        // records again. In any other state a tap only stops audio.
        if (isPauseAi) {
            chatAdapter.stopCurrentTextAni()
            scrollBottom()
            lifecycleScope.launch {
                viewModel.requestChatStop(agentId, chatAdapter.getCurrentTaskId())
                startRecord()
            }
        } else if (recordType == RecordType.NO_DATA) {
            // 未识别到内容, 点击重新录音
            startRecord()
        }
    }

    /**
     * 点击切换对话列表显示
     */
    private fun clickChatRvStatus() {
        // Shows the chat list only while the toggle is checked.
        binding.chatRecyclerView.visibility =
            if (binding.chatRvStatus.isChecked) View.VISIBLE else View.GONE
    }

    /**
     * `clickChatClose` sets the result before the activity finishes, so the caller receives the
     * list.
     */
    override fun onBackPressed() {
        clickChatClose()
        super.onBackPressed()
    }

    private fun clickChatClose() {
        val intent = Intent()
        // The adapter data is copied into an ArrayList so it can be stored in the intent as a
        // Serializable under the key "data".
        intent.putExtra("data", ArrayList(chatAdapter.getIntentData()) as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finishAfterTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.chat_close, R.id.icon_back -> clickChatClose()
            R.id.chat_rv_status -> clickChatRvStatus()
        }
    }

    /**
     * Stops playback and releases the recorder when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaUtil.getInstance().stopAudio()
        IRecordRealTimeSpeakFacade.releaseRecord()
    }
}
