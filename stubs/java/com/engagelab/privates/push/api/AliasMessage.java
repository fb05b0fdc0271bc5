// Stand-in for the EngageLab MTPush push SDK (com.engagelab.privates; not served by the registry):
// only the members this app calls. No push server is
// contacted: registration, tags and alias are kept on the device and reported to the app's
// MTCommonReceiver subclasses by local broadcasts.
package com.engagelab.privates.push.api;

/** Result of an alias operation; code 0 means success. */
public class AliasMessage {
    private final int code;
    private final int sequence;
    private final String alias;

    public AliasMessage(int code, int sequence, String alias) {
        this.code = code;
        this.sequence = sequence;
        this.alias = alias;
    }

    public int getCode() {
        return code;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "AliasMessage{code=" + code + ", sequence=" + sequence + ", alias=" + alias + "}";
    }
}
