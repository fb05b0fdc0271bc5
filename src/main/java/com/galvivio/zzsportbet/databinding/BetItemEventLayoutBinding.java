/*
 * Abstract binding for bet_item_event_layout that exposes seven views (five TextViews and two
 * ImageViews) and holds two bindable variables: an IBetEvent item and an Integer sport type. The
 * abstract setters leave to a subclass how those values reach the views; the getters return the
 * stored fields. The static inflate and bind overloads resolve to inflateInternal or bind with
 * this layout id, and the default component is filled in when none is given.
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

import com.galvivio.zzcommon.source.sport.bet.IBetEvent;
import com.galvivio.zzsportbet.R;

public abstract class BetItemEventLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeague;

  /**
   * A plain TextView here, unlike the BetOddView field of the same name in the single-bet fragment
   * binding.
   */
  @NonNull
  public final TextView tvOddView;

  @NonNull
  public final TextView tvPlayName;

  @NonNull
  public final TextView tvSelectTeam;

  @NonNull
  public final TextView tvVSInfo;

  @NonNull
  public final ImageView vrNum1;

  @NonNull
  public final ImageView vrNum2;

  /**
   * Null until setItem runs, and getItem returns it unchanged.
   */
  @Bindable
  protected IBetEvent mItem;

  @Bindable
  protected Integer mSportType;

  /**
   * The seven views are stored once and stay fixed for the life of the binding.
   */
  protected BetItemEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeague, TextView tvOddView, TextView tvPlayName, TextView tvSelectTeam,
      TextView tvVSInfo, ImageView vrNum1, ImageView vrNum2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeague = tvLeague;
    this.tvOddView = tvOddView;
    this.tvPlayName = tvPlayName;
    this.tvSelectTeam = tvSelectTeam;
    this.tvVSInfo = tvVSInfo;
    this.vrNum1 = vrNum1;
    this.vrNum2 = vrNum2;
  }

  public abstract void setItem(@Nullable IBetEvent item);

  @Nullable
  public IBetEvent getItem() {
    return mItem;
  }

  /**
   * Takes a boxed Integer, so null is an allowed value.
   */
  public abstract void setSportType(@Nullable Integer sportType);

  @Nullable
  public Integer getSportType() {
    return mSportType;
  }

  @NonNull
  public static BetItemEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BetItemEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BetItemEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bet_item_event_layout, optionally adding it to root when attachToRoot is
    // true.
    return ViewDataBinding.<BetItemEventLayoutBinding>inflateInternal(inflater, R.layout.bet_item_event_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BetItemEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<BetItemEventLayoutBinding>inflateInternal(inflater, R.layout.bet_item_event_layout, null, false, component);
  }

  public static BetItemEventLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetItemEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bet_item_event_layout.
    return (BetItemEventLayoutBinding)bind(component, view, R.layout.bet_item_event_layout);
  }
}
