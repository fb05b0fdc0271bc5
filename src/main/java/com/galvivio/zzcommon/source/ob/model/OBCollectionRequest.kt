/*
 * Request holder for mid and cf; cuid has a default value, so callers may leave it out.
 */
package com.galvivio.zzcommon.source.ob.model

data class OBCollectionRequest(
  val mid: Long,
  val cf: Int,
  val cuid: String = ""
)
