/*
 * Serializable holder for a subscription's user id, channel id, nickname, first-time flag and two
 * team ids; toString prints every field, quoting only nick and the team ids.
 */
package com.lp.st.lpsocket.message;

import java.io.Serializable;

public class MessageSubscribeBean implements Serializable {
    public int uid;
    public String chId;
    public String nick;
    public int isFirst;
    public String homeTeamId;
    public String guestTeamId;

    @Override
    public String toString() {
        return "MessageSubscribeBean{" +
                "uid=" + uid +
                ", chId=" + chId +
                ", nick='" + nick + '\'' +
                ", isFirst=" + isFirst +
                ", homeTeamId='" + homeTeamId + '\'' +
                ", guestTeamId='" + guestTeamId + '\'' +
                '}';
    }

}
