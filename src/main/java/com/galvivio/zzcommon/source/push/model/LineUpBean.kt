/*
 * Models one lineup row that pairs a home and an away player, exposing derived strings and
 * observable numbers for data binding. The constructor fills the raw fields, and the init block
 * then parses the two jersey number strings into observable ints once. The getters are computed on
 * each read: each side's text falls back to its reason when that side's event list is null or
 * empty, and each logo URL takes a host prefix chosen by isFootball.
 */
package com.galvivio.zzcommon.source.push.model

import androidx.databinding.ObservableInt
import com.galvivio.zzcommon.R
import java.io.Serializable

open class LineUpBean(
    var id: String? = "",
    var homeId: String = "",
    var homeName: String = "",
    var homeNumber: String = "",
    var awayId: String = "",
    var awayName: String = "",
    var awayNumber: String = "",
    var homePlayerLogo: String = "",
    var awayPlayerLogo: String = "",
    var playerEvent: String = "",
    var homeListData: MutableList<LineUpEventBean>? = ArrayList(),
    var awayListData: MutableList<LineUpEventBean>? = ArrayList(),
    var lineVisible: ObservableInt = ObservableInt(0),
    var bottomBackground: ObservableInt = ObservableInt(R.color.temp),
    var isFootball: Boolean = true
) : Serializable {
    /**
     * Placeholder that homeText shows when the home side has no events; awayReason does the same
     * for awayText.
     */
    var homeReason: String = "一一"
    var awayReason: String = "一一"

    /**
     * These are set only in init, so reassigning homeNumber or awayNumber later leaves them
     * unchanged.
     */
    val homeNumberFiled = ObservableInt()
    val awayNumberFiled = ObservableInt()


    init {
        // Non-numeric input falls back to zero, so "7" gives 7, while "" or "7a" gives 0.
        homeNumberFiled.set(homeNumber.toIntOrNull() ?: 0)
        awayNumberFiled.set(awayNumber.toIntOrNull() ?: 0)
    }

    /**
     * Puts the number first, so "10" and "Ann" give "10  Ann", while awayMessage reverses the
     * order to give "Ann  10".
     */
    val homeMessage: String
        get() {
            return "$homeNumber  $homeName"
        }

    val awayMessage: String
        get() {
            return "$awayName  $awayNumber"
        }

    val homeText: String
        get() {
            // A null list and an empty list both yield the reason, and any list with items yields
            // an empty string.
            if (homeListData == null) {
                return homeReason
            }
            if (homeListData?.isEmpty() == true) {
                return homeReason
            }
            return ""
        }

    val awayText: String
        get() {
            if (awayListData == null) {
                return awayReason
            }
            if (awayListData?.isEmpty() == true) {
                return awayReason
            }
            return ""
        }


    val homePlayerLogoUrl: String
        get() {
            // If isFootball is true, the football host constant is used, and otherwise the
            // basketball one is used.
            return if (isFootball) {
                PLAYER_LOGO_HOST_FOOTBALL
            } else {
                PLAYER_LOGO_HODT_BASKET
            } + homePlayerLogo
        }


    val awayPlayerLogoUrl: String
        get() {
            return if (isFootball) {
                PLAYER_LOGO_HOST_FOOTBALL
            } else {
                PLAYER_LOGO_HODT_BASKET
            } + awayPlayerLogo
        }

}
