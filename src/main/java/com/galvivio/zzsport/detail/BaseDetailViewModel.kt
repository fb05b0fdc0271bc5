/*
 * Gives detail screens read-only access to the current event by reading the DetailDataRepository
 * singleton on every access, with no caching. Values come from two places: detailParam, which
 * holds the id, parent id, business type and finish flag passed in, and
 * detailEventAllDate.detailEvent, which holds the loaded event. When either source is null, each
 * getter falls back to a fixed default: -1 or "-1" for ids, an empty string for text and false for
 * flags.
 */
package com.galvivio.zzsport.detail

import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.live.DetailDataRepository

public abstract class BaseDetailViewModel : BaseViewModel() {
    val sportId: Int get() {
        return DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.sportId ?: -1
    }

    public val sportIdOfOriginal: Int get() {
        return DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.sportIdOfOriginal ?: -1
    }

    val eventId: String
        get() = DetailDataRepository.getInstance().detailParam?.eventId ?: "-1"

    val dataType: Int get() {
        return DetailDataRepository.getInstance().detailParam?.realSportBusiness ?: -1
    }

    fun getParentId(): String {
        return DetailDataRepository.Companion.getInstance().detailParam?.parentId ?: "-1"
    }

    /**
     * Reads the finish flag from detailParam, while getIsPlayFinish reads it from the loaded
     * event, so the two can disagree.
     */
    fun isPlayFinish(): Boolean =
        DetailDataRepository.Companion.getInstance().detailParam?.isPlayFinish ?: false

    val leagueName: String get() {
        return DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.leagueName?:""
    }

    val leagueId: String get() {
        return DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.leagueId?:""
    }


    val sportName: String
        get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.sportName ?: ""

    /**
     * Unlike the other text fields, the team names fall back to "home" and "guest" rather than an
     * empty string.
     */
    val homeName: String
        get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.homeName ?:"home"

    val awayName: String
        get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.awayName ?:"guest"


    val homeScore: String
        get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.homeScore ?: ""

    val awayScore: String
        get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.awayScore ?: ""

    val pt: Int get() {
        return DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.pt ?: -1
    }


    fun isN(): Boolean {
        return DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.isN ?: false
    }

    fun isESport(): Boolean {
        return DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.isEsport ?: false
    }

    /**
     * Returns null when no event is loaded, letting callers tell "unknown" apart from false.
     */
    fun isHomeServe(): Boolean? {
        return DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.isHomeServePerson
    }


    companion object {
        @JvmStatic
        val awayLogo: String
            get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.awayLogo ?: ""


        @JvmStatic
        val homeLogo: String
            get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.homeLogo ?: ""

    }


    val playStartTime: String
        get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.playStartTime ?: ""

    val inPlayEventTime: String
        get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.inPlayEventTime ?: ""

    val inPlayEventTimerType: String
        get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.inPlayEventTimerType ?: ""

    /**
     * True when either detailEventAllDate or its detailEvent is null.
     */
    val isEmptyInEvent: Boolean
        get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent == null

    fun getIsPlayFinish(): Boolean {
        return DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.isPlayFinish ?: false
    }

    fun isInPlay(): Boolean =
        DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.isGoingLive ?: false
}
