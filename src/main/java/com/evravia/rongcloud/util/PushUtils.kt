/*
 * Turns an incoming RongCloud Message into a system notification. showNotification builds a target
 * Intent, wraps it in a PendingIntent, makes sure the chat channel exists, and then posts a
 * notification whose title and text are taken from the message. System messages are routed through
 * their push payload to an ARouter path, and group messages open the chat screen. Other
 * conversation types, payloads that cannot be parsed, unknown redirects and paths that cannot be
 * resolved all produce no notification.
 */
package com.evravia.rongcloud.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.ai.utils.context.GlobalContext
import com.ai.utils.ext.moshiToBean
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.evravia.rongcloud.R
import com.evravia.rongcloud.model.PushData

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage

/**
 * 消息通知推送相关
 */
object PushUtils {

    val TAG = "PushUtils"

    /**
     * 显示消息通知
     */
    fun showNotification(message: Message?) {
        // A null message also ends here, because its conversation type is null and falls to the
        // else branch, so the later message!! only ever sees a non-null message.
        val intent = buildNotificationIntent(message) ?: return

        // NEW_TASK lets the activity start from outside an existing task, and CLEAR_TOP finishes
        // activities above an existing instance of the target.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // From Android 12 a PendingIntent must declare its mutability. With request code 0 and
        // UPDATE_CURRENT, intents for the same destination share one PendingIntent, and that
        // PendingIntent takes the newest extras.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getActivity(
                GlobalContext.mContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        else
            PendingIntent.getActivity(
                GlobalContext.mContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        // If the service cannot be cast to NotificationManager, nothing is shown.
        val notificationManager = GlobalContext.mContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return
        // For package a.b the channel id is "a.b.chat".
        val channelId = GlobalContext.mContext.packageName + ".chat"
        // This runs on every notification. Re-creating a channel with an existing id does not
        // override the sound, vibration or importance settings the user has changed.
        createNotificationChannelIfNeeded(notificationManager, channelId)

        // A fixed id means each new notification replaces the one shown before it.
        val notificationRequestId = 1658745
        notificationManager.notify(
            notificationRequestId,
            buildNotification(message!!, pendingIntent, channelId)
        )
    }

    private fun buildNotificationIntent(message: Message?): Intent? {
        return when (message?.conversationType) {
            // 全局系统消息推送
            Conversation.ConversationType.SYSTEM -> {
                // The message content's extra string is parsed as JSON into PushData. A missing
                // extra or a failed parse gives no notification.
                val pushModel = message.content?.extra?.moshiToBean(PushData::class.java) ?: return null
                // "mine", "home" and "recommend_page" all lead to the main screen, and any
                // redirectUrl not listed here drops the notification.
                val redirectRoute = when (pushModel.redirectUrl) {
                    "system_notification" -> "/app/SystemNotificationActivity"
                    "ai_travel_shoot" -> "/app/AiShowActivity"
                    "mine" -> "/app/mainActivity"
                    "order_page" -> {
                        // For example, pageUrl "refund_success" with orderType 2 resolves to
                        // /app/OrderRefundDetailProductActivity, and with orderType 1 to the hotel
                        // refund screen. An unlisted pageUrl gives null.
                        when (pushModel.pageUrl) {
                            "hotel_order_fail", "refund_check_fail", "refund_success" -> {
                                if (pushModel.orderType == 1) "/app/OrderRefundDetailHotelActivity"
                                else "/app/OrderRefundDetailProductActivity"
                            }

                            "order_waite_pay", "hotel_order_success", "hotel_check_in_reminder" -> {
                                if (pushModel.orderType == 1) "/app/OrderHotelDetailActivity"
                                else "/app/OrderDetailActivity"
                            }

                            else -> null
                        }
                    }

                    "home", "recommend_page" -> "/app/mainActivity"
                    else -> null
                } ?: return null

                // A route path that is not registered yields null, and no notification is posted.
                val clazz = resolveARouterDestination(redirectRoute) ?: return null
                val route = Intent(GlobalContext.mContext, clazz)

                // Only the main screen receives the push_type marker. It also receives the whole
                // message extra, so it can read the payload itself.
                if (redirectRoute == "/app/mainActivity") {
                    route.putExtra("push_type", "push_type_system")
                    route.putExtra("push_value", message.extra)
                }

                // Order routes never lead to the main screen, so at most one of these two blocks
                // adds push_value.
                if (pushModel.redirectUrl == "order_page") {
                    route.putExtra("id", pushModel.orderId)
                    route.putExtra("push_value", message.extra)
                }

                route
            }
            // 群聊消息推送
            Conversation.ConversationType.GROUP -> {
                // The group id passed to the chat screen is the conversation's targetId.
                val clazz = resolveARouterDestination("/rongcloud/RongCloudChatActivity") ?: return null
                Intent(GlobalContext.mContext, clazz).apply {
                    putExtra("groupId", message.targetId)
                }
            }

            else -> null
        }
    }

    private fun resolveARouterDestination(path: String): Class<*>? {
        return try {
            // completion fills the postcard's destination class from ARouter's route table and
            // throws NoRouteFoundException for an unknown path, which is turned into null here.
            val postcard = ARouter.getInstance().build(path)
            ARouter.getInstance().inject(postcard)
            LogisticsCenter.completion(postcard)
            postcard.destination
        } catch (e: NoRouteFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun createNotificationChannelIfNeeded(
        manager: NotificationManager,
        channelId: String
    ) {
        // Channels only exist from API 26. On older devices sound and vibration come from the
        // builder defaults in buildNotification.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(
                channelId,
                TAG,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(true)
            // The pattern waits 0 ms, vibrates 300 ms, pauses 200 ms, then vibrates 300 ms.
            channel.vibrationPattern = longArrayOf(0, 300, 200, 300)
            channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            manager.createNotificationChannel(channel)
        }
    }

    private fun buildNotification(
        message: Message,
        pendingIntent: PendingIntent,
        channelId: String
    ): Notification {
        val context = GlobalContext.mContext

        // The title is the sender's name when present, otherwise the push config title, and
        // otherwise the generic system notification string.
        val title = if (message.content?.userInfo?.name != null)
            message.content?.userInfo?.name
        else message.messagePushConfig?.pushTitle
            ?: context.getString(R.string.system_notification)

        // Text messages show their text and quoted replies show the edited text. HQ voice messages
        // show their duration formatted into the recorder string, and any other type shows a
        // generic message.
        val content = when (message.content) {
            is TextMessage -> (message.content as TextMessage).content
            is ReferenceMessage -> (message.content as ReferenceMessage).editSendText
            is HQVoiceMessage -> context.getString(
                R.string.msg_audio_recorder,
                (message.content as HQVoiceMessage).duration
            )

            else -> context.getString(R.string.system_notification_msg)
        }

        // From API 33 the platform builder is used without setDefaults. Below that,
        // NotificationCompat adds DEFAULT_ALL sound, vibration and lights. Both notifications
        // dismiss themselves when tapped.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSmallIcon(com.ai.utils.R.mipmap.app_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, com.ai.utils.R.mipmap.app_launcher))
                .setAutoCancel(true)
                .build()
        else
            NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSmallIcon(com.ai.utils.R.mipmap.app_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, com.ai.utils.R.mipmap.app_launcher))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .build()
    }

}
