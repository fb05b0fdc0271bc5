/*
 * Declares the views of the odds header layout and its OddHeadNameItem variable; a subclass
 * implements setItem and the rebind logic. Inflate and bind go through ViewDataBinding keyed by
 * R.layout.sport_view_odd_header. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

/**
 * Holder for sport_view_odd_header. Header row of an odds market: the two teams with logos, or up to three column names.
 */
public abstract class SportViewOddHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRow2Away;

  @NonNull
  public final android.widget.ImageView ivRow2Home;

  @NonNull
  public final android.widget.LinearLayout row2Layout;

  @NonNull
  public final android.widget.LinearLayout rowMulLayout;

  @NonNull
  public final android.widget.TextView tvRow2AwayName;

  @NonNull
  public final android.widget.TextView tvRow2HomeName;

  @NonNull
  public final android.widget.TextView tvRowMul1;

  @NonNull
  public final android.widget.TextView tvRowMul2;

  @NonNull
  public final android.widget.TextView tvRowMul3;

  /**
   * Returned by getItem and written by the subclass's setItem; null until then.
   */
  @Bindable
  protected com.galvivio.zzsport.detail.fragment.odds.OddHeadNameItem mItem;

  /**
   * _localFieldCount sizes the base class's observed-field table; the nine views are stored once,
   * already cast by the caller.
   */
  protected SportViewOddHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRow2Away, android.widget.ImageView ivRow2Home, android.widget.LinearLayout row2Layout, android.widget.LinearLayout rowMulLayout, android.widget.TextView tvRow2AwayName, android.widget.TextView tvRow2HomeName, android.widget.TextView tvRowMul1, android.widget.TextView tvRowMul2, android.widget.TextView tvRowMul3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRow2Away = ivRow2Away;
    this.ivRow2Home = ivRow2Home;
    this.row2Layout = row2Layout;
    this.rowMulLayout = rowMulLayout;
    this.tvRow2AwayName = tvRow2AwayName;
    this.tvRow2HomeName = tvRow2HomeName;
    this.tvRowMul1 = tvRowMul1;
    this.tvRowMul2 = tvRowMul2;
    this.tvRowMul3 = tvRowMul3;
  }

  /**
   * Abstract so the implementation can store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable com.galvivio.zzsport.detail.fragment.odds.OddHeadNameItem item);

  @Nullable
  public com.galvivio.zzsport.detail.fragment.odds.OddHeadNameItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the header is added to root, or root only supplies layout
   * parameters.
   */
  @NonNull
  public static SportViewOddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an untyped component; inflateInternal maps the layout id to this binding
   * type.
   */
  @Deprecated
  @NonNull
  public static SportViewOddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportViewOddHeaderBinding>inflateInternal(inflater, R.layout.sport_view_odd_header, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the header root receives no container layout parameters.
   */
  @NonNull
  public static SportViewOddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportViewOddHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SportViewOddHeaderBinding>inflateInternal(inflater, R.layout.sport_view_odd_header, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static SportViewOddHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns the general ViewDataBinding type.
   */
  @Deprecated
  public static SportViewOddHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportViewOddHeaderBinding)bind(component, view, R.layout.sport_view_odd_header);
  }
}
