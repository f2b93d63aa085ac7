// Stand-in for io.rong.imlib.model.Conversation (RongCloud IMLib): one conversation as the in-memory stand-in keeps it.
package io.rong.imlib.model;

public class Conversation {
    /**
     * The SDK's enum has more conversation types than these five, such as DISCUSSION,
     * CUSTOMER_SERVICE and ULTRA_GROUP, so code that names those will not compile against this
     * stub.
     */
    public enum ConversationType {
        NONE, PRIVATE, GROUP, CHATROOM, SYSTEM
    }

    private final ConversationType conversationType;
    private final String targetId;
    private int unreadMessageCount;
    private int unreadMentionedCount;
    private boolean top;
    private long operationTime;
    private MessageContent latestMessage;
    private int pushNotificationLevel;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public int getUnreadMentionedCount() {
        return unreadMentionedCount;
    }

    public void setUnreadMentionedCount(int unreadMentionedCount) {
        this.unreadMentionedCount = unreadMentionedCount;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    public int getPushNotificationLevel() {
        return pushNotificationLevel;
    }

    public void setPushNotificationLevel(int pushNotificationLevel) {
        this.pushNotificationLevel = pushNotificationLevel;
    }

    @Override
    public String toString() {
        return "Conversation{" + conversationType + ", " + targetId + ", unread=" + unreadMessageCount + "}";
    }
}
