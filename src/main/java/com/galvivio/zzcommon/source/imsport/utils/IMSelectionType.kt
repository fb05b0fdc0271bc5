/*
 * Numeric selection codes, where Home1/Home2 share 5 and Away1/Away2 share 6.
 */
package com.galvivio.zzcommon.source.imsport.utils

/** 赔率类型。 */

enum class IMSelectionType(val value: Int) {
    Home(1),
    Away(2),
    Over(3),
    Under(4),
    Odd(10),//单/双
    Even(11),
    Home1(5),
    Away1(6),
    Draw(7),
    Home2(5),
    Away2(6),
    Home3(8),
    Away3(9),
}
