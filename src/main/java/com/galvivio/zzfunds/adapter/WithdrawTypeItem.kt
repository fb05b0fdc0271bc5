/*
 * Holds one withdrawal option and, at construction, derives a method code from its tag and
 * iconType. The adapter uses this code to build the key that matches activity labels.
 */
package com.galvivio.zzfunds.adapter

import com.galvivio.zzcommon.source.withdraw.model.CurrencyToCoinConfig

/**
 * 提现类型列表项数据
 */
class WithdrawTypeItem(
    val title: String,
    val tag: String,
    val config: CurrencyToCoinConfig? = null,
    val uChannel: Boolean = false,
    val iconType: String? = null
) {
    /**
     * 映射后的方式编码（用于匹配活动标识）
     */
    val orgSubmitType: String = when {
        // The digital tag always maps to "4", whatever the iconType. Otherwise iconType is
        // upper-cased, so "ebpay" gives "6". A null or unlisted iconType gives "", which yields
        // the key "mem-app-txlx--jb".
        tag == "WithdrawByDigitalFragment" -> "4" // 虚拟币：代码内置方式编码
        else -> when (iconType?.uppercase()) {
            "NORMAL" -> "2"
            "BANK" -> "1"
            "TB", "TBPAY" -> "16"
            "C2C" -> "3"
            "PIX" -> "5"
            "EB", "EBPAY" -> "6"
            "ALIPAY_QR" -> "7"
            "WECHAT_QR" -> "8"
            "CB", "CBPAY" -> "9"
            "TO", "TOPAY" -> "10"
            "PAY988" -> "11"
            "BB", "BBPAY" -> "12"
            "DDB", "DDBPAY" -> "13"
            "JDPAY", "JD" -> "14"
            "MIN", "MINPAY" -> "15"
            "FX_LIFE" -> "1020"
            else -> ""
        }
    }
}
