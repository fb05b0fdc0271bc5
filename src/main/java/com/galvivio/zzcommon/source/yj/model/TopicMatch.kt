/*
 * Serializable holder in which every field is nullable and defaults to null; it nests lists of
 * TrackEntry and Sg plus one TopicMatchClock.
 */
package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

data class TopicMatch (

  val id: Int? = null,

  val ph: Int? = null,

  val sph: Int? = null,

  val nm: String? = null,

  val tms: List<TrackEntry>? = null,

  val btm: Long? = null,

  val st: Int? = null,

  val clk: TopicMatchClock? = null,

  val sgs: List<Sg>? = null,

  val or: Int? = null

) : Serializable
