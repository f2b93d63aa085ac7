// Stand-in for io.rong.imlib.model.TagInfo (RongCloud IMLib): a conversation tag.
package io.rong.imlib.model;

public class TagInfo {
    private final String tagId;
    private final String tagName;

    public TagInfo(String tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
