/*
 * Sets a Switch's text appearance and its thumb and track drawables from bound resource ids.
 */
package com.lp.st.base.binding.adapter

import android.widget.Switch

import androidx.databinding.BindingAdapter

object SwitchAdapter {

    @BindingAdapter("android:switchTextAppearance")
    @JvmStatic
    fun setSwitchTextAppearance(view: Switch, value: Int) {
        view.setSwitchTextAppearance(view.context, value)
    }

    @BindingAdapter("android:thumb")
    @JvmStatic
    fun setThumbResource(switch: Switch, drawableRes: Int) {
        // Ids of zero or below are ignored, so an unset value leaves the current drawable in
        // place. The track setter below follows the same rule.
        if (drawableRes <= 0) return
        switch.setThumbResource(drawableRes)
    }

    @BindingAdapter("android:track")
    @JvmStatic
    fun setTrackResource(switch: Switch, trackRes: Int) {
        if (trackRes <= 0) return
        switch.setTrackResource(trackRes)
    }
}
