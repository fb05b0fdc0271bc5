/*
 * Specialises the combined withdrawal view model for C2C. It replaces free amount entry with
 * server-configured fixed amounts held in fastMoneyAdapter, and derives both the normal and quick
 * min/max limits from the first and last of those amounts. It caps withdrawals at the withdrawable
 * balance and submits through the base's C2C launch path. It also switches the visible sections on
 * every resume.
 */
package com.galvivio.zzfunds.withdraw.fiat.c2c

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.withdraw.model.PullBalanceData
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.utils.WithdrawTypeEnum
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import com.galvivio.zzfunds.withdraw.fiat.combine.WithdrawByCombineViewModel

open class WithdrawByC2CViewModel : WithdrawByCombineViewModel() {

    /**
     * Set at construction, so withdrawType already reads C2C before initData runs.
     */
    init {
        withdrawType.set(WithdrawTypeEnum.C2C)
    }

    override val withdrawLimit: Double get() {
        return canWithdrawBalance
    }
    /**
     * These are the true min and max only when the server sends amounts in ascending order. For
     * example, [100, 500, 1000] gives (100.0, 1000.0), and an empty list gives (0.0, 0.0).
     */
    override val commonWithdrawLimitPair: Pair<Double, Double> get() {
        val minTemp = fastMoneyAdapter.data.firstOrNull()
        val maxTemp = fastMoneyAdapter.data.lastOrNull()
        val limit = minTemp?.toDouble() ?: 0.0
        val max = maxTemp?.toDouble() ?: 0.0
        return Pair(limit, max)
    }

    // 与正常提款限额一致
    override val quickWithdrawLimitPair get() = commonWithdrawLimitPair

    /**
     * The base refresh runs first, and then the free input is hidden because only listed amounts
     * can be chosen.
     */
    override fun refreshData(pullBalanceData: PullBalanceData) {
        super.refreshData(pullBalanceData)
        inputVisibility.set(View.GONE)
        val c2CWithdrawConfig = pullBalanceData.c2CWithdrawConfig
        // Entries that are not integers are dropped, so ["100", "abc", "500"] becomes [100, 500].
        // The selection is reset because old positions may not match the new list. A null config
        // or null amounts clears the grid.
        if (c2CWithdrawConfig?.amounts != null) {
            fastMoneyAdapter.setList(
                c2CWithdrawConfig.amounts
                    ?.map { it.toIntOrNull() }
                    ?.filterNotNull()
                    ?.map { it }
                    ?.toList()
            )
            fastMoneyAdapter.resetSelecedPos()
        } else {
            fastMoneyAdapter.setList(emptyList())
        }
    }

    override fun launchWithdraw() {
        launchC2cWithdraw(4)
    }

    /**
     * The base initialisation runs before isC2C is set and the fee text is refreshed.
     */
    override fun initData(
        viewLifecycleOwner: LifecycleOwner,
        coinData: BalanceEntity,
        parent: WithDrawViewModel2
    ) {
        super.initData(viewLifecycleOwner, coinData, parent)
        isC2C.set(true)
        updateFeeText(fee)
    }

    /**
     * Runs after the base onResume on every resume, so these visibilities override whatever the
     * base set.
     */
    override fun onResume() {
        super.onResume()
        withdrawModeVisibility.set(View.GONE)
        fastAmountVisibility.set(View.VISIBLE)
        combineVisibility.set(View.GONE)
    }

    /**
     * The key combines the coin code with the image language key, so it reads coinData and needs
     * initData to have run.
     */
    override fun getEventTipsKey(): String {
        return "mem-app-tx-txsq-jstx-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"
    }
    /**
     * The fee argument is ignored, and the margin text is refreshed instead.
     */
    override fun updateFeeText(fee: Double) {
        super.updateMarginText()
    }
}
