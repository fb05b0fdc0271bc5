/*
 * Direction of the last odds change, setting BetOddView's colors and arrow.
 */
package com.galvivio.zzsportbet.widget

enum class OddState {
    Normal, Up, Down
}
