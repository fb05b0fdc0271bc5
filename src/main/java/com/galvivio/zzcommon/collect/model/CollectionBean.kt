/*
 * Serializable, mutable data holder pairing an integer with a string list; both default to zero
 * and empty.
 */
package com.galvivio.zzcommon.collect.model

import java.io.Serializable

data class CollectionBean(
    var k: Int = 0,
    var list: MutableList<String> = mutableListOf()
) : Serializable
