/*
 * Declares the data-binding holder for the view_funds_top_tips layout. Its static inflate and bind
 * overloads delegate to ViewDataBinding, which creates the concrete implementation for that layout
 * id and returns it typed as this abstract class. The shorter overloads fill in DataBindingUtil's
 * default component, so callers usually never pass one.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;

public abstract class ViewFundsTopTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Filled from slot 0 of the mapped bindings array in the implementation, separately from the
   * _root given to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected ViewFundsTopTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout root, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewFundsTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFundsTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFundsTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFundsTopTipsBinding>inflateInternal(inflater, R.layout.view_funds_top_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFundsTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFundsTopTipsBinding>inflateInternal(inflater, R.layout.view_funds_top_tips, null, false, component);
  }

  public static ViewFundsTopTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFundsTopTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, which resolves the
    // generated binder for that layout; the cast then narrows the result to this type.
    return (ViewFundsTopTipsBinding)bind(component, view, R.layout.view_funds_top_tips);
  }
}
