package com.galvivio.zzsport.result.ui

/**
 * Same no-op as A, kept as a separate singleton.
 */
private object SportResultHeadEmptyCallbackB : () -> Unit {
    override fun invoke() {}
}
