/*
 * Holds the single RecyclerView reference for the sport_user_title_setup_layout layout, plus the
 * static ways to create a binding for it. Inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id, and bind overloads end in the library bind lookup. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). No variables are declared, so a caller
 * inflates or binds and then configures recyclerView directly.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzsport.R;

public abstract class SportUserTitleSetupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by a subclass with the view it located. The field is final, so it points at the same
   * RecyclerView for the binding's lifetime.
   */
  protected SportUserTitleSetupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SportUserTitleSetupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportUserTitleSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<SportUserTitleSetupLayoutBinding>inflateInternal(inflater, R.layout.sport_user_title_setup_layout, null, false, component);
  }

  @NonNull
  public static SportUserTitleSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportUserTitleSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to the given parent.
    return ViewDataBinding.<SportUserTitleSetupLayoutBinding>inflateInternal(inflater, R.layout.sport_user_title_setup_layout, root, attachToRoot, component);
  }

  public static SportUserTitleSetupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportUserTitleSetupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportUserTitleSetupLayoutBinding)bind(component, view, R.layout.sport_user_title_setup_layout);
  }
}
