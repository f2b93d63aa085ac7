package support

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The host's part of running the app: Android starts the activities the app asks for and moves the clock;
 * under Robolectric this does it. Starts from the launcher activity of the manifest.
 */
class AppRun {
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /** The activity that asked for each activity started from the app. */
    private val callers = mutableMapOf<Activity, Activity>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        deliverToRunning(cls, intent)?.let { return it }
        top()?.let { controllers.last { c -> c.get() === it }.pause().stop() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        return controller.get()
    }

    /**
     * As Android does with the launch mode and flags: a new task clears the others; a singleTask activity that
     * runs, a singleTop one on top, or one the intent clears the top for, gets the intent in onNewIntent, and the
     * activities above it close.
     */
    private fun <T : Activity> deliverToRunning(cls: Class<T>, intent: Intent): T? {
        val app = RuntimeEnvironment.getApplication()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
        val running = controllers.lastOrNull { cls.isInstance(it.get()) && !it.get().isFinishing } ?: return null
        val mode = app.packageManager.getActivityInfo(ComponentName(app, cls), 0).launchMode
        val onTop = running.get() === top()
        val singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        if (!(singleTop && onTop) && !clearTop) return null
        controllers.dropWhile { it !== running }.drop(1).forEach { it.get().finish() }
        if (!singleTop && mode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            running.get().finish()
            return null
        }
        if (onTop) running.pause().newIntent(intent).resume() else running.newIntent(intent).restart().resume()
        controllers.remove(running)
        controllers += running
        @Suppress("UNCHECKED_CAST")
        return running.get() as T
    }

    /** Lets the app run for about this much of its clock, starting each activity it asks for. */
    fun run(ms: Long): AppRun {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var left = ms
        while (left > 0) {
            ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS)
            Thread.sleep(STEP_MS / 5)
            left -= STEP_MS
            app.nextStartedActivity?.let { intent ->
                // An intent for another app (a browser, the dialer ...) finds nothing installed here.
                val name = intent.component?.className
                    ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                val caller = top()
                val count = controllers.size
                @Suppress("UNCHECKED_CAST")
                if (name != null) start(Class.forName(name) as Class<Activity>, intent).let {
                    if (caller != null && controllers.size > count) callers[it] = caller
                }
                else println("Started outside the app: $intent")
            }
            val finished = controllers.filter { it.get().isFinishing && !it.get().isDestroyed }
            finished.forEach { returnResult(it.get()); it.pause().stop().destroy() }
            // The activity under the ones that closed comes back to the front.
            if (finished.isNotEmpty()) top()?.let { a -> controllers.last { it.get() === a } }
                ?.takeIf { (it.get() as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.CREATED }?.restart()?.resume()
        }
        return this
    }

    /** As Android does, the result of a closing activity goes to the activity that started it (for a result or not). */
    private fun returnResult(finished: Activity) {
        val caller = callers.remove(finished)?.takeIf { !it.isDestroyed } ?: return
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    }

    /** Runs until the condition holds, or fails after this much of the app's clock. */
    fun runUntil(ms: Long = 60_000, done: () -> Boolean): AppRun {
        var left = ms
        while (!done()) {
            check(left > 0) { "not reached; showing ${top()?.javaClass?.name}: ${visibleTexts()}" }
            run(STEP_MS)
            left -= STEP_MS
        }
        return this
    }

    /** The resumed activity: the last one started that is not finishing. */
    fun top(): Activity? = controllers.map { it.get() }.lastOrNull { !it.isFinishing }

    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts a person sees: the top activity's shown text views, then those of its open dialogs. */
    fun visibleTexts(): List<String> {
        val roots = listOfNotNull(top()?.window?.decorView) + dialogs().mapNotNull { it.window?.decorView }
        return roots.flatMap { texts(it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private const val STEP_MS = 50L
    }
}
