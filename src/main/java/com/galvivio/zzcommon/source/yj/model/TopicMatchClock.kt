/*
 * Serializable holder that TopicMatch carries as its clk field; all six fields are nullable and
 * default to null.
 */
package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

data class TopicMatchClock (

  val s: Int? = null,

  val tu: Int? = null,

  val pe: Int? = null,

  val r: Boolean? = null,

  val tp: Int? = null,

  val itd: Int? = null

) : Serializable
