/*
 * Holds one match's teams, scores, cards, corners, status and start date, and can be passed as
 * Parcelable or Serializable. Its helpers turn these fields into display strings and visibility
 * flags, and showScoreboard combines the corner and half-time checks.
 */
package com.galvivio.zzcommon.source.other.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

@Parcelize
data class HotEvent(
    val away: String,
    val awayCorners: Int,
    val awayHalfScore: Int = 0,
    val awayRedCards: Int = 0,
    val awayScore: Int,
    val awayYellowCards: Int = 0,
    val gamePart: String,
    val gameTime: String,
    val gid: Int,
    val home: String,
    val homeCorners: Int = 0,
    val homeHalfScore: Int = 0,
    val homeRedCards: Int = 0,
    val homeScore: Int,
    val homeYellowCards: Int = 0,
    val league: String?,
    val leagueId: String,
    val mid: String?,
    val startDate: String,
    val startTime: String,
    val leagueLogo: String,
    val awayLogo: String,
    val homeLogo: String,
    val status: Int
) : Parcelable, Serializable {
    var fromXjPlatform = 3

    //是否比赛中(status为1)

    fun inProgress() : Boolean{

        return status == 1

    }

    fun notStartTime(): String {
        // Splits startDate on "/". With exactly two parts they are swapped and joined with "-", so
        // "05/12" and "20:00" give "12-05 20:00"; otherwise only the first part is kept. An
        // exception is logged and a single space is returned.
        try {
            val ss = startDate.split("/")
            var beginDay = ss[0]
            if (ss.size == 2) {
                beginDay = ss[1] + "-" + ss[0]
            }
            return "$beginDay $startTime"
        } catch (e: Exception) {
            Timber.w("Failed to . ${e.message}")
            e.printStackTrace()
        }
        return " "
    }

    fun eventId(): String {
        // A null or empty mid falls back to "0".
        return if (!mid.isNullOrEmpty()) {
            mid!!
        } else {
            "0"
        }
    }

    fun showCornersView(): Boolean {
        return awayCorners > 0 || homeCorners > 0
    }

    fun showHalfScoreView(): Boolean {
        return awayHalfScore > 0 || homeHalfScore > 0
    }

    fun showScoreboard(): Boolean {
        return showCornersView() || showHalfScoreView()
    }

    fun corners(): String {
        // Home count comes first, so 3 and 1 give "3-1".
        return if (homeCorners == 0 && awayCorners == 0) {
            "--"
        } else {
            "$homeCorners-$awayCorners"
        }
    }

}
