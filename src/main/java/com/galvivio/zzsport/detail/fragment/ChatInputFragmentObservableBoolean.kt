/*
 * Property delegate that keeps a chat input fragment's bottom buttons, reply state and more-menu
 * dialog in step with a boolean flag.
 */
package com.galvivio.zzsport.detail.fragment

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Refreshes the bottom buttons and the more-menu dialog whenever the observed flag changes.
 */
class ChatInputFragmentObservableBoolean(initialValue: Boolean, private val fragment: ChatInputFragment) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Reassigning the current value is ignored, so the dialog is shown or dismissed only on a
        // real flip.
        if (oldValue != newValue) {
            fragment.settingBottomButtonStatus()
            fragment.checkVisibleToClearReply()
            if (newValue) {
                fragment.showMoreMenuDialog()
            } else {
                fragment.dismissMoreMenuDialog()
            }
        }
    }
}
