/*
 * Shows and hides a floating view inflated from float_cast_screen, forwarding clicks on the view
 * given to the setup callback to onAction.
 */
package com.galvivio.zzsport.detail.castscreen

import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.galvivio.zzcommon.widget.floatingview.ZZFloat
import com.galvivio.zzcommon.widget.floatingview.createFloatView
import com.galvivio.zzsport.R

class CastScreenFloat(private val activity: FragmentActivity, private val onAction: (View) -> Unit) {
    /**
     * Fully qualified class name used as the float key, so every instance shares it and close
     * hides what show created.
     */
    private val tag = CastScreenFloat::class.java.name

    fun close() {
        ZZFloat.hide(activity, tag)
    }

    fun show() {
        activity.createFloatView(tag,
            250,
            {
                it.setOnClickListener {
                    onAction(it)
                }
            },
            {},
            R.layout.float_cast_screen,
            Gravity.START)

        ZZFloat.show(activity, tag)
    }
}
