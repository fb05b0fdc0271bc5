/*
 * Serializable holder of a match id, two logo strings and two result string lists.
 */
package com.galvivio.zzcommon.source.sport.thirdParty

import java.io.Serializable

class FootBallLatelyData : Serializable {
    var mid: String? = null
    var homeLogo: String? = null
    var awayLogo: String? = null
    var guestResult: List<String>? = null
    var homeResult: List<String>? = null
}
