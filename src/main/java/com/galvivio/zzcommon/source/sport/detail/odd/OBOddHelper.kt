/*
 * Turns raw odds data from the ob feed into display values. Scaled integer odds become two-decimal
 * prices adjusted per handicap format. Market ids (hpid) and selection ids (otd) map to labels,
 * row counts and slot positions, and market ids are tested against DBMarketType groups. All
 * methods are stateless, so they can be called in any order.
 */
package com.galvivio.zzcommon.source.sport.detail.odd

import androidx.annotation.StringRes
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.subtract
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.ob.utils.DBMarketType
import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.utils.LogUploadHelper
import java.math.BigDecimal

/**
 * 处理ob 赔率相关 逻辑 以用作展示
 */
object OBOddHelper {
    private fun getString(@StringRes stringId: Int) =
        ResourceUtils.getString(stringId)

    /**
     * 将赔率 从  ob服务端返回的 int 格式
     * 主要是 香港盘的，需要减去 1。
     */
    @Deprecated(message = "即将弃用", ReplaceWith("getDisplayOdds(Int, Long)"))
    fun getDisplayOdds(isHK: Boolean, odds: Long): Double {
        // Divides by 100000 and truncates to two decimals with rounding mode 1 (ROUND_DOWN), so
        // 185999 becomes 1.85; the HK flag then removes the stake, giving 0.85.
        val odds100 = BigDecimal(odds.toDouble().toString()).divide(BigDecimal("100000"), 2, 1).toDouble()
        return odds100.subtract(if (isHK) 1.0 else 0.0)
    }

    /**
     * 根据玩法 hpid 与 type 生成赔率项的展示名称
     */
    fun getOddItemName(
        hpid: String,
        otd: Int,
        type: Int,
        ott: String,
        on: String,
        ot: String,
        homeName: String?,
        awayName: String?
    ): String {
        // The first group shows the selection name unchanged; the others build the label from ot
        // or from the selection type.
        return when (hpid) {
            "113", "181", "243", "249", "39", "253", "46",
            "33", "172", "163", "3", "71", "155", "154", "19", "4",
            "143", "185", "69", "176" -> on

            "360" -> {
                // For example, "1AndOver" becomes "1 Over"; the "1" part turns into the home
                // label, giving "<home> & Over". An ot with neither "And" nor a space makes index
                // 1 throw.
                ot.replace("And", " ")
                    .split(" ")[0].replace("1", getString(R.string.all_event_home))
                    .replace("2", getString(R.string.all_event_away))
                    .replace("X", getString(R.string.all_event_draw)) + " & " + ot.replace(
                    "And",
                    " "
                ).split(" ")[1]
            }
            "1", "28", "32", "25", "225", "17" -> {
                // Types 1, 2 and 3 become the localized home, draw and away labels; any other type
                // falls back to "ott on".
                when (type) {
                    1 -> getString(R.string.all_event_home)
                    2 -> getString(R.string.all_event_draw)
                    3 -> getString(R.string.all_event_away)
                    else -> "$ott $on"
                }
            }
            else -> {
                "$ott $on"
            }
        }
    }

    /**
     * 是否 one Row显示赔率
     */
    fun getRowNumber(hpid: String): Int {
        // Only the listed market ids give 1; every other id gives 0.
        return when (hpid) {
            "9", "14", "22", "23", "21", "6", "68", "72", "73", "70", "8", "107" -> 1
            else -> 0

        }
    }

    /**
     * 获取赔率的占位名， 左边的，中间的，或者 右边的
     */
    fun getType(hpid: String, otd: Int): Int {

        // Maps a selection id to a slot number from 1 to 7, ignoring hpid. Unlisted ids pass
        // through unchanged, so otd 3 gives 1 but 999 stays 999.
        return when (otd) {
            0 -> 2
            3, 5, 163, 255, 206, 1 -> 1
            4, 6, 207, 256, 164, 9 -> 3
            2 -> 3
            125 -> 6
            126 -> 7
            7, 148, 340, 388, 394, 404, 442, 461, 610, 713 -> 1
            150, 342, 390, 395, 406, 443, 462, 612, 715 -> 3

            303, 322, 330 -> 6
            304, 323, 331 -> 7

            389, 611 -> 2
            397, 548, 615 -> 4
            396, 547, 616 -> 5

            47 -> 1
            50 -> 4
            51 -> 5
            49 -> 3
            48 -> 2

            114, 116 -> 5
            115, 117 -> 4
            101 -> 1
            102 -> 2
            103 -> 3
            230 -> 1
            231 -> 2
            232 -> 3
            92 -> 1
            93 -> 2
            94 -> 3
            else -> otd
        }
    }

    /**
     * otitle 的最后面，有了一个数字
     */
    fun getVRNumResIds(csid: Int, hpid: String, ot: String): List<Int> {
        // The parse below only logs an ot that cannot be parsed; this empty list is returned in
        // every case.
        val nums = emptyList<Int>()
        if (OBSportType.isVRRacingSport(csid) && isVRRacingPlay(hpid)) {
            // 仅校验 ot 能否解析，结果不使用
            try {
                ot.split("/").map { it.toInt() }
            } catch (e: Exception) {
                LogUploadHelper.collect("_ob", "getVRNumResIds 异常", e)
            }
        }
        return nums
    }

    fun isOverUnderPlay(hpid: String): Boolean {
        // hpid must be numeric, because toInt throws NumberFormatException otherwise; the same
        // holds for the other checks.
        return when (hpid.toInt()) {
            DBMarketType.PenaltyTimeOverUnder.value,DBMarketType.OverTimeOverUnder.value,
            DBMarketType.BaseballAsianTotal.value, DBMarketType.BasketballAsianTotal.value,
            DBMarketType.SoccerCorners.value, DBMarketType.AsianTotal.value,DBMarketType.OverUnder.value -> true
            else -> false
        }
    }

    fun isVRRacingPlay(hpid: String): Boolean {
        // Every id except 20039 and 20040 counts as a racing play.
        return hpid.toInt() != 20039 && hpid.toInt() != 20040
    }

    fun isWinnerPlay(hpid: String): Boolean {
        return when (hpid.toInt()) {
            DBMarketType.Winner.value,DBMarketType.BasketballWinner.value ,
            DBMarketType.BaseballWinner.value,DBMarketType.GlobalWinner.value -> true
            else -> false
        }
    }


    /**
     *  将赔率 从  ob服务端返回的 int 格式 转换为展示用的赔率
     */
    fun getDisplayOdds(handicap: Int, odds: Long, hsw: String? = null): Double {
        var odds100 = BigDecimal(odds.toDouble().toString()).divide(BigDecimal("100000"), 2, 1).toDouble()

        // If hsw is given and OBHandicap.isSupported rejects the handicap, format 1, the plain
        // price, is used instead.
        val hdap = if (hsw == null || OBHandicap.isSupported(handicap, hsw)) {
            handicap
        } else 1
        return when (hdap) {
            1 -> odds100
            2 -> odds100.subtract(1.0)
            3 -> {
                odds100 = odds100.subtract(1.0)
                // Format 3 keeps values below 1 and otherwise returns the negative reciprocal. For
                // example, 2.5 minus 1 gives 1.5, which becomes -1/1.5 ≈ -0.6667.
                if (odds100 < 1) odds100 else -1 / odds100
            }
            else -> odds100
        }.run {
            // Truncates toward zero to two decimals, so -0.6667 ends as -0.66.
            BigDecimal(this.toString()).setScale(2, 1).toDouble()
        }
    }
}
