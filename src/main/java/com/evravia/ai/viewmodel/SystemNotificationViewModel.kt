/*
 * Reads and updates the user's system notifications. Two GETs return the unread summary and the
 * notifications of one category. Two PUTs mark one notification as read by id or clear
 * notifications, optionally by category. The class extends ChatTourViewModel and keeps no state of
 * its own.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.SuccessData
import com.evravia.ai.model.SystemNotificationData
import com.evravia.ai.model.SystemNotificationListData
import com.evravia.chat.viewmodel.ChatTourViewModel

class SystemNotificationViewModel(app: Application) : ChatTourViewModel(app) {

    /**
     * 获取系统没被已读通知
     */
    suspend fun requestNotificationList(): SystemNotificationListData? {
        val url: String = ApiUtil.getApiUserNotificationSummary()
        return requestRepository(url, SystemNotificationListData::class.java)
    }

    /**
     * 按id将系统通知标为已读
     */
    suspend fun requestNotificationReadById(id: String?): SuccessData? {
        val paramsMap = HashMap<String, Any>().apply {
            // The id goes both into the URL and into the body. A null id becomes "" in the body
            // but is passed to ApiUtil as null for the URL.
            put("id", id ?: "")
        }

        val url: String = ApiUtil.getApiUserNotificationsReadById(id)
        return requestPutRepository(url, SuccessData::class.java, paramsMap)
    }

    /**
     * 获取通知
     */

    suspend fun requestNotification(category: String): SystemNotificationData? {
        val params = "category=${category}"
        val url: String = ApiUtil.getApiUserNotification(params)
        return requestRepository(url, SystemNotificationData::class.java)
    }

    /**
     * 清空系统消息
     */
    suspend fun requestClearNotification(category: String? = null): BaseSuccessData? {
        // A null or empty category gives "", so only a non-empty value adds "category=..." to the
        // URL. The PUT itself sends no body.
        val params =
            category?.let {
                if (it.isNotEmpty()) {
                    "category=${category}"
                } else {
                    ""
                }
            } ?: ""
        val url: String = ApiUtil.getApiUserNotificationsReadAll(params)
        return requestPutRepository(url, BaseSuccessData::class.java, null)
    }

}
