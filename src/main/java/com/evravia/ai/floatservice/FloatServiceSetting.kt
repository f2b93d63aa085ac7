/*
 * Checks and requests the permission to draw over other apps. checkPermission is the test, and
 * tryJumpToPermissionPage is the way out when it fails. Both need only a Context and keep no
 * state.
 */
package com.evravia.ai.floatservice

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Overlay ("draw over other apps") permission of the background audio float.
 */
object FloatServiceSetting {

    /**
     * Before Android M the permission is granted at install time.
     */
    fun checkPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /**
     * Opens the system page where the user grants the permission: MIUI's own permission editor
     * when the ROM is MIUI, else the standard overlay settings of this app. Nothing happens when
     * neither page can be opened.
     */
    fun tryJumpToPermissionPage(context: Context) {
        // A non-empty MIUI version name property marks a MIUI ROM.
        if (SystemProperties["ro.miui.ui.version.name"].isNotEmpty()) {
            val miui = Intent("miui.intent.action.APP_PERM_EDITOR")
                .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                .putExtra("extra_pkgname", context.packageName)
            // If starting the MIUI editor throws, the failure is caught and the standard page is
            // tried next; only a successful start returns here.
            if (runCatching { context.startActivity(miui) }.isSuccess) return
        }
        // The overlay settings action exists only from Android M; before that checkPermission
        // already returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            runCatching {
                // The package: URI opens this app's own entry; any exception from the start is
                // swallowed.
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                )
            }
        }
    }
}
