/*
 * Helpers shared by the home screen tests. HomeRun saves a session, launches from the launcher
 * intent, skips the splash banner and waits for the main screen, and cityTab and allowLocation add
 * granted permissions and a location fix before the City tab opens. The AppRun extensions shown
 * and tap find visible text across the open popup, the dialogs and the top activity and click what
 * holds it, so tests act on texts as a person would.
 */
package com.evravia.ai.main.fragment

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.evravia.ai.login.SplashActivity
import com.evravia.ai.main.MainActivity
import com.tugugu.www.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.AppHost
import support.AppRun
import support.SignedIn

/** The signed-in user from the launcher to the main screen, and a person's taps on what shows. */
object HomeRun {
    fun main(): AppRun {
        // The session is saved before the app starts, so the splash takes the signed-in path to
        // the banner.
        SignedIn.save()
        val app = AppHost.start()
        val run = AppRun()
        run.start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        run.runUntil { run.visibleTexts().any { it.startsWith("Skip(") } }
        run.top()!!.findViewById<View>(R.id.skip).performClick()
        run.runUntil { run.top() is MainActivity && "City" in run.visibleTexts() }
        return run
    }

    /** The main screen's city tab, for a user who allowed location earlier, on a device with a fix in Riverton. */
    fun cityTab(): AppRun {
        val run = main()
        // Location is allowed after the main screen shows but before the City tab is tapped, so
        // the tab finds the permission and the fix when it asks.
        allowLocation()
        return run.tap("City")
    }

    /** The user allowed location earlier, and the device has a fix in Riverton. */
    fun allowLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        // A GPS fix with these coordinates and city; the city tests look for the same coordinates
        // in request queries.
        LocationClient.receiveLocation(BDLocation().apply {
            latitude = 30.25; longitude = 120.16; locType = BDLocation.TypeGpsLocation; city = "Riverton"
        })
    }
}

/** The shown text view with this text, on the top screen, its dialogs or the open popup. */
fun AppRun.shown(text: String): View? {
    // A popup that is no longer showing is skipped.
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView
    // Roots are searched popup first, then dialogs, then the top activity, so text on an overlay
    // wins over the same text beneath it.
    val roots = listOfNotNull(popup) + dialogs().mapNotNull { it.window?.decorView } + listOfNotNull(top()?.window?.decorView)
    fun find(v: View): View? = when {
        // isShown also checks every ancestor, so a hidden view cuts off its whole subtree.
        !v.isShown -> null
        // Texts are compared after trimming, so padding spaces in a label do not stop a match.
        v is TextView && v.text?.toString()?.trim() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return roots.firstNotNullOfOrNull { find(it) }
}

/** Taps the text (or the clickable row or tab around it) once it shows. */
fun AppRun.tap(text: String): AppRun {
    runUntil { shown(text) != null }
    var view = shown(text)!!
    // Climbs to the nearest clickable ancestor, such as a tab or row that owns the click; when
    // none is clickable the root reached is clicked.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    // run returns the AppRun, which lets taps chain.
    return run(300)
}
