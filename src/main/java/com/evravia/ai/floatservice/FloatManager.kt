/*
 * Decides whether to prompt for, start or stop a floating-window service, based on the permission
 * check in FloatServiceSetting. Every public entry checks that permission first, so an activity
 * can call them without checking anything itself. The prompt path and the start path are
 * independent, and nothing here makes one run before the other.
 */
package com.evravia.ai.floatservice

import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.evravia.ai.floatservice.dialog.FloatPermissionDialog
import com.evravia.ai.floatservice.service.FloatService
import com.evravia.map.BaiduMapActivity

object FloatManager {
    /**
     * Process-wide flag held by this singleton. Once the user cancels the dialog it stays false,
     * so later calls skip the prompt until the process restarts. Confirming leaves it true.
     */
    private var showDialog: Boolean = true

    fun initFloatServiceDialog(activity: AppCompatActivity) {
        if (FloatServiceSetting.checkPermission(activity).not() && showDialog) {
            val dialog = FloatPermissionDialog()
            dialog.setConfirmListener {
                FloatServiceSetting.tryJumpToPermissionPage(activity)
            }
            dialog.setCancelListener {
                showDialog = false
            }
            dialog.show(activity.supportFragmentManager, "FloatPermissionDialog")
        }
    }

    fun initFloatService(activity: AppCompatActivity) {
        if (FloatServiceSetting.checkPermission(activity)) {
            startFloatService(activity)
        }
    }

    fun stopFloatServer(activity: AppCompatActivity) {
        if (FloatServiceSetting.checkPermission(activity)) {
            activity.stopService(Intent(activity, FloatService::class.java))
        }
    }

    private fun startFloatService(activity: AppCompatActivity) {
        // From API 26 the service is started in the foreground. The service must then call
        // startForeground promptly, or the platform treats it as an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val service = Intent(activity, FloatService::class.java)
            // Only this activity subtype supplies the avatar and title extras. Any other activity
            // starts the service with an intent that has no extras.
            if (activity is BaiduMapActivity) {
                service.putExtra("avatar", activity.getAvatarFloat())
                service.putExtra("name", activity.getViewTitle())
            }
            activity.startForegroundService(service)
        } else {
            val service = Intent(activity, FloatService::class.java)
            if (activity is BaiduMapActivity) {
                service.putExtra("avatar", activity.getAvatarFloat())
                service.putExtra("name", activity.getViewTitle())
            }
            activity.startService(service)
        }
    }
}
