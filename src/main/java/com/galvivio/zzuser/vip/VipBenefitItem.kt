/*
 * One VIP benefit entry with a drawable resource icon; button text and style are optional and
 * default to null.
 */
package com.galvivio.zzuser.vip

import androidx.annotation.DrawableRes

data class VipBenefitItem(
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String,
    val buttonText: String? = null,
    val buttonStyle: VipButtonStyle? = null,
    val bounceType: String,
    val level: String
)
