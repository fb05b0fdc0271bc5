/*
 * Closed set of two anchor kinds, Sport and Fun, each a singleton object.
 */
package com.galvivio.zzcommon.source.live.model

sealed class AnchorType {
    object Sport :AnchorType()
    object Fun : AnchorType()
}
