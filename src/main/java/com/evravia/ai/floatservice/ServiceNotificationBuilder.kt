/*
 * Builds the notification that the floating service can post, and on API 26 and later creates its
 * channel the first time it is needed. buildNotification checks for the channel on every call, so
 * callers need no setup step beforehand. The string constant serves as the channel id. The integer
 * constant is not used in this class.
 */
package com.evravia.ai.floatservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.tugugu.www.R

class ServiceNotificationBuilder(context: Context) {

    private var mContext: Context? = context
    /**
     * Null if the system service lookup returns null. Every use goes through a safe call, so
     * channel work is then silently skipped.
     */
    private var mNotificationManager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    companion object {
        const val NOTIFICATION_ID_VIEW_PLAY_ID = "com.tugugu.www.float"
        const val NOTIFICATION_ID_VIEW_PLAY_AUDIO = 6001
    }

    //播发中的通知
    fun buildNotification(text: String): Notification? {
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }
        return if (mContext != null) {
            // setOnlyAlertOnce keeps later posts under the same notification id from alerting
            // again when only the title text changes.
            NotificationCompat.Builder(mContext!!, NOTIFICATION_ID_VIEW_PLAY_ID).setSmallIcon(R.mipmap.app_launcher)
                .setContentTitle(text)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()
        } else null
    }

    //通道是否存在
    private fun nowPlayingChannelExists(): Boolean {
        return mNotificationManager?.getNotificationChannel(NOTIFICATION_ID_VIEW_PLAY_ID) != null
    }

    //是否需要创建通道
    private fun shouldCreateNowPlayingChannel(): Boolean {
        // The SDK check comes first, so short-circuiting keeps getNotificationChannel, an API 26
        // call, from running on older devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists()
    }

    //创建通道
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNowPlayingChannel() {
        // Low importance posts without sound. The platform keeps a channel's importance once the
        // channel exists, so editing these values does not change devices that already have the
        // channel.
        val notificationChannel = NotificationChannel(
            NOTIFICATION_ID_VIEW_PLAY_ID,
            "景区讲解",
            NotificationManager.IMPORTANCE_LOW
        )
        mNotificationManager?.createNotificationChannel(notificationChannel)
    }
}
