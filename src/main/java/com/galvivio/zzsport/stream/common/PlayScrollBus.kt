/*
 * Single shared observable integer, starting at zero, that observers watch for scroll changes.
 */
package com.galvivio.zzsport.stream.common

import androidx.databinding.ObservableInt

object PlayScrollBus {
    val scrollX: ObservableInt = ObservableInt(0)
}
