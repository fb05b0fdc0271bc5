/*
 * Wraps a pre-bet quote with its selections, priced bets and combinability restrictions, and
 * answers the base-class queries from them. The selection count decides the mode throughout. With
 * zero or one selection, fixLimit marks bets as single, getBetTypeList returns "Single" bets and
 * the payout is computed here. With more selections, combo-type bets are listed and the payout
 * falls back to the base value of zero.
 */
package com.galvivio.zzcommon.source.sport.bet.response

import com.lp.st.base.utils.subtract
import com.galvivio.zzcommon.source.bti.model.BBet
import com.galvivio.zzcommon.source.bti.model.BBetSelection
import com.galvivio.zzcommon.source.sport.bet.IBetType
import java.io.Serializable
import java.math.BigDecimal

data class BPreBetResponse(
    val selections: List<BBetSelection>,
    val selectionsForForecast: List<Any>?,
    val selectionsForTricast: List<Any>?,
    val bets: List<BBet>?,
    val combinabilityRestrictions: List<CombinabilityRestrictions>?
) : IPreBetResponse(), Serializable {
    override fun fixLimit() {
        bets?.onEach {
            it.isSingle = selections.size <= 1
        }
    }

    override fun getBetTypeList(): List<IBetType> {
        return if (selections.size <= 1) getSingleListData() else getComboListData()
    }

    /**
     * Collects every selection id from restrictions whose type contains "Disallowed", keeping
     * duplicates across restrictions. A null or empty restriction list returns the base empty
     * list.
     */
    override fun getNoMultipleIds(): List<String> {
        if (combinabilityRestrictions.isNullOrEmpty()) {
            return super.getNoMultipleIds()
        }

        val newList = mutableListOf<String>()
        combinabilityRestrictions!!.forEach {

            if (it.restrictionType?.contains("Disallowed") == true) {
                if (it.selections != null)
                    for (p in it.selections!!) {
                        newList.add(p)
                    }
            }
        }
        return newList
    }

    override fun getSingleBetCanGetAmount(inputAmount: BigDecimal): BigDecimal {
        if (selections.size <= 1) {
            var winAmount = BigDecimal.ZERO
            if (bets.isNullOrEmpty()) {
                return winAmount
            } else {
                // Uses only the first bet's trueOdds, defaulting to 1.0 when it is absent, which
                // gives zero profit. Example: odds 2.5 and stake 10 give (2.5 - 1.0) × 10 = 15.
                val odds = bets?.get(0)?.trueOdds ?: 1.0
                winAmount = BigDecimal(odds.subtract(1.0).toString())
                    .multiply(inputAmount)
            }
            return winAmount
        } else {
            return super.getSingleBetCanGetAmount(inputAmount)
        }
    }

    override fun getSingleListData(): List<BBet> {
        val newList = mutableListOf<BBet>()
        bets?.filter { it.type == "Single" }?.onEach {
            newList.add(it)
        }
        return newList
    }

    override fun getComboListData(): ArrayList<BBet> {
        val newList = arrayListOf<BBet>()
        bets?.filter {
            val type = it.type
            // Only "Combo" must match exactly; the other names match as substrings, so
            // "SuperYankee" would already match "Yankee".
            type == "Combo" ||
                    type.contains("System") ||
                    type.contains("Trixie") ||
                    type.contains("Yankee") ||
                    type.contains("SuperYankee") ||
                    type.contains("Heinz") ||
                    type.contains("SuperHeinz") ||
                    type.contains("Goliath")
        }?.onEach {
            newList.add(it)
        }
        return newList
    }
}
