/*
 * Serializable record for one Danma entry, with the JSON key msg mapped onto content; equality and
 * hashing use only content, nick and time.
 */
package com.galvivio.zzcommon.massage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Danma(
    val account: String,
    val chId: String,
    val hexie: Int,
    @SerializedName("msg")
    val content: String,
    val nick: String,
    val role: Int,
    val msgType: Int,
    val time: Long,
    val uid: String,
    val vip: String="0",
    val ext: DanmaExt?,
) : Serializable {

    /**
     * Parses vip as an integer, so "4" or "10" give true; a non-numeric vip prints the stack trace
     * and gives false.
     */
    fun doesVipLevelOver4()=try {
         vip.toInt()>=4
    }catch (e:Exception){
       e.printStackTrace()
       false
    }

    /**
     * Two entries with the same content, nick and time are equal even if uid or account differ, so
     * a set keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Danma

        if (content != other.content) return false
        if (nick != other.nick) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + nick.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }
}
