package support

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        top()?.let { controllers.last { c -> c.get() === it }.pause().stop() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        return controller.get()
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
                @Suppress("UNCHECKED_CAST")
                if (name != null) start(Class.forName(name) as Class<Activity>, intent)
                else println("Started outside the app: $intent")
            }
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        }
        return this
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
