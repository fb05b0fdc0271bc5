/*
 * Serializable message carrying one flag, isCloseSearch, for the search view.
 */
package com.galvivio.zzsport.stream.common

import java.io.Serializable

data class CloseSearch(
    val isCloseSearch: Boolean
) : Serializable
