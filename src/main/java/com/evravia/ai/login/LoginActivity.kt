/*
 * Runs the login screen. On creation it registers with EventBus, picks the Google button or the
 * quick-login button from AppHelper.isGoogleChannel, asks the server whether WeChat login is
 * offered, and refreshes the language text. Every login path (quick login, phone, Google, WeChat)
 * requires protocolCheckBox to be checked first, and each successful server reply goes through
 * loginSuccess, which stores the session in MMKVUtil and replaces the task with MainActivity.
 * WeChat auth codes arrive later as EventBus HashMap events. clickQuickLogin and
 * resetInitQuickLogin share the retry state in timeQuickLogin and countQuickLogin.
 */
package com.evravia.ai.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.global.AppConfig
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil.createRippleDrawable
import com.ai.utils.net.ApiUtil
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityLoginMainBinding
import com.evravia.ai.login.dialog.ProtocolDialog1
import com.evravia.ai.main.MainActivity
import com.evravia.ai.model.LoginPhoneData
import com.evravia.ai.viewmodel.LoginViewModel
import com.evravia.ai.web.WebActivity
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IBytedanceBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.evravia.middleware.IFireBaseBuryingPointUtilFacade
import com.evravia.middleware.IGoogleLoginHelperFacade
import com.evravia.middleware.ILanguageHelperFacade
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.IOaidUtilFacade
import com.evravia.middleware.JumpDialog
import com.evravia.quicklogin.QuickLoginHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页
 */
@Route(path = "/login/loginActivity")
class LoginActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLoginMainBinding
    /**
     * Counts re-initialisation attempts for one quick-login tap. clickQuickLogin sets it to 0, and
     * resetInitQuickLogin adds 1 before each initPhoneNumber call.
     */
    private var countQuickLogin = 0
    private val viewModel : LoginViewModel by viewModels()
    private val viewModelLoading : BaseLoadingViewModel by viewModels()
    /**
     * Created lazily, so the WeChat API object is only built when clickWeChatLogin first reads it.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, AppConfig.WE_CHAT_APP_PAY)
    }

    /**
     * Millisecond time of the last quick-login number fetch. initData, initSdk,
     * resetInitQuickLogin and each failed quick or WeChat login set it, and clickQuickLogin
     * compares it with a two-minute window.
     */
    var timeQuickLogin = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before any other setup so WeChat code events can reach
        // onMessageEvent; onDestroy removes it.
        initEventBus()
        binding = ActivityLoginMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData, initBg and initClickListener all read binding views, so they must run after
        // inflation.
        initData()
        initBg()
        initClickListener()
        updateLanguage()
    }

    private fun initEventBus(){
        // greenrobot EventBus throws when a subscriber registers twice, so the check keeps
        // repeated calls harmless.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 数据初始化
     */
    private fun initData(){
        // Starts the two-minute quick-login window from when the screen is created.
        timeQuickLogin = System.currentTimeMillis()
        binding.debugLayout.visibility = View.GONE
        binding.isHk.visibility = View.GONE
        updateLocalStatus()
        binding.online.isChecked = MMKVUtil.online
        // The test radio is checked only when none of the online, uat or hostLocal flags is set.
        binding.test.isChecked = !MMKVUtil.online && !MMKVUtil.uat && !MMKVUtil.hostLocal
        binding.uat.isChecked = MMKVUtil.uat
        binding.local.isChecked = MMKVUtil.hostLocal
        binding.debugLayout.setOnCheckedChangeListener { group, checkedId ->
        }
        // The channel decides which primary button is shown. Only non-Google channels query the
        // third-party login switch.
        if (AppHelper.isGoogleChannel) {
            binding.googleLogin.visibility = View.VISIBLE
            binding.googleLoginText.visibility = View.VISIBLE
        } else {
            binding.quickLogin.visibility = View.VISIBLE
            requestAppThirdLogin()
        }
        // While the stored loginProtocol flag is true, the agreement dialog opens on entry;
        // agreeing stores false through clickProtocolDialogConfirm.
        if(MMKVUtil.loginProtocol){
            showProtocolDialog(true)
        }
    }

    /**
     * 背景的初始化
     */
    private fun initBg(){
        val isGoogle = AppHelper.isGoogleChannel
        // Only the button made visible in initData gets the ripple background; the early return
        // skips the quick-login one.
        if(isGoogle){
            binding.googleLogin.createRippleDrawable(
                ContextCompat.getDrawable( this, com.tugugu.www.R.drawable.bg_gradient_0272f2_013ee0),
                com.tugugu.www.R.color.color007DFF, 0, 20f)
            return
        }
        binding.quickLogin.createRippleDrawable(
            ContextCompat.getDrawable( this, com.tugugu.www.R.drawable.bg_gradient_0272f2_013ee0),
            com.tugugu.www.R.color.color007DFF, 0, 20f)
    }

    /**
     * 初始化监听器
     */
    private fun initClickListener(){
        // All eight views share onClick, which dispatches by view id.
        binding.quickLogin.setOnClickListener(this)
        binding.googleLogin.setOnClickListener(this)
        binding.protocolCheckBox.setOnClickListener(this)
        binding.otherPhone.setOnClickListener(this)
        binding.protocolUser.setOnClickListener(this)
        binding.protocolPrivate.setOnClickListener(this)
        binding.localUrlSave.setOnClickListener(this)
        binding.weChatLogin.setOnClickListener(this)
    }

    /**
     * 本地服务状态的修改
     */
    private fun updateLocalStatus(){
        binding.localUrlEdit.visibility = View.GONE
        binding.localUrlSave.visibility = View.GONE
    }

    /**
     * 展示协议弹窗
     */
    private fun showProtocolDialog(isInit: Boolean = false, l: (()->Unit)? = null){
        // Without isInit it only shows a toast asking the user to accept and returns. With isInit
        // it shows ProtocolDialog1, and agreeing runs clickProtocolDialogConfirm and then l.
        if(!isInit){
            toast(StringHelper.getString(resources, R.string.toast_login_private))
            return
        }
        val dialog = ProtocolDialog1()
        dialog.setAgreeListener {
            clickProtocolDialogConfirm()
            l?.invoke()
        }
        dialog.show(supportFragmentManager, "ProtocolDialog1")
    }

    /**
     * 请求三方登录开关
     */
    private fun requestAppThirdLogin(){
        // Runs in lifecycleScope, so it stops with the activity. A null response or null data
        // leaves the WeChat views hidden; wechat == 1 shows all four of them.
        lifecycleScope.launch {
            val data = viewModel.requestAppThirdLogin()
            data ?: return@launch
            data.data ?: return@launch
            if(data.data!!.wechat == 1){
                binding.thirdLogin.visibility = View.VISIBLE
                binding.lineLeft.visibility = View.VISIBLE
                binding.lineRight.visibility = View.VISIBLE
                binding.weChatLogin.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 语言包的更新
     */
    private fun updateLanguage(){
        // The cached URL and version are read before the coroutine starts, and decide which branch
        // runs.
        val languageTextUrl = MMKVUtil.languageUrl
        val languageTextVersion = MMKVUtil.language
        lifecycleScope.launch {
            // If either value is missing, it fetches the language list, downloads the text whose
            // code equals the current language tag, and saves the URL and version the callback
            // reports. Otherwise it downloads again with the cached pair.
            if(languageTextUrl.isNullOrEmpty() || languageTextVersion.isNullOrEmpty()){
                // 没有下载过最新的语言包 请求接口
                val data = viewModel.requestLanguage()
                data ?: return@launch
                // A null list is treated as empty and ends the update.
                val list = data.data ?: emptyList()
                if(list.isEmpty()){
                    return@launch
                }
                list.forEach {
                    if(it.code == ILanguageUtilsFacade.getLanguageTag()){
                        // Null url or code values are passed on as empty strings.
                        ILanguageHelperFacade.downloadText(it.url ?: "", it.code ?: ""){ languageTextUrl, languageTextVersion ->
                            MMKVUtil.saveLanguage(languageTextVersion)
                            MMKVUtil.saveLanguageUrl(languageTextUrl)
                        }
                    }
                }
            } else {
                // 已经下载过
                ILanguageHelperFacade.downloadText(languageTextUrl, languageTextVersion)
            }
        }
    }

    /**
     * 点击协议弹窗确认按钮
     */
    private fun clickProtocolDialogConfirm(){
        // The flag is cleared first. initSdk then returns at once unless protocolCheckBox is
        // checked.
        MMKVUtil.saveLoginProtocol(false)
        initSdk()
    }

    /**
     * 初始化三方 sdk
     */
    private fun initSdk(){
        // Gates all SDK setup on the checkbox. This also runs on every checkbox click, so
        // unchecking returns here without any effect.
        if(!binding.protocolCheckBox.isChecked){
            return
        }
        // 用户点击隐私 代表点击同意  可以开始相关的初始化
        MMKVUtil.saveProtocolPrivateClick(true)
        // 初始化字节跳动
        IBytedanceBuryingPointUtilFacade.initPoint(this, this)
        // 初始化 oaid
        if (IOaidUtilFacade.getOaid().isNullOrEmpty()) {
            // OAID is only initialised when none is stored, and
            // IBuryingPointUtilFacade.initRequest waits for its callback.
            IOaidUtilFacade.initOaid(applicationContext) { _ ->
                IBuryingPointUtilFacade.initRequest()
            }
        }
        // 初始化 Facebook
        if(AppHelper.isGoogleChannel){
            // Google channels set up IFacebookFacade. Other channels prefetch the quick-login
            // number and restart the two-minute window.
            IFacebookFacade.initSdk()
        } else {
            // 初始化一键登录取号
            QuickLoginHelper.initPhoneNumber()
            // 记录当前的时间戳
            timeQuickLogin = System.currentTimeMillis()
        }
    }

    /**
     * 是否是 QQ 安装包
     */
    private fun isQqAppStore(): Boolean{
        // Calls AppHelper.getAppStore() twice and matches either substring, "QQ" or "200003".
        return AppHelper.getAppStore().contains("QQ") || AppHelper.getAppStore().contains("200003")
    }

    /**
     * 点击手机号登录
     */
    private fun clickLoginPhone(){
        if(binding.protocolCheckBox.isChecked){
            // Opened through activityLauncher, so a "finish" result from the phone screen closes
            // this one too.
            activityLauncher.launch(Intent(this, LoginPhoneActivity::class.java))
            return
        }
        showProtocolDialog{
            clickLoginPhone()
        }
    }

    /**
     *  点击登录按钮  Google 登录
     */
    private fun clickLoginGoogle(){
        if(binding.protocolCheckBox.isChecked) {
            // The Google id from the callback is posted to the server. Loading is hidden before
            // the null checks, so it also closes when the login fails.
            IGoogleLoginHelperFacade.launch(this, MMKVUtil.UUID){ id ->
                // 拿到回传的 id 后请求登录接口
                lifecycleScope.launch {
                    updateLoading(true)
                    val data = viewModel.requestGoogleLogin(id)
                    updateLoading(false)
                    data ?: return@launch
                    data.data ?: return@launch
                    loginSuccess(data.data!!)
                }
            }
            return
        }
        showProtocolDialog{
            clickLoginGoogle()
        }
    }

    /**
     * 用户协议
     */
    private fun clickProtocolUser(){
        // Opens WebActivity with a localized title and the agreement URL taken from ApiUtil.
        WebActivity.launchActivity(this, StringHelper.getString(resources, R.string.protocol_user), ApiUtil.apiProtocolUser)
    }

    /**
     * 隐私协议
     */
    private fun clickProtocolPrivate(){
        WebActivity.launchActivity(this, StringHelper.getString(resources, R.string.protocol_private), ApiUtil.apiProtocolPrivate)
    }

    /**
     * 点击手机号快捷登录
     */
    private fun clickQuickLogin(){
        // Checks run in this order: stale prefetch, then checkbox, then prefetch result. With the
        // box checked, a tap 150000 ms after timeQuickLogin is past 2 * 60 * 1000 = 120000, so it
        // re-initialises. A tap after 30000 ms with prefetchResult true goes on to the listener.
        countQuickLogin = 0
        if(binding.protocolCheckBox.isChecked && System.currentTimeMillis() - timeQuickLogin > 2 * 60 * 1000){
            resetInitQuickLogin()
            return
        }
        if(!binding.protocolCheckBox.isChecked){
            showProtocolDialog{
                clickQuickLogin()
            }
            return
        }
        if(!QuickLoginHelper.prefetchResult){
            resetInitQuickLogin()
            return
        }
        // On a token pair, the server is asked to log in. A null response, data or user fetches
        // the number again and restarts the window, so the next tap can retry.
        QuickLoginHelper.setOnQuickLoginListener(this) { token, accessToken ->
            updateLoading(true)
            lifecycleScope.launch {
                val data = viewModel.requestQuickLogin(token, accessToken)
                updateLoading(false)
                data ?: run {
                    QuickLoginHelper.initPhoneNumber()
                    // 记录当前的时间戳
                    timeQuickLogin = System.currentTimeMillis()
                    return@launch
                }
                data.data ?: run {
                    QuickLoginHelper.initPhoneNumber()
                    // 记录当前的时间戳
                    timeQuickLogin = System.currentTimeMillis()
                    return@launch
                }
                data.data!!.user ?: run {
                    QuickLoginHelper.initPhoneNumber()
                    // 记录当前的时间戳
                    timeQuickLogin = System.currentTimeMillis()
                    return@launch
                }
                // 登录成功
                loginSuccess(data.data!!)
            }
        }
    }

    /**
     *  重新初始化快捷登录
     */
    fun resetInitQuickLogin(){
        // Example: countQuickLogin becomes 1. If the callback gets an error message, it waits 500
        // ms and calls itself, making the count 2, and a second error then shows as a toast. A
        // null message counts as success and calls clickQuickLogin, which zeroes the count.
        updateLoading(true)
        timeQuickLogin = System.currentTimeMillis()
        countQuickLogin ++
        QuickLoginHelper.initPhoneNumber {
            if(it == null){
                // 初始化成功 直接走登录流程
                clickQuickLogin()
            } else {
                if(countQuickLogin > 1){
                    toast(it)
                } else {
                    lifecycleScope.launch {
                        delay(500)
                        resetInitQuickLogin()
                    }
                }
            }
            // Loading is hidden after every callback, even when a retry is scheduled; the retry
            // shows it again.
            updateLoading(false)
        }
    }

    /**
     *  请求微信登录
     */
    private fun requestWechatLogin(code: String){
        // Failures are handled like quick login: re-fetch the number and restart the two-minute
        // window.
        updateLoading(true)
        lifecycleScope.launch {
            val data = viewModel.requestWechatLogin(code)
            updateLoading(false)
            data ?: run {
                QuickLoginHelper.initPhoneNumber()
                // 记录当前的时间戳
                timeQuickLogin = System.currentTimeMillis()
                return@launch
            }
            data.data ?: run {
                QuickLoginHelper.initPhoneNumber()
                // 记录当前的时间戳
                timeQuickLogin = System.currentTimeMillis()
                return@launch
            }
            data.data!!.user ?: run {
                QuickLoginHelper.initPhoneNumber()
                // 记录当前的时间戳
                timeQuickLogin = System.currentTimeMillis()
                return@launch
            }
            // 登录成功
            loginSuccess(data.data!!)
        }
    }

    /**
     * 登录成功
     */
    fun loginSuccess(data: LoginPhoneData.LoginPhoneItemData) {
        // Only Google channels send these registration events, with the label "Google".
        if(AppHelper.isGoogleChannel){
            IFacebookFacade.initBuryingPoint(this, "fb_mobile_complete_registration")
            IFireBaseBuryingPointUtilFacade.initSignUpLogin("Google")
        }
        // 具体登录步骤
        MMKVUtil.saveUid(data.user?.id ?: 0L)
        MMKVUtil.saveUserToken(data.token)
        // 保存融云token
        MMKVUtil.saveUserRongCloudToken(data.rongCloudToken)
        // 保存用户头像
        MMKVUtil.saveUserAvatar(data.user?.avatar)
        // 保存用户昵称
        MMKVUtil.saveUserNickName(data.user?.nick)
        // 当前时间戳 + 当前用户id组成唯一id
        MMKVUtil.saveSessionId("${System.currentTimeMillis()}_${data.user?.id.toString()}")
        // MainActivity starts before this activity finishes; its flags clear the task anyway.
        startMainActivity()
        finishAfterTransition()
    }

    /**
     * 展示 loading
     */
    fun updateLoading(isShow: Boolean = true){
        // Both branches run in lifecycleScope. Hiding only sets the flow to false, while showing
        // also asks JumpDialog for the loading dialog with localized text.
        lifecycleScope.launch {
            if(!isShow){
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(supportFragmentManager, StringHelper.getString(resources, R.string.loading_login))
            }
        }
    }

    /**
     * 跳转到首页
     */
    private fun startMainActivity(){
        val intent = Intent(this, MainActivity::class.java)
        // The "from" extra tells MainActivity the launch came from login. NEW_TASK with CLEAR_TASK
        // leaves MainActivity as the only activity, so Back cannot return here.
        intent.putExtra("from", "login")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * 本地地址的设置
     */
    private fun clickLocalUrlSave(){
        // Saves the trimmed text as the local host URL; the toast text is a fixed literal.
        MMKVUtil.saveHostLocalUrl(binding.localUrlEdit.text.toString().trim())
        toast("保存成功")
    }

    /**
     *  点击微信登录
     */
    private fun clickWeChatLogin(){
        // Checks run in order: is the app installed, is its reported API support below the fixed
        // value, then register and send a SendAuth request. The auth code comes back later through
        // onMessageEvent. Any Throwable is swallowed without feedback.
        if(binding.protocolCheckBox.isChecked) {
            try {
                if (!wxApi.isWXAppInstalled) {
                    toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_no_wechat))
                    return
                }
                // 判断当前微信的版本是否支持OpenApi
                if (wxApi.getWXAppSupportAPI() < 570425345) {
                    toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_update_wechat))
                    return
                }
                // 需要重新注册进入微信
                wxApi.registerApp(AppConfig.WE_CHAT_APP_PAY)
                val req = SendAuth.Req()
                // The scope and the "wx_login" state travel with the request in SendAuth.Req.
                req.scope = "snsapi_userinfo"
                req.state = "wx_login"
                wxApi.sendReq(req)
            } catch (e: Throwable){

            }
            return
        }
        showProtocolDialog{
            clickWeChatLogin()
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.quick_login -> {
                // Only the quick-login button is debounced, through ViewUtil.isFastDoubleClick.
                if(ViewUtil.isFastDoubleClick()){
                    return
                }
                clickQuickLogin()
            }

            R.id.other_phone -> {
                clickLoginPhone()
            }

            R.id.we_chat_login -> {
                clickWeChatLogin()
            }

            R.id.google_login -> {
                clickLoginGoogle()
            }

            R.id.protocol_check_box -> {
                // Every checkbox click, checked or unchecked, calls initSdk, which returns unless
                // the box ends up checked.
                initSdk()
            }

            R.id.protocol_user -> {
                clickProtocolUser()
            }

            R.id.protocol_private -> {
                clickProtocolPrivate()
            }

            R.id.local_url_save -> {
                clickLocalUrlSave()
            }
        }
    }

    /**
     * Declared as a property so registration happens while the activity is constructed; the
     * Activity Result API requires this before the activity starts.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        result.data ?: return@registerForActivityResult
        // A null result intent is ignored. Only a true "finish" extra closes the login screen.
        if(result.data!!.getBooleanExtra("finish", false)){
            finishAfterTransition()
        }
    }

    /**
     * 这里是跳微信的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        // Delivered on the main thread. Only a HashMap with type "update_we_chat_login_code" and a
        // String code acts; other events, or a code that is not a String, are dropped, and
        // exceptions are swallowed.
        event ?: return
        try {
            if (event is HashMap<*, *>) {
                when (event["type"]) {

                    "update_we_chat_login_code" -> {
                        val code = event["code"] as? String ?: return
                        requestWechatLogin(code)
                    }


                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, pairing with initEventBus, so events stop reaching
        // this activity once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
