/*
 * Stores the selected tab index in the shared int state when invoked.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableIntState

internal class TabSelectedAction(
    private val tab: MutableIntState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        tab.intValue = index
    }
}
