/*
 * Holds the observable texts that the reserve dialog's layout binds to. initData fills them once
 * from a bet result and a reserved odd.
 */
package com.galvivio.zzsportbet.result

import androidx.databinding.ObservableField
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.sport.assist.getChannelIdBySportType
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzsportbet.R

class BetReserveViewModel : BaseViewModel() {
    /**
     * These defaults stay visible until initData runs. The event fields stay empty when the result
     * has no events.
     */
    val coinUnit = ObservableField("CNY")
    val betAllAmount = ObservableField("0")
    val canGetAmount = ObservableField("0")
    val selectName = ObservableField("")
    val odd = ObservableField("")
    val playName = ObservableField("")
    val matchTitle = ObservableField("")
    val leagueName = ObservableField("")

    fun initData(iBetResult: IBetResult, reserveOdd: Double) {
        // The coin unit comes from the wallet balance currently selected in the shared repository.
        val balanceEntity = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
        coinUnit.set(balanceEntity.coinCode)
        // The number of decimal places for both amounts depends on the channel that the sport type
        // maps to.
        val scale = getChannelIdBySportType(iBetResult.sportType_).getDecimalsLength()
        betAllAmount.set(iBetResult.betAllAmount.formatBalance(scale).toString())
        // The text is parsed to a number. A value that cannot be parsed is shown as zero at the
        // same scale.
        canGetAmount.set((iBetResult.canGetAmount.toDoubleOrNull() ?: 0.0).formatBalance(scale).toString())
        odd.set("$reserveOdd ${StringUtils.getString(R.string.bet_reserve_odd)}")
        // Only the first event fills the match and selection fields.
        iBetResult.eventList.takeIf { it.isNotEmpty() }?.get(0)?.let { event ->
            selectName.set(event.getSelectName())
            playName.set(event.getPlayNameMaybeWithScore(iBetResult.sportType_))
            matchTitle.set(event.getMatchVsInfo())
            leagueName.set(event.getLeagueName())
        }
    }
}
