/*
 * Holds a bet-limit response and turns its string minimum and maximum stakes into numbers and into
 * a localized limit line. getAmountLimit picks a balance, formats both bounds from getMinBetAmount
 * and getMaxBetAmount with that balance's coin scale, and appends its coin code.
 */
package com.galvivio.zzcommon.source.sport.bet.response

import android.content.Context
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getCoinByChannelCoinCode
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.model.IGameBalance
import com.galvivio.zzcommon.source.sport.bet.IReserveParams
import com.galvivio.zzcommon.widget.wallet.formatBalance

data class PMBetMoneyResponse(
    val code: Int,
    val playOptionsId: String,
    val globalId: String,
    val minBet: String,
    val orderMaxPay: String,
    val playId: String,
    val matchType: String,
    val seriesOdds: String,
    val type: String
) : IReserveParams() {
    override fun getMinBetAmount(): Double {
        return minBet.toDouble()
    }

    override fun getMaxBetAmount(reserveOdd: Double, handicap: Int): Double {
        // The maximum comes from orderMaxPay alone, whatever odds or handicap are passed.
        return orderMaxPay.toDouble()
    }

    override fun getAmountLimit(reserveOdd: Double, channelId: Int, currencyId: String?, handicap: Int): CharSequence {
        val context: Context = AppManager.currentActivity()
        // Without a currency id, fall back to the wallet's currently selected balance
        val balance: IGameBalance = if (!currencyId.isNullOrEmpty()) {
            getCoinByChannelCoinCode(channelId, currencyId)
        } else getSelectBalance(BalanceRepository.getInstance().walletLiveData.value)
        // Both bounds use the same balance's coinScale, so they show the same number of decimals.
        val minStr = getMinBetAmount().formatBalance(balance.coinScale)
        val maxStr = getMaxBetAmount(reserveOdd, handicap).formatBalance(balance.coinScale)
        // The result is the localized label, then min and max joined by a hyphen, then the coin
        // code.
        return "${context.getString(R.string.all_limit_description)} $minStr-$maxStr ${balance.coinCode}"

    }
}
