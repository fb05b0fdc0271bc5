/*
 * Declares the typed views of the fragment_cast_screen layout for data binding: the change, zoom
 * and exit LinearLayouts, the change icon, the status text and the content ConstraintLayout. The
 * layout declares no variables, so these final fields are the whole binding surface. Every static
 * inflate and bind overload ends in ViewDataBinding with this layout id, which builds the concrete
 * subclass. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

/**
 * 投屏页
 */
public abstract class FragmentCastScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout change;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout exit;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout zoom;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the concrete
   * subclass passes 0.
   */
  protected FragmentCastScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout change, ConstraintLayout content, LinearLayout exit, ImageView ivChange,
      TextView tvStatus, LinearLayout zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.content = content;
    this.exit = exit;
    this.ivChange = ivChange;
    this.tvStatus = tvStatus;
    this.zoom = zoom;
  }

  @NonNull
  public static FragmentCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCastScreenBinding>inflateInternal(inflater, R.layout.fragment_cast_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentCastScreenBinding>inflateInternal(inflater, R.layout.fragment_cast_screen, null, false, component);
  }

  public static FragmentCastScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCastScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the layout id, so the view must come from
    // fragment_cast_screen for this cast to hold.
    return (FragmentCastScreenBinding)bind(component, view, R.layout.fragment_cast_screen);
  }
}
