/*
 * Wraps the RongCloud IM SDK in one singleton. It initialises the core and push clients, connects
 * with a token, and listens for incoming and recalled messages, forwarding them through
 * EventbusUtil and PushUtils. Message listeners are registered only after connectIm succeeds, and
 * disconnect removes them all, so initSdk must run before connectIm. The other methods are
 * callback wrappers for group conversations: they query conversations, fetch group info for the
 * target ids and merge both into RongCloudConversationData. enterListGroup chains a tag dialog
 * gated by an MMKV flag, the joined-group check, joinGroup and a welcome-message request.
 */
package com.evravia.rongcloud.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ai.utils.context.GlobalContext
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.global.AppHelper
import com.ai.utils.view.EventbusUtil
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.RongCloudConversationData
import com.evravia.rongcloud.R
import com.evravia.rongcloud.RongCloudChatActivity
import com.evravia.rongcloud.dialog.RongCloudTagDialog
import com.evravia.rongcloud.viewmodel.RongCloudEnterGroupViewModel
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.GroupInfo
import io.rong.imlib.model.GroupMemberRole
import io.rong.imlib.model.InitOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.PagingQueryOption
import io.rong.imlib.model.PagingQueryResult
import io.rong.imlib.model.ReceivedProfile
import io.rong.imlib.model.SearchConversationResult
import io.rong.imlib.model.TagInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.RongPushPlugin
import io.rong.push.notification.PushNotificationMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext as KoinGlobalContext

/**
 * The three listeners are kept as fields so that the exact instance added on connect is the one
 * later removed by disconnect.
 */
object RongCloudUtil {

    //监听消息接收
    private val messageListener = object : OnReceiveMessageWrapperListener() {
        /*是否还有更多的离线消息
            left	int	剩余未拉取的消息条数
            hasPackage	bool	是否在服务器端还存在未下发的消息包
            offline	bool	消息是否为离线消息*/
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile) {
            val left = profile.left
            val isOffline = profile.isOffline
            val hasPackage = profile.hasPackage()
            if (message != null) {
                //分发收到的消息
                EventbusUtil.receiveRongCloudMsg(message)
                //更新Conversation最新的消息
                //判断当前是否在会话中
                val topActivity = AppHelper.getTopActivity()
                // isCurrentGroup is true only when the top activity is a RongCloudChatActivity
                // whose groupId equals the message's targetId; any other top activity leaves it
                // false.
                var isCurrentGroup = false
                if (topActivity is RongCloudChatActivity) {
                    isCurrentGroup = message.targetId == topActivity.groupId
                }
                log("RongCloud onReceivedMessage message:" + message)
                // A notification is requested for every non-null message, before the content type
                // is checked, so unsupported types still reach PushUtils.
                PushUtils.showNotification(message)
                when (message.content) {
                    is TextMessage -> {
                        var isRemind = false
                        // The mention check compares each mentioned id with the local uid as a
                        // string. If any link of the null-safe chain is null, the expression is
                        // null rather than true, so isRemind stays false.
                        if (message.content?.mentionedInfo?.mentionedUserIdList?.any { it == MMKVUtil.getUid().toString() } == true) {
                            isRemind = true
                        }
                        EventbusUtil.updateRongCloudConversation(
                            groupId = message.targetId,
                            content = (message.content as TextMessage).content,
                            isCurrentChat = isCurrentGroup,
                            isMentionedMe = isRemind
                        )
                    }

                    is ReferenceMessage -> {
                        // Reference messages use the same mention rule as text messages. The
                        // preview shown is editSendText, the text typed alongside the quote.
                        var isRemind = false
                        if (message.content?.mentionedInfo?.mentionedUserIdList?.any { it == MMKVUtil.getUid().toString() } == true) {
                            isRemind = true
                        }
                        EventbusUtil.updateRongCloudConversation(
                            groupId = message.targetId,
                            content = (message.content as ReferenceMessage).editSendText,
                            isCurrentChat = isCurrentGroup,
                            isMentionedMe = isRemind
                        )
                    }

                    is HQVoiceMessage -> {
                        // Voice previews format the localised audio template with the duration,
                        // for example a duration of 5 filling its placeholder. No mention flag is
                        // passed here.
                        EventbusUtil.updateRongCloudConversation(
                            groupId = message.targetId,
                            content = String.format(
                                StringHelper.getString(
                                    GlobalContext.mContext.resources,
                                    R.string.msg_audio_recorder
                                ),
                                (message.content as HQVoiceMessage).duration
                            ), isCurrentChat = isCurrentGroup
                        )
                    }

                    else -> {

                    }
                }
            }
        }

        // Only defers to the base class; the end of offline sync triggers nothing extra here.
        override fun onOfflineMessageSyncCompleted() {
            super.onOfflineMessageSyncCompleted()
        }
    }

    //监听消息撤回
    private val recallListener = RongIMClient.OnRecallMessageListener { message, _ ->
        log("RongCloud OnRecallMessageListener:" + message)
        // A null message is ignored. Otherwise the chat view is told to drop the message first,
        // and then the conversation preview for its targetId is refreshed.
        if (message != null) {
            //通知界面移除该消息
            EventbusUtil.receiveRongCloudRevokeMsg(message)
            //更新Conversation最新的消息
            EventbusUtil.updateRongCloudRevokeConversation(message.targetId)
        }
        true
    }

    //IM连接状态监听
    private val connectStatusListener = IRongCoreListener.ConnectionStatusListener { status ->
        log("RongCloud addIMStatusListener:" + status)
    }

    //添加接收消息监听
    private fun addReceiveMsgListener() {
        // RongCoreClient keeps a collection of receive listeners, so adding and removing must use
        // this same instance.
        RongCoreClient.addOnReceiveMessageListener(messageListener)
    }

    //移除接收消息监听
    private fun removeReceiveMsgListener() {
        RongCoreClient.removeOnReceiveMessageListener(messageListener)
    }

    //添加消息撤回监听
    private fun addRecallMessageListener() {
        // The recall listener is set, not added, so this replaces any recall listener set
        // elsewhere on RongIMClient.
        RongIMClient.setOnRecallMessageListener(recallListener)
    }

    //移除消息撤回监听
    private fun removeRecallMessageListener() {
        // Clearing with null removes whatever recall listener is currently set, not only this one.
        RongIMClient.setOnRecallMessageListener(null)
    }

    //初始化SDK
    fun initSdk(context: Context) {
        // The push plugin is initialised before the core client. The core client's init option
        // enables push, so notifications can arrive while the app is not connected.
        RongPushPlugin.init(context)
        RongCoreClient.init(
            context, "YOUR_RONGCLOUD_APP_KEY",
            InitOption.Builder().enablePush(true).build()
        )
        RongPushClient.setPushEventListener(object : PushEventListener {

            override fun preNotificationMessageArrived(
                context: Context,
                pushType: PushType,
                notificationMessage: PushNotificationMessage
            ): Boolean {
                // Returning false leaves the notification to the push SDK's normal display instead
                // of intercepting it.
                return false
            }

            override fun afterNotificationMessageArrived(
                context: Context,
                pushType: PushType,
                notificationMessage: PushNotificationMessage
            ) {

            }

            override fun onNotificationMessageClicked(
                context: Context,
                pushType: PushType,
                notificationMessage: PushNotificationMessage
            ): Boolean {
                log("RongCloud onNotificationMessageClicked notificationMessage:" + notificationMessage)
                // Group pushes open the main activity with the group targetId, and system pushes
                // pass pushData instead. Other conversation types do nothing, yet the click is
                // still reported as handled.
                when (notificationMessage.conversationType) {
                    RongPushClient.ConversationType.GROUP -> {
                        JumpActivity.jumpPushMainActivity(
                            "push_type_group",
                            notificationMessage.targetId
                        )
                    }

                    RongPushClient.ConversationType.SYSTEM -> {
                        JumpActivity.jumpPushMainActivity(
                            "push_type_system",
                            notificationMessage.pushData
                        )
                    }

                    else -> {

                    }
                }
                // Returning true marks the click as handled here, so the SDK's own click handling
                // is not used.
                return true
            }

            override fun onThirdPartyPushState(
                pushType: PushType,
                action: String,
                resultCode: Long
            ) {
            }

            override fun onTokenReceived(pushType: PushType?, token: String?) {
            }

            override fun onTokenReportResult(
                reportType: PushType?,
                code: Int,
                finalType: PushType?,
                finalToken: String?
            ) {
            }

        })
    }

    //添加IM的连接状态监听
    private fun addIMStatusListener() {
        RongCoreClient.addConnectionStatusListener(connectStatusListener)
    }

    //移除IM的连接状态监听
    private fun removeIMStatusListener() {
        RongCoreClient.removeConnectionStatusListener(connectStatusListener)
    }

    //链接IM
    fun connectIm(token: String?, l: (() -> Unit)? = null) {
        // A null or empty token returns at once, with no status listener added and l never called.
        if (token.isNullOrEmpty()) {
            return
        }
        //添加IM状态监听
        addIMStatusListener()
        //开启IM链接
        RongCoreClient.connect(token, object : IRongCoreCallback.ConnectCallback() {
            override fun onSuccess(userId: String) {
                log("RongCloud connect onSuccess userId:" + userId)
                // l runs before the receive and recall listeners are added, so work started in l
                // cannot rely on those listeners yet.
                l?.invoke()
                addReceiveMsgListener()
                addRecallMessageListener()
            }

            override fun onError(errorCode: IRongCoreEnum.ConnectionErrorCode) {
                log("RongCloud connect onError:" + errorCode)
            }

            override fun onDatabaseOpened(code: IRongCoreEnum.DatabaseOpenStatus?) {
                log("RongCloud connect onDatabaseOpened:" + code)
            }

        })
    }

    //断开IM的链接
    fun disconnect() {
        // Each listener added by connectIm is removed before the client disconnects.
        removeIMStatusListener()
        removeReceiveMsgListener()
        removeRecallMessageListener()
        RongIMClient.getInstance().disconnect(false)
    }

    //查询群聊信息
    fun getJoinedGroups(groupId: String?, l: (List<GroupInfo?>?) -> Unit) {
        // A null or empty id returns without calling l.
        if (groupId.isNullOrEmpty()) {
            return
        }
        // The single id is wrapped in a one-element list. l receives whatever the SDK returns, and
        // is not called on error.
        RongCoreClient.getInstance().getJoinedGroups(arrayListOf(groupId), object :
            IRongCoreCallback.ResultCallback<List<GroupInfo?>?>() {
            override fun onSuccess(s: List<GroupInfo?>?) {
                log("RongCloud getJoinedGroups onSuccess:" + s)
                l.invoke(s)
            }

            override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                log("RongCloud getJoinedGroups onError:" + e + " , groupId:" + groupId)
            }

        })
    }

    //查询群聊信息
    fun getJoinedListGroups(groupIds: List<String>?, l: (List<GroupInfo?>?) -> Unit) {
        // An empty or null list returns without calling l, which enterListGroup relies on
        // indirectly: it then never receives a result.
        if (groupIds.isNullOrEmpty()) {
            return
        }
        RongCoreClient.getInstance().getJoinedGroups(groupIds, object :
            IRongCoreCallback.ResultCallback<List<GroupInfo?>?>() {
            override fun onSuccess(s: List<GroupInfo?>?) {
                log("RongCloud getJoinedListGroups onSuccess:" + s)
                l.invoke(s)
            }

            override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                log("RongCloud getJoinedListGroups onError:" + e + " , groupIds:" + groupIds)
            }

        })
    }

    //加入群聊
    fun joinGroup(groupId: String?, l: (Boolean) -> Unit) {
        if (groupId.isNullOrEmpty()) {
            return
        }
        RongCoreClient.getInstance()
            .joinGroup(groupId, object : IRongCoreCallback.ResultCallback<IRongCoreEnum.CoreErrorCode>() {
                override fun onSuccess(processCode: IRongCoreEnum.CoreErrorCode?) {
                    // l gets true only for the SUCCESS code; any other code delivered to onSuccess
                    // gives false. The onError path only logs.
                    l.invoke(processCode == IRongCoreEnum.CoreErrorCode.SUCCESS)
                    log("RongCloud joinGroup onSuccess:" + processCode)
                }

                override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                    log("RongCloud joinGroup onError:" + e)
                }
            })
    }

    //获取会话列表信息
    fun getConversationList(
        context: Context,
        timeStamp: Long,
        l: (List<RongCloudConversationData>?) -> Unit
    ) {
        // Only group conversations are listed, and every target id is later treated as a group id.
        val conversationTypes = arrayOf(Conversation.ConversationType.GROUP)
        RongCoreClient.getInstance().getConversationListByPage(object :
            IRongCoreCallback.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>) {
                log("RongCloud getConversationListByPage onSuccess:" + conversations)
                // An empty page is reported as null, the same value used for errors, so callers
                // cannot tell "no conversations" from a failure.
                if (conversations.isEmpty()) {
                    l.invoke(null)
                } else {
                    // Group names and portraits are fetched in one batch for all target ids on the
                    // page, then joined back to each conversation by id.
                    RongCoreClient.getInstance().getGroupsInfo(conversations.map { it.targetId },
                        object : IRongCoreCallback.ResultCallback<List<GroupInfo>>() {
                            override fun onSuccess(groupInfoList: List<GroupInfo>) {
                                // Output order follows the conversations, not groupInfoList. A
                                // conversation without matching group info still appears, with a
                                // null title and portrait. Each lookup scans the info list, so the
                                // cost grows with page size times info count.
                                l.invoke(conversations.map {
                                    val groupInfo = groupInfoList.firstOrNull { info ->
                                        info.groupId == it.targetId
                                    }
                                    RongCloudConversationData(
                                        targetId = it.targetId,
                                        conversationTitle = groupInfo?.groupName,
                                        portraitUrl = groupInfo?.portraitUri,
                                        unreadMessageCount = it.unreadMessageCount,
                                        isTop = it.isTop,
                                        operationTime = it.operationTime,
                                        content = if (it.latestMessage is TextMessage) {
                                            (it.latestMessage as TextMessage).content
                                        } else if (it.latestMessage is ReferenceMessage) {
                                            (it.latestMessage as ReferenceMessage).editSendText
                                        } else if (it.latestMessage is HQVoiceMessage) {
                                            // String.format uses the default locale. Any message
                                            // type besides text, reference or voice gets an empty
                                            // preview.
                                            String.format(
                                                StringHelper.getString(
                                                    context.resources,
                                                    R.string.msg_audio_recorder
                                                ),
                                                (it.latestMessage as HQVoiceMessage).duration
                                            )
                                        } else {
                                            ""
                                        },
                                        unreadMeMentionedCount = it.unreadMentionedCount
                                    )
                                })
                            }

                            override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                                l.invoke(null)
                            }
                        })
                }
            }

            override fun onError(code: IRongCoreEnum.CoreErrorCode) {
                l.invoke(null)
                log("RongCloud getConversationListByPage ErrorCode:" + code)
            }

        }, timeStamp, 10, true, conversationTypes)
    }

    fun getConversation(
        context: Context,
        groupId: String?,
        l: (RongCloudConversationData?) -> Unit
    ) {
        // Null or empty ids return without calling l.
        if (groupId.isNullOrEmpty()) {
            return
        }
        val conversationType = Conversation.ConversationType.GROUP
        RongCoreClient.getInstance().getConversation(
            conversationType,
            groupId,
            object : IRongCoreCallback.ResultCallback<Conversation?>() {
                override fun onSuccess(conversation: Conversation?) {
                    conversation?.let {
                        // Group info is fetched for the single targetId, and the same preview
                        // rules as getConversationList are applied.
                        RongCoreClient.getInstance().getGroupsInfo(listOf(it.targetId),
                            object : IRongCoreCallback.ResultCallback<List<GroupInfo>>() {
                                override fun onSuccess(groupInfoList: List<GroupInfo>) {
                                    val groupInfo = groupInfoList.firstOrNull { info ->
                                        info.groupId == it.targetId
                                    }
                                    l.invoke(
                                        RongCloudConversationData(
                                            targetId = it.targetId,
                                            conversationTitle = groupInfo?.groupName,
                                            portraitUrl = groupInfo?.portraitUri,
                                            unreadMessageCount = it.unreadMessageCount,
                                            isTop = it.isTop,
                                            operationTime = it.operationTime,
                                            content = if (it.latestMessage is TextMessage) {
                                                (it.latestMessage as TextMessage).content
                                            } else if (it.latestMessage is ReferenceMessage) {
                                                (it.latestMessage as ReferenceMessage).editSendText
                                            } else if (it.latestMessage is HQVoiceMessage) {
                                                String.format(
                                                    StringHelper.getString(
                                                        context.resources,
                                                        R.string.msg_audio_recorder
                                                    ),
                                                    (it.latestMessage as HQVoiceMessage).duration
                                                )
                                            } else {
                                                ""
                                            },
                                            unreadMeMentionedCount = it.unreadMentionedCount
                                        )
                                    )
                                }

                                override fun onError(e: IRongCoreEnum.CoreErrorCode?) {

                                }
                            })
                    }
                    // A null conversation is reported as null. A non-null one reports only from
                    // the nested group-info callback.
                    if (conversation == null) {
                        l.invoke(null)
                    }
                }

                override fun onError(e: IRongCoreEnum.CoreErrorCode?) {

                }
            })
    }

    /**
     * groupTop true pins the group conversation and false unpins it. l runs on any success,
     * whatever the Boolean result.
     */
    fun setConversationToTop(groupId: String?, groupTop: Boolean, l: () -> Unit) {
        val conversationType = Conversation.ConversationType.GROUP
        RongCoreClient.getInstance().setConversationToTop(
            conversationType, groupId, groupTop,
            object : IRongCoreCallback.ResultCallback<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    l.invoke()
                }

                override fun onError(e: IRongCoreEnum.CoreErrorCode?) {

                }

            })
    }

    fun deleteConversation(groupId: String?, l: (() -> Unit)? = null) {
        val conversationType = Conversation.ConversationType.GROUP
        RongIMClient.getInstance().removeConversation(conversationType, groupId, object :
            RongIMClient.ResultCallback<Boolean?>() {
            override fun onSuccess(aBoolean: Boolean?) {
                // l runs only when the SDK reports true. False, null or an error only log.
                if (aBoolean == true) {
                    l?.invoke()
                }
                log("RongCloud removeConversation onSuccess")
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                log("RongCloud removeConversation errorCode:" + errorCode)
            }

        })
    }

    /**
     * The outcome is only logged; callers get no signal that the tag was added.
     */
    fun addTag(tagInfo: TagInfo) {
        RongCoreClient.getInstance().addTag(tagInfo, object : IRongCoreCallback.OperationCallback() {
            override fun onSuccess() {
                log("RongCloud addTag onSuccess")
            }

            override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                log("RongCloud addTag coreErrorCode:" + coreErrorCode)
            }
        })
    }

    /**
     * l runs only on success.
     */
    fun removeTag(tagId: String?, l: (() -> Unit)? = null) {
        RongCoreClient.getInstance().removeTag(tagId, object : IRongCoreCallback.OperationCallback() {
            override fun onSuccess() {
                log("RongCloud removeTag onSuccess")
                l?.invoke()
            }

            override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                log("RongCloud removeTag coreErrorCode:" + coreErrorCode)
            }
        })
    }

    /**
     * l receives the tag list on success; on error it is not called.
     */
    fun getTags(l: (List<TagInfo>?) -> Unit) {
        RongCoreClient.getInstance().getTags(object : IRongCoreCallback.ResultCallback<List<TagInfo>>() {
            override fun onSuccess(tagInfos: List<TagInfo>) {
                l.invoke(tagInfos)
                log("RongCloud getTags onSuccess:" + tagInfos)
            }

            override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                log("RongCloud getTags coreErrorCode:" + coreErrorCode)
            }
        })
    }

    /**
     * Passing the current time clears unread status for messages sent up to this moment in the
     * group.
     */
    fun removeMsgUnread(groupId: String?) {
        val conversationType = Conversation.ConversationType.GROUP
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            conversationType, groupId,
            System.currentTimeMillis(), object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    log("RongCloud clearMessagesUnreadStatus onSuccess")
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    log("RongCloud clearMessagesUnreadStatus onError:" + errorCode)
                }
            })
    }

    fun searchConversation(
        keyword: String,
        l: (List<RongCloudConversationData>?) -> Unit
    ) {
        val conversationTypes = arrayOf(Conversation.ConversationType.GROUP)
        // Only messages of the single type named here are searched, within group conversations.
        val types = arrayOf("RC:TxtMsg")
        RongIMClient.getInstance()
            .searchConversations(
                keyword, conversationTypes, types,
                object : RongIMClient.ResultCallback<List<SearchConversationResult>>() {
                    override fun onSuccess(searchConversationResultList: List<SearchConversationResult>) {
                        // An empty search result yields null, as errors do.
                        if (searchConversationResultList.isEmpty()) {
                            l.invoke(null)
                        } else {
                            RongCoreClient.getInstance().getGroupsInfo(
                                searchConversationResultList.map { it.conversation.targetId },
                                object : IRongCoreCallback.ResultCallback<List<GroupInfo>>() {
                                    override fun onSuccess(groupInfoList: List<GroupInfo>) {
                                        // Like the conversation list, unmatched groups get null
                                        // title and portrait. Voice messages get an empty preview
                                        // here rather than a duration. messageCount carries how
                                        // many messages matched.
                                        val list = searchConversationResultList.map {
                                            val groupInfo = groupInfoList.firstOrNull { info ->
                                                info.groupId == it.conversation.targetId
                                            }
                                            RongCloudConversationData(
                                                targetId = it.conversation.targetId,
                                                conversationTitle = groupInfo?.groupName,
                                                portraitUrl = groupInfo?.portraitUri,
                                                unreadMessageCount = it.conversation.unreadMessageCount,
                                                isTop = it.conversation.isTop,
                                                operationTime = it.conversation.operationTime,
                                                content = if (it.conversation.latestMessage is TextMessage) {
                                                    (it.conversation.latestMessage as TextMessage).content
                                                } else if (it.conversation.latestMessage is ReferenceMessage) {
                                                    (it.conversation.latestMessage as ReferenceMessage).editSendText
                                                } else {
                                                    ""
                                                },
                                                messageCount = it.matchCount
                                            )
                                        }
                                        l.invoke(list)
                                    }

                                    override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                                        l.invoke(null)
                                    }
                                })
                        }
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        l.invoke(null)
                    }

                })
    }

    fun enterGroup(groupId: String?, fragmentManager: FragmentManager) {
        // Only null is rejected here. The id is sent as a one-element list with jumpToActivity
        // true, so entering one group opens its chat.
        if (groupId == null) {
            return
        }
        enterListGroup(arrayListOf(groupId), fragmentManager, true)
    }

    fun enterListGroup(
        groupId: List<String>,
        fragmentManager: FragmentManager,
        jumpToActivity: Boolean = false,
        l: ((String?) -> Unit)? = null
    ) {
        // While the MMKV group-tag flag is unset, the dialog is shown instead. On confirm the same
        // call is retried with all its arguments, which re-reads the flag, so the dialog appears
        // again if it is still unset.
        if (!MMKVUtil.getGroupTag()) {
            val rongCloudTagDialog = RongCloudTagDialog()
            rongCloudTagDialog.setConfirmListener {
                enterListGroup(groupId, fragmentManager, jumpToActivity, l)
            }
            rongCloudTagDialog.show(fragmentManager, "RongCloudTagDialog")
            return
        }
        // l is called once per requested group, but only if the joined-groups query succeeds; an
        // empty list or a query error means l is never called.
        getJoinedListGroups(groupId) {
            // roomIds holds the ids of requested groups the user already belongs to. A null result
            // makes every group take the join path.
            val roomIds = it?.mapNotNull { p -> p?.groupId }
            // Example: for [A, B] with only A joined, A opens its chat if asked and reports null,
            // while B is joined. Once that join succeeds, B opens its chat, requests a welcome
            // message and reports "B".
            groupId.forEach { group ->
                if (roomIds?.contains(group) == true) {
                    if (jumpToActivity) {
                        JumpActivity.jumpRongCloudChatActivity(group)
                    }
                    l?.invoke(null)
                } else {
                    joinGroup(group) { joined ->
                        // A join that did not succeed still reports back, with null, so a caller
                        // counting one callback per group is not left waiting.
                        if (!joined) {
                            l?.invoke(null)
                            return@joinGroup
                        }
                        if (jumpToActivity) {
                            JumpActivity.jumpRongCloudChatActivity(group)
                        }
                        // The welcome message is requested only for groups joined just now, never
                        // for ones already joined.
                        requestWelcomeMsg(group)
                        l?.invoke(group)
                    }
                }
            }
        }
    }

    private fun requestWelcomeMsg(id: String) {
        // The request runs in GlobalScope, so it is not tied to any screen's lifecycle. The view
        // model is resolved from Koin on each call.
        GlobalScope.launch {
            // Any failure, including resolving the view model, is caught and dropped. The log line
            // is reached only on success.
            try {
                val enterGroupVM = KoinGlobalContext.get().get<RongCloudEnterGroupViewModel>()
                enterGroupVM.requestJoin(id)
                log("RongCloud requestWelcomeMsg id:$id")
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * This overload only reports whether the user has joined any group. It asks for the first page
     * (null token) of up to 50 groups for GroupMemberRole.Undef, with order false.
     */
    fun getJoinedGroups(l: (
        Boolean
    ) -> Unit) {
        val option = PagingQueryOption()
        option.setCount(50)
        option.setPageToken(null)
        option.setOrder(false)
        RongCoreClient.getInstance().getJoinedGroupsByRole(GroupMemberRole.Undef, option,
            object : IRongCoreCallback.PageResultCallback<GroupInfo> {
                override fun onSuccess(groupInfoPage: PagingQueryResult<GroupInfo>?) {
                    // A null page counts as zero, so l gets false. For example, totalCount 3 gives
                    // true.
                    l.invoke((groupInfoPage?.totalCount ?: 0) > 0)
                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {

                }
            })
    }
}
