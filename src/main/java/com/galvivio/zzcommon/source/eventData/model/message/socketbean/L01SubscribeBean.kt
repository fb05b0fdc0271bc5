/*
 * Holds subscription parameters: user id, channel, nickname, VIP level, account, optional team ids
 * and login token, with merchant, version and platform prefilled. Every field is a mutable var
 * that the caller fills in before the bean is sent, and it is Serializable so it can be passed
 * whole.
 */
package com.galvivio.zzcommon.source.eventData.model.message.socketbean

import java.io.Serializable

/**
 * ======================websocket订阅参数bean========================
 */
class L01SubscribeBean : Serializable {
    var uid = 0
    var chId: String? = null
    var nick: String? = null
    var isFirst = 0
    var vip = 0
    var account //账号
            : String? = null
    var homeTeamId //主队id（赛道类型需要）
            : String? = null
    var guestTeamId //客队id（赛道类型需要）
            : String? = null
    var merchant = "bb" //BB
    var version = "1.0.0"
    var platform = 2 //1 ios,2 Android
    var token: String? = ""//登录token

    /**
     * Leaves out vip, version and platform, so text built from it does not show those three
     * values.
     */
    override fun toString(): String {
        return "L01SubscribeBean{" +
                "uid=" + uid +
                ", chId=" + chId +
                ", nick='" + nick + '\'' +
                ", isFirst=" + isFirst +
                ", account=" + account +
                ", homeTeamId='" + homeTeamId + '\'' +
                ", guestTeamId='" + guestTeamId + '\'' +
                ", merchant='" + merchant + '\'' +
                ", token='" + token + '\'' +
                '}'
    }
}
