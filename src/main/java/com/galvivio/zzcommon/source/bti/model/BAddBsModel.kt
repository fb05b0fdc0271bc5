/*
 * Adapts a BTI event and one of its selections into a bet-slip entry, exposing odds and display
 * text through IBetEvent. btUpdateOdd saves the current display odd in oldOdd before writing the
 * new one, so getBtiOldOdd can report the previous value.
 */
package com.galvivio.zzcommon.source.bti.model

import com.galvivio.zzcommon.source.sport.bet.IBetEvent
import java.io.Serializable

data class BAddBsModel(val bEvent: BEvent, val bSelection: BSelection, val betslipLine: String) :
    IBetEvent(), Serializable {
    var oldOdd: Double = 0.0
    override fun btUpdateOdd(newOdd: Double) {
        // A zero odd is ignored, leaving both oldOdd and the selection's display odd unchanged.
        if (newOdd == 0.0) return
        oldOdd = bSelection.getDisplayOdd().toDouble()
        bSelection.updateDisplayOdd(newOdd.toString())
    }

    override fun getBtiOldOdd(): Double {
        // Before any update oldOdd is still 0.0, so the current display odd stands in as the old
        // one.
        if (oldOdd == 0.0) return bSelection.getDisplayOdd().toDouble()
        return oldOdd
    }

    override fun getConfigOdd(): Double {
        return bSelection.getDisplayOdd().toDouble()
    }

    override fun getDishId(): String {
        return bSelection.id
    }

    override fun getEventId(): String {
        return bEvent.id
    }

    override fun getEventName(): String {
        return bEvent.eventName ?: ""
    }

    override fun getLeagueName(): String {
        return bEvent.leagueName ?: ""
    }

    override fun getMatchVsInfo(): String {
        // Exactly two participants give "A VS B"; otherwise the event's betslipLine is used with "
        // 对 " replaced by " VS ", or an empty string if it is null.
        return if (bEvent.participants != null && bEvent.participants.isNotEmpty() && bEvent.participants.size == 2) {
            "${bEvent.participants[0].name} VS ${bEvent.participants[1].name}"
        } else bEvent.betslipLine?.replace(" 对 ", " VS ") ?: ""
    }

    override fun getPlayName(): String {
        return betslipLine
    }

    override fun getSelectName(): String {
        // Prefers the selection's betslipLine, then its name, then an empty string.
        return bSelection.betslipLine ?: bSelection.name ?: ""
    }
}
