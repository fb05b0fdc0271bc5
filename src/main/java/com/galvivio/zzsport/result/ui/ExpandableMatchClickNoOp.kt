/*
 * Provides a match click handler that accepts a MatchItem and ignores it.
 */
package com.galvivio.zzsport.result.ui

private object ExpandableMatchClickNoOp : (MatchItem) -> Unit { override fun invoke(it: MatchItem) {} }
