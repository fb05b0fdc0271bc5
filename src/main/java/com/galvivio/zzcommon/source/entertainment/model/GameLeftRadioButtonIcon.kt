/*
 * Pairs light and dark strings, stored through AllGameV2Bean's converter.
 */
package com.galvivio.zzcommon.source.entertainment.model

data class GameLeftRadioButtonIcon(
    val light: String,
    val dark: String
)
