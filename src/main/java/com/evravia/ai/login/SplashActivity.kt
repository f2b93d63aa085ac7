/*
 * Shows the launch screen, prepares stored identity and session data, and then routes the user
 * either to login or, after an optional ad-style banner countdown, to the main screen. onCreate
 * fills the banner from the cached start-up JSON, waits one second, and then calls startActivity.
 * With no stored uid it opens LoginActivity; otherwise startBanner either runs the countdown or
 * goes straight to startMainActivity. Taps on the banner or the skip label cancel the shared
 * startJob so the countdown cannot navigate a second time.
 */
package com.evravia.ai.login

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.ext.moshi
import com.ai.utils.ext.moshiToBean
import com.ai.utils.global.AppHelper
import com.ai.utils.image.CoilUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivitySplashBinding
import com.evravia.ai.init.MyApplication
import com.evravia.ai.main.MainActivity
import com.evravia.ai.main.global.JumpAction
import com.evravia.ai.model.AppStartData
import com.evravia.ai.model.HomeData
import com.evravia.ai.viewmodel.SplashViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IBytedanceBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.evravia.middleware.IFireBaseBuryingPointUtilFacade
import com.evravia.middleware.ILanguageHelperFacade
import com.evravia.middleware.IMapUtilFacade
import com.evravia.middleware.IOaidUtilFacade
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Holds the countdown coroutine from startBanner so the click listeners can cancel it before
     * navigating themselves.
     */
    private var startJob : Job? = null
    /**
     * Set per instance, so the else branch runs only when onCreate is called again on the same
     * object.
     */
    private var onCreate = true//只有第一次onCreate会执行初始化，之后直接finish

    override fun onCreate(savedInstanceState: Bundle?) {
        if(onCreate){
            onCreate = false
            if(application is MyApplication){
                (application as MyApplication).flag = 0
            }
            super.onCreate(savedInstanceState)
            // When the splash is started on top of an existing task, it closes without showing
            // anything.
            if(!isTaskRoot){
                finish()
                return
            }
            binding = ActivitySplashBinding.inflate(layoutInflater)
            setContentView(binding.root)
            if(savedInstanceState != null){//恢复状态时清空原来的intent
                intent = Intent()
            }
            // Setup runs before the delayed routing coroutine, so the UUID and session values are
            // already stored when navigation starts.
            initUserCache()
            initClickListener()
            // This coroutine is tied to lifecycleScope, so it is dropped if the activity is
            // destroyed during the one-second wait.
            lifecycleScope.launch {
                cacheBanner()
                delay(1000)
                startActivity()
            }
            return
        }
        finish()
    }

    private fun initUserCache(){
        // Creates a device UUID only once. Later launches keep the stored value.
        if (MMKVUtil.UUID.isNullOrEmpty()) {
            val uuid = UUID.randomUUID().toString()
            MMKVUtil.saveUUID(uuid)
        }
        // The SDK and analytics setup below runs only for a stored, non-zero uid, which means a
        // user who is logged in.
        if(MMKVUtil.uid != 0L){
            // The session id is the current millis, an underscore and the uid. For example, time
            // 1234 and uid 56 give "1234_56".
            MMKVUtil.saveSessionId(System.currentTimeMillis().toString() + "_" + MMKVUtil.uid)
            IFireBaseBuryingPointUtilFacade.initCollect()
            MMKVUtil.saveProtocolPrivateClick(true)
            IBytedanceBuryingPointUtilFacade.initPoint(this,this)
            // The request init and the video and language fetches run only inside this callback,
            // after OAID setup reports back.
            IOaidUtilFacade.initOaid(applicationContext) { _ ->
                IBuryingPointUtilFacade.initRequest()
                requestVideo()
                requestLanguage()
            }
            if(AppHelper.isGoogleChannel){
                IFacebookFacade.initSdk()
            }
        }
        // This runs whether or not a user is logged in.
        MMKVUtil.saveAttractionsNearest(true)
    }

    private fun initClickListener(){
        // A banner tap also runs the redirect action from the start-up data. A skip tap only opens
        // the main screen.
        binding.banner.setOnClickListener {
            startJob?.cancel()
            startMainActivity(true)
        }
        binding.skip.setOnClickListener {
            startJob?.cancel()
            startMainActivity()
        }
    }

    private fun animateNumberChange(textView: TextView, startValue: Int, endValue: Int, duration: Long = 2000) {
        ValueAnimator.ofInt(startValue, endValue).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                textView.text = "${animation.animatedValue as Int}"
            }
            start()
        }
    }

    suspend fun View.animateScale(scaleX: Float, scaleY: Float, duration: Long) {
        return suspendCancellableCoroutine { continuation ->
            this.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .setDuration(duration)
                .setListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {
                        // Do nothing
                    }

                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        continuation.cancel()
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {
                        continuation.cancel()
                    }

                    override fun onAnimationRepeat(animation: android.animation.Animator) {
                        // Do nothing
                    }
                })
        }
    }

    private fun requestVideo() {
        // A null response from requestAgentHome skips the save. If HomeData cannot be turned into
        // JSON, the error is logged and nothing is saved.
        lifecycleScope.launch {
            viewModel.requestAgentHome()?.let {data ->
                val adapter = moshi.adapter(HomeData::class.java)
                adapter.runCatching {
                    adapter.toJson(data)
                }.onFailure {
                    it.stackTraceToString().log()
                }.getOrNull()?.let {
                    MMKVUtil.saveHomeRequestJson(it)
                }
            }
        }
    }

    private fun requestLanguage(){
        val url = MMKVUtil.languageUrl
        val language = MMKVUtil.language
        // Text is downloaded only when both a language URL and a language code are stored.
        if(!url.isNullOrEmpty() && !language.isNullOrEmpty()){
            lifecycleScope.launch {
                ILanguageHelperFacade.downloadText(url, language)
            }
        }
    }

    private fun startActivity(){
        // A uid of 0 means no logged-in user, so the splash goes to login and never shows the
        // banner.
        if(MMKVUtil.uid == 0L){
            startActivity(Intent(this,LoginActivity::class.java))
            finish()
            return
        }
        startBanner()
    }

    private fun cacheBanner(){
        // Only preloads the image. The banner stays hidden until startBanner makes it visible.
        val startRequest = MMKVUtil.appStartUpRequestJson
        if(!startRequest.isNullOrEmpty()){
            val result = startRequest.moshiToBean(AppStartData::class.java)
            result?.data?.let {data ->
                CoilUtil.coilLoadImage(binding.banner, data.imageUrl)
            }
        }
    }

    private fun startBanner(){
        val startRequest = MMKVUtil.appStartUpRequestJson
        if(!startRequest.isNullOrEmpty()){
            val result = startRequest.moshiToBean(AppStartData::class.java)
            result?.data?.let { data ->
                startJob = lifecycleScope.launch {
                    binding.banner.visibility = View.VISIBLE
                    binding.skip.visibility = View.VISIBLE
                    var seconds = data.countdownSeconds ?: 3 // 默认倒计时 3 秒
                    repeat(seconds) {
                        binding.skip.text =
                            StringHelper.getString(this@SplashActivity, R.string.skip) + "(" + seconds + "s)"
                        delay(1000)
                        seconds--
                    }
                    startMainActivity()
                }
                // Without this return, the call below would open the main screen at once, while
                // the countdown is still running.
                return
            }
        }
        // Reached when there is no cached start-up JSON or it has no data, so there is no
        // countdown.
        startMainActivity()
    }

    private fun startMainActivity(needJumpAction : Boolean = false){
        // Clearing the listener and hiding skip stops further taps from starting MainActivity a
        // second time.
        binding.banner.setOnClickListener(null)
        binding.skip.visibility = View.GONE
        val intent = Intent(this,MainActivity::class.java)
        // With these flags, an existing MainActivity in the task is brought to the front and
        // reused rather than stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        // The redirect runs after MainActivity is started and before this activity finishes.
        if(needJumpAction) startAction()
        finish()
    }

    private fun startAction(){
        val startRequest = MMKVUtil.appStartUpRequestJson
        if(!startRequest.isNullOrEmpty()){
            // The map SDK is initialised before the jump, and only when start-up data is cached.
            IMapUtilFacade.initBaiduMapSdk(applicationContext)
            val result = startRequest.moshiToBean(AppStartData::class.java)
            result?.data?.let { data ->
                JumpAction.jumpAction(this,data.redirectUrl,data.parameterValue)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return the newest launch
        // intent.
        setIntent(intent)
    }
}
