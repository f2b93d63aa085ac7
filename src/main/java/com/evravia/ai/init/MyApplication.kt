/*
 * Sets up the application process: ARouter is started in every process, while MMKV, Koin, the
 * activity lifecycle callback, the SDK helpers and a network callback are started only when this
 * is the main process. One lifecycle callback counts started activities to decide when the app
 * leaves and returns to the foreground. On return it records a hot start; on leaving it either
 * calls FloatManager or schedules a delayed session-id refresh. Coil's image loader takes its
 * OkHttp client from the Koin scope, so Koin has to be running before the first image loader is
 * built.
 */
package com.evravia.ai.init

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.VideoFrameDecoder
import coil.memory.MemoryCache
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.isConnectedNetwork
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.evravia.ai.floatservice.FloatManager
import com.evravia.map.BaiduMapActivity
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IOaidUtilFacade
import com.evravia.middleware.IRongCloudUtilFacade
import com.evravia.quicklogin.QuickLoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin

class MyApplication : Application(), ImageLoaderFactory {
    @OptIn(KoinInternalApi::class)
    private val client: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Set on every resume of an AppCompatActivity and never cleared here, so it holds the most
     * recently resumed one.
     */
    var mCurrentActivity: AppCompatActivity? = null
        private set
    /**
     * Rises on start and falls on stop; for example, A starts (1), B starts (2), A stops (1), so
     * the app stays in the foreground until the count reaches 0.
     */
    private var liveActivityCount = 0  //activity生命周期计数
    /**
     * Becomes true when the count reaches 0 and false again on the next activity start.
     */
    var mIsOnBackground = false
        private set

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        // Other processes get only ARouter; everything below runs once, in the main process.
        if (isMainProcess()) {
            IOaidUtilFacade.initSdk()
            MMKV.initialize(this)
            initKoin()
            setActivityCallBack()
            InitHelper.initBugly(this)
            InitHelper.closeAndroidPDialog()
            QuickLoginHelper.initWangYiQuickLogin(this)
            IRongCloudUtilFacade.initSdk(this)
            networkChange()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onTerminate() {
        super.onTerminate()
        removeNetworkListener()
    }

    /**
     * 后台计时
     * **/
    private var backgroundJob: Job? = null

    /**
     * 监听前后台
     * **/
    private fun setActivityCallBack() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                // The count is raised before the flag check, so the first start after a background
                // period both counts and triggers the hot-start branch.
                ++liveActivityCount
                // Entered only on the background-to-foreground transition, not on every activity
                // start.
                if (mIsOnBackground) {
                    backgroundJob?.cancel()
                    backgroundJob = null
                    IBuryingPointUtilFacade.initPoint(
                        "APP_LAUNCH",
                        launchType = "hot_start"
                    )
                    // Returning into BaiduMapActivity with the exit-float setting on makes
                    // FloatManager stop the float service and then set up its dialog.
                    if (activity is BaiduMapActivity && MMKVUtil.getExitServiceFloat()) {
                        FloatManager.stopFloatServer(activity as AppCompatActivity)
                        FloatManager.initFloatServiceDialog(activity as AppCompatActivity)
                    }
                    mIsOnBackground = false
                }
            }


            override fun onActivityResumed(activity: Activity) {
                if (activity is AppCompatActivity) {
                    mCurrentActivity = activity
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                --liveActivityCount
                // Zero means no started activity remains, which is when the app is treated as
                // backgrounded.
                if (liveActivityCount == 0) {
                    mIsOnBackground = true
                    // When the last activity stopped is BaiduMapActivity and the setting is on,
                    // the float service starts instead of the session timer.
                    if (MMKVUtil.getExitServiceFloat() && activity is BaiduMapActivity) {
                        FloatManager.initFloatService(activity as AppCompatActivity)
                    } else {
                        // A standalone scope not tied to any lifecycle; 30 * 60 * 1000 = 1,800,000
                        // ms, so the session id changes only after 30 unbroken minutes in the
                        // background.
                        backgroundJob = CoroutineScope(Dispatchers.Default).launch {
                            delay(30 * 60 * 1000)
                            // The new id is "<current millis>_<uid>", written on the main thread.
                            withContext(Dispatchers.Main) {
                                MMKVUtil.saveSessionId(
                                    System.currentTimeMillis().toString() + "_" + MMKVUtil.getUid()
                                )
                            }
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * 判断当前进程是不是在主进程
     **/
    private fun isMainProcess(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as empty, so the method returns false and main-process setup
        // is skipped.
        for (process in am.runningAppProcesses ?: listOf()) {
            // The main process is the one whose name equals the package name.
            if (process.pid == android.os.Process.myPid() && packageName == process.processName) {
                return true
            }
        }
        return false
    }

    private fun initKoin() = startKoin {
        androidContext(this@MyApplication)
        modules(InitHelper.roomModule(), InitHelper.appModule())
    }

    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var isFirstNetworkChange = true  //记录是否第一次进来

    /**
     * 监听网络切换
     * **/
    private fun networkChange() {
        try {
            // Below API 24 no network callback is registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager =
                    this.getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager

                connectivityManager?.let { connectivityManager ->
                    networkCallback = object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            super.onAvailable(network)
                            if (isFirstNetworkChange) {
                                isFirstNetworkChange = false
                            }
                        }
                    }
                    // The callback is kept in a field so removeNetworkListener can unregister the
                    // same instance.
                    connectivityManager.requestNetwork(
                        NetworkRequest.Builder().build(),
                        networkCallback!!
                    )
                    // With no connection at setup, the first-change flag is cleared right away
                    // instead of waiting for onAvailable.
                    if (!isConnectedNetwork()) {
                        isFirstNetworkChange = false
                    }
                }
            }
        } catch (e: Throwable) {

        }
    }


    /**
     * Unregisters only when both the manager and the callback were set, so the method does nothing
     * if setup was skipped or failed.
     */
    private fun removeNetworkListener() {
        try {
            networkCallback?.let { networkCallback ->
                connectivityManager?.let { connectivityManager ->
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            }
        } catch (e: Throwable) {

        }
    }

    /**
     *
     * * 关闭图像硬件加速解码
     *
     * **/
    override fun newImageLoader(): ImageLoader {
        // Hardware bitmaps are disabled and RGB565 is allowed; the memory cache keeps both strong
        // and weak references, and the extra decoders add video frames and GIFs.
        return ImageLoader.Builder(this)
            .crossfade(true)
            .allowHardware(false)
            .memoryCache {
                MemoryCache.Builder(this).apply {
                    weakReferencesEnabled(true)
                    strongReferencesEnabled(true)

                }.build()
            }
            .components {
                add(VideoFrameDecoder.Factory())
                add(GifDecoder.Factory())
            }
            .apply {
                allowRgb565(true)
            }
            .okHttpClient(client)
            .build()
    }

    var flag = -1
}
