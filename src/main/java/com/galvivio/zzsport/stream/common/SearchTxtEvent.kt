/*
 * Serializable message carrying the search text and an optional pt value.
 */
package com.galvivio.zzsport.stream.common

import java.io.Serializable

data class SearchTxtEvent(
    val searchTxt: String,
    val pt: Int?
) : Serializable
