/*
 * Marks which side serves, using code 1 for home and 2 for away.
 */
package com.galvivio.zzcommon.source.yj.utils

enum class ServingSide(val value: Int) {
    Home(1),
    Away(2);
}
