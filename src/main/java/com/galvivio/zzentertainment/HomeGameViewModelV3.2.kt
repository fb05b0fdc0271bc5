package com.galvivio.zzentertainment

import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean

/**
 * Uses type unless it is blank, otherwise falls back to gameType as text.
 */
fun AllGameV2Bean.key(): String {
    return type.takeIf { it.isNotBlank() } ?: gameType.toString()
}
