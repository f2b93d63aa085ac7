// Stand-in for io.rong.imlib.IRongCoreEnum (RongCloud IMLib): the enums the app names.
package io.rong.imlib;

public class IRongCoreEnum {
    /**
     * Only a few codes, and none carries the numeric value the SDK's codes give through getValue.
     */
    public enum CoreErrorCode {
        SUCCESS, PARAMETER_ERROR, NOT_IN_GROUP, RC_NET_UNAVAILABLE, UNKNOWN
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, UNKNOWN
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum PushNotificationLevel {
        PUSH_NOTIFICATION_LEVEL_ALL_MESSAGE(-1),
        PUSH_NOTIFICATION_LEVEL_DEFAULT(0),
        PUSH_NOTIFICATION_LEVEL_MENTION(1),
        PUSH_NOTIFICATION_LEVEL_BLOCKED(5);

        private final int value;

        PushNotificationLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
