/*
 * Base screen that sets screen orientation, installs a process-wide crash handler, draws edge to
 * edge, registers with AppHelper and reports page view and exit through
 * IBuryingPointUtilFacade.initPoint. The public flags are read inside onCreate, so a subclass must
 * set them before calling super.onCreate; changing them later does not affect that setup. Keyboard
 * heights from AppHelper.getSoftInputHeight go to every callback stored through
 * addSoftInputListener. System bars are drawn over the content, and marginTopStatusBarHeight adds
 * the top spacing to individual views.
 */
package com.ai.utils.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ai.utils.R
import com.ai.utils.global.AppHelper
import com.ai.utils.log.DefaultExceptionHandler
import com.blankj.utilcode.util.BarUtils
import com.evravia.middleware.IBuryingPointUtilFacade

open class BaseActivity : AppCompatActivity() {

    /**
     * Read once, in initSystemUi during onCreate. True switches both status and navigation bar
     * icons to the dark appearance used on light backgrounds.
     */
    var isStatusTextBlack = false //导航栏文字是否是黑的
    /**
     * Read only by changeStatusBackgroundWhite, where true hides the status bar and adds
     * FLAG_FULLSCREEN.
     */
    var removeStatusInfo = false
    /**
     * The setter is renamed on the JVM so it does not clash with the explicit
     * setOrientationPortrait below, which has the same JVM signature.
     */
    @set:JvmName("isOrientationPortrait")
    var isOrientationPortrait = true
    fun setOrientationPortrait(isOrientationPortrait: Boolean) { this.isOrientationPortrait = isOrientationPortrait }
    /**
     * Same setter renaming as above. It must be true before super.onCreate, or no callback added
     * through addSoftInputListener is ever called.
     */
    @set:JvmName("initSoftInputListener")
    var initSoftInputListener = false
    fun setInitSoftInputListener(initSoftInputListener: Boolean) { this.initSoftInputListener = initSoftInputListener }
    /**
     * Keyed by view, so registering the same EditText again replaces its callback. Entries keep
     * their views referenced until removeSoftInputListener is called.
     */
    private val keyboardHashMap by lazy { HashMap<View, (isShow: Boolean, height: Int) -> Unit>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UNSPECIFIED lets the system choose, so only true locks the screen to portrait.
        requestedOrientation = if (isOrientationPortrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Replaces the uncaught-exception handler for every thread in the process each time any
        // subclass is created.
        Thread.setDefaultUncaughtExceptionHandler(DefaultExceptionHandler())
        enableEdgeToEdge()
        AppHelper.addActivity(this)
        if (initSoftInputListener) initSoftInputHeight()
        // Reports the concrete subclass name, so each screen is logged under its own class.
        IBuryingPointUtilFacade.initPoint("PAGE_VIEW", this.javaClass.simpleName)
        initSystemUi()
    }

    private fun initSystemUi() {
        // Pads left, right and bottom by the system-bar insets but uses 0 on top, so content runs
        // under the status bar. Returning the insets unconsumed lets child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        window?.also {
            // Lays the window out behind the system bars. The insets listener above then supplies
            // the side and bottom padding.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            it.navigationBarColor = Color.BLACK
            it.decorView.setBackgroundColor(Color.BLACK)
            // This contrast property exists only from Android Q (API 29).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.isNavigationBarContrastEnforced = true
            val controller = WindowInsetsControllerCompat(it, it.decorView)
            controller.isAppearanceLightStatusBars = isStatusTextBlack//状态栏文字颜色变成黑色
            controller.isAppearanceLightNavigationBars = isStatusTextBlack
        }
    }

    private fun initSoftInputHeight() {
        // Each reported height is truncated to Int and sent to every registered callback. A height
        // above 200 counts as shown, so 840 gives (true, 840) and 0 gives (false, 0).
        AppHelper.getSoftInputHeight(this@BaseActivity) { height ->
            height.toInt().apply {
                keyboardHashMap.forEach { (_, listener) ->
                    listener.invoke(this > 200, this)
                }
            }
        }
    }

    /**
     * Picks legacy systemUiVisibility flags from two choices. One is whether the device has a
     * navigation bar; the other is whether the status bar is hidden (removeStatusInfo) or carries
     * dark icons (isStatusTextBlack). Without a navigation bar, each branch also hides navigation
     * with IMMERSIVE_STICKY.
     */
    private fun changeStatusBackgroundWhite() {
        val isExistNavigationBar = AppHelper.checkDeviceHasNavigationBar(this)
        if (isExistNavigationBar)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        else
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (removeStatusInfo) {
            if (isExistNavigationBar)
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN)
            else
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (isStatusTextBlack) {
                if (isExistNavigationBar)
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                else
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            } else {
                if (isExistNavigationBar)
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                else
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
        window.statusBarColor = 0x01000000
        // With a navigation bar, the bar is painted with the black color resource; without one, it
        // gets the same color value as the status bar.
        if (isExistNavigationBar)
            window.navigationBarColor = resources.getColor(R.color.black)
        else
            window.navigationBarColor = 0x01000000
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced = true
    }

    /**
     * Adds the status bar height to the view's current top margin: for example, an existing 48 px
     * plus a 72 px bar gives 120 px. The parent must be a ConstraintLayout, or the cast throws
     * ClassCastException, and each call adds the height again.
     */
    fun marginTopStatusBarHeight(view: View) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = BarUtils.getStatusBarHeight() + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            view.layoutParams = this
        }
    }

    /**
     * Extension form for call sites. The JVM name keeps it apart from the member that takes a
     * View, since both would compile to the same signature.
     */
    @JvmName("marginTopStatusBarHeightOf")
    fun View.marginTopStatusBarHeight() = marginTopStatusBarHeight(this)

    fun addSoftInputListener(editText: EditText, keyboardListenerByView: (Boolean, Int) -> Unit) {
        keyboardHashMap[editText] = keyboardListenerByView
    }

    /**
     * Removes the first entry whose key equals editText and then stops. Does nothing when that
     * view is not registered.
     */
    fun removeSoftInputListener(editText: EditText) {
        val iterator = keyboardHashMap.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().key == editText) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording of this window.
     */
    fun forbiddenScreenCapture() = window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)// 防止截屏

    /**
     * Keeps the screen on only while this window is visible; clearScreenOn removes the flag.
     */
    fun keepScreenOn() = window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    fun clearScreenOn() = window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    override fun onResume() {
        super.onResume()
    }

    /**
     * Skips super.onBackPressed, so Back always ends this activity through finishAfterTransition,
     * which first runs a return transition when one is set.
     */
    override fun onBackPressed() = finishAfterTransition()

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the PAGE_VIEW report made in onCreate.
        IBuryingPointUtilFacade.initPoint("PAGE_EXIT", this.javaClass.simpleName)
        AppHelper.removeActivity(this)
    }
}
