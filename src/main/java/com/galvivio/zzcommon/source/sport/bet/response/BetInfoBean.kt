/*
 * Holds one sport bet slip entry (single or combo) and converts its amounts between a stored raw
 * value and the display currency through currencyRate. The betAmount getter divides by the rate,
 * and the allCanGetAmount getter multiplies by it. Each setter mirrors the raw value into a Temp
 * constructor field, so clone can restore both amounts. The limit checks fetch localized messages
 * from the current activity and report them through a callback.
 */
package com.galvivio.zzcommon.source.sport.bet.response

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.multiply
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.bti.model.BBet
import com.galvivio.zzcommon.source.bti.model.BBetSelection
import com.galvivio.zzcommon.source.sport.assist.getChannelIdBySportType
import com.galvivio.zzcommon.source.sport.bet.IBetType
import com.galvivio.zzcommon.source.sport.bet.IReserveParams
import com.galvivio.zzcommon.widget.wallet.formatBalance
import java.math.BigDecimal

/**
 * Data-class equality and hashCode cover only constructor parameters, so betAmount and
 * allCanGetAmount take part only through their Temp mirrors.
 */
data class BetInfoBean(
    var isSingleBet: Boolean = true,
    var marketId: String = "",
    var odd: Double = 0.0,
    var maxBetAmount: Double = 0.0,
    var minBetAmount: Double = 0.0,
    var maxBalance: Double = 0.0,
    var playName: String = "",
    var multipleCount: Int = 1,
    var currencyRate: Double = 1.0, //汇率

    var betAmountTemp: Double = 0.0,       //投注金额
    var allCanGetAmountTemp: Double = 0.0, //可赢金额

    var wty: Int = 1,
    var seriesType: String = "1", //串关过关方式
    var preBet: String = "0",    //是否预约投注

    /**
     * 单关数据
     */
    var bets: BBet? = null, //单关注单信息

    /**
     * 串关数据
     */
    var selections: List<BBetSelection> = emptyList(), //串关selection
    var selectionType: Int = 0, //0-不显示块，1-显示块

    var sn: Int = 0, //投注序号

    var reserveParams: IReserveParams? = null, //预约投注使用数据

    var orderId: String = "",
    var matchId: String = "",

    var sportId_: Int = 0,

    var isLiving: Boolean = false,
    var parentId: Long = 0L,
    var playType: String = "", //自定义串关玩法用来区分玩法

    //检测返回赔率投注类型，0是串关  1是单关
    var ComboSelection: Int = 0,

    // Set by the bet factories; nothing reads them back yet.
    var betCoinType: Int = 0,
    var intervalSeconds_: Int = 0
) : IBetType(), Cloneable {

    /**
     * Both limits are multiplied by currencyRate and formatted with the decimal length of the
     * channel mapped from sportType. The coin code of the selected wallet balance is appended, so
     * limits of 10 and 500 at rate 7.0 read as 70-3500 plus that code.
     */
    override fun getAmountLimit(sportType: Int): CharSequence {
        val channelId = getChannelIdBySportType(sportType)
        val minBet =
            formatBalance(
                minBetAmount.multiply(currencyRate),
                channelId.getDecimalsLength()
            )
        val maxBet =
            formatBalance(
                maxBetAmount.multiply(currencyRate),
                channelId.getDecimalsLength()
            )
        val coinStr = BalanceRepository.getInstance()
            .walletLiveData.value.getSelectBalance().coinCode
        return AppManager.currentActivity().run {
            (getString(R.string.all_limit_description) + " $minBet-$maxBet $coinStr")
        }
    }

    /**
     * Compares the rate-divided betAmount with the raw limits. The callback runs only for an
     * out-of-range amount, and nothing is reported when the amount is within range.
     */
    fun checkInputLimit(callBack: (String) -> Unit) {
        val activity = AppManager.currentActivity()
        if (betAmount < minBetAmount) {
            callBack.invoke(activity.getString(R.string.all_limit_below))
        }
        if (betAmount > maxBetAmount) {
            callBack.invoke(activity.getString(R.string.all_limit_higher))
        }
    }

    /**
     * The upper bound comes from reserveParams for the given odd and handicap instead of
     * maxBetAmount. When reserveParams is null, only the reserve-params error message is reported.
     */
    fun checkReserveInputLimit(reserveOdd: Double, handicap: Int, callBack: (String) -> Unit) {
        val activity = AppManager.currentActivity()
        reserveParams?.apply {
            if (betAmount < minBetAmount) {
                callBack.invoke(activity.getString(R.string.all_limit_below))
            } else if (betAmount > getMaxBetAmount(reserveOdd, handicap)) {
                callBack.invoke(activity.getString(R.string.all_limit_higher))
            }
        } ?: callBack.invoke(activity.getString(R.string.all_reserve_params_get_error))
    }

    /**
     * sportType is unused. Because the getter rounds down first, a raw 100 at rate 3 gives 33.33
     * before it is multiplied back, so the result may not be exactly 100.
     */
    override fun getBetAmount_(sportType: Int): Double {
        return betAmount.multiply(currencyRate)
    }

    override fun getComboPlayName(): String {
        return playName
    }

    override fun getOdd_(): Double {
        return odd
    }

    /**
     * copy() rebuilds only constructor properties, which leaves the body properties at 0.0. The
     * Temp mirrors put the raw amounts back through the setters.
     */
    public override fun clone(): BetInfoBean {
        return copy().apply {
            betAmount = betAmountTemp
            allCanGetAmount = allCanGetAmountTemp
        }
    }

    override fun getBetMultipleCount(): Int {
        return multipleCount
    }

    /**
     * With a rate other than 1.0, the getter divides the BigDecimal string forms to two decimals,
     * rounding down. For example, a raw 10 at rate 3 reads as 3.33, while the field keeps 10.
     */
    var betAmount: Double = 0.0 //真实投注金额
        get() = if (this.currencyRate == 1.0) {
            field
        } else {
            BigDecimal(field.toString()).divide(
                BigDecimal(this.currencyRate.toString()),
                2,
                BigDecimal.ROUND_DOWN
            ).toDouble()
        }
        set(value) {
            field = value
            betAmountTemp = value
        }

    /**
     * The field stays raw and is scaled by currencyRate on every read, so storing an
     * already-scaled value would scale it twice.
     */
    var allCanGetAmount: Double = 0.0 //可赢金额
        get() = field.multiply(currencyRate)
        set(value) {
            field = value
            allCanGetAmountTemp = value
        }
}
