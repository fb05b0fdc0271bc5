/*
 * Defines a callback that takes no arguments and does nothing when invoked.
 */
package com.galvivio.zzsport.result.ui

private object FootballMatchItemRowNoOp : () -> Unit { override fun invoke() {} }
