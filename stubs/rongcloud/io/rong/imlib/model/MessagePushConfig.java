// Stand-in for io.rong.imlib.model.MessagePushConfig (RongCloud IMLib): the push title of a message.
package io.rong.imlib.model;

public class MessagePushConfig {
    private String pushTitle;

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }
}
