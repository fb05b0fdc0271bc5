/*
 * Wraps a bet submission's event list and bet-type list, carried together in request, and exposes
 * them through IBetResult. canGetAmount and betAllAmount are recomputed on every read rather than
 * stored.
 */
package com.galvivio.zzsportbet.result

import com.lp.st.base.utils.add
import com.lp.st.base.utils.multiply
import com.galvivio.zzcommon.source.sport.bet.IBetEvent
import com.galvivio.zzcommon.source.sport.bet.IBetType
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean

data class BetResultImpl(
    val canGetAmount_: String? = "",
    val request: Pair<List<BetEventBean>, List<BetInfoBean>>,
    val isSuccess: Boolean = false,
    val sportType: Int
) : IBetResult {

    override fun getIsSuccess() = isSuccess

    // Sport type 5 sums the possible winnings of all staked bets unless there is a single event
    override val canGetAmount get() = if (sportType == 5) {
        (if (request.first.size == 1) request.second[0].allCanGetAmount else {
            var total = 0.0
            request.second.forEach {
                // Bets with no stake or no possible winnings are skipped, so winnings of 5.0 and
                // 0.0 total 5.0.
                if (it.betAmount > 0 && it.allCanGetAmount > 0) {
                    total = add(total, it.allCanGetAmount)
                }
            }
            total
        }).toString()
    } else {
        // A null stored amount reads as an empty string.
        canGetAmount_ ?: ""
    }

    override val betAllAmount: Double get() {
        return request.second.sumByDouble {
            // Each bet adds stake × currency rate × multiple count, so a stake of 10 at rate 1.0
            // with 3 combinations adds 30.0.
            multiply(multiply(it.betAmount, it.currencyRate), it.multipleCount)
        }
    }

    override val eventList: List<IBetEvent> get() = request.first

    override val betTypeList: List<IBetType> get() = request.second

    override val sportType_ get() = sportType
}
