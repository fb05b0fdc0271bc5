/*
 * Payload holding one refreshEnable flag, fixed after construction.
 */
package com.galvivio.zzcommon.event

class SwipeState(val refreshEnable: Boolean)
