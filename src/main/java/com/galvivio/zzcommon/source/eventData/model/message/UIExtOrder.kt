/*
 * Wraps one bet order's extension data in observable fields for data binding and computes every
 * display value once, in init. Amounts have commas and surrounding whitespace removed before
 * parsing and are then formatted to two places. If parsing fails, the raw string is shown instead.
 * The order status picks the winnings label, its color and the result badge, and the won amount
 * decides whether the winnings row is shown. The coin icon comes from a single read of the wallet
 * list held by BalanceRepository, so it stays empty if the wallets have not loaded yet.
 */
package com.galvivio.zzcommon.source.eventData.model.message

import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.widget.wallet.formatBalance

class UIExtOrder(val ext: Extension) {
    var oddNameF = ObservableField(ext.betTitle)
    var oddValueF = ObservableField<CharSequence>()
    var betMoneyF = ObservableField<CharSequence>()
    var runWinF = ObservableField<CharSequence>()
    val runWinColor = ObservableInt(R.color.color_1F2022_FAFAFA)
    var runWinFDesc = ObservableField<String>()
    var runWinFVisible = ObservableInt(View.GONE)
    val coinIcon = ObservableField<String>("")
    val isEarlySettlement = ObservableInt(View.GONE) // 是否提前结算

    val orderId = ObservableField<CharSequence>()
    var stateRes = ObservableInt(R.color.transparent)

    init {
        try {
            betMoneyF.set(toAmountDouble(ext.betAmount).formatBalance(2))
        } catch (e: Exception) {
            e.printStackTrace()
            betMoneyF.set(ext.betAmount)
        }
        // Statuses up to 2 get the grey cash-win label, and any higher status, such as 3 or 7,
        // gets the red returns label.
        val runWinTitle = if (ext.orderStatus <= 2) {
            runWinColor.set(R.color.color_8A8A8D)
            WithData("${StringUtils.getString(R.string.all_bet_cashWin)} ")
        } else {
            Otherwise
        }.let {
            when (it) {
                is Otherwise -> {
                    runWinColor.set(R.color.color_D42F21)
                    "${StringUtils.getString(R.string.all_bet_returns)} "
                }

                is WithData -> it.data
            }
        }

        orderId.set("NO:${ext.orderId}")
        runWinFDesc.set(runWinTitle)

        // Statuses 5 to 9 map to result badges, and any other status, such as 0 or 3, yields a
        // transparent color id, so this field holds either a drawable or a color resource.
        stateRes.set(
            when (ext.orderStatus) {
                5 -> R.drawable.order_ic_lose // 输
                6 -> R.drawable.order_ic_lose_half // 输一半
                7 -> R.drawable.order_ic_win // 赢
                8 -> R.drawable.order_ic_win_half // 赢一半
                9 -> R.drawable.order_ic_flat // 走水
                else -> R.color.transparent
            }
        )
        val wonAmount = toAmountDoubleOrNull(ext.wonAmount)
        // Only an amount that parses to zero hides the row. An unparseable string gives null,
        // which shows the row and ends in the catch below with the raw text.
        if (wonAmount == 0.0) {
            runWinFVisible.set(View.GONE)
            runWinF.set("0.00")
        } else {
            runWinFVisible.set(View.VISIBLE)
            try {
                runWinF.set(
                    (wonAmount ?: toAmountDouble(ext.wonAmount)).formatBalance(2)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                runWinF.set(ext.wonAmount)
            }
        }

        oddValueF.set(
            ext.betSection
                .addStyle() + " @${ext.odd}".addStyle(Typeface.BOLD)
        )

        val allWallets =
            BalanceRepository.getInstance().allwalletsLiveData.value
        // The wallet list is read once here and not observed, so a list loaded later does not
        // update the icon.
        allWallets?.firstOrNull { it.coinCode == ext.assetSymbol }?.let {
            val imgUrl = UrlManage.getConfigImgUrl()
            coinIcon.set(UrlUtils.appendPath(imgUrl, it.coinIcon))
        }

        isEarlySettlement.set(if (ext.isEarlySettlement) View.VISIBLE else View.GONE) // 是否提前结算
    }

    private fun toAmountDouble(amount: String) =
        toAmountDoubleOrNull(amount)
            ?: amount.toDouble()

    /**
     * For example, " 1,250.5" becomes "1250.5" and parses to 1250.5, while "abc" gives null.
     */
    private fun toAmountDoubleOrNull(amount: String) =
        StringBuilder(amount.replace(",", ""))
            .toString().trim().toString()
            .toDoubleOrNull()

}
