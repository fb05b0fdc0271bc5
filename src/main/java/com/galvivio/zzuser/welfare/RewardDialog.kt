/*
 * Shows a bottom sheet where the user confirms the currency in which a welfare reward is paid.
 * RewardBottomSheet turns the coin code and the item's extraInfo into one WelfareCurrency through
 * formatCurrencyList, and opens the sheet only when that value exists. RewardCurrencyView then
 * draws a header with a confirm action, one selectable currency row and a tips line. Confirming
 * calls the caller's onConfirm and then onDismiss. The caller owns the show flag, so the sheet
 * stays up until the caller sets show to false.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvivio.zzcommon.source.userinfo.model.WealEntity
import com.galvivio.zzcommon.source.userinfo.model.WelfareCurrency
import com.galvivio.zzuser.R

/**
 * Entry point for the sheet. The currency is rebuilt on every recomposition rather than
 * remembered, so it always reflects the current welfareItem and coinCode.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RewardBottomSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit, // 确认
    welfareItem: WelFareActivity.WelfareItem,
    coinCode: String
) {
    // formatCurrencyList never returns null, so this is null only when coinCode is empty or
    // extraInfo is null.
    var welfareCurrency: WelfareCurrency? = null
    if (coinCode.isNotEmpty() && welfareItem.extraInfo != null) {
        // The !! relies on the null check in the condition just above.
        welfareCurrency = formatCurrencyList(coinCode, welfareItem.extraInfo!!)
    }
    // All three conditions must hold. For example, show = true with coinCode "" renders nothing,
    // and the caller's flag stays true.
    if (show && coinCode.isNotEmpty() && welfareCurrency != null) {
        // Skipping the partially expanded state makes the sheet open straight to full height, with
        // no half-open stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            // 设置圆角
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            // 设置背景色
            containerColor = colorResource(id = R.color.color_FFFFFF_333333)
        ) {
            // onConfirm runs before onDismiss, so the caller handles the confirmation while its
            // show flag is still set.
            RewardCurrencyView(onConfirm = {
                onConfirm()
                onDismiss()
            }, currency = welfareCurrency)
        }
    }

}

/**
 * Only one currency is passed in, so the list has exactly one row, and the selection can only ever
 * hold that same value.
 */
@Composable
fun RewardCurrencyView(
    onConfirm: () -> Unit, currency: WelfareCurrency
) {
    // Despite its name this holds a WelfareCurrency, not an index. It starts as the passed
    // currency, so the radio button is selected from the first frame. remember has no key, so the
    // stored value is the one from the first composition.
    val selectedIndex = remember { mutableStateOf(currency) }
    Column(
        modifier = Modifier
            .background(
                colorResource(
                    id = R.color.color_FFFFFF_333333
                )
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the title at the start and the confirm text at the end of the header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.welfare_select_currency),
                color = colorResource(
                    id = R.color.color_1F2022_FAFAFA
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // The confirm text is the only way to finish from inside the sheet. onConfirm takes no
            // argument, so the selection is not reported back.
            Text(
                text = stringResource(id = R.string.all_confirm),
                modifier = Modifier
                    .padding(10.dp)
                    .clickable {
                        // In RewardBottomSheet this lambda runs the caller's onConfirm and then
                        // onDismiss.
                        onConfirm()
                    },
                color = colorResource(
                    id = R.color.color_1F2022_FAFAFA
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // This full-width divider separates the header from the currency row.
        HorizontalDivider(
            thickness = 1.dp, color = colorResource(
                id = R.color.color_E4E4E4_424243
            )
        )
        // clickable comes before padding, so the whole row, including its 16dp side padding,
        // responds to taps. A tap re-selects the same single currency.
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                selectedIndex.value = currency
            }
            .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // iconRes comes from formatCurrencyList, which falls back to the CNY icon when no
            // specific one is set.
            Image(
                painter = painterResource(currency.iconRes),
                contentDescription = "img"
            )
            Spacer(modifier = Modifier.width(4.dp))
            // weight(1f) lets the title take the remaining width, which pushes the radio button to
            // the row's end.
            Text(
                text = currency.title,
                modifier = Modifier.weight(1f),
                color = colorResource(
                    id = R.color.color_1F2022_FAFAFA
                ),
                fontSize = 14.sp
            )
            // Selection is decided by comparing the remembered value with currency. Both the row
            // and the radio button set the same value.
            RadioButton(selected = (selectedIndex.value == currency), onClick = {
                selectedIndex.value = currency
            }, colors = RadioButtonDefaults.colors(selectedColor = colorResource(id = R.color.color_red)))
        }
        // Unlike the header divider, this one is inset 16dp on each side to line up with the row
        // content.
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 1.dp, color = colorResource(
            id = R.color.color_E4E4E4_424243
        ))
        // This gray note uses 16sp line height for multi-line wrapping at 14sp text.
        Text(
            text = stringResource(id = R.string.welfare_select_currency_tips),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            color = colorResource(
                id = R.color.color_8A8A8D
            ),
            fontSize = 14.sp,
            lineHeight = 16.sp
        )
    }
}

/**
 * The preview renders only the content view, not the sheet, with a sample title and the CNY icon.
 */
@Preview(showBackground = true)
@Composable
fun ShowView() {
    RewardCurrencyView(onConfirm = {}, currency = WelfareCurrency("test", R.drawable.ic_currency_cny))
}


/**
 * Builds the label "Name(CODE) : amount" and icon for an exact, case-sensitive coin code. For
 * example, "USD" with a usdBean amount of 12.5 gives "US Dollar(USD) : 12.5" with the USD icon. It
 * always returns a value, never null.
 */
fun formatCurrencyList(
    coinCode: String, extraInfo: WealEntity.ExtraInfo
): WelfareCurrency {
    // These defaults are returned unchanged when the code is listed but its matching bean is null.
    val list = WelfareCurrency("", R.drawable.ic_currency_cny)
    when (coinCode) {
        "EB" -> {
            // Each branch reads only the bean that matches its code. Other currencies in extraInfo
            // are ignored.
            if (extraInfo.ebBean != null) {
                list.title = "EB(EB) : " + extraInfo.ebBean.amount
                list.iconRes = R.drawable.ic_currency_eb
            }
        }

        "BRL" -> {
            if (extraInfo.brlBean != null) {
                list.title = "Real Brasileiro(BRL) : " + extraInfo.brlBean.amount
                list.iconRes = R.drawable.ic_currency_brl
            }
        }

        "BTC" -> {
            if (extraInfo.btcBean != null) {
                list.title = "Bitcoin(BTC) : " + extraInfo.btcBean.amount
                list.iconRes = R.drawable.ic_currency_btc
            }
        }

        "CNY" -> {
            if (extraInfo.cnyBean != null) {
                list.title = "人民币(CNY) : " + extraInfo.cnyBean.amount
                list.iconRes = R.drawable.ic_currency_cny
            }
        }

        "EGP" -> {
            if (extraInfo.egpBean != null) {
                list.title = "Egyptian Pound(EGP) : " + extraInfo.egpBean.amount
                list.iconRes = R.drawable.ic_currency_egp
            }
        }

        "ETH" -> {
            if (extraInfo.ethBean != null) {
                list.title = "Ethereum(ETH) : " + extraInfo.ethBean.amount
                list.iconRes = R.drawable.ic_currency_eth
            }
        }

        "EUR" -> {
            if (extraInfo.eurBean != null) {
                list.title = "Euro(EUR) : " + extraInfo.eurBean.amount
                list.iconRes = R.drawable.ic_currency_euro
            }
        }

        "JPY" -> {
            if (extraInfo.jpyBean != null) {
                list.title = "日本円(JPY) : " + extraInfo.jpyBean.amount
                list.iconRes = R.drawable.ic_currency_jpy
            }
        }

        "MXN" -> {
            if (extraInfo.mxnBean != null) {
                list.title = "Mexican Peso(MXN) : " + extraInfo.mxnBean.amount
                list.iconRes = R.drawable.ic_currency_mxn
            }
        }

        "MYR" -> {
            if (extraInfo.myrBean != null) {
                list.title = "Malaysian Ringgit(MYR) : " + extraInfo.myrBean.amount
                list.iconRes = R.drawable.ic_currency_myr
            }
        }

        "NGN" -> {
            if (extraInfo.ngnBean != null) {
                list.title = "Nigerian Naira(NGN) : " + extraInfo.ngnBean.amount
                list.iconRes = R.drawable.ic_currency_ngn
            }
        }

        "PHP" -> {
            if (extraInfo.phpBean != null) {
                list.title = "Philippine Peso(PHP) : " + extraInfo.phpBean.amount
                list.iconRes = R.drawable.ic_currency_php
            }
        }

        "THB" -> {
            if (extraInfo.thbBean != null) {
                list.title = "เงินบาทไทย(THB) : " + extraInfo.thbBean.amount
                list.iconRes = R.drawable.ic_currency_thb
            }
        }

        "TRY" -> {
            if (extraInfo.tryBean != null) {
                list.title = "Yeni Türk LirasıD(TRY) : " + extraInfo.tryBean.amount
                list.iconRes = R.drawable.ic_currency_try
            }
        }

        "USD" -> {
            if (extraInfo.usdBean != null) {
                list.title = "US Dollar(USD) : " + extraInfo.usdBean.amount
                list.iconRes = R.drawable.ic_currency_usd
            }
        }

        "VND" -> {
            if (extraInfo.vndBean != null) {
                list.title = "Việt Nam Đồng(VND) : " + extraInfo.vndBean.amount
                list.iconRes = R.drawable.ic_currency_vnd
            }
        }

        "BUSD" -> {
            if (extraInfo.busdBean != null) {
                list.title = "Binance USD(BUSD) : " + extraInfo.busdBean.amount
                list.iconRes = R.drawable.ic_currency_busd
            }
        }

        "USDC" -> {
            if (extraInfo.usdcBean != null) {
                list.title = "USD Coin(USDC) : " + extraInfo.usdcBean.amount
                list.iconRes = R.drawable.ic_currency_usdc
            }
        }

        "USDT" -> {
            if (extraInfo.usdtBean != null) {
                list.title = "Tether(USDT) : " + extraInfo.usdtBean.amount
                list.iconRes = R.drawable.ic_currency_usd
            }
        }

        else -> {
            // Any unlisted code, for example "GBP", gets a CNY label with amount 0 rather than the
            // real balance.
            list.title = "人民币(CNY) : 0"
            list.iconRes = R.drawable.ic_currency_cny
        }
    }
    // The same instance, mutated by at most one branch, is returned to the caller.
    return list
}
