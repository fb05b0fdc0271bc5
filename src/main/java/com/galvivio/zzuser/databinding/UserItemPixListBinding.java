/*
 * Holds references to the three views of the user_item_pix_list layout, a delete image and two
 * text views, with no data variables. It also offers the usual inflate and bind factories for that
 * layout. Overloads without a component fall back to DataBindingUtil's default component. They
 * then reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_item_pix_list.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;

public abstract class UserItemPixListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The views come already cast from the subclass's bindings array. With no bindable variable,
   * these references are the only state added here.
   */
  protected UserItemPixListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static UserItemPixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemPixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemPixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemPixListBinding>inflateInternal(inflater, R.layout.user_item_pix_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemPixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<UserItemPixListBinding>inflateInternal(inflater, R.layout.user_item_pix_list, null, false, component);
  }

  public static UserItemPixListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemPixListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of user_item_pix_list, since bind looks up the
    // binding by that layout id.
    return (UserItemPixListBinding)bind(component, view, R.layout.user_item_pix_list);
  }
}
