// Stand-in for io.rong.imlib.model.GroupMemberInfo (RongCloud IMLib): one member of a group.
package io.rong.imlib.model;

public class GroupMemberInfo {
    private final String userId;
    private String name;
    private String nickname;
    private String portraitUri;
    private GroupMemberRole role;
    private String extra;

    public GroupMemberInfo(String userId, String name, String portraitUri, GroupMemberRole role) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
        this.role = role;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public GroupMemberRole getRole() {
        return role;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "GroupMemberInfo{" + userId + ", " + name + ", " + nickname + ", " + role + "}";
    }
}
