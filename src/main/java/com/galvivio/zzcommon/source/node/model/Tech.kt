/*
 * Mutable Serializable record of home and away red, yellow and corner figures, each stored as a
 * nullable string.
 */
package com.galvivio.zzcommon.source.node.model

import java.io.Serializable

data class Tech(
    var homeRed: String?,
    var awayRed: String?,
    var homeYellow: String?,
    var awayYellow: String?,
    var homeCorner: String?,
    var awayCorner: String?
) : Serializable
