/*
 * Builds the low-importance notification for offline downloads. On Android O and later,
 * buildNotification first makes sure the channel exists and creates it if the manager does not
 * report it. It then returns a notification titled with the given text, or null when no context is
 * held. The channel check, the channel creation and the builder all use the same channel id, so
 * that constant ties them together.
 */
package com.evravia.offline.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.ai.utils.R

class ServiceNotificationBuilder(context: Context) {
    companion object {
        const val NOTIFICATION_ID_VIEW_OFFLINE_AUDIO = 6002
        const val NOTIFICATION_ID_VIEW_OFFLINE_ID = "com.tugugu.www.offline"
        const val NOTIFICATION_ID_VIEW_OFFLINE_TITLE = "离线下载"
    }

    private var mContext: Context? = null
    /**
     * The manager is looked up once, at construction. If it is null, the channel check reports the
     * channel as missing and the create step does nothing.
     */
    private var mNotificationManager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    init {
        mContext = context
    }

    fun buildNotification(text: String): Notification? {
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        if (mContext == null) {
            return null
        }

        return NotificationCompat.Builder(
            mContext!!,
            NOTIFICATION_ID_VIEW_OFFLINE_ID
        ).setSmallIcon(R.mipmap.app_launcher)
            .setContentTitle(text)
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun nowPlayingChannelExists(): Boolean {
        return mNotificationManager?.getNotificationChannel(NOTIFICATION_ID_VIEW_OFFLINE_ID) != null
    }

    private fun shouldCreateNowPlayingChannel(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !nowPlayingChannelExists()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNowPlayingChannel() {
        val notificationChannel = NotificationChannel(
            NOTIFICATION_ID_VIEW_OFFLINE_ID,
            NOTIFICATION_ID_VIEW_OFFLINE_TITLE,
            NotificationManager.IMPORTANCE_LOW
        )
        mNotificationManager?.createNotificationChannel(notificationChannel)
    }
}
