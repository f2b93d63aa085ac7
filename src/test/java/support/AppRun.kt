/*
 * Drives the app under Robolectric in place of the Android system. start() and deliverToRunning()
 * keep a back stack of activity controllers, and the last entry that is not finishing is the top.
 * run() moves the main looper in 50 ms steps, picks up each activity or service the app asked to
 * start or stop, and takes finished activities down. A finished activity that was started for a
 * result hands its result code and intent back to its caller. Every instance registers itself so
 * that endAll() can destroy whatever still runs.
 */
package support

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The host's part of running the app: Android starts the activities the app asks for and moves the clock;
 * under Robolectric this does it. Starts from the launcher activity of the manifest.
 */
class AppRun {
    /**
     * Entries stay after their activity is destroyed; top() skips them because those activities
     * are finishing.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /** Activities started for a result: the activity that asked, and its request. */
    private val askedBy = mutableMapOf<Activity, Pair<Activity, ShadowActivity.IntentForResult>>()
    /**
     * Keyed by class name, so a later start of the same class reuses the instance and a stop can
     * find it.
     */
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    /**
     * The start id for onStartCommand is counted over all services: the first start of any class
     * gets 1, the next gets 2.
     */
    private var serviceStarts = 0
    /** The user left the app (Home): nothing comes to the front until the user comes back. */
    private var away = false

    init {
        runs += this
    }

    /**
     * Returns the activity that got the intent. That is a running one when the launch mode or
     * flags reuse it; otherwise it is a new instance that setup() takes through create, start and
     * resume. Example: with [Main] running, starting Detail pauses Main, brings Detail up and then
     * stops Main, leaving [Main, Detail].
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        deliverToRunning(cls, intent)?.let { return it }
        // As Android does: the activity on top pauses, the new one comes up, then the one below stops.
        val below = top()?.let { controllers.last { c -> c.get() === it }.pause() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        below?.stop()
        return controller.get()
    }

    /**
     * As Android does with the launch mode and flags: a new task clears the others; a singleTask activity that
     * runs, a singleTop one on top, or one the intent clears the top for, gets the intent in onNewIntent, and the
     * activities above it close.
     */
    private fun <T : Activity> deliverToRunning(cls: Class<T>, intent: Intent): T? {
        val app = RuntimeEnvironment.getApplication()
        // run() destroys these later. Since all of them are finishing now, the lookup below finds
        // none and a fresh instance starts.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
        val running = controllers.lastOrNull { cls.isInstance(it.get()) && !it.get().isFinishing } ?: return null
        val mode = app.packageManager.getActivityInfo(ComponentName(app, cls), 0).launchMode
        val onTop = running.get() === top()
        val singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        // Example: with [Main (singleTask), A, B], starting Main finishes A and B, and Main gets
        // onNewIntent, restarts and resumes.
        val clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        if (!(singleTop && onTop) && !clearTop) return null
        // Everything started after the running instance is finished here; run() destroys it on its
        // next step.
        controllers.dropWhile { it !== running }.drop(1).forEach { it.get().finish() }
        // CLEAR_TOP alone on a standard activity recreates it, as Android does: the old instance
        // finishes too, and start() builds a new one.
        if (!singleTop && mode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            running.get().finish()
            return null
        }
        // An activity on top is paused around onNewIntent. One further down was stopped, so it
        // restarts before it resumes.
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
        // Runs whole steps until the time is spent, so run(120) runs three steps (150 ms of
        // clock), and a time of zero or less runs none.
        while (left > 0) {
            ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS)
            // Gives other threads 10 ms of real time per step.
            Thread.sleep(STEP_MS / 5)
            left -= STEP_MS
            // Only one started activity is taken per step; any others wait for the following
            // steps.
            app.nextStartedActivity?.let { intent ->
                val caller = top()
                // The request is kept only for the intent just started and only with a request
                // code of zero or more; a negative code asks for no result.
                val request = caller?.let { shadowOf(it).nextStartedActivityForResult }?.takeIf { it.intent === intent && it.requestCode >= 0 }
                // An intent for another app (a browser, the dialer ...) finds nothing installed here.
                val name = intent.component?.className
                    ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                // The new activity is tied to its caller so that its result can go back once it
                // finishes.
                @Suppress("UNCHECKED_CAST")
                if (name != null) start(Class.forName(name) as Class<Activity>, intent).also { if (request != null) askedBy[it] = caller to request }
                else println("Started outside the app: $intent")
            }
            // One service start and one stop are handled per step; a stop for a class that was
            // never started finds no entry and does nothing.
            app.nextStartedService?.let { startService(it) }
            app.nextStoppedService?.let { services.remove(it.component?.className)?.destroy() }
            // Activities finished since the last step go through pause, stop and destroy. Then the
            // top is restarted and resumed only if it is an androidx LifecycleOwner whose state is
            // CREATED (stopped) and the user is not away. Example: when Detail in [Main, Detail]
            // finishes, Detail is destroyed and the stopped Main resumes.
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { c ->
                c.pause().stop().destroy()
                // As Android does: the result goes back to the activity that asked for it.
                askedBy.remove(c.get())?.let { (caller, request) ->
                    if (!caller.isFinishing) shadowOf(caller).receiveResult(request.intent, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
                }
            }
            // The activity under a closed one comes back to the front.
            top()?.takeIf { !away }?.let { t -> controllers.last { it.get() === t } }
                ?.takeIf { (it.get() as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.CREATED }?.restart()?.resume()
        }
        return this
    }

    /** Android creates a started service of the app once and hands it each start. */
    private fun startService(intent: Intent) {
        val name = intent.component?.className ?: return
        @Suppress("UNCHECKED_CAST")
        val controller = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
        controller.withIntent(intent).startCommand(0, ++serviceStarts)
    }

    /** The running service of this class, if the app started one. */
    fun <T : Service> service(cls: Class<T>): T? = services[cls.name]?.get()?.let { cls.cast(it) }

    /** The user leaves the app (Home): the activity on top pauses and stops. */
    fun home(): AppRun {
        away = true
        top()?.let { t -> controllers.last { it.get() === t } }?.pause()?.stop()
        return this
    }

    /** The user comes back to the app: the activity on top comes to the front again. */
    fun reopen(): AppRun {
        away = false
        return run(STEP_MS)
    }

    /** Runs until the condition holds, or fails after this much of the app's clock. */
    fun runUntil(ms: Long = 60_000, done: () -> Boolean): AppRun {
        var left = ms
        // The condition is tested before every step, so one that already holds runs nothing. With
        // the default of 60 000 ms, check fails after 1200 steps with an IllegalStateException
        // that names the top activity and its texts.
        while (!done()) {
            check(left > 0) { "not reached; showing ${top()?.javaClass?.name}: ${visibleTexts()}" }
            run(STEP_MS)
            left -= STEP_MS
        }
        return this
    }

    /** The resumed activity: the last one started that is not finishing. */
    fun top(): Activity? = controllers.map { it.get() }.lastOrNull { !it.isFinishing }

    /**
     * getShownDialogs also lists dialogs that were already dismissed, so only the ones still
     * showing are kept.
     */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts a person sees: the top activity's shown text views, then those of its open dialogs. */
    fun visibleTexts(): List<String> {
        // Dialogs come after the activity, in the order they were shown; a dialog without a window
        // adds nothing.
        val roots = listOfNotNull(top()?.window?.decorView) + dialogs().mapNotNull { it.window?.decorView }
        return roots.flatMap { texts(it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Any TextView subclass, such as a Button or EditText, counts; each text is trimmed, and
        // blank ones are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private const val STEP_MS = 50L
        private val runs = mutableListOf<AppRun>()

        /** The end of the app's process: its activities and services go, so none of their windows draws on. */
        fun endAll() {
            for (run in runs) {
                // Activities close newest first, as a stack does; runCatching keeps one failing
                // teardown from stopping the rest.
                run.controllers.filter { !it.get().isDestroyed }.reversed().forEach { runCatching { it.pause().stop().destroy() } }
                run.services.values.forEach { runCatching { it.destroy() } }
            }
            runs.clear()
            // The feed's video players are never released by their screens; on a device the process ends
            // with them. Here their playback threads would outlive the test and wake at every clock step.
            Thread.getAllStackTraces().keys.filter { it is android.os.HandlerThread && it.name == "ExoPlayer:Playback" }
                .forEach { (it as android.os.HandlerThread).quit() }
        }
    }
}

/** The list row that holds this view. */
fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()
