/*
 * Holds one player's points, assists and rebounds, each defaulting to 0.
 */
package com.galvivio.zzcommon.source.push.model

data class BaketballScore(
        var score: Int = 0,
        var assit: Int = 0,
        val backboard: Int = 0)
