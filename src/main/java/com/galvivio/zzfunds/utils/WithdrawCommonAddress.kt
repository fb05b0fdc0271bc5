/*
 * Converts several withdraw payout types (bank cards, digital addresses, PixList entries and two
 * kinds of UserEbPay) into one Serializable WithdrawCommonAddress for shared list UI. Each
 * converter keeps the original bean in source, turns its id into a string, and fills mainLabel,
 * subLabel, name and isDefault from the bean's own fields, using empty strings where those fields
 * are null. Only the bank-card converter fills logo and only the digital-address converter fills
 * protocol, so the others leave both as empty strings.
 */
package com.galvivio.zzfunds.utils

import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.other.model.DigitalAddressBean
import com.galvivio.zzcommon.source.userinfo.model.CardBean
import com.galvivio.zzcommon.source.userinfo.model.PixList
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.withdraw.WithdrawUtils
import java.io.Serializable

/**
 * source is typed Any, so code that reads it back has to check which bean type it holds.
 */
data class WithdrawCommonAddress(
    val source: Any,
    val id: String,
    val mainLabel: String,
    val subLabel: String,
    val logo: String? = "",
    val name: String? = "",
    val protocol: String? = "",
    val isDefault: Boolean = false
) : Serializable

fun CardBean.toWithdrawAddress(): WithdrawCommonAddress {
    // A null or empty bankLogo gives an empty logo, and a null result from appendPath also falls
    // back to an empty string.
    val iconUrl =
        if (!bankLogo.isNullOrEmpty()) UrlUtils.appendPath(UrlManage.getConfigImgUrl(), bankLogo)
            ?: "" else ""

    val shortCardNo = WithdrawUtils.subEndBankcard(cardNo)

    // subLabel fills the card-tail string resource with the shortened number from subEndBankcard,
    // and the card's name and logo are passed by position.
    return WithdrawCommonAddress(
        this,
        cardId.toString(),
        bankName,
        ResourceUtils.getString(R.string.funds_withdraw_bank_tail_1s, shortCardNo),
        iconUrl,
        name,
        isDefault = isDefaultCard
    )
}

/**
 * 提现FX当地币种收款方式
 */
@Suppress("SpellCheckingInspection")
fun UserEbPay.toWithdrawFxLifeAddress(): WithdrawCommonAddress {
    // For this FX variant, mainLabel is the address and subLabel is the real name, while
    // toWithdrawAddress below uses the nickname.
    return WithdrawCommonAddress(
        this,
        id ?: "",
        address ?: "",
        reallyName ?: "",
        name = reallyName,
        isDefault = selected
    )
}

/**
 * 虚拟币
 */
fun DigitalAddressBean.toWithdrawAddress(): WithdrawCommonAddress {

    // Keeps only the text after the last underscore, so a protocol like NET_ABC becomes ABC, and
    // one with no underscore is kept as it is.
    var protocolNameSimple = if (protocol.contains("_")) {
        protocol.split("_").let {
            it.last()
        }
    } else {
        protocol
    }

    // subLabel joins the nickname and the short protocol with a space, and isDefault is true only
    // when selected equals 1.
    return WithdrawCommonAddress(
        this,
        id.toString(),
        address,
        "$nickName $protocolNameSimple",
        name = nickName,
        protocol = protocolNameSimple,
        isDefault = selected == 1
    )
}
fun PixList.toWithdrawAddress(): WithdrawCommonAddress {
    // The Pix type string serves as both subLabel and name.
    return WithdrawCommonAddress(
        this,
        id ?: "",
        address ?: "",
        type ?: "",
        name = type ?: "",
        isDefault = selected
    )
}
fun UserEbPay.toWithdrawAddress(): WithdrawCommonAddress {
    return WithdrawCommonAddress(
        this,
        id ?: "",
        address ?: "",
        nickName ?: "",
        name = nickName,
        isDefault = selected
    )
}
