/*
 * Exposes the RongCloudUtil IM operations to other modules through IRongCloudUtilFacade,
 * registered with ARouter under a route path so callers can get it from the router. Each call
 * forwards its arguments one to one. Only the three query methods wrap their callbacks, to adjust
 * nullable results before they reach the caller.
 */
package com.evravia.rongcloud.util

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.evravia.middleware.IRongCloudUtilFacade
import com.evravia.middleware.model.RongCloudConversationData

/**
 * Thin adapter that exposes RongCloudUtil through the middleware interface, so callers outside
 * this module depend only on IRongCloudUtilFacade. Every method forwards its arguments unchanged;
 * a missing list comes back as an empty one, a missing conversation is not reported.
 */
@Route(path = "/rongcloud/RongCloudUtil")
class RongCloudUtilFacade : IRongCloudUtilFacade {
    override fun init(context: Context?) {
    }

    override fun initSdk(context: Context) {
        RongCloudUtil.initSdk(context)
    }

    override fun connectSdk(token: String?, l: (() -> Unit)?) {
        // Both the token and the callback may be null; RongCloudUtil.connectIm decides what
        // happens with either.
        RongCloudUtil.connectIm(token,l)
    }

    override fun setConversationToTop(groupId: String?, groupTop: Boolean, l: () -> Unit) {
        RongCloudUtil.setConversationToTop(groupId,groupTop,l)
    }

    override fun deleteConversation(groupId: String?, l: () -> Unit) {
        RongCloudUtil.deleteConversation(groupId,l)
    }

    override fun disconnect() {
        RongCloudUtil.disconnect()
    }

    override fun removeMsgUnread(groupId: String?) {
        RongCloudUtil.removeMsgUnread(groupId)
    }

    override fun searchConversation(keyword: String, l: (List<RongCloudConversationData>) -> Unit) {
        // A null result from RongCloudUtil reaches l as an empty list, so callers never need a
        // null check.
        RongCloudUtil.searchConversation(keyword) { l(it.orEmpty()) }
    }

    override fun getConversationList(context: Context, timeStamp: Long, l: (List<RongCloudConversationData>) -> Unit) {
        // timeStamp is passed through untouched; paging by time is handled entirely inside
        // RongCloudUtil.
        RongCloudUtil.getConversationList(context,timeStamp) { l(it.orEmpty()) }
    }

    override fun getConversation(context: Context, groupId: String?, l: (RongCloudConversationData) -> Unit) {
        // let invokes l only for a non-null conversation, so callers cannot use this callback to
        // learn that a lookup ended without a result.
        RongCloudUtil.getConversation(context,groupId) { it?.let(l) }
    }

    override fun enterGroup(groupId: String?, fragmentManager: FragmentManager) {
        RongCloudUtil.enterGroup(groupId,fragmentManager)
    }

    override fun getJoinedGroups(l: (Boolean) -> Unit) {
        RongCloudUtil.getJoinedGroups(l)
    }
}
