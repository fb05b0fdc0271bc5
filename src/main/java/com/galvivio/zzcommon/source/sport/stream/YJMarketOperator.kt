/*
 * Reads markets from one YJ `Record`. `getMk` picks the market group whose `mty` equals the play
 * and whose period passes `isPeriod` for the sport, then takes its first market. The public
 * methods scan that market's options, where position 0 matches Home or Over and position 1 matches
 * Away or Under. `getPlayAndOdds` returns, keyed by position, a play id, a localized display name
 * and formatted odds.
 */
package com.galvivio.zzcommon.source.sport.stream

import com.lp.st.base.utils.MathHelper
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.detail.deta.YJOriginalData
import com.galvivio.zzcommon.source.yj.model.Mg
import com.galvivio.zzcommon.source.yj.model.Mk
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.utils.MarketType
import com.galvivio.zzcommon.source.yj.utils.Period
import com.galvivio.zzcommon.source.yj.utils.SelectionType
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import java.util.Formatter
import java.util.Locale

class YJMarketOperator(var record: Record, var sportBusinessId: Int) : IMarketOperator {

    /**
     * The language checks run in order and the first match wins. Each branch swaps one word, so in
     * Portuguese a Home option named "Home +0.5" becomes "Casa +0.5". Every other language goes
     * through the `getDisplayPlayName` extension.
     */
    private fun getDisplayPlayName(selectionType: Int, playName: String): String {
        var displayName = playName
        when {
            ZZLanguageUtil.isPortuguese() -> {
                when (selectionType) {
                    SelectionType.Home.value -> {
                        displayName = displayName.replace("Home", "Casa", false)
                    }
                    SelectionType.Away.value -> {
                        displayName = displayName.replace("Away", "Visitante", false)
                    }
                }
            }

            ZZLanguageUtil.isSpanish() -> {
                when (selectionType) {
                    SelectionType.Over.value -> {
                        displayName = displayName.replace("Más ", "O ", false)
                    }
                    SelectionType.Under.value -> {
                        displayName = displayName.replace("Menos ", "U ", false)

                    }
                }
            }

            ZZLanguageUtil.isVietnam() -> {
                when {
                    // The `contains` checks ignore case but `replace` does not. Only the first
                    // matching word is handled.
                    displayName.contains("Tài", ignoreCase = true) -> {
                        displayName = displayName.replace("Tài", "O", false)
                    }
                    displayName.contains("Xỉu", ignoreCase = true) -> {
                        displayName = displayName.replace("Xỉu", "U", false)

                    }
                }
            }

            ZZLanguageUtil.isArab() -> {
                when {
                    displayName.contains("الفريق المضيف", ignoreCase = true) -> {
                        displayName = displayName.replace("الفريق المضيف", "المضيف", false)
                    }
                    displayName.contains("الفريق الضيف", ignoreCase = true) -> {
                        displayName = displayName.replace("الفريق الضيف", "الضيف", false)
                    }
                }
            }

            else -> displayName = displayName.getDisplayPlayName()
        }
        return displayName
    }

    /**
     * The play must be a numeric string, because `toInt` throws otherwise. The result is null when
     * `record.mg` is null or no group qualifies.
     */
    private fun getMk(play: String): Pair<Mg, Mk>? {
        return record.mg?.run {
            for (mg in this) {
                if (mg.mty == play.toInt()) {
                    if (isPeriod(record.sid, mg)) {
                        // a group without markets is skipped and the search goes on
                        mg.mks?.getOrNull(0)?.let {
                            return@run mg to it
                        }
                    }
                }
            }
            return@run null
        }
    }

    private fun getOds(ods: String): String {
        // Numeric odds below 0.01 show as "0", so "0.00" becomes "0". Non-numeric text passes
        // through unchanged.
        return if (MathHelper.isDouble(ods) && ods.toDouble() < 0.01) "0" else ods
    }

    /**
     * The five listed sports accept only their full-time periods, and soccer also accepts extra
     * time and penalties. Any other sport accepts every period.
     */
    private fun isPeriod(sid :Int,mg: Mg):Boolean{
        when {
            sid ==  SportType.SOCCER.value ->{
               return mg.pe ==  Period.FullTime.value || mg.pe ==  Period.EtFullTime1013.value
                       ||  mg.pe ==  Period.SoccerPenaltyKick.value || mg.pe ==  Period.SoccerPenaltyKickFirst5Rounds.value
            }

            sid ==  SportType.BASKETBALL.value ->{
              return  mg.pe ==  Period.FullTimeBASKETBALL.value
            }

            sid ==  SportType.TENIS.value ->{
               return  mg.pe ==  Period.TennisFullTime.value
            }

            sid ==  SportType.VOLLEYBALL.value ->{
               return  mg.pe ==  Period.VOLLEYBALLFullTime.value
            }
            sid ==  SportType.RUGBY.value ->{
               return  mg.pe ==  Period.RugbyFullTime.value
            }
        }
        return  true
    }

    override fun getBuildCommodity(play: String, position: Int): Pair<Int, BetEventBean>? {
        getMk(play)?.run {
            val mk = second
            mk.op?.forEach {
                // A market whose `ss` is not 1 yields no bet at all. The check sits inside the
                // loop, so it only runs when options exist.
                if (mk.ss != 1) return null
                val betFactory = BetFactory.getInstance().getFactory(sportBusinessId)
                // The first option matching the requested position is returned, paired with
                // `sportBusinessId`.
                if (position == 0 && (it.ty == SelectionType.Home.value || it.ty== SelectionType.Over.value)) {
                    return sportBusinessId to betFactory.buildSingeBetData(it, record, mk, this.first)
                } else if (position == 1 && (it.ty == SelectionType.Away.value || it.ty== SelectionType.Under.value)) {
                    return  sportBusinessId to betFactory.buildSingeBetData(it, record, mk,  this.first)
                }
            }
        }
        return null
    }

    override fun getDetailOriginalData(play: String, position: Int): Any? {
        // This uses the same option matching as `getBuildCommodity` but skips the `ss` check, so
        // detail data is returned even for such markets.
        getMk(play)?.run {
            val mk = second
            mk.op?.forEach {
                if (position == 0 && (it.ty == SelectionType.Home.value || it.ty== SelectionType.Over.value)) {
                    return  YJOriginalData(mk, it , first)
                } else if (position == 1 && (it.ty == SelectionType.Away.value || it.ty== SelectionType.Under.value)) {
                    return  YJOriginalData(mk, it , first)
                }
            }
        }
        return null
    }

    override fun getPlayAndOdds(play: String): Map<Int, Triple<String, String, String>> {
        return mutableMapOf<Int, Triple<String, String, String>>().apply {
            getMk(play)?.second?.let { mk ->
                mk.op?.forEach {
                    // When ConfigRepository's handicap for 3 equals 2, one is subtracted from the
                    // odds, so 1.95 becomes 0.95.
                    var o = if (ConfigRepository.getInstance().getHandicap(3) == 2) (it.od - 1) else it.od
                    // Markets whose `ss` is not 1 show "0". Otherwise the value is formatted to
                    // two decimals with the English locale, so the decimal mark is always a dot
                    // and 0.954 becomes "0.95".
                    val s = if (mk.ss == 1) Formatter().format(Locale.ENGLISH, "%.2f", o).toString() else "0"
                    // The market id and the option type are joined as text, so id 123 with type 1
                    // gives "1231".
                    val playIds = "" + mk.id + it.ty
                    // `put` keeps the last option for each side, so a later Home or Over option
                    // overwrites an earlier one.
                    if (it.ty == SelectionType.Home.value || it.ty == SelectionType.Over.value) put(
                        0,
                        Triple(playIds, getDisplayPlayName(it.ty, it.nm ?: ""), getOds(s))
                    )
                    if (it.ty == SelectionType.Away.value || it.ty == SelectionType.Under.value) put(
                        1,
                        Triple(playIds, getDisplayPlayName(it.ty, it.nm ?: ""), getOds(s))
                    )
                }
            }
        }
    }

    override fun isVisibleTreble(play: String?, sportId: Int): Boolean {
        // Only the DU1x2 market type shows the treble. `sportId` is ignored.
        return play == MarketType.DU1x2.value.toString()
    }
}
