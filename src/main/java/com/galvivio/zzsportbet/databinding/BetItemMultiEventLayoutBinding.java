/*
 * Declares the typed child views and the single bindable UIBetEvent item for the
 * bet_item_multi_event_layout row, leaving setItem to a subclass that stores the item and requests
 * a rebind. Callers get an instance from an inflate or bind overload. Each overload ends by
 * handing the layout id and an optional binding component to the ViewDataBinding base, which
 * returns the concrete binding.
 */
package com.galvivio.zzsportbet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsportbet.R;
import com.galvivio.zzsportbet.combo.UIBetEvent;
import com.galvivio.zzsportbet.widget.BetOddView;

public abstract class BetItemMultiEventLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDishChange;

  @NonNull
  public final TextView tvDishClose;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final BetOddView tvOddView;

  @NonNull
  public final TextView tvPlayName;

  @NonNull
  public final TextView tvSelectTeam;

  @NonNull
  public final TextView tvVSInfo;

  /**
   * Written by the subclass's setItem and read back by getItem; it is null until an item is set.
   */
  @Bindable
  protected UIBetEvent mItem;

  protected BetItemMultiEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvDishChange, TextView tvDishClose, TextView tvLeague,
      BetOddView tvOddView, TextView tvPlayName, TextView tvSelectTeam, TextView tvVSInfo) {
    // The fields are final, so a binding always refers to the views it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvDishChange = tvDishChange;
    this.tvDishClose = tvDishClose;
    this.tvLeague = tvLeague;
    this.tvOddView = tvOddView;
    this.tvPlayName = tvPlayName;
    this.tvSelectTeam = tvSelectTeam;
    this.tvVSInfo = tvVSInfo;
  }

  public abstract void setItem(@Nullable UIBetEvent item);

  @Nullable
  public UIBetEvent getItem() {
    return mItem;
  }

  @NonNull
  public static BetItemMultiEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BetItemMultiEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BetItemMultiEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only to build layout
    // params.
    return ViewDataBinding.<BetItemMultiEventLayoutBinding>inflateInternal(inflater, R.layout.bet_item_multi_event_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BetItemMultiEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row detached and without parent layout params.
    return ViewDataBinding.<BetItemMultiEventLayoutBinding>inflateInternal(inflater, R.layout.bet_item_multi_event_layout, null, false, component);
  }

  public static BetItemMultiEventLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetItemMultiEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bet_item_multi_event_layout, since the base
    // bind picks the binding class by that layout id.
    return (BetItemMultiEventLayoutBinding)bind(component, view, R.layout.bet_item_multi_event_layout);
  }
}
