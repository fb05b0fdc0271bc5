/*
 * Holds one pre-bet option with its trend code and odds; oddByConfig is computed again on each
 * read from the current ConfigRepository setting.
 */
package com.galvivio.zzcommon.source.yj.model.betbean

import com.lp.st.base.utils.subtract
import com.galvivio.zzcommon.source.ConfigRepository

/**
 * @param ty 0-NotActivated;1-Up;2-Same;3-Down;
 * @param od 赔率
 */
data class YJPreOption(
    val na: String,
    val ty: Int,
    val od: Double
) {
    val oddByConfig: Double
        get() {
            return if (ConfigRepository.getInstance().isHK(3)) {
                // Subtracts one, so odds of 1.85 give 0.85.
                od.subtract(1.0)
            } else {
                od
            }
        }
}
