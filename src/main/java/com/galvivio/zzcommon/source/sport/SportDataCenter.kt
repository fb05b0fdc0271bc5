/*
 * Process-wide entry point that hands out one ISportData implementation per sport type. Each
 * implementation is built lazily on first access and then reused. It also fetches the emoji list
 * from the root URL and stores the injected third-party hook in the shared ThirdPartyData holder.
 */
package com.galvivio.zzcommon.source.sport

import androidx.compose.runtime.internal.StabilityInferred
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.emoji.EmojiApi
import com.galvivio.zzcommon.source.emoji.EmojiData
import com.galvivio.zzcommon.source.sport.assist.SPORT_DB
import com.galvivio.zzcommon.source.sport.assist.SPORT_FB
import com.galvivio.zzcommon.source.sport.assist.SPORT_IM
import com.galvivio.zzcommon.source.sport.assist.SPORT_YJ
import com.galvivio.zzcommon.source.sport.assist.YL_BET
import com.galvivio.zzcommon.source.sport.thirdParty.IThirdParty
import com.galvivio.zzcommon.source.sport.thirdParty.ThirdPartyData
import io.reactivex.Observable

@StabilityInferred(parameters = 0)
class SportDataCenter private constructor() {
    /**
     * Kotlin's default lazy builds the instance once under a lock, even when several threads read
     * it first.
     */
    val yjSportData: ISportData by lazy { YJSportDataImp() }

    val fbSportData: ISportData by lazy { FBSportDataImp() }

    val imSportData: ISportData by lazy { IMSportDataImp() }

    val obSportData: ISportData by lazy { DBSportDataImp() }

    val ylBetData: ISportData by lazy { YLBetDataImp() }

    /**
     * An unrecognised sportType throws IllegalArgumentException and never returns null.
     */
    fun getSportData(sportType: Int): ISportData {
        return when (sportType) {
            SPORT_YJ -> yjSportData
            SPORT_FB -> fbSportData
            SPORT_IM -> imSportData
            SPORT_DB -> obSportData
            YL_BET -> ylBetData
            else -> throw java.lang.IllegalArgumentException("Unknown sportType: $sportType")
        }
    }

    /**
     * Builds the EmojiApi client against the root URL on every call and does not depend on any
     * sport type.
     */
    fun getEmojiImgList(): Observable<BaseResponse<EmojiData>> {
        return STHttp.get(UrlManage.getRootUrl(), EmojiApi::class.java).getEmojiCustomList()
    }

    /**
     * Overwrites a shared static slot, so the last injected instance wins for all readers.
     */
    fun injectionThirdParty(thirdParty: IThirdParty) {
        ThirdPartyData.thirdParty = thirdParty
    }

    companion object {
        private var INSTANCE: SportDataCenter? = null

        // Lazily created singleton, guarded by the companion's lock
        @JvmStatic
        val instance: SportDataCenter
            get() = INSTANCE ?: synchronized(this) {
                // INSTANCE is re-checked inside the lock, so a thread that waited does not replace
                // an instance another thread has just stored.
                INSTANCE ?: SportDataCenter().also { INSTANCE = it }
            }

        // Kotlin callers use both getInstance() and instance; the JVM name keeps it apart from the getter.
        @JvmName("obtainInstance")
        fun getInstance(): SportDataCenter = instance
    }
}
