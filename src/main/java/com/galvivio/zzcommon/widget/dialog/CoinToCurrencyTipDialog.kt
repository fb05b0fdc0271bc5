/*
 * Shows a centered dialog telling the user that a coin balance is being moved into a currency
 * balance, built entirely in the init block from a PushCoinToCurrencyBean. The tip text comes from
 * tip(), which picks one of three localized messages and highlights parts of it with a color span.
 * The coin and currency amounts are each formatted with formatBalance using that side's scale from
 * the bean. The confirm button is the only control, and it just dismisses the dialog.
 */
package com.galvivio.zzcommon.widget.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.lp.st.base.utils.blankj.SpanUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.DialogCoinToCurrencyTipBinding
import com.galvivio.zzcommon.source.push.model.PushCoinToCurrencyBean
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance

/**
 * 钱包转币
 */
class CoinToCurrencyTipDialog(context: Context, val bean: PushCoinToCurrencyBean) :
    Dialog(context, R.style.CommonDialog) {
    init {
        val binding = DialogCoinToCurrencyTipBinding.inflate(LayoutInflater.from(context), null, true)
        setContentView(binding.root)
        window!!.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.dialog_animStyle)
        // A tap outside the dialog does nothing, so the confirm button is the only way to close it
        // by touch.
        setCanceledOnTouchOutside(false)
        binding.btnComfirm.setOnClickListener {
            dismiss()
        }
        binding.tvTip.text = tip()
        binding.tvCoin.text = bean.coin
        // The coin amount passes false as the second flag; the currency amount below passes true
        // only when the currency code is exactly "VND".
        binding.tvCoinNum.text = bean.coinAmount.formatBalance(bean.coinScale, false)
        binding.tvCurrency.text = bean.currency
        binding.tvCurrencyNum.text = bean.currencyAmount.formatBalance(
            bean.currencyScale,
            bean.currency == "VND"
        )
    }

    /**
     * Checks for Vietnamese first, then English, and falls back to the Chinese text for every
     * other language. In SpanUtils each setForegroundColor styles the segment appended just before
     * it, so the color_E20B0B highlight lands on the text immediately preceding each call.
     * bean.currency, bean.coin and bean.exchangeRate are inserted as they are, with no formatting.
     */
    private fun tip(): SpannableStringBuilder? {
        return if (ZZLanguageUtil.isVietnam()) {
            SpanUtils().append("Trang Nova sẽ áp dụng hình thức một ví tiền kể từ bây giờ, và số dư tài khoản USDT của Quý Khách sẽ được chuyển tự động sang tiền tệ ").append(bean.currency).append(" theo tỷ giá là ")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_E20B0B))
                .append(bean.exchangeRate + ".")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_E20B0B))
                .create()
        } else if (ZZLanguageUtil.isEnglish()) {
            SpanUtils().append("From now on, the entire Nova platform will be changed to single wallet mode, and your " + bean.coin + " assets will be transferred to become ").append(bean.currency).append(" assets")
                .append(" Exchange rate ").setForegroundColor(ContextCompat.getColor(context, R.color.color_E20B0B))
                .append(bean.exchangeRate + ";")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_E20B0B))
                .create()
        } else {
            SpanUtils().append("即日起Nova全站改为单一钱包模式，您的" + bean.coin + "资产将按").append(" 实时汇率 ").setForegroundColor(ContextCompat.getColor(context, R.color.color_E20B0B))
                .append(bean.exchangeRate)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_E20B0B))
                .append(" 转入").append(bean.currency).append("资产；")
                .create()
        }


    }
}
