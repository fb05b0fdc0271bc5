/*
 * One merchant channel's recommended amount and default flag.
 */
package com.galvivio.zzcommon.source.funds.model

data class C2CRecommendData(
    val channelId: Int?, // 	商户渠道Id
    val merchantAppId: Int?, // 	商户AppId
    val recommendAmount: Double?, // 商户渠道对应的推荐金额
    val isSelected: Int?, // 是否为默认（对应recommendAmount的）1-是 0-否
) {
    /**
     * A null or 0 flag both count as not default.
     */
    fun isDefault() = isSelected == 1
}
