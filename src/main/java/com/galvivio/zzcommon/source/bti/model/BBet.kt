/*
 * Holds a BTI bet quote with its stake limits, odds and bet count, and implements IBetType for the
 * bet slip. setPotential multiplies a stake by trueOdds and stores the result in potentialreturns.
 * getAmountLimit joins getMinAmount and getMaxAmount into a "限额 min~max" label. The file-level
 * btiAmountErrorHint flag is shared by every BBet, so the full-limit toast is shown only while it
 * is false.
 */
package com.galvivio.zzcommon.source.bti.model

import android.text.SpannableString
import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.convertToFormatAmount
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.source.sport.bet.IBetType
import java.io.Serializable
import java.math.BigDecimal

// 限额异常提示是否已显示过
var btiAmountErrorHint = false

/**
 * Bti下注信息响应
 */
data class BBet(
    val displayOdds: String?, // 显示的赔率
    val maxStake: Double, // 最高限额
    var minStake: Double, // 最低限额
    val numberOfBets: Int, // 注单数量
    val selectionsMapped: List<SelectionsMapped>?, // 选择映射
    val trueOdds: Double, // 实际赔率
    val type: String = "", // 类型
    var potentialreturns: Double,
    var stake: Double,
    var declineReason: String?,
    val status: String?, // 状态
    val statusUpdateTime: String?, // 状态更新时间
    var isSingle: Boolean = true // 是否为单选
) : IBetType(), Serializable {

    // 选择映射数据类
    data class SelectionsMapped(val id: String)
    fun setPotential(stake: Double) {
        /**
         * Building BigDecimal from the string keeps the decimal text. For example, stake 10 and
         * trueOdds 1.85 multiply to exactly 18.5 before MathHelper.convert2Double.
         */
        var stakeBigDecimal = BigDecimal(stake.toString())
        var oddBigDecimal = BigDecimal(trueOdds.toString())
        var result = stakeBigDecimal.multiply(oddBigDecimal)
        potentialreturns = MathHelper.convert2Double(result.toDouble()).toDouble()
    }
    override fun getAmountLimit(sportType: Int): CharSequence {
        var minStakeInfo = getMinAmount()
        var maxStakeInfo = getMaxAmount()
        // 限额异常时只提示一次, 并显示 0~0
        if (maxStakeInfo < minStakeInfo) {
            if (!btiAmountErrorHint) {
                ToastUtils.showShort("该投注项投注额度已满")
                // Once set, later inverted limits on any instance show 0~0 without a toast.
                btiAmountErrorHint = true
            }
            minStakeInfo = 0.0
            maxStakeInfo = 0.0
        }
        return SpannableString("限额 ")
            .plus(minStakeInfo.convertToFormatAmount())
            .plus("~")
            .plus(maxStakeInfo.convertToFormatAmount())
    }


    override fun getBetAmount_(sportType: Int): Double {
        return stake
    }

    override fun getBetMultipleCount(): Int {
        return numberOfBets
    }

    override fun getComboPlayName(): String {
        return getFormatType()
    }

    override fun getFormatType(): String {
        // Passes the type, the selection count (0 when the list is null) and numberOfBets.
        return formatType(type, selectionsMapped?.size ?: 0, numberOfBets)
    }

    fun getMarketId(): String {
        // Uses the first mapped selection's id, or an empty string when there is none.
        return selectionsMapped?.firstOrNull()?.id ?: ""
    }

    override fun getMaxAmount(): Double {
        return try {
            maxStake
        } catch (e: Exception) {
            1.0E8
        }
    }

    // 单注: 最高限额大于10时最低为10; 串关: 最低不小于1
    override fun getMinAmount(): Double {
        try {
            if (isSingle) {
                // With maxStake 50 the minimum is 10.0. With maxStake 8 it is minStake as given.
                return if (maxStake > 10) 10.0 else minStake
            } else {
                val minAmount = minStake
                // Combo with minStake 0.5 gives 1.0, while minStake 3 stays 3.
                return minAmount.takeIf { it > 1 } ?: 1.0
            }
        } catch (e: Exception) {
            return 0.0
        }
    }

    override fun getOdd_(): Double {
        try {
            // A null displayOdds gives 0.0, and text that is not a number also gives 0.0 through
            // the catch.
            return displayOdds?.toDouble() ?: 0.0
        } catch (e: Exception) {
            return 0.0
        }
    }

    override fun getTrueOdd(): Double {
        return trueOdds
    }
}
