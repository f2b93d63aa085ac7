// Stand-in for io.rong.push.RongPushClient (RongCloud push): keeps the listener; no push service runs here.
package io.rong.push;

public class RongPushClient {
    public enum ConversationType {
        NONE, PRIVATE, GROUP, CHATROOM, SYSTEM
    }

    private static PushEventListener pushEventListener;

    /**
     * The listener is stored here but never called, unlike the SDK, which calls it on push events.
     */
    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }
}
