/*
 * Empty marker interface, so implementers need to provide no members.
 */
package com.galvivio.zzcommon.source.sport.bet

interface IBetParams
