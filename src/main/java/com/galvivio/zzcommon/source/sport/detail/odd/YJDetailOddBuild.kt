/*
 * Turns a record's market groups into the detail odds list and tab-key set of the shared source
 * object. buildDetailAllOdds runs OddHelper.initData, then buildBaseData, then OddHelper.clear and
 * buildPlayIdSet. buildBaseData passes each market group through createDetailOddList and
 * createDetailOddItem. It then picks a row layout per group from the rowNumber field that those
 * calls share. Last, it regroups score-style markets by outcome before OddHelper fills and names
 * the result.
 */
package com.galvivio.zzcommon.source.sport.detail.odd

import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem
import com.galvivio.zzcommon.source.sport.detail.deta.YJOriginalData
import com.galvivio.zzcommon.source.yj.model.Mg
import com.galvivio.zzcommon.source.yj.model.Mk
import com.galvivio.zzcommon.source.yj.model.Op
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.utils.MarketGroupType
import kotlin.math.roundToInt

class YJDetailOddBuild(
    private val record: Record,
    val sportId: Int,
    val homeName: String?,
    val awayName: String?
) :
    AbsDetailOddBuild() {

    /**
     * Tab keys from every group's tps, collected across all builds of this instance and never
     * cleared, then published as source.allInMarketGroupIds.
     */
    private var tempAllInMarketGroupIds = mutableSetOf<String>()

    /**
     * Option count that createDetailOddList writes for the current group and buildDetailOddsList
     * reads right after; reset to 0 before each group.
     */
    private var rowNumber = 0
    private val csName = ResourceUtils.getString(R.string.all_event_cs)
    private val doubleChange = ResourceUtils.getString(R.string.all_event_double_change)

    /**
     * Item types that keep their value; transformType maps any other type to -1, which marks a
     * header item.
     */
    private val typeArray = arrayListOf<Int>(
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9
    )

    private fun buildDetailOddsList(mgs: List<Mg>): List<DetailOdds>? {
        var detailOddsList = mutableListOf<DetailOdds>()
        mgs.forEach { mg ->
            rowNumber = 0
            val makerName = mg.nm
            val youCanSeeList = createDetailOddList(mg, makerName)
            if (youCanSeeList.isNullOrEmpty()) {
                return@forEach
            }
            // Null items count as type 0, so only a real -1 type marks a header.
            val head = youCanSeeList.find { it?.type ?: 0 == -1 }

            // Multiple rows only for 1 to 3 rows of known types without a header item
            val isOverUnderWithGoals = head != null || rowNumber == 0 || rowNumber > 3 ||
                    !typeArray.contains(youCanSeeList.getOrNull(0)?.type ?: -1)
            // Example: a group whose last market has options typed 1, 3 and 2 gives rowNumber 3
            // and three rows; an option of raw type 16 becomes -1, a header, and the group falls
            // back to 1 row.
            val tempDetailOdds = DetailOdds(
                "${mg.mty}", makerName, 0, 0,
                if (isOverUnderWithGoals) 1 else rowNumber,
                youCanSeeList.toMutableList<DetailOddsItem?>(),
                mutableListOf<String>(),
                false,
                DetailOdds.DetailOddsHead(mutableListOf(), false)
            )
            detailOddsList.add(
                tempDetailOdds
            )

            // Each tab id is mapped to its key for sportId and recorded both on this group and in
            // the instance-wide set.
            mg.tps?.forEach {

                val tabKey = MarketGroupType.getTab(it,sportId).key
                tempDetailOdds.inMarketGroupIds.add(
                    tabKey
                )
                tempAllInMarketGroupIds.add(tabKey)

            }

        }

        if (detailOddsList.isEmpty()) return null

        return detailOddsList
    }

    private fun createDetailOddItem(op: Op, mk: Mk, mg: Mg): DetailOddsItem {
        var od = op.od
        // Markets with ss -1 or 0 are shown with odds -1.0, and their second value drops to 0.
        if (mk.ss == -1 || mk.ss == 0) {
            od = -1.0
        }
        // Second value is the odds minus one, rounded to hundredths and floored at zero: od 1.85
        // gives 185 - 100 = 85, so 0.85; od -1.0 gives -200, so 0.0.
        val i = (od * 100).roundToInt() - 100
        val d = if (i > 0) i / 100.0 else 0.0
        // The id joins market id and raw option type, and the original mk, op and mg travel along
        // in YJOriginalData.
        return DetailOddsItem(
            0,
            transformType(op.ty),
            false,
            "${mk.id}${op.ty}",
            op.nm ?: "",
            OddFormatter.format(od),
            OddFormatter.format(d),
            op.nm ?: "",
            YJOriginalData(mk, op, mg)
        )
    }

    private fun createDetailOddList(mg: Mg, marketName: String): List<DetailOddsItem>? {
        val tItemList: MutableList<DetailOddsItem> = mutableListOf()
        try {
            // The count restarts for each market, so after the loop it holds the option count of
            // the last market only, or 0 if that market has no options.
            var rowNumber = 0

            mg.mks?.forEach { mk ->
                rowNumber = 0
                mk.op?.forEach { op ->
                    rowNumber += 1
                    tItemList.add(createDetailOddItem(op, mk, mg))
                }
            }
            // Groups whose name contains the double chance label are forced to one row.
            if (marketName.contains(doubleChange)) {
                rowNumber = 1
            }
            // Keeps the larger of this count and the field, which buildDetailOddsList resets to 0
            // before each group.
            if (this.rowNumber < rowNumber) {
                this.rowNumber = rowNumber
            }


        } catch (e: Exception) {
            // A failure keeps the items built so far and only prints the trace.
            e.printStackTrace()
        }
        if (tItemList.isEmpty()) {
            return null
        }
        return tItemList

    }

    private fun handCorrectScore(detailOdds: List<DetailOdds>) {

        // Correct-score and best-of groups, matched by the csName label or BO3/BO5 in the name,
        // get their item types reset by outcome.
        detailOdds
            .filter { it.maketName.contains(csName) || it.maketName.contains("BO3") || it.maketName.contains("BO5") }
            .forEach { detailOdd ->

                var isHome = false
                var isAway = false
                var isDraw = false
                detailOdd.detailOddsList.forEach { item ->
                    item?.apply {
                        // "2 - 1" parses to home 2 and away 1, so type 1; "1-1" gives type 2; text
                        // that does not parse gives -1 and -1, so it is typed as a draw.
                        val scores = this.playNameFullLeftOf.replace(" ", "").split("-")
                        val home = scores.getOrNull(0)?.toIntOrNull() ?: -1
                        val away = scores.getOrNull(1)?.toIntOrNull() ?: -1
                        type = when {
                            home > away -> {
                                isHome = true
                                1
                            }
                            home == away -> {
                                isDraw = true
                                2
                            }
                            else -> {
                                isAway = true
                                3
                            }
                        }

                    }
                }
                // Row count is the number of distinct outcomes present, 1 to 3, set before
                // OddHelper sorts the items.
                detailOdd.rowNumber = arrayListOf(isHome, isDraw, isAway).count { it }
                OddHelper.sortCommontResult(detailOdd)

            }

    }

    private fun transformType(type: Int): Int {
        var resultType = type
        when (type) {
            // Raw types 2 and 3 swap, as do 6 and 7, and 16 becomes -1.
            2 -> resultType = 3
            3 -> resultType = 2
            6 -> resultType = 7
            7 -> resultType = 6
            16 -> resultType = -1
        }
        if (!typeArray.contains(resultType)) resultType = -1
        return resultType
    }

    override fun buildBaseData() {
        var detailArrayList: MutableList<DetailOdds>? = null

        val tempMGS = record.mg
        if (tempMGS != null) {
            detailArrayList = buildDetailOddsList(tempMGS)?.toMutableList()
        }



        // An empty or missing result sets source.detailOddsList to null, but the tab set and head
        // names are still built.
        if (detailArrayList.isNullOrEmpty()) {
            source.detailOddsList = null
        } else {
            handCorrectScore(detailArrayList)

            OddHelper.handleFillItem(detailArrayList)
            source.detailOddsList = detailArrayList
        }
        source.allInMarketGroupIds = tempAllInMarketGroupIds

        OddHelper.buildHeadName(source)

    }

    override fun buildDetailAllOdds(): DetailAllOdds {
        // OddHelper state is set up before the build and cleared after it, then buildPlayIdSet
        // runs on the finished source.
        OddHelper.initData()
        buildBaseData()
        OddHelper.clear()
        buildPlayIdSet()

        return source
    }
}
