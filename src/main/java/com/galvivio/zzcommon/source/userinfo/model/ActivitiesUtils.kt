package com.galvivio.zzcommon.source.userinfo.model

enum class ActivitiesUtils(val value: Int) {
    ALL(-1), //全部

    // 活动Tab切换
    LOTTERY(0), //彩票活动
    SPORTS(2), //体育活动
    ZHEN(1), //真人活动
    ELEC(3), //电子活动

    // 活动分类集合
    FAN(101), //反水
    OTHER(102), //其他

    /**
     * ALLACT shares -1 with ALL, so the value alone cannot tell them apart.
     */
    ALLACT(-1), //全部
    LIMITED(7), //限定
    NEWBIES(8), //新手
    BENEFITS(9), //福利
    VIP(10), //金钻
    LONG(11), //长期
}
