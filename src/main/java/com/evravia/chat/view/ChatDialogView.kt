/*
 * Shows an agent avatar above a switcher of rotating tip texts, and opens the map chat dialog when
 * either one is tapped. Construction inflates the binding, sets a default agent name and the
 * switcher animations, and starts the tip ticker. Callers then pass agent details through the
 * public initData, which fetches them from the view model when no attraction id is given. A ticker
 * coroutine on the activity's lifecycleScope cycles the texts, while a collector on the view
 * model's scope tracks the latest AI message between attach and detach. The dialog's callback
 * feeds the free-use count back into the ticker and the event bus.
 */
package com.evravia.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.EventbusUtil
import com.evravia.chat.R
import com.evravia.chat.databinding.ViewDialogViewBinding
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IRecordSpeakFacade
import com.evravia.middleware.JumpDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatDialogView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    private lateinit var binding: ViewDialogViewBinding

    private var agentName: String? = null
    private var avatarFloat: String? = null

    private var attractionId: String? = null
    internal var agentId: String? = null
    internal var agentVoiceId: String? = null
    internal var agentPrologue: String? = null

    private var aiTitle: String? = null

    /**
     * Starts as the prologue, then is replaced by each item from lastMsgFlow or by a fetched
     * prologue.
     */
    internal var lastAiContent: String? = null

    /**
     * Index of the text last shown; scrollText increments it before use.
     */
    private var scrollPosition = 0

    private val textList by lazy { mutableListOf<String>() }

    private var siteId: String? = null

    private var viewModel: ChatTourViewModel? = null

    private var jobScrollPosition: Job? = null

    private var jobLastMsg: Job? = null

    init {
        if (context is AppCompatActivity) {
            // The view model is only obtained when the context is an AppCompatActivity; otherwise
            // agent fetching and last-message tracking do nothing.
            viewModel = ViewModelProvider(context)[ChatTourViewModel::class.java]
        }
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        // Inflation must come first, because every following init step reads binding.
        binding = ViewDialogViewBinding.inflate(LayoutInflater.from(context), this, true)
        initData()
        initBg()
        initClickListener()
        initLastMsgTips()
    }

    fun initData(
        title: String?,
        attractionId: String?,
        agentId: String?,
        agentName: String?,
        avatarFloat: String?,
        agentVoiceId: String?,
        siteId: String? = null,
        chatBackground: String? = null,
        chatAgentAvatar: String? = null,
        chatAgentTags: List<String>? = null,
        chatAgentBio: String? = null,
        agentPrologue: String? = null,
        isOfficial: Boolean = false
    ) {
        this.aiTitle = title
        this.agentName = agentName
        this.attractionId = attractionId
        this.agentId = agentId
        updateAvatarFloat(avatarFloat)
        this.agentVoiceId = agentVoiceId
        this.siteId = siteId
        this.chatBackground = chatBackground
        this.chatAgentAvatar = chatAgentAvatar
        this.chatAgentTags = chatAgentTags
        this.chatAgentBio = chatAgentBio
        this.agentPrologue = agentPrologue
        this.lastAiContent = agentPrologue
        // With no attraction id, requestAgentInfo later overwrites these fields asynchronously
        // with the fetched agent data.
        if (attractionId.isNullOrEmpty()) {
            requestAgentInfo()
        }
    }

    internal var chatBackground: String? = null
    internal var chatAgentAvatar: String? = null
    internal var chatAgentTags: List<String>? = null
    internal var chatAgentBio: String? = null

    fun updateTitle(title: String?) {
        aiTitle = title
    }


    /**
     * A stored voice id of 1 selects the boy name; any other value selects the girl name.
     */
    private fun initData() {
        agentName = StringHelper.getString(
            resources, if (MMKVUtil.userVoiceId == 1) {
                R.string.ai_boy_name
            } else {
                R.string.ai_girl_name
            }
        )
        binding.viewSwitcher.setInAnimation(context, R.anim.anim_enter_from_top)
        binding.viewSwitcher.setOutAnimation(context, R.anim.anim_exit_to_bottom)
        // -1 means no free-count text, so only the single tip is shown.
        updateTextList(-1)
    }

    fun updateTextList(count: Int) {
        textList.clear()
        val string = StringHelper.getString(resources, R.string.click_chat_with_me)
        textList.add(string)
        // A real count adds a second text, for example 3 formatted into the free-explanation
        // format string.
        if (count != -1) {
            val originString =
                StringHelper.getString(resources, R.string.free_explanation_times_format)
            val explanationCount = count
            val text = String.format(originString, explanationCount)
            textList.add(text)
        }
        scrollText()
    }

    // Alternates the tip texts between the two switcher views, then schedules the next switch.
    private fun scrollText() {
        scrollPosition += 1
        // Cancelling the pending job keeps repeated updateTextList calls from running two tickers
        // at once.
        jobScrollPosition?.cancel()
        // With one text, nothing is scheduled, so any running ticker stops here.
        if (textList.size == 1) {
            binding.switcherFirstText.setText(textList[0])
            return
        }
        if (scrollPosition >= textList.size) {
            scrollPosition = 0
        }
        // For two texts, the sequence goes like this: position 2 wraps to 0 and fills the first
        // view, and after showNext the next call's position 1 fills the second view. Each view is
        // filled before it becomes visible.
        if (scrollPosition % 2 == 0) {
            binding.switcherFirstText.setText(textList[scrollPosition])
        } else {
            binding.switcherSecondText.setText(textList[scrollPosition])
        }
        val activity = context
        // The next switch is only scheduled when the host is a BaseActivity, so the loop ends with
        // that activity's lifecycle.
        if (activity is BaseActivity) {
            jobScrollPosition = activity.lifecycleScope.launch {
                delay(3000)
                binding.viewSwitcher.showNext()
                delay(1000)
                scrollText()
            }
        }
    }

    private fun initLastMsgTips() {
        // This runs from both init and onAttachedToWindow, so the old collector is cancelled
        // before a new one starts.
        jobLastMsg?.cancel()
        viewModel?.let { viewModelNotNull ->
            jobLastMsg = viewModelNotNull.viewModelScope.launch {
                viewModelNotNull.lastMsgFlow.collect() {
                    lastAiContent = it.content
                }
            }
        }
    }

    private fun initClickListener() {
        binding.viewSwitcher.setOnClickListener(this)
        binding.talkPerson.setOnClickListener(this)
    }

    private fun initBg() {
    }

    internal fun updateAvatarFloat(avatar: String?) {
        avatarFloat = avatar
        CoilUtil.coilLoadImage(binding.talkPerson, avatarFloat)
    }

    /**
     * Opens the chat dialog with the current agent, site and attraction ids; its callback receives
     * the remaining free count.
     */
    private fun clickTalkEditText() {
        val activity = context
        if (activity is BaseActivity) {
            JumpDialog.jumpChatMapDialog(
                activity.supportFragmentManager,
                activity,
                agentId,
                siteId,
                attractionId,
            ) { _, freeNum ->
                updateTextList(freeNum)
                EventbusUtil.updateMapAiChatFreeCount(freeNum)
            }
            // Logs the click, sending an empty string when attractionId is null.
            IBuryingPointUtilFacade.initPoint2("AI_CLICK", hashMapOf("attractionId" to attractionId.orEmpty()))
        }
    }

    /**
     * Opens the chat for the place picked on the map; the chat starts from the site already set.
     */
    fun sendAiContent(content: String?) {
        clickTalkEditText()
    }

    private fun requestAgentInfo() {
        viewModel?.let { viewModelNotNull ->
            viewModelNotNull.viewModelScope.launch {
                // A null result or null data leaves all fields unchanged.
                val result = viewModelNotNull.requestChat(agentId)
                result?.data?.let { resource ->
                    updateTitle(resource.name)
                    chatBackground = resource.chatBackgroundImage
                    chatAgentAvatar = resource.avatar
                    chatAgentTags = resource.tags
                    chatAgentBio = resource.bio
                    lastAiContent = resource.prologue
                    agentVoiceId = resource.voiceId
                    agentPrologue = resource.prologue
                    updateAvatarFloat(resource.chatAvatar)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping either the switcher or the avatar opens the same dialog.
            R.id.view_switcher, R.id.talk_person -> {
                clickTalkEditText()
            }

            else -> {}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initLastMsgTips()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops tracking the last message; a later reattach starts it again.
        jobLastMsg?.cancel()
        jobLastMsg = null
        // Releases the recorder through the facade once the view leaves the window.
        IRecordSpeakFacade.releaseRecord()
    }
}
