/*
 * Event payload holding one read-only isShow boolean for receivers.
 */
package com.galvivio.zzcommon.event

class RealtimeEvent(val isShow: Boolean)
