/*
 * Builds the row list for the YJ-source outright detail screen from the competition's raw Record.
 * The parent's competition is cast to CompetitionModel once, lazily, but originData is cast to
 * Record on every read of the list. Each market group becomes a title row followed by one odds row
 * per option across its markets. Every odds row wraps an IChampionItem whose bet data comes from
 * factory 3, the same platform value it reports.
 */
package com.galvivio.zzsport.champion.vm

import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.source.champion.model.CompetitionModel
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.yj.model.Mg
import com.galvivio.zzcommon.source.yj.model.Mk
import com.galvivio.zzcommon.source.yj.model.Op
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.utils.YJMatchUtil
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzsport.champion.IChampionItem
import com.galvivio.zzsport.champion.adapter.UItemChampionMN
import com.galvivio.zzsport.champion.adapter.UItemChampionOdd
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * YJ 数据源冠军赛详情
 */

class YJChampionViewModel() : OutRightDetailViewModel() {


    /**
     * The cast throws if iCompetition is not a CompetitionModel; lazy runs it on first access and
     * then keeps the result.
     */
    internal val yjCompetition: CompetitionModel by lazy {
        iCompetition as CompetitionModel
    }

    /**
     * Formats the date as yyyy-MM-dd HH:mm, using Locale.US under RTL and the device locale
     * otherwise, then wraps it as left-to-right text so its order survives inside RTL layouts.
     */
    override val competitionDateUI: String
        get() = BidiFormatter.getInstance().unicodeWrap(if (isRtl()) TimeUtils.millis2String(
            iCompetition.competitionDate.toLong(),
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        ) else TimeUtils.millis2String(
            iCompetition.competitionDate.toLong(),
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        ), TextDirectionHeuristics.LTR)

    private fun buildChampionItem(
        record: Record,
        group: Mg,
        market: Mk,
        option: Op
    ): UItemChampionOdd {
        return UItemChampionOdd(object : IChampionItem {
            override fun getItemName(): String {
                // When the option has no name, a name derived from its type is used.
                return option.nm ?: YJMatchUtil.geSelectionType(option.ty)
            }

            override fun getOdd(): String {
                return option.getConfigOdd().toString()
            }

            override fun getLeagueLogoUrl(): String {
                return yjCompetition.competitionLogoUrl
            }

            override fun getEventBean(): BetEventBean {
                return BetFactory.getInstance().getFactory(3)
                    .buildSingeBetData(option, record, market, group)
            }

            override fun getSportPlatform(): Int {
                return 3
            }

            override fun getEventId(): String {
                // Joins the market id and option type as text, so id 12 with type 3 gives "123".
                return "" + market.id + option.ty
            }
        })
    }

    /**
     * A getter, so each read rebuilds the whole list from the record.
     */
    override val multiItemEntityList: MutableList<MultiItemEntity> get() {
        val record = (yjCompetition.originData as Record)
        val data = mutableListOf<MultiItemEntity>()
        val groups = record.mg
        groups?.forEachIndexed { i, g ->
            val title = UItemChampionMN(g.nm)
            if (i == 0) {
                title.isFirst = true
            }
            data.add(title)
            val markets = g.mks
            markets?.forEachIndexed { i2, market ->
                val options = market.op
                options?.forEachIndexed { i3, option ->
                    val odd = buildChampionItem(record, g, market, option)
                    // Only the final option of a group's final market is marked last, and it is
                    // also marked bottom when its group is the final one; with 2 groups, only the
                    // last row of the second gets isBottom.
                    if (i2 == markets.lastIndex && i3 == options.lastIndex) {
                        odd.isLast = true
                        odd.isBottom = i == groups.lastIndex

                    }
                    data.add(odd)
                }
            }
        }
        return data
    }
}
