package com.ai.utils.global

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.Window
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ai.utils.context.GlobalContext
import com.ai.utils.db.MMKVUtil

/**
 * App-wide state: the channel the app was published through, its version, the common request
 * headers and the stack of open activities.
 */
object AppHelper {

    /**
     * Meta-data key in the manifest that names the store channel of the build.
     */
    private const val META_APP_STORE = "APP_STORE"

    private val activities = mutableListOf<Activity>()

    /**
     * The store channel: the one saved in MMKV, else the manifest's APP_STORE meta-data, else "".
     */
    fun getAppStore(): String {
        runCatching { MMKVUtil.getAppStore() }.getOrNull()?.takeIf { it.isNotEmpty() }?.let { return it }
        if (!GlobalContext.inited()) return ""
        val context = GlobalContext.mContext
        return runCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(META_APP_STORE)?.toString()
        }.getOrNull().orEmpty()
    }

    val isGoogleChannel: Boolean
        @JvmName("googleChannel") get() = getAppStore().contains("google", ignoreCase = true)

    fun isGoogleChannel(): Boolean = isGoogleChannel

    fun isHuaweiChannel(): Boolean = getAppStore().contains("huawei", ignoreCase = true)

    fun getVersionCode(context: Context): Int = runCatching {
        PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        ).toInt()
    }.getOrDefault(0)

    /**
     * Headers every request to the app's server carries; customHeader entries are added last and
     * replace common ones of the same name.
     */
    fun buildCommonHeaders(
        context: Context,
        customHeader: Map<String, String> = emptyMap()
    ): Map<String, String> {
        val headers = linkedMapOf(
            "platform" to "ANDROID",
            "versionCode" to getVersionCode(context).toString(),
            "appStore" to getAppStore(),
            "language" to MMKVUtil.getLanguage().orEmpty(),
            "uuid" to MMKVUtil.getUUID().orEmpty(),
            "sessionId" to MMKVUtil.getSessionId().orEmpty(),
            "uid" to MMKVUtil.getUid().toString(),
        )
        MMKVUtil.getUserToken()?.takeIf { it.isNotEmpty() }?.let { headers["Authorization"] = "Bearer $it" }
        headers.putAll(customHeader)
        return headers
    }

    fun addActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * The open activity whose class has this simple name, e.g. "MainActivity".
     */
    fun getActivity(name: String): Activity? = activities.lastOrNull { it.javaClass.simpleName == name }

    fun getTopActivity(): Activity? = activities.lastOrNull()

    val topActivity: Activity?
        @JvmName("topActivity") get() = getTopActivity()

    fun exitApp() {
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    /**
     * Reports the height covered by the soft keyboard each time the window's layout changes.
     */
    fun getSoftInputHeight(activity: Activity, listener: (Int) -> Unit) {
        val decorView = activity.window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            listener(decorView.rootView.height - rect.bottom)
        }
    }

    fun checkDeviceHasNavigationBar(context: Context): Boolean {
        val insets = (context as? Activity)?.window?.decorView?.rootWindowInsets ?: return false
        return WindowInsetsCompat.toWindowInsetsCompat(insets)
            .isVisible(WindowInsetsCompat.Type.navigationBars())
    }

    fun hideNavigationBar(window: Window?) {
        if (window == null) return
        WindowCompat.getInsetsController(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
