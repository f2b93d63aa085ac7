// Stand-in for io.rong.imlib.ChannelClient (RongCloud IMLib): the notification level of a conversation, kept in
// the in-memory store of the RongCoreClient stand-in.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    public void setConversationNotificationLevel(Conversation.ConversationType type, String targetId,
                                                 IRongCoreEnum.PushNotificationLevel level,
                                                 IRongCoreCallback.OperationCallback callback) {
        synchronized (RongCoreClient.LOCK) {
            RongCoreClient.conversation(type, targetId, true).setPushNotificationLevel(level.getValue());
        }
        callback.onSuccess();
    }
}
