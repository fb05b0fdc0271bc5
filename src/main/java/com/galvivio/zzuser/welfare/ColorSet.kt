package com.galvivio.zzuser.welfare

import androidx.compose.ui.graphics.Color

/**
 * No field has a default, so adding one means updating every palette constructed elsewhere.
 */
data class ColorSet(
    // 页面背景颜色
    val pageBgColor: Color,

    // TAB 背景颜色
    val tabBgColor: Color,

    // selected TAB 文字颜色
    val selectedTabTxtColor: Color,

    // Unselected TAB 文字颜色
    val unSelectedTabTxtColor: Color,

    // 福利项父项(CardItem)背景颜色
    val welfareItemCardColor: Color,

    // 福利项子项标题显示数值
    val itemTitleColor: Color,

    // 福利项子项分割线颜色
    val itemDividerColor: Color,

    // 福利项子项内容文字颜色
    val itemOtherColor: Color,

    // 福利项子项点击按钮背景颜色
    val itemOrderColor: Color,
)
