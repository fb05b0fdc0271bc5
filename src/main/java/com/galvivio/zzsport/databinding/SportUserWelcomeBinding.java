/*
 * Describes the sport_user_welcome layout: a FrameLayout and a nested binding for the welcome item
 * layout it includes, plus static methods that create the binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads end in the library bind
 * lookup. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

public abstract class SportUserWelcomeBinding extends ViewDataBinding {
  /**
   * A view inside the layout; the inflate parameter also named root is a different thing, the
   * parent container.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * The binding of the included item layout. Its views and variables are reached through this
   * object, not through fields declared here.
   */
  @NonNull
  public final SportWidgetUserWelcomeItemBinding userItem;

  protected SportUserWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, SportWidgetUserWelcomeItemBinding userItem) {
    // The two views are assigned after super returns and never change afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.userItem = userItem;
  }

  @NonNull
  public static SportUserWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportUserWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportUserWelcomeBinding>inflateInternal(inflater, R.layout.sport_user_welcome, null, false, component);
  }

  @NonNull
  public static SportUserWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportUserWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to the given parent; otherwise it
    // stays detached.
    return ViewDataBinding.<SportUserWelcomeBinding>inflateInternal(inflater, R.layout.sport_user_welcome, root, attachToRoot, component);
  }

  public static SportUserWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportUserWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportUserWelcomeBinding)bind(component, view, R.layout.sport_user_welcome);
  }
}
