/*
 * Fires a change notification on every set, even when the value is unchanged.
 */
package com.galvivio.zzsportbet.widget

import androidx.databinding.ObservableDouble

class BetObservableDouble : ObservableDouble {

    constructor() : super()

    constructor(value: Double) : super(value)

    override fun set(value: Double) {
        super.set(value)
        notifyChange()
    }
}
