// Stand-in for the EngageLab MTPush push SDK (com.engagelab.privates; not served by the registry):
// only the members this app calls. No push server is
// contacted: registration, tags and alias are kept on the device and reported to the app's
// MTCommonReceiver subclasses by local broadcasts.
package com.engagelab.privates.push.api;

import java.util.Arrays;

/** Result of a tag operation; code 0 means success. */
public class TagMessage {
    private final int code;
    private final int sequence;
    private final String[] tags;

    public TagMessage(int code, int sequence, String[] tags) {
        this.code = code;
        this.sequence = sequence;
        this.tags = tags;
    }

    public int getCode() {
        return code;
    }

    public int getSequence() {
        return sequence;
    }

    public String[] getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "TagMessage{code=" + code + ", sequence=" + sequence + ", tags=" + Arrays.toString(tags) + "}";
    }
}
