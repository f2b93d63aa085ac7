// Stand-in for io.rong.imlib.model.GroupInfo (RongCloud IMLib): a group as the in-memory stand-in keeps it.
package io.rong.imlib.model;

public class GroupInfo {
    private final String groupId;
    private String groupName;
    private String portraitUri;

    public GroupInfo(String groupId, String groupName, String portraitUri) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.portraitUri = portraitUri;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }
}
