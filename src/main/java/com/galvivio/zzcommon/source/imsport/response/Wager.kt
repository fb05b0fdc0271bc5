package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One IM wager (注单) from GetBetList / GetStatement. Keys follow the IM PascalCase names; the
 * cached bet records are told apart by the "WagerId" key (see OrderHelper). Amounts are in the IM
 * account currency.
 */
data class Wager(
    @SerializedName("WagerId")
    val wagerId: String,

    /** 1 单注, 2 串关 */
    @SerializedName("WagerType")
    val wagerType: Int,

    /** 串关组合类型 (3串4, 4串11 ...) */
    @SerializedName("ComboSelection")
    val comboSelection: Int,

    /** 组合数 */
    @SerializedName("NoOfCombination")
    val noOfCombination: Int,

    @SerializedName("WagerCreationDateTime")
    val wagerCreationDateTime: String,

    /** 1 待确认, 2 已确认, 3 投注失败, 4 取消 */
    @SerializedName("BetConfirmationStatus")
    val betConfirmationStatus: Int,

    /** 0 未结算, 1 已结算 */
    @SerializedName("BetSettlementStatus")
    val betSettlementStatus: Int,

    /** 1 赢, 2 输, 3 和, 4 赢半, 5 输半; null until settled */
    @SerializedName("Outcome")
    val outcome: Int?,

    /** 提前结算状态: 0 可结算, 1 已买断, 2 处理中, 3 部分买断 */
    @SerializedName("BetTradeStatus")
    val betTradeStatus: Int,

    /** 买断金额 */
    @SerializedName("BetTradeBuyBackAmount")
    val betTradeBuyBackAmount: Double?,

    /** 1 马来盘, 2 香港盘, 3 欧洲盘, 4 印尼盘 */
    @SerializedName("OddsType")
    val oddsType: Int,

    /** 投注金额 */
    @SerializedName("InputtedStakeAmount")
    val inputtedStakeAmount: Double,

    /** 会员输赢 */
    @SerializedName("MemberWinLossAmount")
    val memberWinLossAmount: Double,

    /** 可赢金额 */
    @SerializedName("PotentialPayout")
    val potentialPayout: Double,

    /** 是否可提前结算 */
    @SerializedName("CanSell")
    val canSell: Boolean,

    /** 提前结算报价 id */
    @SerializedName("PricingId")
    val pricingId: String?,

    /** 提前结算报价 */
    @SerializedName("BuyBackPricing")
    val buyBackPricing: Double?,

    @SerializedName("WagerItemList")
    val wagerItemList: List<WagerItem>
) : Serializable
