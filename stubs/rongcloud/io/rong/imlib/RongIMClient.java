// Stand-in for io.rong.imlib.RongIMClient (RongCloud IMLib): the older client API the app still calls, answered
// from the in-memory store of the RongCoreClient stand-in. receiveRecall (a test's call) recalls another member's
// message and tells the recall listener, as the SDK does.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnRecallMessageListener recallMessageListener;

    public enum ErrorCode {
        PARAMETER_ERROR, UNKNOWN
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallMessageListener = listener;
    }

    /**
     * Another member recalls their message, as the IM server tells it: the message leaves its conversation and
     * the recall listener hears of it. A test's own call.
     */
    public static void receiveRecall(Message message, String operatorUserId) {
        synchronized (RongCoreClient.LOCK) {
            // The message is dropped from the store, whereas the SDK replaces it with a recall
            // notification message.
            RongCoreClient.messageList(message.getConversationType(), message.getTargetId())
                    .removeIf(m -> m.getMessageId() == message.getMessageId());
        }
        if (recallMessageListener != null) {
            recallMessageListener.onMessageRecalled(message, new RecallNotificationMessage(operatorUserId, System.currentTimeMillis()));
        }
    }

    public void disconnect(boolean isReceivePush) {
        // isReceivePush is ignored, whereas the SDK uses it to keep or stop push notifications
        // after disconnecting.
        RongCoreClient.currentUserId = null;
        RongCoreClient.notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (RongCoreClient.LOCK) {
            removed = RongCoreClient.conversations.remove(RongCoreClient.key(type, targetId)) != null;
        }
        callback.onSuccess(removed);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          OperationCallback callback) {
        synchronized (RongCoreClient.LOCK) {
            // The timestamp is ignored and both unread counts go to zero, whereas the SDK clears
            // only the unread status of messages up to that time.
            Conversation c = RongCoreClient.conversation(type, targetId, false);
            if (c != null) {
                c.setUnreadMessageCount(0);
                c.setUnreadMentionedCount(0);
            }
        }
        callback.onSuccess();
    }

    /** Newest first: up to count messages older than oldestMessageId (-1: from the newest). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (RongCoreClient.LOCK) {
            List<Message> list = RongCoreClient.messageList(type, targetId);
            for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                Message m = list.get(i);
                if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) result.add(m);
            }
        }
        callback.onSuccess(result);
    }

    /** Newest first: the message sent at sentTime with up to before older and after newer ones around it. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, long sentTime, int before,
                                   int after, ResultCallback<List<Message>> callback) {
        List<Message> older = new ArrayList<>();
        List<Message> newer = new ArrayList<>();
        Message at = null;
        synchronized (RongCoreClient.LOCK) {
            for (Message m : RongCoreClient.messageList(type, targetId)) {
                if (m.getSentTime() < sentTime) older.add(m);
                else if (m.getSentTime() > sentTime) newer.add(m);
                else at = m;
            }
        }
        List<Message> result = new ArrayList<>();
        for (int i = Math.min(after, newer.size()) - 1; i >= 0; i--) result.add(newer.get(i));
        if (at != null) result.add(at);
        for (int i = older.size() - 1; i >= 0 && i >= older.size() - before; i--) result.add(older.get(i));
        callback.onSuccess(result);
    }

    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count,
                               long beginTime, ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (RongCoreClient.LOCK) {
            List<Message> list = RongCoreClient.messageList(type, targetId);
            for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                Message m = list.get(i);
                if (beginTime > 0 && m.getSentTime() >= beginTime) continue;
                if (matches(m, keyword)) result.add(m);
            }
        }
        callback.onSuccess(result);
    }

    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> result = new ArrayList<>();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        synchronized (RongCoreClient.LOCK) {
            for (Conversation c : RongCoreClient.conversations.values()) {
                if (!wanted.contains(c.getConversationType())) continue;
                int n = 0;
                // objectNames is ignored, so only text and reference messages ever match, whereas
                // the SDK searches only the message types named there.
                for (Message m : RongCoreClient.messageList(c.getConversationType(), c.getTargetId())) {
                    if (matches(m, keyword)) n++;
                }
                if (n > 0) result.add(new SearchConversationResult(c, n));
            }
        }
        callback.onSuccess(result);
    }

    public void getBlockedConversationList(ResultCallback<List<Conversation>> callback,
                                           Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int blocked = IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_BLOCKED.getValue();
        synchronized (RongCoreClient.LOCK) {
            for (Conversation c : RongCoreClient.conversations.values()) {
                if (wanted.contains(c.getConversationType()) && c.getPushNotificationLevel() == blocked) result.add(c);
            }
        }
        callback.onSuccess(result);
    }

    private static boolean matches(Message m, String keyword) {
        String text = null;
        if (m.getContent() instanceof TextMessage) text = ((TextMessage) m.getContent()).getContent();
        else if (m.getContent() instanceof ReferenceMessage) text = ((ReferenceMessage) m.getContent()).getEditSendText();
        return text != null && keyword != null && text.contains(keyword);
    }
}
