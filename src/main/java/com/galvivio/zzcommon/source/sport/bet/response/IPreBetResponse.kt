/*
 * Base type for pre-bet responses, where every query returns an empty or neutral default: empty
 * lists, an empty string, result code -1, zero odds and payout, and a "0.0" balance. Subclasses
 * override only what their source supplies, so callers can query any response the same way.
 */
package com.galvivio.zzcommon.source.sport.bet.response

import com.galvivio.zzcommon.source.bti.model.BBet
import com.galvivio.zzcommon.source.sport.bet.IBetEvent
import com.galvivio.zzcommon.source.sport.bet.IBetType
import java.math.BigDecimal

open class IPreBetResponse {

    open fun getBetEventList(): List<IBetEvent> {
        return arrayListOf()
    }

    open fun getNoMultipleIds(): List<String> {
        return arrayListOf()
    }

    open fun getBetTypeList(): List<IBetType> {
        return arrayListOf()
    }

    open fun getCC(): String {
        return ""
    }

    open fun getPlaceBetResultCode(): Int {
        return -1
    }

    //调整限额
    open fun fixLimit() {

    }

    open fun getSingleBetOdd(): Double {
        return 0.0
    }

    open fun getSingleBetCanGetAmount(inputAmount: BigDecimal): BigDecimal {
        return BigDecimal.ZERO
    }

    /**
     * isErrorCode405 is ignored here; only overrides can use it.
     */
    open fun getFailInfo(isErrorCode405: Boolean = true): String {
        return ""
    }

    open fun getRemainBalance(): String {
        return "0.0"
    }

    open fun getSingleListData(): List<BBet> {
        return arrayListOf()
    }

    open fun getComboListData(): List<BBet> {
        return  arrayListOf()
    }
}
