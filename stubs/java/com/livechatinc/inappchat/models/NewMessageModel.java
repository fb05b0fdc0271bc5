// Stand-in for LiveChat chat-window-android 2.4.x (com.livechatinc.inappchat, not served by the
// registry): only the members this app calls.
package com.livechatinc.inappchat.models;

/** A message that arrived in the chat. */
public class NewMessageModel {
    private final String text;
    private final String authorName;
    private final String timestamp;

    public NewMessageModel(String text, String authorName, String timestamp) {
        this.text = text;
        this.authorName = authorName;
        this.timestamp = timestamp;
    }

    public String getText() {
        return text;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "NewMessageModel{text=" + text + ", author=" + authorName + ", timestamp=" + timestamp + "}";
    }
}
