/*
 * Backs a group-chat settings screen with RongCloud calls for the group held in groupId: reading
 * the current user's member record, a page of members and the pin and mute state, setting mute,
 * and quitting. Callers must set groupId first, because every method reads it at the moment it
 * runs. Except requestNumber, which is a suspend call through requestRepository, each method
 * passes its result to a caller-supplied lambda from the SDK's success callback. On SDK errors the
 * lambda is not invoked, so callers get no signal back.
 */
package com.evravia.rongcloud.viewmodel

import android.app.Application

import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.rongcloud.util.RongCloudUtil

import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.GroupMemberInfo
import io.rong.imlib.model.GroupMemberRole
import io.rong.imlib.model.PagingQueryOption
import io.rong.imlib.model.PagingQueryResult
import io.rong.imlib.model.QuitGroupConfig

/**
 * @description 融云群
 *
 */
class RongCloudSettingViewModel(application: Application) : RepositoryViewModel(application) {

    /**
     * Target group for every request below; it is read at call time, so changing it affects only
     * later calls.
     */
    var groupId: String? = null

    /**
     * 获取token
     */
    suspend fun requestNumber(): BaseSuccessData? {
        // Goes to the app's own backend, not RongCloud, using the API path built from groupId, and
        // parses the reply as BaseSuccessData.
        return requestRepository(ApiUtil.getApiRongCloudGroupMemberToken(groupId), BaseSuccessData::class.java)
    }

    /**
     * 获取我的信息
     */
    fun requestMyInfo(l: (GroupMemberInfo) -> Unit) {
        // Queries the group's members filtered to a single id, the logged-in uid from MMKVUtil
        // turned into a string.
        RongCoreClient.getInstance()
            .getGroupMembers(
                groupId, ArrayList<String>().apply { add(MMKVUtil.uid.toString()) },
                object : IRongCoreCallback.ResultCallback<List<GroupMemberInfo>>() {
                    override fun onSuccess(groupMemberInfos: List<GroupMemberInfo>?) {
                        groupMemberInfos?.let {
                            // A null or empty result means the current user was not found, and l
                            // is then never called.
                            if (it.isNotEmpty()) {
                                "RongCloud getGroupMembers groupId:${groupId}  uid:${MMKVUtil.uid}:${it[0]}".log()
                                // Only the first entry is passed on, since only one uid was
                                // requested.
                                l(it[0])
                            }
                        }
                    }

                    // Errors are dropped without a log, unlike in requestQuitGroup.
                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                    }
                })
    }

    /**
     * 获取群成员列表
     */
    fun requestJoinedGroupsByNumber(l: (List<GroupMemberInfo>) -> Unit) {
        RongCoreClient.getInstance().getGroupMembersByRole(
            groupId,
            GroupMemberRole.Undef,
            PagingQueryOption().apply {
                // Asks for a single page of at most 10 members with Undef as the role filter, and
                // no later pages are requested, so a group of 25 yields only 10 entries here.
                count = 10
                // A null pageToken starts from the first page.
                pageToken = null
                order = true
            }, object : IRongCoreCallback.PageResultCallback<GroupMemberInfo> {
                override fun onSuccess(pagingQueryResult: PagingQueryResult<GroupMemberInfo>?) {
                    // A null result or null data skips the callback.
                    pagingQueryResult?.data?.apply { l(this) }
                }

                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                }
            }
        )
    }

    /**
     * 请求 退出群聊
     */
    fun requestQuitGroup(l: () -> Unit) {
        RongCoreClient.getInstance()
            .quitGroup(groupId, QuitGroupConfig(), object : IRongCoreCallback.OperationCallback() {
                override fun onSuccess() {
                    // The local conversation is removed only after the server confirms the quit,
                    // so a failed quit leaves the chat in place.
                    RongCloudUtil.deleteConversation(groupId)
                    l()
                    "RongCloud requestQuitGroup onSuccess".log()
                }

                // On failure only the error code is logged and l is not called.
                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                    "RongCloud requestQuitGroup onError:${errorCode}".log()
                }
            })
    }

    /**
     * 查询当前用户，是否对这个会话置顶
     */
    fun requestTopStatus(l: (Boolean) -> Unit) {
        RongCoreClient.getInstance().getConversationTopStatus(
            groupId,
            Conversation.ConversationType.GROUP,
            object : IRongCoreCallback.ResultCallback<Boolean>() {
                override fun onSuccess(top: Boolean) {
                    // top is true when this group conversation is pinned for the current user.
                    l(top)
                }

                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                }
            }
        )
    }

    /**
     * 设置接收群消息不通知
     */
    fun requestNotification(isNotification: Boolean, l: () -> Unit) {
        // A true isNotification mutes the group: true maps to PUSH_NOTIFICATION_LEVEL_BLOCKED, and
        // false restores PUSH_NOTIFICATION_LEVEL_DEFAULT.
        ChannelClient.getInstance().setConversationNotificationLevel(
            Conversation.ConversationType.GROUP,
            groupId,
            if (isNotification) IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_BLOCKED else
                IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT,
            object : IRongCoreCallback.OperationCallback() {
                override fun onSuccess() {
                    // l carries no value, so callers that need the new state must ask
                    // requestNotificationStatus again.
                    l()
                }

                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                }

            }
        )
    }

    /**
     * 获取当前 是否接收群消息不通知
     */
    fun requestNotificationStatus(l: (Boolean) -> Unit) {
        // Fetches the list of blocked group conversations and then searches it for groupId.
        RongIMClient.getInstance().getBlockedConversationList(
            object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(conversationList: List<Conversation>?) {
                    // Gives true only when a conversation with this targetId is found and its
                    // level equals the BLOCKED value; a null list or a missing group compares null
                    // with that value, which gives false.
                    l(conversationList?.find {
                        it?.targetId == groupId
                    }?.pushNotificationLevel == IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_BLOCKED.value)
                }

                // Errors leave l uncalled.
                override fun onError(errorCode: RongIMClient.ErrorCode) {

                }
            }, Conversation.ConversationType.GROUP
        )
    }

}
