/*
 * Declares chat-SDK operations on conversations and groups, with results handed back through
 * callback parameters rather than return values. The companion object forwards every call to
 * whatever MyRouter.build returns for "/rongcloud/RongCloudUtil", so callers use
 * IRongCloudUtilFacade.method directly; the cast fails at companion initialization if that object
 * does not implement this interface.
 */
package com.evravia.middleware

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter
import com.evravia.middleware.model.RongCloudConversationData

interface IRongCloudUtilFacade : IProvider {
    fun initSdk(context: Context)

    fun getConversationList(
        context: Context,
        timeStamp: Long,
        l: (List<RongCloudConversationData>) -> Unit
    )

    fun getConversation(
        context: Context,
        groupId: String?,
        l: (RongCloudConversationData) -> Unit,
    )

    fun deleteConversation(groupId: String?, l: () -> Unit)

    /**
     * The callback defaults to null, so callers may connect without one.
     */
    fun connectSdk(token: String?, l: (() -> Unit)? = null)

    fun disconnect()

    fun removeMsgUnread(groupId: String?)

    fun enterGroup(groupId: String?, fragmentManager: FragmentManager)

    /**
     * The callback receives only a Boolean, not the groups themselves.
     */
    fun getJoinedGroups(l: (Boolean) -> Unit)

    fun searchConversation(
        keyword: String,
        l: (List<RongCloudConversationData>) -> Unit,
    )

    fun setConversationToTop(groupId: String?, groupTop: Boolean, l: () -> Unit)

    // Delegates every call to the implementation registered under this router path
    companion object : IRongCloudUtilFacade by MyRouter.build("/rongcloud/RongCloudUtil") as IRongCloudUtilFacade
}
