/*
 * A parameterless callback that does nothing, for places that require a function value.
 */
package com.galvivio.zzsport.result.ui

private object PreviewFilterHeadViewEmptyAction : () -> Unit {
    override fun invoke() {}
}
