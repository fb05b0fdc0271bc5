/*
 * Pairs an Int resource id with a text label, compared by value.
 */
package com.galvivio.zzsport.result.ui

data class Badge(
    val resId: Int,
    val text: String
)
