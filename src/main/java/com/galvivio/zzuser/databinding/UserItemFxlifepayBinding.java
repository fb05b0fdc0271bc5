/*
 * Holds the delete button, the title row and three text views of the user_item_fxlifepay layout,
 * and offers static ways to inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and pass it on. The overloads that take a component do the
 * inflate or bind against R.layout.user_item_fxlifepay and cast the result to this type.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;

public abstract class UserItemFxlifepayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final LinearLayout rowTitle;

  @NonNull
  public final TextView tvFxLifePayAddress;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRealName;

  /**
   * The subclass supplies the five views after mapping the inflated tree. They are held as final
   * fields.
   */
  protected UserItemFxlifepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, LinearLayout rowTitle, TextView tvFxLifePayAddress,
      TextView tvNickName, TextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.rowTitle = rowTitle;
    this.tvFxLifePayAddress = tvFxLifePayAddress;
    this.tvNickName = tvNickName;
    this.tvRealName = tvRealName;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static UserItemFxlifepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemFxlifepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemFxlifepayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id so the library can pick the binding class for this layout, then casts the
    // result.
    return (UserItemFxlifepayBinding) bind(component, view, R.layout.user_item_fxlifepay);
  }

  @Deprecated
  @NonNull
  public static UserItemFxlifepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag through to inflateInternal unchanged.
    return (UserItemFxlifepayBinding)inflateInternal(inflater, R.layout.user_item_fxlifepay, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemFxlifepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemFxlifepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, with no parent layout params
    // applied.
    return (UserItemFxlifepayBinding)inflateInternal(inflater, R.layout.user_item_fxlifepay, null, false, component);
  }
}
