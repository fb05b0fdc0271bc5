// Stand-in for the EngageLab MTPush push SDK (com.engagelab.privates; not served by the registry):
// only the members this app calls. No push server is
// contacted: registration, tags and alias are kept on the device and reported to the app's
// MTCommonReceiver subclasses by local broadcasts.
package com.engagelab.privates.push.api;

import android.os.Bundle;

/** A pass-through (not displayed) message. */
public class CustomMessage {
    private final String messageId;
    private final String content;
    private final Bundle extras;

    public CustomMessage(String messageId, String content, Bundle extras) {
        this.messageId = messageId;
        this.content = content;
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", content=" + content + ", extras=" + extras + "}";
    }
}
