/*
 * Stores a match and its MatchProcess; subclasses must supply displayTime.
 */
package com.galvivio.zzcommon.source.sport.assist

internal abstract class BaseDisplayTime<out T>(private val match: T, private val matchProcess: MatchProcess) :
    IDisplayTime {

}
