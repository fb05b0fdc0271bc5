/*
 * Gives typed access to the views of the sport_banner_item_sports layout and holds one bindable
 * BannerUIItem under the name match. The constructor takes nineteen views once and keeps them in
 * final fields. The abstract setMatch leaves storing mMatch and refreshing the views to an
 * implementing class, while getMatch only reads the field. Instances come from the inflate and
 * bind factories, which pass the layout id and a binding component to ViewDataBinding.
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
import com.galvivio.zzsport.banner.domain.BannerUIItem;

public abstract class SportBannerItemSportsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llCorners;

  @NonNull
  public final LinearLayout llHt;

  @NonNull
  public final LinearLayout llLeague;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayRed;

  @NonNull
  public final TextView tvAwayYellow;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeRed;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeYellow;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvSmallTime;

  @NonNull
  public final View viewAdjust;

  /**
   * Null until setMatch is called. getMatch returns it as is and triggers no binding.
   */
  @Bindable
  protected BannerUIItem mMatch;

  protected SportBannerItemSportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAwayLogo, ImageView ivCard1, ImageView ivCard2, ImageView ivHomeLogo,
      LinearLayout llCorners, LinearLayout llHt, LinearLayout llLeague, TextView tvAwayName,
      TextView tvAwayRed, TextView tvAwayYellow, TextView tvCard1, TextView tvCard2,
      TextView tvHomeName, TextView tvHomeRed, TextView tvHomeScore, TextView tvHomeYellow,
      TextView tvLeagueName, TextView tvSmallTime, View viewAdjust) {
    // The views must arrive in parameter order. Views of the same type, such as the eleven
    // TextViews, can be swapped with each other without a compile error, which would put each view
    // in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayLogo = ivAwayLogo;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivHomeLogo = ivHomeLogo;
    this.llCorners = llCorners;
    this.llHt = llHt;
    this.llLeague = llLeague;
    this.tvAwayName = tvAwayName;
    this.tvAwayRed = tvAwayRed;
    this.tvAwayYellow = tvAwayYellow;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvHomeName = tvHomeName;
    this.tvHomeRed = tvHomeRed;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeYellow = tvHomeYellow;
    this.tvLeagueName = tvLeagueName;
    this.tvSmallTime = tvSmallTime;
    this.viewAdjust = viewAdjust;
  }

  /**
   * Declared abstract, so getMatch reflects a new value only if the implementing class writes it
   * to mMatch.
   */
  public abstract void setMatch(@Nullable BannerUIItem match);

  @Nullable
  public BannerUIItem getMatch() {
    return mMatch;
  }

  @NonNull
  public static SportBannerItemSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. When attachToRoot is true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportBannerItemSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportBannerItemSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end up here. The component argument may be null.
    return ViewDataBinding.<SportBannerItemSportsBinding>inflateInternal(inflater, R.layout.sport_banner_item_sports, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportBannerItemSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportBannerItemSportsBinding>inflateInternal(inflater, R.layout.sport_banner_item_sports, null, false, component);
  }

  public static SportBannerItemSportsBinding bind(@NonNull View view) {
    // The view must come from R.layout.sport_banner_item_sports, or the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportBannerItemSportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportBannerItemSportsBinding)bind(component, view, R.layout.sport_banner_item_sports);
  }
}
