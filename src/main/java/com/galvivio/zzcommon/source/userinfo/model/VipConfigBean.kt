/*
 * Combines a coin code with the VIP reward, level and rebate configurations.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class VipConfigBean(
    val coinCode: String,
    val vipAwardConfigs: VipAwardConfigs,
    val vipLvConfigs: List<VipLvConfig>,
    val vipRebateConfigs: List<VipRebateConfig>
)
