/*
 * Holds an id, a nullable lurl, a name and a sequence number, and is serializable so it can be
 * passed as a whole object.
 */
package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

data class Lg(
    val id: Int,
    val lurl: String?,
    val na: String,// 名称
    val or: Int// 序号
): Serializable
