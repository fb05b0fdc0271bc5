/*
 * Holds a league's name and, as its own string, a first letter.
 */
package com.galvivio.zzsport.result.state

data class League(
    val name: String,
    val firstLetter: String
)
