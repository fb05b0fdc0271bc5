/*
 * Holds home and away scores as strings, default "0", with an isLast flag.
 */
package com.galvivio.zzsport.detail.fragment.data

data class ScoreDataBeen(
    var homeScore: String = "0",
    var awayScore: String = "0",
    var isLast: Boolean = false
)
