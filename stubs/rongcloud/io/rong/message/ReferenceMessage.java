// Stand-in for io.rong.message.ReferenceMessage (RongCloud IMLib): a reply that quotes another message.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ReferenceMessage extends MessageContent {
    private final String referMsgUserId;
    private final MessageContent referenceContent;
    private String editSendText;

    private ReferenceMessage(String referMsgUserId, MessageContent referenceContent) {
        this.referMsgUserId = referMsgUserId;
        this.referenceContent = referenceContent;
    }

    public static ReferenceMessage obtainMessage(String referMsgUserId, MessageContent content) {
        return new ReferenceMessage(referMsgUserId, content);
    }

    public ReferenceMessage buildSendText(String text) {
        this.editSendText = text;
        return this;
    }

    public String getEditSendText() {
        return editSendText;
    }

    public String getReferMsgUserId() {
        return referMsgUserId;
    }

    public MessageContent getReferenceContent() {
        return referenceContent;
    }
}
