/*
 * Holds a push notification payload as a serializable bean that Gson fills in
 * `JpushHelper.jumpMethod`. Gson matches JSON keys to field names when no annotations are present,
 * so the underscored names have to equal the keys in the notification JSON. The nested
 * `NExtrasBean` is a separate bean for a match id and a sid.
 */
package com.galvivio.sport.jpush;

import java.io.Serializable;

/**
 * Payload of a push notification, parsed from the notification's JSON string.
 */
public class JpushData implements Serializable {

    /**
     * Renaming any of these fields stops Gson from filling it, and the field is left at null or
     * zero without any error.
     */
    private java.lang.String n_title;
    private java.lang.String n_content;
    private JPushDataEntry n_extras;

    private int rom_type;
    private int show_type;
/**
 * This is a `long`, so message ids beyond the int range parse without overflow.
 */
private long msg_id;

    public long getMsg_id() {
        return msg_id;
    }

    public java.lang.String getN_content() {
        return n_content;
    }

    public JPushDataEntry getN_extras() {
        return n_extras;
    }

    public java.lang.String getN_title() {
        return n_title;
    }

    public int getRom_type() {
        return rom_type;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public void setN_content(java.lang.String n_content) {
        this.n_content = n_content;
    }

    public void setN_extras(JPushDataEntry n_extras) {
        this.n_extras = n_extras;
    }

    public void setN_title(java.lang.String n_title) {
        this.n_title = n_title;
    }

    public void setRom_type(int rom_type) {
        this.rom_type = rom_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    /**
     * The static nested class is independent of the outer instance, so Gson can build it without a
     * `JpushData` object.
     */
    public static class NExtrasBean {

        private java.lang.String matchId;
        private java.lang.String sid;

        public java.lang.String getMatchId() {
            return matchId;
        }

        public java.lang.String getSid() {
            return sid;
        }

        public void setMatchId(java.lang.String matchId) {
            this.matchId = matchId;
        }

        public void setSid(java.lang.String sid) {
            this.sid = sid;
        }
    }
}
