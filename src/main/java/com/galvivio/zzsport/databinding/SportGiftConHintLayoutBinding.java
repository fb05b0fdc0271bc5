/*
 * Exposes the single text view of sport_gift_con_hint_layout with no bindable variable. The
 * constructor stores the view located by the subclass. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so the returned object is the
 * subclass that maps the view.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

/**
 * Holder for sport_gift_con_hint_layout.
 */
public abstract class SportGiftConHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  /**
   * The Impl passes 0 for _localFieldCount and the view found at index 1.
   */
  protected SportGiftConHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static SportGiftConHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportGiftConHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always this binding type.
    return ViewDataBinding.<SportGiftConHintLayoutBinding>inflateInternal(inflater, R.layout.sport_gift_con_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SportGiftConHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportGiftConHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the caller has to add the view to a hierarchy itself.
    return ViewDataBinding.<SportGiftConHintLayoutBinding>inflateInternal(inflater, R.layout.sport_gift_con_hint_layout, null, false, component);
  }

  public static SportGiftConHintLayoutBinding bind(@NonNull View view) {
    // The view must be the root of sport_gift_con_hint_layout for the cast that follows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportGiftConHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from a different layout.
    return (SportGiftConHintLayoutBinding)bind(component, view, R.layout.sport_gift_con_hint_layout);
  }
}
