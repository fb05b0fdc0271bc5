/*
 * Helpers for the withdraw screens: a tip dialog about unavailable protocols, a mapping from coin
 * config to BalanceEntity, a half-turn rotation animation, duration strings built from string
 * resources, and amount formatting. The balance helpers add a space on each side of their result,
 * so it can be dropped into surrounding text. The constants at the end name channels, coin codes
 * and pay-method labels.
 */
package com.galvivio.zzfunds.withdraw

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.withdraw.model.CurrencyToCoinConfig
import com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveItem
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatus
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A null protocol list shows as an empty styled span after the fixed notice text.
 */
fun showProtocolTip(availableProtocols: String?){
    TipDialog.launch()
        .setTitleCharSequence(StringUtils.getString(R.string.funds_withdraw_tip_title))
        .setContent(
            StringUtils.getString(R.string.funds_withdraw_tip_protocol_not_available).addStyle() +
                    (availableProtocols?:"").addStyle(color = R.color.color_1F2022_FAFAFA)
        )
        .positiveBotton(StringUtils.getString(R.string.all_confirm))
        .show()
}

/**
 * Sets isDigitalCurrency to true, so the balance helpers below append the coin code rather than a
 * currency symbol.
 */
fun CurrencyToCoinConfig.toBalanceEntity(): BalanceEntity {
    return BalanceEntity(
        coinCode = coinCode,
        coinScale = coinScale,
        coinIcon = coinIcon,
        coinName = coinName,
        isDigitalCurrency = true
    )
}

fun rotation(view: View) : ObjectAnimator{
    val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f)
    animator.duration = 300.toLong()
    // A repeatCount of 1 plays the animation twice. With the default restart mode, the second run
    // starts again from 0 degrees.
    animator.repeatCount = 1
    animator.interpolator = LinearInterpolator()
    // The animator is returned already started, so the caller can cancel or observe it.
    animator.start()
    return animator
}



fun WithdrawReserveItem.getDurationString(): String {
    return if (isImmediately){
        // An immediate item whose end is blank or "0" gets no text. With start "1" and end "3", it
        // gets the "about" format instead.
        if (endDuration.isBlank() || endDuration == "0") {
            ""
        } else {
            StringUtils.getString(R.string.funds_withdraw_time_format_about_1s2s, startDuration, endDuration)
        }
    } else {
        StringUtils.getString(R.string.funds_withdraw_time_format_1s2s, startDuration, endDuration)
    }
}

fun WithdrawStatus.getReserveTimeString(): String {
    return StringUtils.getString(
        R.string.funds_withdraw_time_format_1s2s,
        CommonUtils.doubleReplace00(durationStart),
        CommonUtils.doubleReplace00(durationEnd)
    )
}

/**
 * The value is truncated to Int and compared back: 2.0 gives true and 2.5 gives false. NaN and
 * values outside the Int range give false.
 */
fun Double.isInt(): Boolean {
    return toInt().toDouble() == this
}

/**
 * Uses the second variant, so a fiat coin with a symbol shows no unit.
 */
fun getFlowText(leftAmount: Double, coinData: BalanceEntity?) : CharSequence {
    return StringUtils.getString(R.string.funds_withdraw_flow_1, formatBalanceWithSign2(leftAmount, coinData))
        .addStyle()
}

fun formatBalanceWithSign(amount: Double, coinData: BalanceEntity?): String {
    val balance = formatBalance(amount, coinData?.coinScale ?: 0)
    // A non-digital coin with a symbol gets the symbol as a prefix. Digital coins, coins without a
    // symbol, and a null coinData get the coin code as a suffix, which is empty when coinData is
    // null.
    return if (coinData?.isDigitalCurrency != true && !coinData?.coinSymbol.isNullOrBlank()) {
        " ${coinData?.coinSymbol ?: ""}$balance "
    } else {
        " $balance${coinData?.coinCode ?: ""} "
    }
}

fun formatBalanceWithSign2(amount: Double, coinData: BalanceEntity?): String {
    // Uses the same test as formatBalanceWithSign, but the symbol never appears. A fiat coin with
    // a symbol therefore shows the bare amount.
    return " ${formatBalance(amount, coinData?.coinScale ?: 0)}${if (coinData?.isDigitalCurrency == true || coinData?.coinSymbol.isNullOrBlank()) (coinData?.coinCode ?: "") else ""} "
}


fun Double.format(coinScale: Int = 0): String {
    try {
        val regrex = "#0.0000000000"
        // Locale.US keeps the separator a dot, which the split below depends on. The pattern
        // always writes ten fraction digits for finite values.
        val fmt = DecimalFormat(regrex, DecimalFormatSymbols(Locale.US))
        val formatted = fmt.format(this)

        val list = formatted.split(".")
        return when {
            list.size == 1 -> list[0].toInt().toString()
            list.size > 1 -> {
                var secondPart = list[1]
                // This truncates and does not round. For 3.14159 with scale 2, "1415900000"
                // becomes "14", giving "3.14". With scale 0 the result is "3".
                if (secondPart.length > (coinScale)) secondPart = secondPart.substring(0, (coinScale))
                // Trailing zeros are stripped, so 2.5 with scale 4 gives "5000" and then "5",
                // printed as "2.5".
                while (secondPart.endsWith("0")) {
                    secondPart = secondPart.substring(0, secondPart.length - 1)
                }
                if (secondPart.isEmpty()) {
                    list[0]
                } else {
                    list[0] + "." + secondPart
                }
            }
            else -> "0"
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        return toString()
    }
}

/**
 * Channel and coin codes match except for BB and 988, whose channel values differ from their coin
 * codes.
 */
const val channelMIN = "MIN"
const val channelTB = "TB"
const val channelDDB = "DDB"
const val channelCB = "CB"
const val channelEB = "EB"
const val channelUSDT = "USDT"
const val channelBB = "波币"
const val channelJD = "JD"
const val channelFXLife = "FX_LIFE"
const val channelTO = "TO"
const val channel988Pay = "988"
const val coinMIN = "MIN"
const val coinTB = "TB"
const val coinDDB = "DDB"
const val coinCB = "CB"
const val coinEB = "EB"
const val coinUSDT = "USDT"
const val coinBB = "BB"
const val coinJD = "JD"
const val coinFXLife = "FX_LIFE"
const val coinTO = "TO"
const val coin988Pay = "PAY988"
const val payNameMIN = "MIN Pay"
const val payNameTB = "TB Pay"
const val payNameDDB = "DDB Pay"
const val payNameCB = "CB Pay"
const val payNameEB = "EB Pay"
const val payNameBB = "波币钱包"
const val payNameJD = "JD Pay"
const val payNameFXLife = "纷享生活"
const val payNameTO = "TO Pay"
const val payName988Pay = "988 Pay"
