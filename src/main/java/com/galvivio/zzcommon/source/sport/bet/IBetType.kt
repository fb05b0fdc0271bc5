/*
 * Open base for a bet type's limits, odds and stake, with zero or empty defaults and text helpers
 * built from those getters.
 */
package com.galvivio.zzcommon.source.sport.bet

import com.lp.st.base.utils.convert2Double
import com.lp.st.base.utils.multiply
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzcommon.source.sport.assist.getChannelIdBySportType
import com.galvivio.zzcommon.widget.wallet.formatBalance

open class IBetType {
    open fun getOrderNo(): Long = 0

    /**
     * Uses getMinAmount and getMaxAmount; sportType is ignored here.
     */
    open fun getAmountLimit(sportType: Int): CharSequence =
        "限额 ${getMinAmount().convert2Double()}~${getMaxAmount().convert2Double()}"

    open fun getMinAmount(): Double = 0.0

    open fun getMaxAmount(): Double = 0.0
    open fun getOdd_(): Double = 0.0

    open fun getFormatType(): String = ""

    open fun updateData(iBetType: IBetType) {

    }

    fun getOdd2(): String = getOdd_().convert2Double()

    open fun getBetAmount_(sportType: Int): Double = 0.0

    /**
     * Multiplies the stake by getBetMultipleCount and formats it to the decimal length of the
     * channel from getChannelIdBySportType; for example, SPORT_IM maps to channel 31.
     */
    open fun getBetAmountStr(sportType: Int): CharSequence =
        getBetAmount_(sportType).multiply(getBetMultipleCount().toDouble()).formatBalance(getChannelIdBySportType(sportType).getDecimalsLength())

    open fun getBetMultipleCount(): Int = 0

    open fun getComboPlayName(): String = ""

    open fun getTrueOdd(): Double = 0.0
}
