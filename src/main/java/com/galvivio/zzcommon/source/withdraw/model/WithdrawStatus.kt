/*
 * Holds one withdrawal order as a serializable record and derives display values from its fields.
 * Most channel checks compare the orgSubmitType string code, and isC2CWithdraw checks type. These
 * checks decide which address text bankInfoOrDigitalAddress builds and drive needShowRate and
 * isUsingProtocol. Date strings come from epoch-millisecond fields through TimeUtils. Derived
 * values are recomputed on every read and never stored.
 */
package com.galvivio.zzcommon.source.withdraw.model

import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class WithdrawStatus : Serializable {
    var approveTime: Any? = null
    var orgSubmitType: String? = null
    var approver: String? = null
    var attachments: String? = null
    var orderId: String? = null
    var lastUpdate: Long = 0

    @JvmField
    var status: Int = 0
    var expiredTtl: Long = 0
    /**
     * Scales expiredTtl by 1000 on each read, so a stored 90 reads as 90000.
     */
    val expiredLeftTime: Long
        get() = expiredTtl * 1000

    var bankName: String? = null
    var bankId: Int = 0
    var userId: Int = 0
    var username: String? = null
    var payer: String? = null
        private set
    var nickName: String? = null
    var cardNo: String? = null
    var createDate: Long = 0
    var remark: String? = null
    var type: Int = 0
    var amount: BigDecimal? = null
    var fee: BigDecimal = BigDecimal.ZERO
    var awardAmount: String? = null
    var merchant: String? = null
    var merchantCode: String? = null
    var address: String? = null

    val displayStatus: Int = 4

    var expiredDate: Long = 0
    var userType: Int = 0

    var riskType: String? = null

    @JvmField
    var digitalCoin: String? = null

    var usdtAddress: String? = null
        get() = field

    @JvmField
    var isCurrencyToDigitalCoin: Boolean = false//法币转换后的虚拟货币出款

    var paymentDate: Long = 0

    var receivedConfirmDate: String? = null
        private set

    var alertTime: String? = null

    var rate: Double? = null
    var pixType: String? = null
    var pixAddress: String? = null

    var usdtAmount: Double = 0.0

    var coin: String? = null//usdt提币用

    var name: String? = null//本次提币的账号收款人名称

    var isReserveWithdraw: Boolean = false//true表示保底出款

    var bankInfo: String? = null

    var riskApprover: String? = null
    var protocol: String? = null

    var durationStart: Double = 0.0
    var durationEnd: Double = 0.0

    var orgSubmitTypeName: String? = null
    var clientType: Int = 0

    var isReceivedConfirm: Boolean = false
        private set

    //审核人员审核的备注
    var riskApvRemark: String? = null
    var riskApvTime: Any? = null

    var receiveTimeout: Int = 0// 自动接收总时长
    var showType: String = "BANK"// BANK银行出款 DIGITAL数字货币出款

    /**
     * True when either flag holds, so every EB-like code needs the rate even if
     * isCurrencyToDigitalCoin is false.
     */
    val needShowRate: Boolean
        get() = this.isCurrencyToDigitalCoin || this.isEbLikedPay

    //EBPAY提现。
    val isEbLikedPay: Boolean
        get() = orgSubmitType == "6" || orgSubmitType == "10" || orgSubmitType == "9" || orgSubmitType == "11" || orgSubmitType == "12" || orgSubmitType == "13" || orgSubmitType == "14" || orgSubmitType == "15" || orgSubmitType == "16" || orgSubmitType == "1020"

    //银行卡提现
    val isBankWithdraw: Boolean
        get() = orgSubmitType == "2"

    val isPixWithdraw: Boolean
        get() = orgSubmitType == "5"

    //数字货币提现
    val isDigiccyWithdraw: Boolean
        get() = (showType == "DIGITAL" || orgSubmitType == "4") && orgSubmitType != "7" && orgSubmitType != "8"

    /**
     * Overlaps other checks: code "2" is also isBankWithdraw and code "1" is also
     * isCombineWithdraw.
     */
    val isNewBigWithdraw: Boolean
        get() = orgSubmitType == "3" || orgSubmitType == "1" || orgSubmitType == "2"
    /**
     * Decided by type alone (4 or 77), independent of orgSubmitType.
     */
    val isC2CWithdraw: Boolean
        get() = type == 4 || type == 77

    //本次提现是否使用智能合约提现
    val isUsingProtocol: Boolean
        get() = !this.isEbLikedPay && this.isDigiccyWithdraw

    /**
     * The order of the branches matters: an EB-like code with showType "DIGITAL" stops at the
     * second branch and yields only usdtAddress, or "" when null. A null cardNo falls back to
     * "****".
     */
    val bankInfoOrDigitalAddress: String?
        get() = if (this.isPixWithdraw) {
            pixType + "\n" + pixAddress
        } else if (this.isEbLikedPay) {
            usdtAddress ?: ""
        } else if (this.isDigiccyWithdraw) {
            // nickName is appended only when it is non-null and non-empty; a null usdtAddress
            // still becomes the text "null" in the concatenation.
            if (nickName?.isNotEmpty() == true)
                usdtAddress + "\n" + nickName
            else
                usdtAddress
        } else {
            cardNo ?: "****"
        }

    val createDateString: String
        get() = if (ZZLanguageUtil.isArab()) {
            TimeUtils.millis2String(
                createDate,
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
            )
        } else {
            TimeUtils.millis2String(createDate)
        }

    val paymentDateString: String
        get() = if (paymentDate == 0L) {
            ""
        } else {
            TimeUtils.millis2String(paymentDate)
        }

    val fourCardNo: String
        get() {
            // "6222001234" gives "1234"; "123" is kept whole as "123"; null gives "****".
            return cardNo?.takeIf { it.length > 4 }?.let { it.substring(it.length - 4) } ?: cardNo ?: "****"
        }

    val isAliPayWithdraw: Boolean
        get() = orgSubmitType.toString() == "7"

    val isWeChatWithdraw: Boolean
        get() = orgSubmitType.toString() == "8"

    val isCombineWithdraw: Boolean
        get() = orgSubmitType.toString() == "1"
}
