/*
 * Connects a RadioGroup's checked-button changes to data binding. When an inverse-binding listener
 * is present, the given OnCheckedChangeListener is wrapped so that every change also notifies data
 * binding. Otherwise the listener is installed directly.
 */
package com.galvivio.zzcommon.binding

import android.widget.RadioGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

//示例：RadioGroup:android:checkedButton="@={viewModel.checkedButtonField}"
@StabilityInferred(parameters = 0)
object RadioGroupBindingAdapter {

    @BindingAdapter(
        value = ["android:onCheckedChanged", "android:checkedButtonAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun setListeners(
        view: RadioGroup,
        listener: RadioGroup.OnCheckedChangeListener?,
        attrChange: InverseBindingListener?
    ) {
        if (attrChange == null) {
            //监听器变化时直接设置
            view.setOnCheckedChangeListener(listener)
        } else {
            // The caller's listener runs before onChange, so data binding reads back the new
            // checked id after it.
            view.setOnCheckedChangeListener { group, checkedId ->
                listener?.onCheckedChanged(group, checkedId)
                //注意：此处当值改变时需要通知livedata
                attrChange.onChange()
            }
        }
    }
}
