/*
 * Holds one match record as an immutable data class and derives match-phase flags from it by
 * comparing two string fields, csid and mmp, against enum values and literal codes. Each sport
 * check turns the OBSportType value into a string before comparing it with csid, so csid must hold
 * exactly that text for any flag to be true. Live state comes from the integer mcg instead. A
 * nested PMFootballData class carries optional score lists and card counts that default to null
 * and zero.
 */
package com.galvivio.zzcommon.source.ob.model

import com.galvivio.zzcommon.source.ob.utils.DBMatchStatus
import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.source.ob.utils.PMBasketballTimeType
import com.galvivio.zzcommon.source.ob.utils.PMSoccerTimeType

/**
 * Being a data class, equality, hashCode and copy cover only these constructor fields, including
 * list contents; the computed flags below are not part of equality.
 */
data class DBMatchesPB(
    val csna: String,
    val csid: String,
    val tid: String,
    val tn: String,
    val tlev: Int,
    val mhid: String,
    val mid: String,
    val mst: String,
    val mcg: Int,
    val mmp: String,
    val mms: Int,
    val mhlu: List<String>,
    val malut: String,
    val mgt: String,
    val man: String,
    val maid: String,
    val mct: String?,
    val mhlut: String,
    val mat: String,
    val mo: Int,
    val mp: Int,
    val ms: Int,
    val mng: Int,
    val mle: Int,
    val mvs: Int,
    val malu: List<String>,
    val mhn: String,
    val mfo: String?,
    val mhs: Int,
    val mft: Int,
    val msc: List<String>,
    val msts: String?,
    val hps: List<OBMatchOddsInfoPB>,
    val mlet: String,
    val srid: String?,
    val cmec: String,
    val seid: String,
    val frman: List<String>,
    val lurl: String,
    val cds: String,
    val frmhn: List<String>,
    val mess: Int,
    val th: Int,
    val mc: Int,
    val imageUrl: String?,
    val mbhn: String?,
    val mbkn: String?,
    val mbcn: String?,
    val mbolp: String?,
    val mbtlp: String?,
    val mbthlp: String?,
    val mbmty: Int,
    val mearlys: Int,
    val mf: Boolean,
    val mprmc: String,
    val mrmc: String,
    val mstst: String,
    val mststi: String,
    val mststr: String,
    val mststs: Int,
    val tnjc: String
) {

    /**
     * 足球-加时赛
     */
    val isOverTime: Boolean get() {
        // Recomputed on every read, with no backing field. It needs both the soccer csid and one
        // of five literal mmp codes, so csid "basketball value" with mmp "41" gives false.
        return this.csid == OBSportType.SOCCER.value.toString() && (this.mmp == "40"
                || this.mmp == "41"
                || this.mmp == "42" || this.mmp == "33"
                || this.mmp == "110")
    }

    /**
     * 足球-加时赛第一半场
     */
    val isOverTimeHalf1: Boolean get() {
        // Code "41" is also in the isOverTime set, so whenever this is true, isOverTime is true
        // too.
        return this.csid == OBSportType.SOCCER.value.toString() && this.mmp == "41"
    }

    /**
     * 足球/篮球-半场1
     */
    val isHalf1: Boolean get() {
        // The same mmp text is checked against a different enum per sport; a csid for any other
        // sport yields false.
        return (this.csid == OBSportType.SOCCER.value.toString() && this.mmp == PMSoccerTimeType.H1.value)
                || (this.csid == OBSportType.BASKETBALL.value.toString() && this.mmp == PMBasketballTimeType.H1.value)
    }

    /**
     * 足球/篮球-半场2
     */
    val isHalf2: Boolean get() {
        return (this.csid == OBSportType.SOCCER.value.toString() && this.mmp == PMSoccerTimeType.H2.value)
                || (this.csid == OBSportType.BASKETBALL.value.toString() && this.mmp == PMBasketballTimeType.H2.value)
    }

    /**
     * 足球/篮球-半场时间
     */
    val isHalfTime: Boolean get() {
        return (this.csid == OBSportType.SOCCER.value.toString() && this.mmp == PMSoccerTimeType.HT.value)
                || (this.csid == OBSportType.BASKETBALL.value.toString() && this.mmp == PMBasketballTimeType.HT.value)
    }

    /**
     * 篮球-加时赛时间
     */
    val isBasketballOverTime: Boolean get() {
        // Unlike soccer's five overtime codes, basketball overtime matches a single code.
        return this.csid == OBSportType.BASKETBALL.value.toString() && this.mmp == PMBasketballTimeType.OT.value
    }

    /**
     * 足球-点球时间
     */
    val isPenaltyTime: Boolean get() {
        return this.csid == OBSportType.SOCCER.value.toString() && this.mmp == PMSoccerTimeType.PENALTY.value
    }

    /**
     * 篮球-正在进行中(第一节～第四节)
     */
    val isBasketballPlayingTime: Boolean get() {
        // Only the four quarter codes count, so this is false at half-time and in overtime.
        return this.csid == OBSportType.BASKETBALL.value.toString()
                && (this.mmp == PMBasketballTimeType.Q1.value
                || this.mmp == PMBasketballTimeType.Q2.value
                || this.mmp == PMBasketballTimeType.Q3.value
                || this.mmp == PMBasketballTimeType.Q4.value)
    }

    /**
     * 比赛进行中或中断
     */
    val isGoingLive: Boolean get() {
        // Reads mcg alone, ignoring csid and mmp, so it applies to any sport.
        return this.mcg == DBMatchStatus.Live.value || this.mcg == DBMatchStatus.Interrupted.value
    }

    /**
     * Nested, not inner, so it holds no reference to the enclosing match; halfScoreMayNull alone
     * is reassignable.
     */
    data class PMFootballData(
        var halfScoreMayNull: List<Int>? = null,
        val corners: List<Int>? = null,
        val redHome: Int = 0,
        val redAway: Int = 0,
        val yellowHome: Int = 0,
        val yellowAway: Int = 0
    )
}
