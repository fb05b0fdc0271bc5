/*
 * Declares the binding type for the new-button layout, which holds a selected flag and a label
 * text that subclasses push into the views through the abstract setters. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * order_view_new_button layout id, and uses DataBindingUtil's default component when the caller
 * passes none.
 */
package com.galvivio.zzorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzorder.R;

public abstract class OrderViewNewButtonBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; the getter returns the last value set, not anything read
   * back from the views.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mText;

  protected OrderViewNewButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(boolean isSelected);

  public abstract void setText(@Nullable String text);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static OrderViewNewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderViewNewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderViewNewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return (OrderViewNewButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_view_new_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OrderViewNewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderViewNewButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_view_new_button, root, attachToRoot, component);
  }

  public static OrderViewNewButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderViewNewButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // order_view_new_button.
    return (OrderViewNewButtonBinding) ViewDataBinding.bind(component, view, R.layout.order_view_new_button);
  }
}
