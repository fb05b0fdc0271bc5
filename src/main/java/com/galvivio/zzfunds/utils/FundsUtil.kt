/*
 * Builds the withdraw exchange-rate hint in two ways: formatRate returns a styled CharSequence,
 * while setTextViewSpanTxt writes the same text straight into a TextView through SpanUtils. Both
 * format the rate to coinScale digits and join a grey label to a darker rate segment.
 */
package com.galvivio.zzfunds.utils

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lp.st.base.utils.blankj.SpanUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.R

fun formatRate(rate: Double, coinScale: Int, fundsCoinCode: String, fiatCoinCode: String): CharSequence {
    val rateStr = rate.formatBalance(coinScale)
    val rateHintStr = StringUtils.getString(R.string.funds_withdraw_fee_rate)
    // For example, with codes USDT and VND and a formatted rate of 25,000.00, the second segment
    // reads 1USDT≈25,000.00VND right after the label.
    return rateHintStr
        .addStyle(
            color = R.color.color_999999_666666
        )
        .plus(
            "1${fundsCoinCode}≈${rateStr}${fiatCoinCode}"
                .addStyle(
                    color = R.color.color_333333_CCCCCC
                )
        )

}

fun setTextViewSpanTxt(tvRateHint: TextView, rate: Double, coinScale: Int, fundsCoinCode: String, fiatCoinCode: String) {
    val context = tvRateHint.context
    val rateStr = rate.formatBalance(coinScale)
    val rateHintStr = StringUtils.getString(R.string.funds_withdraw_fee_rate)
    // Each color setter styles the text appended just before it, so the label and the rate segment
    // get different colors.
    SpanUtils.with(tvRateHint)
        .append(rateHintStr)
        .setForegroundColor(ContextCompat.getColor(context, R.color.color_999999_666666))
        .append("1${fundsCoinCode}≈${rateStr}${fiatCoinCode}")
        .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333_CCCCCC))
        .apply {
            // setTypeface applies to the rate segment, the last one appended; if the font cannot
            // be loaded, that segment keeps the view's own typeface.
            ResourcesCompat.getFont(context, R.font.dinpro_bold)?.let {
                setTypeface(it)
            }
        }
        .create()
}
