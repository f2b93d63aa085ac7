// Stand-in for io.rong.imlib.model.MessageContent (RongCloud IMLib): the base of the message kinds.
package io.rong.imlib.model;

/**
 * RongCloud's MessageContent also requires encode(); this stub omits it.
 */
public abstract class MessageContent {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    private String extra;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
