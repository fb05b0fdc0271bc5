/*
 * Maps four title_ layout attributes to setter names that data binding calls on the bound view.
 * The class body is empty; only the annotation takes effect.
 */
package com.galvivio.zzcommon.binding;

import android.view.View;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@BindingMethods({
    @BindingMethod(type = View.class, attribute = "title_leftClickListener", method = "setOnLeftClickListener"),
    @BindingMethod(type = View.class, attribute = "title_rightClickListener", method = "setOnRightClickListener"),
    @BindingMethod(type = View.class, attribute = "title_content", method = "setTitle"),
    @BindingMethod(type = View.class, attribute = "title_rightText", method = "setRightText"),
        })
class TitleViewBindingAdapter {
}
