/*
 * Describes one reserve withdrawal duration option.
 */
package com.galvivio.zzcommon.source.withdraw.model

data class WithdrawReserveItem(
    val durationId: Int,
    val endDuration: String,
    val startDuration: String = "0",
    val isImmediately: Boolean = true,
    var advertContent: String? = null,
    var advertId: Int = 0
) {
    /**
     * Non-empty only for non-immediate items with a non-negative durationId. The -1 immediate
     * entry therefore gives an empty string.
     */
    val id: String get() = this.durationId.takeIf { it >= 0 && !isImmediately }?.toString() ?: ""
}
