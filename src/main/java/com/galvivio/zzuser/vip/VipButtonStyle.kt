/*
 * Three button styles, referenced by VipBenefitItem's optional buttonStyle.
 */
package com.galvivio.zzuser.vip

enum class VipButtonStyle {
    GOLD,
    GRAY,
    OUTLINE
}
