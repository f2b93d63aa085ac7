/*
 * Wraps the RongCloud client calls for one group chat: member lookup, history paging, sending
 * text, quoted and voice messages, deleting, recalling, renaming, read receipts, and one backend
 * request for an AI reply. Every SDK call reads the shared groupId, so it must be set before
 * anything else runs. Sends first load the sender's member record into myInfo and then call
 * themselves again. A non-null quoteMsg sends the text as a quote instead of a plain message.
 * Results go back through the callback l, where failures usually arrive as null, but several calls
 * drop errors without invoking l.
 */
package com.evravia.rongcloud.viewmodel

import android.app.Application
import android.net.Uri

import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.rongcloud.model.RongCloudChatData
import com.evravia.rongcloud.util.RongCloudUtil

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.GroupMemberInfo
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.imlib.model.RecallMessageOption
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage

class RongCloudChatViewModel(app: Application) : RepositoryViewModel(app) {
    /**
     * 聊天群组ID
     */
    var groupId: String? = null

    /**
     * 软键盘的高度
     */
    var softInputHeight: Int = 0

    /**
     * 是否已经跳转过指定消息
     */
    var hasJumpMsg: Boolean = false

    /**
     * 输入框需要引用的消息
     */
    var quoteMsg: RongCloudChatData? = null

    /**
     * 请求用户信息
     */
    fun requestInfo(uid: String = MMKVUtil.uid.toString(), l: ((GroupMemberInfo) -> Unit)? = null) {
        // Asks for the member list of exactly one uid, which defaults to the stored current user.
        // On error, l is never called, so a caller waiting on it never continues.
        RongCoreClient.getInstance()
            .getGroupMembers(groupId, arrayListOf(uid), object : IRongCoreCallback.ResultCallback<List<GroupMemberInfo>>() {
                override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                }

                override fun onSuccess(groupMemberInfos: List<GroupMemberInfo>?) {
                    // Since only one uid was requested, the first entry is taken as the match. An
                    // empty or null list means l is not called.
                    if (!groupMemberInfos.isNullOrEmpty())
                        l?.invoke(groupMemberInfos[0])
                }
            })
    }

    // 我的信息
    var myInfo: GroupMemberInfo? = null

    /**
     * 获取自己的信息
     */
    private fun requestMyInfo(l: () -> Unit) {
        // myInfo is stored before l runs, so the retried send sees it as non-null and does not
        // look it up again.
        requestInfo {
            myInfo = it
            l.invoke()
        }
    }

    /**
     * 获取群聊历史消息
     */
    fun requestHistory(oldestMessageId: Int = -1, l: (List<Message>?) -> Unit) {
        // Fetches a page of at most 10 group messages, starting from oldestMessageId, and passes
        // them to l unchanged. Errors are turned into null.
        RongIMClient.getInstance()
            .getHistoryMessages(Conversation.ConversationType.GROUP, groupId, oldestMessageId, 10, object : RongIMClient.ResultCallback<List<Message>?>() {
                override fun onError(e: RongIMClient.ErrorCode) {
                    log("RongCloud getHistoryMessages onError:$e")
                    l.invoke(null)
                }

                override fun onSuccess(messages: List<Message>?) {
                    log("RongCloud getHistoryMessages onSuccess:$messages")
                    l.invoke(messages)
                }
            })
    }

    /**
     * 以此为中心拉取消息
     */
    fun requestMoreMessage(sentTime: Long, needBefore: Boolean = false, after: Int = 10, l: (List<Message>?) -> Unit) {
        // Pages around sentTime: 10 messages before when needBefore is set, otherwise 0, plus
        // after messages. Quote, delete and revoke call this with needBefore false and after 0, so
        // they get only the message at that time.
        RongIMClient.getInstance()
            .getHistoryMessages(Conversation.ConversationType.GROUP, groupId, sentTime, if (needBefore) 10 else 0, after, object : RongIMClient.ResultCallback<List<Message>?>() {
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    log("RongCloud getHistoryMessages onError:$errorCode")
                    l.invoke(null)
                }

                override fun onSuccess(messages: List<Message>?) {
                    log("RongCloud getHistoryMessages onSuccess size:${messages?.size} ,messages:$messages")
                    l.invoke(messages)
                }
            })
    }

    /**
     * 发送消息
     */
    fun requestSendMsg(text: String, userIdList: List<String>? = null, l: (Message?) -> Unit) {
        // The quote path is chosen before the myInfo check because it makes its own myInfo check.
        if (quoteMsg != null) {
            requestSendMsgByQuote(text, userIdList, l)
            return
        }
        // Loads myInfo and then re-enters with the same arguments. If the member lookup fails, the
        // send never happens and l is not called.
        if (myInfo == null) {
            requestMyInfo { requestSendMsg(text, userIdList, l) }
            return
        }
        val message = TextMessage.obtain(text)
        myInfo?.apply {
            // The display name is the nickname when it is non-empty, otherwise the name, otherwise
            // "". For example, nickname "" and name "Ann" gives "Ann".
            message.userInfo = UserInfo(userId, if (nickname.isNullOrEmpty()) name ?: "" else nickname, Uri.parse(portraitUri))
        }
        // Any non-null list, even an empty one, marks the message as mentioning only part of the
        // group.
        userIdList?.apply {
            message.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, this, null)
        }
        val message1 = Message.obtain(groupId, Conversation.ConversationType.GROUP, message)
        RongCoreClient.getInstance()
            .sendMessage(message1, null, null, object : IRongCoreCallback.ISendMessageCallback {
                override fun onSuccess(message: Message?) {
                    l.invoke(message)
                }

                // Ignored, so l fires only once, with the final outcome.
                override fun onAttached(message: Message?) {

                }

                // Send failures report null to l.
                override fun onError(message: Message?, errorCode: IRongCoreEnum.CoreErrorCode?) {
                    l.invoke(null)
                }
            })
    }

    /**
     * 发送引用的消息
     */
    private fun requestSendMsgByQuote(text: String, userIdList: List<String>? = null, l: (Message?) -> Unit) {
        if (myInfo == null) {
            requestMyInfo { requestSendMsgByQuote(text, userIdList, l) }
            return
        }
        // With quoteMsg null, nothing is sent and l is never called. quoteMsg is not cleared here
        // after a send.
        quoteMsg?.apply {
            // A missing sendTime is looked up as 0.
            requestMoreMessage(sendTime ?: 0, false, 0) {
                // The quoted message is looked up by its send time with zero before and zero
                // after, so only a result of exactly one message is treated as a match; any other
                // count drops the send and reports null to l.
                if (it == null || it.size != 1) {
                    l.invoke(null)
                    return@requestMoreMessage
                }
                // The reference carries the quoted author's id and the content of the message
                // fetched from history, not anything copied from quoteMsg.
                val message = ReferenceMessage.obtainMessage(senderUserId, it[0].content)
                myInfo?.apply {
                    message.userInfo = UserInfo(userId, if (nickname.isNullOrEmpty()) name ?: "" else nickname, Uri.parse(portraitUri))
                }
                // Sets the user's own reply text next to the quoted content.
                message.buildSendText(text)
                userIdList?.apply {
                    message.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, this, null)
                }
                val message1 = Message.obtain(groupId, Conversation.ConversationType.GROUP, message)
                RongCoreClient.getInstance()
                    .sendMessage(message1, null, null, object : IRongCoreCallback.ISendMessageCallback {
                        override fun onSuccess(message: Message?) {
                            l.invoke(message)
                        }

                        override fun onAttached(message: Message?) {

                        }

                        override fun onError(message: Message?, errorCode: IRongCoreEnum.CoreErrorCode?) {
                            l.invoke(null)
                        }
                    })
            }
        }
    }

    /**
     * 获取我的未读@消息
     */
    fun requestUnreadMentioned(l: (List<Message>?) -> Unit) {
        // Asks for up to 100 unread messages that mention someone in this group.
        RongCoreClient.getInstance()
            .getUnreadMentionedMessages(Conversation.ConversationType.GROUP, groupId, 100, true, object : IRongCoreCallback.ResultCallback<List<Message>>() {
                // A failed query reports null to l.
                override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
                    l.invoke(null)
                }

                override fun onSuccess(t: List<Message>?) {
                    // Keeps only messages whose mentioned user list contains the current uid. For
                    // example, the list ["12", "34"] with uid 34 is kept. A missing or empty list
                    // is dropped, and a null result passes null to l.
                    val r = t?.filter {
                        val info = it.content?.mentionedInfo
                        if (info?.mentionedUserIdList.isNullOrEmpty()) return@filter false
                        for (mentionedUserId in info?.mentionedUserIdList!!) {
                            if (mentionedUserId == MMKVUtil.uid.toString()) return@filter true
                        }
                        false
                    }
                    l.invoke(r)
                }

            })
    }

    /**
     * 发送语音消息
     */
    fun requestSendAudio(filePath: String, duration: Int, l: (Message?) -> Unit) {
        if (myInfo == null) {
            requestMyInfo { requestSendAudio(filePath, duration, l) }
            return
        }
        // filePath is parsed as a Uri, and duration is passed through as given.
        val message = HQVoiceMessage.obtain(Uri.parse(filePath), duration)
        myInfo?.apply {
            message.userInfo = UserInfo(userId, if (nickname.isNullOrEmpty()) name ?: "" else nickname, Uri.parse(portraitUri))
        }
        val m = Message.obtain(groupId, Conversation.ConversationType.GROUP, message)
        RongCoreClient.getInstance()
            .sendMediaMessage(m, null, null, object : IRongCoreCallback.ISendMediaMessageCallback {
                override fun onSuccess(message: Message?) {
                    l.invoke(message)
                }

                override fun onAttached(message: Message?) {
                }

                // Like text sends, a failed voice send reports null to l.
                override fun onError(message: Message?, coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                    l.invoke(null)
                }

                override fun onCanceled(message: Message?) {
                }

                override fun onProgress(message: Message?, progress: Int) {

                }
            })
    }

    /**
     * 清空聊天记录
     */
    fun clearAllMsg() {
        // Deletes the group's messages with no callback to the caller, so success and failure look
        // the same.
        RongCoreClient.getInstance()
            .deleteMessages(
                Conversation.ConversationType.GROUP,
                groupId,
                object : IRongCoreCallback.ResultCallback<Boolean>() {
                    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                    }

                    override fun onSuccess(bool: Boolean?) {
                    }
                })
    }

    /**
     * 删除消息
     */
    fun deleteMsgById(sentTime: Long, l: () -> Unit) {
        // The message is found by sentTime alone. Only a single exact match is deleted remotely,
        // and l runs only after the server confirms. Every other result ends silently.
        requestMoreMessage(sentTime, false, 0) {
            if (it != null) {
                if (it.size == 1) {
                    RongCoreClient.getInstance()
                        .deleteRemoteMessages(
                            Conversation.ConversationType.GROUP,
                            groupId,
                            it.toTypedArray(),
                            object : IRongCoreCallback.OperationCallback() {
                                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                                }

                                override fun onSuccess() {
                                    l.invoke()
                                }
                            })
                }
            }
        }
    }

    /**
     * 修改我在群内的昵称
     */
    fun requestModifyName(name: String, l: () -> Unit) {
        // Uses the userId from the cached myInfo, so it needs a send or requestMyInfo to have
        // loaded it first. Errors are dropped and l is not called.
        RongCoreClient.getInstance()
            .setGroupMemberInfo(groupId, myInfo?.userId, name, "", object : IRongCoreCallback.ExamineOperationCallback {
                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?, errorKeys: MutableList<String>?) {
                }

                override fun onSuccess() {
                    l.invoke()
                }
            })
    }

    /**
     * 设置全部已读
     */
    fun removeAllMsgUnread() {
        // Clearing unread state for the whole group is delegated to RongCloudUtil.
        RongCloudUtil.removeMsgUnread(groupId)
    }

    /**
     * 发送已读回执请求
     */
    fun removeMsgUnread(message: Message) {
        // Asks for read receipts on this one message. Neither outcome is reported.
        RongCoreClient.getInstance()
            .sendReadReceiptRequest(message, object : IRongCoreCallback.OperationCallback() {
                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                }

                override fun onSuccess() {
                }
            })
    }

    /**
     * 撤回消息
     */
    fun revokeMsg(sentTime: Long, l: () -> Unit) {
        // Same lookup by send time as deletion: the recall runs only when exactly one message
        // matches, and l runs only when the recall succeeds.
        requestMoreMessage(sentTime, false, 0) {
            if (it != null && it.size == 1) {
                val recallMessageOption = RecallMessageOption(true, false, false)
                RongCoreClient.getInstance().recallMessage(it[0], recallMessageOption, "", object : IRongCoreCallback.ResultCallback<Message>() {
                    override fun onSuccess(t: Message?) {
                        l.invoke()
                    }

                    override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                    }

                })
            }
        }
    }


    /**
     * 请求ai回复
     */
    suspend fun requestSendAgentMsg(content: String?, agentId: String?,msgId:Int?): BaseSuccessData? {
        // A null msgId is sent as "0", and a null groupId as "".
        val inputMap: Map<String?, Any?> = hashMapOf(
            "messageId" to (msgId?:0).toString(),
            "groupId" to (groupId ?: "")
        )
        // agentId is converted to an Int, with 0 used when it is null, and the query is sent under
        // the "social_group" action. The parsed response is returned exactly as
        // requestPostRepository gives it.
        val rs: BaseSuccessData? = requestPostRepository(
            ApiUtil.apiAiChatCompletion, BaseSuccessData::class.java,
            hashMapOf(
                "agentId" to (agentId?.toInt() ?: 0),
                "action" to "social_group",
                "inputs" to inputMap,
                "query" to (content ?: "")
            )
        )
        return rs
    }
}
