package com.galvivio.zzsport.detail.fragment

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class BottomStatusProperty2(
    initialValue: Boolean,
    private val fragment: ChatInputFragment,
): ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Same as BottomStatusProperty: an unchanged value skips the refresh.
        if (oldValue != newValue) {
            fragment.settingBottomButtonStatus()
            fragment.checkVisibleToClearReply()
        }
    }

}
