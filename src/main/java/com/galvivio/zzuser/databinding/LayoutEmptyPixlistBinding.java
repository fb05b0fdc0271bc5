/*
 * Declares typed access to the layout_empty_pixlist data-binding layout: two TextView fields and
 * static factories. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, called with this layout id. The concrete subclass that the library returns supplies the
 * bound views through the protected constructor. Overloads that take no component fill in
 * DataBindingUtil's default component before delegating.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;

public abstract class LayoutEmptyPixlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView tx1;

  @NonNull
  public final TextView tx2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutEmptyPixlistBindingImpl passes 0.
   */
  protected LayoutEmptyPixlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tx1, TextView tx2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tx1 = tx1;
    this.tx2 = tx2;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static LayoutEmptyPixlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyPixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root layout params are not
    // derived from any container.
    return ViewDataBinding.<LayoutEmptyPixlistBinding>inflateInternal(inflater, R.layout.layout_empty_pixlist, null, false, component);
  }

  @NonNull
  public static LayoutEmptyPixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyPixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching is left to inflateInternal, which receives attachToParent directly instead of
    // calling addView here.
    return ViewDataBinding.<LayoutEmptyPixlistBinding>inflateInternal(inflater, R.layout.layout_empty_pixlist, parent, attachToParent, component);
  }

  public static LayoutEmptyPixlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyPixlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id, and the cast narrows its general
    // result; the view passed in must come from this layout.
    return (LayoutEmptyPixlistBinding)bind(component, view, R.layout.layout_empty_pixlist);
  }
}
