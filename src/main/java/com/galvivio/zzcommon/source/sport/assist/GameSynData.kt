/*
 * Holds name and pt; body-declared match (-1) is left out of equals, hashCode and copy.
 */
package com.galvivio.zzcommon.source.sport.assist

data class GameSynData(
    var name : String ,
    var pt : Int ,
) {
    var match : Int = -1
}
