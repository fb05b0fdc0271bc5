/*
 * Holds one betting selection and derives display strings from it: odds in the format
 * ConfigRepository selects, a bet line with team names shortened, and a signed point value.
 * homeTeamName and awayTeamName must be set before the first getLeftText call, because a non-empty
 * result is cached in showContent and never rebuilt.
 */
package com.galvivio.zzcommon.source.bti.model

import com.galvivio.zzcommon.source.ConfigRepository

data class BSelection(
    var betslipLine: String?,
    val category: String?,
    val displayOdds: DisplayOdds?,
    val entityType: Int?,
    val eventId: String,
    val group: Int,
    val id: String,
    val isDisabled: Boolean = false,
    val marketId: String,
    val metadata: Metadata?,
    val name: String?,
    val outcomeType: String?,
    val participantMapping: Any?,
    val points: Double = 0.0,
    val status: String?,
    val tags: List<Any>?,
    val title: String?,
    var trueOdds: Double
) {
    var idInt: Long = 0
    var homeTeamName: String = ""
    var awayTeamName: String = ""
    /**
     * Cache for getLeftText, where empty means not yet built, so a null betslipLine causes a retry
     * on each call.
     */
    private var showContent: String = ""
    fun getDisplayOdd(): String {
        // isHK(1) picks which displayOdds field is read, and a null displayOdds or null field
        // yields "0".
        return if (ConfigRepository.getInstance().isHK(1)) {
            displayOdds?.hk ?: "0"
        } else {
            displayOdds?.decimal ?: "0"
        }
    }

    // Builds the bet line once, with Under/Over and the team names swapped for short labels.
    fun getLeftText(): String {
        if (showContent.isEmpty()) {
            betslipLine?.let {
                showContent = it.replace("Under", "小于").replace("Over","大于")
                if (homeTeamName.isNotEmpty()) {
                    // A name with a dot or dash is matched in both spellings, e.g. "A.B" replaces
                    // both "A-B" and "A.B" in the line.
                    if (homeTeamName.contains(".") || homeTeamName.contains("-")) {
                        showContent = showContent.replace(homeTeamName.replace(".", "-"), "主")
                            .replace(homeTeamName.replace("-", "."), "主")
                    } else {
                        showContent = showContent.replace(homeTeamName, "主")
                    }
                }
                if (awayTeamName.isNotEmpty()) {
                    if (awayTeamName.contains(".") || awayTeamName.contains("-")) {
                        showContent = showContent.replace(awayTeamName.replace(".", "-"), "客")
                            .replace(awayTeamName.replace("-", "."), "客")
                    } else {
                        showContent = showContent.replace(awayTeamName, "客")
                    }
                }
            }
        }

        return showContent
    }

    fun getBetPoint(): String {
        var point = points.toString()
        // Markets whose id contains "2_" get an explicit plus sign on non-negative points, e.g.
        // 1.5 becomes "+1.5", 0.0 becomes "+0.0", and -1.5 stays "-1.5".
        if (marketId.contains("2_")) {
            if (!points.toString().contains("-")) {
                point = "+${points}"
            }

        }
        return point
    }

    fun updateDisplayOdd(displayOdd: String) {
        // Writes the same field getDisplayOdd reads, and nothing changes when displayOdds is null.
        if (ConfigRepository.getInstance().isHK(1)) displayOdds?.hk = displayOdd
        else displayOdds?.decimal = displayOdd
    }

    /**
     * decimal and hk are var so updateDisplayOdd can overwrite them in place.
     */
    data class DisplayOdds(
        val american: String?,
        var decimal: String?,
        val fractional: String?,
        var hk: String?,
        val indo: String?,
        val malay: String?
    )

    data class Metadata(
        val idSBTech: String?,
        val type: String?
    )
}
