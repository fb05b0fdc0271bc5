/*
 * Supplies the betting limits for a reservation and builds the text that shows them. The minimum
 * comes straight from mis. The maximum is worked out from this model together with the reserve odd
 * and handicap. The limit text joins both values, formatted with scl, and adds the coin code of
 * the balance that applies.
 */
package com.galvivio.zzcommon.source.yj.model.betbean

import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getCoinByChannelCoinCode
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.sport.bet.IReserveParams
import com.galvivio.zzcommon.source.yj.utils.YJCommonUtils
import com.galvivio.zzcommon.widget.wallet.formatBalance

/**
 * 投注服务接口参数model
 *
 **/
data class YJReserveParamsResponse(
    val mid: Int,
    val mis: Double,
    val mly: Double,
    val scl: Int,
) : IReserveParams() {

    override fun getMinBetAmount(): Double = mis


    /**
     * The whole model is passed to the util, so the maximum comes from these fields combined with
     * the odd and handicap.
     */
    override fun getMaxBetAmount(reserveOdd: Double, handicap: Int): Double {
        return YJCommonUtils.getAppointmentBetMax(this, reserveOdd, handicap)
    }

    override fun getAmountLimit(
        reserveOdd: Double,
        channelId: Int,
        currencyId: String?,
        handicap: Int
    ): CharSequence {
        val mAct = AppManager.currentActivity()
        // A null or empty currencyId falls back to the wallet's selected balance. Otherwise the
        // coin is looked up by channelId and currencyId.
        val balance =
            if (currencyId.isNullOrEmpty()) BalanceRepository.getInstance().walletLiveData.value.getSelectBalance() else getCoinByChannelCoinCode(
                channelId, currencyId
            )
        val minBetAmount = getMinBetAmount().formatBalance(scl)
        val maxBetAmount = getMaxBetAmount(reserveOdd, handicap).formatBalance(scl)
        val bcCoinCode = balance.coinCode
        return "${mAct.getString(R.string.all_limit_description)} $minBetAmount-$maxBetAmount $bcCoinCode"
    }
}
