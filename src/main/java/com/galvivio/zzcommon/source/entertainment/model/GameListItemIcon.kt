/*
 * Pairs light and dark Icon values; equality compares both.
 */
package com.galvivio.zzcommon.source.entertainment.model

data class GameListItemIcon(
    val light: Icon,
    val dark: Icon
)
