/*
 * Holds the VIP reward levels and the flags that decide which reward kinds are shown.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class VipAwardConfigs (
    val awardLevelList: List<AwardLevel>,
    val showBirthdayAward: Boolean,  //是否显示生日礼金
    val showLevelUpAward: Boolean,   //是否显示升级红包
    val showMonthlyAward: Boolean,   //是否显示月度奖励
    val showWeeklyAward: Boolean    //是否显示周俸禄
)
