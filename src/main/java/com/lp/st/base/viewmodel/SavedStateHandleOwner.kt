/*
 * Exposes a SavedStateHandle, which the event and state extension interfaces inherit.
 */
package com.lp.st.base.viewmodel

import androidx.lifecycle.SavedStateHandle

interface SavedStateHandleOwner {

    val savedStateHandle: SavedStateHandle
}
