/*
 * Base type for the language menu item binding, which exposes its check box. Every inflate and
 * bind overload delegates to ViewDataBinding using the layout id home_menu_language_item, so the
 * concrete binding is chosen by the library from that layout id and not constructed here. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.sport.R;

public abstract class HomeMenuLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  protected HomeMenuLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static HomeMenuLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the deprecated overload with the default component, so the result has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMenuLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMenuLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The parent and
    // attachToParent arguments are passed through to it unchanged.
    return ViewDataBinding.<HomeMenuLanguageItemBinding>inflateInternal(inflater, R.layout.home_menu_language_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HomeMenuLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMenuLanguageItemBinding>inflateInternal(inflater, R.layout.home_menu_language_item, null, false, component);
  }

  public static HomeMenuLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMenuLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the existing view against this layout id. A view inflated from some other layout
    // does not give back a binding of this type.
    return (HomeMenuLanguageItemBinding)bind(component, view, R.layout.home_menu_language_item);
  }
}
