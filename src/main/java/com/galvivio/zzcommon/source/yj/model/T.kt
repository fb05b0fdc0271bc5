/*
 * Implements Serializable, so instances can go through Java serialization; lurl may be null.
 */
package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

data class T(
    val id: Int,
    val lurl: String?,
    val na: String
): Serializable
