/*
 * Abstract data binding for the sport_red_envelope_view layout that holds its two image views.
 * Each inflate overload loads that layout through inflateInternal, and bind wraps a view that
 * already exists; the overloads that take no component pass the default binding component from
 * DataBindingUtil. Subclasses supply the views after they map the view tree.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

public abstract class SportRedEnvelopeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnvelope;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; both views are passed
   * in by the subclass after its mapping pass.
   */
  protected SportRedEnvelopeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivEnvelope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivEnvelope = ivEnvelope;
  }

  @NonNull
  public static SportRedEnvelopeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportRedEnvelopeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportRedEnvelopeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<SportRedEnvelopeViewBinding>inflateInternal(inflater, R.layout.sport_red_envelope_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportRedEnvelopeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportRedEnvelopeViewBinding>inflateInternal(inflater, R.layout.sport_red_envelope_view, null, false, component);
  }

  @NonNull
  public static SportRedEnvelopeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportRedEnvelopeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from sport_red_envelope_view, so that the binding found for it is of this
    // type and the cast holds.
    return (SportRedEnvelopeViewBinding)bind(component, view, R.layout.sport_red_envelope_view);
  }
}
