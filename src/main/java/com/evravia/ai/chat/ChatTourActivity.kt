/*
 * Runs the chat screen for one AI agent. It takes agent details from the launching intent, or
 * fetches them when the title is empty, then loads message history into the chat adapter and
 * streams a reply for each sent message. onCreate sets up views and listeners in a fixed order,
 * then starts requests for free credits, the chat-open id and the agent or its history. Helper
 * classes in this package get this activity and read and write its internal fields, such as
 * isGame, lastAiContent and aiFreeCount. Input mode, the more menu and the bonds form are switched
 * by changing view visibility.
 */
package com.evravia.ai.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.ext.getDp
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.moshiToBean
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.PagUtil
import com.ai.utils.view.ViewUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityChatTourBinding
import com.evravia.chat.adapter.ChatMoreViewPagerAdapter
import com.evravia.chat.adapter.ChatTourAdapter
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.dialog.RecordSpeakDialog
import com.evravia.chat.dialog.StartChatDialog
import com.evravia.chat.dialog.ReportDialog
import com.evravia.chat.model.ChatTourAiData
import com.evravia.chat.model.HistoryMsgData
import com.evravia.chat.model.OfficialTipsData
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.chat.viewmodel.ChatViewModel
import com.evravia.chat.viewmodel.RecordSpeakViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IRecordSpeakFacade
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.libpag.PAGScaleMode

/**
 * Also serves as the click listener for the bottom bar's buttons; onClick routes each view id to
 * its handler.
 */
class ChatTourActivity : BaseActivity() ,View.OnClickListener{
	
	/**
	 * These keys are used by both launchActivity and initData. The siteId and attractionId keys
	 * are also reused as fragment argument keys in initStartChatDialog.
	 */
	companion object {
		
		private const val BUNDLE_TITLE = "title"
		private const val BUNDLE_CHAT_AGENT_NAME = "agentName"
		private const val BUNDLE_CHAT_BG = "bg"
		private const val BUNDLE_CHAT_SITED_ID = "siteId"
		private const val BUNDLE_CHAT_ATTRACTION_ID = "attractionId"
		private const val BUNDLE_CHAT_AGENT_ID = "agentId"
		private const val BUNDLE_AVATAR = "avatar"
		private const val BUNDLE_VOICE_ID = "voice_id"
		private const val BUNDLE_AVATAR_FLOAT = "avatar_float"
		private const val BUNDLE_AGENT_PROLOGUE = "agent_prologue"
		private const val BUNDLE_BIO = "bio"
		private const val BUNDLE_TAG = "tag"
		private const val BUNDLE_TYPE = "type"
		private const val BUNDLE_HISTORY_ID = "history_id"
		
		private const val BUNDLE_SHOW_CHAT_START_DIALOG_IMAGE = "showChatStartDialogImage"

		private const val BUNDLE_SHOW_CHAT_START_DIALOG_AUDIO = "showChatStartDialogAudio"

		private const val BUNDLE_SHOW_CHAT_START_DIALOG_PROLOGUE = "showChatStartDialogPrologue"
		
		/**
		 * Default for type when the extra is missing. clickSendMsg passes the stored value on to
		 * the send request.
		 */
		const val TEXT_TYPE = "0"
		
		const val GAME_TYPE = "2"
		
		/**
		 * Each argument becomes an extra under its own key. A null argument is stored as a null
		 * extra and reads back as null in initData. The start dialog appears only if the audio and
		 * siteId are non-empty and the prologue is non-null.
		 */
		fun launchActivity(
			context: Context,
			agentName: String?,
			bg: String?,
			agentId: String?,
			agentAvatar: String?,
			title: String?,
			voiceId:String? = null,
			avatarFloat: String? = null,
			agentBio: String? = null,
			agentPrologue: String? = null,
			agentTags: List<String>? = null,
			siteId: String? = null,
			attractionId: String? = null,
			type: String = TEXT_TYPE,
			historyMessageId: String? = null,
			showChatStartDialogImage:String? = null,
			showChatStartDialogAudio:String? = null,
			showChatStartDialogPrologue:String? = null
		){
			val intent = Intent(context, ChatTourActivity::class.java)
			intent.putExtra(BUNDLE_TITLE,title)
			intent.putExtra(BUNDLE_CHAT_AGENT_NAME,agentName)
			intent.putExtra(BUNDLE_CHAT_BG,bg)
			intent.putExtra(BUNDLE_CHAT_SITED_ID,siteId)
			intent.putExtra(BUNDLE_CHAT_ATTRACTION_ID,attractionId)
			intent.putExtra(BUNDLE_CHAT_AGENT_ID,agentId)
			intent.putExtra(BUNDLE_AVATAR,agentAvatar)
			intent.putExtra(BUNDLE_VOICE_ID,voiceId)
			intent.putExtra(BUNDLE_AVATAR_FLOAT,avatarFloat)
			intent.putExtra(BUNDLE_AGENT_PROLOGUE,agentPrologue)
			intent.putExtra(BUNDLE_BIO,agentBio)
			// putStringArrayListExtra takes an ArrayList, so the list is copied into one. A null list
			// stays null and the extra reads back as null.
			intent.putStringArrayListExtra(BUNDLE_TAG,agentTags?.let { ArrayList(it) })
			intent.putExtra(BUNDLE_TYPE,type)
			intent.putExtra(BUNDLE_HISTORY_ID,historyMessageId)
			intent.putExtra(BUNDLE_SHOW_CHAT_START_DIALOG_IMAGE,showChatStartDialogImage)
			intent.putExtra(BUNDLE_SHOW_CHAT_START_DIALOG_AUDIO,showChatStartDialogAudio)
			intent.putExtra(BUNDLE_SHOW_CHAT_START_DIALOG_PROLOGUE,showChatStartDialogPrologue)
			context.startActivity(intent)
		}
		
	}
	
	/**
	 * Holds the text written into the title view. It is sent with suggestion requests and passed
	 * on to the phone screen.
	 */
	private var title:String? = null
	internal var chatAgentName:String? = null
	private var chatBackground:String? = null
	private var chatOpenId:String? = null
	internal var siteId:String? = null
	internal var attractionId:String? = null
	internal var chatAgentId:String? = null
	internal var chatAgentAvatar:String? = null
	internal var chatAgentVoiceId:String? = null
	private var avatarFloat:String? = null
	private var agentPrologue:String? = null
	private var historyMessageId:String? = null
	internal var chatAgentBio:String? = null
	internal var chatAgentTags:List<String>? = null
	private var type:String? = null
	/**
	 * Set to true while the list is at its bottom, and scrollBottom only moves the list while it
	 * is true. Scrolling up clears it. Reaching the last item or sending a message sets it again.
	 */
	private var isScrollBottom = true
	internal var isGame = false
	/**
	 * Stops the scroll listener from starting another load-more while a history request is still
	 * running.
	 */
	private var isLoadingHistory = false
	/**
	 * Set before the agent fetch is launched, so a second pass through initRequest goes straight
	 * to history.
	 */
	private var isAgentRequested = false
	
	/**
	 * A value of -1 means no count is known and hides the counter. clickPauseAi redraws the
	 * counter from this value.
	 */
	internal var aiFreeCount = -1

    /**
     * Starts as the prologue and is sent as context when suggestions are requested.
     */
    internal var lastAiContent:String? = null

    //adapter
    internal val chatAdapter by lazy { ChatTourAdapter(this) }

	/**
	 * Created on first use inside the pager's post block. initData has set siteId by then, so the
	 * adapter gets the value from the intent.
	 */
	private val moreAdapter by lazy { ChatMoreViewPagerAdapter(this,siteId) }

	//播放器
	private val exoPlayerDelegate = lazy {
		// The player is kept behind an explicit Lazy so onDestroy can test isInitialized without
		// creating it. REPEAT_MODE_ONE loops the background video.
		ExoPlayer.Builder(this)
			.build().apply {
			repeatMode = Player.REPEAT_MODE_ONE
		}
	}
	private val exoPlayer by exoPlayerDelegate

	//binding
	internal lateinit var binding: ActivityChatTourBinding

	//viewmodel
	internal val viewModel by viewModels<ChatTourViewModel>()
	internal val viewModelRecordSpeak by viewModels<RecordSpeakViewModel>()

	private val viewModelDownLoad by viewModel<DownLoadFileViewModel>()

	/**
	 * Receives the result of the phone screen that clickPhone opens with this launcher. It is
	 * registered as a field initializer, so it exists before the activity is started, as the
	 * Activity Result API requires.
	 */
	private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		val data = it.data
		if (data != null) {
			// The list is read from the "data" extra. A missing extra, a value of another type or
			// an empty list leaves the chat unchanged.
			val list = data.getSerializableExtra("data") as? MutableList<ChatTourListData>
			if (list != null && list.isNotEmpty()) {
				// Pending suggestion bubbles are removed before the returned messages are
				// appended, so suggestions never sit above the new messages.
				chatAdapter.removeSuggestionMsg()
				chatAdapter.addAllData(list)
                lifecycleScope.launch {
                    updateLastNotThinkingMsg()
                }
				scrollBottom()
			}
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// This is called before super.onCreate, ahead of every other setup step.
		setInitSoftInputListener(true)
		super.onCreate(savedInstanceState)
		binding = ActivityChatTourBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		marginTopStatusBarHeight(binding.iconBack)
		
		// initData runs first because later steps read the fields it fills: siteId for the pager
		// adapter, chatAgentId for the requests, and the title text that initRequest checks.
		initData()
		
		initMoreViewPager()
		
		initLastMsgTips()
		
		initBg()
		
		initClickListener()
		
		initTouchListener()
		
		initSoftInput()
		
		initChatRecyclerView()
		
		// Both requests use the chatAgentId from the intent. requestChatOpen returns without a
		// request when that id is null or empty.
		requestAiFreeCount()
		
		requestChatOpen()
		
		// Runs last, after the adapter has been attached to the RecyclerView, so the history or
		// greeting items it adds are shown at once.
		initRequest()
	}
	
	/**
	 * If the intent is null, every field keeps its default and initRequest will fetch the agent.
	 */
	private fun initData(){
		intent?.let {
			updateTitle(it.getStringExtra(BUNDLE_TITLE))
			
			updateAiName(it.getStringExtra(BUNDLE_CHAT_AGENT_NAME))
			
			val chatBg = it.getStringExtra(BUNDLE_CHAT_BG)
			if (chatBg != null) {
				chatBackground = chatBg
				updateChatBg(chatBg)
			}
			
			siteId = it.getStringExtra(BUNDLE_CHAT_SITED_ID)
			
			attractionId = it.getStringExtra(BUNDLE_CHAT_ATTRACTION_ID)

			chatAgentId = it.getStringExtra(BUNDLE_CHAT_AGENT_ID)

			chatAgentAvatar = it.getStringExtra(BUNDLE_AVATAR)

			chatAgentTags = it.getStringArrayListExtra(BUNDLE_TAG)

			chatAgentBio = it.getStringExtra(BUNDLE_BIO)

			agentPrologue = it.getStringExtra(BUNDLE_AGENT_PROLOGUE)

			// The prologue fills both agentPrologue and lastAiContent. Suggestions requested
			// before any reply are therefore based on the greeting.
			lastAiContent = it.getStringExtra(BUNDLE_AGENT_PROLOGUE)

			historyMessageId = it.getStringExtra(BUNDLE_HISTORY_ID)

			chatAgentVoiceId = it.getStringExtra(BUNDLE_VOICE_ID)

			// A missing type falls back to TEXT_TYPE, so type is never null after this point.
			type = it.getStringExtra(BUNDLE_TYPE)?:TEXT_TYPE

			updateAvatarFloat(it.getStringExtra(BUNDLE_AVATAR_FLOAT))

			val showChatStartDialogImage = it.getStringExtra(BUNDLE_SHOW_CHAT_START_DIALOG_IMAGE)

			val showChatStartDialogAudio = it.getStringExtra(BUNDLE_SHOW_CHAT_START_DIALOG_AUDIO)

			// The dialog needs a non-empty audio value and a non-empty siteId. initStartChatDialog
			// also returns early when the prologue extra is null.
			if(!showChatStartDialogAudio.isNullOrEmpty() && !siteId.isNullOrEmpty()){
				initStartChatDialog(showChatStartDialogImage, showChatStartDialogAudio,it.getStringExtra(BUNDLE_SHOW_CHAT_START_DIALOG_PROLOGUE))
			}
		}
	}

	private fun initMoreViewPager(){
		// Runs after layout. initRequest calls moreAdapter.addAllData again once a fetched agent
		// sets isGame, so the menu follows the fetched type.
		binding.moreViewpager.post {
			// Each menu key maps to one handler. Keys not listed here are ignored.
			moreAdapter.setMoreItemClickListener {
				when(it){
					"more_list_report"->{
						clickReport()
					}
					"more_list_phone"->{
						clickPhone()
					}
					"more_list_bond"->{
						clickBonds()
					}
					"more_list_rest"->{
						clickChatRest()
					}
					"more_list_audio_dialog"->{
						clickAudioDialog()
					}
				}
			}
			binding.moreViewpager.adapter = moreAdapter

			binding.moreViewpager.offscreenPageLimit = 1

			moreAdapter.addAllData(
				isChatGame = isGame
			)

			// Indicator dots and the page callback are added only when there are at least two
			// pages. There is one dot per page, and page 0 starts selected.
			if (moreAdapter.itemCount > 1){

				repeat(moreAdapter.itemCount){
					addViewPagerPoint()
				}

				binding.moreViewpager.registerOnPageChangeCallback(MoreViewPagerPageCallback(this))

				scrollPoint(0)
			}
		}
	}

	/**
	 * Each dot uses a selector drawable, so its selected state picks its look. The 3dp side
	 * margins are rounded to pixels; at a density of 2.75 that is 8.25, which rounds to 8px per
	 * side.
	 */
	private fun addViewPagerPoint(){
		val imageView = ImageView(this)
		imageView.setImageResource(com.tugugu.www.R.drawable.selector_viewpager2)
		val params = LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT)
		params.setMargins(3F.getDp().roundToInt(),0,3F.getDp().roundToInt(),0)
		imageView.layoutParams = params
		binding.layoutPoint.addView(imageView)
	}

	/**
	 * Marks exactly one dot as selected. For example, with 3 dots and index 1, dot 1 is selected
	 * and dots 0 and 2 are cleared. An index at or above the dot count leaves the dots unchanged.
	 * Any exception raised in the loop is caught by runCatching and dropped.
	 */
	internal fun scrollPoint(currentIndex: Int){
		runCatching {
			if(currentIndex < binding.layoutPoint.childCount){
				for (k in 0 until binding.layoutPoint.childCount) {
					binding.layoutPoint[k].isSelected = k == currentIndex
					binding.layoutPoint[k].invalidate()
					binding.layoutPoint[k].requestLayout()
				}
			}
		}
	}

	/**
	 * Collects lastMsgFlow for the lifetime of lifecycleScope. Calls to viewModel.updateLastMsg
	 * elsewhere feed this collector.
	 */
	private fun initLastMsgTips(){
		lifecycleScope.launch {
			viewModel.lastMsgFlow.collect(LastMsgCollector(this@ChatTourActivity))
		}
	}

	/**
	 * All of these backgrounds are built in code with fixed colours and corner radii rather than
	 * taken from layout drawables.
	 */
	private fun initBg(){
		binding.topBg.background = BackgroundUtil.createGradientTopToBottom("b32B2934","002B2934",0F)
		binding.talkBg.background = BackgroundUtil.createBackground("313550", radius = 25F)
		binding.talkEditText.background = BackgroundUtil.createBackground("26293B", radius = 10F)
		binding.pressSpeak.background = BackgroundUtil.createBackground("26293B", radius = 10F)
		with(BackgroundUtil) {
			binding.pauseAi.createClickDrawable(BackgroundUtil.createBackground("26293B","5E88E1",1F,19F), radius = 19F)
		}
		binding.talkFreeCount.background = BackgroundUtil.createGradientLeftToRight("9382F4","4BACFD",19F)
	}

	private fun initClickListener(){
		binding.keyboard.setOnClickListener(this)
		binding.speak.setOnClickListener(this)
		binding.iconBack.setOnClickListener(this)
		binding.sendText.setOnClickListener(this)
		binding.pauseAi.setOnClickListener(this)
		binding.talkMore.setOnClickListener(this)
		binding.bondsCancel.setOnClickListener(this)
		binding.bondsConfirm.setOnClickListener(this)
		// Only afterTextChanged does any work. It also fires when clickSendMsg clears the field,
		// which brings back the more button.
		binding.talkEditText.addTextChangedListener(object : TextWatcher {
			
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {
				
			}
			
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				
			}
			
			override fun afterTextChanged(s: Editable?) {
				changeSendStatusByInput()
			}
		})
	}

	/**
	 * A long press vibrates the device and opens the record dialog. Every raw touch event is also
	 * handed to TouchSpeakAction.
	 */
	private fun initTouchListener(){
		val detector = GestureDetector(this,object: GestureDetector.SimpleOnGestureListener() {
			override fun onLongPress(e: MotionEvent) {
				super.onLongPress(e)
				ViewUtil.performVibration(this@ChatTourActivity)
				showSpeakDialog()
			}
		})

		// Each event starts its own coroutine running TouchSpeakAction before the background is
		// swapped and the detector sees the event. Returning true keeps the view receiving the
		// rest of the gesture after ACTION_DOWN.
		binding.pressSpeak.setOnTouchListener { _, event ->
            lifecycleScope.launch {
                TouchSpeakAction(this@ChatTourActivity,event).run()
            }
			when(event.action){
				MotionEvent.ACTION_DOWN->{
					binding.pressSpeak.background = BackgroundUtil.createBackground("4D4C4D4F", radius = 10F)
				}
				MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
					binding.pressSpeak.background = BackgroundUtil.createBackground("26293B", radius = 10F)
				}
			}
			detector.onTouchEvent(event)
			true
		}
	}
	
	/**
	 * Returns before doing anything when the prologue is null. Otherwise it charges credits and
	 * shows the dialog with the intro, audio and image as arguments.
	 */
	private fun initStartChatDialog(showChatStartDialogImage:String?,showChatStartDialogAudio:String,showChatStartDialogPrologue:String?){
		val intro = showChatStartDialogPrologue?:return
		
		// This timestamp is taken before the dialog is shown and is sent later with the cancel
		// flags to requestLogs.
		val time = System.currentTimeMillis()
		
		// The credit request starts as soon as the dialog is created, whichever way the dialog is
		// later closed.
		requestChatCredits()
		
		StartChatDialog().apply {
			arguments = Bundle().apply {
				putString(BUNDLE_CHAT_ATTRACTION_ID,attractionId)
				putString(BUNDLE_CHAT_SITED_ID,siteId)
				putString("intro",intro)
				putString("audio",showChatStartDialogAudio)
				putString("image",showChatStartDialogImage)
			}
			setCancelListener { preventNext, finish, startDialogue ->
				requestLogs(time,preventNext,finish,startDialogue)
			}
		}.show(supportFragmentManager,"StartChatDialog")
	}
	
	/**
	 * Moves the input bar above the soft keyboard while the keyboard is open and puts it back when
	 * the keyboard closes.
	 */
	private fun initSoftInput(){
		// The original bottom margin is read once, before any keyboard change, so the hide branch
		// always restores the layout value.
		val bottomMargin = (binding.keyBoardView.layoutParams as? MarginLayoutParams)?.bottomMargin?:0
		addSoftInputListener(binding.talkEditText) { isVisible, viewHeight ->
			if (isVisible){
				// The view's tag records which state was last applied. Layout params are rewritten
				// only when the keyboard changes between shown and hidden, not on every callback.
				if (binding.keyBoardView.tag != "200"){
					binding.keyBoardView.tag = "200"
					val layoutParams = binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams
					// For example, a keyboard height of 800px at density 3 gives 800 - 27 = 773px
					// of margin.
					layoutParams.bottomMargin = viewHeight - 9F.getDp().toInt()
					binding.keyBoardView.layoutParams = layoutParams
					clickEditText()
					scrollBottom()
				}
			}else{
				if (binding.keyBoardView.tag != "0"){
					binding.keyBoardView.tag = "0"
					val layoutParams = binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams
					layoutParams.bottomMargin = bottomMargin
					binding.keyBoardView.layoutParams = layoutParams
				}
			}
		}
		
		// The IME send action sends the trimmed text. Other actions return false, so the default
		// editor handling still runs.
		binding.talkEditText.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEND) {
				clickSendMsg()
				true
			} else false
		}
	}

	/**
	 * Avatar and voice id reach the adapter only when they are non-empty. The agent id is always
	 * passed, even when it is null.
	 */
	private fun initRequest(){
		if (!chatAgentAvatar.isNullOrEmpty()){
			chatAdapter.updateAvatar(chatAgentAvatar,chatAgentName)
		}
		if (!chatAgentVoiceId.isNullOrEmpty()){
			chatAdapter.updateVoiceId(chatAgentVoiceId)
		}
		chatAdapter.updateAgentId(chatAgentId)

		// An empty title means the intent carried no agent details, so the agent is fetched first.
		// The agent is requested only once, so the recursive initRequest then takes the history
		// branch even when the agent's name is empty.
		if (binding.title.text.toString().isEmpty() && !isAgentRequested){
			isAgentRequested = true
			lifecycleScope.launch {
				viewModel.requestChat(chatAgentId)?.data?.let {
					// A fetched type of "101" sets isGame. The menu adapter is then refilled so it
					// matches that value.
					isGame = it.type == "101"
					moreAdapter.addAllData(
						isChatGame = isGame
					)
					updateAiName(it.name)
					updateTitle(it.name)
					// A missing background becomes an empty string, which updateChatBg ignores.
					chatBackground = it.chatBackgroundImage?:""
					updateChatBg(chatBackground)
					chatAgentAvatar = it.avatar
					chatAgentTags = it.tags
					chatAgentBio = it.bio
					agentPrologue = it.prologue
					lastAiContent = it.prologue
					chatAgentVoiceId = it.voiceId
					updateAvatarFloat(it.chatAvatar)
					// On this second call, the fetched avatar and voice id are pushed into the
					// adapter before history is requested.
					initRequest()
				}
			}
		}else{
			// All history is requested when the intent carried a history message id; otherwise
			// only the latest page is loaded.
			requestHistory(
				requestAllHistory = !historyMessageId.isNullOrEmpty(),
				noHistoryListener = {
					if (!chatAgentBio.isNullOrEmpty()){
						// With no history, the bio is shown as a tips item. Without a bio,
						// loadChatAgent is launched to obtain one.
						chatAdapter.addData(ChatTourListData(
							name = chatAgentName,
							content = chatAgentBio,
							isTips = true,
							tags = chatAgentTags,
						))
					}else{
						lifecycleScope.launch {
							loadChatAgent()
						}
					}
					if (!agentPrologue.isNullOrEmpty()){
						// The prologue is added as the first AI greeting and then passed to
						// updateAiMsg.
						val data = ChatTourListData(
							content = agentPrologue,
							isFirstAiGreetings = true
						)
						chatAdapter.addData(data)

						lifecycleScope.launch {
							updateAiMsg(data)
						}
					}
					if (isGame){
						// Game agents also get an entry item with isGame set.
						val data = ChatTourListData(
							isGame = true
						)
						chatAdapter.addData(data)
					}
				}
			)
		}
	}

	/**
	 * requestHistory shows these views only when a page has exactly MSG_LIMIT_SIZE items. A chat
	 * reset hides them.
	 */
	private fun updateTopArrowStatus(isShow:Boolean){
		binding.arrowText.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.arrowLeftLine.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.arrowRightLine.visibility = if (isShow) View.VISIBLE else View.GONE
	}
	
	private fun initChatRecyclerView(){
		
		//设置layoutManager
		val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
		// The list fills from the top and is not reversed, so scrollBottom targets position
		// itemCount - 1.
		binding.chatRecyclerView.layoutManager = layoutManager
		
		//设置adapter
		binding.chatRecyclerView.adapter = chatAdapter

		//禁止父布局拦截触摸事件
		binding.chatRecyclerView.requestDisallowInterceptTouchEvent(true)

		//在根布局和RecyclerView上添加常规 OnTouchListener
		binding.root.setOnTouchListener { _, event ->
			if (event.action == MotionEvent.ACTION_DOWN) {
				// Any touch that starts on the root closes the keyboard and the bottom panels.
				// Returning false lets the touch continue to child views.
				clickOut()
			}
			false  // 返回 false 保证事件继续传递
		}

		// 然后再在 RecyclerView 上添加 OnItemTouchListener
		//确保同时当RecyclerView接收Touch Event 时也会触发 clickOut()
		binding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
			// Catches touches that the RecyclerView would keep from the root listener, so tapping
			// the chat also calls clickOut.
			override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
				if (e.action == MotionEvent.ACTION_DOWN) {
					clickOut()
				}
				// 返回 false 保证子View继续接收事件
				return false
			}
			// 下面两个方法未使用，返回空实现即可
			override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
			override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
		})
		
		
		binding.chatRecyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){

			// Load-more runs only when all of these hold: scrolling has stopped, the last message
			// is not thinking, the list can still scroll toward its end, the first visible
			// position is below 3, and no history request is running.
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (chatAdapter.itemCount == 0) return
				val newTypeIsBottom = newState == RecyclerView.SCROLL_STATE_IDLE
				if (newTypeIsBottom && !chatAdapter.lastMsgIsThinking){
					val layoutManager = binding.chatRecyclerView.layoutManager as LinearLayoutManager
					val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
					val canUp = binding.chatRecyclerView.canScrollVertically(1)
					// canUp checks direction 1, the end of the list. For example, if scrolling
					// stops with item 2 at the top and the list is not at its end, the next
					// history page is requested.
					if (canUp && firstVisibleItem < 3 && chatAdapter.itemCount != 0 && !isLoadingHistory){
						//请求历史记录
						requestHistory(
							isMore = true
						)
					}
				}
			}
			
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				// Any upward movement stops auto-scrolling. A downward or zero movement re-enables
				// it only when the last item is visible.
				if (dy < 0) {
					// 向上滚动
					isScrollBottom = false
				} else {
					// 判断是否到达底部
					val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
					if (lastVisibleItem == layoutManager.itemCount - 1) {
						isScrollBottom = true
					}
				}
			}
		})

		// The adapter's flag is inverted. A true value jumps to the last position without the
		// extra smooth scroll, and a false value adds it.
		chatAdapter.setAiChatTextAniListener {
			scrollBottom(!it)
		}
		
		// Tapping a suggestion sends its text as a message. Null or empty text is ignored.
		chatAdapter.setSuggestionListener {
			if (!it.isNullOrEmpty()){
				clickSendMsg(it)
			}
		}

		// The game-start text goes through clickSendMsg, so it is blocked while the AI is thinking
		// and dropped when empty.
		chatAdapter.setStartGameListener {
			clickSendMsg(it)
		}

		// Audio playback requests from message items are passed to RequestAudioAction, together
		// with the message id.
		chatAdapter.setClickAudioListener { text, messageId ->
			requestAudio(text, messageId)
		}
	}
	
	/**
	 * With true, the bottom container is shown only if the more panel or the bonds panel is
	 * visible. With false, all three are hidden.
	 */
	private fun updateBottomLayout(isVisible:Boolean = true){
		if (isVisible){
			binding.bottomLayout.visibility =
				if (binding.moreLayout.visibility == VISIBLE || binding.bondsLayout.visibility == VISIBLE) VISIBLE else GONE
		}else{
			binding.moreLayout.visibility = GONE
			binding.bondsLayout.visibility = GONE
			binding.bottomLayout.visibility = GONE
		}
	}

	/**
	 * The title is written only while the view is empty, so a title from the intent is not
	 * replaced by a fetched name. A null title leaves the view empty.
	 */
	private fun updateTitle(title:String?){
		if (binding.title.text.toString().isEmpty()){
			this.title = title
			binding.title.text = title
		}
	}

	private fun updateAiName(chatAgentName:String?){
		this.chatAgentName = chatAgentName
	}
	
	/**
	 * Null or empty input keeps the current background. The kind of background is picked by
	 * substring, so "clip.mp4" plays as video, "anim.pag" runs as a PAG animation, and anything
	 * else loads as an image.
	 */
	internal fun updateChatBg(chatBg:String?){
		if (!chatBg.isNullOrEmpty()) {
			if (chatBg.contains(".mp4")) {
				// The first video frame is loaded into chatBg, but chatBg is hidden on the next
				// line. Only the player view stays visible.
				CoilUtil.loadVideoFirstFrameImage(
					binding.chatBg,
					chatBg
				)
				
				binding.chatBg.visibility = GONE
				binding.chatBgPag.visibility = GONE
				binding.videoView.visibility = VISIBLE
				// When playback starts, this listener hides chatBg again and calls play.
				exoPlayer.addListener(object :Player.Listener{
					override fun onIsPlayingChanged(isPlaying: Boolean) {
						super.onIsPlayingChanged(isPlaying)
						if (isPlaying){
							binding.chatBg.visibility = GONE
							exoPlayer.play()
						}
					}
				})
				binding.videoView.player = exoPlayer
				val mediaItem = MediaItem.fromUri(chatBg)
				// The media item is appended to the player's playlist and playback is prepared and
				// started at once.
				exoPlayer.addMediaItem(mediaItem)
				exoPlayer.prepare()
				exoPlayer.play()
				
			} else if (chatBg.contains(".pag")) {
				binding.videoView.visibility = GONE
				binding.chatBg.visibility = GONE
				binding.chatBgPag.visibility = VISIBLE
				binding.chatBgPag.setScaleMode(PAGScaleMode.Zoom)
				with(PagUtil) {
					binding.chatBgPag.pageViewRepeatAniByUrl(
						chatBg,
						viewModelDownLoad
					)
				}
			} else {
				// Image backgrounds hide both the video and PAG views, so only one background view
				// is visible at a time.
				binding.videoView.visibility = GONE
				binding.chatBgPag.visibility = GONE
				binding.chatBg.visibility = VISIBLE
				CoilUtil.coilLoadImage(
					binding.chatBg,
					chatBg,
				)
			}
		}
	}

	private fun updateAvatarFloat(avatarFloat:String?){
		this.avatarFloat = avatarFloat
	}

	private fun hideEditText(){
		binding.talkEditText.hideSoftIInput()
	}

	//修改免费AI对话次数
	internal fun updateFreeCount(freeAiCount:Int) {
		// Zero is shown in a highlight colour and any other count in white. For example, 3 is
		// formatted into the free_guided_tours string.
		aiFreeCount = freeAiCount
		if (freeAiCount == -1) {
			binding.talkFreeCount.visibility = GONE
		} else {
			binding.talkFreeCount.visibility = VISIBLE
			//修改免费AI对话次数的文本颜色
			binding.talkFreeCount.setTextColor(
				ContextCompat.getColor(
					this,
					if (freeAiCount == 0) R.color.colorFFDF00 else R.color.white
				)
			)
			//改变次数
			binding.talkFreeCount.text = StringHelper.getString(
				resources,
				R.string.free_guided_tours
			).format(freeAiCount)
		}
	}

	/**
	 * Whitespace-only input counts as empty, so "  " still shows the more button instead of send.
	 */
	private fun changeSendStatusByInput(){
		if (binding.talkEditText.text.toString().trim().isEmpty()){//空
			binding.talkMore.visibility = VISIBLE
			binding.sendText.visibility = GONE
		}else{
			binding.talkMore.visibility = GONE
			binding.sendText.visibility = VISIBLE
		}
	}

	/**
	 * Recognised speech is written into the edit text. clickSendMsg then reads it back through its
	 * default argument, trimmed.
	 */
	private fun showSpeakDialog(){
		RecordSpeakDialog().apply {
			setRecordEndListener {
				binding.talkEditText.setText(it)
				clickSendMsg()
			}
		}.show(supportFragmentManager,"RecordSpeakDialog")
	}

	//region 网络请求
	/***
	 * 请求免费AI对话次数
	 */
	private fun requestAiFreeCount(){
		// A null response or missing credits leaves the counter as it was.
		lifecycleScope.launch {
			viewModel.requestAiFreeCount(
				agentId = chatAgentId
			)?.data?.credits?.let {
				updateFreeCount(it)
			}
		}
	}

	//请求遇见历史开始时间
	private fun requestChatOpen(listener:(()->Unit)? = null){
		// The listener is called only after an id arrives. If the request fails, clickChatRest's
		// retry simply stops.
		if (chatAgentId.isNullOrEmpty()){
			return
		}
		lifecycleScope.launch {
			viewModel.requestChatOpen(chatAgentId)?.data?.id?.let {
				chatOpenId = it
				listener?.invoke()
			}
		}
	}

	/***
	 * 请求历史消息记录
	 * isMore:是否是加载更多
	 * requestAllHistory：是否请求全部历史记录
	 * noHistoryListener:历史记录为空时回调
	 */
	private fun requestHistory(
		isMore:Boolean = false,
		requestAllHistory:Boolean = false,
		noHistoryListener:(()->Unit)? = null
	){
		// Set before the coroutine starts, so a scroll event that arrives during the request
		// cannot start a second load.
		isLoadingHistory = true
		lifecycleScope.launch {
			viewModel.requestHistoryChat(
				chatAgentId,
				historyMessageId,
				requestAllHistory
			)?.data?.messages?.let {
				val list = ArrayList<ChatTourListData>()
				// Each server message's content is parsed from JSON, and only its first part is
				// kept. Missing or empty parts give an empty string, and a role of "user" marks
				// the message as the user's own.
				it.forEach { message ->
					val content = message.content?.let { content ->
						content.moshiToBean(HistoryMsgData.HistoryMsgItemData.HistoryMsgItemMessageContentData::class.java)
					}
					list.add(ChatTourListData(
						isSelf = message.role == "user",
						messageId = message.id,
						content = content?.parts?.let { if(it.isNotEmpty()) it[0] else "" }?:"",
						textLiked = message.textLiked,
						audioLiked = message.audioLiked,
						disliked = message.disliked,
						stopped = message.stopped,
					))
				}
				// Checked before the empty test, so an empty page hides the arrow.
				updateTopArrowStatus(list.size == ChatViewModel.MSG_LIMIT_SIZE)
				// For load-more calls no listener is passed, so an empty page only clears the
				// loading flag.
				if (list.isEmpty()){
					isLoadingHistory = false
					noHistoryListener?.invoke()
					return@launch
				}

				// Pages come back newest first and are reversed into display order. A full-history
				// response is already in order.
				if (!requestAllHistory){
					//非全部历史时反转列表顺序
					list.reverse()
				}

				// The first item's id becomes the cursor for the next, older page.
				historyMessageId = list[0].messageId

				//把数据添加到adapter
				chatAdapter.addAllData(list, true)
				//更新ai正在思考提示语
				chatAdapter.getLastMsgNotThinking()?.let { messageData ->
					viewModel.updateLastMsg(messageData)
				}

				//加载更多需要定位上一次浏览的位置
				if (isMore){
					//获取当前recyclerView在屏幕中可见的第一个item索引
					val mLayoutManager = (binding.chatRecyclerView.layoutManager as LinearLayoutManager)
					// For example, if item 2 is at the top with offset -40 and 20 items are
					// prepended, the list moves to position 22 with offset -40, and the view stays
					// where it was.
					val currentItemIndex = mLayoutManager.findFirstVisibleItemPosition()
					//获取索引item的view(因为加入item后滚动距离会变化，所以我们获取之前另外一个相对的参照物)
					val currentItemView = mLayoutManager.findViewByPosition(currentItemIndex)
					//获取view距离顶部距离
					val topOffset = currentItemView?.top ?: 0
					//滚动到他距离底部的距离
					mLayoutManager.scrollToPositionWithOffset(currentItemIndex + list.size, topOffset)
				}else if (!requestAllHistory){
					// The first page scrolls to the bottom, while full history stays at its
					// current position.
					scrollBottom()
				}

				isLoadingHistory = false
			}?:let {
				// Runs when the response or its message list is null.
				isLoadingHistory = false
			}
		}
	}

	//请求日志
	private fun requestLogs(time:Long, preventNext:Boolean, finishGuide:Boolean, startDialogue:Boolean){
		// RequestLogsAction gets the dialog timestamp and the three flags from the start dialog's
		// cancel listener.
		lifecycleScope.launch {
			RequestLogsAction(time,this@ChatTourActivity,preventNext,finishGuide,startDialogue).run()
		}
	}

	//AI 免费扣除一次
	private fun requestChatCredits(){
		// The result of the credit request is not read here.
		lifecycleScope.launch {
			//免费减去一次
			viewModel.requestChatCredits(chatAgentId)
		}
	}

	/**
	 * 请求建议
	 */
	internal fun requestContentSuggestion(){
		// Old suggestions are removed whenever a response arrives. New ones are added only for
		// non-game chats that are not waiting on the AI, with every tip string in one list item.
		lifecycleScope.launch {
			viewModel.requestChatTips(
				lastAiContent,
				title
			)?.data?.let {
				//移除之前所有建议消息
				chatAdapter.removeSuggestionMsg()

				if (!isGame && !chatAdapter.lastMsgIsThinking){
					//添加建议气泡
					val tips = it.map { tip->
						OfficialTipsData.OfficialTipsItemData.OfficialTipsItemSuggestionData(prompt = tip)
					}
					chatAdapter.addData(
						ChatTourListData(
							suggestionDataList = tips
						)
					)
					scrollBottom()
				}
			}
		}
	}

	/**
	 * 发送消息
	 */
	private fun clickSendMsg(sendText:String = binding.talkEditText.text.toString().trim()){
		//ai是否正在说话
		if (chatAdapter.lastMsgIsThinking){
			// The thinking check comes before the empty check, so any tap while the AI is replying
			// shows the toast, even with an empty field.
			binding.talkEditText.hideSoftIInput()
			toast(
				StringHelper.getString(resources, R.string.is_thinking)
			)
			return
		}
		
		if (sendText.isEmpty()){
			return
		}
		
		// Clearing the field also fires the TextWatcher, which switches the button back to more.
		binding.talkEditText.hideSoftIInput()
		binding.talkEditText.setText("")
		
		val myData = ChatTourListData(
			isSelf = true,
			content = sendText,
		)
		// The remaining steps run in a coroutine that stays suspended in collect until the reply
		// stream ends.
		lifecycleScope.launch {

			//移除之前所有建议消息
			chatAdapter.removeSuggestionMsg()

			//移除之前所有打招呼消息
			chatAdapter.removeGameMsg()

			//自己的
			chatAdapter.addData(myData)

			//添加ai正在思考消息
			chatAdapter.addData(ChatTourListData(
				audioUnread = true
			))

			// Sending forces auto-scroll back on, even if the user had scrolled up.
			isScrollBottom = true
			scrollBottom()

			//ai回复过去的所有消息内容
			val aiAllMessageContent = StringBuilder()

			// These mutable holders let the collector keep the task id and game data across stream
			// emissions.
			val taskId = Ref.ObjectRef<String?>()

			val chatGameData = Ref.ObjectRef<ChatTourAiData.ChatTourAiItemData.ChatGameData?>()

			viewModel.requestSendMsgStream(
				question = sendText,
				agentId = chatAgentId,
				siteId = siteId,
				attractionId = attractionId,
				type = type
			).catch {
				// Stream errors go to handleSendError and do not reach collect.
				handleSendError(it)
			}.collect(
				ChatTourSendCollector(
					taskId = taskId,
					activity = this@ChatTourActivity,
					stringBuilder = aiAllMessageContent,
					chatGameData = chatGameData
				)
			)
		}
	}

	/***
	 * 滚动列表到底部
	 * needScrollBy:是否需要滚动一段距离(该距离为超大值以达到真实到达底部的效果)(一般为接收ai的长text消息一段一段的触发回调时，滚动一段距离，效果更好，续接)
	 */
	private fun scrollBottom(needScrollBy:Boolean = true){
		// With 10 items, this jumps to position 9. Nothing moves while isScrollBottom is false,
		// for example after the user has scrolled up.
		if (isScrollBottom){
			binding.chatRecyclerView.scrollToPosition(chatAdapter.itemCount - 1)
			if (needScrollBy){
				binding.chatRecyclerView.smoothScrollBy(0,1000)
			}
		}
	}




	//返回最后一条AI消息的所有内容
	private fun concatenateParts(responseMessage: ChatTourAiData?): String {
		// If any item is marked sensitive, only that item's parts are returned. Otherwise the
		// parts of every item whose author role is not "USER" (ignoring case) are joined, so user
		// "hi" plus assistant "A","B" gives "AB". A null response gives "".
		responseMessage?.list?.find { it.sensitive }?.let{
			return it.message?.content?.parts?.joinToString("")?:""
		}

		return responseMessage?.list?.filter {
			it.message?.author?.role?.let { role -> !role.equals("USER", ignoreCase = true) } == true
		}?.flatMap {
			it.message?.content?.parts?.filterNotNull() ?: emptyList()
		}?.joinToString("") ?: ""
	}

	//清空聊天记录
	private fun chatRest(){
		//清空
		chatAdapter.clear()
		//更新背景
		updateChatBg(chatBackground)

		// After the adapter is cleared and the background is reapplied, the list is rebuilt as if
		// it were a new chat.
		updateTopArrowStatus(false)

		//添加bio
		if (!chatAgentBio.isNullOrEmpty()){
			chatAdapter.addData(ChatTourListData(
				name = chatAgentName,
				content = this.chatAgentBio,
				isTips = true,
				tags = chatAgentTags,
			))
		}else{
			// Without a cached bio, the agent is fetched. Its tip is inserted at index 0 so it
			// sits above the prologue, which is added synchronously first.
			lifecycleScope.launch {
				viewModel.requestChat(chatAgentId)?.data?.let {
					// isGame is updated only when this response arrives. The game check further
					// down in chatRest has already used the earlier value by then.
					isGame = it.type == "101"
					chatAdapter.updateAvatar(it.avatar,it.name)
					chatAdapter.updateVoiceId(it.voiceId)
					chatAgentAvatar = it.avatar
					chatAgentVoiceId = it.voiceId
					chatAgentBio = it.bio
					chatAgentTags = it.tags
					chatAdapter.addData(ChatTourListData(
						name = it.name,
						content = it.bio,
						isTips = true,
						tags = it.tags,
					),0)
				}
			}
			
		}
		//添加开场白
		if (!agentPrologue.isNullOrEmpty()){
			// The prologue is added as a greeting again and pushed to lastMsgFlow, so the
			// last-message tip resets as well.
			val data = ChatTourListData(
				content = agentPrologue,
				isFirstAiGreetings = true
			)
			chatAdapter.addData(data)
            lifecycleScope.launch {
				viewModel.updateLastMsg(data)
            }
		}
		//添加帮我找乐子
		if (isGame){
			val data = ChatTourListData(
				isGame = true
			)
			chatAdapter.addData(data)
		}
	}

	/***
	 * 停止聊天接口
	 */
	private fun requestMessagesStop(taskId:String?){
		// Sends the task id from the adapter's stopped animation together with the agent id.
		lifecycleScope.launch {
			viewModel.requestMessagesStop(chatAgentId,taskId)
		}
	}

	//endregion

	//region 点击事件
	//点击编辑框
	private fun clickEditText(){
		// Focusing the input closes the more panel but leaves the bonds panel as it is.
		binding.moreLayout.visibility = GONE
	}
	//点击键盘(点击文本输入模式)
	private fun clickKeyboard(){
		// Switches to text input: the keyboard and press-to-speak views are hidden, and the edit
		// text and speak button are shown.
		hideEditText()
		updateBottomLayout(false)

		binding.keyboard.visibility = GONE
		binding.pressSpeak.visibility = GONE
		binding.talkEditText.visibility = VISIBLE
		binding.speak.visibility = VISIBLE
	}

	//点击空白处
	private fun clickOut(){
		hideEditText()
		updateBottomLayout(false)
	}

	//点击语音(点击长按输入模式)
	private fun clickSpeak(){
		// Panels close straight away, but the switch to voice input happens only inside the
		// permission callback.
		hideEditText()
		updateBottomLayout(false)
		PermissionUtil.requestPermissionAudio(this) {
			binding.keyboard.visibility = VISIBLE
			binding.pressSpeak.visibility = VISIBLE
			binding.talkEditText.visibility = GONE
			binding.speak.visibility = GONE
		}
	}
	
	/**
	 * Toggles the more panel and always closes the bonds panel, so at most one of them is shown.
	 */
	private fun clickMore(){
		scrollBottom()
		hideEditText()

		binding.bondsLayout.visibility = GONE

		binding.moreLayout.visibility =
			if (binding.moreLayout.visibility == VISIBLE) GONE else VISIBLE

		updateBottomLayout()

	}
	
	/**
	 * Starts the phone screen through activityLauncher after audio permission is granted. Messages
	 * it returns are appended by the launcher callback.
	 */
	private fun clickPhone(){
		hideEditText()
		updateBottomLayout(false)
		PermissionUtil.requestPermissionAudio(this){
			ChatTourPhoneActivity.launchActivity(
				activityLauncher,
				this,
				title,
				chatAgentName,
				chatBackground,
				chatAgentId,
				chatAgentAvatar,
				chatAgentVoiceId,
				chatAgentBio,
				agentPrologue,
				chatAgentTags,
				siteId,
				attractionId
			)
		}

	}

	private fun clickReport(){
		hideEditText()
		updateBottomLayout(false)
		ReportDialog().show(supportFragmentManager,"ReportDialog")
	}

	/**
	 * Without a chat-open id, the id is requested first and this method runs again once it
	 * arrives. With an id, a confirm dialog guards the reset.
	 */
	private fun clickChatRest(){
		if (chatOpenId.isNullOrEmpty()){
			requestChatOpen {
				clickChatRest()
			}
		}else{
			BaseSimpleDialog().apply {
				arguments = Bundle().apply { putString("title_text",StringHelper.getString(this@ChatTourActivity.resources, R.string.is_rest_chat)) }
				setConfirmListener {
					requestChatRest()
				}
			}.show(supportFragmentManager,"BaseSimpleDialog")
		}
	}

	/**
	 * Any non-null response resets the screen through chatRest.
	 */
	private fun requestChatRest(){
		lifecycleScope.launch {
			viewModel.requestChatRest(chatOpenId)?.let {
				hideEditText()
				updateBottomLayout(false)
				chatRest()
			}
		}
	}

	private fun requestAudio(
		text:String,
		messageId:String?
	){
       lifecycleScope.launch {
           // Each playback request runs in its own coroutine through RequestAudioAction.
           RequestAudioAction(text,this@ChatTourActivity,messageId).run()
       }
	}
	
	/**
	 * The panel is shown at once. The saved relationship and nickname fill the fields when the
	 * config arrives.
	 */
	private fun clickBonds(){
		hideEditText()
		binding.moreLayout.visibility = GONE
		binding.bondsLayout.visibility = VISIBLE
		updateBottomLayout()
		
		lifecycleScope.launch {
			viewModel.requestAgentCharacterConfig(chatAgentId)?.data?.let {
				binding.bondsOurRelationshipEdit.setText(it.relationship)
				binding.bondsMyCallEdit.setText(it.nickname)
			}
		}
	}

	/**
	 * Only the keyboard is hidden. The more panel stays open.
	 */
	private fun clickAudioDialog(){
		hideEditText()
	}

	/**
	 * Also called after a successful save, to clear the form and close the panels.
	 */
	private fun clickBondsCancel(){
		hideEditText()
		binding.bondsMyCallEdit.setText("")
		binding.bondsOurRelationshipEdit.setText("")
		updateBottomLayout(false)
	}
	
	/**
	 * Both fields are required after trimming. If either is empty, a toast is shown and nothing is
	 * sent.
	 */
	private fun clickBondsConfirm(){
		val ourRelationship = binding.bondsOurRelationshipEdit.text.toString().trim()
		val myCall = binding.bondsMyCallEdit.text.toString().trim()
		//发送我们的关系
		if (ourRelationship.isEmpty() || myCall.isEmpty()){
			toast(StringHelper.getString(resources, R.string.toast_input))
			return
		}
		
		hideEditText()
		updateBottomLayout(false)
		
		lifecycleScope.launch {
			viewModel.requestAgentCharacterConfig(
				chatAgentId,
				ourRelationship,
				myCall
			)?.let {
				toast(StringHelper.getString(resources, R.string.toast_settings_success))
				clickBondsCancel()
			}
		}
	}

	//点击暂停AI对话
	private fun clickPauseAi(){
		//隐藏暂停按钮
		binding.pauseAi.visibility = GONE
		//还原免费次数UI
		updateFreeCount(aiFreeCount)
		//通知服务端暂停
		requestMessagesStop(chatAdapter.stopAiChatTextAni())
	}
	
	/**
	 * View ids not listed here are ignored.
	 */
	override fun onClick(v: View) {
		when(v.id){
			R.id.bonds_cancel -> {
				clickBondsCancel()
			}
			R.id.bonds_confirm -> {
				clickBondsConfirm()
			}
			R.id.icon_back -> {
				finishAfterTransition()
			}
			R.id.keyboard -> {
				clickKeyboard()
			}
			// The pause button is hidden, the free count is redrawn from aiFreeCount, and the
			// value returned by the adapter's stopAiChatTextAni is sent as the task id.
			R.id.pause_ai -> {
				clickPauseAi()
			}
			R.id.send_text -> {
				clickSendMsg()
			}
			R.id.speak -> {
				clickSpeak()
			}
			R.id.talk_more -> {
				clickMore()
			}
		}
	}

	//endregion

	//region 生命周期
	override fun onDestroy() {
		// binding is still set after super.onDestroy, so the PAG view can be cleared below.
		super.onDestroy()

		// The player is released only if it was created.
		if(exoPlayerDelegate.isInitialized()){
			exoPlayer.release()
		}

		PagUtil.pagViewClearCache(binding.chatBgPag)

		// Stops any message audio and releases the recorder shared through IRecordSpeakFacade.
		MediaUtil.getInstance().stopAudio()

		IRecordSpeakFacade.releaseRecord()
	}
	//endregion
}
