package com.galvivio.zzcommon.utils

/**
 * Entry-point type codes, 0x0 to 0xF with no gaps or repeats; 0 is TYPE_UNKNOWN, so each code maps
 * to exactly one constant.
 */
object CustomEnterType {
    val TYPE_UNKNOWN = 0x0

    //登录注册
    val TYPE_LOGIN_REGISTER = 0x1

    //首页
    val TYPE_HOME = 0x2

    //个人中心
    val TYPE_PERSON_CENTER = 0x3

    //快速充值dialog
    val TYPE_RECHARGE_DIALOG = 0x4

    //充值
    val TYPE_RECHARGE_CUSTER = 0x5

    //注单
    val TYPE_ORDER_BET_SLIP = 0x6

    //充值订单
    val TYPE_ORDER_RECHARGE = 0x7

    //提现订单
    val TYPE_ORDER_WITHDRAW = 0x8

    //游戏
    val TYPE_GAME = 0x9

    //优惠
    val TYPE_DISCOUNT = 0xA

    //关于
    val TYPE_ABOUNT_WE = 0xB

    //升级
    val TYPE_UPDATE = 0xC

    //其他
    val TYPE_OTERH = 0xD

    //充值详情（客服）
    val TYPE_ORDER_RECHARGE_CUSTOMER = 0xE

    //提现详情（客服）
    val TYPE_ORDER_WITHDRAW_CUSTOMER = 0xF
}
