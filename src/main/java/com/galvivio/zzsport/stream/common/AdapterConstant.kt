/*
 * Holds process-wide mutable state for the stream list, plus the view-type ids that the node
 * providers return.
 */
package com.galvivio.zzsport.stream.common

import kotlin.jvm.JvmField

@JvmField
var streamScrollX = -1
@JvmField
var isLeagueEvent = false
@JvmField
var interactionTime = 0L

fun resetInteractionTime() {
    interactionTime = 0L
}

fun updateInteractionTime() {
    interactionTime = System.currentTimeMillis()
}

const val MULTIPLE_TYPE_EVENT = 0
const val MULTIPLE_TYPE_LEAGUE = 1
const val MULTIPLE_TYPE_LEAGUE_STATUS = 3
const val MULTIPLE_TYPE_SPORTTYPE = 4
const val MULTIPLE_TYPE_CHOICENESS = 5
