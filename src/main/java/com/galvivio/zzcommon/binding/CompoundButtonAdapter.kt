/*
 * Connects a CompoundButton's check changes to data binding. When an inverse-binding listener is
 * present, the given OnCheckedChangeListener is wrapped so that every check change also notifies
 * data binding. Otherwise the listener is installed directly.
 */
package com.galvivio.zzcommon.binding

import android.widget.CompoundButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

//示例：CheckBox:android:checked="@={viewModel.boolField}"
@StabilityInferred(parameters = 0)
object CompoundButtonAdapter {

    @BindingAdapter(
        value = ["android:onCheckedChanged", "android:checkedAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun setListeners(
        view: CompoundButton, listener: CompoundButton.OnCheckedChangeListener?,
        attrChange: InverseBindingListener?
    ) {
        if (attrChange == null) {
            //监听器变化时直接设置
            view.setOnCheckedChangeListener(listener)
        } else {
            // The caller's listener runs before onChange, so data binding reads back the new
            // checked state after it.
            view.setOnCheckedChangeListener { compoundButton, isChecked ->
                listener?.onCheckedChanged(compoundButton, isChecked)
                //注意：此处当值改变时需要通知livedata
                attrChange.onChange()
            }
        }
    }
}
