/*
 * Serializable data class, so Record can serialize its nsg list of these entries.
 */
package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

data class Sg(
    val pe: Int,
    val sc: List<Int>?,
    val tyg: Int
) : Serializable
