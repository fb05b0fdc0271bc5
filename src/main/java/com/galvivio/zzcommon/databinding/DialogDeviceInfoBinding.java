/*
 * Declares typed references to the device-info dialog's title view and recycler on top of the data
 * binding base class. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.dialog_device_info, which returns the concrete subclass. Overloads without a component
 * use DataBindingUtil's default. Because the class is abstract, it is reached only through those
 * factories.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.TitleView;

public abstract class DialogDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * The fields are set from arguments that the subclass casts out of its slot array. The base
   * constructor runs first, so they are still null during it.
   */
  protected DialogDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, RecyclerView viewRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.viewRecycler = viewRecycler;
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceInfoBinding>inflateInternal(inflater, R.layout.dialog_device_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, then maps the new tree to this binding
    // type.
    return ViewDataBinding.<DialogDeviceInfoBinding>inflateInternal(inflater, R.layout.dialog_device_info, null, false, component);
  }

  public static DialogDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type, using the fixed layout id to select the mapping.
    return (DialogDeviceInfoBinding)bind(component, view, R.layout.dialog_device_info);
  }
}
