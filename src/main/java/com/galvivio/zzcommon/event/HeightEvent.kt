/*
 * Event carrying a single integer height value to its subscribers.
 */
package com.galvivio.zzcommon.event

class HeightEvent(val height: Int)
