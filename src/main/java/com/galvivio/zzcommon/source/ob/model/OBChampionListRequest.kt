/*
 * Request holder whose sportId may be null; type is 100L whenever the caller leaves it out.
 */
package com.galvivio.zzcommon.source.ob.model

data class OBChampionListRequest(
  val sportId: Int?,
  val euid: String,
  val sort: Int,
  val type: Long=100L
)
