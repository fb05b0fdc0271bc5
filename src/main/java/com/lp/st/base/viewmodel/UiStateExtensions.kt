/*
 * Declares a key for the status view layout status and requires implementers to give that layout's
 * view resource ID.
 */
package com.lp.st.base.viewmodel

import androidx.annotation.IdRes

interface UiStateExtensions : SavedStateHandleOwner {
    companion object {
        const val KEY_STATUS_VIEW_LAYOUT_STATUS = "key_ui_state_status_view_layout_status"
    }

    @get:IdRes
    val statusViewLayoutId: Int

}
