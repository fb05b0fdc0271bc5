/*
 * Holds one icon mapping entry, and imgRes returns iconRes under another name.
 */
package com.galvivio.zzuser.welfare

import androidx.annotation.DrawableRes

/**
 * 福利类型
 */
data class AwardImgConfig(
    val awardType: AwardType,
    val subType: AwardSubType,     //  该字段用于区分同一 awardType 的奖励
    @DrawableRes val iconRes: Int
){
    /**
     * The getter keeps the DrawableRes annotation.
     */
    @get:DrawableRes
    val imgRes get() = iconRes
}
