/*
 * Starts the backend with AppHost, saves a signed-in session on request, and then launches the
 * package's launcher activity through AppRun as a launcher would. After 8 000 ms of app clock, it
 * prints the top activity's class and its visible texts.
 */
package support

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: runs the app under Robolectric from the manifest's launcher activity, with the backend stand-in
 * running, lets it run its start-up and prints what shows. Not a test (the name keeps it out of `mvn test`):
 *
 *     mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.user=logged-in]
 */
@RunWith(RobolectricTestRunner::class)
class AppStart : AppTest() {
    @Test
    fun start() {
        val app = AppHost.start()
        // Any value other than logged-in, or none at all, saves nothing.
        if (System.getProperty("start.user") == "logged-in") SignedIn.save()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val run = AppRun()
        @Suppress("UNCHECKED_CAST")
        run.start(Class.forName(launcher.component!!.className) as Class<android.app.Activity>, launcher)
        run.run(8_000)
        println("Resumed activity: " + run.top()?.javaClass?.name)
        run.visibleTexts().forEach { println("  " + it) }
    }
}
