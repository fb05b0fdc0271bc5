/*
 * Declares the typed view references and the SItemLeague view-model slot for the
 * sport_item_stream_league data-binding layout. The static inflate and bind overloads pass this
 * layout's id to ViewDataBinding and cast the result to this type. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * SportItemStreamLeagueBindingImpl in this package extends it and implements setViewModel. It
 * copies the view model's league name, arrow angle and logo into compDateTextView, arrow and
 * leagueLogo.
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
import com.galvivio.zzsport.stream.adapter.SItemLeague;

public abstract class SportItemStreamLeagueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView compDateTextView;

  @NonNull
  public final ImageView leagueLogo;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View vTopDivider;

  /**
   * Stays null until setViewModel runs; SportItemStreamLeagueBindingImpl writes it there before
   * scheduling a rebind.
   */
  @Bindable
  protected SItemLeague mViewModel;

  /**
   * Argument order is fixed: the subclass passes arrow, compDateTextView, leagueLogo, titleLayout
   * and vTopDivider from its binding array slots 3, 2, 1, 5 and 4.
   */
  protected SportItemStreamLeagueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView compDateTextView, ImageView leagueLogo,
      LinearLayout titleLayout, View vTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.compDateTextView = compDateTextView;
    this.leagueLogo = leagueLogo;
    this.titleLayout = titleLayout;
    this.vTopDivider = vTopDivider;
  }

  public abstract void setViewModel(@Nullable SItemLeague viewModel);

  @Nullable
  public SItemLeague getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportItemStreamLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; inflate(inflater) reaches the
   * same code with no root and no attach.
   */
  @NonNull
  public static SportItemStreamLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportItemStreamLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportItemStreamLeagueBinding>inflateInternal(inflater, R.layout.sport_item_stream_league, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportItemStreamLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportItemStreamLeagueBinding>inflateInternal(inflater, R.layout.sport_item_stream_league, null, false, component);
  }

  /**
   * Binds an already inflated tree of this layout, supplying the default component.
   */
  public static SportItemStreamLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemStreamLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportItemStreamLeagueBinding)bind(component, view, R.layout.sport_item_stream_league);
  }
}
