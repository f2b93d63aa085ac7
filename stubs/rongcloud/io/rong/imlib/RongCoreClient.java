// Stand-in for io.rong.imlib.RongCoreClient (RongCloud IMLib, a native SDK talking to RongCloud's IM server).
// A plain in-memory IM server: init starts it from the server's data (stubs/backend/data/rong-cloud/im.json:
// the users with the token each was issued, the groups with their members and earlier messages), connect
// finds the user the token was issued for, groups, members, conversations and messages are kept in memory,
// sending stores the message in its conversation. receiveMessage (a test's call) delivers another member's
// message to the receive listeners, as the SDK does. No network; callbacks are answered at once on the
// caller's thread.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.QuitGroupConfig;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.RecallMessageOption;
import io.rong.imlib.model.TagInfo;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
    private static final File SERVER_DATA = new File("stubs/backend/data/rong-cloud/im.json");

    static final Object LOCK = new Object();
    static String appKey;
    static String currentUserId;
    static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    static final Map<String, List<Message>> messages = new LinkedHashMap<>();
    static final Map<String, GroupInfo> groups = new LinkedHashMap<>();
    static final Set<String> joinedGroups = new LinkedHashSet<>();
    static final Map<String, Map<String, GroupMemberInfo>> members = new LinkedHashMap<>();
    static final Map<String, TagInfo> tags = new LinkedHashMap<>();
    static final Map<String, String> tokenUsers = new LinkedHashMap<>();
    static final Map<String, UserInfo> users = new LinkedHashMap<>();
    private static int nextMessageId = 1;
    private static long lastSentTime;

    static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    static final List<IRongCoreListener.ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key, InitOption option) {
        appKey = key;
        synchronized (LOCK) {
            load();
        }
    }

    /** The server as its data has it, when the process starts: nothing of an earlier process is left. */
    private static void load() {
        currentUserId = null;
        for (Map<?, ?> map : Arrays.asList(conversations, messages, groups, members, tags, tokenUsers, users)) map.clear();
        joinedGroups.clear();
        receiveListeners.clear();
        statusListeners.clear();
        if (!SERVER_DATA.isFile()) return;
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(SERVER_DATA.toPath()), StandardCharsets.UTF_8)
                    .replace("{{host}}", System.getProperty("api.host", "")));
            JSONArray userList = data.getJSONArray("users");
            for (int i = 0; i < userList.length(); i++) {
                JSONObject u = userList.getJSONObject(i);
                String userId = u.getString("userId");
                users.put(userId, new UserInfo(userId, u.getString("name"), Uri.parse(u.getString("portrait"))));
                if (u.has("token")) tokenUsers.put(u.getString("token"), userId);
            }
            JSONArray groupList = data.getJSONArray("groups");
            long time = System.currentTimeMillis() - 3_600_000L;
            for (int i = 0; i < groupList.length(); i++) {
                JSONObject g = groupList.getJSONObject(i);
                String groupId = g.getString("groupId");
                groups.put(groupId, new GroupInfo(groupId, g.getString("name"), g.getString("portrait")));
                JSONArray memberList = g.getJSONArray("members");
                for (int j = 0; j < memberList.length(); j++) {
                    JSONObject m = memberList.getJSONObject(j);
                    addMember(groupId, m.getString("userId"), GroupMemberRole.valueOf(m.getString("role")));
                }
                JSONArray history = g.getJSONArray("messages");
                for (int j = 0; j < history.length(); j++) {
                    JSONObject h = history.getJSONObject(j);
                    TextMessage content = TextMessage.obtain(h.getString("text"));
                    content.setUserInfo(users.get(h.getString("senderUserId")));
                    Message message = Message.obtain(groupId, Conversation.ConversationType.GROUP, content);
                    message.setMessageId(nextMessageId++);
                    message.setSenderUserId(h.getString("senderUserId"));
                    message.setSentTime(time += 60_000L);
                    message.setReceivedTime(time);
                    messageList(Conversation.ConversationType.GROUP, groupId).add(message);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("IM server data unreadable: " + SERVER_DATA, e);
        }
    }

    private static void addMember(String groupId, String userId, GroupMemberRole role) {
        Map<String, GroupMemberInfo> map = members.get(groupId);
        if (map == null) {
            map = new LinkedHashMap<>();
            members.put(groupId, map);
        }
        UserInfo user = users.get(userId);
        map.put(userId, new GroupMemberInfo(userId, user.getName(), user.getPortraitUri().toString(), role));
    }

    /** The user is in the group: it is among the joined groups, with a conversation showing its latest message. */
    private static void enter(String groupId) {
        joinedGroups.add(groupId);
        Conversation c = conversation(Conversation.ConversationType.GROUP, groupId, true);
        List<Message> list = messageList(Conversation.ConversationType.GROUP, groupId);
        if (!list.isEmpty() && c.getLatestMessage() == null) {
            c.setLatestMessage(list.get(list.size() - 1).getContent());
            c.setOperationTime(list.get(list.size() - 1).getSentTime());
        }
    }

    /**
     * Only a token issued in the server data connects; any other always gets
     * RC_CONN_TOKEN_INCORRECT, whereas the SDK reports an expired token as RC_CONN_TOKEN_EXPIRE.
     */
    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        String userId;
        synchronized (LOCK) {
            userId = token == null ? null : tokenUsers.get(token);
            if (userId != null) {
                currentUserId = userId;
                for (Map.Entry<String, Map<String, GroupMemberInfo>> group : members.entrySet()) {
                    if (group.getValue().containsKey(userId)) enter(group.getKey());
                }
            }
        }
        if (userId == null) {
            callback.onError(IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(userId);
    }

    /**
     * A message that another member sends to the group, as the IM server delivers it: stored, counted unread
     * (and unread-mentioned when it mentions the user), and handed to the receive listeners. It carries the
     * sender's user info unless given, as the sender's app attaches it. A test's own call.
     */
    public static Message receiveMessage(String groupId, String senderUserId, MessageContent content) {
        Message message = Message.obtain(groupId, Conversation.ConversationType.GROUP, content);
        synchronized (LOCK) {
            if (content.getUserInfo() == null) content.setUserInfo(users.get(senderUserId));
            store(message, senderUserId);
            Conversation c = conversation(Conversation.ConversationType.GROUP, groupId, true);
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            MentionedInfo mentioned = content.getMentionedInfo();
            if (mentioned != null && (mentioned.getType() == MentionedInfo.MentionedType.ALL
                    || (mentioned.getMentionedUserIdList() != null && mentioned.getMentionedUserIdList().contains(currentUserId)))) {
                c.setUnreadMentionedCount(c.getUnreadMentionedCount() + 1);
            }
        }
        ReceivedProfile profile = new ReceivedProfile(0, false, false);
        for (OnReceiveMessageWrapperListener l : receiveListeners) {
            l.onReceivedMessage(message, profile);
        }
        return message;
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

    private static Message store(Message message, String senderUserId) {
        synchronized (LOCK) {
            long now = Math.max(System.currentTimeMillis(), lastSentTime + 1);
            lastSentTime = now;
            message.setMessageId(nextMessageId++);
            message.setSenderUserId(senderUserId);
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
            if (!groups.containsKey(groupId)) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
                return;
            }
            addMember(groupId, currentUserId, GroupMemberRole.Normal);
            enter(groupId);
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

    /**
     * The role is ignored: every joined group is listed, whatever the user's role in it, whereas
     * the SDK lists only the groups where the user holds that role.
     */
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
        // pushContent and pushData are dropped, since no push is sent; the SDK puts them in the
        // offline push notification the receivers get.
        callback.onAttached(message);
        callback.onSuccess(store(message, currentUserId));
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCoreCallback.ISendMediaMessageCallback callback) {
        if (currentUserId == null) {
            callback.onError(message, IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        callback.onAttached(message);
        // Nothing is uploaded, so progress jumps straight to 100, whereas the SDK first uploads
        // the media file and reports progress as it goes.
        callback.onProgress(message, 100);
        callback.onSuccess(store(message, currentUserId));
    }

    public void getUnreadMentionedMessages(Conversation.ConversationType type, String targetId, int count, boolean desc,
                                           IRongCoreCallback.ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        synchronized (LOCK) {
            // Every message from someone else that carries mention info is returned, read or not
            // and whoever it mentions, whereas the SDK returns only the unread messages that
            // mention this user.
            for (Message m : messageList(type, targetId)) {
                boolean fromOther = m.getSenderUserId() == null || !m.getSenderUserId().equals(currentUserId);
                if (fromOther && m.getContent() != null && m.getContent().getMentionedInfo() != null) list.add(m);
            }
        }
        if (desc) Collections.reverse(list);
        callback.onSuccess(list.size() > count ? new ArrayList<>(list.subList(0, count)) : list);
    }

    public void sendReadReceiptRequest(Message message, IRongCoreCallback.OperationCallback callback) {
        // Nothing is sent, whereas the SDK asks the other members to return read receipts for the
        // message.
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
            // The recalled message is removed outright and no recall notification takes its place,
            // whereas the SDK turns it into a recall notification message in the conversation.
            List<Message> list = messageList(message.getConversationType(), message.getTargetId());
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getMessageId() == message.getMessageId()) list.remove(i);
            }
        }
        callback.onSuccess(message);
    }
}
