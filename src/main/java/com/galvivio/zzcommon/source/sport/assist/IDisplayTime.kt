/*
 * Implementors such as BaseDisplayTime subclasses expose one MatchDisplayTime value.
 */
package com.galvivio.zzcommon.source.sport.assist

internal interface IDisplayTime{
    val displayTime : MatchDisplayTime
}
