/*
 * Serializable value pairing a hint text with an emptiness flag.
 */
package com.galvivio.zzsport.stream.common

import java.io.Serializable

data class EmptySearchResult(val hint: String, val isEmpty: Boolean) : Serializable
