/*
 * Checks and requests Android runtime permissions for location, audio, camera and media storage
 * from a FragmentActivity. Every request goes through request, which skips granted permissions,
 * registers a one-off launcher under a fresh key and reports a single boolean. The public methods
 * add null checks, the location-service check with its settings dialog, and the follow-up
 * notification request. requestCount is the only state shared between calls.
 */
package com.ai.utils.file

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.ai.utils.dialog.LocationPermissionDialog
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission checks and requests. A request asks only for what is not granted yet; its
 * callback runs once the user has answered (at once when nothing is missing).
 */
object PermissionUtil {

    /**
     * Keeps registry keys unique: the first request registers "permission_util_1", the next
     * "permission_util_2". Two pending requests therefore never share a key.
     */
    private val requestCount = AtomicInteger()

    private val LOCATE = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private val AUDIO = arrayOf(Manifest.permission.RECORD_AUDIO)
    private val CAMERA = arrayOf(Manifest.permission.CAMERA)
    /**
     * A getter, so the set follows the running SDK. API 33 and up asks for READ_MEDIA_IMAGES, 29
     * to 32 for read access only, and older versions for both read and write.
     */
    private val STORAGE: Array<String>
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /**
     * Returns true only when every listed permission is granted; an empty list counts as granted.
     */
    private fun Context.has(vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Asks for the permissions; result gets true when all of them are granted.
     */
    private fun request(activity: FragmentActivity, permissions: Array<String>, result: (Boolean) -> Unit) {
        // Only missing permissions are launched. For example, with coarse location granted and
        // fine denied, the system request carries only ACCESS_FINE_LOCATION.
        val missing = permissions.filter { !activity.has(it) }
        if (missing.isEmpty()) {
            result(true)
            return
        }
        val key = "permission_util_${requestCount.incrementAndGet()}"
        // lateinit lets the callback refer to the launcher it belongs to. This keyed register is
        // not bound to a lifecycle, so the callback unregisters the launcher as its first step.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            launcher.unregister()
            // grants covers only the missing permissions and can be empty if the request is
            // dismissed, which makes all{} true. The recheck of the full set is what turns that
            // case into false.
            result(grants.values.all { it } && activity.has(*permissions))
        }
        launcher.launch(missing.toTypedArray())
    }

    /**
     * Location permission granted and the device's location service on.
     */
    fun isLocateSetting(context: Context?): Boolean {
        // Only coarse access is checked, so an approximate-location grant is enough.
        if (context == null || !context.has(Manifest.permission.ACCESS_COARSE_LOCATION)) return false
        // A missing or unexpected service object yields false instead of throwing.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /**
     * Asks for location; result gets true once it is granted and the location service is on.
     * With the service off, LocationPermissionDialog offers the location settings.
     */
    fun requestPermissionLocateSetting(activity: FragmentActivity?, result: (Boolean) -> Unit) {
        // With no activity, result is never called.
        if (activity == null) return
        request(activity, LOCATE) { granted ->
            val on = granted && isLocateSetting(activity)
            // The settings dialog appears only when permission was granted but the service is off.
            // The isFinishing check avoids committing a fragment to an activity that is closing.
            if (granted && !on && !activity.isFinishing) {
                LocationPermissionDialog().apply {
                    setConfirmListener {
                        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }.show(activity.supportFragmentManager, "LocationPermissionDialog")
            }
            // Runs right after the dialog is shown, not after the user acts on it. In that case it
            // passes false, and turning the service on in settings does not call result again.
            result(on)
        }
    }

    /**
     * As requestPermissionLocateSetting, then (Android 13+) asks to post notifications; result
     * gets the location answer.
     */
    fun requestPermissionLocateSettingAndNotification(activity: FragmentActivity?, result: (Boolean) -> Unit) {
        if (activity == null) return
        // Notification permission is asked only after the location flow finishes. Its answer is
        // ignored, and result always gets the location outcome.
        requestPermissionLocateSetting(activity) { located ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                request(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS)) { result(located) }
            } else {
                result(located)
            }
        }
    }

    /**
     * A null context counts as not granted.
     */
    fun isAudioHasPermission(context: Context?): Boolean = context?.has(*AUDIO) ?: false

    fun isCameraHasPermission(context: Context?): Boolean = context?.has(*CAMERA) ?: false

    fun isPhoneExternalStorageHasPermission(context: Context?): Boolean = context?.has(*STORAGE) ?: false

    /**
     * granted runs only when the permission is granted.
     */
    fun requestPermissionAudio(activity: FragmentActivity?, granted: () -> Unit) {
        // On denial nothing is called, so callers hear only of success.
        if (activity != null) request(activity, AUDIO) { if (it) granted() }
    }

    fun requestPermissionCamera(activity: FragmentActivity?, granted: () -> Unit) {
        if (activity != null) request(activity, CAMERA) { if (it) granted() }
    }

    fun requestPermissionPhoneExternalStorage(activity: FragmentActivity?, granted: () -> Unit) {
        if (activity != null) request(activity, STORAGE) { if (it) granted() }
    }

    /**
     * Opens this app's page in the system settings, where permissions are switched.
     */
    fun gotoPermission(context: Context?) {
        if (context == null) return
        // FLAG_ACTIVITY_NEW_TASK allows starting the settings screen from a non-activity context
        // such as the application.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
