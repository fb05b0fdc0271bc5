/*
 * Holds one player event with home and away player data for data binding, plus an observable
 * line-visibility value and a fixed size value.
 */
package com.galvivio.zzcommon.source.push.model

import androidx.databinding.ObservableInt
import com.lp.st.base.utils.extention.toSP

data class BasketTechcalStatic(
    var playerEvent: String,
    var homeBasketItemDate: BasketItemData,
    var awayBasketItemDate: BasketItemData
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts at 0.
     */
    val lineVisible = ObservableInt(0)

    fun px20(): Int = 20.toSP()

    data class BasketItemData(
        var playerScore: Int = 0,
        var playerName: String = "",
        var playerNumber: String = "",
        var playerLogoUrl: String = ""
    )
}
