package com.galvivio.zzcommon.utils

/**
 * Scene codes are plain Ints; 5 is not assigned here.
 */
object CustomEnterScene {
    const val SCENE_COMMON = 0 //普通
    const val SCENE_RECHARGE_CUSTOMER = 1 //充值咨询
    const val SCENE_RECHARGE_ORDER = 2 //充值订单
    const val SCENE_WITHDRAW_ORDER = 3 //提现订单
    const val SCENE_GAME_PROBLEM = 4 //游戏申诉
    val SCENE_RECHARGE_FAILED = 6 //充值失败
    val SCENE_RECHARGE_NO_CHANNEL = 7 // 无充值渠道
    const val SCENE_RECHARGE_ORDER_EXPEDITING = 8 // 充值加快到账（催单）
    const val SCENE_WITHDRAWAL_ORDER_EXPEDITING = 9 // 提现加快到账（催单）
    const val SCENE_VIP_CUSTOMER = 10 //VIP客服
}
