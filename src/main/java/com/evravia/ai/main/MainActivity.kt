/*
 * Hosts the main screen: a bottom navigation bar that swaps a home fragment and a me fragment, a
 * message button that opens the agent chat, and the startup work done on every launch. onCreate
 * first reads push extras from the launching intent, posts the UI setup to run later on the main
 * thread, then starts a background coroutine that calls each startup routine in turn. Most of
 * those routines start their own lifecycleScope coroutine, so their network requests run side by
 * side instead of one after another. Push intents that arrive while the activity exists go through
 * onNewIntent into the same clickFromPush path. Cached values such as the agent id, language URL
 * and RongCloud token are shared with other code through MMKVUtil.
 */
package com.evravia.ai.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.ext.moshi
import com.ai.utils.ext.moshiToBean
import com.ai.utils.global.AppHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityMainBinding
import com.evravia.ai.main.fragment.HomeFragment
import com.evravia.ai.main.fragment.MeFragment
import com.evravia.ai.main.global.JumpAction
import com.evravia.ai.me.setting.dialog.CheckVersionDialog
import com.evravia.ai.me.systemnotification.utils.SystemNotificationUtil.clickNotification
import com.evravia.ai.model.ActivitiesPopData
import com.evravia.ai.model.AppStartData
import com.evravia.ai.model.CheckVersionData
import com.evravia.ai.model.SystemNotificationData
import com.evravia.ai.viewmodel.MainViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.evravia.middleware.IMapUtilFacade
import com.evravia.middleware.IOaidUtilFacade
import com.evravia.middleware.IOfflineInterpretUtilFacade
import com.evravia.middleware.IRongCloudUtilFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.evravia.middleware.ILanguageHelperFacade
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.model.ConfigData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The ARouter route lets other modules open this activity by this path instead of by class.
 */
@Route(path = "/app/mainActivity")
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()


    private val homeFragment: HomeFragment by lazy { HomeFragment() }
    private val meFragment: MeFragment by lazy { MeFragment() }
    /**
     * Starting with meFragment, which is not yet added, keeps the first switch to home from being
     * skipped by the identity check, and its hide step is skipped because it is not added.
     */
    private var activeFragment: Fragment = meFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // true marks a cold start, which also connects RongCloud and runs the launch analytics; it
        // runs before setContentView's queued UI work so push extras are read from the launching
        // intent.
        clickFromPush(true)
        // post runs this block on a later pass of the main thread's message loop, after onCreate
        // returns.
        window.decorView.post {
            initClickListener()
            initBottomNav()
        }

        // initSdk and clearOffline run directly on a Default thread, while the other calls only
        // start lifecycleScope coroutines, which run on the main thread, so this block returns
        // almost at once.
        lifecycleScope.launch(Dispatchers.Default) {
            initSdk()
            clickCheckVersion()
            updateLanguage()
            requestAgentId()
            requestActivitiesDialog()
            clearOffline()
            requestAppStartUp()
        }
    }

    private fun clickCheckVersion() {
        // launchWhenStarted suspends the block while the activity is below STARTED, so the dialog
        // is not committed to a stopped fragment manager.
        lifecycleScope.launchWhenStarted {
            val data: CheckVersionData.CheckVersionItemData? = viewModel.requestCheckVersion()?.data
            data?.let {
                // For example, a server versionCode of 12 against an installed 10 shows the
                // dialog, while 10 against 10, or a null response, shows nothing.
                if (it.versionCode > AppHelper.getVersionCode(this@MainActivity).toLong()) {
                    CheckVersionDialog().apply {
                        arguments = Bundle().apply {
                            putSerializable("data", it)
                        }
                    }.show(supportFragmentManager, "CheckVersionDialog")
                }
            }
        }
    }

    /**
     * Every back press opens an exit confirmation whose confirm button calls AppHelper.exitApp;
     * the method returns false for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BaseSimpleDialog().apply {
                arguments = Bundle().apply {
                    putString("title_text", StringHelper.getString(this@MainActivity.resources,R.string.exit_app))
                }
            }.apply { setConfirmListener { AppHelper.exitApp() } }
                .show(supportFragmentManager, "BaseSimpleDialog")
        }
        return false
    }

    private fun initClickListener() {
        binding.msg.setOnClickListener {
            IBuryingPointUtilFacade.initPoint("TRIPPLAN_CLICK")
            // Without a cached agent id, chat opens only after the config request returns an id;
            // with one, chat opens at once and the config is refreshed in the background so the
            // next click uses the newest id.
            if (MMKVUtil.getAgentId().isNullOrEmpty()) {
                requestAgentId { JumpActivity.jumpChatActivity(it) }
            } else {
                JumpActivity.jumpChatActivity(MMKVUtil.getAgentId())
                requestAgentId()
            }
        }
    }

    private fun initBottomNav() {
        // The first call adds and shows only home, because the current meFragment is not added and
        // so is not hidden.
        switchFragment(FRAGMENT_HOME_TAG, homeFragment)
        binding.bottomNavigation.itemActiveIndicatorColor = getColorStateList(com.tugugu.www.R.color.transparent)
        // Zeroing the padding stops the navigation view from padding itself for system bars; the
        // insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigation) { v, insets ->
            v.updatePadding(bottom = 0, right = 0, left = 0, top = 0)
            insets
        }

        binding.bottomNavigation.menu.let { menu ->
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                when(item.itemId){
                    R.id.navigation_home -> {
                        item.title = StringHelper.getString(resources,R.string.home)
                    }
                    R.id.navigation_me -> item.title = StringHelper.getString(resources,R.string.me)
                    // The message item gets an empty title.
                    R.id.navigation_msg -> item.title = ""
                }
            }
        }



        // Every item, the message item included, returns true and so becomes selected, but only
        // home and me switch fragments.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> switchFragment(FRAGMENT_HOME_TAG, homeFragment)
                R.id.navigation_me -> switchFragment(FRAGMENT_ME_TAG, meFragment)
            }
            true
        }
    }

    private fun switchFragment(tag: String, targetFragment: Fragment) {
        // Reselecting the tab that is already shown does nothing.
        if (targetFragment === activeFragment) return

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Fragments are hidden and shown, not replaced, so each keeps its view and state between
        // tab switches.
        if (activeFragment.isAdded) {
            transaction.hide(activeFragment)
        }

        // Add or show the new fragment.
        if (!targetFragment.isAdded) {
            try {
                transaction.remove(targetFragment)
            } catch (e: Throwable) {
            }
            transaction.add(binding.fragmentContainer.id, targetFragment, tag)
        }
        transaction.show(targetFragment)

        // After the state is saved, commit throws IllegalStateException; commitAllowingStateLoss
        // avoids that, though the change may be lost if the activity is recreated.
        if (!fragmentManager.isStateSaved) {
            transaction.commit()
        } else {
            transaction.commitAllowingStateLoss()
        }
        // Set right after queuing the asynchronous commit, so the next call compares against this
        // target.
        activeFragment = targetFragment
    }

    private fun initSdk(){
        IMapUtilFacade.initBaiduMapSdk(applicationContext)
        LocationHelper.startLocate(this)
    }

    /**
     * If the config response or its data is null, nothing is saved and the listener is not called.
     */
    fun requestAgentId(listener: ((String?) -> Unit)? = null) {
        lifecycleScope.launch {
            val data: ConfigData.ConfigItemData? = viewModel.requestConfig()?.data
            data?.let {
                // Save ai customer service id and contact id.
                MMKVUtil.saveAgentId(it.defaultAgentId)
                // The connectCustomerUrl value is what gets stored as the contact id.
                MMKVUtil.saveContactId(it.connectCustomerUrl)


                listener?.invoke(it.defaultAgentId)
            }
        }
    }


    private fun requestAppStartUp() {
        // Request app start up data and cache it as json.
        lifecycleScope.launch {
            val data: AppStartData? = viewModel.requestAppStartUp()
            // If serialization fails, the error is logged and the previously cached JSON is left
            // as it was.
            data?.let { appStartData ->
                runCatching {
                    moshi.adapter(AppStartData::class.java).toJson(appStartData)
                }.onFailure {
                    log(it.stackTraceToString())
                }.getOrNull()?.let { json -> MMKVUtil.saveAppStartUpRequestJson(json) }
            }
        }
    }

    private fun requestActivitiesDialog() {
        // Show a dialog for each activity popup returned by the server.
        lifecycleScope.launch {
            // Each popup gets its own dialog call with its list position, and a click sends its
            // redirectUrl and parameterValue to JumpAction with the entry "popup".
            val data: List<ActivitiesPopData.ActivitiesRecordItemData>? = viewModel.requestPop()?.data
            data?.let { popups ->
                for ((index, value) in popups.withIndex()) {
                    JumpDialog.jumpActivitiesDialog(
                        supportFragmentManager,
                        this@MainActivity,
                        index,
                        value.image,
                        value.redirectUrl,
                        value.parameterValue,
                        value.title,
                    ) { redirectUrl, parameterValue ->
                        JumpAction.jumpAction(context = this@MainActivity, key = redirectUrl, value = parameterValue, entry = "popup")
                    }
                }
            }
        }
    }

    private fun clearOffline(){
        IOfflineInterpretUtilFacade.changeProgressToError()
    }

    private fun updateLanguage() {
        // Both values are read on the calling Default thread before the coroutine starts.
        val languageUrl = MMKVUtil.getLanguageUrl()
        val currLanguage = MMKVUtil.getLanguage()
        lifecycleScope.launch {
            // With a cached URL and language, the text is downloaded again from the cache and the
            // server list is skipped.
            if (!languageUrl.isNullOrEmpty() && !currLanguage.isNullOrEmpty()) {
                ILanguageHelperFacade.downloadText(languageUrl, currLanguage)
                return@launch
            }

            val data = viewModel.requestLanguage()?.data ?: emptyList()
            if (data.isEmpty()) return@launch

            // Only the entry whose code matches the current language tag is downloaded; its
            // callback saves the language and URL, so later launches take the cached path above.
            data.forEach { serverData ->
                if (serverData.code == ILanguageUtilsFacade.languageTag) {
                    ILanguageHelperFacade.downloadText(
                        serverData.url ?: "",
                        serverData.code ?: "",
                        { url, languageCode ->
                            MMKVUtil.saveLanguage(languageCode)
                            MMKVUtil.saveLanguageUrl(url)
                        })
                }
            }

        }
    }

    /**
     * A cached token connects at once; otherwise a token is fetched, cached and then used, and l
     * runs only from connectSdk's callback.
     */
    private fun requestRongCloudToken(l: (() -> Unit)? = null) {
        val token = MMKVUtil.getUserRongCloudToken()
        if (!token.isNullOrEmpty()) {
            IRongCloudUtilFacade.connectSdk(token) { l?.invoke() }
            return
        }

        lifecycleScope.launch {
            val data: String? = viewModel.requestRongCloudToken()?.data
            data?.let {
                MMKVUtil.saveUserRongCloudToken(it)
                IRongCloudUtilFacade.connectSdk(it) { l?.invoke() }
            }
        }
    }

    private fun clickFromPush(isInit: Boolean) {
        val clickFromPush = intent?.getStringExtra("push_type")
        // A cold-start group push skips this plain request because the branch below requests the
        // token with a callback, so only one connect happens.
        if (isInit && clickFromPush != "push_type_group") {
            requestRongCloudToken()
        }
        if (clickFromPush.isNullOrEmpty()) {
            return
        }
        when (clickFromPush) {
            // Jump RongCloud chat activity.
            "push_type_group" -> {
                val tripId = intent?.getStringExtra("push_value")
                // On a cold start, the group chat opens only after connecting; on a new intent, it
                // opens at once.
                if (isInit) requestRongCloudToken { JumpActivity.jumpRongCloudChatActivity(tripId) }
                else JumpActivity.jumpRongCloudChatActivity(tripId)
            }
            // Jump system notification.
            "push_type_system" -> { jumpToSystemNotification() }
        }

        if (isInit) {
            // Launch analytics and the Facebook SDK start only on a cold start and only when the
            // stored uid is not 0.
            if (MMKVUtil.getUid() != 0L) {
                IOaidUtilFacade.initOaid(applicationContext) { _ ->
                    IBuryingPointUtilFacade.initPoint(
                        "APP_LAUNCH",
                        launchType = "cold_start"
                    )
                }

                if (AppHelper.isGoogleChannel()){
                    com.evravia.middleware.IFacebookFacade.Companion.initSdk()
                }
            }
        }
        // Clearing the extras makes a later call read empty strings and return early, so the same
        // push is not handled twice.
        intent?.putExtra("push_type", "")
        intent?.putExtra("push_value", "")
    }

    private fun jumpToSystemNotification() {
        val str: String = intent?.getStringExtra("push_value") ?: ""
        // The PUSH_OPEN event is logged even if the JSON then fails to parse, in which case
        // nothing opens.
        if (!str.isNullOrEmpty()) {
            IBuryingPointUtilFacade.initPoint2("PUSH_OPEN", hashMapOf("pushData" to str))

            moshiToBean(str, SystemNotificationData.SystemNotificationItemData.MetaData::class.java)
                ?.let { d ->
                    clickNotification(d) {
                        // Setting selectedItemId fires the item listener, which switches to
                        // meFragment.
                        binding.bottomNavigation.selectedItemId = R.id.navigation_me
                    }
                }
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent still returns the original intent and clickFromPush would
        // read the old extras.
        setIntent(intent)
        clickFromPush(false)
    }


    companion object {
        /**
         * These tags name the fragments in the fragment manager when they are first added.
         */
        const val FRAGMENT_HOME_TAG = "home"
        const val FRAGMENT_ME_TAG = "me"
    }

}
