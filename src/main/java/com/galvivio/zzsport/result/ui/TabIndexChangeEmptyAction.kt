/*
 * A callback that takes one Int, ignores it, and does nothing.
 */
package com.galvivio.zzsport.result.ui

private object TabIndexChangeEmptyAction : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
