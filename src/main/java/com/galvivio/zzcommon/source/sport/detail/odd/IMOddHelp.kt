/*
 * Builds display text and tab groupings for betting markets from the IM sport response types.
 * getPlaySimName and getPlayFullName both go through getPlayName. getPlayName formats the handicap
 * (handAHOU, formartHandicap), fills the first {key} placeholder from the specifiers string, and
 * then adds home or away prefixes for certain selections. getMarketNameFull and getMarketName
 * clean market titles, and getTabName sends a MarketLine to the football or basketball classifier,
 * which collects every matching IMMarketGroupType key. The object holds no state and reads
 * localized text from string resources on each call.
 */
package com.galvivio.zzcommon.source.sport.detail.odd

import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.imsport.response.IMEventName
import com.galvivio.zzcommon.source.imsport.response.MarketLine
import com.galvivio.zzcommon.source.imsport.response.WagerSelection
import com.galvivio.zzcommon.source.imsport.utils.IMMarketGroupType
import com.galvivio.zzcommon.source.model.EventSportIdUtil
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOdds
import com.galvivio.zzcommon.source.sport.detail.deta.IMOhterField
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import timber.log.Timber
import kotlin.math.absoluteValue

object IMOddHelp {
    /**
     * Turns a numeric handicap into display text. Only bet types 1 and 2 are reformatted; any
     * other type returns Double.toString, so 2.5 gives "2.5".
     */
    fun formartHandicap(betTypeId: Int, handicap: Double, selectionId: Int): String {
        // A zero line returns "0" before any sign is added, so no "+0" or "-0" can appear.
        if (handicap == 0.0) return "0"
        var formartHandicap = handicap.toString()
        if (betTypeId == 1 || betTypeId == 2) {
            if (!formartHandicap.contains(".")
                && (formartHandicap.endsWith(".25") || formartHandicap.endsWith(".75"))
            ) {
                // 保持原值
            } else {
                val handicapAbs = handicap.absoluteValue
                // Counts whole half-goal steps. For 0.75: num = 1 and the remainder is 0.25,
                // giving the split line "0.5/1". For 2.75 it gives "2.5/3", and -1.0 gives "1".
                // Trailing ".0" is stripped from each part.
                val num = (handicapAbs / 0.5).toInt()
                val numberString =
                    if (handicapAbs % 0.5 > 0) "${(num * 0.5).toString().replace(".0", "")}/${
                        ((num + 1) * 0.5).toString().replace(
                            ".0", ""
                        )
                    }"
                    else handicapAbs.toString().replace(".0", "")
                // Sign rule: type 1 with selection 1 shows the inverted sign (0.75 becomes
                // "-0.5/1"), type 2 always gets a leading space instead of a sign, and other
                // type-1 selections keep the handicap's own sign (0.75 becomes "+0.5/1").
                formartHandicap = if (betTypeId == 1 && selectionId == 1) {
                    "${if (handicap > 0) "-" else "+"}$numberString"
                } else {
                    "${if (betTypeId == 2) " " else if (handicap > 0) "+" else "-"}$numberString"
                }
            }
        }
        return formartHandicap
    }

    private fun handAHOU(
        selectionName: String,
        betTypeId: Int,
        handicap: Double?,
        selectionId: Int,
        isFullName: Boolean
    ): String {
        var leftName = selectionName
        println("TOBIAS leftName : $leftName")
        // Bet types 160 and 161 drop the {total} placeholder because the formatted handicap is
        // appended in its place below.
        if (betTypeId == 160 || betTypeId == 161) {
            leftName = leftName.replace("{total}", "")
        }
        if (betTypeId == 1
            || betTypeId == 2
            || betTypeId == 160
            || betTypeId == 161
        ) {
            if (handicap != null) {
                val formartHandicap =
                    formartHandicap(betTypeId, handicap, selectionId)
                // The short name for bet type 1 is just the handicap text, with no selection name.
                if (betTypeId == 1 && !isFullName) {
                    return formartHandicap
                }
                leftName += formartHandicap
            }
        }
        return leftName
    }

    /**  针对国家为越南的处理    **/
    private fun handPlayNameInVN(leftName: String, selectionName: String, betTypeId: Int): String {
        try {
            // Only for the Vietnam language and bet type 94: joins selectionName with the last
            // split segment of leftName. Any exception falls back to the bare selectionName.
            if (ZZLanguageUtil.isVietnam()) {
                if (betTypeId == 94) return "$selectionName ${leftName.split(*charArrayOf()).last()}"
            }
        } catch (e: Exception) {
            Timber.w("Failed to . ${e.message}")
            e.printStackTrace()
            return selectionName
        }
        return leftName
    }

    // 特定投注项前加上主队/客队名称
    private fun handlePlayNameNoGoal(betTypeId: Int, playName: String, selectionId: Int): String {
        // Only these two bet type and selection pairs get a localized home or away prefix; every
        // other name passes through unchanged.
        if (betTypeId == 60 && selectionId == 221) {
            return "${getString(R.string.all_event_home)} $playName"
        } else if (betTypeId == 61 && selectionId == 226) {
            return "${getString(R.string.all_event_away)} $playName"
        } else {
            return playName
        }
    }

    fun getPlayName(
        specifiers: String?,
        selectionName: String,
        betTypeId: Int,
        handicap: Double?,
        selectionId: Int,
        isFullName: Boolean = false
    ): String {
        try {
            val leftName = handAHOU(
                selectionName = selectionName,
                betTypeId = betTypeId,
                handicap = handicap,
                selectionId = selectionId,
                isFullName = isFullName
            )
            // Without specifiers there is nothing to fill a placeholder with, so only the home or
            // away prefix step runs.
            if (specifiers.isNullOrEmpty()) {
                return handlePlayNameNoGoal(betTypeId, leftName, selectionId)
            }
            var retName = handPlayNameInVN(leftName, selectionName, betTypeId)
            // Only the first {...} pair is handled. The check below needs "{" to come before the
            // first "}"; otherwise the name is kept as is.
            val startIdx = retName.indexOf("{")
            val lastIdx = retName.indexOf("}")
            if ((startIdx >= 0) && (lastIdx > 0) && (startIdx < lastIdx)) {
                // 获取“{}  花括号里面内容”
                val needText = retName.substring(startIdx + 1, lastIdx)
                // An empty lookup result leaves the placeholder text in the name.
                var middleText = getMiddleText(specifiers, needText)
                if (middleText.isNotEmpty()) {
                    // For a short name that starts with the localized prefix, everything up to the
                    // placeholder plus the one character after it is cut off, and the rest is
                    // kept.
                    if (retName.startsWith(getString(R.string.all_event_playname_q)) && !isFullName) {
                        retName = retName.substring(lastIdx + 2, retName.length)
                    } else {
                        try {
                            // A value such as "2:1" can be turned into a signed difference by
                            // getReduceString. A non-numeric part or a missing second part throws,
                            // is logged here, and the raw value is kept.
                            val textArr =
                                middleText.split(":")
                            if (retName.contains("")) {
                                middleText =
                                    getReduceString(textArr[0], textArr[1])
                            } else if (retName.contains("")) {
                                middleText = getReduceString(textArr[1], textArr[0])
                            }
                        } catch (e: Exception) {
                            Timber.w("Failed to . ${e.message}")
                            e.printStackTrace()
                        }
                        // Swaps the whole {key} placeholder for the resolved value and keeps the
                        // text before and after it.
                        retName =
                            "${retName.substring(0, startIdx)}$middleText${
                                retName.substring(
                                    lastIdx + 1,
                                    retName.length
                                )
                            }"
                    }
                }
            }

            return handlePlayNameNoGoal(betTypeId, retName, selectionId)
        } catch (e: Exception) {
            // On any failure the untouched selectionName is used, still with the home or away
            // prefix.
            Timber.w("Failed to . ${e.message}")
            e.printStackTrace()
            return handlePlayNameNoGoal(betTypeId, selectionName, selectionId)
        }
    }

    /**
     *
     * @param betTypeId   玩法ID
     * @param selectionId 投注项ID
     */
    fun getPlayFullName(
        specifiers: String?,
        selectionName: String,
        betTypeId: Int,
        handicap: Double?,
        selectionId: Int,
        homeName: String,
        awayName: String
    ): String {
        // 全名称：玩法名 + 主客队名
        return getPlayName(
            specifiers = specifiers,
            selectionName = selectionName,
            betTypeId = betTypeId,
            handicap = handicap,
            selectionId = selectionId,
            isFullName = true
        ).replace("", "notRepeatingHome")
            .replace("", "notRepeatingAway")
            .replace("", "notRepeatingHome")
            .replace("", "notRepeatingAway")
            .replace("notRepeatingHome", homeName)
            .replace("notRepeatingAway", awayName)
    }

    /**
     *
     * @param betTypeId   玩法ID
     * @param selectionId 投注项ID
     */
    fun getPlaySimName(
        specifiers: String?,
        selectionName: String,
        betTypeId: Int,
        handicap: Double?,
        selectionId: Int
    ): String {
        // Short form: for bet type 1 with a handicap this yields only the handicap text, and the
        // {playname_q} prefix is also cut.
        return getPlayName(
            specifiers = specifiers,
            selectionName = selectionName,
            betTypeId = betTypeId,
            handicap = handicap,
            selectionId = selectionId,
            isFullName = false
        )
    }

    private fun getString(stringId: Int): String {
        // Reads through ResourceUtils, so the text follows the current app locale.
        return ResourceUtils.getString(stringId)
    }

    /** 拼接 主客队名 + 盘口信息 */
    fun getMarketNameFull(
        eventGroupTypeId: Int,
        betTypeName: String,
        imEventName: IMEventName?,
        marketNameSet: MutableSet<String>?
    ): String {

        val rname = getMarketName(betTypeName)
        // Group type 1, or a missing event, keeps just the cleaned market name without team or
        // league text.
        if (eventGroupTypeId == 1 || imEventName == null) {
            return rname
        }
        // 赛事同一盘口 添加主客队名称
        val market = "$rname ${imEventName.homeTeam}" + "" + "${imEventName.awayTeam} - ${imEventName.leagueName}"
        val prefix = getPrefix(eventGroupTypeId, market)
        return "$prefix$market"
    }

    private fun getPrefix(eventGroupTypeId: Int, marketName: String): String {
        return ""
    }

    /** 盘口 特殊字符处理 */
    fun getMarketName(betTypeName: String): String {
        // Removes "#" and collapses double spaces in one non-overlapping pass, so three spaces
        // become two.
        return betTypeName.replace("#", "")
            .replace("  ", " ")
            .replace("", StringUtils.getString(R.string.all_market_win_draw_lost), true)
            .replace("", StringUtils.getString(R.string.all_market_win_draw_lost), true)
    }

    fun getTabName(sportIdInOrigh: Int, marketLine: MarketLine): List<String> {
        // The raw sport id is first mapped by EventSportIdUtil. Results 1 and 2 go to the football
        // and basketball classifiers; anything else gets no tabs.
        return when (EventSportIdUtil.getIMSportId(sportIdInOrigh)) {
            1 -> getFTTabName(marketLine)
            2 -> getBTTabName(marketLine)
            else -> arrayListOf()
        }
    }

    fun getType(sectionId: Int, betTypeId: Int): Int {
        // Only sectionId decides the group. Listed ids map to groups 1 to 7, and any other id
        // gives -1.
        return when (sectionId) {
            1, 5, 8, 43, 46, 47, 48, 138, 345, 394, 404, 412, 427 -> 1
            7, 44, 49, 50, 51 -> 2
            2, 6, 9, 45, 52, 53, 54, 139, 346, 395, 405, 413, 428 -> 3
            3, 638, 640 -> 4
            4, 639, 641 -> 5
            10 -> 6
            11 -> 7
            else -> -1
        }
    }

    // 足球盘口分类
    private fun getFTTabName(marketLine: MarketLine): List<String> {
        val betTypeId = marketLine.BetTypeId
        // A line can land in several tabs. Keys are added in the fixed order of the checks, so
        // list order follows that order.
        val tabNames = mutableListOf<String>()
        //主盘
        if (isHandicap(betTypeId, marketLine)) {
            tabNames.add(IMMarketGroupType.Handicap.key.toString())
        }
        //波胆
        if (marketLine.BetTypeName.contains(getString(R.string.all_event_cs))) {
            tabNames.add(IMMarketGroupType.CorrectScore.key.toString())
        }
        //進球
        if (isGoalTab(marketLine.BetTypeName)) {
            tabNames.add(IMMarketGroupType.GoalTab.key.toString())
        }
        //特殊
        if (isSpecialBet(betTypeId)) {
            tabNames.add(IMMarketGroupType.FTSpecialBets.key.toString())
        }
        //半场
        if (isHalftime(marketLine.PeriodId, marketLine.BetTypeName)) {
            tabNames.add(IMMarketGroupType.Halftime.key.toString())
        }
        //角球市场
        if (marketLine.EventGroupTypeId == 2) {
            tabNames.add(IMMarketGroupType.CornerTable.key.toString())
        }
        return tabNames
    }

    private fun isHandicap(betTypeId: Int, marketLine: MarketLine): Boolean {
        // Bet types 1 and 2, or names containing the over/under or handicap text, count as main
        // lines. Bet type 35 and group type 2 are always excluded, and 35 is instead a special
        // bet.
        return (betTypeId == 1
                || betTypeId == 2
                || marketLine.BetTypeName.contains(getString(R.string.all_event_tab_over_under))
                || marketLine.BetTypeName.contains(getString(R.string.all_market_handicap)))
                && betTypeId != 35
                && marketLine.EventGroupTypeId != 2
    }

    private fun isGoalTab(marketName: String): Boolean {
        return marketName.contains(getString(R.string.all_event_score))
    }

    private fun isSpecialBet(betTypeId: Int): Boolean {
        // Shared by both the football and basketball classifiers, so the same ids mark special
        // bets in both sports.
        return when (betTypeId) {
            8, 13, 14, 15, 16, 18, 19, 21, 24, 26, 28, 33, 35, 37, 39, 40, 41, 44,
            46, 47, 50, 56, 58, 59, 63, 65, 78, 82, 85, 86, 87, 89, 90, 92, 93, 94 -> true

            else -> false
        }
    }

    private fun isHalftime(periodId: Int, marketName: String): Boolean {
        // Period 2 or 3, or the localized half-time text in the name, marks a half-time market.
        return periodId == 2 || periodId == 3 || marketName.contains(getString(R.string.all_event_ht));
    }

    // 篮球盘口分类
    private fun getBTTabName(marketLine: MarketLine): List<String> {
        val betTypeId = marketLine.BetTypeId
        val tabNames = mutableListOf<String>()
        // Period 1 lines get the Audience tab. A line can also receive the quarter, special and
        // half-time tabs below.
        if (marketLine.PeriodId == 1) {
            tabNames.add(IMMarketGroupType.Audience.key.toString())
        }
        //小节
        if (isFestival(marketLine.BetTypeName)) {
            tabNames.add(IMMarketGroupType.Festival.key.toString())
        }
        //特殊
        if (isSpecialBet(betTypeId)) {
            tabNames.add(IMMarketGroupType.BTSpecialBets.key.toString())
        }
        //半场
        if (isHalftime(marketLine.PeriodId, marketLine.BetTypeName)) {
            tabNames.add(IMMarketGroupType.BTHalftime.key.toString())
        }
        return tabNames
    }

    private fun isFestival(marketName: String): Boolean {
        return marketName.contains(getString(R.string.all_event_quarter))
    }

    fun isShowHead(betTypeId: Int): Boolean {
        var isHeader = false
        // Only bet types 1 and 6 show a header.
        isHeader = when (betTypeId) {
            1, 6 -> true
            else -> false
        }
        return isHeader
    }

    /** 两数之差，正数带 + 号 */
    private fun getReduceString(number1: String, number2: String): String {
        // Both parts are parsed with toInt, and a non-integer throws to the caller. "2","1" gives
        // "+1", "1","3" gives "-2", and "2","2" gives "0".
        val redu = number1.toInt() - number2.toInt()
        return if (redu > 0) "+$redu" else redu.toString()
    }

    /** 获取指定标识的数据 */
    private fun getMiddleText(specifiers: String, needText: String): String {
        // Looks for the piece holding "key=". With one piece, or with no match, the whole
        // specifiers string is used, and the last segment after the second split is returned.
        val tag = "$needText="
        return specifiers.split(*charArrayOf()).let {
            if (it.size > 1) {
                it.find { txt -> txt.contains(tag) } ?: specifiers
            } else {
                specifiers
            }
        }.split(*charArrayOf()).last()
    }


    fun getIMOhterField(
        marketLine: MarketLine,
        wagerSelection: WagerSelection,
        oddTeamName: DetailOdds.OddTeamName?
    ): IMOhterField {
        // Market-level fields come from marketLine and selection-level fields from wagerSelection.
        // MarketlineId is widened to Long.
        return IMOhterField(
            WagerSelectionInfos = marketLine.WagerSelections,
            BetTypeId = marketLine.BetTypeId,
            EventId = marketLine.EventId,
            OddsType = wagerSelection.OddsType,
            WagerSelectionId = wagerSelection.SelectionId,
            Odds = wagerSelection.Odds,
            MarketlineId = marketLine.MarketlineId.toLong(),
            PeriodId = marketLine.PeriodId,
            Handicap = wagerSelection.Handicap,
            Specifiers = wagerSelection.Specifiers,
            oddTeamName = oddTeamName
        )
    }
}
