/*
 * Shows a screen where the user enters a four-character code to open a chat with an agent.
 * initData reads the intent extras, which can be a serialized MapDetailData, separate voice id,
 * agent id, name, code list and background values, or both. It uses them to set the title, the
 * background and the agent fields. Each character typed into the edit text is copied into one of
 * four boxes. Tapping chat checks the trimmed input against the code list, or against the map
 * data's code when the list is empty; a match opens the chat for that agent and closes this
 * screen. Each failed attempt shows the next error message in content and has it spoken through
 * requestTts and MediaUtil.
 */
package com.evravia.ai.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.ext.getDp
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.PagUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityChatPasswordBinding
import com.evravia.ai.viewmodel.ChatPasswordViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.model.LandscapeDetailData
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.MapDetailData
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/app/chatPasswordActivity")
class ChatPasswordActivity: BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityChatPasswordBinding

    private val viewModelDownLoad by viewModel<DownLoadFileViewModel>()

    private var agentVoiceId: String? = null
    private var agentId: String? = null
    private var mapDetailData: MapDetailData? = null

    private var currentTts:String? = null

    private val viewModel by viewModels<ChatPasswordViewModel>()

    /**
     * Filled from the code_list extra. When it is not empty, it replaces the map data's single
     * code as the set of accepted codes.
     */
    private val viewList by lazy { ArrayList<LandscapeDetailData.LandscapeDetailItemData>() }

    /**
     * Index of the next error message to show; getErrorString wraps it back to 0 when it reaches
     * the end of the array.
     */
    private var errorPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityChatPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initSoftInput()
    }


    private fun initData() {
        intent?.apply {
            // Starts with the map data's passWordBackground and is kept only when no explicit
            // background extra is given.
            var background: String? = null
            (getSerializableExtra(BUNDLE_DATA) as? MapDetailData)?.let {
                binding.title.text = it.name
                background = it.passWordBackground
                mapDetailData = it
                agentVoiceId = it.agent?.voiceId
                agentId = it.agent?.id
            }
            // These extras are read after the map data, so any that are present override the voice
            // id, agent id and title taken from it.
            getStringExtra(BUNDLE_AGENT_VOICE_ID)?.let { agentVoiceId = it }
            getStringExtra(BUNDLE_AGENT_ID)?.let { agentId = it }
            getStringExtra(BUNDLE_VIEW_NAME)?.let { binding.title.text = it }
            // A URL containing ".pag" goes to the animated PAG view and hides the image view. Any
            // other value, including null, goes to the Coil image view and hides the PAG view.
            val bgUrl = getStringExtra(BUNDLE_VIEW_BACKGROUND) ?: background
            if (bgUrl != null && bgUrl.contains(".pag")) {
                binding.bg.visibility = View.GONE
                binding.bgPag.setScaleMode(3)
                with(PagUtil) {
                    binding.bgPag.pageImageViewRepeatAniByUrl(bgUrl, viewModelDownLoad)
                }
            } else {
                binding.bgPag.visibility = View.GONE
                with(CoilUtil) {
                    binding.bg.coilLoadImage(url = bgUrl, false)
                }
            }
            (getSerializableExtra(BUNDLE_VIEW_LIST) as? ArrayList<LandscapeDetailData.LandscapeDetailItemData>)?.let {
                viewList.clear()
                viewList.addAll(it)
            }
        }
        // Speaks the initial text of content once the agent ids are known, because requestTts
        // needs them.
        updateTts()
    }

    private fun initBg() {
        binding.topBg.apply {
            background = BackgroundUtil.createGradientTopToBottom(
                colorSolid_1 = "b32B2934",
                colorSolid_2 = "002B2934",
                0f
            )
        }
        binding.content.apply {
            background = BackgroundUtil.createGradientLeftToRight(
                colorSolid_1 = "0272F2",
                colorSolid_2 = "013EE0",
                radius = 12f
            )
        }
        listOf(
            binding.password1,
            binding.password2,
            binding.password3,
            binding.password4
        ).forEach {
            it.background = BackgroundUtil.createGradientRoundCornerBackground(
                colorSolid_1 = "66649EFF",
                colorSolid_2 = "335552C9",
                colorStroke = "7079C8",
                widthStroke = 1f,
                radius = 12f
            )

        }
        binding.chat.apply {
            background = BackgroundUtil.createGradientLeftToRight(
                colorSolid_1 = "0272F2",
                colorSolid_2 = "013EE0",
                radius = 19f
            )
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.chat.setOnClickListener(this)
        // The list order maps input positions to boxes, so character 0 goes to password1 and
        // character 3 goes to password4.
        val list = listOf(
            binding.password1,
            binding.password2,
            binding.password3,
            binding.password4
        )
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var index = 0
                s?.let {
                    val length = it.length
                    // The keyboard is hidden only when the length is exactly 4. Text that is 5
                    // characters or longer leaves the keyboard open.
                    if (length == 4) {
                        hideSoftIInput(binding.editText)
                    }
                    list.forEach { text ->
                        text.text = ""
                    }
                    // show each typed character in its own box
                    while (index < s.length) {
                        val char = s[index++]
                        // index is incremented before this check, so index - 1 is the character's
                        // position. For input "12345", the boxes show 1, 2, 3, 4 and the fifth
                        // character is not shown.
                        if (index <= list.size) {
                            list[index - 1].text = char.toString()
                        }
                    }
                }
            }

        })
    }


    private fun initSoftInput() {
        // Captured once during setup, so hiding the keyboard restores the layout's original bottom
        // margin, not the last margin that was applied.
        var defaultMargin = 0
        (binding.editText.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            defaultMargin = it.bottomMargin
        }
        // the tag records the applied keyboard state so the margin is only changed once per state
        addSoftInputListener(binding.editText) { isShow, distance ->
            if (isShow) {
                if (binding.editText.tag != "200") {
                    binding.editText.tag = "200"
                    getDp(10f).also {
                        (binding.editText.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Lifts the edit text by the reported keyboard distance plus 10dp,
                            // converted through getDp.
                            bottomMargin = distance + it.toInt()
                        }.also { lp ->
                            binding.editText.layoutParams = lp
                        }
                    }
                }
            } else {
                if (binding.editText.tag != "0") {
                    binding.editText.tag = "0"
                    (binding.editText.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = defaultMargin
                    }.also { lp ->
                        binding.editText.layoutParams = lp
                    }
                }
            }
        }
    }

    /**
     * Asks the view model for an audio URL for the current content text. It restarts playback only
     * when that URL differs from the one already playing, so calling it twice for the same text
     * does not replay it.
     */
    private fun updateTts() {
        val content = binding.content.text.toString()
        val url = viewModel.requestTts(content, agentVoiceId, agentId)
        if (currentTts == url) {
            return
        }
        currentTts = url
        MediaUtil.getInstance().apply {
            stopAudio()
            playAudio(url)
        }
    }

    /**
     * The checks run in order: empty input, then the code list, then the map data's code. Only the
     * first branch that applies runs.
     */
    private fun clickChat() {
        binding.editText.text.toString().trim().let { text ->
            when {
                text.isEmpty() -> {
                    // Empty input keeps the field as it is and only cycles the error message and
                    // its audio.
                    binding.content.text = getErrorString()
                    updateTts()
                }
                // When the code list is not empty, the map data's code is never checked, even if
                // it would match.
                viewList.isNotEmpty() -> {
                    viewList.firstOrNull {
                        it.code == text
                    }?.apply {
                        JumpActivity.jumpChatActivity(
                            agentId = agent?.id,
                        )
                        finishAfterTransition()
                    } ?: let {
                        binding.editText.setText("")
                        binding.content.text = getErrorString()
                        updateTts()
                    }
                }
                // If mapDetailData is null, the left side is null and cannot equal the non-empty
                // input, so the else branch runs.
                mapDetailData?.code == text -> {
                    mapDetailData?.apply {
                        JumpActivity.jumpChatActivity(
                            agentId = agent?.id,
                        )
                        finishAfterTransition()
                    }
                }
                else -> {
                    binding.editText.setText("")
                    binding.content.text = getErrorString()
                    updateTts()
                }
            }
        }
    }

    /**
     * Returns the messages in turn and starts over after the last one. With 3 messages, successive
     * calls return the entries at positions 0, 1, 2, then 0 again.
     */
    private fun getErrorString(): String {
        val stringArray = StringHelper.getStringArray(resources, R.array.chat_start_content_error_list)
        if (errorPosition >= stringArray.size) {
            errorPosition = 0
        }
        return stringArray[errorPosition++]
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.chat -> {
                clickChat()
            }
        }
    }

    /**
     * Stops any prompt or error audio so it does not keep playing after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaUtil.getInstance().stopAudio()
    }

    /**
     * These keys are shared by launchActivity, which writes the extras, and initData, which reads
     * them. BUNDLE_DATA is only read here, so callers that pass a MapDetailData put it in the
     * intent themselves.
     */
    companion object {
        private const val BUNDLE_VIEW_BACKGROUND = "background"
        private const val BUNDLE_VIEW_NAME = "name"
        private const val BUNDLE_VIEW_LIST = "code_list"
        private const val BUNDLE_DATA = "data"
        private const val BUNDLE_AGENT_VOICE_ID = "voice_id"
        private const val BUNDLE_AGENT_ID = "agent_id"

        fun launchActivity(
            context: Context,
            voiceId: String?,
            agentId: String?,
            viewName: String?,
            viewList: List<LandscapeDetailData.LandscapeDetailItemData>?,
            chatBackground: String?
        ) {
            // A null list means nothing is launched at all. An empty list is still sent, and
            // initData then falls back to the map data's code.
            viewList?: return
            Intent(context, ChatPasswordActivity::class.java).apply {
                putExtra(BUNDLE_VIEW_NAME, viewName)
                putExtra(BUNDLE_AGENT_VOICE_ID, voiceId)
                putExtra(BUNDLE_AGENT_ID, agentId)
                // The list is copied into an ArrayList because putExtra needs a Serializable
                // value, and a plain List type does not qualify.
                putExtra(BUNDLE_VIEW_LIST, arrayListOf<LandscapeDetailData.LandscapeDetailItemData>().apply {
                    this.addAll(viewList)
                })
                putExtra(BUNDLE_VIEW_BACKGROUND, chatBackground)
            }.let {
                context.startActivity(it)
            }
        }
    }
}
