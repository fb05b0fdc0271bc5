/*
 * Typed binding for activity_ele_live_list that exposes its empty view and its
 * MaxHeightRecyclerView as final fields. Static inflate and bind overloads all end in
 * ViewDataBinding calls with this layout's resource id. The concrete subclass fills the fields
 * from its mapped view array.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.MaxHeightRecyclerView;
import com.galvivio.zzentertainment.R;

public abstract class ActivityEleLiveListBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * Fields are assigned once here, so the view references stay fixed for the binding's lifetime.
   */
  protected ActivityEleLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, MaxHeightRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEleLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEleLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEleLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEleLiveListBinding>inflateInternal(inflater, R.layout.activity_ele_live_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEleLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the root's layout attributes are not applied
    // against a parent.
    return ViewDataBinding.<ActivityEleLiveListBinding>inflateInternal(inflater, R.layout.activity_ele_live_list, null, false, component);
  }

  public static ActivityEleLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEleLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_ele_live_list and casts the result to this type.
    return (ActivityEleLiveListBinding)bind(component, view, R.layout.activity_ele_live_list);
  }
}
