/*
 * Declares string keys for back-press, finish, toast, toast-click and loading-dialog events, next
 * to the SavedStateHandle inherited from SavedStateHandleOwner.
 */
package com.lp.st.base.viewmodel

interface UiEventExtensions : SavedStateHandleOwner {
    companion object {
        const val KEY_BACK_PRESS = "key_ui_sender_event_back_press"
        const val KEY_FINISH = "key_ui_sender_event_finish"
        const val KEY_TOAST = "key_ui_sender_event_toast"
        const val KEY_TOAST_CLICK = "key_ui_sender_event_toast_click"
        const val KEY_LOADING_DIALOG_EVENT = "key_ui_sender_event_loading_dialog_event"
    }
}
