/*
 * Implements IDisplayTime by delegating displayTime to the instance passed at construction.
 */
package com.galvivio.zzcommon.source.sport.assist

internal class MatchProcessConverter(displayTime: IDisplayTime) : IDisplayTime by displayTime
