package com.galvivio.zzcommon.source.yj.utils

enum class SelectionType(val value: Int) {

    /**
     * Home and Away also stand for handicap sides, over/under and odd/even, so read them together
     * with the market type.
     */
    Home(1),  //主 / 让球 / 大 / 奇

    Away(2),  //客 / 让球 / 小 / 偶

    Draw(3),  //平 / 特殊投注
    Over(4),
    Under(5),
    Even(6);  //偶数
}
