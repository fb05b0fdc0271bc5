/*
 * Gives typed access to the five views of the sport_clear_history layout: two Buttons, an
 * ImageView, a TextView and a plain View named vDivider. It declares no bindable variables, so
 * callers only inflate or bind it and then use the fields directly. The static factories pass the
 * layout id and a binding component to ViewDataBinding.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

public abstract class SportClearHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vDivider;

  protected SportClearHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, ImageView ivConfirm, TextView tvConfirm, View vDivider) {
    // The final fields are set once. The subclass supplies the views it found by id, in this
    // parameter order, and the types do not stop the two Buttons from being swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivConfirm = ivConfirm;
    this.tvConfirm = tvConfirm;
    this.vDivider = vDivider;
  }

  @NonNull
  public static SportClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. When attachToRoot is true, the new root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes the component explicitly. The non-deprecated inflate overloads
    // end up here.
    return ViewDataBinding.<SportClearHistoryBinding>inflateInternal(inflater, R.layout.sport_clear_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportClearHistoryBinding>inflateInternal(inflater, R.layout.sport_clear_history, null, false, component);
  }

  public static SportClearHistoryBinding bind(@NonNull View view) {
    // Reuses an existing view tree. The cast in the overload below succeeds only for a view
    // inflated from R.layout.sport_clear_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportClearHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportClearHistoryBinding)bind(component, view, R.layout.sport_clear_history);
  }
}
