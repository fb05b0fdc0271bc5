package com.galvivio.zzcommon.constants

/**
 * 用户偏好配置常量定义
 * 用于统一管理用户账户偏好设置相关的常量值
 */
object UserPrefConstants {
    // 设置开关状态
    const val SETTING_OPEN = 1                    // 设置开启
    const val SETTING_OFF = 0                     // 设置关闭

    // 投注显示模式
    const val BET_PROFESSIONAL = 1                // 专业版显示模式
    const val BET_SIMPLIFY = 2                    // 简化版显示模式

    // 语音播报模式
    const val PUSH_VOICE_ONE = 1                  // 第一种语音模式
    const val PUSH_VOICE_TWO = 2                  // 第二种语音模式

    // 赔率接受程度
    const val OD_ACCEPT_DEFAULT = -1              // 默认选项
    const val OD_ACCEPT_NONE = 0                  // 不接受
    const val OD_ACCEPT_BETTER = 1                // 接受更好
    const val OD_ACCEPT_ANY = 2                   // 任何赔率

    // OB赔率接受程度
    const val OD_OB_ACCEPT_BETTER = 1             // 接受更好
    const val OD_OB_ACCEPT_ANY = 2                // 任何赔率
    /**
     * Numbering differs from the OD_ACCEPT_ set: here "none" is 3 rather than 0, so values from
     * the two sets must not be mixed.
     */
    const val OD_OB_ACCEPT_NONE = 3               // 不接受

    // 盘口类型
    const val OT_DEFAULT = -1                     // 默认盘口
    const val OT_EUROPE = 1                       // 欧洲盘
    const val OT_HONGKONG = 2                     // 香港盘
    const val OT_MALAY = 3                        // 马来盘

    // 赛事排序方式
    const val SORT_BY_LEAGUE = 1                  // 按联赛优先
    const val SORT_BY_TIME = 2                    // 按时间优先
}
