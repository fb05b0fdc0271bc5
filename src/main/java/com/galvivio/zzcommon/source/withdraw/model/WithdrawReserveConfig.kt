/*
 * Holds the reserve withdrawal settings for one withdrawal type and builds the list of duration
 * options from them.
 */
package com.galvivio.zzcommon.source.withdraw.model

/**
 * 预约提现配置
 */
class WithdrawReserveConfig constructor(
    private val reserveWithdrawDesc: String?,
    private val reserveWithdrawDuration: List<WithdrawReserveItem>?,
    private val reserveWithdrawOpen: Int,
    val reserveWithdrawType: String,
    private val timelyWithdrawDuration: String,
    private val withdrawTopOpen: Int = 0
) {

    fun isReserveOpen(): Boolean {
        return this.reserveWithdrawOpen != 0
    }

    /**
     * Returns null when reserve withdrawal is closed or no durations are configured. Copies of the
     * items get advertId values 1, 2, 3 and so on in their configured order.
     */
    fun getList(): List<WithdrawReserveItem>? {
        if (!this.isReserveOpen()) return null

        return this.reserveWithdrawDuration?.toList()?.takeIf { it.isNotEmpty() }
            ?.mapIndexed { index: Int, item: WithdrawReserveItem ->
                item.copy(advertId = index + 1)
            }
            ?.let { innerList ->
                innerList.toMutableList().also { list ->
                    if (list.size != 4) {
                        val item = WithdrawReserveItem(durationId = -1, endDuration = this.timelyWithdrawDuration)
                        list.add(if (withdrawTopOpen == 1) 0 else list.size, item)
                    }
                }
            }
    }
}
