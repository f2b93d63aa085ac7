// Stand-in for io.rong.imlib.RongCoreClient (RongCloud IMLib, a native SDK talking to RongCloud's IM server).
// A plain in-memory IM server: connect takes the token as the user id, groups, members, conversations and
// messages are kept in memory, sending stores the message in its conversation. No network; callbacks are
// answered at once on the caller's thread.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.QuitGroupConfig;
import io.rong.imlib.model.RecallMessageOption;
import io.rong.imlib.model.TagInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    static final Object LOCK = new Object();
    static String appKey;
    static String currentUserId;
    static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    static final Map<String, List<Message>> messages = new LinkedHashMap<>();
    static final Map<String, GroupInfo> groups = new LinkedHashMap<>();
    static final Set<String> joinedGroups = new LinkedHashSet<>();
    static final Map<String, Map<String, GroupMemberInfo>> members = new LinkedHashMap<>();
    static final Map<String, TagInfo> tags = new LinkedHashMap<>();
    private static int nextMessageId = 1;
    private static long lastSentTime;

    static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    static final List<IRongCoreListener.ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key, InitOption option) {
        appKey = key;
    }

    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onError(IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        currentUserId = token;
        callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(token);
    }

    static void notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        for (IRongCoreListener.ConnectionStatusListener l : statusListeners) {
            l.onChanged(status);
        }
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (!receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        if (!statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    // ---- the in-memory store ----

    static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    static Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        String k = key(type, targetId);
        Conversation c = conversations.get(k);
        if (c == null && create) {
            c = new Conversation(type, targetId);
            c.setOperationTime(System.currentTimeMillis());
            conversations.put(k, c);
        }
        return c;
    }

    static List<Message> messageList(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key(type, targetId), list);
        }
        return list;
    }

    private static Message store(Message message) {
        synchronized (LOCK) {
            long now = Math.max(System.currentTimeMillis(), lastSentTime + 1);
            lastSentTime = now;
            message.setMessageId(nextMessageId++);
            message.setSenderUserId(currentUserId);
            message.setSentTime(now);
            message.setReceivedTime(now);
            messageList(message.getConversationType(), message.getTargetId()).add(message);
            Conversation c = conversation(message.getConversationType(), message.getTargetId(), true);
            c.setLatestMessage(message.getContent());
            c.setOperationTime(now);
            return message;
        }
    }

    private static List<GroupInfo> groupInfos(List<String> groupIds, boolean joinedOnly) {
        List<GroupInfo> list = new ArrayList<>();
        synchronized (LOCK) {
            for (String id : groupIds) {
                GroupInfo info = groups.get(id);
                if (info != null && (!joinedOnly || joinedGroups.contains(id))) list.add(info);
            }
        }
        return list;
    }

    private static List<GroupMemberInfo> memberList(String groupId, GroupMemberRole role) {
        List<GroupMemberInfo> list = new ArrayList<>();
        synchronized (LOCK) {
            Map<String, GroupMemberInfo> map = members.get(groupId);
            if (map != null) {
                for (GroupMemberInfo m : map.values()) {
                    if (role == null || role == GroupMemberRole.Undef || m.getRole() == role) list.add(m);
                }
            }
        }
        return list;
    }

    private static <T> PagingQueryResult<T> page(List<T> all, PagingQueryOption option) {
        int start = 0;
        if (option != null && option.getPageToken() != null && !option.getPageToken().isEmpty()) {
            try {
                start = Integer.parseInt(option.getPageToken());
            } catch (NumberFormatException ignored) {
            }
        }
        int count = option != null && option.getCount() > 0 ? option.getCount() : all.size();
        int end = Math.min(all.size(), start + count);
        List<T> data = start < end ? new ArrayList<>(all.subList(start, end)) : new ArrayList<T>();
        return new PagingQueryResult<>(data, end < all.size() ? String.valueOf(end) : "", all.size());
    }

    // ---- groups ----

    public void getJoinedGroups(List<String> groupIds, IRongCoreCallback.ResultCallback<List<GroupInfo>> callback) {
        callback.onSuccess(groupInfos(groupIds, true));
    }

    public void getGroupsInfo(List<String> groupIds, IRongCoreCallback.ResultCallback<List<GroupInfo>> callback) {
        callback.onSuccess(groupInfos(groupIds, false));
    }

    public void joinGroup(String groupId, IRongCoreCallback.ResultCallback<IRongCoreEnum.CoreErrorCode> callback) {
        if (currentUserId == null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        synchronized (LOCK) {
            if (!groups.containsKey(groupId)) groups.put(groupId, new GroupInfo(groupId, groupId, null));
            joinedGroups.add(groupId);
            Map<String, GroupMemberInfo> map = members.get(groupId);
            if (map == null) {
                map = new LinkedHashMap<>();
                members.put(groupId, map);
            }
            if (!map.containsKey(currentUserId)) {
                map.put(currentUserId, new GroupMemberInfo(currentUserId, currentUserId, null, GroupMemberRole.Normal));
            }
            conversation(Conversation.ConversationType.GROUP, groupId, true);
        }
        callback.onSuccess(IRongCoreEnum.CoreErrorCode.SUCCESS);
    }

    public void quitGroup(String groupId, QuitGroupConfig config, IRongCoreCallback.OperationCallback callback) {
        synchronized (LOCK) {
            if (!joinedGroups.remove(groupId)) {
                callback.onError(IRongCoreEnum.CoreErrorCode.NOT_IN_GROUP);
                return;
            }
            Map<String, GroupMemberInfo> map = members.get(groupId);
            if (map != null) map.remove(currentUserId);
        }
        callback.onSuccess();
    }

    public void getJoinedGroupsByRole(GroupMemberRole role, PagingQueryOption option,
                                      IRongCoreCallback.PageResultCallback<GroupInfo> callback) {
        List<GroupInfo> list;
        synchronized (LOCK) {
            list = groupInfos(new ArrayList<>(joinedGroups), true);
        }
        callback.onSuccess(page(list, option));
    }

    public void getGroupMembers(String groupId, List<String> userIds,
                                IRongCoreCallback.ResultCallback<List<GroupMemberInfo>> callback) {
        List<GroupMemberInfo> list = new ArrayList<>();
        for (GroupMemberInfo m : memberList(groupId, null)) {
            if (userIds.contains(m.getUserId())) list.add(m);
        }
        callback.onSuccess(list);
    }

    public void getGroupMembersByRole(String groupId, GroupMemberRole role, PagingQueryOption option,
                                      IRongCoreCallback.PageResultCallback<GroupMemberInfo> callback) {
        callback.onSuccess(page(memberList(groupId, role), option));
    }

    public void searchGroupMembers(String groupId, String name, PagingQueryOption option,
                                   IRongCoreCallback.PageResultCallback<GroupMemberInfo> callback) {
        List<GroupMemberInfo> list = new ArrayList<>();
        for (GroupMemberInfo m : memberList(groupId, null)) {
            if ((m.getNickname() != null && m.getNickname().contains(name)) || (m.getName() != null && m.getName().contains(name))) {
                list.add(m);
            }
        }
        callback.onSuccess(page(list, option));
    }

    public void setGroupMemberInfo(String groupId, String userId, String nickname, String extra,
                                   IRongCoreCallback.ExamineOperationCallback callback) {
        GroupMemberInfo member;
        synchronized (LOCK) {
            Map<String, GroupMemberInfo> map = members.get(groupId);
            member = map == null ? null : map.get(userId);
            if (member != null) {
                member.setNickname(nickname);
                member.setExtra(extra);
            }
        }
        if (member == null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.NOT_IN_GROUP, Collections.<String>emptyList());
        } else {
            callback.onSuccess();
        }
    }

    // ---- conversations ----

    public void getConversationListByPage(IRongCoreCallback.ResultCallback<List<Conversation>> callback, long timeStamp,
                                          int count, boolean topPriority, Conversation.ConversationType[] types) {
        List<Conversation> list = new ArrayList<>();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        synchronized (LOCK) {
            for (Conversation c : conversations.values()) {
                if (!wanted.contains(c.getConversationType())) continue;
                if (timeStamp > 0 && c.getOperationTime() >= timeStamp) continue;
                list.add(c);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (topPriority && a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
                return Long.compare(b.getOperationTime(), a.getOperationTime());
            }
        });
        callback.onSuccess(count > 0 && list.size() > count ? new ArrayList<>(list.subList(0, count)) : list);
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
                                IRongCoreCallback.ResultCallback<Conversation> callback) {
        Conversation c;
        synchronized (LOCK) {
            c = conversation(type, targetId, false);
        }
        callback.onSuccess(c);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
                                     IRongCoreCallback.ResultCallback<Boolean> callback) {
        synchronized (LOCK) {
            conversation(type, targetId, true).setTop(top);
        }
        callback.onSuccess(true);
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type,
                                         IRongCoreCallback.ResultCallback<Boolean> callback) {
        Conversation c;
        synchronized (LOCK) {
            c = conversation(type, targetId, false);
        }
        callback.onSuccess(c != null && c.isTop());
    }

    // ---- tags ----

    public void addTag(TagInfo tagInfo, IRongCoreCallback.OperationCallback callback) {
        synchronized (LOCK) {
            tags.put(tagInfo.getTagId(), tagInfo);
        }
        callback.onSuccess();
    }

    public void removeTag(String tagId, IRongCoreCallback.OperationCallback callback) {
        synchronized (LOCK) {
            tags.remove(tagId);
        }
        callback.onSuccess();
    }

    public void getTags(IRongCoreCallback.ResultCallback<List<TagInfo>> callback) {
        List<TagInfo> list;
        synchronized (LOCK) {
            list = new ArrayList<>(tags.values());
        }
        callback.onSuccess(list);
    }

    // ---- messages ----

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCoreCallback.ISendMessageCallback callback) {
        if (currentUserId == null) {
            callback.onError(message, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        callback.onAttached(message);
        callback.onSuccess(store(message));
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCoreCallback.ISendMediaMessageCallback callback) {
        if (currentUserId == null) {
            callback.onError(message, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        callback.onAttached(message);
        callback.onProgress(message, 100);
        callback.onSuccess(store(message));
    }

    public void getUnreadMentionedMessages(Conversation.ConversationType type, String targetId, int count, boolean desc,
                                           IRongCoreCallback.ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        synchronized (LOCK) {
            for (Message m : messageList(type, targetId)) {
                boolean fromOther = m.getSenderUserId() == null || !m.getSenderUserId().equals(currentUserId);
                if (fromOther && m.getContent() != null && m.getContent().getMentionedInfo() != null) list.add(m);
            }
        }
        if (desc) Collections.reverse(list);
        callback.onSuccess(list.size() > count ? new ArrayList<>(list.subList(0, count)) : list);
    }

    public void sendReadReceiptRequest(Message message, IRongCoreCallback.OperationCallback callback) {
        callback.onSuccess();
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId,
                               IRongCoreCallback.ResultCallback<Boolean> callback) {
        synchronized (LOCK) {
            messageList(type, targetId).clear();
            Conversation c = conversation(type, targetId, false);
            if (c != null) c.setLatestMessage(null);
        }
        callback.onSuccess(true);
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] toDelete,
                                     IRongCoreCallback.OperationCallback callback) {
        synchronized (LOCK) {
            List<Message> list = messageList(type, targetId);
            for (Message d : toDelete) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getMessageId() == d.getMessageId()) list.remove(i);
                }
            }
        }
        callback.onSuccess();
    }

    public void recallMessage(Message message, RecallMessageOption option, String pushContent,
                              IRongCoreCallback.ResultCallback<Message> callback) {
        synchronized (LOCK) {
            List<Message> list = messageList(message.getConversationType(), message.getTargetId());
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getMessageId() == message.getMessageId()) list.remove(i);
            }
        }
        callback.onSuccess(message);
    }
}
