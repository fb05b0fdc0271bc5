/*
 * Declares the binding type for the sport_item_select_evnets layout. It exposes thirteen of the
 * layout's views as public final fields and holds a SelectEvents view model that a subclass sets
 * through setViewModel. The static inflate and bind methods create instances from that layout. The
 * overloads without a component argument delegate to those that take one, using the default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.select.SelectEvents;

/**
 * Abstract: a subclass supplies setViewModel and any view updates, passing the views it found into
 * the protected constructor.
 */
public abstract class SportItemSelectEvnetsBinding extends ViewDataBinding {



    // vars
  @Bindable
  protected SelectEvents mViewModel;

  @NonNull
  public final View center;

  @NonNull
  public final LinearLayout framlayoutSelect;

  @NonNull
  public final ImageView guest;

  @NonNull
  public final ImageView home;

  @NonNull
  public final LinearLayout llSoccer;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayRed;

  @NonNull
  public final TextView tvAwayYellow;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeRed;

  @NonNull
  public final TextView tvHomeYellow;

  @NonNull
  public final TextView tvN;

  /**
   * Typed as a LinearLayout despite its tv prefix, so it cannot be used as a TextView.
   */
  @NonNull
  public final LinearLayout tvScore;

  /**
   * The caller must pass views in exactly this parameter order. Seven parameters are TextViews,
   * three are LinearLayouts and two are ImageViews, so swapping two of the same type still
   * compiles but binds the wrong view.
   */
  protected SportItemSelectEvnetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View center, LinearLayout framlayoutSelect, ImageView guest, ImageView home,
      LinearLayout llSoccer, TextView tvAwayName, TextView tvAwayRed, TextView tvAwayYellow,
      TextView tvHomeName, TextView tvHomeRed, TextView tvHomeYellow, TextView tvN,
      LinearLayout tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.framlayoutSelect = framlayoutSelect;
    this.guest = guest;
    this.home = home;
    this.llSoccer = llSoccer;
    this.tvAwayName = tvAwayName;
    this.tvAwayRed = tvAwayRed;
    this.tvAwayYellow = tvAwayYellow;
    this.tvHomeName = tvHomeName;
    this.tvHomeRed = tvHomeRed;
    this.tvHomeYellow = tvHomeYellow;
    this.tvN = tvN;
    this.tvScore = tvScore;
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable SelectEvents viewModel);

  @Nullable
  public SelectEvents getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static SportItemSelectEvnetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload below with no parent, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportItemSelectEvnetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportItemSelectEvnetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<SportItemSelectEvnetsBinding>inflateInternal(inflater, R.layout.sport_item_select_evnets, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportItemSelectEvnetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached.
    return ViewDataBinding.<SportItemSelectEvnetsBinding>inflateInternal(inflater, R.layout.sport_item_select_evnets, null, false, component);
  }

  public static SportItemSelectEvnetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemSelectEvnetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sport_item_select_evnets.
    return (SportItemSelectEvnetsBinding)bind(component, view, R.layout.sport_item_select_evnets);
  }
}
