/*
 * Immutable Serializable value holder; data-class equality compares all nine fields, including the
 * sort key oddSort.
 */
package com.galvivio.zzcommon.source.ob.model

import java.io.Serializable

data class DBChampionOl(
    val cds: String,
    val on: String,
    val os: Int,
    val ot: String,
    val otd: Int,
    val ots: String,
    val oid: String,
    val ov: Long,
    val oddSort: Int//赔率排序
) : Serializable
