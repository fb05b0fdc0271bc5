/*
 * Holds a single sport string as an immutable value compared by data-class equality.
 */
package com.galvivio.zzsport.leaguefilter

data class SportItem(val sport: String)
