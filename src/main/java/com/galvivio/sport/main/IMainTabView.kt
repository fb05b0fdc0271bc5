/*
 * Contract for a tab bar: select a tab by position, register a selection listener, hold an
 * optional lifecycle owner.
 */
package com.galvivio.sport.main

import androidx.lifecycle.LifecycleOwner

interface IMainTabView {
    fun selectTab(position: Int)
    fun setOnTabSelectedListener(listener: OnTabSelectedListener)
    var lifecycleOwner: LifecycleOwner?
}
