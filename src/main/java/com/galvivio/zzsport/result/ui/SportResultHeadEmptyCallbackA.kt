/*
 * A parameterless callback that does nothing, for any place needing a () -> Unit.
 */
package com.galvivio.zzsport.result.ui

private object SportResultHeadEmptyCallbackA : () -> Unit {
    override fun invoke() {}
}
